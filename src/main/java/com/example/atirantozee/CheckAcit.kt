/*
 * Acts as a launch gate that checks for a mock location and location permission before opening
 * either login screen. If hasFakeGps() is true it only logs, so the user stays on this screen.
 * Otherwise, with permission granted, it opens Act_Login_2 when the stored login flag is set, or
 * Act_Login when it is not. It then starts or stops GpsService according to the sendLoc preference
 * and finishes. The result for request 443 follows the same route, and a button opens the app's
 * system settings page so permissions can be granted by hand.
 */
package com.example.atirantozee

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.example.atirantozee.Gps.GpsChecker
import com.example.atirantozee.Gps.GpsService

class CheckAcit : BaseAvtivity() {
    var b : Boolean=false

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_acit2)
        val login = getShare()?.getBoolean(contans.Login, false)
        // The login flag is cached in b so that onRequestPermissionsResult can pick the same
        // target screen as onCreate.
        b =login!!

        findViewById<Button>(R.id.button13).setOnClickListener {
            val intent= Intent( android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri= Uri.fromParts("package",packageName, null)
            intent.data=uri
            startActivity(intent)
        }
        Log.i("FAKE","Before Check")
        if(hasFakeGps()){
            Log.i("FAKE","Has Fake")
        }else {
            Log.i("FAKE","No Fake")

            // When getLocationPermission() returns false, the only action here is a toast, and the
            // activity stays open.
            if (getLocationPermission()){
                if (b) {
                    startActivity(Intent(this, Act_Login_2::class.java))
                    startGpsService()
                    finish()
                } else {
                    startActivity(Intent(this, Act_Login::class.java))
                    startGpsService()
                    finish()
                }
            }else{
                Toast.makeText(this,"لطفا به برنامه اجازه مکانیابی را بدهید!",
                    Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // All three permissions must be granted (storage only below API 33); if not, they are asked
        // again while the system can still show the prompt, otherwise a toast is shown.
        if (requestCode== 443){
            val check = ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED &&
                    (android.os.Build.VERSION.SDK_INT >= 33 || ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED)
            if (check) {
                if (b) {
                    val intent = Intent(this, Act_Login_2::class.java)
                    startGpsService()
                    startActivity(intent)
                    finish()
                }else{
                    startActivity(Intent(this, Act_Login::class.java))
                    startGpsService()
                    finish()
                }
            }else if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }){
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    443
                )
            }else{
                Toast.makeText(this,"لطفا به برنامه اجازه مکانیابی را بدهید!",
                    Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * With sendLoc true, GpsService is started unless a service whose class name matches
     * GpsChecker is already running. With sendLoc false, GpsService is stopped, which has no
     * effect if it is not running.
     */
    private fun startGpsService(){
        if (getShare()?.getBoolean(contans.sendLoc,false)!!){
            if (!isMyServiceRunning(GpsChecker::class.java)){
                // From API 26, a service started this way must call startForeground shortly after
                // starting, or the system stops the app.
                if (android.os.Build.VERSION.SDK_INT>=26){
                    Log.i("erwrwerwrwerwer", "A")
                    startForegroundService(Intent(this, GpsService::class.java))
                }else{
                    Log.i("erwrwerwrwerwer", "B")
                    startService(Intent(this, GpsService::class.java))
                }
            }
        }else{
            stopService(Intent(this, GpsService::class.java))
        }
    }
    /**
     * Returns true as soon as one running service has the same fully qualified class name. From
     * API 26 getRunningServices reports only the caller's own services, which is enough for this
     * check.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>):Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }
}
