/*
 * Dialog callback that calls activity.getLastLocation only when News receives "1"; other values do
 * nothing.
 */
package com.example.atirantozee

class OnCreateLastLocationListener(private val activity: Act_Produts) : Dial_App.Interface_new {
    override fun News(Type: String) {
        if (Type == "1")
        {
            activity.getLastLocation()
        }
    }
}
