/*
 * Handles a dialog answer: only Type "1" shows the loading dialog and starts DaryaftSaveThread.
 */
package com.example.atirantozee

class DaryaftSaveListener(private val activity: Act_Daryaft) : Dial_App.Interface_new {
    override fun News(Type: String) {
        if (Type == "1") {
            activity.DialLoad()
            DaryaftSaveThread(activity).start()
        }
    }
}
