/*
 * A background thread that finishes the sync chain for Act_Login_2. When the reason list is
 * present, it replaces the RetournReason table, writes the same date-time into reson_Date and
 * all_Date and their preference keys, and sets FlagSetting to true. If sendLoc is also true, it
 * broadcasts to the two GPS receivers. Either way it then opens Act_ListMojavez when flagUser is
 * true, or Act_Tozeidetail with itemList under "dataee2" otherwise, and finishes the login
 * activity.
 */
package com.example.atirantozee

import android.content.Intent
import com.example.atirantozee.Gps.GpsControllerReceiver
import com.example.atirantozee.Gps.GpsReciever
import com.example.atirantozee.Models.ItemMojavezList
import com.example.atirantozee.Models.modelreason
import com.example.atirantozee.Tables.RetournReason
import java.io.Serializable

class SendRrequestTansimat5Thread(
    private val model: modelreason,
    private val activity: Act_Login_2,
    private val flagUser: Boolean,
    private val itemList: ItemMojavezList?
) : Thread() {
    override fun run() {
        // Only null is checked here, unlike the group and bank steps. An empty list still clears
        // the table and updates every stored date.
        if (model.result != null) {
            activity.database?.RetournReasonDao_A()?.nukeTable()
            for (row in model.result!!) {
                val item = RetournReason()
                item.id = row.id.toString()
                item.name = row.text.toString()
                activity.database?.RetournReasonDao_A()?.Inser_RetournReasonDao(item)
            }
            val time = activity.dateTime
            val date = Utilities.getCurrentShamsidate()
            activity.reson_Date = "$date $time"
            activity.all_Date =  "$date $time"
            activity.share?.edit()?.putString(contans.Reson_Date, activity.reson_Date)?.apply()
            activity.share?.edit()?.putString(contans.All_Date, activity.all_Date)?.apply()
            // FlagSetting is saved with commit, which writes synchronously on this thread, while
            // the date keys are saved with apply.
            activity.share?.edit()?.putBoolean(contans.FlagSetting, true)?.commit()
            // A null sendLoc throws here, before any navigation takes place.
            if (activity.sendLoc!!) {
                activity.sendBroadcast(
                    Intent(
                        activity,
                        GpsControllerReceiver::class.java
                    )
                )
                activity.sendBroadcast(
                    Intent(
                        activity,
                        GpsReciever::class.java
                    )
                )
            }
            // The navigation is identical in both branches, so only the sync work depends on
            // result being non-null.
            if (flagUser){
                activity.startActivity(Intent(activity, Act_ListMojavez::class.java))
                activity.finish()
            }
            else{
                val intent = Intent(activity, Act_Tozeidetail::class.java)
                intent.putExtra("dataee2", itemList as Serializable)
                activity.startActivity(intent)
                activity.finish()
            }
        } else {
            if (flagUser){
                activity.startActivity(Intent(activity, Act_ListMojavez::class.java))
                activity.finish()
            }
            else{
                val intent = Intent(activity, Act_Tozeidetail::class.java)
                intent.putExtra("dataee2", itemList as Serializable)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

}
