/*
 * Runs on a background thread after a successful settings reply. It replaces the stored POS
 * terminals with the server's list plus an optional PDA terminal, and records the sync time in
 * preferences. It then moves to the UI thread to show that time. When flag is true it swaps the
 * dialog for a progress dialog and calls Send_Rrequest_Tansimat2; otherwise it starts or stops
 * GpsService according to activity.sendLoc and reports success.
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
import com.example.atirantozee.Models.modelSetting
import com.example.atirantozee.Tables.Poses

class SendRequestTansimat1ResponseThread(
    private val activity: Act_Setting,
    private val item: modelSetting,
    private val flag: Boolean
) : Thread() {
    
    override fun run() {
        // The table is emptied first, so each reply replaces the whole set of terminals rather
        // than adding to it.
        activity.database?.PosesDao_A()?.nukeTable()
        
        val posList = item.result?.pos
        if (posList?.size!! > 0) {
            posList?.forEach { posItem ->
                val poses = Poses()
                // String templates turn a null into the text "null", so a missing bank name or
                // number is stored as that word.
                poses.nameBank = "${posItem.nameBank}"
                poses.nameShobe = posItem.nameShobe
                poses.shomare = "${posItem.shomare}"
                poses.isPda = false
                poses.id = "${posItem.id}"
                activity.database?.PosesDao_A()?.Inser_Pos(poses)
            }
        }
        
        val posPda = item.result?.posPda
        // The PDA terminal is stored, marked with isPda, only when its bank name is not blank.
        if (posPda != null && !posPda.nameBank.isNullOrBlank()) {
            val poses = Poses()
            poses.nameBank = "${posPda.nameBank}"
            poses.nameShobe = "${posPda.nameShobe}"
            poses.shomare = "${posPda.shomare}"
            poses.isPda = true
            poses.id = "${posPda.id}"
            activity.database?.PosesDao_A()?.Inser_Pos(poses)
        }
        
        // The stored value is the Shamsi date and the activity's time joined by a single space.
        val time = activity.dateTime
        val date = Utilities.getCurrentShamsidate()
        activity.share?.edit()?.putString(contans.sendLoc_Date, "$date $time")?.apply()
        activity.sendLoc_Date = "$date $time"
        
        // View updates and service calls must run on the main thread, so this block is posted
        // there.
        activity.runOnUiThread(Runnable {
            if (!activity.sendLoc_Date.isNullOrBlank()) {
                activity.findViewById<TextView>(R.id.textView69).text = activity.sendLoc_Date
            } else {
                activity.findViewById<TextView>(R.id.textView69).text = "نامشخص"
            }
            
            if (flag) {
                activity.Dial_Close()
                activity.PROGRESS = activity.DialLoad_Refresh()
                activity.PROGRESS?.progress = activity.temp_list_counter
                activity.PROGRESS?.setMessage("درحال دریافت لیست کالا")
                activity.PROGRESS?.show()
                activity.Send_Rrequest_Tansimat2(flag)
            } else {
                if (activity.sendLoc!!) {
                    if (!GpsControllerReceiver.isMyServiceRunning(activity, GpsChecker::class.java)) {
                        // From Android O onward, the service is started with
                        // startForegroundService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Log.i("erwrwerwrwerwer", "A")
                            activity.startForegroundService(Intent(activity, GpsService::class.java))
                        } else {
                            Log.i("erwrwerwrwerwer", "B")
                            activity.startService(Intent(activity, GpsService::class.java))
                        }
                    }
                } else {
                    activity.stopService(Intent(activity, GpsService::class.java))
                }
                activity.Dial_Close()
                Toast.makeText(activity, "اطلاعات با موفقیت ثبت شد", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
