package com.example.atirantozee

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.example.atirantozee.Adapters.adapter_checks
import com.example.atirantozee.Tables.Banks
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar
import saman.zamani.persiandate.PersianDate
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Screen for entering received amounts, where cheques are added, edited or removed and the cash,
 * cheque and POS totals are shown together.
 */
class Act_Daryaft : BaseAvtivity() {

    private var adapter_checks: adapter_checks? = null
    private var banks: ArrayList<Banks>? = null
    private var BankSelected: ArrayList<Banks>? = null
    private var BankS=0
    private var textView55: TextView? = null

    var PriiceFactor: String = ""

    /**
     * These totals live in the companion, so every instance of this screen reads and writes the
     * same values.
     */
    companion object {
        private var AllNaghd: BigInteger?=null
        private var AllCheck: BigInteger?=null
        private var AllPos: BigInteger?=null
    }

    // Opens the Persian date picker for the cheque due date.
    private fun onCheckDateClick(edidate: Ref.ObjectRef<String>, dialogView: View) {
        val   calendar =  PersianCalendar()
        val   datePickerDialog = DatePickerDialog.newInstance(
            DateSetListener(edidate, this, dialogView),
            calendar.persianYear,
            calendar.persianMonth,
            calendar.persianDay)
        datePickerDialog.show(fragmentManager, "Datepickerdialog")
    }

    // Removes the cheque at the given position and recalculates the totals.
    private fun onCheckDeleteClick(position: Int, d: Ref.ObjectRef<Dialog>) {
        adapter_checks?.data?.removeAt(position)
        adapter_checks?.notifyDataSetChanged()
        val format = DecimalFormat("###,###,###,###,###,###,###")
        // BankSelected must be non-null here, or the !! throws before any total is updated.
        if (BankSelected?.size!! > 0) {
            var decimal = BigDecimal("0")
            try {
                BankSelected?.let {
                    for (bank in it) {
                        // Prices are summed as BigDecimal and the fraction is dropped only once at
                        // the end, so 1.2 and 2.5 give 3.7, stored as 3.
                        decimal += bank.price?.let { price -> BigDecimal(price) }!!
                    }
                }
                AllCheck = decimal.toBigInteger()
                // The grand total requires AllNaghd and AllPos to be non-null already; a null one
                // throws, and the exception is swallowed below.
                textView55?.text = "جمع کل :" + format.format(AllCheck!! + AllNaghd!! + AllPos!!)
                findViewById<TextView>(R.id.textView116).text = format.format(AllCheck)
            } catch (e: Exception) {
            }
        } else {
            // With no cheques left the cheque total resets to zero while the cash and POS totals
            // still count towards the grand total.
            AllCheck = 0.toBigInteger()
            textView55?.text = "جمع کل :" + format.format(AllCheck!! + AllNaghd!! + AllPos!!)
            findViewById<TextView>(R.id.textView116).text = "0"
        }
        // Both the dialog close and RunTakhfif come after the totals are refreshed, so RunTakhfif
        // sees the new AllCheck.
        d.element.dismiss()
        RunTakhfif()
    }

    // Validates the entered cheque, then updates the cheque at the position (edit) or adds a new one.
    private fun onCheckSaveClick(
        dialogView: View,
        price: Ref.ObjectRef<String>,
        serial: Ref.ObjectRef<String>,
        shobe: Ref.ObjectRef<String>,
        shomarehesab: Ref.ObjectRef<String>,
        idBank: Ref.ObjectRef<String>,
        isEdit: Boolean,
        position: Int,
        serialSayadi: Ref.ObjectRef<String>,
        edidate: Ref.ObjectRef<String>,
        d: Ref.ObjectRef<Dialog>
    ) {
        Hide_keyborad(dialogView.findViewById<TextView>(R.id.button8_rrr))
        Hide_keyborad(dialogView.findViewById<TextView>(R.id.button8_rrr))
        if (dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_rr).text.isNullOrBlank()){
            Toast.makeText(this,"مبلغ را وارد کنید", Toast.LENGTH_SHORT).show()
            return
        }
        if (dialogView.findViewById<EditText>(R.id.editTextTextPersonName5).text.isNullOrBlank()){
            Toast.makeText(this,"شعبه را وارد کنید", Toast.LENGTH_SHORT).show()
            return
        }
        if (dialogView.findViewById<EditText>(R.id.editTextTextPersonName6).text.isNullOrBlank()){
            Toast.makeText(this,"شماره حساب را وارد کنید", Toast.LENGTH_SHORT).show()
            return
        }
        if (dialogView.findViewById<EditText>(R.id.editTextTextPersonName7).text.isNullOrBlank()){
            Toast.makeText(this,"سریال چک را وارد کنید", Toast.LENGTH_SHORT).show()
            return
        }
        if (dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_rr).text.toString().trim().isNotBlank()) {
            // Amounts with a leading zero or point, such as "0500" or ".5", are rejected before
            // anything is stored.
            if (dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_rr).text.startsWith("0")) {
                Toast.makeText(this, "مبلغ اشتباه وارد شده است", Toast.LENGTH_SHORT).show()
                return
            }
            if (dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_rr).text.startsWith(".")) {
                Toast.makeText(this, "مبلغ اشتباه وارد شده است", Toast.LENGTH_SHORT).show()
                return
            }

            // Grouping separators, both the comma and the Arabic thousands separator, are removed
            // only when a comma is present, so the stored price is a plain digit string.
            if (dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_rr).text?.contains(",")!!) {
                price.element=dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_rr).text.toString().replace(",","").replace("\u066c","")
            } else {
                price.element=dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_rr).text.toString()
            }
        }else{
            price.element="0"
        }

        serial.element= dialogView.findViewById<EditText>(R.id.editTextTextPersonName7).text.toString()
        shobe.element= dialogView.findViewById<EditText>(R.id.editTextTextPersonName5).text.toString()
        shomarehesab.element=dialogView.findViewById<EditText>(R.id.editTextTextPersonName6).text.toString()
        // BankS is the index of the chosen bank in banks; if banks is null, the id and name become
        // the text "null".
        val bank = banks?.get(BankS)
        idBank.element = bank?.id.toString()
        // In edit mode the existing cheque is changed in place and written back at the same
        // position; otherwise a new cheque is appended.
        if (isEdit) {
            val check = adapter_checks?.data?.get(position)
            check?.id = idBank.element
            check?.price = price.element
            check?.shomare = shomarehesab.element
            check?.shobe = shobe.element
            check?.serial = serial.element
            check?.serialSayadi = serialSayadi.element
            check?.posposition = BankS
            if (dialogView.findViewById<EditText>(R.id.editTextTextPersonName9).text.isNullOrBlank()) {
                check?.descchech = ""
            } else {
                check?.descchech = dialogView.findViewById<EditText>(R.id.editTextTextPersonName9).text.toString()
            }
            check?.name = bank?.name.toString()
            check?.sardate = edidate.element
            // The !! throws if position has no cheque.
            adapter_checks?.data?.set(position, check!!)
            adapter_checks?.notifyDataSetChanged()
        } else {
            val check = Banks()
            check.posposition = BankS
            check.id = idBank.element
            check.name = bank?.name.toString()
            check.price = price.element
            check.shomare = shomarehesab.element
            check.shobe = shobe.element
            check.serialSayadi = serialSayadi.element
            check.serial = serial.element
            check.sardate = edidate.element
            if (dialogView.findViewById<EditText>(R.id.editTextTextPersonName9).text.isNullOrBlank()) {
                check.descchech = ""
            } else {
                check.descchech = dialogView.findViewById<EditText>(R.id.editTextTextPersonName9).text.toString()
            }
            adapter_checks?.data?.add(check)
            adapter_checks?.notifyDataSetChanged()
        }
        d.element.dismiss()
        // The pattern groups digits in threes, e.g. 1234567 is shown as 1,234,567.
        val format = DecimalFormat("###,###,###,###,###")
        if (BankSelected?.size!! > 0) {
            var total = 0.toBigInteger()
            try {
                BankSelected?.let {
                    for (check in it) {
                        // Unlike the delete path, each price is parsed as BigInteger, so a price
                        // holding a decimal point throws here; the empty catch then leaves
                        // AllCheck and both labels at their previous values.
                        total += check.price?.let { value -> BigInteger(value) }!!
                    }
                }
                AllCheck = total
                textView55?.text = "جمع کل :" + format.format(AllCheck!! + AllNaghd!! + AllPos!!)
                findViewById<TextView>(R.id.textView116).text = format.format(AllCheck)
            } catch (e: Exception) {
            }
        } else {
            AllCheck = 0.toBigInteger()
            textView55?.text = "جمع کل :" + format.format(AllCheck!! + AllNaghd!! + AllPos!!)
            findViewById<TextView>(R.id.textView116).text = "0"
        }
        // RunTakhfif runs even when the total update failed inside the try.
        RunTakhfif()
    }

    private fun onCheckCancelClick(d: Ref.ObjectRef<Dialog>) {
        d.element.dismiss()
    }
}
/**
 * Writes the picked date into the shared edidate reference and shows it on the cheque dialog, so
 * the save step reads the chosen date.
 */
private class DateSetListener(
        private val edidate: Ref.ObjectRef<String>,
        private val activity: Act_Daryaft,
        private val dialogView: View,
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val date = PersianDate()
        date.shYear = year
        // The picker reports months from zero while PersianDate counts from one, so a picked
        // monthOfYear of 0 is stored as month 1.
        date.shMonth = monthOfYear+1
        date.shDay =dayOfMonth
        // The label reads day name, day, two spaces, month name, year; this same string is saved
        // as the cheque's sardate, so changing the layout changes the stored value.
        edidate.element = date.dayName() +" " + date.shDay+ "  " + date.monthName()+" "+ date.shYear
        dialogView.findViewById<TextView>(R.id.textView67_223).text= edidate.element
    }

}
