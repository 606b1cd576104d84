/*
 * Same handling as ActDaryaftPosSpinnerListener, writing to the same textView107 in view, but it
 * reports the position through setPosS_1.
 */
package com.example.atirantozee

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

class ActDaryaftPosSpinnerListenerTwo(
    private val view: View,
    private val s: ArrayList<String>,
    private val activity: Act_Daryaft
) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
        // With nothing selected, setPosS_1 receives 0.
        activity.setPosS_1(0)

    }

    override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {

        (selectedView as TextView?)?.setTextColor(Color.WHITE)
        // s needs an entry for each spinner position, or this indexing throws.
        view.findViewById<TextView>(R.id.textView107).setText(s[position])
        activity.setPosS_1(position)

    }
}
