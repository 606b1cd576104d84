// Stand-in for BaiduLocation of the POS device's location SDK
// (com.amobilepayment.android.androidposlocationlib), a device part no registry serves; written
// from this app's calls: it answers every interval, on the main thread, with the device's newest
// last known location from Android's LocationManager (null when there is none) until stopped.
package com.amobilepayment.android.androidposlocationlib.baidu;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class BaiduLocation {

    public interface IBaiduLocationCallback {
        void onLocation(LocationInfo info);
    }

    private static BaiduLocation instance;

    /** The LocationManager once init() has run. */
    public Object mLocationClient;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable poll;

    public static synchronized BaiduLocation getInstance() {
        if (instance == null) instance = new BaiduLocation();
        return instance;
    }

    public void init(Context context) {
        mLocationClient = context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void startLocation(final IBaiduLocationCallback callback, final int interval) {
        stopLocation();
        poll = new Runnable() {
            @Override
            public void run() {
                Location last = lastKnown();
                callback.onLocation(last == null ? null : new LocationInfo(last.getLatitude(), last.getLongitude()));
                if (poll == this) handler.postDelayed(this, interval);
            }
        };
        handler.post(poll);
    }

    public void stopLocation() {
        if (poll != null) handler.removeCallbacks(poll);
        poll = null;
    }

    private Location lastKnown() {
        if (!(mLocationClient instanceof LocationManager)) return null;
        LocationManager manager = (LocationManager) mLocationClient;
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            } catch (SecurityException e) {
                // no location permission: no fix
            }
        }
        return best;
    }
}
