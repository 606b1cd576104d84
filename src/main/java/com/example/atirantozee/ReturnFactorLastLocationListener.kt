/*
 * On dialog type "1", calls getLastLocationSabt on the activity and swallows any exception; other
 * types are ignored.
 */
package com.example.atirantozee

internal class ReturnFactorLastLocationListener(private val factor: Act_Return_Factor) : Dial_App.Interface_new {
    override fun News(Type: String) {
        if (Type == "1") {
            try {
                factor.getLastLocationSabt()
            } catch (Ex: Exception) {
            }
        }
    }
}
