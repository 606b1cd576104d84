/*
 * Handles the dialog callback: "1" opens ActivitySignature with request code 15, and any other
 * value, including an empty one, calls RunAll.
 */
package com.example.atirantozee

import android.content.Intent

internal class SignatureOrRunAllListener(private val activity: Act_Factor) : Dial_App.Interface_new {
    override fun News(type: String) {
        if (type == "1") {
            val intent= Intent(activity, ActivitySignature::class.java)
            activity.startActivityForResult(intent, 15)
        } else {
            activity.RunAll()
        }
    }
}
