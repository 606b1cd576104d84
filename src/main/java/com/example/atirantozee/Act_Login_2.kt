/*
 * Runs the login screen: it checks the typed credentials, posts them to the server through the API
 * that BaseServer builds, and on success writes the user into the shared preferences and empties
 * the local tables behind the database DAOs. After that a chain of requests runs, each started
 * from the previous callback: settings, then reasons for non-delivery, with inventory pages,
 * groups and banks reached through the other request methods. Each step finally opens either
 * Act_ListMojavez or Act_Tozeidetail, as chosen by the flagUser argument carried along the chain
 * together with the permit e1. The steps share the loading dialog, the inventory page counter
 * Send_Rrequest_Product_Loop2 and the stored login state. When the network fails, the last
 * signed-in user can still reach Act_Tozeidetail offline with the permit number already stored.
 */
package com.example.atirantozee

import android.Manifest
import android.animation.ValueAnimator
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricPrompt
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.isVisible

import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Gps.GpsChecker
import com.example.atirantozee.Models.ItemMojavezList
import com.example.atirantozee.Models.Token
import com.example.atirantozee.Models.login
import com.example.atirantozee.Models.modelGroupList
import com.example.atirantozee.Models.modelSetting
import com.example.atirantozee.Models.model_login
import com.example.atirantozee.Models.modelbanklist
import com.example.atirantozee.Models.modelinventorylist
import com.example.atirantozee.Models.modelreason

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.io.File

import retrofit2.Callback

/**
 * The members used here but declared outside this class are share, database, cpuID,
 * activationCode, BaseUrl, flagSetting, remember, sendLoc, numberMojavez, Conv, DialLoad and
 * Dial_Close. Every server call reads them when it runs.
 */
class Act_Login_2 : BaseAvtivity() {
    /**
     * StartAnima assigns dataanim_1 to move guideline2 and dataanim_2 to move guideline3. Each
     * keeps a reference to its running animator.
     */
    var dataanim_1: ValueAnimator? = null
    var dataanim_2: ValueAnimator? = null
    var dataanim_3: ValueAnimator? = null
    var PRog: ProgressDialog? = null
    var layout: View? = null
    /**
     * Read only by the biometric success callback. On the pda builds running on a device whose
     * model starts with "AMP", it decides whether a login is sent again.
     */
    var Flag_Update: Boolean = false
    /**
     * Holds the signal most recently made by getcansela; each call replaces the previous one.
     */
    var canselatiopnsigran: CancellationSignal? = null
    var FileUrl: String = ""
    var id_prog: Int = 3
    var MainFileName: String = ""
    /**
     * Zero-based page index for the paged inventory download. While it is 0, the product table is
     * emptied before rows are inserted. Every finishing or failing path sets it back to 0, so the
     * next run starts clean.
     */
    private var Send_Rrequest_Product_Loop2 = 0
    /**
     * finishAffinity closes this activity and every activity below it in the task, so Back leaves
     * the app instead of going to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    /**
     * Wraps the context with ViewPump so its view inflation interceptors apply to this screen. A
     * null newBase throws here.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    /**
     * Builds the login body and enqueues it, so the method returns at once and the result arrives
     * in the callback below. Callers already pass Conv(...) values, and Conv is applied once more
     * here. The login button, for example, sends Conv(text), which becomes Conv(Conv(text)) in the
     * body.
     */
    fun Send_Rrequest(user: String, pass: String) {
        try {
            // Opens the loading dialog. Every branch that ends the attempt calls Dial_Close, while
            // the branches that continue the chain leave the dialog to the later requests.
            DialLoad()
            val tokenaccess = login()
            tokenaccess.cpuId = cpuID
            tokenaccess.activationCode = activationCode
            tokenaccess.userName = Conv(user)
            tokenaccess.password = Conv(pass)
            // Persian yeh and kaf are replaced with their Arabic forms
            tokenaccess.userName = tokenaccess.userName?.replace("\u06cc", "\u064a")
            tokenaccess.userName = tokenaccess.userName?.replace("\u06a9", "\u0643")
            tokenaccess.password = tokenaccess.password?.replace("\u06cc", "\u064a")
            tokenaccess.password = tokenaccess.password?.replace("\u06a9", "\u0643")
            // A fresh API object is built on each login from the current BaseUrl, so a changed
            // server address takes effect on the next attempt.
            val api = BaseServer().getApi(BaseUrl.toString())
            val resdata = api?.login(tokenaccess)
            // Retrofit on Android delivers these callbacks on the main thread, which is why the
            // views, toasts and activities below can be touched directly.
            resdata?.enqueue(object : Callback<model_login> {
                override fun onResponse(call: retrofit2.Call<model_login>, response: retrofit2.Response<model_login>) {
                    // isSuccessful only means an HTTP 2xx status. The body's own code and error
                    // fields are checked separately just after.
                    if (response.isSuccessful) {
                        val resLogin = response.body()
                        when {
                            // A successful login needs code 200 in the body and an error flag of
                            // false. Any other code falls to the outer else, and error true falls
                            // to the inner else; both show the server's msg.
                            response.body().code == 200 -> when {
                                !resLogin.error!! -> {
                                    // idTaraz -3 is handled as its own case. The user is saved
                                    // with empty start date and time, every local work table is
                                    // emptied, and the chain runs with flagUser true, so it ends
                                    // in Act_ListMojavez.
                                    if (resLogin.result?.idTaraz.toString() == "-3") {
                                        // Another account is still signed in: it has to sign out first
                                        if (!BaseAvtivity.user?.equals(Conv(user))!!) {
                                            // The guard only blocks while the exit button is
                                            // visible. onCreate makes it visible when a user is
                                            // held in memory; when it is hidden, a different user
                                            // goes through.
                                            if (findViewById<ImageButton>(R.id.buttonExit).isVisible) {
                                                // Clears the stored factors and resets both flags,
                                                // so the next successful login loads settings again
                                                // through Send_Rrequest_Tansimat1.
                                                share?.edit()?.putString("Factors", "")?.apply()
                                                share?.edit()?.putBoolean(contans.IsCompeletDataTaraz, false)?.apply()
                                                share?.edit()?.putBoolean(contans.FlagSetting, false)?.apply()
                                                flagSetting = false
                                                Toast.makeText(
                                                    this@Act_Login_2,
                                                    "\u0627\u0628\u062a\u062f\u0627 \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                Dial_Close()
                                                return
                                            }
                                        }
                                        // The stored user and pass are the Conv values without the
                                        // yeh/kaf replacement, while the request carried the
                                        // replaced form.
                                        share?.edit()?.putString(contans.User, Conv(user))?.apply()

                                        share?.edit()?.putString(contans.User_Show, response.body().result?.name)?.apply()
                                        share?.edit()?.putString(contans.Pass, Conv(pass))?.apply()
                                        share?.edit()?.putString(contans.StartTime, "")?.apply()
                                        share?.edit()?.putString(contans.StartDate, "")?.apply()
                                        // These in-memory copies are what onFailure compares
                                        // against for the offline login and what onCreate puts
                                        // back into the fields.
                                        BaseAvtivity.user = Conv(user)
                                        BaseAvtivity.pass = Conv(pass)
                                        // Persists the state of the remember checkbox on every
                                        // successful login, so unticking it clears the earlier
                                        // choice.
                                        if (findViewById<CheckBox>(R.id.checkBox).isChecked) {
                                            share?.edit()?.putBoolean(contans.Remember, true)?.apply()
                                        } else {
                                            share?.edit()?.putBoolean(contans.Remember, false)?.apply()
                                        }
                                        share?.edit()?.putString("Factors", "")?.apply()
                                        // commit writes synchronously, so this flag is on disk
                                        // before the tables are emptied, whereas the apply calls
                                        // above write in the background.
                                        share?.edit()?.putBoolean(contans.IsCompeletDataTaraz, false)?.commit()

                                        // Empties every local table of tours, factors, receipts
                                        // and returns for the new session. This runs on the
                                        // callback thread, which is the main thread.
                                        database?.FactorsinToursDao_A()?.nukeTable()
                                        database?.ItemsFactorDao_A()?.nukeTable()
                                        database?.ItemsSargamDao_A()?.nukeTable()
                                        database?.RetournReasonDao_A()?.nukeTable()
                                        database?.ToursDao_A()?.nukeTable()
                                        database?.DetailFactorDao_A()?.nukeTable()
                                        database?.HeaderDaryaftDao_A()?.nukeTable()
                                        database?.ItemsDaryaftCheckDao_A()?.nukeTable()
                                        database?.ItemsDaryaftPosesDao_A()?.nukeTable()
                                        database?.ItemsFactorDao_A()?.nukeTable()
                                        database?.ProductCustomerDao_A()?.nukeTable()
                                        database?.ReturnCustomerDao_A()?.nukeTable()
                                        database?.ReturnFactorDao_A()?.nukeTable()
                                        database?.ReturnFactorDatabaseDao_A()?.nukeTable()
                                        database?.ItemsSargamDao_A()?.nukeTable()
                                        database?.DetailFactorDao_A()?.nukeTable()
                                        database?.FactorsinToursDao_A()?.nukeTable()
                                        database?.ToursDao_A()?.nukeTable()
                                        database?.DetailFactHeaderDao_A()?.nukeTable()


                                        // If flagSetting is false, settings have not been loaded
                                        // yet, so the settings chain starts with flagUser true and
                                        // the returned permit as e1. If it is true, the permit
                                        // list opens at once.
                                        if (!flagSetting!!) {
                                            Send_Rrequest_Tansimat1(
                                                true,
                                                true,
                                                response.body().result!!.mojavz
                                            )
                                        } else {
                                            startActivity(
                                                Intent(
                                                    this@Act_Login_2, Act_ListMojavez::class.java
                                                )
                                            )

                                            // Finishing the login screen keeps Back on the next
                                            // screen from returning here.
                                            finish()
                                        }
                                    } else {
                                        // A non-negative idTaraz is taken as the active permit
                                        // number. For example, 57 is stored as NumberMojavez "57",
                                        // and the server's date and time become StartDate and
                                        // StartTime. Negative values other than -3 take neither
                                        // branch.
                                        if (resLogin.result?.idTaraz!! >= 0) {
                                            share?.edit()?.putString(contans.User, Conv(user))?.apply()

                                            share?.edit()?.putString(contans.User_Show, response.body().result?.name)?.apply()


                                            share?.edit()?.putString(contans.Pass, Conv(pass))?.apply()
                                            share?.edit()?.putString(contans.StartDate, resLogin.result?.date)?.apply()
                                            share?.edit()?.putString(contans.StartTime, resLogin.result?.time)?.apply()


                                            share?.edit()?.putString(contans.Pass, Conv(pass))?.apply()
                                            share?.edit()?.putString(
                                                contans.NumberMojavez, resLogin.result?.idTaraz.toString()
                                            )?.apply()
                                            // The permit number is also kept in memory. onFailure
                                            // reads it to allow the offline login.
                                            this@Act_Login_2.numberMojavez = resLogin.result?.idTaraz.toString()

                                            if (findViewById<CheckBox>(R.id.checkBox).isChecked) {
                                                share?.edit()?.putBoolean(contans.Remember, true)?.apply()
                                            } else {
                                                share?.edit()?.putBoolean(contans.Remember, false)?.apply()
                                            }
                                            // The same sign-out guard as the -3 branch. Here it
                                            // runs only after the credentials and permit number
                                            // have already been written to preferences.
                                            if (!BaseAvtivity.user?.equals(Conv(user))!!) {
                                                if (findViewById<ImageButton>(R.id.buttonExit).isVisible) {
                                                    share?.edit()?.putString("Factors", "")?.apply()
                                                    share?.edit()?.putBoolean(contans.IsCompeletDataTaraz, false)?.apply()

                                                    share?.edit()?.putBoolean(contans.FlagSetting, false)?.apply()
                                                    flagSetting = false
                                                    Toast.makeText(
                                                        this@Act_Login_2,
                                                        "\u0627\u0628\u062a\u062f\u0627 \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                    Dial_Close()
                                                    return
                                                }
                                            }


                                            // Continues only when the server returned a permit.
                                            // With flagUser false, the chain ends in
                                            // Act_Tozeidetail carrying that permit under
                                            // "dataee2".
                                            if (response.body().result?.mojavz != null) {
                                                if (!flagSetting!!) {
                                                    Send_Rrequest_Tansimat1(
                                                        false,
                                                        true,
                                                        response.body().result!!.mojavz
                                                    )
                                                } else {
                                                    val intent =
                                                        Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                                                    intent.putExtra("dataee2", response.body().result!!.mojavz)
                                                    startActivity(intent)

                                                    finish()
                                                }
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // The error flag is true, so the login was refused and the
                                    // server's msg is shown.
                                    Dial_Close()
                                    Toast.makeText(this@Act_Login_2, resLogin.msg.toString(), Toast.LENGTH_LONG)
                                        .show()
                                }
                            }

                            else -> {
                                // The body code is not 200, so the server's msg is shown.
                                Dial_Close()
                                Toast.makeText(this@Act_Login_2, resLogin.msg.toString(), Toast.LENGTH_LONG)
                                    .show()
                            }
                        }

                    } else {
                        // Non-2xx HTTP status, so a fixed message is shown instead of any body
                        // text.
                        Dial_Close()
                        Toast.makeText(this@Act_Login_2, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_LONG)
                            .show()
                    }
                }

                // Runs on network or conversion failures. It does not run for HTTP errors, which
                // reach onResponse.
                override fun onFailure(call: retrofit2.Call<model_login>, t: Throwable) {
                    // Offline: the last signed-in user may continue with the stored permit
                    if (BaseAvtivity.user.equals(Conv(user)) && BaseAvtivity.pass.equals(Conv(pass))) {


                        // A non-blank numberMojavez means a permit was stored by an earlier online
                        // login. Act_Tozeidetail then opens without the "dataee2" extra.
                        if (!numberMojavez.isNullOrBlank()) {


                            val intent = Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                            startActivity(intent)

                            finish()
                        } else {
                            Toast.makeText(
                                this@Act_Login_2,
                                "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(this@Act_Login_2, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_LONG)
                            .show()

                    }

                    // The dialog is closed on every failure path, after the navigation or toast
                    // above.
                    runOnUiThread {
                        Dial_Close()
                    }
                }

            })
            resdata?.request()
        } catch (e: Exception) {

            // Only exceptions thrown while building and enqueuing the call land here. Anything
            // thrown inside the callbacks runs later and is not caught by this block.
            Dial_Close()
        }
    }

    /**
     * No request code is handled here, including 49 used by Re_Per, so the permission result only
     * reaches the base class.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE with request code 49. When Android says a rationale should
     * be shown, a toast appears first; in both branches the request itself is made.
     */
    fun Re_Per() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this@Act_Login_2, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            Toast.makeText(
                this@Act_Login_2,
                "\u0644\u0637\u0641\u0627 \u0645\u062c\u0648\u0632 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u064a\u0644 \u0631\u0627 \u062a\u0627\u064a\u064a\u062f \u0643\u0646\u064a\u062f",
                Toast.LENGTH_LONG
            ).show()
            ActivityCompat.requestPermissions(
                this@Act_Login_2,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 49
            )


        } else {
            ActivityCompat.requestPermissions(
                this@Act_Login_2,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 49
            )
        }
    }

    /**
     * Returns true only when write access to external storage is already granted. It never asks
     * for it.
     */
    fun CheckPermisUpdate(): Boolean {
        return ContextCompat.checkSelfPermission(
            this@Act_Login_2, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Works depth-first, deleting children before their directory, because File.delete does not
     * remove a non-empty directory. If listFiles returns null, for example on an I/O error, the !!
     * throws.
     */
    fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.listFiles()!!) deleteRecursive(child)

        fileOrDirectory.delete()
    }

    override fun onDestroy() {
        super.onDestroy()


    }

    /**
     * Code 8325 restarts the GPS checker. Code 12 is the location settings screen opened by
     * onCreate: when location is still off and sendLoc is set, the screen is opened again, and
     * this repeats until the user turns location on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 8325) {

            GpsChecker.instance(this).restart()
        }
        if (requestCode == 12) {
            val locationEnabled = isLocationEnabled(this)

            if (!locationEnabled!!) {
                if (sendLoc!!) {
                    startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 12)
                }

            }
        }
    }

    /**
     * Each call makes a new CancellationSignal and stores it in canselatiopnsigran. Cancelling
     * that signal shows a toast.
     */
    fun getcansela(): CancellationSignal {
        canselatiopnsigran = CancellationSignal().also {
            it.setOnCancelListener {
                Toast.makeText(this, "\u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u062a\u0648\u0633\u0637 \u06a9\u0627\u0631\u0628\u0631 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f", Toast.LENGTH_LONG).show()
            }
        }
        return canselatiopnsigran as CancellationSignal
    }

    /**
     * Builds the biometric callback, which needs API 28. On success it reads the username and
     * password fields and sends the login again, with the gate depending on package name and
     * device model.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    private fun getAuthen(): BiometricPrompt.AuthenticationCallback {
        return object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                super.onAuthenticationError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                // Build.MODEL is the device model string. The later user variables shadow this
                // one.
                val user = Build.MODEL
                when {
                    // On the two pda package names, a device whose model starts with "AMP" is
                    // gated by Flag_Update and any other device by flagSetting. The remaining
                    // packages are always gated by flagSetting.
                    packageName == "com.example.atirantozee.pda" || packageName == "com.example.atirantozee.pluspda" -> if (user.startsWith(
                            "AMP"
                        )
                    ) {
                        if (Flag_Update) {
                            // Conv is applied here, and Send_Rrequest applies it again, the same
                            // double pass as the login button.
                            val user = Conv(findViewById<EditText>(R.id.editTextTextPersonName4_2).text.toString())
                            val pass = Conv(findViewById<EditText>(R.id.editTextTextPersonName_22).text.toString())
                            Send_Rrequest(user, pass)

                        }
                    } else {
                        if (flagSetting!!) {
                            val user = Conv(findViewById<EditText>(R.id.editTextTextPersonName4_2).text.toString())
                            val pass = Conv(findViewById<EditText>(R.id.editTextTextPersonName_22).text.toString())

                            Send_Rrequest(user, pass)
                        }
                    }
                    else -> {
                        if (flagSetting!!) {
                            val user = Conv(findViewById<EditText>(R.id.editTextTextPersonName4_2).text.toString())
                            val pass = Conv(findViewById<EditText>(R.id.editTextTextPersonName_22).text.toString())

                            Send_Rrequest(user, pass)
                        }
                    }
                }
            }
        }
    }

    /**
     * On API 28 and later it asks LocationManager directly. Earlier versions read
     * Settings.Secure.LOCATION_MODE, where a missing value counts as off. Both branches return a
     * non-null value.
     */
    fun isLocationEnabled(context: Context): Boolean? {

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            locationManager.isLocationEnabled

        } else {

            Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            ) != Settings.Secure.LOCATION_MODE_OFF

        }

    }

/**
 * Requests page "0" of the group list. The loading dialog is opened only when data is false, and
 * the callback closes it under the same condition, so a chain step passing data true reuses the
 * dialog already open.
 */
fun Send_Rrequest_Tansimat3(flagUser: Boolean, data: Boolean, e1: ItemMojavezList?) {


    try {

        val tokenAccess = Token()
        if (!data) {
            DialLoad()

        }
        tokenAccess.cpuId = cpuID
        tokenAccess.activationCode = activationCode
        tokenAccess.userName = Conv(findViewById<EditText>(R.id.editTextTextPersonName4_2).text.toString())
        tokenAccess.page = "0"
        Log.i("dvkkmvscvvcbvcbvbv", BaseUrl.toString())

        val api = BaseServer().getApi(BaseUrl.toString())
        val resDaryaft = api?.GroupList(tokenAccess)
        resDaryaft?.enqueue(SendRrequestTansimat3Callback(data, this@Act_Login_2, flagUser, e1))
        resDaryaft?.request()
    } catch (e: Exception) {
        Dial_Close()

    }
}

    /**
     * Gives other code access to the inventory page counter that the paging callback advances and
     * resets.
     */
    fun getSend_Rrequest_Product_Loop2(): Int {
        return Send_Rrequest_Product_Loop2
    }

    fun setSend_Rrequest_Product_Loop2(send_Rrequest_Product_Loop2: Int) {
        this.Send_Rrequest_Product_Loop2 = send_Rrequest_Product_Loop2
    }

    /**
     * Requests one page of the inventory list, the page number being the current counter. It opens
     * no dialog of its own, so it relies on one opened by an earlier step; its callback closes the
     * refresh dialog.
     */
    fun Send_Rrequest_Tansimat2(flagUser: Boolean, data: Boolean, e1: ItemMojavezList?) {

        try {
            val tokenAccess = Token()
            tokenAccess.cpuId = cpuID
            tokenAccess.activationCode = activationCode
            tokenAccess.userName = Conv(findViewById<EditText>(R.id.editTextTextPersonName4_2).text.toString())
            // For example, after two pages have been stored the counter is 2, so this sends page
            // "2".
            tokenAccess.page = Send_Rrequest_Product_Loop2.toString()
            Log.i("dvkkmvscvvcbvcbvbv", BaseUrl.toString())

            val api = BaseServer().getApi(BaseUrl.toString())

            val resDaryaft = api?.InventoryList(tokenAccess)

            val callback = SendRrequestTansimat2Callback(data, this@Act_Login_2, flagUser, e1)

            resDaryaft?.enqueue(callback)

            resDaryaft?.request()
        } catch (e: Exception) {

            // A synchronous failure closes both dialogs, because it is not known which one the
            // calling step opened.
            Dial_Close_Refresh()
            Dial_Close()
        }

    }

    /**
     * Requests the bank list, page "0". Here the loading dialog is opened before the try block,
     * unlike the other request methods.
     */
    fun Send_Rrequest_Tansimat4(flagUser: Boolean, data: Boolean, e1: ItemMojavezList?) {
        if (!data) {
            DialLoad()

        }
        try {

            val tokenAccess = Token()
            tokenAccess.cpuId = cpuID
            tokenAccess.activationCode = activationCode
            tokenAccess.userName = Conv(findViewById<EditText>(R.id.editTextTextPersonName4_2).text.toString())
            tokenAccess.page = "0"
            Log.i("dvkkmvscvvcbvcbvbv", BaseUrl.toString())

            val api = BaseServer().getApi(BaseUrl.toString())
            val resDaryaft = api?.BankList(tokenAccess)

            resDaryaft?.enqueue(SendRrequestTansimat4Callback(data, this@Act_Login_2, flagUser, e1))
            resDaryaft?.request()

        } catch (e: Exception) {
            Dial_Close()
        }

    }

    /**
     * Requests the reasons for non-delivery. Every outcome, whether success, server error or
     * network failure, ends by leaving this screen for the destination chosen by flagUser.
     */
    fun Send_Rrequest_Tansimat5(flagUser: Boolean, data: Boolean, e1: ItemMojavezList?) {

        try {
            val tokenAccess = Token()
            if (!data) {
                DialLoad()

            }
            tokenAccess.cpuId = cpuID
            tokenAccess.activationCode = activationCode
            tokenAccess.userName = Conv(findViewById<EditText>(R.id.editTextTextPersonName4_2).text.toString())
            tokenAccess.page = "0"
            Log.i("dvkkmvscvvcbvcbvbv", BaseUrl.toString())

            val api = BaseServer().getApi(BaseUrl.toString())
            val resDaryaft = api?.ReasonsForNonDelivery(tokenAccess)
            resDaryaft?.enqueue(object : Callback<modelreason> {
                override fun onResponse(
                    call: retrofit2.Call<modelreason>,
                    response: retrofit2.Response<modelreason>
                ) {
                    Log.i("vsdv", response.code().toString())
                    // The dialog is closed as soon as any HTTP response arrives, before the body
                    // is looked at.
                    Dial_Close()
                    if (response.isSuccessful) {
                        val datareason = response.body()
                        when (datareason.code) {
                            200 -> {
                                // With code 200, a non-null error hands the body to
                                // SendRrequestTansimat5Thread together with flagUser and e1. A
                                // null error navigates directly.
                                if (datareason.error != null) {
                                    Log.i("fvbkfb", response.body().toString())
                                    SendRrequestTansimat5Thread(datareason, this@Act_Login_2,flagUser,e1).start()
                                } else {


                                    if (flagUser) {
                                        startActivity(
                                            Intent(
                                                this@Act_Login_2, Act_ListMojavez::class.java
                                            )

                                        )
                                        finish()
                                    } else {
                                        val intent =
                                            Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                                        intent.putExtra("dataee2", e1)
                                        startActivity(intent)

                                        finish()
                                    }


                                }
                            }
                            else -> {


                                // A non-200 code navigates first and then shows the server's msg.
                                if (flagUser) {
                                    startActivity(
                                        Intent(
                                            this@Act_Login_2, Act_ListMojavez::class.java
                                        )

                                    )
                                    finish()
                                } else {
                                    val intent =
                                        Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                                    intent.putExtra("dataee2", e1)
                                    startActivity(intent)

                                    finish()
                                }

                                Toast.makeText(this@Act_Login_2, datareason.msg.toString(), Toast.LENGTH_LONG)
                                    .show()
                            }
                        }

                    } else {


                        if (flagUser) {
                            startActivity(
                                Intent(
                                    this@Act_Login_2, Act_ListMojavez::class.java
                                )

                            )
                            finish()
                        } else {
                            val intent =
                                Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                            intent.putExtra("dataee2", e1)
                            startActivity(intent)

                            finish()
                        }
                        Toast.makeText(this@Act_Login_2, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_LONG)
                            .show()
                    }

                }

                // A network failure still moves on to the next screen, so the login is not blocked
                // by this list, and the failure message is toasted twice: raw, then as fixed text.
                override fun onFailure(call: retrofit2.Call<modelreason>, t: Throwable) {


                    if (flagUser) {
                        startActivity(
                            Intent(
                                this@Act_Login_2, Act_ListMojavez::class.java
                            )

                        )
                        finish()
                    } else {
                        val intent =
                            Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                        intent.putExtra("dataee2", e1)
                        startActivity(intent)

                        finish()
                    }

                    Dial_Close()
                    Toast.makeText(this@Act_Login_2, t.message.toString(), Toast.LENGTH_LONG).show()
                    Log.i("svnsadvnavd", t.message.toString())
                    Toast.makeText(this@Act_Login_2, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_LONG)
                        .show()
                }
            })
            resDaryaft?.request()

        } catch (e: Exception) {
            Dial_Close()
        }

    }


    /**
     * Deletes the files at the top level of external storage whose names start with "pic" and end
     * with ".bmp", for example pic12.bmp; subfolders are not searched. If the folder cannot be
     * listed, the loop throws and the empty catch swallows it.
     */
    fun RunDelImg() {

        val children = Environment.getExternalStorageDirectory().listFiles()
        try {
            for (files in children) {
                if (files.name.startsWith("pic") && files.name.endsWith(".bmp")) {
                    files.delete()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * First step of the chain: it always opens the loading dialog and requests the settings,
     * handing the flags and permit to TansimatCallback unchanged.
     */
    fun Send_Rrequest_Tansimat1(flagUser: Boolean, data: Boolean, e1: ItemMojavezList?) {
        try {
            val tokenAccess = Token()

            DialLoad()
            tokenAccess.cpuId = cpuID
            tokenAccess.activationCode = activationCode
            tokenAccess.userName = Conv(findViewById<EditText>(R.id.editTextTextPersonName4_2).text.toString())
            tokenAccess.page = "0"
            Log.i("dvkkmvscvvcbvcbvbv", BaseUrl.toString())

            val api = BaseServer().getApi(BaseUrl.toString())
            val resDaryaft = api?.Setting(tokenAccess)

            resDaryaft?.enqueue(TansimatCallback(data, this@Act_Login_2, flagUser, e1))
            resDaryaft?.request()

        } catch (e: Exception) {

            Dial_Close()

        }
    }

    /**
     * Sets up the screen: clears stored images, demands location when required, wires the exit and
     * login buttons, and refills the fields when remember is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_login2)

        RunDelImg()
        // isLocationEnabled returns a non-null value on both API paths, so the !! does not throw
        // here.
        val is_gps_enable: Boolean = isLocationEnabled(applicationContext)!!
        if (!is_gps_enable) {
            // sendLoc decides whether location is required. The settings screen opens with code
            // 12, and onActivityResult checks the result.
            if (sendLoc!!) {
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 12)
            }
        }

        findViewById<ImageButton>(R.id.buttonExit).setOnClickListener {
            DialappExit(NewsDialogListener(this), this).show()

        }
        Hide_keyborad(findViewById<EditText>(R.id.editTextTextPersonName_22))
        Hide_keyborad(findViewById<EditText>(R.id.editTextTextPersonName4_2))
        // A user held in memory shows the exit button, which also turns on the sign-out guard in
        // Send_Rrequest.
        if (!BaseAvtivity.user.isNullOrBlank()) {
            findViewById<ImageButton>(R.id.buttonExit).visibility = View.VISIBLE
        }
        // With remember set, the username is filled in and locked while the password is prefilled,
        // so only the login button is needed.
        if (remember!!) {
            val pass = findViewById<EditText>(R.id.editTextTextPersonName_22)
            findViewById<EditText>(R.id.editTextTextPersonName4_2).isEnabled = false
            findViewById<EditText>(R.id.editTextTextPersonName4_2).setText(BaseAvtivity.user)
            pass.setText(BaseAvtivity.pass)
        }
        findViewById<CheckBox>(R.id.checkBox).isChecked = remember!!


        // Validation uses the trimmed text, but the request is built from the untrimmed field
        // text. For example, " ali " passes the check and is sent as Conv(" ali ").
        findViewById<Button>(R.id.button).setOnClickListener {

            val user =
                findViewById<EditText>(R.id.editTextTextPersonName4_2).text.toString().trim()
            if (user.isBlank()) {
                Toast.makeText(this, "\u0646\u0627\u0645 \u0643\u0627\u0631\u0628\u0631\u064a \u0631\u0627 \u0648\u0627\u0631\u062f \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val pass = findViewById<EditText>(R.id.editTextTextPersonName_22).text.toString().trim()
            if (pass.isBlank()) {
                Toast.makeText(this, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }


            Send_Rrequest(
                Conv(findViewById<EditText>(R.id.editTextTextPersonName4_2).text.toString()),
                Conv(findViewById<EditText>(R.id.editTextTextPersonName_22).text.toString())
            )
        }

    }


    /**
     * With i true it animates guideline2 through dataanim_1, otherwise guideline3 through
     * dataanim_2, moving the guide percent from `from` to `To` over 600 ms. Reverse mode with
     * infinite repeat makes it swing back and forth, so 0.2 to 0.8 gives 0.2, 0.8, 0.2 and so on.
     * It then locks the inputs and sets the button text.
     */
    fun StartAnima(from: Float, To: Float, i: Boolean) {
        if (i) {
            dataanim_1 = ValueAnimator.ofFloat(from, To).apply {
                duration = 600
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE

                addUpdateListener {

                    findViewById<Guideline>(R.id.guideline2).apply {
                        (layoutParams as ConstraintLayout.LayoutParams).guidePercent = it.animatedValue as Float
                        // Assigning layoutParams back to itself requests a new layout; changing
                        // guidePercent on the existing object alone would not move the guideline.
                        layoutParams = layoutParams
                    }
                }
                start()
            }
        } else {
            dataanim_2 = ValueAnimator.ofFloat(from, To).apply {
                duration = 600
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE

                addUpdateListener {
                    findViewById<Guideline>(R.id.guideline3).apply {
                        (layoutParams as ConstraintLayout.LayoutParams).guidePercent = it.animatedValue as Float
                        layoutParams = layoutParams
                    }


                }
                start()
            }

        }
        findViewById<Button>(R.id.button).text = "\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631.."
        findViewById<EditText>(R.id.editTextTextPersonName4_2).isEnabled = false
        findViewById<EditText>(R.id.editTextTextPersonName_22).isEnabled = false
        findViewById<CheckBox>(R.id.checkBox).isEnabled = false
    }

    /**
     * Handles the group list response. With code 200 and a null error it hands the same call and
     * response to SendRrequestTansimat3Callback. Every other outcome leaves this screen for the
     * destination chosen by flagUser. act_Login_2 is passed on, while navigation here uses the
     * outer activity.
     */
    inner class Send_Rrequest_Tansimat3Callback(
        private val data: Boolean,
        private val act_Login_2: Act_Login_2,
        private val flagUser: Boolean,
        private val e1: ItemMojavezList?
    ) : Callback<modelGroupList> {
        override fun onResponse(
            call: retrofit2.Call<modelGroupList>, response: retrofit2.Response<modelGroupList>
        ) {
            Log.i("vsdv", response.code().toString())

            if (response.isSuccessful) {
                // When data is true the request did not open a dialog, so none is closed here.
                if (!data) {
                    Dial_Close()
                }
                val dataInventoryList = response.body()
                when (dataInventoryList?.code) {
                    200 -> {

                        if (dataInventoryList.error == null) {

                            Log.i("fvbkfb", response.body().toString())

                            SendRrequestTansimat3Callback(data, act_Login_2, flagUser, e1).onResponse(call, response)
                        } else {


                            // A set error flag skips the handler and goes straight to the next
                            // screen.
                            if (flagUser) {
                                startActivity(
                                    Intent(
                                        this@Act_Login_2, Act_ListMojavez::class.java
                                    )

                                )
                                finish()
                            } else {
                                val intent =
                                    Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                                intent.putExtra("dataee2", e1)
                                startActivity(intent)

                                finish()
                            }


                        }
                    }
                    else -> {


                        if (flagUser) {
                            startActivity(
                                Intent(
                                    this@Act_Login_2, Act_ListMojavez::class.java
                                )

                            )
                            finish()
                        } else {
                            val intent =
                                Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                            intent.putExtra("dataee2", e1)
                            startActivity(intent)

                            finish()
                        }

                        // msg is read through a safe call, so a null body shows the text "null".
                        Toast.makeText(this@Act_Login_2, dataInventoryList?.msg.toString(), Toast.LENGTH_LONG)
                            .show()
                    }
                }

            } else {


                if (flagUser) {
                    startActivity(
                        Intent(
                            this@Act_Login_2, Act_ListMojavez::class.java
                        )

                    )
                    finish()
                } else {
                    val intent =
                        Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                    intent.putExtra("dataee2", e1)
                    startActivity(intent)

                    finish()
                }
                if (!data) {

                    Dial_Close()
                }
                Toast.makeText(this@Act_Login_2, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_LONG)
                    .show()
            }
        }

        override fun onFailure(call: retrofit2.Call<modelGroupList>, t: Throwable) {


            if (flagUser) {
                startActivity(
                    Intent(
                        this@Act_Login_2, Act_ListMojavez::class.java
                    )

                )
                finish()
            } else {
                val intent =
                    Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                intent.putExtra("dataee2", e1)
                startActivity(intent)

                finish()
            }
            Dial_Close()
            Toast.makeText(this@Act_Login_2, t.message.toString(), Toast.LENGTH_LONG).show()
            Log.i("svnsadvnavd", t.message.toString())
            Toast.makeText(this@Act_Login_2, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Handles one inventory page. With code 200 it stores the page's items, advances the counter
     * and either asks for the next page or resets and moves on to the group list. Non-200 and HTTP
     * errors reset the counter and show a toast without navigating.
     */
    inner class Send_Rrequest_Tansimat2Callback(
        private val data: Boolean,
        private val act_Login_2: Act_Login_2,
        private val flagUser: Boolean,
        private val e1: ItemMojavezList?
    ) : Callback<modelinventorylist> {
        override fun onResponse(
            call: retrofit2.Call<modelinventorylist>,
            response: retrofit2.Response<modelinventorylist>
        ) {
            Log.i("vsdv", response.code().toString())
            // The refresh dialog closes on every response, and Send_Rrequest_Tansimat2 reopens
            // nothing for the next page.
            Dial_Close_Refresh()

            if (response.isSuccessful) {
                val datainventorylist = response.body()
                when (datainventorylist?.code) {
                    200 -> {
                        datainventorylist.list.let { each ->

                            if (each.isNotEmpty()) {
                                // The product table is emptied only before page 0 is stored, so
                                // later pages add to it.
                                if (Send_Rrequest_Product_Loop2 == 0) database?.ProductCustomerDao_A()?.nukeTable()

                                for (i in each.indices) {
                                    val modelproductcustomer = ModelProductCustomer().Mapper_Items(each[i])
                                    // Marks every row loaded by this download with From_Shipment
                                    // "1".
                                    modelproductcustomer.From_Shipment = "1"
                                    database?.ProductCustomerDao_A()?.Inser_ProductDao(modelproductcustomer)
                                }

                            }


                        }

                        // The inventory is fetched page by page before moving on
                        Send_Rrequest_Product_Loop2++
                        if ((datainventorylist.totalPage ?: 0) > Send_Rrequest_Product_Loop2 - 1) {
                            // The test is totalPage > counter - 1, checked after the increment.
                            // With totalPage 3 the counter goes 1, 2, 3, 4, so pages 0 through 3
                            // are requested before it resets. A null totalPage counts as 0 and
                            // stops after page 0.
                            Send_Rrequest_Tansimat2(flagUser, true, e1)
                        } else {

                            Send_Rrequest_Product_Loop2 = 0
                            // Group list next; data true means it opens no dialog and its callback
                            // closes none.
                            Send_Rrequest_Tansimat3(flagUser, true, e1)
                        }
                    }

                    else -> {

                        Send_Rrequest_Product_Loop2 = 0
                        Toast.makeText(this@Act_Login_2, datainventorylist?.msg.toString(), Toast.LENGTH_LONG)
                            .show()
                    }
                }

            } else {


                Send_Rrequest_Product_Loop2 = 0
                Toast.makeText(this@Act_Login_2, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_LONG)
                    .show()
            }

        }

        override fun onFailure(call: retrofit2.Call<modelinventorylist>, t: Throwable) {
            // Reset so the next run starts again at page 0 and empties the product table first.
            Send_Rrequest_Product_Loop2 = 0

            Dial_Close_Refresh()
            if (flagUser) {
                startActivity(
                    Intent(
                        this@Act_Login_2, Act_ListMojavez::class.java
                    )

                )
                finish()
            } else {
                val intent =
                    Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                intent.putExtra("dataee2", e1)
                startActivity(intent)

                finish()
            }
            Toast.makeText(this@Act_Login_2, t.message.toString(), Toast.LENGTH_LONG).show()
            Log.i("svnsadvnavd", t.message.toString())
            Toast.makeText(this@Act_Login_2, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Handles the bank list response the same way as the group list callback, except that the
     * delegated handler here is SendRrequestTansimat4Callback.
     */
    inner class Send_Rrequest_Tansimat4Callback(
        private val data: Boolean,
        private val act_Login_2: Act_Login_2,
        private val flagUser: Boolean,
        private val e1: ItemMojavezList?
    ) : Callback<modelbanklist> {
        override fun onResponse(
            call: retrofit2.Call<modelbanklist>,
            response: retrofit2.Response<modelbanklist>
        ) {
            Log.i("vsdv", response.code().toString())

            if (response.isSuccessful) {
                if (!data) {

                    Dial_Close()
                }
                val datainventorylist = response.body()
                when (datainventorylist?.code) {
                    200 -> {

                        if (datainventorylist.error == null) {

                            Log.i("fvbkfb", response.body().toString())
                            // The casts only widen the generic type to nullable. Generics are
                            // erased at run time, so nothing is checked or changed.
                            SendRrequestTansimat4Callback(data, act_Login_2, flagUser, e1).onResponse(call as retrofit2.Call<modelbanklist?>, response as retrofit2.Response<modelbanklist?>)

                        } else {


                            if (flagUser) {
                                startActivity(
                                    Intent(
                                        this@Act_Login_2, Act_ListMojavez::class.java
                                    )

                                )
                                finish()
                            } else {
                                val intent =
                                    Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                                intent.putExtra("dataee2", e1)
                                startActivity(intent)

                                finish()
                            }

                        }
                    }
                    else -> {


                        if (flagUser) {
                            startActivity(
                                Intent(
                                    this@Act_Login_2, Act_ListMojavez::class.java
                                )

                            )
                            finish()
                        } else {
                            val intent =
                                Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                            intent.putExtra("dataee2", e1)
                            startActivity(intent)

                            finish()
                        }

                        Toast.makeText(this@Act_Login_2, datainventorylist?.msg.toString(), Toast.LENGTH_LONG)
                            .show()
                    }
                }

            } else {


                if (flagUser) {
                    startActivity(
                        Intent(
                            this@Act_Login_2, Act_ListMojavez::class.java
                        )

                    )
                    finish()
                } else {
                    val intent =
                        Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                    intent.putExtra("dataee2", e1)
                    startActivity(intent)

                    finish()
                }
                if (!data) {

                    Dial_Close()
                }

                Toast.makeText(this@Act_Login_2, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_LONG)
                    .show()
            }
        }

        override fun onFailure(call: retrofit2.Call<modelbanklist>, t: Throwable) {


            if (flagUser) {
                startActivity(
                    Intent(
                        this@Act_Login_2, Act_ListMojavez::class.java
                    )

                )
                finish()
            } else {
                val intent =
                    Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                intent.putExtra("dataee2", e1)
                startActivity(intent)

                finish()
            }
            Dial_Close()
            Toast.makeText(this@Act_Login_2, t.message.toString(), Toast.LENGTH_LONG).show()
            Log.i("svnsadvnavd", t.message.toString())
            Toast.makeText(this@Act_Login_2, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Handles the settings response. typeSetting "2" empties the return-factor table, "1" the
     * return-customer table, and any other value both. The value is then kept in memory and in
     * preferences before the chain continues with the reasons request.
     */
    inner class Send_Rrequest_Tansimat1Callback(
        private val data: Boolean,
        private val act_Login_2: Act_Login_2,
        private val flagUser: Boolean,
        private val e1: ItemMojavezList?
    ) : Callback<modelSetting> {
        override fun onResponse(call: retrofit2.Call<modelSetting>, response: retrofit2.Response<modelSetting>) {
            Log.i("vsdv", response.code().toString())
            if (response.isSuccessful) {
                val datasetting = response.body()
                when (datasetting?.code) {
                    200 -> {

                        when (datasetting.typeSetting) {
                            "2" -> {
                                database?.ReturnFactorDatabaseDao_A()?.nukeTable()
                            }
                            "1" -> {
                                database?.ReturnCustomerDao_A()?.nukeTable()
                            }
                            else -> {
                                database?.ReturnCustomerDao_A()?.nukeTable()
                                database?.ReturnFactorDatabaseDao_A()?.nukeTable()

                            }
                        }
                        SettingShipment = datasetting.typeSetting
                        // The edit extension applies asynchronously by default, the same as the
                        // apply calls elsewhere.
                        share?.edit { putString(contans.SettingShipment, datasetting.typeSetting) }

                        if (datasetting.error == null) {

                            Log.i("fvbkfb", response.body().toString())
                            datasetting.setting.let {
                                // With a null error, the tables chosen by typeSetting are emptied
                                // a second time, by the same rule as above.
                                when (datasetting.typeSetting) {
                                    "2" -> {
                                        database?.ReturnFactorDatabaseDao_A()?.nukeTable()
                                    }
                                    "1" -> {
                                        database?.ReturnCustomerDao_A()?.nukeTable()
                                    }
                                    else -> {
                                        database?.ReturnCustomerDao_A()?.nukeTable()
                                        database?.ReturnFactorDatabaseDao_A()?.nukeTable()

                                    }
                                }


                            }

                            // data true here means Send_Rrequest_Tansimat5 opens no new dialog.
                            // Its response handler closes the one opened by
                            // Send_Rrequest_Tansimat1.
                            Send_Rrequest_Tansimat5(flagUser, true, e1)
                        } else {


                            // A set error flag skips the reasons request and goes straight to the
                            // next screen, without closing the dialog in this branch.
                            if (flagUser) {
                                startActivity(
                                    Intent(
                                        this@Act_Login_2, Act_ListMojavez::class.java
                                    )

                                )
                                finish()
                            } else {
                                val intent =
                                    Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                                intent.putExtra("dataee2", e1)
                                startActivity(intent)

                                finish()
                            }

                        }
                    }
                    else -> {


                        if (flagUser) {
                            startActivity(
                                Intent(
                                    this@Act_Login_2, Act_ListMojavez::class.java
                                )

                            )
                            finish()
                        } else {
                            val intent =
                                Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                            intent.putExtra("dataee2", e1)
                            startActivity(intent)

                            finish()
                        }

                        // On a non-200 code the dialog is closed after navigation has begun, and
                        // the server's msg is shown.
                        Dial_Close()
                        Toast.makeText(this@Act_Login_2, datasetting?.msg.toString(), Toast.LENGTH_LONG)
                            .show()
                    }
                }

            } else {


                if (flagUser) {
                    startActivity(
                        Intent(
                            this@Act_Login_2, Act_ListMojavez::class.java
                        )

                    )
                    finish()
                } else {
                    val intent =
                        Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                    intent.putExtra("dataee2", e1)
                    startActivity(intent)

                    finish()
                }
                Dial_Close()
                Toast.makeText(this@Act_Login_2, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_LONG)
                    .show()
            }

        }

        /**
         * A network failure during the settings step still navigates onward, skipping every later
         * request in the chain.
         */
        override fun onFailure(call: retrofit2.Call<modelSetting>, t: Throwable) {


            if (flagUser) {
                startActivity(
                    Intent(
                        this@Act_Login_2, Act_ListMojavez::class.java
                    )

                )
                finish()
            } else {
                val intent =
                    Intent(this@Act_Login_2, Act_Tozeidetail::class.java)
                intent.putExtra("dataee2", e1)
                startActivity(intent)

                finish()
            }
            Dial_Close()
            Toast.makeText(this@Act_Login_2, t.message.toString(), Toast.LENGTH_LONG).show()
            Log.i("svnsadvnavd", t.message.toString())
            Toast.makeText(this@Act_Login_2, "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_LONG)
                .show()
        }
    }

}
