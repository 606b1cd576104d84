package com.example.atirantozee.Gps;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.location.LocationResult;

/**
 * When location sending is enabled, starts the GPS service and records
 * location updates delivered by broadcast.
 */
public class GpsControllerReceiver extends BroadcastReceiver {

    /**
     * Interval in seconds; updateLocation compares elapsed time against half of it in
     * milliseconds.
     */
    public int ferequencyTime;

    private long currentTime;
    private Location mCurrentLocation;
    private Context context;


    /**
     * Matches by class name against every running service visible to this app.
     */
    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Log.e("GPS", "BroadCast Received");

        SharedPreferences sharedPref = context.getSharedPreferences("Atirann",Context.MODE_PRIVATE);
        // Nothing happens unless the "sendLoc" preference in "Atirann" is true; it defaults to
        // false.
        Boolean shouldStart = sharedPref.getBoolean("sendLoc", false);

        if (shouldStart) {
            Toast.makeText(context, "عملیات مکان یابی دستگاه آغاز شد", Toast.LENGTH_LONG)
                    .show();

            // The start call is issued only when the service is reported as already running.
            if (isMyServiceRunning(context, GpsService.class)) {
                // From Android O on, a background start must go through startForegroundService,
                // and the service must then call startForeground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Log.i("acaasdcas", "AA");
                    context.startForegroundService(new Intent(context, GpsService.class));
                } else {
                    Log.i("acaasdcas", "AA");
                    context.startService(new Intent(context, GpsService.class));
                }

            }

            if (intent!= null) {
                Log.i("svnja", "A");
                Log.i("svnja", intent.toString());
                // Only broadcasts with this action carry a LocationResult; others are ignored
                // after the service check.
                if ("com.example.sampleapp.UPDATE_LOCATION".equals(intent.getAction())) {
                    LocationResult locationResult = LocationResult.extractResult(intent);
                    if (locationResult!= null) {
                        Log.i("dvdvvdvdvdvdvdvbfb", "WW");
                        Location location = locationResult.getLastLocation();
                        Log.i("blslbmsdlfmbsdfb", location.toString());
                        updateLocation(location);
                    }
                }
            }

        }

    }

    void updateLocation(Location location) {
        Log.i("sdsdfvsdfvsvsdsdv_2", location.getLatitude() + " - " + location.getLongitude());
        Log.i("dvdvvdvdvdvdvdvbfb", location.getLatitude() + " - " + location.getLongitude());
        mCurrentLocation = location;

        // With ferequencyTime 20, the threshold is 20 * 1000 / 2 = 10000 ms; currentTime starts at
        // 0, so the first update always passes.
        if ((System.currentTimeMillis() - currentTime) >= ((this.ferequencyTime * 1000) / 2)) {
            if (mCurrentLocation != null) {
                currentTime = System.currentTimeMillis();
                return;
            }

        }
    }

}
