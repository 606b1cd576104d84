/*
 * Saves the current receipt, keyed by activity.numberfactor, on a background thread as an inactive
 * record. It replaces the stored check and POS rows with copies of the adapters' current lists,
 * then writes a header holding the description, totals and discount fields. The activity supplies
 * the database, adapters and flags, and the static allNaghd, allCheck and allPos totals must be
 * set before start(). After the writes, the UI thread closes the dialog, returns RESULT_OK with
 * Tr3 set to "A" and finishes the activity.
 */
package com.example.atirantozee

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.example.atirantozee.Tables.HeaderDaryaft
import com.example.atirantozee.Tables.ItemsDaryaftCheck
import com.example.atirantozee.Tables.ItemsDaryaftPoses

class ActDaryaftNewsThread (private val activity: Act_Daryaft):Thread(){


    override fun run() {
        try {


            // Existing check and POS rows for this number are deleted first, so saving again
            // replaces them instead of adding duplicates.
            activity.database?.ItemsDaryaftCheckDao_A()?.DelById(activity.numberfactor)
            activity.database?.ItemsDaryaftPosesDao_A()?.DelById(activity.numberfactor)
            var item2: ItemsDaryaftCheck
            // Each check in the adapter becomes a new ItemsDaryaftCheck tied to numberfactor; a
            // null adapter or list skips the loop and leaves no check rows.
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
                // The POS table stores the id as text, so it is converted with toString.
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

            var header = HeaderDaryaft()
            // false marks the saved receipt as not active; ActDaryaftSendThread writes true here
            // and "B" as the result extra.
            header.activeSanad = false

            // A blank description is saved as an empty string.
            header.desc= if (activity.findViewById<EditText>(R.id.mydesc).text.isNullOrBlank()) ""
            else activity.findViewById<EditText>(R.id.mydesc).text.toString()
            header.numberFactor = activity.numberfactor

            // Discount fields are copied only when flagCheckPrice is not "1"; an exception while
            // reading them is swallowed, and the header keeps its default values.
            if (!activity.flagCheckPrice.equals("1")) {
                try {
                    header.flagTakhfif =activity.flagTakhfif
                    header.valuePriceTakhfifPercent = activity.valueTakhfifPercent
                    header.valuePriceTakhfif =activity.valueTakhfifFinal
                }catch (err:Exception){

                }
            }

            header.naghd= Act_Daryaft.allNaghd.toString()
            // All three static totals must be non-null, because !! throws otherwise, and the catch
            // below handles only InterruptedException.
            header.sumAll = (Act_Daryaft.allCheck!! + Act_Daryaft.allNaghd!! + Act_Daryaft.allPos!!).toString()

            header.sumCheck = Act_Daryaft.allCheck.toString()
            header.sumPos = Act_Daryaft.allPos.toString()

            header. type_Price=activity.flagCheckPrice

            // Deleting before inserting replaces any header already saved for this number.
            activity.database?.HeaderDaryaftDao_A()?.DelById(activity.numberfactor)
            activity.database?.HeaderDaryaftDao_A()?.Inser_HeaderDaryaftDao(header)
            // Closing the dialog, setting the result and finishing touch the activity, so they are
            // posted to the UI thread.
            activity.runOnUiThread {
                var intent = Intent()
                intent.putExtra("Tr3", "A")
                activity.Dial_Close()
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()

            }
        } catch (ex: InterruptedException) {
            ex.printStackTrace()
            activity.Dial_Close()

        }
    }

}
