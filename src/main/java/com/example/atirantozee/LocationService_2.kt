package com.example.atirantozee

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import java.util.Timer

/**
 * Service that forwards location updates from LocationHelper and keeps the most recent fix in
 * mLocation.
 */
class LocationService_2 : Service() {

    var mLocation: Location? = null
    var isServiceStarted = false
    var NOTIFICATION_CHANNEL_ID = "Channell_IDdd"
    val locationHelper = LocationHelper()

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        isServiceStarted = true
        Log.i("DSVsdvsdbsb","A")
        val notificationBuilder = NotificationCompat.Builder(
            this,
            NOTIFICATION_CHANNEL_ID
        )
            .setOngoing(false)
            .setSmallIcon(R.drawable.ic_launcher_background)

        // startForeground runs only on API 26 and above; on older versions the service stays in
        // the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            val channel =
                NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_ID,
                    NotificationManager.IMPORTANCE_LOW
                )
            channel.description = NOTIFICATION_CHANNEL_ID
            // Clearing the sound keeps this low-importance channel silent.
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
            startForeground(
                1,
                notificationBuilder.build()
            )
        }
    }

    /**
     * Every start command replaces the listener of the one before.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i("DSVsdvsdbsb","rr")
        val timer = Timer()

        locationHelper.startListeningUserLocation(this, object : MyLocationListener {
            override fun onLocationChanged(location: Location?) {
                Log.i("Sdfgsdfsfg",location?.longitude.toString())
                // A null location replaces the previous value.
                mLocation = location
                mLocation
            }
        })
        return START_STICKY
    }

    override fun onDestroy() {
        locationHelper.stopListeningUserLocation()
        super.onDestroy()
    }

}
