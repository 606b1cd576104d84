/*
 * Runs on a background thread to store a freshly fetched list of return reasons and refresh the
 * settings screen. It does nothing unless the response item has a result. When it does, it
 * replaces every row of the reason table with one row per entry. It then records one date-time
 * stamp in shared preferences and in the activity's fields. Finally it posts two runnables to the
 * UI thread. The first shows the reason date and starts or stops the GPS service according to
 * sendLoc. The second handles the all-date when flag is set, then closes the dialog and confirms.
 */
package com.example.atirantozee

import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.example.atirantozee.Gps.GpsChecker
import com.example.atirantozee.Gps.GpsControllerReceiver
import com.example.atirantozee.Gps.GpsService
import com.example.atirantozee.Models.modelreason
import com.example.atirantozee.Tables.RetournReason

internal class ReasonListThread(
    private val item: modelreason,
    private val setting: Act_Setting,
    private val flag: Boolean
) : Thread() {
    override fun run() {
        // A null result skips everything, including closing the dialog, so the caller's dialog
        // stays open.
        if (item.result != null) {
            // The table is emptied before inserting so the stored list mirrors the response
            // instead of growing. If the database or DAO is null, clearing and inserting are both
            // skipped.
            setting.database?.RetournReasonDao_A()?.nukeTable()
            val result = item.result
            if (result != null) {
                for (data in result) {
                    val reason = RetournReason()
                    // A null id or text becomes the literal string "null", because Kotlin's
                    // toString on a null value returns that.
                    reason.id = data.id.toString()
                    reason.name = data.text.toString()
                    if (setting.database != null && setting.database!!.RetournReasonDao_A() != null) {
                        setting.database!!.RetournReasonDao_A()!!.Inser_RetournReasonDao(
                            reason
                        )
                    }
                }
            }

            // Set the reason date with the current date time
            val dateTime = setting.getDateTime()
            // The stamp is computed once, so the preference, reson_Date and all_Date all receive
            // the identical text "<date> <time>".
            val currentShamsidate = Utilities.getCurrentShamsidate()
            setting.getShare()?.edit()
                ?.putString(contans.Reson_Date, "$currentShamsidate $dateTime")?.apply()
            setting.reson_Date = "$currentShamsidate $dateTime"
            setting.all_Date = "$currentShamsidate $dateTime"

            // Runnables posted with runOnUiThread run on the main thread in posting order, so this
            // one finishes before the dialog is closed below.
            setting.runOnUiThread(Runnable {
                // Update the resonDate TextView if resonDate is not null or blank
                val resonDate = setting.reson_Date
                if (!(resonDate == null || resonDate.isBlank())) {
                    setting.findViewById<TextView>(R.id.textView83).text = resonDate
                } else {
                    setting.findViewById<TextView>(R.id.textView83).text = "نامشخص"
                }

                val sendLoc = setting.sendLoc
                // sendLoc must be non-null when this runs; true means location should be sent,
                // false stops the service.
                if (sendLoc!!) {
                    if (!GpsControllerReceiver.isMyServiceRunning(
                            setting,
                            GpsChecker::class.java
                        )
                    ) {
                        // From API 26 on, a service started from the background must be started as
                        // a foreground service.
                        if (Build.VERSION.SDK_INT >= 26) {
                            Log.i("erwrwerwrwerwer", "A")
                            setting.startForegroundService(
                                Intent(
                                    setting,
                                    GpsService::class.java
                                )
                            )
                        } else {
                            Log.i("erwrwerwrwerwer", "B")
                            setting.startService(Intent(setting, GpsService::class.java))
                        }
                    }
                } else {
                    // Stopping a service that is not running has no effect, so this is harmless
                    // when GPS was never started.
                    setting.stopService(Intent(setting, GpsService::class.java))
                }
            })

            setting.runOnUiThread(Runnable {
                // all_Date was already set above regardless of flag; only the preference write and
                // the view update depend on it.
                if (flag) {
                    // Update all date
                    setting.getShare()?.edit()
                        ?.putString(contans.All_Date, "$currentShamsidate $dateTime")?.apply()
                    val allDate = setting.all_Date
                    if (!(allDate == null || allDate.isBlank())) {
                        setting.findViewById<TextView>(R.id.textView128).text = allDate
                    } else {
                        setting.findViewById<TextView>(R.id.textView128).text = "نامشخص"
                    }
                }

                // The dialog closes and the toast shows whether or not flag is set.
                setting.Dial_Close()
                Toast.makeText(setting, "اطلاعات با موفقیت ذخیره شد", Toast.LENGTH_LONG).show()
            })
        }
    }
}
