/*
 * Completes delivery of the current invoice. It sets status "4" and copies the description, the
 * receiver and the signature into the stored row. It then returns result type "36", closes the
 * loading dialog and finishes the activity.
 */
package com.example.atirantozee

import android.app.Activity
import android.content.Intent
import android.widget.EditText

internal class NewsSaveFactorThread(private val activity: Act_Factor) : Thread() {
    override fun run() {
        val obj = activity.database?.FactorsinToursDao_A()?.GetFactorsinToursBySh(activity.datamain?.shomare.toString())?.get(0)
        obj?.status = "4"
        // A blank description, even one made only of spaces, is stored as an empty string rather
        // than the typed whitespace.
        if (activity.findViewById<EditText>(R.id.edt_dessc).text.isNullOrBlank()) {
            obj?.desc = ""
        } else {
            obj?.desc = activity.findViewById<EditText>(R.id.edt_dessc).text.toString()
        }
        obj?.reciverMember = activity.findViewById<EditText>(R.id.edt_dessc_reciver).text.toString()
        // emza holds the converted signature, while addressEmaz keeps signa_url itself.
        obj?.emza = activity.Base64Convert(activity.signa_url).toString()
        obj?.addressEmaz = activity.signa_url
        activity.database?.FactorsinToursDao_A()?.let {
            it.updataAnbar(obj!!)
        }
        activity.runOnUiThread {
            val returnIntent = Intent()
            returnIntent.putExtra("Type", "36")
            activity.setResult(Activity.RESULT_OK, returnIntent)
            activity.Dial_Close()
            activity.finish()
        }
    }
}
