/*
 * Thread that posts Send_Rrequest with NumberMojavez, true and false straight back to the UI
 * thread.
 */
package com.example.atirantozee

class TozeiDetailNewsThread2 (private val activity: Act_Tozeidetail):Thread(){

    override fun run() {
        activity.runOnUiThread {
            activity.Send_Rrequest(activity. NumberMojavez.toString(), true, false)
        }
    }

}
