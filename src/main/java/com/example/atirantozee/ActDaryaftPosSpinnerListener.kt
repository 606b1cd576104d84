/*
 * Handles a choice in a POS spinner: it paints the chosen row's text white, shows the matching
 * label from s in textView107 inside view, and passes the position to the activity's setPosS.
 */
package com.example.atirantozee

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

class ActDaryaftPosSpinnerListener(
    private val view: View,
    private val s: ArrayList<String>,
    private val activity: Act_Daryaft
) : AdapterView.OnItemSelectedListener {
    /**
     * With nothing selected, the activity falls back to index 0.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        activity.setPosS(0)

    }

    override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {

        (selectedView as TextView?)?.setTextColor(Color.WHITE)
        // s needs an entry for every spinner position, or this indexing throws.
        view.findViewById<TextView>(R.id.textView107).setText(s[position])
        activity.setPosS(position)

    }
}
