/*
 * Does the same work as LastLocationLocationInfoThread, but takes the coordinates from a Play
 * Services location Task. It marks the invoice as status "3" with the reason, writes the row,
 * returns type "34", dismisses the dialog and finishes the activity.
 */
package com.example.atirantozee

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.location.Location

import com.google.android.gms.tasks.Task

internal class LastLocationTaskThread(private val activity: Act_Factor, private val idReason: String, private val task: Task<Location>, private val desc: String,private val dialog: Dialog) : Thread() {
    override fun run() {
        // get(0) requires at least one row for this invoice number; an empty list throws before
        // any update is made.
        var obj = activity.database?.FactorsinToursDao_A()?.GetFactorsinToursBySh(activity.datamain?.shomare.toString())?.get(0)
        obj?.status = "3"
        obj?.idreason = idReason
        // The task must already be complete with a non-null Location; otherwise reading result, or
        // the !!, throws here.
        obj?.latReson = task.result!!.latitude.toString()
        obj?.lngReson = task.result!!.longitude.toString()
        obj?.textreson = desc
        activity.database?.FactorsinToursDao_A()?.let {
            it.updataAnbar(obj!!)
        }
        activity.runOnUiThread {
            val returnIntent = Intent()
            returnIntent.putExtra("Type", "34")
            activity.setResult(Activity.RESULT_OK, returnIntent)
            dialog.dismiss()
            activity.finish()
        }
    }
}
