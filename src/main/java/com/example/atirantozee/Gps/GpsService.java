package com.example.atirantozee.Gps;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.Timer;
import java.util.TimerTask;

public class GpsService extends Service {

    /**
     * Static flag, set in onCreate and cleared in onDestroy; it reflects only this process.
     */
    public static boolean isServiceRunning = false;
    GpsReciever gpsReciever = new GpsReciever();
    private ScreenLockReceiver screenLockReceiver;
    private Timer timer = new Timer();

    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.i("skvmskvkmsdvd", "C");

            String NOTIFICATION_CHANNEL_ID = "my_channel_02";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            // Must run soon after a foreground start on Android O and later, or the system stops
            // the app; 3 is the notification id.
            startForeground(3, notificationBuilder
                    .setContentTitle("سرویس رهیاب")
                    .setContentText("")
                    .build());
        }
        else {
            Log.i("skvmskvkmsdvd", "WE");
        }

        isServiceRunning = true;

        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_RESTARTED);
        filter.addAction(Intent.ACTION_PACKAGE_RESTARTED);
        // screenLockReceiver is never assigned here, so null is passed to registerReceiver.
        registerReceiver(screenLockReceiver, filter);

        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

            }
        }, 0, 1000 * 60 * 5);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e("GPS", "Service Bind");
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("GPS", "Service Start Command");
        // Runs on every start command, so the receiver registration repeats each time the service
        // is started again.
        handleStart(intent, startId);

        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent.
        return Service.START_STICKY;
    }

    private void handleStart(Intent intent, int startId) {

        GpsChecker.instance(this)
                .startGetLocation(
                        20,
                        5);

        registerReceiver(gpsReciever, new IntentFilter("android.location.PROVIDERS_CHANGED"));
    }

    @Override
    public void onDestroy() {
        Log.e("GPS", "Send BroadCast From Service");
        // Sends an explicit broadcast to GpsControllerReceiver, which restarts the service only if
        // sendLoc is set.
        Intent broadcastIntent = new Intent(this, GpsControllerReceiver.class);
        sendBroadcast(broadcastIntent);

        try {
            // Exceptions are swallowed since the receiver may never have been registered.
            unregisterReceiver(gpsReciever);
        } catch (Exception e) {

        }
        isServiceRunning = false;

        stopForeground(true);

        if (screenLockReceiver != null)
            unregisterReceiver(screenLockReceiver);

        // Cancelling stops the five-minute repeating task so the timer thread ends with the
        // service.
        if (timer != null) {
            timer.cancel();
        }

        super.onDestroy();

    }


}
