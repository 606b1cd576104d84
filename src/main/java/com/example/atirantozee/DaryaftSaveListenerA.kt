package com.example.atirantozee

/**
 * Only Type "1" acts. DialLoad is posted to the UI thread, and ActDaryaftNewsThread then does the
 * save in the background.
 */
class DaryaftSaveListenerA(private val activity: Act_Daryaft) : Dial_App.Interface_new {
    override fun News(Type: String) {
        if (Type == "1") {
            activity.runOnUiThread { activity.DialLoad() }
            ActDaryaftNewsThread(activity).start()
        }
    }
}
