/*
 * Handles the dialog callback: "1" opens ActivitySignature with request code 20. Any other value
 * shows the loader and starts NewsSaveFactorThread.
 */
package com.example.atirantozee

import android.content.Intent

internal class SignatureOrSaveListener(private val activity: Act_Factor) : Dial_App.Interface_new {
    override fun News(type: String) {
        if (type == "1") {
            val go = Intent(activity, ActivitySignature::class.java)
            activity.startActivityForResult(go, 20)
        } else {
            // The loader must be shown before the thread starts, because NewsSaveFactorThread
            // closes it through Dial_Close when it finishes.
            activity.DialLoad()
            NewsSaveFactorThread(activity).start()
        }
    }
}
