package com.example.atirantozee

import android.annotation.SuppressLint
import android.widget.TextView
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat

open class Act_Daryaft : BaseAvtivity() {

    /**
     * The pattern has no fraction digits, so shown amounts are rounded to whole units. The
     * grouping character comes from the default locale, which is why later parsing strips both ","
     * and "٬".
     */
    private val mDecimalFormatMain = DecimalFormat("###,###,###,###,###")

    private var ValueTakhfif: Float = 0.0f
    private var ValueTakhfifPercent: Float = 0.0f
    private var ValueTakhfifFinal: Float = 0.0f

    private var PriiceFactor = ""

    private var FlagTakhfif = false

    private var Tamamsohde: Float = 0.0f

    companion object {
        /**
         * These totals are shared by every instance. All three must be set before RunTakhfif runs,
         * or the `!!` below throws a NullPointerException.
         */
        private var AllCheck: BigInteger? = null
        private var AllNaghd: BigInteger? = null
        private var AllPos: BigInteger? = null
    }

    // Works out the discount (takhfif) and the remaining or overpaid balance and shows them in the views.
    @SuppressLint("SetTextI18n")
    fun RunTakhfif()
    {
        // A discount of zero takes this branch. A non-zero discount goes to the fixed branch when
        // FlagTakhfif is set and to the percentage branch otherwise.
        if (ValueTakhfif == 0.0F)
        {
            try
            {

                // If PriiceFactor is empty or not numeric, the catch below shows "0" instead of
                // failing.
                val Price =
                    when {
                        PriiceFactor.contains(",") -> {
                            PriiceFactor.replace(",", "").toDouble()
                        }
                        PriiceFactor.contains("٬") -> {
                            PriiceFactor.replace("٬", "").toDouble()
                        }
                        PriiceFactor.contains("٬") -> {
                            PriiceFactor.replace("٬", "").toDouble()
                        }
                        else -> {
                            PriiceFactor.toDouble()
                        }
                    }

                val AllPriceFactor = Price - Tamamsohde

                findViewById<TextView>(R.id.textView55_22_return4).text = "${mDecimalFormatMain.format(AllPriceFactor)}"
            }
            catch (ee:Exception)
            {
                findViewById<TextView>(R.id.textView55_22_return4).text = "0"
            }


            findViewById<TextView>(R.id.dcasvfvf_takhfif).text = mDecimalFormatMain.format(ValueTakhfifFinal)


            findViewById<TextView>(R.id.textView55_22_return2).text = mDecimalFormatMain.format(Tamamsohde)


            var priceAllInvoice = PriiceFactor  //paye factor all
            priceAllInvoice = priceAllInvoice.replace(",", "")
            priceAllInvoice = priceAllInvoice.replace("٬","")

            // Unlike the parse above, BigDecimal(String) here is not guarded. An empty or
            // non-numeric PriiceFactor throws a NumberFormatException.
            var BtakhfifFactor = BigDecimal(priceAllInvoice)
            // Going through toString keeps the short decimal form of the Float. For example, 0.1f
            // becomes 0.1 rather than its long binary expansion.
            BtakhfifFactor =  BtakhfifFactor.subtract(BigDecimal(ValueTakhfif.toString()))

            BtakhfifFactor =  BtakhfifFactor.subtract(BigDecimal(Tamamsohde.toString()))


            val SumDaryaft = AllCheck!! + AllPos!! + AllNaghd!!
            val resultTotalInvoice = BtakhfifFactor.subtract(BigDecimal(SumDaryaft))
            // The `>` and `<` comparisons use compareTo, so 0.00 and 0 count as equal here.
            if (resultTotalInvoice > BigDecimal.valueOf(0))
            {
                // The minus sign is stripped so that only the size of the difference is shown. The
                // following text gives its direction.
                findViewById<TextView>(R.id.textView161).text = "${mDecimalFormatMain.format(resultTotalInvoice.toString().replace("-","").toDouble())} \u0631\u064a\u0627\u0644 \u0643\u0645 \u062a\u0631 \u0627\u0632 \u0641\u0627\u0643\u062a\u0648\u0631 \u062f\u0631\u064a\u0627\u0641\u062a \u0634\u062f\u0647 \u0627\u0633\u062a "

            }
            else if(resultTotalInvoice < BigDecimal.valueOf(0))
            {
                findViewById<TextView>(R.id.textView161).text = "${mDecimalFormatMain.format(resultTotalInvoice.toString().replace("-","").toDouble())} \u0631\u064a\u0627\u0644 \u0628\u064a\u0634\u062a\u0631 \u0627\u0632 \u0641\u0627\u0643\u062a\u0648\u0631 \u062f\u0631\u064a\u0627\u0641\u062a \u0634\u062f\u0647 \u0627\u0633\u062a "
            }
            else
                findViewById<TextView>(R.id.textView161).text = "\u0645\u0628\u0644\u063a \u0641\u0627\u0643\u062a\u0648\u0631 \u0643\u0627\u0645\u0644 \u062f\u0631\u064a\u0627\u0641\u062a \u0634\u062f"

        }
        else if(FlagTakhfif)
        {
            // fixed discount amount

            var priceAllInvoice = PriiceFactor  //paye factor all
            priceAllInvoice = priceAllInvoice.replace(",", "")
            priceAllInvoice = priceAllInvoice.replace("٬","")

            var BtakhfifFactor = BigDecimal(priceAllInvoice)
            BtakhfifFactor =  BtakhfifFactor.subtract(BigDecimal(ValueTakhfif.toString()))

            BtakhfifFactor =  BtakhfifFactor.subtract(BigDecimal(Tamamsohde.toString()))


            val SumDaryaft = AllCheck!! + AllNaghd!! + AllPos!!

            ValueTakhfifFinal = ValueTakhfif

            findViewById<TextView>(R.id.textView55_22_return4).text = "${mDecimalFormatMain.format(BtakhfifFactor)}"

            val Discount = mDecimalFormatMain.format(ValueTakhfif)
            findViewById<TextView>(R.id.dcasvfvf_takhfif).text = "${Discount}"

            findViewById<TextView>(R.id.textView55_22_return2).text = mDecimalFormatMain.format(Tamamsohde)

            // toBigInteger drops the fraction toward zero, so 1500.7 becomes 1500 before the
            // received total is subtracted.
            val MMoP = BtakhfifFactor.toBigInteger().subtract(SumDaryaft)
            var valueMMoP = BigDecimal(MMoP)
            // BigDecimal equality also checks scale. A value built from a BigInteger has scale 0,
            // so it can match "0".
            if (valueMMoP == BigDecimal("0"))
            {
                findViewById<TextView>(R.id.textView161).text = "\u0645\u0628\u0644\u063a \u0641\u0627\u0643\u062a\u0648\u0631 \u0643\u0627\u0645\u0644 \u062f\u0631\u064a\u0627\u0641\u062a \u0634\u062f"
            }

            var test = MMoP.toString()
            test = test.replace(",", "")
            test = test.replace("٬","")
            val testD = BigDecimal(test)
            if(testD > BigDecimal.valueOf(0))
            {
                findViewById<TextView>(R.id.textView161).text = "${mDecimalFormatMain.format(MMoP)} \u0631\u064a\u0627\u0644 \u0643\u0645 \u062a\u0631 \u0627\u0632 \u0641\u0627\u0643\u062a\u0648\u0631 \u062f\u0631\u064a\u0627\u0641\u062a \u0634\u062f\u0647 \u0627\u0633\u062a "
            }
            else
            {
                // This reads back the formatted text shown above. The parse only works because the
                // sole grouping characters are the two removed here.
                test = findViewById<TextView>(R.id.textView55_22_return4).text.toString()
                test = test.replace(",", "")
                test = test.replace("٬","")
                val testD2 = BigDecimal(test)
                if(testD2 < BigDecimal.valueOf(0))
                {
                    findViewById<TextView>(R.id.textView161).text = "${mDecimalFormatMain.format(MMoP)} \u0631\u064a\u0627\u0644 \u0628\u064a\u0634\u062a\u0631 \u0627\u0632 \u0641\u0627\u0643\u062a\u0648\u0631 \u062f\u0631\u064a\u0627\u0641\u062a \u0634\u062f\u0647 \u0627\u0633\u062a "
                }
            }
            // The status text is chosen before this step. A negative remainder is only shown as 0
            // after that.
            if (BtakhfifFactor < BigDecimal.valueOf(0))
            {
                findViewById<TextView>(R.id.textView55_22_return4).text = "${mDecimalFormatMain.format(0)}"

            }
        }
        else
        {
            // percentage discount
            var priceAllInvoice = PriiceFactor  //paye factor all
            priceAllInvoice = priceAllInvoice.replace(",", "")
            priceAllInvoice = priceAllInvoice.replace("٬","")

            var BtakhfifFactor = BigDecimal(priceAllInvoice)  //BigD paye factor

            BtakhfifFactor =  BtakhfifFactor.subtract(BigDecimal(Tamamsohde.toString()))

            // The percentage applies after Tamamsohde is taken off the price, not to the full
            // price.
            BtakhfifFactor =  BtakhfifFactor.multiply(BigDecimal(ValueTakhfifPercent.toString()))

            // The result keeps the scale of the dividend. For example, with a price of 1000000,
            // Tamamsohde of 0 and 12.5 percent, 1000000 × 12.5 = 12500000.0, and dividing by 100
            // gives 125000.0.
            BtakhfifFactor = BtakhfifFactor.divide(BigDecimal("100"), RoundingMode.HALF_EVEN) //takhfif

            val SumDaryaft = AllCheck!! + AllNaghd!! + AllPos!!  // mablagh daryafti

            // Stored as a Float, so large amounts can lose their lower digits.
            ValueTakhfifFinal = BtakhfifFactor.toFloat()

            val Discount = mDecimalFormatMain.format(BtakhfifFactor)
            findViewById<TextView>(R.id.dcasvfvf_takhfif).text = Discount


            var asldlkfsaa = PriiceFactor  //paye factor all
            asldlkfsaa = asldlkfsaa.replace(",", "")
            asldlkfsaa = asldlkfsaa.replace("٬","")
            var BtakhfifFactoremSaf =  BigDecimal(asldlkfsaa)  //BigD paye factor
            // The net amount starts again from the full price, so only the computed discount is
            // removed here. Tamamsohde is subtracted once, on the next step.
            BtakhfifFactoremSaf = BtakhfifFactoremSaf .subtract(BtakhfifFactor)   /// paye factor - takhfif dakheli

            BtakhfifFactoremSaf =  BtakhfifFactoremSaf.subtract(BigDecimal(Tamamsohde.toString()))

            findViewById<TextView>(R.id.textView55_22_return4).text = "${mDecimalFormatMain.format(BtakhfifFactoremSaf)}"

            findViewById<TextView>(R.id.textView55_22_return2).text = mDecimalFormatMain.format(Tamamsohde)

            // A positive result means less than the invoice was received, and a negative result
            // means more.
            val resultTotalInvoice = BtakhfifFactoremSaf.subtract(BigDecimal(AllCheck!!+AllPos!!+AllNaghd!!))
            if (resultTotalInvoice > BigDecimal.valueOf(0))
            {
                val resultTotalInvoice2 = BtakhfifFactoremSaf.subtract(BigDecimal(AllCheck!!+AllPos!!+AllNaghd!!))
                findViewById<TextView>(R.id.textView161).text = "${mDecimalFormatMain.format(resultTotalInvoice2.toString().replace("-","").toDouble())} \u0631\u064a\u0627\u0644 \u0643\u0645 \u062a\u0631 \u0627\u0632 \u0641\u0627\u0643\u062a\u0648\u0631 \u062f\u0631\u064a\u0627\u0641\u062a \u0634\u062f\u0647 \u0627\u0633\u062a "

            }
            else
            {
                val resultTotalInvoice2 = BtakhfifFactoremSaf.subtract(BigDecimal(AllCheck!!+AllPos!!+AllNaghd!!))
                if (resultTotalInvoice2 < BigDecimal.valueOf(0))
                {
                    val resultTotalInvoice3 = BtakhfifFactoremSaf.subtract(BigDecimal(AllCheck!!+AllPos!!+AllNaghd!!))
                    findViewById<TextView>(R.id.textView161).text = "${mDecimalFormatMain.format(resultTotalInvoice3.toString().replace("-","").toDouble())} \u0631\u064a\u0627\u0644 \u0628\u064a\u0634\u062a\u0631 \u0627\u0632 \u0641\u0627\u0643\u062a\u0648\u0631 \u062f\u0631\u064a\u0627\u0641\u062a \u0634\u062f\u0647 \u0627\u0633\u062a "
                }
                else
                {
                    findViewById<TextView>(R.id.textView161).text = "\u0645\u0628\u0644\u063a \u0641\u0627\u0643\u062a\u0648\u0631 \u0643\u0627\u0645\u0644 \u062f\u0631\u064a\u0627\u0641\u062a \u0634\u062f"
                }
            }
        }
    }

}
