/*
 * Marks the current invoice as status "3" along with a reason id, a description and the
 * coordinates from a LocationInfo. It writes the row back and returns result type "34" to the
 * caller. It then closes the dialog and finishes the activity. The database work runs off the UI
 * thread, and the activity teardown is posted back to it.
 */
package com.example.atirantozee

import android.app.Activity
import android.app.Dialog
import android.content.Intent

import com.amobilepayment.android.androidposlocationlib.baidu.LocationInfo

internal class LastLocationLocationInfoThread(private val activity: Act_Factor, private val idReason: String, private val locationInfo: LocationInfo, private val desc: String, private val dialog: Dialog) : Thread() {
    override fun run() {
        // Only the first match is used; an empty result list throws here, and the thread ends
        // without touching the UI.
        var obj = activity.database?.FactorsinToursDao_A()?.GetFactorsinToursBySh(activity.datamain?.shomare.toString())?.get(0)
        obj?.status = "3"
        obj?.idreason = idReason
        obj?.latReson = locationInfo.latitude.toString()
        obj?.lngReson = locationInfo.longitude.toString()
        obj?.textreson = desc
        activity.database?.FactorsinToursDao_A()?.let {
            // If no row was read, obj is null and this throws, so the result is never set and the
            // dialog stays open.
            it.updataAnbar(obj!!)
        }
        activity.runOnUiThread {
            val returnIntent = Intent()
            // The caller reads "Type" to tell this outcome apart, for example "34" here versus
            // "36" from NewsSaveFactorThread.
            returnIntent.putExtra("Type", "34")
            activity.setResult(Activity.RESULT_OK, returnIntent)
            dialog.dismiss()
            activity.finish()
        }
    }
}
