/*
 * When the dialog answer is "1", stores the chosen factor and its list position on the activity,
 * opens the loading dialog, then calls RunAll with the factor's shomare as text.
 */
package com.example.atirantozee

import com.example.atirantozee.Models.InfoFactor

internal class AcceptDialogListener(private val factors: Act_ListFactors, private val factor: InfoFactor, private val pos: Int) :
    Dial_App.Interface_new {
    override fun News(Type: String) {
        if (Type == "1") {
            try {
                factors.data_Selected = factor
                factors.selected = pos

                factors.DialLoad()


                factors.RunAll(factor.shomare.toString())
            } catch (ex: InterruptedException) {
                ex.printStackTrace()
                // If interrupted, the loading dialog opened above is closed again.
                factors.Dial_Close()
            }
        }
    }
}
