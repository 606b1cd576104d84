/*
 * Copies a downloaded group list into the local Groups table on a background thread, then stamps
 * the sync time. The stamp is saved in shared preferences and in group_Date. The UI-thread block
 * shows it in textView77 and then, depending on flag, continues the sync chain or closes the
 * dialog.
 */
package com.example.atirantozee

import android.annotation.SuppressLint
import android.widget.TextView
import android.widget.Toast
import com.example.atirantozee.Models.modelGroupList
import com.example.atirantozee.Tables.Groups

class GroupSyncThread(
    private val item: modelGroupList,
    private val setting: Act_Setting,
    private val flag: Boolean
) : Thread() {
    override fun run() {
        with(setting) {
            val listSize = item.result?.size
            // A null result throws; an empty list still clears the table, records the date and
            // updates the dialog.
            if (listSize!! >= 0) {
                // The table is cleared first, so it mirrors the server's list.
                setting.database?.GroupDao_A()?.nukeTable()
                // Each server entry becomes a new Groups row, with id and name stored as text.
                for (i in item.result!!) {
                    val groups = Groups()
                    groups.id = i.id.toString()
                    groups.name = i.name.toString()
                    setting.database?.GroupDao_A()?.Inser_GroupDao(groups)
                }
                @SuppressLint("SuspiciousIndentation") val time: String = setting.dateTime
                val date = Utilities.getCurrentShamsidate()
                // The same "date time" string is written to preferences under contans.Group_Date
                // and to group_Date, so a later read of either sees this sync.
                setting.share?.edit()?.putString(contans.Group_Date, "$date $time")?.apply()
                setting.group_Date = "$date $time"
                // View, dialog and toast calls are moved to the main thread because run() executes
                // on the worker thread.
                setting.runOnUiThread {
                    setting.group_Date.let {
                        val txt = setting.findViewById<TextView>(R.id.textView77)
                        if (it.isNullOrBlank()) {
                            txt.text = "نامشخص"
                        } else {
                            txt.text = it
                        }
                    }
                    // With flag true the dialog stays open and the chain moves on to
                    // Send_Rrequest_Tansimat4.
                    if (flag) {
                        setting.Send_Rrequest_Tansimat4(flag)
                    } else {
                        setting.Dial_Close()
                        Toast.makeText(setting, "بروزرسانی با موفقیت انجام شد", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
