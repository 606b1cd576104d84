/*
 * On dialog type "1", reloads sendLoc from shared preferences. Then, for every type, it fetches
 * the location when sendLoc is true, or sends the request with "0", "0" otherwise.
 */
package com.example.atirantozee

internal class ReturnFactorSendLocListener(private val factor: Act_Return_Factor) : Dial_App.Interface_new {
    override fun News(Type: String) {
        if (Type == "1") {
            factor.sendLoc = factor.share?.getBoolean(contans.sendLoc, false)!!
        }
        try {
            if (factor.sendLoc!!) {
                factor.getLastLocation(false)
            } else {
                factor.Send_Rrequest_Al("0", "0")
            }
        } catch (Ex: Exception) {
        }
    }
}
