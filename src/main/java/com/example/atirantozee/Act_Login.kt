/*
 * Activation screen. The user enters an activation code and a server address, and the device's
 * ANDROID_ID is filled in automatically. Send_Rrequest posts these to the server's activation
 * endpoint. On a 200 code with error false, it saves the base URL, a login flag, the converted
 * activation code and the device id to preferences, then starts Act_Login_2. onCreate only fills
 * the fields and wires the button. The date helpers and the location-service checks are not called
 * from this class's own flow.
 */
package com.example.atirantozee

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Models.active
import com.example.atirantozee.Models.model_activation

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import saman.zamani.persiandate.PersianDate

class Act_Login : BaseAvtivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
    fun deviceId(){
        // ANDROID_ID is fixed per device, user and app signing key on recent Android, so the value
        // shown and later sent as cpuID stays the same across launches.
        val id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        findViewById<EditText>(R.id.editTextTextPersonName2).setText(id)
    }
    fun Send_Rrequest() {
        // Checks run in order and stop at the first failure: empty activation code, then empty
        // server address, then an address ending in "/". Whitespace-only input counts as empty.
        if (findViewById<EditText>(R.id.editTextTextPersonName).text.toString().trim().isBlank()) {
            Toast.makeText(this, "كد فعالسازي را وارد کنید", Toast.LENGTH_SHORT).show()
            return
        }
        if (findViewById<EditText>(R.id.editTextTextPersonName4).text.toString().trim().isBlank()) {
            Toast.makeText(this, "آدرس سرور را وارد کنید", Toast.LENGTH_SHORT).show()
            return
        }
        if(findViewById<EditText>(R.id.editTextTextPersonName4).text.toString().trim().endsWith("/")){
            Toast.makeText(this, "آدرس سرور نباید با / تمام شود", Toast.LENGTH_SHORT).show()
            return
        }
        DialLoad()
        var acti = active()
        acti.cpuID = findViewById<EditText>(R.id.editTextTextPersonName2).text.toString()
        acti.activationCode =Conv(findViewById<EditText>(R.id.editTextTextPersonName).text.toString().trim())



        Log.i("Asscacadasd",findViewById<EditText>(R.id.editTextTextPersonName4).text.toString())
        Log.i("Asscacadasd",Conv(findViewById<EditText>(R.id.editTextTextPersonName4).text.toString()))

        var base = Conv(findViewById<EditText>(R.id.editTextTextPersonName4).text.toString())+"/"
        var gb = BaseServer()

        Log.i("sfvksdfkgbsdfmg", base.trim())

        try {
            // An exception thrown while building the API for this base, such as one from a
            // malformed URL, reaches the catch below and is reported as a wrong server address.
            var api = gb.getApi(base.trim())?.activation(acti)
            if (api != null) {
                api.enqueue(object : Callback<model_activation> {
                    override fun onResponse(
                        call: Call<model_activation>,
                        response: Response<model_activation>
                    ) {
                        Dial_Close()
                        if (response.isSuccessful) {
                            Dial_Close()
                            val activation = response.body()
                            if (response.body().code != null && response.body().code == 200) {
                                // Preferences are written and Act_Login_2 started only when error
                                // is false. finish still runs for any 200 code, so a 200 with
                                // error true closes this screen without saving anything.
                                if (!response.body().error!!) {
                                    share?.edit()?.putString(contans.BaseUrl, base.trim())
                                        ?.apply()
                                    share?.edit()?.putBoolean(contans.Login, true)?.apply()
                                    share?.edit()?.putString(contans.activationCode, Conv(findViewById<EditText>(R.id.editTextTextPersonName).text.toString().trim()))?.apply()
                                    share?.edit()?.putString(contans.cpuID, findViewById<EditText>(R.id.editTextTextPersonName2).text.toString())?.apply()

                                    startActivity(Intent(this@Act_Login, Act_Login_2::class.java))
                                }
                                finish()
                            } else {
                                Toast.makeText(this@Act_Login, activation.msg.toString(), Toast.LENGTH_LONG)
                                    .show()
                            }
                        } else Toast.makeText(
                            this@Act_Login,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    override fun onFailure(call: Call<model_activation>, t: Throwable) {
                        Dial_Close()
                        Log.i("sdvhnsadvguidsan", t.message.toString())
                        Toast.makeText(
                            this@Act_Login,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                })
            }
            api?.request()

        }catch (ex:Exception){
            Log.i("sfvksdfkgbsdfmg",ex.message.toString())
            Dial_Close()
            Toast.makeText(this@Act_Login, "آدرس سرور اشتباه وارد شده است ", Toast.LENGTH_SHORT).show()
        }



    }
    /**
     * Returns the whole number of days between today and the given Persian date. It converts both
     * dates to Gregorian through PersianDate and subtracts their millisecond times. The absolute
     * value is taken, so past and future dates give the same count. TimeUnit.DAYS.convert
     * truncates, so 36 hours counts as 1 day.
     */
    fun GetBetweens(y1: Int , m1: Int , d1: Int ): Int {
        val pd = PersianDate()
        val pd2 = PersianDate()
        pd.grgDay
        pd.grgMonth
        pd.grgYear

        pd2.shDay = d1
        pd2.shMonth = m1
        pd2.shYear = y1
        val r: Calendar = Calendar.getInstance()
        pd2.grgDay
        pd2.grgMonth
        pd2.grgYear

        val d1: Date = Date(pd.grgYear, pd.grgMonth , pd.grgDay   )
        val d2: Date = Date(pd2.grgYear, pd2.grgMonth  ,  pd2.grgDay   )

        val diff = d1.getTime() - d2.getTime()
        val diffDates: Long = Math.abs(diff)
        val outPut = TimeUnit.DAYS.convert(diffDates, TimeUnit.MILLISECONDS)
        return outPut.toInt()
    }


    /**
    This method calculates the number of days between two dates
     */
    fun GetBetweens2(y1:Int,m1:Int,d1:Int,y2:Int,m2:Int,d2:Int ) {

        // Fields are joined without zero padding, which the yyyy-MM-dd pattern still parses; a
        // month of 3 gives "-3-". The result is only printed, not returned. An unparseable string
        // prints a stack trace and nothing else.
        val f: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        try {
            val dateObj1 = f.parse(y1.toString()+"-"+m1+"-"+d1)
            val dateObj2 = f.parse(y2.toString()+"-"+m2+"-"+d2)

            // Example: a difference of 172,800,000 ms converts to 2 days.
            val diff: Long = Math.abs(dateObj2.time-dateObj1.time)

            //convert milliseconds to days
            val dayDifferenceInDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            println("Difference between two dates is $dayDifferenceInDays days")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        deviceId()
        findViewById<EditText>(R.id.editTextTextPersonName4).setText("http://")
        android.text.Selection.setSelection(findViewById<EditText>(R.id.editTextTextPersonName4).getText(),findViewById<EditText>(R.id.editTextTextPersonName4).text.length)

        findViewById<Button>(R.id.button).setOnClickListener {
            Send_Rrequest()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 1 is handled, and only its first grant result is checked. A denial
        // shows a toast and nothing else.
        when (requestCode) {
            1 -> {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "مجوز داده نشد", Toast.LENGTH_SHORT).show()

                }
            }
        }
    }


    fun IsLocataonIsRunning(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches on the fully qualified class name of LocationService, and Integer.MAX_VALUE asks
        // for every running service. On recent Android versions, getRunningServices reports only
        // the caller's own services, which still covers this check.
        for (service in manager.getRunningServices( Integer.MAX_VALUE)) {
            if (LocationService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }
    fun StopService_Myself() {
        if (IsLocataonIsRunning()) {
            val stopIntent = Intent(applicationContext, LocationService::class.java)
            stopIntent.action = Constant.ACTION_STOP_LOCATION_SERVICE
            stopService(stopIntent)
            // A duration of 0 is the value of Toast.LENGTH_SHORT.
            Toast.makeText(this, "Setvice Stoped", 0).show()
        }
    }
    fun RunSer() {
        if (IsLocataonIsRunning()) {

        }
    }



}
