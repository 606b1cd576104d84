/*
 * Saves the current receipt, keyed by activity.numberfactor, on a background thread as an active
 * record. It replaces the stored check and POS rows with copies of the adapters' lists, then
 * writes a header holding the description, totals, price type and discount fields. The static
 * allNaghd, allCheck and allPos totals must be set before start(). On success, the UI thread
 * closes the dialog, returns RESULT_OK with Tr3 set to "B" and finishes the activity.
 */
package com.example.atirantozee

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.example.atirantozee.Tables.HeaderDaryaft
import com.example.atirantozee.Tables.ItemsDaryaftCheck
import com.example.atirantozee.Tables.ItemsDaryaftPoses

class ActDaryaftSendThread(private val activity: Act_Daryaft) : Thread() {
    override fun run() {
        try {
            // Old rows for this number are removed first, so saving again replaces them.
            activity.database?.ItemsDaryaftCheckDao_A()?.DelById(activity.numberfactor)
            activity.database?.ItemsDaryaftPosesDao_A()?.DelById(activity.numberfactor)
            var item2: ItemsDaryaftCheck
            // A null adapter or data list skips the loop, and no check rows are written.
            activity.adapter_checks?.data?.forEach {
                item2 = ItemsDaryaftCheck()
                item2.id = it.id
                item2.name = it.name
                item2.numberFactor = activity.numberfactor
                item2.iddatabase = it.iddatabase
                item2.posposition = it.posposition
                item2.price = it.price
                item2.sardate = it.sardate
                item2.serial = it.serial
                item2.serialSayadi = it.serialSayadi
                item2.shobe = it.shobe
                item2.shomare = it.shomare
                item2.descchech = it.descchech
                activity.database?.ItemsDaryaftCheckDao_A()
                    ?.Inser_ItemsDaryaftCheckDao(item2)

            }
            var item3: ItemsDaryaftPoses
            activity.adapter_pos?.arr?.forEach {
                item3 = ItemsDaryaftPoses()
                item3.isPda = it.isPda
                item3.numberfactor = activity.numberfactor
                // The POS id is stored as text.
                item3.id = it.id.toString()
                item3.nameBank = it.nameBank
                item3.nameShobe = it.nameShobe
                item3.price = it.price
                item3.posposition = it.posposition
                item3.shomare = it.shomare
                item3.shomarepeygiri = it.shomarepeygiri
                activity.database?.ItemsDaryaftPosesDao_A()
                    ?.Inser_ItemsDaryaftPosesDao(item3)
            }
            val header = HeaderDaryaft()
            // true marks the receipt as active, the point where this thread differs from
            // ActDaryaftNewsThread, which writes false.
            header.activeSanad = true

            // A blank description becomes an empty string.
            header.desc = if (activity.findViewById<EditText>(R.id.mydesc).text.isNullOrBlank()) ""
            else activity.findViewById<EditText>(R.id.mydesc).text.toString()

            header.numberFactor = activity.numberfactor
            header.naghd = Act_Daryaft.allNaghd.toString()

            // !! throws if any static total is null, and that exception is not caught below.
            header.sumAll = (Act_Daryaft.allCheck!! + Act_Daryaft.allNaghd!! + Act_Daryaft.allPos!!).toString()

            header.sumCheck = Act_Daryaft.allCheck.toString()
            header.sumPos = Act_Daryaft.allPos.toString()
            header.type_Price = activity.flagCheckPrice

            // Discount values are saved only when flagCheckPrice is not "1"; read errors are
            // ignored, leaving the header's defaults.
            if (!activity.flagCheckPrice.equals("1")) {
                try {
                    header.flagTakhfif = activity.flagTakhfif
                    header.valuePriceTakhfifPercent = activity.valueTakhfifPercent
                    header.valuePriceTakhfif = activity.valueTakhfifFinal
                }catch (err:Exception){

                }

            }

            // Deleting then inserting replaces any earlier header for this number.
            activity.database?.HeaderDaryaftDao_A()?.DelById(activity.numberfactor)
            activity.database?.HeaderDaryaftDao_A()?.Inser_HeaderDaryaftDao(header)
            // Work on the activity and its dialog must run on the UI thread.
            activity.runOnUiThread {
                val intent = Intent()
                intent.putExtra("Tr3", "B")
                activity.Dial_Close()
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()

            }
        } catch (ex: InterruptedException) {
            // Unlike ActDaryaftNewsThread, an interruption here leaves the dialog open.
            ex.printStackTrace()

        }
    }
}
