package com.example.atirantozee

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.example.atirantozee.Adapters.adapter_poses
import com.example.atirantozee.Tables.Poses
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.custome_dial_naghd.view.*

class Act_Daryaft : BaseAvtivity() {
    companion object {
        private var AllCheck: BigInteger? = null
        private var AllNaghd: BigInteger? = null
        private var AllPos: BigInteger? = null
    }

    private var adapter_pos: adapter_poses? = null
    private var PosSelected: java.util.ArrayList<Poses>? = null
    private var PosS = 0
    private var Poses: java.util.ArrayList<Poses>? = null
    private var PriceFactor: BigInteger? = null
    private var textView109: TextView? = null
    private var textView55: TextView? = null
    private var Tamamsohde = 0.0f
    private var ValueTakhfifFinal = 0.0f
    private var FlagCheckPrice: String = ""
    private var PriceFactorMande: BigInteger? = null

    // Validates the card (POS) entry, then updates or adds it in the list and refreshes the totals.
    private fun DialNewPosSave(rootView:View,price:Ref.ObjectRef<String>,peigiri:Ref.ObjectRef<String>,idPos:Ref.ObjectRef<String>,EditPos:Boolean,posItmes:Int,dialog: Ref.ObjectRef<Dialog>)
    {
        rootView.editTextTextPersonName87.let{Hide_keyborad(it)}
        rootView.editTextTextPersonName3.let{Hide_keyborad(it)}

        if (!rootView.editTextTextPersonName87.text.isNullOrBlank())
        {

        }
        else
        {
            if (!rootView.editTextTextPersonName3.text.isNullOrBlank())
            {

            }
            else
            {
                Toast.makeText(this@Act_Daryaft, "مبلغ را وارد کنید", Toast.LENGTH_SHORT).show()
                return
            }
        }

        if (!rootView.editTextTextPersonName3.text.isNullOrBlank())
        {

        }
        else {
            if (!rootView.editTextTextPersonName3.text.isNullOrBlank())
            {

            }
            else
            {
                Toast.makeText(this@Act_Daryaft, "شماره پیگیری را وارد کنید", Toast.LENGTH_SHORT).show()
                return
            }
        }


        val s = rootView.editTextTextPersonName87.text.toString().trim()
        if (!s.isBlank())
        {
            // A leading zero or dot marks a malformed amount; only whole rial values are accepted.
            if (rootView.editTextTextPersonName87.text?.startsWith("0")!!)
            {
                Toast.makeText(this@Act_Daryaft, "مبلغ اشتباه وارد شده است", Toast.LENGTH_SHORT).show()
                return

            }
            else
            {
                if (rootView.editTextTextPersonName87.text?.startsWith(".")!!)
                {
                    Toast.makeText(this@Act_Daryaft, "مبلغ اشتباه وارد شده است", Toast.LENGTH_SHORT).show()
                    return
                }
                else
                {
                    if (rootView.editTextTextPersonName87.text?.contains(",")!!)
                    {
                        // Strip the Latin and Arabic thousands separators
                        price.element = rootView.editTextTextPersonName87.text.toString().replace(",","").replace("\u066c","")
                    }
                    else
                    {
                        price.element = rootView.editTextTextPersonName87.text.toString()
                    }
                }
            }
        }
        else
        {
            // A blank amount is stored as "0".
            price.element = "0"
        }

        val s2 = rootView.editTextTextPersonName3.text.toString().trim()
        if (!s2.isBlank())
        {
            if (rootView.editTextTextPersonName3.text.startsWith("."))
            {
                Toast.makeText(this@Act_Daryaft, "شماره پیگیری اشتباه وارد شده است", Toast.LENGTH_SHORT).show()
                return
            }
            else
            {
                peigiri.element = rootView.editTextTextPersonName3.text.toString().trim()
            }
        }
        else
        {
            // A blank tracking number is stored as "0".
            peigiri.element = "0"
        }

        Log.i("sdvsdvsdvs",Poses.toString())

        // The chosen terminal's id is taken from Poses at index PosS, so PosS must be a valid
        // index into Poses when saving.
        idPos.element = Poses?.get(PosS)?.id.toString()

        // When editing, the row at posItmes is overwritten in place; otherwise a new row is
        // appended.
        if (EditPos)
        {
            var pos1 = adapter_pos?.arr?.get(posItmes)
            pos1?.id = idPos.element
            pos1?.shomarepeygiri = peigiri.element
            pos1?.price = price.element
            pos1?.shomare = Poses?.get(PosS)?.shomare!!
            pos1?.nameBank = Poses?.get(PosS)?.nameBank!!
            pos1?.nameShobe = Poses?.get(PosS)?.nameShobe!!
            pos1?.isPda = Poses?.get(PosS)?.isPda!!
            pos1?.posposition = PosS

            adapter_pos?.arr?.set(posItmes,pos1!!)
            adapter_pos?.notifyDataSetChanged()
        }
        else
        {
            val p = Poses()
            p.id = idPos.element
            p.shomarepeygiri = peigiri.element
            p.price = price.element
            p.posposition = PosS
            p.shomare = Poses?.get(PosS)?.shomare!!
            p.nameBank = Poses?.get(PosS)?.nameBank!!
            p.nameShobe = Poses?.get(PosS)?.nameShobe!!
            p.isPda = Poses?.get(PosS)?.isPda!!
            adapter_pos?.arr?.add(p)
            adapter_pos?.notifyDataSetChanged()
        }

        dialog.element.dismiss()


        var decimalFormat = DecimalFormat("###,###,###,###")
        // PosSelected must be non-null here; an empty list resets the card total to zero.
        if (PosSelected?.size!! > 0) {
            try {

                // Sums every card amount as an exact integer; a price holding a decimal point or
                // separator makes BigInteger throw, and the catch then skips both labels.
                var a = BigInteger.valueOf(0)
                PosSelected?.forEach { b ->
                    a = a.add(BigInteger(b.price!!))
                }
                AllPos = a
                textView109?.text =decimalFormat.format(a)

                // The grand total is checks plus cash plus card; AllCheck and AllNaghd must
                // already be set, or the !! throws and the catch leaves the total label stale.
                val d = AllCheck!!.add(AllNaghd!!).add(AllPos!!)


                textView55?.text = "جمع کل :" + decimalFormat.format(d)
            } catch (r: Exception) {

            }

        }
        else
        {
            AllPos = BigInteger.valueOf(0)
            textView109?.text ="0"

            val d = AllCheck!!.add(AllNaghd!!).add(AllPos!!)

            textView55?.text = "جمع کل :" + decimalFormat.format(d)
        }


        // The discount is recalculated after every change to the totals.
        RunTakhfif()
    }

    private fun DialNewPosClose(dialog: Ref.ObjectRef<Dialog>)
    {
        dialog.element.dismiss()
    }

    fun DialNaghd (context: Context, Str: String): Dialog {

        var dialog = Dialog(context)


        var inflater = LayoutInflater.from (context);
        var rootView :View = inflater.inflate (R.layout.custome_dial_naghd, null, false);
        dialog.setContentView(rootView)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        rootView.editTextTextPersonName87_naaghd.isEnabled = true

        rootView.editTextTextPersonName87_naaghd.addTextChangedListener(NumberTextWatcherForThousand(rootView.editTextTextPersonName87_naaghd))


        if (!Str.isBlank() && Str != "0")
        {
            // A stored amount of "0.0" shows the hint instead of a value.
            if (Str != "0" && Str != "0.0")
            {
                // Separators are stripped before setText so the thousands watcher reformats the
                // raw digits.
                rootView.editTextTextPersonName87_naaghd.setText(Str.replace(",","").replace("\u066c",""))
            }
            else
            {
                rootView.editTextTextPersonName87_naaghd.setHint("مبلغ را به ریال وارد کنید")
            }
        }
        else
        {
            // Prefill with the amount still left to pay
            if (FlagCheckPrice =="2")
            {
                var p0:BigDecimal? = null
                if (PriceFactor != null)
                {
                    p0 = PriceFactor?.toBigDecimal()
                }
                // Remaining to pay in mode "2" is the invoice price minus all payments, the
                // discount and Tamamsohde, e.g. 1,000,000 - (200,000 + 0 + 300,000) - 50,000 - 0 =
                // 450,000, which is offered as the cash amount.
                var d = (p0!!.minus(AllCheck!!.add(AllNaghd!!).add(AllPos!!).toBigDecimal()).minus(ValueTakhfifFinal.toString().toBigDecimal()).minus(Tamamsohde.toString().toBigDecimal()))
                if (d > BigDecimal.valueOf(0))
                {
                    // Only a positive remainder is prefilled; toBigInteger drops any fraction left
                    // by the float discount.
                    rootView.editTextTextPersonName87_naaghd.setText(d.toBigInteger().toString())
                }
            }
            else
            {
                if (FlagCheckPrice =="1")
                {
                    var p0:BigDecimal? = null
                    if (PriceFactorMande != null)
                    {
                        p0 = PriceFactorMande?.toBigDecimal()
                    }
                    // Mode "1" measures against PriceFactorMande and ignores discount and
                    // Tamamsohde.
                    var d = (p0!!.minus(AllCheck!!.add(AllNaghd!!).add(AllPos!!).toBigDecimal()))
                    if (d > BigDecimal.valueOf(0))
                    {
                        rootView.editTextTextPersonName87_naaghd.setText(d.toBigInteger().toString())
                    }

                }
            }
        }

        rootView.imageView24.setOnClickListener{
            // Deleting the cash entry zeroes AllNaghd and recomputes the grand total and discount.
            AllNaghd = BigInteger.valueOf(0)
            textView111!!.text = "0"
            val d = AllCheck!!.add(AllNaghd!!).add(AllPos!!)

            textView55!!.text = "جمع کل :" + DecimalFormat("###,###,###,###").format(d)
            RunTakhfif()
            dialog.dismiss()
        }
        rootView.button8vsvsv.setOnClickListener{

            if (rootView.editTextTextPersonName87_naaghd != null)
            {

                val s = rootView.editTextTextPersonName87_naaghd.text.toString().trim()
                if (!s.isBlank())
                {
                    // A leading zero or dot is rejected so the amount parses as a plain positive
                    // integer.
                    if (rootView.editTextTextPersonName87_naaghd.text.startsWith("0"))
                    {
                        Toast.makeText(this@Act_Daryaft, "مبلغ اشتباه وارد شده است", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener

                    }
                    else
                    {
                        if (rootView.editTextTextPersonName87_naaghd.text.startsWith("."))
                        {
                            Toast.makeText(this@Act_Daryaft, "مبلغ اشتباه وارد شده است", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                    }
                }
            }

            if (FlagCheckPrice =="2")
            {
                var p0:BigInteger? = null
                if (PriceFactor != null)
                {
                    p0 = PriceFactor
                }
                // A blank field is set to "0" first so the BigInteger parse below does not fail.
                if (rootView.editTextTextPersonName87_naaghd == null || rootView.editTextTextPersonName87_naaghd.text.toString().isBlank())
                {
                    rootView.editTextTextPersonName87_naaghd.setText("0")
                }
                // The typed cash is added on top of the stored AllNaghd, so when editing an
                // existing cash entry the old amount is counted twice in this check.
                var d = (p0!!.minus(AllCheck!!.add(AllNaghd!!).add(AllPos!!).add(rootView.editTextTextPersonName87_naaghd.text.toString().replace(",","").replace("\u066c","").toBigInteger())).minus(ValueTakhfifFinal.toBigDecimal().toBigInteger()).minus(Tamamsohde.toBigDecimal().toBigInteger()))
                // A negative remainder means the cash would overpay the invoice, so the dialog
                // stays open.
                if (d < BigInteger.valueOf(0))
                {
                    Toast.makeText(this, "مبلغ وارد شده بیشتر از مانده فاکتور است", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            else
            {
                if (FlagCheckPrice =="1")
                {
                    var p0:BigInteger? = null
                    if (PriceFactorMande != null)
                    {
                        p0 = PriceFactorMande
                    }
                    if (rootView.editTextTextPersonName87_naaghd == null || rootView.editTextTextPersonName87_naaghd.text.toString().isBlank())
                    {
                        rootView.editTextTextPersonName87_naaghd.setText("0")
                    }
                    var d = (p0!!.minus(AllCheck!!.add(AllNaghd!!).add(AllPos!!).add(rootView.editTextTextPersonName87_naaghd.text.toString().replace(",","").replace("\u066c","").toBigInteger())))
                    if (d < BigInteger.valueOf(0))
                    {
                        Toast.makeText(this, "مبلغ وارد شده بیشتر از مانده قابل پرداخت فاکتور است", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                }
            }

            // The dialog is dismissed before the total is parsed, so a parse failure closes it
            // silently with no change.
            dialog.dismiss()
            var decimalFormat = DecimalFormat("###,###,###,###")
            if (rootView.editTextTextPersonName87_naaghd == null || rootView.editTextTextPersonName87_naaghd.text.toString().isBlank())
            {
                rootView.editTextTextPersonName87_naaghd.setText("0")
            }
            try {
                // AllNaghd replaces, not adds to, the previous cash amount.
                AllNaghd = BigInteger(rootView.editTextTextPersonName87_naaghd.text.toString().replace(",","").replace("\u066c",""))
                textView111!!.text = decimalFormat.format(BigInteger(rootView.editTextTextPersonName87_naaghd.text.toString().replace(",","").replace("\u066c","")))
                val d = AllCheck!!.add(AllNaghd!!).add(AllPos!!)


                textView55?.text ="جمع کل :"+decimalFormat.format(d)
            } catch (r: Exception) {

            }
            RunTakhfif()
            dialog.dismiss()

        }
        rootView.button73333.setOnClickListener{
            dialog.dismiss()
        }

        dialog.show()

        return dialog
    }
}
