/*
 * Splash screen that requests storage and location permissions at runtime and opens CheckAcit once
 * they are granted. onCreate and onResume both call init, which runs setupPermissions and then
 * increments t_message. Because of this order, the background-location warning starts only from
 * the second call, which is the first onResume. Missing permissions are requested in one batch
 * after 2 s, with the request code equal to the batch size, and onRequestPermissionsResult
 * compares the result count against that code. toastShown makes a repeated background-location
 * refusal send the user to the app's settings page.
 */
package com.example.atirantozee

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class SplashScreen : BaseAvtivity() {
    /**
     * Set after the background-location warning; while it is true, setupPermissions and the result
     * handler open the settings page instead of asking again. onResume clears it.
     */
    var toastShown: Boolean = false
    var t_message: Int = 0
    var b = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        val sh = getShare()
        // If getShare returns null, the !! throws.
        b = sh?.getBoolean(contans.Login, false)!!
        init()
    }

    private fun init() {
        setupPermissions()
        // t_message counts init calls; any value above zero enables the background-location check.
        t_message++
    }

    private fun setupPermissions() {
        // The Persian toast asks the user to grant the permissions in settings. The settings page
        // opens 2 s later, and nothing else is checked on this call.
        if (toastShown) {
            Toast.makeText(this, "لطفا از تنظیمات دسترسی ها را تایید کنید", Toast.LENGTH_LONG)
                .show()
            Handler().postDelayed({
                val intentSettings =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri =
                    Uri.fromParts(
                        "package",
                        packageName, null
                    )
                intentSettings.data = uri
                startActivity(intentSettings)
            }, (2 * 1000).toLong())
            return
        } else {
            var neededPermissions: Array<String> = arrayOf()
            var isPermissionsRequested = false
            // On Android 10+ the Persian toast tells the user to choose "Allow all the time". The
            // batch below is still requested.
            if (t_message > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                var permission = ACCESS_BACKGROUND_LOCATION
                val radif = checkSelfPermission(permission)
                if (radif != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this,
                        "برای ادامه کار با نرم افزار باید گزینه Allow all the time را انتخاب کنید",
                        Toast.LENGTH_SHORT
                    ).show()
                    toastShown = true
                }
            }
            // Android 10+ adds ACCESS_BACKGROUND_LOCATION to the four storage and location
            // permissions; older releases get only the four.
            var arr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //valid all android
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    //valid VersionQ
                    arrayOf(
                        READ_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION,
                        WRITE_EXTERNAL_STORAGE, ACCESS_COARSE_LOCATION,
                        ACCESS_BACKGROUND_LOCATION
                    )
                }
                else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    arrayOf(
                        READ_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION,
                        ACCESS_COARSE_LOCATION, WRITE_EXTERNAL_STORAGE,
                        ACCESS_BACKGROUND_LOCATION
                    )
                }
                else{
                    //valid< VersionQ
                    arrayOf(
                        READ_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION,
                        WRITE_EXTERNAL_STORAGE, ACCESS_COARSE_LOCATION
                    )
                }
            }
            else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                arrayOf(
                    READ_EXTERNAL_STORAGE,ACCESS_FINE_LOCATION,
                    WRITE_EXTERNAL_STORAGE,ACCESS_COARSE_LOCATION,
                    ACCESS_BACKGROUND_LOCATION)
            }
            else{
                arrayOf(READ_EXTERNAL_STORAGE,WRITE_EXTERNAL_STORAGE,
                    ACCESS_FINE_LOCATION,ACCESS_COARSE_LOCATION)
            }
            for (i in arr){
                // isPermissionsRequested is set only in the OK click listener, so it stays false
                // while this loop runs.
                if (isPermissionsRequested) return
                val per = ContextCompat.checkSelfPermission(this, i)
                if (per != PackageManager.PERMISSION_GRANTED) {
                    Log.i("RequestPermission", "Permission $i denied")
                    // Both branches add the denied permission to neededPermissions; the dialog's
                    // OK handler would add it again and request at once.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, i)) {
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage("You have to allow requested permissions to use this application")
                            .setTitle("Permission required")
                        builder.setPositiveButton(
                            "OK",
                            DialogInterface.OnClickListener { dialog, _ ->
                                Log.i("RequestPermission", "Clicked")
                                neededPermissions += i
                                isPermissionsRequested = true
                                makeRequest(neededPermissions)
                            })
                        builder.create()
                        neededPermissions += i
                    } else {
                        neededPermissions += i
                    }
                }
            }
            // All missing permissions go out in one request; when none are missing, CheckAcit
            // opens after 1 s.
            if (neededPermissions.isNotEmpty()) {
                makeRequest(neededPermissions)
            } else {
                        Handler().postDelayed({
                            // onCreate and onResume both run this check; a launch posted twice
                            // runs once, as the first has already closed the screen.
                            if (isFinishing) return@postDelayed
                            startActivity(Intent(this,CheckAcit::class.java))
                            finish()
                        }, (1 * 1000).toLong())
            }
        }
    }

    /**
     * The request code is the number of permissions asked for: 3 missing gives code 3, and the
     * result handler relies on this to match counts.
     */
    private fun makeRequest(permission: Array<String>) {
        Handler().postDelayed({
            ActivityCompat.requestPermissions(
                this,
                permission, permission.size
            )
        }, (2 * 1000).toLong())
    }

    override fun onResume() {
        super.onResume()
        toastShown = false
        init()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is interrupted, is ignored.
        if (grantResults.isNotEmpty()) {
            Log.i("FSgvsgvsdgf", "A")
            // For a batch, the count normally equals the code; the separate background request
            // uses code 1 with one permission, which also matches. A mismatch reruns the whole
            // check.
            if (grantResults.size != requestCode) {
                Log.i("FSgvsgvsdgf", "B")
                setupPermissions()
            }
            else {
                Log.i("FSgvsgvsdgf", "C")
                // The individual grant values are not read; on Android 10+ only background
                // location is checked again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            ACCESS_BACKGROUND_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // The first refusal warns and asks for background location alone with code
                        // 1; a second refusal opens the settings page.
                        if (toastShown) {
                            Toast.makeText(
                                this,
                                "لطفا از تنظیمات دسترسی ها را تایید کنید",
                                Toast.LENGTH_LONG
                            ).show()
                            Handler().postDelayed({
                                val intentSettings =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri =
                                    Uri.fromParts(
                                        "package",
                                        packageName, null
                                    )
                                intentSettings.data = uri
                                startActivity(intentSettings)
                            }, (2 * 1000).toLong())
                            return
                        } else {
                            toastShown = true
                            Toast.makeText(
                                this,
                                "برای ادامه کار با نرم افزار باید گزینه Allow all the time را انتخاب کنید",
                                Toast.LENGTH_LONG
                            ).show()
                            ActivityCompat.requestPermissions(
                                this, arrayOf(ACCESS_BACKGROUND_LOCATION), 1
                            )

                            return
                        }
                    }
                }
                // Reached when the counts match and background location is granted or not needed.
                Handler().postDelayed({
                    if (isFinishing) return@postDelayed
                    startActivity(Intent(this,CheckAcit::class.java))
                    finish()
                }, (1 * 1000).toLong())
            }
        }
    }
}
