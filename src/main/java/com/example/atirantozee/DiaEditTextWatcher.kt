/*
 * Recomputes a return line's amounts whenever the watched quantity text changes, and shows them
 * formatted in the row's TextViews. It turns each factor total into a per-unit rate by dividing it
 * by the parsed kol, then multiplies each rate by a combined quantity. The results go into the
 * shared Ref holders before they are formatted, so whoever built the watcher can read the latest
 * values after each edit. Invalid text returns early and leaves the earlier values on screen,
 * while blank input or input with a leading zero resets the outputs to "0".
 */
package com.example.atirantozee

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.atirantozee.Tables.ReturnFactor
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

/**
 * The FloatRef holders are written on every full recalculation, but retPriceJoz keeps its previous
 * value when bahayjoz is blank.
 */
class DiaEditTextWatcher(
    private val viewRef: Ref.ObjectRef<View>,
    private val factor: ReturnFactor,
    private val retPriceJoz: Ref.FloatRef,
    private val bahaykol: Ref.FloatRef,
    private val retTafifHajmiKol: Ref.FloatRef,
    private val retPromotion: Ref.FloatRef,
    private val takhfifKol: Ref.FloatRef,
    private val avarezmaliatKol: Ref.FloatRef,
    private val tamamshode: Ref.FloatRef
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No-op
    }

    /**
     * s is the edited text, and edt_1_edit and edt_2_edit are read again from the row view on
     * every call rather than cached.
     */
    override fun afterTextChanged(s: Editable?) {
        if (!viewRef.element.findViewById<EditText>(R.id.edt_1_edit).text.toString().isNullOrBlank()) {
            // Decimal input is only accepted when mohva is "1"
            val integerRegex = "^[0-9]+\$".toRegex()
            // With mohva "1", digits and dots pass, so "2.5" is accepted; with any other mohva
            // only digits pass, so "2.5" returns without updating anything.
            val quantityRegex = if (factor.mohva.equals("1")) "^[0-9.]+\$".toRegex() else integerRegex
            if (!(viewRef.element.findViewById<EditText>(R.id.edt_1_edit).text.toString()
                    .matches(quantityRegex))
            ) {
                return
            }
            // The decimal regex still allows several dots, so they are counted here: "1.2.3" has
            // two and is rejected.
            var doctsCount = 0
            for (c in viewRef.element.findViewById<EditText>(R.id.edt_1_edit).text) {
                if (c == '.') doctsCount++
            }
            if (doctsCount > 1) {
                return
            }
        }
        // Both inputs empty means no quantity, so seven outputs are zeroed; txt9 is not touched
        // and keeps its last unit price.
        if (s.isNullOrBlank() && viewRef.element.findViewById<EditText>(R.id.edt_2_edit).text.isNullOrBlank()) {
            viewRef.element.findViewById<TextView>(R.id.txt5).text = "0"
            viewRef.element.findViewById<TextView>(R.id.txt4).text = "0"
            viewRef.element.findViewById<TextView>(R.id.txt3).text = "0"
            viewRef.element.findViewById<TextView>(R.id.txt2).text = "0"
            viewRef.element.findViewById<TextView>(R.id.txt8).text = "0"
            viewRef.element.findViewById<TextView>(R.id.txt7).text = "0"
            viewRef.element.findViewById<TextView>(R.id.txt6).text = "0"
            return
        }
        // Text such as ".5" or "05" is treated like no quantity, and the same outputs are zeroed.
        if (s?.toString()?.startsWith(".")!! || s.toString().startsWith("0")
        ) {
            viewRef.element.findViewById<TextView>(R.id.txt5).text = "0"
            viewRef.element.findViewById<TextView>(R.id.txt4).text = "0"
            viewRef.element.findViewById<TextView>(R.id.txt3).text = "0"
            viewRef.element.findViewById<TextView>(R.id.txt2).text = "0"
            viewRef.element.findViewById<TextView>(R.id.txt8).text = "0"
            viewRef.element.findViewById<TextView>(R.id.txt7).text = "0"
            viewRef.element.findViewById<TextView>(R.id.txt6).text = "0"
            return
        }
        var editedTxtZarib: Float
        // kol must be present and numeric after removing ASCII commas, the Arabic thousands
        // separator and slashes, so "1,200" gives 1200; otherwise the !! or toFloat throws. It is
        // the divisor for every rate below.
        val zarib: Float = factor.kol?.replace(",", "")?.replace("٬", "")?.replace("/", "")!!.toFloat()
        // Each factor total becomes a per-unit rate, for example tax "300" with kol 10 gives 30,
        // and a blank field gives 0.
        val avarezzarib =
            if (factor.tax.isNullOrBlank()) 0f else factor.tax.toString().toFloat() / zarib
        val takhfifzarib =
            if (factor.tafif.isNullOrBlank()) 0f else factor.tafif.toString().toFloat() / zarib
        val promotionzarib =
            if (factor.poromotion.isNullOrBlank()) 0f else factor.poromotion.toString()
                .toFloat() / zarib
        val avarezItemzarib =
            if (factor.avarez.isNullOrBlank()) 0f else factor.avarez.toString()
                .toFloat() / zarib
        val mohvaValue = if (factor.mohva.isNullOrBlank()) 0f else factor.mohva.toString().toFloat()
        val enteredCount = if (!s.isNullOrBlank()) s.toString().toFloat() else 0f
        editedTxtZarib = if (!viewRef.element.findViewById<EditText>(R.id.edt_2_edit).text.toString().isNullOrBlank() && !viewRef.element.findViewById<EditText>(R.id.edt_2_edit).text.isNullOrBlank())
            viewRef.element.findViewById<EditText>(R.id.edt_2_edit).text.toString().toFloat()
        else
            0f
        val tafifHajmizarib =
            if (factor.tafifHajmi.isNullOrBlank()) 0f else factor.tafifHajmi!!.toFloat() / zarib
        // Grouping separators are removed only when they are present, so "12,500" and "12500" both
        // give 12500.
        if (!factor.bahayjoz.isNullOrBlank()) {
            if (factor.bahayjoz!!.contains(",") || factor.bahayjoz!!.contains("٬")) {
                retPriceJoz.element =
                    factor.bahayjoz?.replace(",", "")?.replace("٬", "")?.toFloat()!!
            } else {
                retPriceJoz.element = factor.bahayjoz?.toFloat()!!
            }
        }
        // The combined quantity is the edt_2_edit value plus the entered count times mohva, so
        // edt_2_edit "3", s "2" and mohva 6 give 15.
        editedTxtZarib += enteredCount * mohvaValue

        // Assign calculated values to the shared variables
        bahaykol.element = retPriceJoz.element * editedTxtZarib
        retTafifHajmiKol.element = editedTxtZarib * tafifHajmizarib
        retPromotion.element = editedTxtZarib * promotionzarib
        takhfifKol.element = editedTxtZarib * takhfifzarib
        avarezmaliatKol.element = editedTxtZarib * ((avarezItemzarib).toFloat() + avarezzarib)
        // Worked case: price 1000, quantity 15, tafif 50, tax 300, kol 10, and other fields blank.
        // That gives bahaykol 15000, takhfifKol 75, avarezmaliatKol 450, and a final total of
        // 15000 - 75 + 450 = 15375.
        tamamshode.element =
            (bahaykol.element - (takhfifKol.element + retPromotion.element + retTafifHajmiKol.element)) + avarezmaliatKol.element

        // The pattern has no fraction digits, so values are rounded to whole numbers with
        // DecimalFormat's default half-even rounding and grouped by thousands, turning 15375.0
        // into "15,375".
        val formatter = DecimalFormat("###,###,###")

        if (retPromotion.element.toString().isNotBlank() && !retPromotion.element.equals("0.0") && !retPromotion.element.equals(
                "0"
            )
        ) {
            Log.i("vsdvsdv", retPromotion.element.toString())
            // toInt truncates toward zero, so any value strictly between -1 and 1, such as 0.6,
            // shows "0" instead of being rounded to 1.
            if ((retPromotion.element).toInt() == 0) {
                Log.i("vsdvsdv", "A")
                viewRef.element.findViewById<TextView>(R.id.txt2).text = "0"
            } else {
                Log.i("vsdvsdv", "B")
                val s2: Double = retPromotion.element.toDouble()
                Log.i("vsdvsdv", s2.toString())
                Log.i("vsdvsdv", "0")
                viewRef.element.findViewById<TextView>(R.id.txt2).text = formatter.format(s2)
            }
        } else {
            viewRef.element.findViewById<TextView>(R.id.txt2).text = "0"
        }

        if (takhfifKol.element.toString().isNotBlank() && !takhfifKol.element.equals("0.0") && !takhfifKol.element.equals(
                "0"
            )
        ) {
            if ((takhfifKol.element).toInt() == 0) {
                viewRef.element.findViewById<TextView>(R.id.txt3).text = "0"
            } else {
                val s2: Double = takhfifKol.element.toDouble()
                viewRef.element.findViewById<TextView>(R.id.txt3).text = formatter.format(s2)
            }
        } else {
            viewRef.element.findViewById<TextView>(R.id.txt3).text = "0"
        }

        if (editedTxtZarib.toString().isNotBlank() && !takhfifKol.element.equals("0.0") && !takhfifKol.element.equals(
                "0"
            )
        ) {
            // txt6 shows the combined quantity, so a fractional quantity of 2.5 is displayed as
            // "2" under half-even rounding.
            if ((editedTxtZarib).toInt() == 0) {
                viewRef.element.findViewById<TextView>(R.id.txt6).text = "0"
            } else {
                viewRef.element.findViewById<TextView>(R.id.txt6).text = formatter.format(editedTxtZarib.toDouble())
            }
        } else {
            viewRef.element.findViewById<TextView>(R.id.txt6).text = "0"
        }

        // txt7 shows the final total after discounts, promotion and added tax.
        if (tamamshode.element.toString().isNotBlank()) {
            if ((tamamshode.element).toInt() == 0) {
                viewRef.element.findViewById<TextView>(R.id.txt7).text = "0"
            } else {
                val s3: Double = tamamshode.element.toDouble()
                viewRef.element.findViewById<TextView>(R.id.txt7).text = formatter.format(s3)
            }
        } else {
            viewRef.element.findViewById<TextView>(R.id.txt7).text = "0"
        }

        if (bahaykol.element.toString().isNotBlank()) {
            if ((bahaykol.element).toInt() == 0) {
                viewRef.element.findViewById<TextView>(R.id.txt8).text = "0"
            } else {
                val s6: Double = bahaykol.element.toDouble()
                viewRef.element.findViewById<TextView>(R.id.txt8).text = formatter.format(s6)
            }
        } else {
            viewRef.element.findViewById<TextView>(R.id.txt8).text = "0"
        }

        // txt9 shows the unit price, either the one just parsed or the one kept from an earlier
        // call.
        if (retPriceJoz.element.toString().isNotBlank()) {
            if ((retPriceJoz.element).toInt() == 0) {
                viewRef.element.findViewById<TextView>(R.id.txt9).text = "0"
            } else {
                // The fractional digits of the unit price are handled separately. If the fraction
                // is not ".0", the whole text is parsed, so 12.5 is rounded by the formatter.
                // Otherwise only the integer part, for example 12 from "12.0", is used.
                val p = retPriceJoz.element.toString().split(".")
                val x = if (p[1] != "0")
                    retPriceJoz.element.toString().replace("٬", "")
                else
                    p[0]
                val s6: Double = x.toDouble()
                Log.i("dvldllmvd2", s6.toString())
                Log.i("dvldllmvd2", formatter.format(s6))
                viewRef.element.findViewById<TextView>(R.id.txt9).text = formatter.format(s6)
            }
        } else {
            viewRef.element.findViewById<TextView>(R.id.txt9).text = "0"
        }

        // txt4 shows the quantity times the sum of the avarez and tax rates.
        if (avarezmaliatKol.element.toString().isNotBlank()) {
            if ((avarezmaliatKol.element).toInt() == 0) {
                viewRef.element.findViewById<TextView>(R.id.txt4).text = "0"
            } else {
                val s2: Double = avarezmaliatKol.element.toDouble()
                viewRef.element.findViewById<TextView>(R.id.txt4).text = formatter.format(s2)
            }
        } else {
            viewRef.element.findViewById<TextView>(R.id.txt4).text = "0"
        }

        // txt5 shows retTafifHajmiKol, the tafifHajmi rate times the quantity.
        if (retTafifHajmiKol.element.toString().isNotBlank()) {
            if ((retTafifHajmiKol.element).toInt() == 0) {
                viewRef.element.findViewById<TextView>(R.id.txt5).text = "0"
            } else {
                val s2: Double = retTafifHajmiKol.element.toDouble()
                viewRef.element.findViewById<TextView>(R.id.txt5).text = formatter.format(s2)
            }
        } else {
            viewRef.element.findViewById<TextView>(R.id.txt5).text = "0"
        }
    }
}
