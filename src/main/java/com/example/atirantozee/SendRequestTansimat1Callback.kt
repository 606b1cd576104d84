/*
 * Handles the server's settings reply for Act_Setting. On success it saves company details and the
 * location-sending switch, then hands the body to SendRequestTansimat1ResponseThread for the
 * database work. The flag tells both classes whether the next request follows this one. Every
 * error path closes the dialog and shows a toast.
 */
package com.example.atirantozee

import android.util.Log
import android.widget.Toast
import com.example.atirantozee.Models.modelSetting
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendRequestTansimat1Callback(
    private val flag: Boolean,
    private val activity: Act_Setting
) : Callback<modelSetting> {
    
    override fun onResponse(call: Call<modelSetting>, response: Response<modelSetting>) {
        Log.i("vsdv", response.body().toString())
        // When chaining, the dialog stays open, and the worker thread closes or replaces it later;
        // a failed reply closes it below.
        if (!flag) {
            activity.Dial_Close()
        }
        // A 2xx HTTP status is checked first, and then the body's own code must be 200; otherwise
        // the body's msg is shown.
        if (response.isSuccessful) {
            val item = response.body()!!
            if (item.code == 200) {
                // Preferences are saved and the thread starts only when error is non-null. With
                // code 200 and a null error nothing more happens here, and when flag is true the
                // dialog stays open.
                if (item.error != null) {
                    Log.i("fvbkfb", response.body().toString())
                    activity.share?.edit()
                        ?.putBoolean(contans.sendLoc, response.body()!!.result?.sendLoc!!)
                        ?.commit()
                    // Company fields are written only when present, so a missing value leaves the
                    // earlier stored one in place.
                    if (response.body()!!.result?.addressCompany != null) {
                        activity.share?.edit()
                            ?.putString(contans.AddressCompany, response.body()!!.result?.addressCompany!!)
                            ?.commit()
                    }
                    if (response.body()!!.result?.tellCompany != null) {
                        activity.share?.edit()
                            ?.putString(contans.TellCompany, response.body()!!.result?.tellCompany!!)
                            ?.commit()
                    }
                    if (response.body()!!.result?.nameCompany != null) {
                        activity.share?.edit()
                            ?.putString(contans.NameCompany, response.body()!!.result?.nameCompany!!)
                            ?.commit()
                    }
                    // This field is set before the thread starts because the thread reads it on
                    // the UI thread to start or stop GPS.
                    activity.sendLoc = response.body()!!.result?.sendLoc!!
                    SendRequestTansimat1ResponseThread(activity, item, flag).start()
                }
            } else {
                activity.Dial_Close()
                Toast.makeText(activity, "${item.msg}", Toast.LENGTH_LONG).show()
            }
        } else {
            activity.Dial_Close()
            Toast.makeText(activity, "مشکلی در ارتباط با سرور به وجود آمده است", Toast.LENGTH_LONG).show()
        }
    }
    
    override fun onFailure(call: Call<modelSetting>, t: Throwable) {
        activity.Dial_Close()
        Toast.makeText(activity, "${t.message}", Toast.LENGTH_LONG).show()
        Log.i("svnsadvnavd", "${t.message}")
        Toast.makeText(activity, "مشکلی در ارتباط با سرور به وجود آمده است", Toast.LENGTH_LONG).show()
    }
}
