/*
 * Calls the activity's GameOver only when the dialog answers "1"; other answers do nothing.
 */
package com.example.atirantozee

class OnCreateFourDialogListener(private val activity: Act_Tozeidetail) : Dial_App.Interface_new {

    override fun News(type: String) {

        if (type == "1")
            activity.GameOver()
    }
}
