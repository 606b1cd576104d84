package com.example.atirantozee

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import java.math.BigInteger
import java.text.DecimalFormat

open class Act_Daryaft : BaseAvtivity() {
    var FlagTakhfif: Boolean = false
    var ValueTakhfif: Float = 0.0f
    var ValueTakhfifFinal: Float = 0.0f
    var ValueTakhfifPercent: Float = 0.0f

    private var textView55: TextView? = null

    /**
     * Clears the cash amount to zero, then redraws the grand total and the cash field from the
     * other two amounts. Any failure, including unset amounts, is swallowed by the catch.
     */
    private fun dialNaghdConfirm(act: Act_Daryaft, dialog: Dialog, v: View) {
        try {
            // Groups digits by thousands, for example 1234567 becomes "1,234,567". The separator
            // follows the device locale.
            val df = DecimalFormat("###,###,###,###,###")
            AllNaghd = BigInteger("0")
            val valueWithNewNaghd = (AllCheck!! + AllNaghd!!) + AllPos!!
            val allNaghds = AllNaghd

            act.textView55?.text = "جمع کل :" + df.format(valueWithNewNaghd)
            val fadakhtp = act.findViewById<TextView>(R.id.dcasvfvf_naghd)
            fadakhtp.text = df.format(allNaghds)

            dialog.dismiss()
            act.hideSoftKeyboard(act)
            // The discount is recalculated only after AllNaghd has been reset, so it sees the new
            // total.
            act.RunTakhfif()

        } catch (e: Exception) {
        }

    }

    private fun dialNaghdApply(
        act: Act_Daryaft,
        dialogView: View,
        dialog: Dialog,
        view: View
    ) {
        val txt_ghabz_price_naghd = dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd)
        act.Hide_keyborad(txt_ghabz_price_naghd)

        val text = dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd)
            .getText()
        // Blank input shows a toast and returns early. The dialog stays open and AllNaghd keeps
        // its previous value.
        if (text == null || text.isBlank()) {
            Toast.makeText(act, "مبلغ را وارد کنید", Toast.LENGTH_SHORT).show()
            return
        }

        val df = DecimalFormat("###,###,###,###,###")
        val editText =
            dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd)
        editText.addTextChangedListener(NumberTextWatcherForThousand(editText))


        val text1 =
            dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd)
                .getText().toString()

        if (text1.isNotBlank()) {
            try {
                val allNaghds: BigInteger
                // Separators are stripped only when the text contains an ASCII comma, in which
                // case the Arabic thousands separator is removed too. Any other non-digit text
                // makes BigInteger throw. That exception is logged, and AllNaghd stays unchanged.
                allNaghds = if (dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd)
                        .getText().toString().contains(",")
                ) {
                    BigInteger(
                        dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd)
                            .getText()
                            .toString()
                            .replace(",", "")
                            .replace("٬", "")
                    )
                } else {
                    BigInteger(
                        dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd)
                            .getText().toString()
                    )
                }

                AllNaghd = allNaghds

                // sum  all mablag
                val valueWithNewNaghd = (AllCheck!! + AllNaghd!!) + AllPos!!

                //setText on view  for sum
                act.textView55?.text = "جمع کل :" + df.format(valueWithNewNaghd)
                act.findViewById<TextView>(R.id.dcasvfvf_naghd).text =
                    df.format(allNaghds)

            } catch (e: Exception) {
                Log.i("SVsvsdvds", e.message.toString())
            }
        } else {
            AllNaghd = BigInteger.valueOf(0)
            val valueWithNewNaghd = (AllCheck!! + AllNaghd!!) + AllPos!!
            act.textView55?.text = "جمع کل :" + df.format(valueWithNewNaghd)
            val fadakhtp = act.findViewById<TextView>(R.id.dcasvfvf_naghd)
            fadakhtp.text = df.format(valueWithNewNaghd)
        }

        // Runs even when parsing failed, so the discount then uses the previous cash amount.
        act.RunTakhfif()
        dialog.dismiss()
    }

    //       function for dialognaaghd_cancel
    private fun dialNaghdCancel(dialog: Dialog, view: View) {
        dialog.dismiss()
    }


    /**
     * Maps Persian and Arabic-Indic digits to ASCII digits, leaving every other character as it
     * is. For example "۱۲٣" becomes "123".
     */
    open fun convertToEnglishDigits(value: String): String {
        return value
            .replace("۱", "1")
            .replace("۲", "2")
            .replace("۳", "3")
            .replace("۴", "4")
            .replace("۵", "5")
            .replace("۶", "6")
            .replace("۷", "7")
            .replace("۸", "8")
            .replace("۹", "9")
            .replace("۰", "0")

            .replace("١", "1")
            .replace("٢", "2")
            .replace("٣", "3")
            .replace("٤", "4")
            .replace("٥", "5")
            .replace("٦", "6")
            .replace("٧", "7")
            .replace("٨", "8")
            .replace("٩", "9")
            .replace("٠", "0")
    }


    /**
     * The view must already be laid out. A zero width or height makes createBitmap throw.
     */
    open fun getBitmapFromView(view: View): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(
            view.width, view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            // Without a background drawable, the capture is filled white so it is never
            // transparent.
            canvas.drawColor(
                android.graphics.Color.WHITE
            )
        }
        // Drawn after the background so the view's content appears on top of it.
        view.draw(canvas)
        return returnedBitmap
    }


    /**
     * Shared by every instance of the activity. They are null until assigned, so each "!!" sum
     * throws a NullPointerException if AllCheck or AllPos has not been set yet.
     */
    companion object {
        private var AllCheck: BigInteger? = null
        private var AllNaghd: BigInteger? = null
        private var AllPos: BigInteger? = null
    }
}
