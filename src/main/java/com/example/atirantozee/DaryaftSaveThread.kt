/*
 * Saves the receipt screen for activity.numberfactor on a background thread and then closes it.
 * Existing check and POS rows for that number are deleted first, then one row is inserted per
 * adapter entry, and the header is replaced last with totals read from Act_Daryaft's static sums.
 * When it succeeds, the dialog is closed and the activity finishes with RESULT_OK on the UI
 * thread.
 */
package com.example.atirantozee

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.example.atirantozee.Tables.HeaderDaryaft
import com.example.atirantozee.Tables.ItemsDaryaftCheck
import com.example.atirantozee.Tables.ItemsDaryaftPoses

class DaryaftSaveThread(private val activity: Act_Daryaft) : Thread() {

    override fun run() {
        try {
            // پاک‌سازی رکوردهای قدیمی مرتبط با شماره فاکتور
            activity.database?.ItemsDaryaftCheckDao_A()?.DelById(activity.numberfactor)
            activity.database?.ItemsDaryaftPosesDao_A()?.DelById(activity.numberfactor)

            // ذخیره چک‌ها
            activity.adapter_checks?.data?.forEach { banks ->
                val insert = ItemsDaryaftCheck().apply {
                    // Each check is copied field by field into a new row tied to this factor
                    // number.
                    id = banks.id
                    name = banks.name
                    numberFactor = activity.numberfactor
                    iddatabase = banks.iddatabase
                    posposition = banks.posposition
                    price = banks.price
                    sardate = banks.sardate
                    serial = banks.serial
                    serialSayadi = banks.serialSayadi
                    shobe = banks.shobe
                    shomare = banks.shomare
                    descchech = banks.descchech
                }
                activity.database?.ItemsDaryaftCheckDao_A()?.Inser_ItemsDaryaftCheckDao(insert)
            }

            // ذخیره POSها
            activity.adapter_pos?.arr?.forEach { poses ->
                val data1 = ItemsDaryaftPoses().apply {
                    isPda = poses.isPda
                    numberfactor = activity.numberfactor
                    // The POS id is stored in its string form.
                    id = poses.id.toString()
                    nameBank = poses.nameBank
                    nameShobe = poses.nameShobe
                    price = poses.price
                    posposition = poses.posposition
                    shomare = poses.shomare
                    shomarepeygiri = poses.shomarepeygiri
                }
                activity.database?.ItemsDaryaftPosesDao_A()?.Inser_ItemsDaryaftPosesDao(data1)
            }

            // اطلاعات فاکتور
            val dat = HeaderDaryaft().apply {
                activeSanad = false
                // A null or blank description is saved as an empty string.
                desc = if (activity.findViewById<EditText>(R.id.mydesc).text.isNullOrBlank())
                    ""
                else
                    activity.findViewById<EditText>(R.id.mydesc).text.toString()

                numberFactor = activity.numberfactor
                // Discount values are copied only when flagCheckPrice is not "1"; otherwise
                // HeaderDaryaft keeps its own values for them.
                if (activity.flagCheckPrice != "1") {
                    try {
                        flagTakhfif = activity.flagTakhfif
                        valuePriceTakhfifPercent = activity.valueTakhfifPercent
                        valuePriceTakhfif = activity.valueTakhfifFinal
                    } catch (_: Exception) {}
                }
                naghd = Act_Daryaft.allNaghd.toString()
                // The total is check plus cash plus POS, for example 100 + 50 + 25 = 175; all
                // three static sums must be non-null here.
                sumAll = (Act_Daryaft.allCheck!!.add(Act_Daryaft.allNaghd!!)
                    .add(Act_Daryaft.allPos!!)).toString()
                sumCheck = Act_Daryaft.allCheck.toString()
                sumPos = Act_Daryaft.allPos.toString()
                type_Price = activity.flagCheckPrice
            }

            // بازنویسی اطلاعات
            activity.database?.HeaderDaryaftDao_A()?.DelById(activity.numberfactor)
            activity.database?.HeaderDaryaftDao_A()?.Inser_HeaderDaryaftDao(dat)

            // خروج از اکتیویتی با موفقیت
            activity.runOnUiThread {
                val intent = Intent().apply {
                    putExtra("Tr3", "A")
                }
                activity.Dial_Close()
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

        } catch (e: InterruptedException) {
            e.printStackTrace()
            // After an interruption, only the loading dialog is closed and the activity stays
            // open.
            activity.runOnUiThread { activity.Dial_Close() }
        }
    }
}
