package com.example.atirantozee

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.OutputStreamWriter

/**
 * Foreground service that writes the latest fused-location fix to a file under the public alarms
 * directory; started and stopped by action strings on its intent.
 */
class LocationService: Service() {
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("kldklgdkfgkdfkgkdgkfk","onDestroy")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Log.i("kldklgdkfgkdfkgkdgkfk","onLowMemory")

    }

    /**
     * When the task is swiped away, a second location subscription is registered with its own
     * local callback, so fixes keep being written after the UI is gone.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Log.i("kldklgdkfgkdfkgkdgkfk","onTaskRemoved")

        Toast.makeText(applicationContext,"onTaskRemoved",Toast.LENGTH_SHORT).show()
        // Intervals are in milliseconds: updates are requested about every 1.5 s, with 2 s as the
        // fastest accepted rate.
        val mLocationRequest = LocationRequest().apply {
            interval = 1500
            fastestInterval = 2000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                val list = locationResult?.getLocations()
                if (list != null) {
                    // A result may carry a batch of locations; only the first one in the batch is
                    // logged and written.
                    val location = list.get(0)
                    Log.i("Dsfvsdfs_2",String().plus(location!!.latitude))
                    Log.i("Dsfvsdfs_2",String().plus(location!!.longitude))
                    generateNoteOnSD(
                        applicationContext,
                        "test",
                        location!!.latitude.toString() + " " + location.longitude.toString()
                    )
                }
            }
        }


        // Either fine or coarse permission is enough to continue; with neither, no updates are
        // requested.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Callbacks run on the main looper, so the file write happens on the main thread.
        LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(
            mLocationRequest,
            mLocationCallback,
            Looper.getMainLooper()
        )
    }
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Log.i("kldklgdkfgkdfkgkdgkfk","onTrimMemory")
    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)
        Log.i("kldklgdkfgkdfkgkdgkfk","onStart")
    }

    fun WriteBtn(s: String) {
        // add-write text into file
        try {
            val fileout = openFileOutput(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS).path+"/test.txt",
                Context.MODE_PRIVATE
            )
            val outputWriter = OutputStreamWriter(fileout)
            outputWriter.write(s.toString())
            outputWriter.close()

        } catch (e: Exception) {
            Log.i("Dvadvasdva",e.message.toString())
            e.printStackTrace()
        }
    }
    /**
     * The directory path ends in "test.txt" and the note is written inside it, e.g.
     * Alarms/test.txt/test.
     */
    fun generateNoteOnSD(context: Context, sFileName: String, sBody: String) {
        try {
            val myDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS),
                "test.txt"
            )
            // mkdirs also creates missing parent folders; it returns false instead of throwing on
            // failure.
            if (!myDir.exists()) {
                myDir.mkdirs()
            }

            val file = File(myDir, sFileName)
            // FileWriter without the append flag truncates the file, so it always holds only the
            // latest "lat lon" pair.
            val writer = FileWriter(file)
            writer.append(sBody)
            writer.flush()
            writer.close()
        } catch (e: IOException) {
            Log.i("aksdvksdvkmsmkv",e.message.toString())
            e.printStackTrace()
        }
    }
    /**
     * Kept as a field so STOP_SERVICE removes the same callback instance that START_LOCATION
     * registered.
     */
    var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            super.onLocationResult(locationResult)
            val list = locationResult?.getLocations()
            if (list != null) {
                val location = list.get(0)
                Log.i("Dsfvsdfs",String().plus(location!!.latitude))
                Log.i("Dsfvsdfs",String().plus(location!!.longitude))

                generateNoteOnSD(
                    applicationContext,
                    "test",
                    location!!.latitude.toString() + " " + location.longitude.toString()
                )
            }
        }
    }
    fun START_LOCATION(){
        val locationNM = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notif1 = Intent()
        val pi1 = PendingIntent.getActivity(
            applicationContext,
            0,
            notif1,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val channelID = "LOC_ID_CHANNEL"
        val nbuilder1 = NotificationCompat.Builder(applicationContext, channelID)
        nbuilder1.setSmallIcon(R.mipmap.ic_launcher)
        nbuilder1.setContentTitle("Location Service")
        nbuilder1.setDefaults(Notification.DEFAULT_ALL)
        nbuilder1.setContentText("Running")
        nbuilder1.setContentIntent(pi1)
        nbuilder1.setAutoCancel(false)
        nbuilder1.setPriority(Notification.PRIORITY_MAX)

        // Channels exist only from API 26 on. The channel is created once; later calls reuse the
        // existing one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (locationNM.getNotificationChannel(channelID) == null)
            {
                val notificationChannel =
                    NotificationChannel(
                        channelID,
                        "LocationService",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                notificationChannel.setDescription("this Channel")
                locationNM.createNotificationChannel(notificationChannel)
            }
        }

            val mLocationRequest = LocationRequest().apply {
                interval = 1500
                fastestInterval = 2000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Returning here also skips startForeground, so without location permission the
                // service never enters the foreground.
                return
            }
            LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(
                mLocationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        // Called after updates are requested; the notification ID comes from
        // Constant.LOCATION_SERVICE_ID.
        startForeground(Constant.LOCATION_SERVICE_ID, nbuilder1.build())
    }
   fun STOP_SERVICE(){
       // This removes only the field callback; the callback registered in onTaskRemoved is a
       // different object.
       LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
       stopForeground(true)
       stopSelf()
   }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky restart delivers a null intent, which starts nothing here.
        if (intent != null){
            val action = intent.action
            if (action != null) {
                if (action == Constant.ACTION_START_LOCATION_SERVICE){
                    START_LOCATION()
                } else if (action == Constant.ACTION_STOP_LOCATION_SERVICE){

                    STOP_SERVICE()
                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }
}
