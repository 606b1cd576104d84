/*
 * Reads the bank and pos lists in the background. On the UI thread it then either opens
 * Act_Daryaft for a result with request code 94 or, when the bank list is empty, shows a long
 * toast. The pos count only matters for logging, since both inner branches post the same launch.
 * Each launch is skipped when activity.sendedDaryaft is already true.
 */
package com.example.atirantozee

import android.content.Intent
import android.util.Log
import android.widget.Toast

class Act_Factor_onCreate7_thread2_1(var activity: Act_Factor): Thread() {

    override fun run() {

        val bank = activity.database?.BankDao_A()?.GetBankDao()
        val poses = activity.database?.PosesDao_A()?.GetPosesDao()
        // Logs the pos count under the tag Acacas. A null list logs the text "null".
        Log.i("Acacas", poses?.size.toString())
        // A null bank list makes !! throw, and with no try block the exception leaves run.
        if (bank!!.size > 0) {
            if (poses!!.size > 0) {
                activity.runOnUiThread {
                    if(!activity.sendedDaryaft) {
                        var intent = Intent(activity, Act_Daryaft::class.java)
                        intent.putExtra("Numberfactor", activity.datamain?.shomare.toString())
                        intent.putExtra("datamain", activity.datamain)
                        intent.putExtra("manhesab", activity.manhesab)
                        activity.startActivityForResult(intent, 94)
                    }
                }
            } else {
                activity.runOnUiThread {
                    if (activity.sendedDaryaft) return@runOnUiThread
                    var intent = Intent(activity, Act_Daryaft::class.java)
                    intent.putExtra("Numberfactor", activity.datamain?.shomare.toString())
                    intent.putExtra("datamain", activity.datamain)
                    intent.putExtra("manhesab", activity.manhesab)
                    activity.startActivityForResult(intent, 94)
                }
            }

        } else {
            activity.runOnUiThread {
                // The message is stored as Unicode escapes and shown for LENGTH_LONG, not
                // LENGTH_SHORT.
                Toast.makeText(
                    activity,
                    "\u0628\u0627\u0646\u06a9 \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f \u062f\u0631 \u0642\u0633\u0645\u062a \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0644\u06cc\u0633\u062a \u0628\u0627\u0646\u06a9 \u0647\u0627 \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u06cc\u062f",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }

    }

}
