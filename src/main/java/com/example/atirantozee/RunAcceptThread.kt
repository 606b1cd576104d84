/*
 * Finishes an accepted invoice on a worker thread. It flags the invoice's FactorsinTours row with
 * 1, stores the string Base64Convert builds from signa_url as its signature, and sets result Type
 * "1". On the UI thread it then shows a short toast if the server reply carries a non-blank msg
 * and closes the dialog, and finally finishes Act_Factor.
 */
package com.example.atirantozee

import android.app.Activity
import android.content.Intent
import android.widget.Toast

import com.example.atirantozee.Models.ModelNetConfirm

import retrofit2.Response

class RunAcceptThread(
    private val activity: Act_Factor,
    private val response: Response<ModelNetConfirm>
) : Thread() {

    override fun run() {
        // Both updates key on datamain.shomare turned into a string, so a null datamain gives the
        // key "null".
        activity.database?.FactorsinToursDao_A()
            ?.Update_FactorsinTours(1, activity.datamain?.shomare.toString())
        val s: String = activity.Base64Convert(activity.signa_url).toString()
        activity.database?.FactorsinToursDao_A()
            ?.Update_FactorsinTours_Emza(s, activity.datamain?.shomare.toString())

        val intent = Intent()
        intent.putExtra("Type", "1")
        activity.setResult(Activity.RESULT_OK, intent)
        activity.runOnUiThread {
            if (response.body()!!.msg != null && response.body()!!.msg!!.isNotBlank()) {
                Toast.makeText(activity, "\u0627\u064a\u0646 \u0641\u0627\u0643\u062a\u0648\u0631 \u0642\u0628\u0644\u0627 \u062a\u0627\u064a\u064a\u062f \u0634\u062f\u0647 \u0627\u0633\u062a", Toast.LENGTH_SHORT)
                    .show()
            }
            activity.Dial_Close()
        }
        activity.finish()
    }
}
