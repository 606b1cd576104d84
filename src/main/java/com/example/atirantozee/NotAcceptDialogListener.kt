/*
 * When the dialog answer is "1", stores the chosen factor and its position on the activity and
 * opens the loading dialog. It then starts a CancelFactorThread for that factor.
 */
package com.example.atirantozee

import com.example.atirantozee.Models.InfoFactor

internal class NotAcceptDialogListener(private val factors: Act_ListFactors, private val factor: InfoFactor, private val pos: Int) :
    Dial_App.Interface_new {
    override fun News(Type: String) {
        if (Type == "1") {
            try {
                factors.data_Selected = factor
                factors.selected = pos

                factors.DialLoad()
                // The thread starts only after the selection fields are set and DialLoad has run.
                CancelFactorThread(factors, factor).start()
            } catch (ex: InterruptedException) {
                ex.printStackTrace()
            }
        }
    }
}
