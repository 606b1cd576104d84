/*
 * Deletes the row keyed by datamain.shomare through ReturnCustomerDao_A off the UI thread, then
 * hides con_23 on it. A null database skips the delete but still hides the layout.
 */
package com.example.atirantozee

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

class Act_Factor_onCreate5_thread2_1(var activity: Act_Factor): Thread() {

    override fun run() {
        try {
            activity.database?.ReturnCustomerDao_A()?.DelById(activity.datamain?.shomare.toString())
            activity.runOnUiThread {
                activity.findViewById<ConstraintLayout>(R.id.con_23).visibility = View.GONE
            }
        } catch (ex: Exception) {

        }
    }

}
