package com.example.atirantozee.Gps;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.example.atirantozee.Tables.LocTbl;
import com.example.atirantozee.Utilities;
import com.example.atirantozee.dataabse;
import com.google.android.gms.location.LocationResult;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Takes location fixes from the GPS and network providers, stores each one as a LocTbl row (the
 * rows the settings screen sends to the server) and hands it to GpsControllerReceiver as an
 * UPDATE_LOCATION broadcast carrying a LocationResult.
 */
public class GpsChecker implements LocationListener {

    private static GpsChecker instance;
    private final Context context;
    private int interval = 20;
    private int distance = 5;

    private GpsChecker(Context context) {
        this.context = context;
    }

    public static synchronized GpsChecker instance(Context context) {
        if (instance == null) instance = new GpsChecker(context.getApplicationContext());
        return instance;
    }

    /**
     * Asks each enabled provider for a fix every interval seconds, or after distance metres.
     */
    public void startGetLocation(int interval, int distance) {
        this.interval = interval;
        this.distance = distance;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        lm.removeUpdates(this);
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (lm.getAllProviders().contains(provider) && lm.isProviderEnabled(provider))
                    lm.requestLocationUpdates(provider, interval * 1000L, distance, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            Log.e("GPS", "No location permission");
        }
    }

    /**
     * Starts again with the last interval and distance, e.g. after location was switched on.
     */
    public void restart() {
        startGetLocation(interval, distance);
    }

    @Override
    public void onLocationChanged(Location location) {
        LocTbl row = new LocTbl();
        row.setLat(String.valueOf(location.getLatitude()));
        row.setLng(String.valueOf(location.getLongitude()));
        row.setDate(Utilities.getCurrentShamsidate());
        row.setTime(new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date(location.getTime())));
        row.setTimeDate(location.getTime());
        dataabse.getInstances(context).LocTblDao_A().Inser_LocTblDao(row);

        Intent intent = new Intent(context, GpsControllerReceiver.class);
        intent.setAction("com.example.sampleapp.UPDATE_LOCATION");
        intent.putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                LocationResult.create(Collections.singletonList(location)));
        context.sendBroadcast(intent);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
