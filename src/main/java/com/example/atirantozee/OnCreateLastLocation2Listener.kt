/*
 * Dialog callback that calls activity.getLastLocation2 only when News receives "1"; other values
 * do nothing.
 */
package com.example.atirantozee

class OnCreateLastLocation2Listener(private val activity: Act_Produts) : Dial_App.Interface_new {
    override fun News(Type: String) {
        if (Type == "1")
        {
            activity.getLastLocation2()
        }
    }
}
