/*
 * Finishes the given Act_Return_Factor only when the dialog reports type "1".
 */
package com.example.atirantozee

internal class ReturnFactorFinishListener(private val factor: Act_Return_Factor) : Dial_App.Interface_new {
    override fun News(Type: String) {
        if (Type == "1") {
            factor.finish()
        }
    }
}
