/*
 * Finishes the list activity when the dialog answer is "1"; any other answer leaves it open.
 */
package com.example.atirantozee

internal class ExitDialogListener(private val factors: Act_ListFactors) : Dial_App.Interface_new {
    override fun News(Type: String) {
        if (Type == "1") {
            factors.finish()
        }
    }
}
