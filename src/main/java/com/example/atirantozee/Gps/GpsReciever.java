package com.example.atirantozee.Gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.example.atirantozee.CheckGpsActivity;

/**
 * Opens CheckGpsActivity whenever the GPS provider is off, or if checking it fails.
 */
public class GpsReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean greenSignal = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!greenSignal) {
                Intent intent2 = new Intent(context, CheckGpsActivity.class);
                // NEW_TASK is required because a receiver context is not an activity.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
            }
        } catch (Exception e) {
            Intent intent2 = new Intent(context, CheckGpsActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2);
        }
    }
}
