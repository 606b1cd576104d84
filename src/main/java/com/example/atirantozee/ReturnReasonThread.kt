package com.example.atirantozee

import android.widget.Toast

import com.example.atirantozee.Tables.RetournReason

/**
 * Loads the return reasons on a background thread and shows the reason dialog on the UI thread. A
 * null list and an empty list both lead to the same long toast, which points the user to the
 * settings screen.
 */
internal class ReturnReasonThread(private val activity: Act_Factor) : Thread() {
    override fun run() {
        var list = activity.database?.RetournReasonDao_A()?.GetRetournReasonDao()
        if (list != null) {
            if (list.size > 0) {
                activity.runOnUiThread {
                    // With a blank numberMojavez, nothing is shown at all, not even the toast.
                    if (!activity.numberMojavez.isNullOrBlank()) {
                        // The cast throws ClassCastException if the DAO returns a List that is not
                        // an ArrayList. The listener passed here does nothing, so the dialog
                        // itself must handle the choice.
                        activity.Dialapp_AskRepo(list as ArrayList<RetournReason>, "ثبت", activity, object : BaseAvtivity.Interface_new {
                            override fun News(type: String) {
                            }
                        }
                        ).show()
                    }
                }
            } else {
                activity.runOnUiThread {
                    Toast.makeText(activity, "در قسمت تنظیمات دلایل برگشتی را دریافت کنید", Toast.LENGTH_LONG).show()
                }
            }
        } else {
            activity.runOnUiThread {
                Toast.makeText(activity, "در قسمت تنظیمات دلایل برگشتی را دریافت کنید", Toast.LENGTH_LONG).show()
            }
        }
    }
}
