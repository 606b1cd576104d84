/*
 * Recomputes the totals of one return-invoice row each time the watched field changes, and shows
 * them in labels txt2–txt9 inside the view held by V. It combines the edited value, the count in
 * edt_1_edit and the ReturnFactor's per-unit figures. Each result is written into a shared
 * Ref.FloatRef, so the code that built this watcher can read the same totals afterwards. When
 * edt_1_edit holds invalid text, or both fields are empty, afterTextChanged returns early and the
 * Refs keep their last values.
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
 * V must hold the row's View, because every lookup casts V.element to View. The six FloatRef
 * parameters are output holders that afterTextChanged overwrites in place.
 */
class ReturnFactorEditTextWatcher(
    var V: Ref.ObjectRef<Any?>,
    var factor: ReturnFactor,
    var Bahaykol: Ref.FloatRef,
    var ret_tafifHajmi_kol: Ref.FloatRef,
    var ret_promotion: Ref.FloatRef,
    var takhfif_kol: Ref.FloatRef,
    var AvarezmaliatKol: Ref.FloatRef,
    var tamamshode: Ref.FloatRef
) : TextWatcher {
    /**
     * Left empty because only afterTextChanged recalculates.
     */
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * s is the text of the field this watcher is attached to, and its value is added as extra
     * units to the quantity. The count itself is always read from edt_1_edit, whichever field
     * fired.
     */
    override fun afterTextChanged(s: Editable?) {

        // Validation of edt_1_edit applies only when it is non-blank. A blank count falls through
        // to the zeroing branches or counts as 0.
        if ((V.element as View).findViewById<EditText>(R.id.edt_1_edit).text.toString()
                .isNotBlank()
        ) {
            // A mohva of "1" allows a decimal count, and any other value allows digits only. For
            // example, "2.5" passes when mohva is "1" but is rejected otherwise.
            if (!(if (factor.mohva == "1") {
                    Regex("^[0-9.]+$")
                } else {
                    Regex("^[0-9]+$")
                }).matches(
                    (V.element as View).findViewById<EditText>(R.id.edt_1_edit).text.toString()
                )
            ) {
                // Returning here leaves both the labels and the Ref totals unchanged from the
                // previous edit.
                return
            }
            // Ignore input containing more than one decimal point
            var cc = 0
            for (c in (V.element as View).findViewById<EditText>(R.id.edt_1_edit).text) {
                if (c == '.') cc++
            }
            // "1.2.3" gives cc = 2, so the edit is ignored.
            if (cc > 1) {
                return
            }

        }

        // Only seven labels are reset here; txt9, the unit price, keeps its last text. The Ref
        // totals are not reset either.
        if (s.isNullOrBlank() && ((V.element as View).findViewById<EditText>(R.id.edt_1_edit).text.isNullOrBlank())) {
            (V.element as View).findViewById<TextView>(R.id.txt5).text = "0"
            (V.element as View).findViewById<TextView>(R.id.txt4).text = "0"
            (V.element as View).findViewById<TextView>(R.id.txt3).text = "0"
            (V.element as View).findViewById<TextView>(R.id.txt2).text = "0"
            (V.element as View).findViewById<TextView>(R.id.txt8).text = "0"
            (V.element as View).findViewById<TextView>(R.id.txt7).text = "0"
            (V.element as View).findViewById<TextView>(R.id.txt6).text = "0"
            return
        }


        // Text starting with "." or "0" while edt_1_edit is empty zeroes the labels without
        // touching the Ref totals.
        if ((V.element as View).findViewById<EditText>(R.id.edt_1_edit).text.isNullOrBlank() &&
            (s?.toString()?.startsWith(".")!! || s.toString().startsWith("0"))
        ) {

            (V.element as View).findViewById<TextView>(R.id.txt5).text = "0"
            (V.element as View).findViewById<TextView>(R.id.txt4).text = "0"
            (V.element as View).findViewById<TextView>(R.id.txt3).text = "0"
            (V.element as View).findViewById<TextView>(R.id.txt2).text = "0"
            (V.element as View).findViewById<TextView>(R.id.txt8).text = "0"
            (V.element as View).findViewById<TextView>(R.id.txt7).text = "0"
            (V.element as View).findViewById<TextView>(R.id.txt6).text = "0"
        } else {
            // Commas, the Arabic thousands separator U+066C and slashes are stripped before
            // parsing, so "1,200" becomes 1200f. A null or unparsable kol throws here.
            var zarib_kol = factor.kol?.replace(",", "")
                ?.replace("\u066c", "")
                ?.replace("/", "")?.toFloat()!!
            // Each factor amount is divided by kol to get a per-unit rate. With tax "120" and kol
            // "1,200", the rate is 0.1 per unit.
            var zaribtax =
                if (factor.tax.isNullOrBlank()) 0f else factor.tax.toString().toFloat() / zarib_kol
            var zaribtakhi =
                if (factor.tafif.isNullOrBlank()) 0f else factor.tafif.toString()
                    .toFloat() / zarib_kol
            var zaribarc =
                if (factor.poromotion.isNullOrBlank()) 0f else factor.poromotion.toString()
                    .toFloat() / zarib_kol
            var zaribavarez =
                if (factor.avarez.isNullOrBlank()) 0f else factor.avarez.toString()
                    .toFloat() / zarib_kol
            // This is the same mohva that picks the validation regex above, parsed here as units
            // per counted item.
            var mohva =
                if (factor.mohva.isNullOrBlank()) 0f else factor.mohva.toString().toFloat()
            // A lone "." counts as 0 so that it does not fail toFloat().
            var takhfif_val = if (s.isNullOrBlank() || s.toString() == ".") 0f else s.toString().toFloat()
            // This is the count from edt_1_edit, or 0 when that field is blank.
            var tedad_ret =
                if ((V.element as View).findViewById<EditText>(R.id.edt_1_edit).text.toString()
                        .isNotBlank()
                ) {
                    if ((V.element as View).findViewById<EditText>(R.id.edt_1_edit).text.isNullOrBlank()) {
                        0f
                    } else {
                        (V.element as View).findViewById<EditText>(R.id.edt_1_edit).text.toString()
                            .toFloat()
                    }

                } else {
                    0f
                }
            var zaribtafhajm =
                if (!factor.tafifHajmi.isNullOrBlank()) factor.tafifHajmi!!
                    .toFloat() / zarib_kol else 0f

            // Separators are stripped only when the text contains a comma. Otherwise the raw text
            // is parsed as is.
            var bahay_jz =
                if (!factor.bahayjoz.isNullOrBlank()) factor.bahayjoz!!.let {
                    if (it.contains(",")) {
                        factor.bahayjoz
                            ?.replace(",", "")
                            ?.replace("\u066c", "")
                            ?.toFloat()!!
                    } else {
                        factor.bahayjoz
                            ?.toFloat()!!
                    }
                } else 0f

            // Every total scales the quantity q = tedad_ret * mohva + takhfif_val. With tedad_ret
            // 2, mohva 12 and s "3", q is 27, and with bahay_jz 1000, Bahaykol becomes 27000.
            Bahaykol.element = ((tedad_ret * mohva) + takhfif_val) * bahay_jz
            ret_tafifHajmi_kol.element = zaribtafhajm * ((tedad_ret * mohva) + takhfif_val)
            ret_promotion.element = zaribarc * ((tedad_ret * mohva) + takhfif_val)
            takhfif_kol.element = zaribtakhi * ((tedad_ret * mohva) + takhfif_val)
            // Tax and avarez share one total, so the rate is (0.1 + rate) * q.
            AvarezmaliatKol.element = (zaribavarez + zaribtax) * ((tedad_ret * mohva) + takhfif_val)
            // Net equals gross minus all three discounts plus levies. Continuing the example with
            // takhfif 270, promotion 0, volume discount 0 and levies 135, the result is 27000 −
            // 270 + 135 = 26865.
            tamamshode.element =
                (Bahaykol.element - (takhfif_kol.element + ret_promotion.element + ret_tafifHajmi_kol.element)) + AvarezmaliatKol.element

            // The pattern has no fraction digits, so values are rounded to whole numbers and
            // grouped by thousands using the default locale's separator. For example, 26865.0 is
            // shown as "26,865".
            val decimalFormat = DecimalFormat("###,###,###")

            if (ret_promotion.element.toString()
                    .isBlank() || ret_promotion.element.equals("0.0") || ret_promotion.element.equals(
                    "0"
                )
            ) {
                (V.element as View).findViewById<TextView>(R.id.txt2).text = "0"
            } else {

                Log.i("vsdvsdv", ret_promotion.element.toString())

                // toInt() truncates, so 0.7 shows "0" here instead of the "1" the formatter would
                // give.
                if (ret_promotion.element.toInt() == 0) {
                    Log.i("vsdvsdv", "A")
                    (V.element as View).findViewById<TextView>(R.id.txt2).text = "0"
                } else {
                    Log.i("vsdvsdv", "B")
                    val dd = ret_promotion.element.toDouble()
                    Log.i("vsdvsdv", dd.toString())
                    Log.i("vsdvsdv", "0")
                    (V.element as View).findViewById<TextView>(R.id.txt2).text =
                        decimalFormat.format(
                            dd
                        )

                }
            }

            if (takhfif_kol.element.toString()
                    .isBlank() || takhfif_kol.element.equals("0.0") || takhfif_kol.element.equals(
                    "0"
                )
            ) {
                (V.element as View).findViewById<TextView>(R.id.txt3).text = "0"
            } else {
                // Same truncation rule, applied to the discount shown in txt3.
                if (takhfif_kol.element.toInt() == 0) {
                    (V.element as View).findViewById<TextView>(R.id.txt3).text = "0"
                } else {
                    val dd = takhfif_kol.element.toDouble()
                    (V.element as View).findViewById<TextView>(R.id.txt3).text = decimalFormat.format(
                        dd
                    )

                }
            }

            // txt6 shows the quantity q itself.
            if (((tedad_ret * mohva) + takhfif_val).toString()
                    .isBlank() || takhfif_kol.element.equals("0.0") || takhfif_kol.element.equals(
                    "0"
                )
            ) {
                (V.element as View).findViewById<TextView>(R.id.txt6).text = "0"
            } else {
                // A fractional q below 1, such as 0.5, shows "0".
                if (((tedad_ret * mohva) + takhfif_val).toInt() == 0) {
                    (V.element as View).findViewById<TextView>(R.id.txt6).text = "0"
                } else {
                    (V.element as View).findViewById<TextView>(R.id.txt6).text = decimalFormat.format(
                        (tedad_ret * mohva) + takhfif_val
                    )
                }
            }
            // txt7 shows the net amount. A negative net between −1 and 0 also truncates to "0".
            if (tamamshode.element.toString().isNotBlank()) {
                if (tamamshode.element.toInt() == 0) {
                    (V.element as View).findViewById<TextView>(R.id.txt7).text = "0"
                } else {
                    val dd = tamamshode.element.toDouble()
                    (V.element as View).findViewById<TextView>(R.id.txt7).text = decimalFormat.format(
                        dd
                    )

                }
            } else {
                (V.element as View).findViewById<TextView>(R.id.txt7).text = "0"
            }
            // txt8 shows the gross amount from Bahaykol.
            if (Bahaykol.element.toString().isNotBlank()) {
                if (Bahaykol.element.toInt() == 0) {
                    (V.element as View).findViewById<TextView>(R.id.txt8).text = "0"
                } else {
                    val dd = Bahaykol.element.toDouble()
                    (V.element as View).findViewById<TextView>(R.id.txt8).text = decimalFormat.format(
                        dd
                    )

                }
            } else {
                (V.element as View).findViewById<TextView>(R.id.txt8).text = "0"
            }

            // txt9 shows the unit price. Unlike the other labels, this value is not stored in any
            // Ref.
            if (bahay_jz.toString().isNotBlank()) {
                if (bahay_jz.toInt() == 0) {
                    (V.element as View).findViewById<TextView>(R.id.txt9).text = "0"
                } else {
                    // The float's string is split on the point: 1500.0 gives "0", so the integer
                    // part 1500 is used. For 12.5 the value is kept, and DecimalFormat's default
                    // half-even rounding then shows "12".
                    val dd =
                        if (bahay_jz.toString().split(".")[1] != "0") {
                            // Values with a fractional part keep it as is.
                            bahay_jz.toDouble()
                        } else {
                            bahay_jz.toString().split(".")[0].toDouble()
                        }
                    Log.i("dvldllmvd2", dd.toString())
                    Log.i("dvldllmvd2", decimalFormat.format(dd))
                    (V.element as View).findViewById<TextView>(R.id.txt9).text = decimalFormat.format(
                        dd
                    )

                }
            } else {
                (V.element as View).findViewById<TextView>(R.id.txt9).text = "0"
            }

            // txt4 shows the combined tax and avarez total.
            if (AvarezmaliatKol.element.toString().isNotBlank()) {
                if (AvarezmaliatKol.element.toInt() == 0) {
                    (V.element as View).findViewById<TextView>(R.id.txt4).text = "0"
                } else {
                    val dd = AvarezmaliatKol.element.toDouble()
                    (V.element as View).findViewById<TextView>(R.id.txt4).text = decimalFormat.format(
                        dd
                    )

                }
            } else {
                (V.element as View).findViewById<TextView>(R.id.txt4).text = "0"
            }

            // txt5 shows the volume discount. Here the Float is passed to the formatter directly
            // rather than through a Double.
            if (ret_tafifHajmi_kol.element.toString().isNotBlank()) {
                if (ret_tafifHajmi_kol.element.toInt() == 0) {
                    (V.element as View).findViewById<TextView>(R.id.txt5).text = "0"
                } else {
                    (V.element as View).findViewById<TextView>(R.id.txt5).text =
                        decimalFormat.format(
                            ret_tafifHajmi_kol.element
                        )

                }
            } else {
                (V.element as View).findViewById<TextView>(R.id.txt5).text = "0"
            }

        }
    }
}
