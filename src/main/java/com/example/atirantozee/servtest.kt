/*
 * Foreground location tracker: when onStartCommand receives the start action, START_LOCATION sets
 * up a notification channel and notification. It then asks the fused location provider for
 * high-accuracy fixes every two seconds, delivered to locationCallback on the main thread, and
 * promotes the service to the foreground. locationCallback logs the latitude of the first location
 * in each batch. onDestroy unregisters that same callback object, so the one passed to
 * requestLocationUpdates and removeLocationUpdates must stay identical. The service cannot be
 * bound.
 */
package com.example.atirantozee

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class servtest : Service() {

    /**
     * Any bindService call reaches this and fails with this exception, so the service is usable
     * only by starting it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        throw UnsupportedOperationException("Not Yet")

    }

    override fun onCreate() {
        super.onCreate()

    }

    override fun onDestroy() {
        // Unregisters the callback given to requestLocationUpdates; the fused client matches by
        // callback object, so without this updates would keep arriving after the service is gone.
        LocationServices.getFusedLocationProviderClient(this@servtest).removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        Log.i("vdsdvmdvsddvdvdvv", "onStart")


    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i("vdsdvmdvsddvdvdvv", "onStartCommand")
        // After a START_STICKY restart the system passes a null intent, which this skips, so
        // tracking does not resume until the start action is sent again.
        intent?.let {
            when (it.action) {
                Constant.ACTION_START_LOCATION_SERVICE -> {
                    Log.i("vdsdvmdvsdv", "AAAAA")
                    START_LOCATION()
                }
                Constant.ACTION_STOP_LOCATION_SERVICE -> {

                }
            }
        }
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Log.i("vdsdvmdvsddvdvdvv", "onTaskRemoved")
    }

    var locc_main:Location?=null
    var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            this.let {

                // Locations in a result are ordered oldest first, so index 0 is the oldest fix of
                // this delivery.
                var loc: List<Location>? = locationResult?.getLocations()
                if (loc != null) {
                    Log.i("csacdcsasadc", loc.get(0).latitude.toString())
                }

            }

        }

    }

    fun START_LOCATION() {
        val mbuilder: NotificationCompat.Builder
        var mnotificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var intent = Intent()
        // FLAG_IMMUTABLE exists only from API 23 (M), so older versions get just
        // FLAG_UPDATE_CURRENT; Android 12 and later require a mutability flag here.
        val pendingIntent = PendingIntent.getActivity(this.applicationContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0))
        // The notification names channel LOC_ID_CHANNEL; on API 26 and up it is shown only if that
        // channel exists, which the blocks below ensure before startForeground.
        mbuilder = NotificationCompat.Builder(this.applicationContext, "LOC_ID_CHANNEL")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Location Service")
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentText("Running")
            .setContentIntent(pendingIntent)
            .setAutoCancel(false)
            .setPriority(NotificationCompat.PRIORITY_MAX)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mnotificationManager.getNotificationChannel("LOC_ID_CHANNEL") == null) {
            val notificationChannel =
          NotificationChannel("LOC_ID_CHANNEL", "LocationService", NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.description = "this Channel"
                mnotificationManager.createNotificationChannel(notificationChannel)
        }
        // On these versions the block above has already created LOC_ID_CHANNEL, so the null check
        // here finds it and nothing is created again; the name LocationService is kept.
        if (Build.VERSION.SDK_INT > 26) {
            val name = "Local Service"
            val description = "This Just For Test"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val CHANNEL_2_ID = "LOC_ID_CHANNEL"
            if (mnotificationManager.getNotificationChannel(CHANNEL_2_ID) == null) {
                val mChannel = NotificationChannel(CHANNEL_2_ID, name, importance)
                mChannel.description = description
                mnotificationManager.createNotificationChannel(mChannel)
            }
        }

        val locationRequest = LocationRequest()
        // Requests a fix every 2000 ms; setting fastestInterval to the same value also limits
        // deliveries triggered by other apps' requests to one per 2 s.
        locationRequest.interval = 2000
        locationRequest.fastestInterval = 2000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        // The request goes ahead if either fine or coarse permission is granted; it returns only
        // when both are missing.
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Returning here skips both requestLocationUpdates and startForeground, so no updates
            // are requested and no notification is posted.
            return
        }
        // Callbacks run on the main looper, so onLocationResult executes on the main thread.
        LocationServices.getFusedLocationProviderClient(this@servtest).requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
        // Promotes the service with the built notification; startForeground accepts only a
        // non-zero id.
        startForeground(Constant.LOCATION_SERVICE_ID, mbuilder.build())
    }
}
