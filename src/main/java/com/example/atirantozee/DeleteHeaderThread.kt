/*
 * Deletes the header rows stored under the current invoice number on a background thread, then
 * hides con_229 on the UI thread; any exception is swallowed.
 */
package com.example.atirantozee

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

internal class DeleteHeaderThread(private val activity: Act_Factor) : Thread() {
    override fun run() {
        try {
            // If datamain is null, toString() produces the text "null", and that text is used as
            // the key.
            activity.database?.DetailFactHeaderDao_A()?.DelById(activity.datamain?.shomare.toString())
            activity.runOnUiThread {
                activity.findViewById<ConstraintLayout>(R.id.con_229).visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }
}
