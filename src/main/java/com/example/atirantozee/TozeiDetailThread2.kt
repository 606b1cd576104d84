/*
 * Checks the permit's factors on a background thread before confirmation. It reads every
 * FactorsinTours row off the main thread, and if any status is neither "0" nor "1" it closes the
 * progress dialog and shows a toast. Otherwise it shows a yes/no dialog on the UI thread. On "1",
 * it shows the loader and uploads stored locations through AddToserverLocation when any exist, or
 * calls getLastLocation with the permit number when none are stored. The upload takes the cpu id,
 * user, activation code and base URL from BaseAvtivity's shared values.
 */
package com.example.atirantozee

import android.widget.Toast
import com.Zenvero.Anbar.Server.BaseServer

class TozeiDetailThread2(private val activity: Act_Tozeidetail) : Thread() {
    override fun run() {
        var status = 0
        // If the database or DAO is null, list is null, status stays 0, and the confirmation
        // dialog is shown.
        val list = activity.database?.FactorsinToursDao_A()?.GetFactorsinTours()
        // any factor whose status is neither "0" nor "1" blocks the confirmation
        list?.forEach {
            if (it.Status!="1" && it.Status!="0"){
                status=1
            }
        }
        if (status==1){
            activity.runOnUiThread {
                activity.Dial_Close()
                Toast.makeText(activity, "ابتدا تمامی فاکتور های مجوز خروج را تایید کنید", Toast.LENGTH_LONG).show()
            }
        }else {
            activity.runOnUiThread {
                activity.Dial_Close()
                activity. Dialapp(
                    "بله",
                    "خیر",
                    "آیا مطمعن هستید?",
                    object : Dial_App.Interface_new {
                        override fun News(type: String) {
                            if (type == "1") {
                                activity.runOnUiThread {
                                    activity.DialLoad()
                                }
                                val instances = dataabse.getInstances(activity.applicationContext)
                                BaseServer()
                                // stored locations are sent to the server first, if there are any
                                if (Math.ceil(instances.LocTblDao_A().GetLocTblDao().size / 50.0) != 0.0) {
                                    activity.DialLoad()
                                    activity.AddToserverLocation(
                                        instances,
                                        BaseAvtivity.cpuID,
                                        BaseAvtivity.user!!,
                                        BaseAvtivity.activationCode!!,
                                        BaseAvtivity.baseUrl,
                                        activity.applicationContext
                                    )
                                } else {
                                    activity.DialLoad()
                                    // The permit number is passed as text, so a null NumberMojavez
                                    // becomes "null".
                                    activity.getLastLocation(false, activity.NumberMojavez.toString())
                                }
                            }
                        }
                    }, activity
                ).show()
            }

        }
    }
}
