/*
 * Deletes one header row off the UI thread unless any of its items is flagged isPda, in which case
 * it only shows a short toast. Both lookups use datamain.shomare turned into a string as the key,
 * and each UI change is posted through runOnUiThread.
 */
package com.example.atirantozee

import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

class Act_Factor_onCreate4_thread2_1(var activity: Act_Factor):Thread() {

    override fun run() {
        var Kharid = false
        try {

            val itemsFactorList =
                activity.database?.ItemsDaryaftPosesDao_A()?.GetItemsDaryaftPosesDao(activity.datamain?.shomare.toString())

            // If the DAO returns null, the !! throws and the empty catch ends the run with no
            // feedback. An empty list leaves Kharid false, so the header is deleted.
            if (itemsFactorList!!.size > 0) {
                for (item in itemsFactorList!!) {
                    // One flagged item is enough to block the delete. A null isPda throws and
                    // aborts the whole run.
                    if (item.isPda!!) {
                        Kharid = true
                    }
                }
            }
            if (Kharid) {

                activity.runOnUiThread {
                    Toast.makeText(
                        activity,
                        "امکان حذف این دریافت وجود ندارد",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                activity.database?.HeaderDaryaftDao_A()?.DelById(activity.datamain?.shomare.toString())
                activity.runOnUiThread {
                    activity.findViewById<ConstraintLayout>(R.id.con_229_000).visibility = View.GONE
                }
            }

        } catch (ex: Exception) {

        }
    }

}
