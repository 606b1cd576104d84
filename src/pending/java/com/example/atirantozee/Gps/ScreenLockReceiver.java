package com.example.atirantozee.Gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver GpsService keeps for screen-lock broadcasts. GpsService never creates one, so it
 * is registered as null and has nothing to handle.
 */
public class ScreenLockReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
