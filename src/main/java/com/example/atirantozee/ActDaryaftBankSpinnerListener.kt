/*
 * Handles a choice in a bank spinner: it paints the chosen row's text white, shows the matching
 * label from s in textView107_23 inside view, and passes the position to the activity's setBankS.
 */
package com.example.atirantozee

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

class ActDaryaftBankSpinnerListener(
    private val view: View,
    private val s: ArrayList<String>,
    private val activity: Act_Daryaft
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
        (selectedView as TextView?)?.setTextColor(Color.WHITE)
        // s must hold an entry for every spinner position, or s[position] throws.
        view.findViewById<TextView>(R.id.textView107_23).setText(s[position])
        activity.setBankS(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // With nothing selected, the activity falls back to index 0.
        activity.setBankS(0)

    }
}
