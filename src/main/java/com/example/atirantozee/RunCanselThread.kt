/*
 * Cancels an invoice on a worker thread: it flags the FactorsinTours row with 0, dismisses the
 * given dialog, closes Act_Factor's dialog and finishes with result Type "0".
 */
package com.example.atirantozee

import android.app.Activity
import android.app.Dialog
import android.content.Intent

class RunCanselThread(private val activity: Act_Factor,private val Dilog:Dialog) : Thread() {
    override fun run() {
        activity.database?.FactorsinToursDao_A()
            ?.Update_FactorsinTours(0, activity.datamain?.shomare.toString())
        Dilog.dismiss()
        activity.Dial_Close()
        val intent = Intent()
        intent.putExtra("Type", "0")
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
