/*
 * Loads the bank and pos lists off the UI thread, then on the UI thread opens Act_Daryaft for a
 * result with request code 94 unless activity.sendedDaryaft is set. All three branches post the
 * same launch, so the list sizes do not change the outcome. The lists only have to be non-null for
 * the !! checks to pass. The flag is read inside each posted block, so it reflects its value when
 * the UI thread runs the block.
 */
package com.example.atirantozee

import android.content.Intent

class Act_Factor_onCreate6_thread2_1(var activity: Act_Factor):Thread() {

    override fun run() {
        val bank = activity.database?.BankDao_A()?.GetBankDao()
        val poses = activity.database?.PosesDao_A()?.GetPosesDao()
        if (bank!!.size > 0) {
            if (poses!!.size > 0) {
                activity.runOnUiThread {
                    if(!activity.sendedDaryaft) {
                        var intent = Intent(activity, Act_Daryaft::class.java)
                        // The number is passed as a string, so a null datamain sends the text
                        // "null".
                        intent.putExtra("Numberfactor", activity.datamain?.shomare.toString())
                        intent.putExtra("datamain", activity.datamain)
                        intent.putExtra("manhesab", activity.manhesab)
                        // The result comes back to the activity's onActivityResult with request
                        // code 94.
                        activity.startActivityForResult(intent, 94)
                    }
                }
            } else {
                activity.runOnUiThread {
                    if (activity.sendedDaryaft) return@runOnUiThread
                    // Same check and extras as the first branch: the factor number as a string,
                    // datamain and manhesab.
                    var intent = Intent(activity, Act_Daryaft::class.java)
                    intent.putExtra("Numberfactor", activity.datamain?.shomare.toString())
                    intent.putExtra("datamain", activity.datamain)
                    intent.putExtra("manhesab", activity.manhesab)
                    activity.startActivityForResult(intent, 94)
                }
            }

        } else {
            // An empty bank list still launches the screen here, while the sibling thread shows a
            // toast in that case.
            activity.runOnUiThread {
                if (activity.sendedDaryaft) return@runOnUiThread
                var intent = Intent(activity, Act_Daryaft::class.java)
                intent.putExtra("Numberfactor", activity.datamain?.shomare.toString())
                intent.putExtra("datamain", activity.datamain)
                intent.putExtra("manhesab", activity.manhesab)
                activity.startActivityForResult(intent, 94)
            }
        }
    }

}
