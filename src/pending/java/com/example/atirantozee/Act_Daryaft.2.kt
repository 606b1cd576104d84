package com.example.atirantozee

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import com.example.atirantozee.Adapters.adapter_poses
import com.example.atirantozee.Tables.Poses
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat

/**
 * Payment screen: totals card (POS), cash and cheque amounts into one running sum shown in
 * textView55, and builds the dialog for adding or editing a POS card entry.
 */
class Act_Daryaft : BaseAvtivity() {

    /**
     * These totals live in the companion object, so they are shared by every instance of this
     * activity and survive a new instance being created.
     */
    companion object{
        private var AllPos: BigInteger? =null
        private var AllNaghd: BigInteger? =null
        private var AllCheck: BigInteger? =null

    }

    private var Poses:ArrayList<Poses>?=null

    private var PosSelected:ArrayList<Poses>?=null

    private var adapter_pos: adapter_poses?=null

    private var PriceFactor: BigInteger?=null
    private var PriceFactorMande: BigInteger?=null

    private var FlagCheckPrice:String = ""
    private var Tamamsohde:Float = 0f
    private var ValueTakhfifFinal:Float = 0f
    private var textView109: TextView?=null

    private var textView55: TextView?=null

    /**
     * Builds and shows the card dialog. f selects the mode: true edits the entry at index i of the
     * adapter's list, false adds a new entry. s supplies the spinner items, and ps is not read
     * here.
     */
    fun DialNewPos(s:ArrayList<String>, context: Context, f:Boolean, ps:Poses,i:Int): Dialog {
        val dial = Dialog(context)

        val LayoutDialogNewPos = LayoutInflater.from(context)
        val v = LayoutDialogNewPos.inflate(R.layout.custome_dial_newpos, null, false)
        dial.setContentView(v)
        dial.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dial.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        v.findViewById<EditText>(R.id.editTextTextPersonName87).setEnabled(true)
        v.findViewById<EditText>(R.id.editTextTextPersonName87).setInputType(InputType.TYPE_CLASS_NUMBER)
        v.findViewById<EditText>(R.id.editTextTextPersonName87)
            .addTextChangedListener(NumberTextWatcherForThousand(v.findViewById<EditText>(R.id.editTextTextPersonName87)))
        var t1 = ""
        var t2 = ""
        var t3 = ""
        if (f== true){
            v.findViewById<ImageView>(R.id.imageView20).setVisibility(View.VISIBLE);
        }else{
            v.findViewById<ImageView>(R.id.imageView20).setVisibility(View.GONE);
        }
        // The delete icon is only visible in edit mode. It removes index i from the adapter's
        // list, but the total is summed from PosSelected, so the removal only changes the total
        // when the two are the same list.
        v.findViewById<ImageView>(R.id.imageView20).setOnClickListener{
            adapter_pos?.getArr()?.removeAt(i)
            adapter_pos?.notifyDataSetChanged()
            // The grouping pattern turns 1234567 into "1,234,567".
            val mdf = DecimalFormat("###,###,###,###,###")
            if (PosSelected!!.size>0){
                try {
                    var TrPos = BigInteger.valueOf(0L)
                    PosSelected?.forEach {
                        TrPos = TrPos.add(BigInteger(it.Price.toString()))
                    }
                    AllPos = TrPos
                    textView109?.text = mdf.format(TrPos)
                    // AllCheck is dereferenced with !!, so it must already be set. If it or
                    // AllNaghd is null, the exception is swallowed and the labels keep their old
                    // values.
                    textView55?.text = "جمع کل :" + mdf.format(AllCheck!!.add(AllNaghd).add(AllPos))
                } catch (e: Exception) {
                }
            }else {
                AllPos = BigInteger.valueOf(0)
                textView109?.text =  "0"
                textView55?.text = "جمع کل :" +  mdf.format(AllCheck!!.add(AllNaghd).add(AllPos))
            }
            // Runs after the totals are updated, so the discount logic sees the new AllPos.
            RunTakhfif()
            dial.dismiss()
        }
        v.findViewById<TextView>(R.id.button8).setOnClickListener {

            if (f== true){
                // Saves the old values so the entry can be restored if parsing fails.
                t1 = adapter_pos?.getArr()!![i].Price.toString()
                t2 = adapter_pos?.getArr()!![i].Shomarepeygiri.toString()
                t3 = adapter_pos?.getArr()!![i].id.toString()

                try {
                    // toInt() throws on an empty field or on a value above Int.MAX_VALUE
                    // (2,147,483,647). That rejects amounts which the add path accepts as Long.
                    adapter_pos?.getArr()!![i].Price = v.findViewById<EditText>(R.id.editTextTextPersonName87).getText().toString().toInt().toString()
                    adapter_pos?.getArr()!![i].Shomarepeygiri =  v.findViewById<EditText>(R.id.editTextTextPersonName3).getText().toString()
                    adapter_pos?.getArr()!![i].posposition = v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItemPosition()

                }catch (e:Exception){
                    Toast.makeText(this, "لطفا موارد مربوط به کارت را پر کنید", LENGTH_LONG).show()
                    adapter_pos?.getArr()!![i].Price = t1
                    adapter_pos?.getArr()!![i].Shomarepeygiri =  t2
                    // On failure the position is still overwritten with the current spinner
                    // choice, while Price and Shomarepeygiri are restored.
                    adapter_pos?.getArr()!![i].posposition = v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItemPosition()

                    return@setOnClickListener
                }
                dial.dismiss()
            }else{
                // The spinner items are compared with the placeholder text "نوع کارت" and with the
                // literal string "null". Those values count as no card type chosen.
                if (v.findViewById<EditText>(R.id.editTextTextPersonName87).getText().toString().isEmpty()||
                    v.findViewById<EditText>(R.id.editTextTextPersonName3).getText().toString().isEmpty() ||
                    v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItem()== "نوع کارت" ||
                    v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItem()== "null"){
                    Toast.makeText(this, "مبلغ کارت و شماره رسید پیگیری را وارد کنید", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                // Only positive amounts are stored, and toLong() throws on an empty field. A zero
                // amount closes the dialog without adding anything.
                if (v.findViewById<EditText>(R.id.editTextTextPersonName87).getText().toString().toLong()>0){
                    val mdf = DecimalFormat("###,###,###,###,###")
                    PosSelected!!.add( Poses(0,
                        v.findViewById<EditText>(R.id.editTextTextPersonName87).getText().toString(),
                        v.findViewById<EditText>(R.id.editTextTextPersonName3).getText().toString(),
                        v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItem().toString(),
                        v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItemPosition(),
                        v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItemId().toInt(),
                        false )
                    )
                    // Adds a second, separate Poses object with the same values to Poses, so the
                    // two lists do not share entries.
                    Poses?.add( Poses(0,
                        v.findViewById<EditText>(R.id.editTextTextPersonName87).getText().toString(),
                        v.findViewById<EditText>(R.id.editTextTextPersonName3).getText().toString(),
                        v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItem().toString(),
                        v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItemPosition(),
                        v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItemId().toInt(),
                        false )
                    )
                    try {
                        var TrPos = BigInteger.valueOf(0L)
                        PosSelected?.forEach {
                            // The sum uses BigInteger, so it cannot overflow. Price must hold
                            // plain digits, because a formatted value such as "1,000" would throw.
                            TrPos = TrPos.add(BigInteger(it.Price.toString()))
                        }
                        AllPos = TrPos
                        textView109!!.text = mdf.format(TrPos)
                        textView55!!.text = "جمع کل :" + mdf.format(AllCheck!!.add(AllNaghd).add(AllPos))
                    } catch (e: Exception) {
                        Toast.makeText(this, "1", LENGTH_LONG).show()
                    }
                }

                if (PosSelected!!.isEmpty()){
                    Toast.makeText(this, "لیست کارت پوز خالی است", LENGTH_LONG).show()
                }
                dial.dismiss()
            }
        }

        // The adapter is set on the spinner both before and after the listener is attached. The
        // second setAdapter call resets the selection.
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item, s
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        v.findViewById<Spinner>(R.id.coursesspinner).setAdapter(adapter)
        v.findViewById<Spinner>(R.id.coursesspinner).setOnItemSelectedListener(
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    // The logo is chosen by matching the item's display text, so renaming an item
                    // in s drops it back to the nopic image.
                    if (s.get(position) == "بانک سپه") {
                        v.findViewById<ImageView>(R.id.imageView15).setImageResource(R.drawable.posbanksepahlogo)
                    } else if (s.get(position) == "بانک پارسیان") {
                        v.findViewById<ImageView>(R.id.imageView15).setImageResource(R.drawable.posparsayanlogo)
                    } else {
                        v.findViewById<ImageView>(R.id.imageView15).setImageResource(R.drawable.nopic)
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            })
        v.findViewById<Spinner>(R.id.coursesspinner).setAdapter(adapter)

        if (f) {
            v.findViewById<EditText>(R.id.editTextTextPersonName87)
                .setText(adapter_pos?.getArr()!![i].Price)
            v.findViewById<EditText>(R.id.editTextTextPersonName3)
                .setText(adapter_pos?.getArr()!![i].Shomarepeygiri)
            // setSelection runs after the final setAdapter call, so the stored position is the one
            // that stays.
            v.findViewById<Spinner>(R.id.coursesspinner)
                .setSelection(adapter_pos?.getArr()!![i].posposition)
            t1 = adapter_pos?.getArr()!![i].Price.toString()
            t2 = adapter_pos?.getArr()!![i].Shomarepeygiri.toString()
            t3 = adapter_pos?.getArr()!![i].id.toString()
        } else {

            // This prefills the amount with the remaining balance. In mode "2" it is PriceFactor
            // minus the collected total, ValueTakhfifFinal and Tamamsohde. For example, 1,000,000
            // − 600,000 − 50,000 − 0 gives 350,000.
            if (FlagCheckPrice.equals("2")){

                val bigDecimalPF = BigDecimal(PriceFactor)
                val bigDecimalTT = BigDecimal(AllCheck!!.add(AllNaghd).add(AllPos))
                // The floats are passed through their string form, so a value like 50000.0 becomes
                // exactly 50000.0 rather than a binary expansion.
                val bigDecimalVT = BigDecimal("$ValueTakhfifFinal")
                val bigDecimalTS = BigDecimal("$Tamamsohde")

                val output = (bigDecimalPF.subtract(bigDecimalTT)).subtract(bigDecimalVT).subtract(bigDecimalTS)
                if (output>BigDecimal.valueOf(0)){
                    // toBigInteger() drops the fractional part, so 350000.7 is shown as 350000.
                    // The field is only filled when the balance is positive.
                    v.findViewById<EditText>(R.id.editTextTextPersonName87).setText(output.toBigInteger().toString())
                }

            }else if (FlagCheckPrice.equals("1")){
                // In mode "1" the balance is PriceFactorMande minus the collected total, with no
                // discount applied.
                val bigDecimalPF = BigDecimal(PriceFactorMande)
                val bigDecimalTT = BigDecimal(AllCheck!!.add(AllNaghd).add(AllPos))

                val output = bigDecimalPF.subtract(bigDecimalTT)
                if (output>BigDecimal.valueOf(0)){
                    v.findViewById<EditText>(R.id.editTextTextPersonName87).setText(output.toBigInteger().toString())
                }

            }
        }

        v.findViewById<TextView>(R.id.button7).setOnClickListener { d->
            dial.dismiss()

        }
        dial.show()
        return dial
    }

}
