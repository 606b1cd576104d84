package com.example.atirantozee

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import com.example.atirantozee.Adapters.adapter_checks
import com.example.atirantozee.Tables.Banks
import com.example.atirantozee.Tables.Poses
import java.math.BigDecimal
import java.math.BigInteger
import saman.zamani.persiandate.PersianDate

/**
 * Activity that builds the payment dialogs for card-reader and check payments. Running totals live
 * in the companion object, so every instance of this activity shares them.
 */
class Act_Daryaft : BaseAvtivity() {
    private var adapter_checks: adapter_checks? = null
    private var banks: ArrayList<Banks>? = null

    /**
     * Builds and shows the card-reader payment dialog and returns it. The amount field is
     * pre-filled with the unpaid remainder when that remainder is positive. The returned dialog is
     * also kept in d2 once the user confirms.
     */
    fun DialNewPos_2(
        s: ArrayList<String>,
        context: Context,
        f: Boolean,
        ps: Poses,
        i: Int
    ): Dialog {
        val dial = Dialog(context)
        val inflater = LayoutInflater.from(context)
        val vieww =
            inflater.inflate(R.layout.custome_dial_newpos_2, null, false)
        dial.setContentView(vieww)
        // The dialog cannot be closed by tapping outside or pressing back. It closes only through
        // its own buttons or through code holding d2 or the returned reference.
        dial.setCancelable(false)
        dial.window
            ?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        dial.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        vieww.findViewById<EditText>(R.id.editTextTextPersonName8722).isEnabled = true
        vieww.findViewById<EditText>(
            R.id.editTextTextPersonName8722
        ).inputType =
            InputType.TYPE_CLASS_NUMBER
        // The watcher groups digits into thousands as the user types. Later checks therefore read
        // text that may contain separators.
        vieww.findViewById<EditText>(
            R.id.editTextTextPersonName8722
        ).addTextChangedListener(
            NumberTextWatcherForThousand(
                vieww.findViewById(
                    R.id.editTextTextPersonName8722
                )
            )
        )
        // Mode "2" takes the invoice total minus everything already paid (checks, cash and card),
        // minus the final discount, minus Tamamsohde. For example, 1,000,000 - (200,000 + 100,000
        // + 50,000) - 50,000 - 0 leaves 600,000 to pre-fill.
        if (FlagCheckPrice == "2") {
            val PriceFactorFinal =
                BigDecimal(PriceFactor)
                    .subtract(
                        BigDecimal(
                            AllCheck?.add(AllNaghd)
                                ?.add(AllPos)
                        )
                    )
                    .subtract(
                        BigDecimal(ValueTakhfifFinal.toString())
                    )
                    .subtract(
                        BigDecimal(
                            Tamamsohde.toString()
                        )
                    )
            // A zero or negative remainder leaves the field empty instead of offering a
            // non-positive amount. toBigInteger drops any fraction, so 600000.75 is shown as
            // 600000.
            if (PriceFactorFinal > 0.toBigDecimal()) {
                vieww.findViewById<EditText>(
                    R.id.editTextTextPersonName8722
                ).setText(
                    PriceFactorFinal.toBigInteger().toString()
                )
            }
        } else if (FlagCheckPrice == "1") {
            val PriceFactorFinal =
                BigDecimal(PriceFactorMande)
                    .subtract(
                        BigDecimal(
                            AllCheck?.add(AllNaghd)
                                ?.add(AllPos)
                        )
                    )
            if (PriceFactorFinal > 0.toBigDecimal()) {
                vieww.findViewById<EditText>(
                    R.id.editTextTextPersonName8722
                ).setText(
                    PriceFactorFinal.toBigInteger().toString()
                )
            }
        }
        vieww.findViewById<TextView>(
            R.id.button8_22
        )
            .setOnClickListener {
                // Nothing is recorded without a connection. The user only sees a toast.
                if (!CheckInternetSimCart()) {
                    Toast
                        .makeText(
                            this@Act_Daryaft,
                            "اتصال خود را به اینترنت بررسی کنید",
                            Toast.LENGTH_SHORT
                        )
                        .show()
                    return@setOnClickListener
                }
                // Input is refused only when both this amount field and the second field are
                // blank. When only the second field has text, no branch below runs and the click
                // does nothing.
                if (vieww
                        .findViewById<EditText>(
                            R.id
                                .editTextTextPersonName8722
                        )
                        .text
                        .isNullOrBlank()
                    && vieww
                        .findViewById<EditText>(
                            R.id
                                .editTextTextPersonName3_33
                        )
                        .text
                        .isNullOrBlank()
                ) {
                    Toast
                        .makeText(
                            this@Act_Daryaft, "مبلغ را وارد کنید", Toast.LENGTH_SHORT
                        )
                        .show()
                    return@setOnClickListener
                } else if (vieww
                        .findViewById<EditText>(
                            R.id
                                .editTextTextPersonName8722
                        )
                        .text
                        .toString()
                        .trim()
                        .isNullOrBlank()
                        .not()
                ) {
                    val ffff = "0"
                    // Any text starting with "0" is rejected, so "0" and "0500" both count as
                    // wrong amounts. A leading "." is rejected as well.
                    if (vieww
                            .findViewById<EditText>(
                                R.id
                                    .editTextTextPersonName8722
                            )
                            .text
                            ?.startsWith(ffff)!!
                        || vieww
                            .findViewById<EditText>(
                                R.id
                                    .editTextTextPersonName8722
                            )
                            .text
                            ?.startsWith(".")!!
                    ) {
                        Toast
                            .makeText(
                                this@Act_Daryaft,
                                "مبلغ اشتباه وارد شده است",
                                Toast.LENGTH_SHORT
                            )
                            .show()
                        return@setOnClickListener
                    }
                    // These assignments must come before ShowPrint. The dialog and the amount are
                    // handed over through shared fields, so whatever runs after printing can reach
                    // them.
                    Flag_Check_Pay = false
                    d2 = dial
                    PriceMAinnn = vieww
                        .findViewById<EditText>(R.id.editTextTextPersonName8722).text
                        .toString()
                    FlagPrice = false
                    // The print step runs only on API 26 and above. On older devices the click
                    // sets the fields above and goes no further.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ShowPrint(
                            NameCustomer
                            ,
                            NumberFactor2
                            ,
                            vieww
                                .findViewById<EditText>(
                                    R.id.editTextTextPersonName8722
                                )
                                .text.toString()
                            ,
                            dial
                        )
                    }
                }
            }
        val adapter_stoppig_hours_20 =
            ArrayAdapter<String>(this@Act_Daryaft, android.R.layout.simple_spinner_dropdown_item, s)
        adapter_stoppig_hours_20.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vieww.findViewById<Spinner>(R.id.coursesspinner_23)
            .adapter = adapter_stoppig_hours_20
        // The listener is attached before the adapter is set a second time, so setting it again
        // can notify the listener with the current selection.
        vieww.findViewById<Spinner>(R.id.coursesspinner_23)
            .onItemSelectedListener =
            DialNewPos2ItemSelectedListener(vieww, s, this@Act_Daryaft)
        vieww.findViewById<Spinner>(R.id.coursesspinner_23)
            .adapter = adapter_stoppig_hours_20

        vieww.findViewById<TextView>(
            R.id.button7_222
        )
            .setOnClickListener {
                dial.dismiss()
            }
        dial.show()
        return dial
    }

    /**
     * Builds the check dialog. When f is true it edits the check at position i of adapter_checks.
     * When f is false it enters a new check, with today's Jalali date and the unpaid remainder
     * pre-filled.
     */
    fun DialNewCheck(
        s: ArrayList<String>,
        context: Context,
        f: Boolean,
        i: Int
    ): Dialog {
        val dial = Dialog(context)
        var PRICE = ""
        var IdBank = ""
        var shobeee = ""
        var shomareee = ""
        var serial = ""
        var descCHech = ""
        var gregorianDateS = ""

        val inflater = LayoutInflater.from(context)
        val vieww =
            inflater.inflate(R.layout.custome_dial_newcheck, null, false)
        // The inflated view is also stored in Viewew so code outside this method can reach the
        // open check dialog.
        Viewew = vieww
        dial.setContentView(vieww)
        dial.window
            ?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        dial.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        vieww.findViewById<EditText>(
            R.id.editTextTextPersonName87_rr
        ).isEnabled = true
        vieww.findViewById<EditText>(
            R.id.editTextTextPersonName87_rr
        ).inputType =
            InputType.TYPE_CLASS_NUMBER
        // Get current Jalali (Persian) date
        val currentDate = PersianDate()
        val sarDate: String =
            Convert_DATE(
                currentDate.shDay.toString(),
                currentDate.shMonth.toString(),
                currentDate.shYear.toString()
            )
        // gregorianDateS starts as today's converted date. It changes only when a date is picked
        // or when it is read back from the date field on confirm.
        gregorianDateS = sarDate

        vieww.findViewById<EditText>(
            R.id.editTextTextPersonName87_rr
        ).addTextChangedListener(
            NumberTextWatcherForThousand(
                vieww.findViewById(
                    R.id.editTextTextPersonName87_rr
                )
            )
        )
        // The delete icon appears only when editing. A new check has no entry to remove.
        if (f) {
            vieww.findViewById<ImageView>(
                R.id.imageView20rrr
            ).visibility = View.VISIBLE
        } else {
            vieww.findViewById<EditText>(R.id.editTextTextPersonName8)
                .setText(gregorianDateS)
            vieww.findViewById<ImageView>(
                R.id.imageView20rrr
            ).visibility = View.GONE
        }
        vieww.findViewById<EditText>(R.id.editTextTextPersonName8)
            .setOnClickListener {


                val persianDate = PersianDate()
                val currentYear: Int =
                    Integer.valueOf(persianDate.shYear.toString())

                val datePick = DatePicker.Builder()
                    .build { timestamp ->
                        val d = PersianDate(timestamp)

                        gregorianDateS =
                            Convert_DATE(
                                d.shDay.toString(),
                                d.shMonth.toString(),
                                d.shYear.toString()
                            )

                        vieww.findViewById<EditText>(
                            R.id.editTextTextPersonName8
                        )
                            .setText(gregorianDateS)
                    }

                // Selectable years run from two years back to ten years ahead of the current
                // Jalali year.
                datePick.minYear = currentYear - 2
                datePick.maxYear = currentYear + 10
                datePick.showDialog(
                    this@Act_Daryaft.supportFragmentManager
                )
            }
        vieww.findViewById<ImageView>(R.id.imageView20rrr)
            .setOnClickListener {

                dial.dismiss()
                // The entry is removed from both the adapter and adapter_checks_array at the same
                // index i, so the two lists stay aligned. This relies on them having the same
                // order.
                adapter_checks?.removeItem(i)
                adapter_checks_array?.removeAt(i)

            }
        vieww.findViewById<TextView>(
            R.id.button8_rrr
        )
            .setOnClickListener {
                var bank: Banks? = null
                // Update
                if (f) {


                    bank = banks?.find {
                        it._id == IdBank
                    }
                    bank?.names = vieww.findViewById<EditText>(R.id.editTextTextPersonName87_rr).text.toString() ?: ""
                    bank?.price = PRICE
                    bank?.sardate = gregorianDateS
                    bank?.shobe = shobeee
                    bank?.shomare = shomareee
                    bank?.serial = serial
                    bank?.posposition = BankS
                    bank?.descchech = descCHech

                } else {
                    // insert
                    if (!CheckInternetSimCart()) {
                        Toast
                            .makeText(
                                this@Act_Daryaft,
                                "اتصال خود را به اینترنت بررسی کنید",
                                Toast.LENGTH_SHORT
                            )
                            .show()
                        return@setOnClickListener
                    }
                    // Commas and dots are stripped from PRICE before conversion, so "1,500,000"
                    // becomes 1500000. An empty PRICE makes toBigDecimal throw.
                    bank = Banks(
                        null,
                        vieww.findViewById<EditText>(R.id.editTextTextPersonName87_rr).text.toString(),
                        PRICE
                            .replace(",", "")
                            .replace(".", "")
                            .toBigDecimal(),
                        gregorianDateS,
                        shobeee,
                        shomareee,
                        serial,
                        BankS
                        , descCHech
                        , false
                    )
                }
                // The amount is validated after the Banks object is built. A rejected amount
                // therefore returns after that construction, and the object is never used.
                val priceeee = vieww
                    .findViewById<EditText>(R.id.editTextTextPersonName87_rr)
                    .text
                    .toString()
                    .replace(",", "")
                    .replace(".", "")
                val patterns = "0"
                // Blank text, or text starting with "0" or ".", is refused. Separators are removed
                // first, so "0,500" is caught by the leading-zero rule.
                if (priceeee.isNullOrBlank() ||
                    priceeee.trim().isNullOrBlank() || priceeee.startsWith(patterns) || priceeee.startsWith(
                        "."
                    )
                ) {
                    // warning
                    Toast.makeText(this@Act_Daryaft, "مبلغ را وارد کنید", Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener

                }
                // Each optional field replaces its stored value only when it has text. A blank
                // field keeps the earlier value, for example one loaded when editing.
                if (
                    vieww
                        .findViewById<EditText>(R.id.editTextTextPersonName9)
                        .text
                        ?.isNullOrBlank()
                        ?.not() == true
                ) {
                    descCHech = vieww
                        .findViewById<EditText>(R.id.editTextTextPersonName9)
                        .text
                        .toString()
                }
                if (
                    vieww
                        .findViewById<EditText>(R.id.editTextTextPersonName5)
                        .text
                        ?.isNullOrBlank()
                        ?.not() == true
                ) {
                    shobeee = vieww
                        .findViewById<EditText>(R.id.editTextTextPersonName5)
                        .text
                        .toString()
                }
                if (
                    vieww
                        .findViewById<EditText>(R.id.editTextTextPersonName6)
                        .text
                        ?.isNullOrBlank()
                        ?.not() == true
                ) {
                    shomareee = vieww
                        .findViewById<EditText>(R.id.editTextTextPersonName6)
                        .text
                        .toString()
                }
                if (
                    vieww
                        .findViewById<EditText>(R.id.editTextTextPersonName7)
                        .text
                        ?.isNullOrBlank()
                        ?.not() == true
                ) {
                    serial = vieww
                        .findViewById<EditText>(R.id.editTextTextPersonName7)
                        .text
                        .toString()
                }
                // The date is read back from the date field only when textView314 has text.
                // Otherwise the value set by the picker or at start stays.
                if (
                    vieww
                        .findViewById<TextView>(R.id.textView314)
                        .text
                        ?.isNullOrBlank()
                        ?.not() == true
                ) {
                    gregorianDateS = vieww
                        .findViewById<EditText>(R.id.editTextTextPersonName8)
                        .text
                        .toString()
                }

                // A value of -1 in BankS means no bank type is chosen, so the dialog stays open
                // until one is picked.
                if (BankS == -1) {
                    // warning
                    Toast.makeText(this@Act_Daryaft, "نوع بانک را انتخاب کنید", Toast.LENGTH_SHORT)
                        .show()
                    return@setOnClickListener

                }

                // args only wraps the bank for this click. The list is not passed anywhere before
                // the dialog is dismissed.
                val args = ArrayList<Banks?>()
                args.add(bank)
                dial.dismiss()

            }

        val adapter_stoppig_hours_20 = ArrayAdapter<String>(
            this@Act_Daryaft,
            android.R.layout.simple_spinner_dropdown_item,
            s
        )
        adapter_stoppig_hours_20.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        vieww.findViewById<Spinner>(R.id.coursesspinner_22)
            .adapter = adapter_stoppig_hours_20
        vieww.findViewById<Spinner>(R.id.coursesspinner_22)
            .onItemSelectedListener =
            DialNewCheckItemSelectedListener(vieww, s, this@Act_Daryaft)
        vieww.findViewById<Spinner>(R.id.coursesspinner_22)
            .adapter = adapter_stoppig_hours_20
        // In edit mode, every field is filled from item i of the adapter, and the spinner is set
        // to its stored position. The !! makes an out-of-range or missing item throw here.
        if (f) {
            val poses = adapter_checks?.data?.get(i)
            Log.i("ewrewrwerwerrtrsx", poses?.posposition.toString())

            vieww.findViewById<EditText>(
                R.id.editTextTextPersonName87_rr
            ).setText(poses!!.price)

            vieww.findViewById<EditText>(
                R.id.editTextTextPersonName5
            ).setText(poses!!.shobe)

            vieww.findViewById<EditText>(
                R.id.editTextTextPersonName6
            ).setText(poses!!.shomare)
            vieww.findViewById<EditText>(
                R.id.editTextTextPersonName7
            ).setText(poses!!.serial)
            vieww.findViewById<EditText>(
                R.id.editTextTextPersonName8
            ).setText(poses!!.sardate)

            vieww.findViewById<EditText>(
                R.id.editTextTextPersonName9
            ).setText(poses!!.descchech)

            vieww.findViewById<Spinner>(R.id.coursesspinner_22)
                .setSelection(poses.posposition)
            // PRICE and the other local values are copied from the item, so a confirm without
            // edits keeps the old values. IdBank links this dialog to the entry to update.
            PRICE = poses?.price.toString() ?: ""
            PRICE = poses?.price.toString() ?: ""
            shobeee = poses?.shobe.toString() ?: ""
            shomareee = poses?.shomare.toString() ?: ""
            serial = poses?.serial.toString() ?: ""
            BankS = poses.posposition
            IdBank = poses.id.toString()

        } else {
            // This uses the same remainder rule as the card-reader dialog. With checks 200,000,
            // cash 100,000, card 50,000, discount 50,000 and Tamamsohde 0, an invoice of 1,000,000
            // pre-fills 600,000.
            if(FlagCheckPrice =="2"){
                val PriceFactorFinal =
                    BigDecimal(PriceFactor)
                        .subtract(
                            BigDecimal(
                                AllCheck?.add(AllNaghd)
                                    ?.add(AllPos)
                            )
                        )
                        .subtract(
                            BigDecimal(ValueTakhfifFinal.toString())
                        )
                        .subtract(
                            BigDecimal(
                                Tamamsohde.toString()
                            )
                        )
                if (PriceFactorFinal > 0.toBigDecimal()) {
                    vieww.findViewById<EditText>(
                        R.id.editTextTextPersonName87_rr
                    ).setText(PriceFactorFinal.toBigInteger().toString())
                }

            }else if(FlagCheckPrice =="1"){
                val PriceFactorFinal =
                    BigDecimal(PriceFactorMande).subtract(
                        BigDecimal(
                            AllCheck?.add(AllNaghd)
                                ?.add(AllPos)
                        )
                    )
                if (PriceFactorFinal > 0.toBigDecimal()) {
                    vieww.findViewById<EditText>(
                        R.id.editTextTextPersonName87_rr
                    ).setText(PriceFactorFinal.toBigInteger().toString())
                }
            }

        }
        vieww.findViewById<TextView>(
            R.id.button7_rrrrr
        )
            .setOnClickListener {
                dial.dismiss()
            }
        dial.show()
        return dial


    }

    companion object {
        /**
         * These fields are static across instances. Totals from one screen carry over into the
         * next until reset.
         */
        var Flag_Check_Pay = false

        var AllPos: BigInteger? =BigInteger("0")
        var AllCheck: BigInteger? =BigInteger("0")
        var AllNaghd: BigInteger? =BigInteger("0")
        var NameCustomer =""

    }
    var Viewew: View? = null
    private var Poses: ArrayList<Poses>? = null
    private var PriceFactor:BigInteger? = null
    private var PriceFactorMande:BigInteger? = null
    var Tamamsohde =0.toFloat()
    private var ValueTakhfifFinal:Float =0.toFloat()
    private var FlagPrice:Boolean =false
    /**
     * BankS holds the selected spinner position, where -1 means none. Both dialogs read and write
     * it.
     */
    private var BankS: Int = 0

    private var d2: Dialog? = null
    var NumberFactor2: String =""
    private var FlagCheckPrice: String = ""
    private var PriceMAinnn: String = ""

}
