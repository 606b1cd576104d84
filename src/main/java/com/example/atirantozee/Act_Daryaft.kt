/*
 * Records what is received against one invoice or one customer balance: cash, cheques and card
 * payments. Card payments are either typed in from a card-reader slip or taken from a sale run on
 * the payment device. Running totals sit in companion fields. Each dialog that changes a list
 * rebuilds its total from PosSelected or BankSelected, refreshes its label and the grand total in
 * textView55, and then calls RunTakhfif for the discount and the remaining balance. onCreate has
 * to run first: it zeroes the totals, registers the broadcast receiver and loads banks, terminals
 * and any saved receipt on a background thread. A device sale runs DialNewPos_2 → ShowPrint →
 * RunPrice, its reply arrives through onActivityResult (code 1010) or MyBroadcastReceiverPayment,
 * and Send_Rrequest posts the finished receipt through Retrofit.
 */
package com.example.atirantozee

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.PersistableBundle
import android.text.InputFilter
import android.text.InputType
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Adapters.adapter_checks
import com.example.atirantozee.Adapters.adapter_poses
import com.example.atirantozee.Models.Bankpayment
import com.example.atirantozee.Models.InfoFactor
import com.example.atirantozee.Models.ModelSettled
import com.example.atirantozee.Models.Token
import com.example.atirantozee.Models.payment
import com.example.atirantozee.Models.posserver
import com.example.atirantozee.Tables.Banks
import com.example.atirantozee.Tables.Poses
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import saman.zamani.persiandate.PersianDate

/**
 * Payment screen: totals card (POS), cash and cheque amounts into one running sum shown in
 * textView55, and builds the dialog for adding or editing a POS card entry.
 *
 * Holds the discount state for an invoice. It is either an amount in rials or a percentage, as
 * chosen by FlagTakhfif.
 *
 * Activity that builds the payment dialogs for card-reader and check payments. Running totals live
 * in the companion object, so every instance of this activity shares them.
 *
 * Screen for entering received amounts, where cheques are added, edited or removed and the cash,
 * cheque and POS totals are shown together.
 */
open class Act_Daryaft : BaseAvtivity() {

    /**
     * Amount typed in DialNewPos_2, still carrying its separators; onActivityResult passes it
     * again to ShowPrint and RunPrice, so it has to keep the last sale amount until the device
     * answers.
     */
    private var PriceMAinnn: String = ""

    /**
     * Read only from the DetailFactHeader row's price in onCreate, otherwise 0. RunTakhfif,
     * onFactorPriceClick, the cash check and the remaining-amount prefills subtract it from the
     * invoice price. As a Float it holds whole numbers exactly only up to 16,777,216, so a rial
     * amount of 16,777,217 is stored as 16,777,216.
     */
    private var Tamamsohde: Float = 0f
    /**
     * The number last confirmed in DialTakhfif, in rials when FlagTakhfif is true. RunTakhfif also
     * uses it as a switch: while it is exactly 0 the first branch runs and neither the amount nor
     * the percentage rule is applied.
     */
    private var ValueTakhfif: Float = 0f
    /**
     * The same confirmed number read as a percentage when FlagTakhfif is false; DialTakhfif
     * refuses 100 or more, so an accepted percentage stays below 100.
     */
    private var ValueTakhfifPercent: Float = 0f
    /**
     * Discount in rials that is actually taken off. RunTakhfif sets it to ValueTakhfif in amount
     * mode and to the computed share in percentage mode, the remaining-amount prefills subtract
     * it, and onCreate restores it from the saved header's ValuePriceTakhfif.
     */
    private var ValueTakhfifFinal: Float = 0f

    /**
     * true means the discount is a fixed amount, false a percentage. DialTakhfif flips it as soon
     * as a radio button is checked and puts the old value back only on cancel.
     */
    private var FlagTakhfif: Boolean = false
    private var FlagPrice: Boolean = false
    /**
     * Registered in onCreate and unregistered in onDestroy; it appends device-sale rows and pushes
     * the new card total back through SyncPos.
     */
    private var broadcastReceiverPayment: MyBroadcastReceiverPayment? = null

    /**
     * Invoice price parsed from datamain in onCreate: 0 when the text is not a number, null when
     * datamain has no price. The mode "2" prefills and the cash check start from it, and
     * DialTakhfif compares amount discounts against it.
     */
    private var PriceFactor: BigInteger? = null

    /**
     * Invoice key from the Numberfactor intent extra; onCreate uses it for every DAO lookup and
     * Send_Rrequest sends it as shfac.
     */
    private var Numberfactor: String = ""

    /**
     * Built on BankSelected. onCheckSaveClick and onCheckDeleteClick change the adapter's data but
     * sum BankSelected into AllCheck, so both have to be the same list for the total to follow the
     * edits.
     */
    var adapter_checks: adapter_checks?=null
    /**
     * Built on PosSelected and shown in recy_items_pos. The dialogs edit its arr while AllPos is
     * summed from PosSelected, so arr and PosSelected have to be one list; the load thread also
     * passes PosSelected through setArr.
     */
    var adapter_pos: adapter_poses? = null

    /**
     * Index into Poses that DialNewPosSave uses for the terminal's id, number, bank, branch and
     * isPda; an index outside Poses makes Poses.get throw IndexOutOfBoundsException.
     */
    private var PosS = 0
    private var PosS_1 = 0
    /**
     * Index into banks that onCheckSaveClick uses to pick the cheque's bank; DialNewCheck sets it
     * to the stored posposition when a cheque is edited.
     */
    private var BankS = 0
    /**
     * Set to true once a saved header for this invoice is loaded in onCreate.
     */
    private var FlagSaved: Boolean = false

    /**
     * Dialog handed to ShowPrint and RunPrice after a device reply. onCreate gives it a plain
     * Dialog(this), so the d2!! calls in onActivityResult have an object even before DialNewPos_2
     * stores its own dialog here.
     */
    private var d2: Dialog? = null

    /**
     * Card total label. Both labels are looked up in onCreate; until then they are null and the ?.
     * writes to them do nothing.
     */
    private var textView109: TextView? = null
    private var textView55: TextView? = null

    /**
     * Root view of the cheque dialog that DialNewCheck opened last.
     */
    private var Viewew: View? = null

    /**
     * Payment mode as a string. "2" pays against the invoice (set in onCreate and by textView61),
     * "1" against the balance (textView59), and "0" comes only from a saved header. The add-entry
     * buttons react only in "2"; the prefills in DialNewPos, DialNaghd, DialNewPos_2 and
     * DialNewCheck react only in "2" or "1".
     */
    private var FlagCheckPrice: String = ""
    /**
     * Invoice price as plain digits: PriceFactor.toString(), or "0" when parsing failed.
     * RunTakhfif parses it with BigDecimal and onFactorPriceClick with toFloat. When datamain has
     * no price it stays empty, and those parses throw NumberFormatException.
     */
    private var PriiceFactor: String = ""

    /**
     * Groups thousands and prints no fraction. The grouping sign comes from the default locale,
     * which is why amounts read back from labels are stripped of both "," and U+066C. Fractions
     * are rounded half-even, so 1234.5f prints as 1,234.
     */
    private val mDecimalFormatMain = DecimalFormat("###,###,###,###,###")

    /**
     * Customer balance text from datamain. onCreate overwrites it with its grouped form, for
     * example "-3500000" becomes "-3,500,000", so later readers strip the separators before
     * parsing.
     */
    private var manhesab: String = ""

    fun getBanks(): ArrayList<Banks>? {
        return banks
    }

    fun setBanks(banks: ArrayList<Banks>?) {
        this.banks = banks
    }

    /**
     * Every bank row from the database, appended in the same order as banksName, so a position in
     * the cheque spinner is the same index here.
     */
    private var banks: ArrayList<Banks>? = null

    fun getPoses(): ArrayList<Poses>? {
        return Poses
    }

    fun setPoses(poses: ArrayList<Poses>?) {
        Poses = poses
    }

    /**
     * Terminals whose isPda is false, filled in onCreate in step with PosName, so a card spinner
     * position indexes this list. DialNewPos also appends each card row it adds.
     */
    private var Poses: ArrayList<Poses>? = null

    fun getBanksName(): ArrayList<String>? {
        return banksName
    }

    fun setBanksName(banksName: ArrayList<String>?) {
        this.banksName = banksName
    }

    /**
     * Cheque spinner labels, one per bank row.
     */
    private var banksName: ArrayList<String>? = null

    fun getPosName(): ArrayList<String>? {
        return PosName
    }

    fun setPosName(posName: ArrayList<String>?) {
        PosName = posName
    }

    /**
     * Card spinner labels, one per terminal whose isPda is false.
     */
    private var PosName: ArrayList<String>? = null

    /**
     * Terminal with isPda true. onCreate copies that row's fields here, and the last such row
     * wins. It starts as an empty Poses with isPda false, and while it stays false btn_newpos_11
     * is hidden.
     */
    private var PosPda: Poses? = null

    fun getBankSelected(): ArrayList<Banks>? {
        return BankSelected
    }

    fun setBankSelected(bankSelected: ArrayList<Banks>?) {
        BankSelected = bankSelected
    }

    /**
     * Cheques on this receipt. AllCheck is summed from this list, and Send_Rrequest turns each
     * entry into a Bankpayment.
     */
    private var BankSelected: ArrayList<Banks>? = null

    /**
     * Card rows on this receipt. AllPos is summed from this list, and Send_Rrequest turns each
     * entry into a posserver.
     */
    private var PosSelected: ArrayList<Poses>? = null

    fun setNumberfactor(numberfactor: String) {
        Numberfactor = numberfactor
    }

    fun getPosS_1(): Int {
        return PosS_1
    }

    fun setPosS_1(posS_1: Int) {
        PosS_1 = posS_1
    }

    fun getPosS(): Int {
        return PosS
    }

    fun setPosS(posS: Int) {
        PosS = posS
    }

    fun getBankS(): Int {
        return BankS
    }

    fun setBankS(bankS: Int) {
        BankS = bankS
    }

    fun getPriceFactor(): BigInteger? {
        return PriceFactor
    }

    fun setPriceFactor(priceFactor: BigInteger?) {
        PriceFactor = priceFactor
    }

    fun getPriceFactorMande(): BigInteger? {
        return PriceFactorMande
    }

    fun setPriceFactorMande(priceFactorMande: BigInteger?) {
        PriceFactorMande = priceFactorMande
    }

    /**
     * Balance parsed from manhesab in onCreate, 0 when it is not a number; the mode "1" prefills
     * and the cash check measure against it.
     */
    private var PriceFactorMande: BigInteger? = null

    // ActDaryaftSendThread, ActDaryaftNewsThread and DaryaftSaveThread read these under lower-case names.
    val numberfactor get() = Numberfactor
    val flagCheckPrice get() = FlagCheckPrice
    val flagTakhfif get() = FlagTakhfif
    val valueTakhfifPercent get() = ValueTakhfifPercent
    val valueTakhfifFinal get() = ValueTakhfifFinal
    // The cash total label (Act_Daryaft.4 and .10 write it as R.id.dcasvfvf_naghd).
    private val textView111 get() = findViewById<TextView>(R.id.dcasvfvf_naghd)
    // Act_Daryaft.10 sets and reads these in the Java accessor form.
    private fun setFlagTakhfif(v: Boolean) { FlagTakhfif = v }
    private fun setValueTakhfifPercent(v: Float) { ValueTakhfifPercent = v }
    private fun setValueTakhfif(v: Float) { ValueTakhfif = v }
    private fun setValueTakhfifFinal(v: Float) { ValueTakhfifFinal = v }
    private fun setFlagSaved(v: Boolean) { FlagSaved = v }
    private fun setTamamsohde(v: Float) { Tamamsohde = v }
    private fun getTamamsohde() = Tamamsohde
    private fun getMDecimalFormatMain() = mDecimalFormatMain
    /**
     * Same DecimalFormat instance as mDecimalFormatMain; the SyncPos callback in onCreate formats
     * the card total with it.
     */
    private val MDecimalFormatMain = mDecimalFormatMain

    // Act_Daryaft.2 builds a card row as Poses(iddatabase, price, tracking number, terminal name,
    // spinner position, spinner item id, isPda). The item id is the terminal's position in Poses,
    // and that terminal gives the row its id, number and branch, as in DialNewPosSave. The price
    // is kept without the separators the amount field's NumberTextWatcherForThousand adds.
    private fun Poses(iddatabase: Int, price: String, shomarepeygiri: String, nameBank: String, posposition: Int, id: Int, isPda: Boolean): Poses {
        val p = Poses()
        // getOrNull gives null for an id outside Poses, and the terminal fields then fall back to
        // null or "": with three terminals, id 5 leaves shomare empty.
        val terminal = Poses?.getOrNull(id)
        // With both separators stripped, "1,250,000" becomes "1250000", the form in which the
        // totals later parse it with BigInteger.
        p.iddatabase = iddatabase; p.price = price.replace(",", "").replace("\u066c", ""); p.shomarepeygiri = shomarepeygiri; p.nameBank = nameBank
        p.posposition = posposition; p.isPda = isPda
        p.id = terminal?.id; p.shomare = terminal?.shomare ?: ""; p.nameShobe = terminal?.nameShobe
        return p
    }

    /**
     * Statics shared by every instance and by MyBroadcastReceiverPayment, which is nested and has
     * no outer reference. onCreate zeroes the three totals. They are nullable and summed with !!,
     * so no dialog, RunTakhfif call or receiver reply may run before that.
     */
    companion object {
        private var AllCheck: BigInteger? = null // مجموع مبلغ چک ها
        private var AllNaghd: BigInteger? = null // مجموع مبلغ نقد
        private var AllPos: BigInteger? = null // مجموع مبلغ پوز ها
        /**
         * Set to true once a device sale reply is taken (a 1010 success or ResponseCode "00") and
         * to false when DialNewPos_2 starts a sale. ShowPrint and the 1020/1050 results call
         * RunPrice only while it is false, so one reply does not start the sale a second time.
         */
        private var Flag_Check_Pay = false
        /**
         * Amount of the last RunPrice sale as an Int; the receiver prices its new device row with
         * it. Amounts above 2,147,483,647 make toInt throw, and RunPrice then shows its toast.
         */
        private var PriCeTemp = 0
        /**
         * Invoice data from the datamain intent extra; its customer name and number feed the
         * printed header.
         */
        private var datamain: InfoFactor? = null
        /**
         * Customer name and invoice number drawn by ShowPrint; toString() on a null datamain field
         * gives the text "null".
         */
        private var NameCustomer = ""
        private var NumberFactor2 = ""
        /**
         * Running y offset in pixels for the receipt drawers. Each drawDescription-style call
         * draws its row from this value and then adds 40. The receiver and the 1020/1050 results
         * set it back to 30 before a new receipt.
         */
        private var top = 30

        // The helper threads read the totals as allNaghd, allCheck and allPos.
        val allNaghd get() = AllNaghd
        val allCheck get() = AllCheck
        val allPos get() = AllPos

        // ActDaryaftClick6: the cheque dialog's save button (onCheckSaveClick).
        @Suppress("UNCHECKED_CAST")
        fun lambdaSix(a: Act_Daryaft, v: View, price: Ref.ObjectRef<*>, serial: Ref.ObjectRef<*>, shobe: Ref.ObjectRef<*>, shomarehesab: Ref.ObjectRef<*>, idBank: Ref.ObjectRef<*>, isEdit: Boolean, position: Int, serialSayadi: Ref.ObjectRef<*>, edidate: Ref.ObjectRef<*>, d: Ref.ObjectRef<*>, clicked: View?) =
            a.onCheckSaveClick(v, price as Ref.ObjectRef<String>, serial as Ref.ObjectRef<String>, shobe as Ref.ObjectRef<String>, shomarehesab as Ref.ObjectRef<String>, idBank as Ref.ObjectRef<String>, isEdit, position, serialSayadi as Ref.ObjectRef<String>, edidate as Ref.ObjectRef<String>, d as Ref.ObjectRef<Dialog>)

        // ActDaryaftClick7: the card dialog's save button (DialNewPosSave).
        @Suppress("UNCHECKED_CAST")
        fun lambdaSeven(a: Act_Daryaft, v: View, price: Ref.ObjectRef<*>, peigiri: Ref.ObjectRef<*>, idPos: Ref.ObjectRef<*>, editPos: Boolean, posItmes: Int, dialog: Ref.ObjectRef<*>, clicked: View?) =
            a.DialNewPosSave(v, price as Ref.ObjectRef<String>, peigiri as Ref.ObjectRef<String>, idPos as Ref.ObjectRef<String>, editPos, posItmes, dialog as Ref.ObjectRef<Dialog>)
    }

    fun getManhesab(): String {
        return manhesab
    }

    fun setManhesab(manhesab: String) {
        this.manhesab = manhesab
    }


    /**
     * Same rule as onExitClick. Any isPda row blocks leaving. Otherwise the activity closes at
     * once only when the cheque list is empty, the card list is empty and cash is zero or less;
     * any other state asks first.
     */
    override fun onBackPressed() {

        var FlagPos_ :Boolean=false
        var FlagCheck_ :Boolean=false
        if(adapter_pos?.arr != null){
            // isPda!! throws NullPointerException for a row whose isPda is null.
            adapter_pos!!.arr?.forEach { value -> if(value.isPda!!)FlagPos_ = true }
        }
        if(adapter_checks != null){
            // FlagCheck_ becomes true only when the cheque adapter exists and its data is empty; a
            // missing adapter leaves it false, which always leads to the question dialog.
            if(adapter_checks!!.data != null && adapter_checks!!.data!!.size == 0)FlagCheck_ = true
        }
        if(FlagPos_){
            Toast.makeText(this,"\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u06cc\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0631\u0627 \u062b\u0628\u062a \u06cc\u0627 \u0627\u0631\u0633\u0627\u0644 \u06a9\u0646\u06cc\u062f",Toast.LENGTH_SHORT).show()
        }
        else {
            if (FlagCheck_ && adapter_pos?.arr != null && adapter_pos!!.arr?.size == 0 && AllNaghd!!.compareTo(
                    BigInteger.valueOf(0)
                ) <= 0
            ) {
                super.onBackPressed()
            } else {
                // The listener closes the activity only when News receives "1".
                Dialapp("\u0628\u0644\u0647",
                    "\u062e\u06cc\u0631",
                    "\u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u0642\u0633\u0645\u062a \u062f\u0631\u064a\u0627\u0641\u062a \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f?",
                    object : Dial_App.Interface_new {

                        override fun News(title: String) {
                            if (title.equals("1")) {
                                finish()
                            }
                        }
                    }, this).show()
            }
        }
    }


    /**
     * This PersistableBundle overload runs only for activities declared with persistableMode
     * persistAcrossReboots. It writes nothing into the bundles; it only copies the customer name
     * and invoice number from datamain into the companion fields.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)

        if (datamain != null) {
            NameCustomer = datamain?.nameCustomer.toString()
            NumberFactor2 = datamain?.shomare.toString()
        }
    }

     /**
      * Handles request codes 1010, 1020 and 1050; a null data intent is only logged, even for
      * those codes.
      */
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            if (data != null) {
                if (requestCode == 1010) {

                    // A txResponseCode of "0" counts as a completed sale. Any other code, or no
                    // code at all, shows the reply's message extra or a fixed fallback text.
                    if (data.getStringExtra("txResponseCode") != null) {

                        if (data.getStringExtra("txResponseCode") == "0") {
                            val dt_v = data.getStringExtra("referenceCode")
                            val getPaymentAmount = data.getStringExtra("paymentAmount")

                            // The new isPda row takes its tracking number from referenceCode, its
                            // price from paymentAmount, and its terminal id, number, bank and
                            // branch from PosPda. nameBank!! and nameShobe!! throw when PosPda has
                            // none.
                            val posstemp = Poses()
                            posstemp.id = PosPda?.id
                            posstemp.shomarepeygiri = dt_v.toString()
                            posstemp!!.price = getPaymentAmount
                            posstemp!!.posposition = (0)
                            posstemp.shomare = PosPda?.shomare.toString()
                            posstemp.nameBank = PosPda?.nameBank!!
                            posstemp.nameShobe = PosPda?.nameShobe!!
                            posstemp.isPda = (true)
                            adapter_pos?.arr?.add(posstemp)
                            adapter_pos?.notifyDataSetChanged()

                            val formatter = DecimalFormat("###,###,###,###")

                            // The card total is rebuilt from PosSelected, not from the adapter. A
                            // price that is not plain digits makes BigInteger throw, and the catch
                            // leaves AllPos and both labels unchanged.
                            if (PosSelected?.size!! > 0) {
                                var TotalPrice_: BigInteger = BigInteger.valueOf(0)
                                try {
                                    // Example: rows "150000" and "250000" give AllPos 400000; with
                                    // no cheques and 100000 cash, textView55 shows 500,000 after
                                    // its prefix.
                                    for (value in PosSelected!!) TotalPrice_ =
                                        TotalPrice_ + (BigInteger(value.price!!))
                                    AllPos = (TotalPrice_)
                                    textView109?.text = formatter.format(TotalPrice_)
                                    val total = AllCheck!! + AllNaghd!! + AllPos!!
                                    textView55?.text = "\u062c\u0645\u0639 \u06a9\u0644 :" + formatter.format(total)
                                } catch (e: Exception) {
                                }
                            } else {
                                AllPos = (BigInteger.valueOf(0))
                                textView109?.text = "0"
                                val total = AllCheck!! + AllNaghd!! + AllPos!!
                                textView55?.text = "\u062c\u0645\u0639 \u06a9\u0644 :" + formatter.format(total)
                            }

                            if (datamain != null) {
                                NameCustomer = datamain?.nameCustomer.toString()
                                NumberFactor2 = datamain?.shomare.toString()
                            }
                            // The sale is marked answered before RunTakhfif and ShowPrint, so
                            // ShowPrint prints but does not call RunPrice again.
                            Flag_Check_Pay = true
                            RunTakhfif()
                            // ShowPrint relies on startForegroundService, which exists from API 26
                            // on; below that no receipt is printed from here.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ShowPrint(NameCustomer, NumberFactor2, PriceMAinnn, d2!!)
                            }
                        } else {
                            if (data.getStringExtra("message") != null) {
                                Toast.makeText(this, data.getStringExtra("message"), Toast.LENGTH_LONG)
                                    .show()
                            } else {
                                val cu_txt = "\u0645\u0634\u0643\u0644\u064a \u062f\u0631 \u0639\u0645\u0644\u064a\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647"
                                Toast.makeText(this, cu_txt, Toast.LENGTH_LONG).show()
                            }
                        }
                    } else {
                        if (data.getStringExtra("message") != null) {

                            Toast.makeText(this, data.getStringExtra("message"), Toast.LENGTH_LONG).show()
                        } else {
                            val cu_txt = "\u0645\u0634\u0643\u0644\u064a \u062f\u0631 \u0639\u0645\u0644\u064a\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0647 \u0648\u062c\u0648\u062f \u0622\u0645\u062f\u0647"
                            Toast.makeText(this, cu_txt, Toast.LENGTH_LONG).show()
                        }
                    }
                }

                // For these two codes the receipt offset goes back to 30. While no sale reply has
                // been taken, the stored amount is sent to the device again.
                if (requestCode == 1020 || requestCode == 1050) {
                    top = 30
                    if(!Flag_Check_Pay) {
                        RunPrice(PriceMAinnn, d2!!)
                    }
                }
            } else {
                Log.e("specialTag", "onActivityResult->Intent data is null");
            }
    }


    fun getNumberFactor2(): String {
        return NumberFactor2
    }

    fun setNumberFactor2(numberFactor2: String) {
        NumberFactor2 = numberFactor2
    }

    private var DtTemp: ConnectionDate? = null

    /**
     * Callback taking an action type and a response string; DtTemp is the field that holds one.
     */
    interface ConnectionDate {
        fun Run(typeAction: String, response: String)
    }

    /**
     * Selected-tab style. The "A" tag is what onActiveNaghdClick and onFactorPriceClick test to
     * ignore a tap on the tab that is already active.
     */
    fun Active(vw: TextView) // فعال کردن تب
    {
        vw.background = resources.getDrawable(R.drawable.thanggranz_250, null)
        vw.setTextColor(Color.WHITE)
        vw.setTypeface(vw.typeface, Typeface.BOLD)
        vw.tag = "A"
    }

    /**
     * Unselected-tab style with tag "D", the counterpart of Active.
     */
    fun DiActive(vw: TextView) // غیر فعال کردن تب
    {
        vw.tag = "D"
        vw.background = resources.getDrawable(R.drawable.border_gray, null)
        vw.setTextColor(Color.GRAY)
        vw.setTypeface(vw.typeface, Typeface.NORMAL)
    }

    /**
     * Card entry dialog. s fills the spinner, and f selects edit mode for adapter row i. Edit mode
     * fills the fields from that row, shows the delete icon and rewrites the row on save; new mode
     * validates the input and appends a row to PosSelected and to Poses. Each path that changes a
     * row rebuilds AllPos from PosSelected, refreshes textView109 and textView55 and calls
     * RunTakhfif.
     */
    fun DialNewPos(s:ArrayList<String>, context: Context, f:Boolean, ps:Poses,i:Int): Dialog {
        val dial = Dialog(context)

        val LayoutDialogNewPos = LayoutInflater.from(context)
        val v = LayoutDialogNewPos.inflate(R.layout.custome_dial_newpos, null, false)
        dial.setContentView(v)
        // Full-screen window with a transparent background, so only the inflated layout's own
        // shapes show.
        dial.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dial.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        v.findViewById<EditText>(R.id.editTextTextPersonName87).setEnabled(true)
        v.findViewById<EditText>(R.id.editTextTextPersonName87).setInputType(InputType.TYPE_CLASS_NUMBER)
        // The thousands watcher adds separators while the user types, so every read of this field
        // strips "," and U+066C before parsing.
        v.findViewById<EditText>(R.id.editTextTextPersonName87)
            .addTextChangedListener(NumberTextWatcherForThousand(v.findViewById<EditText>(R.id.editTextTextPersonName87)))
        // t1 to t3 hold the row's old price, tracking number and id; the edit save puts back the
        // old price and tracking number when the new amount does not parse.
        var t1 = ""
        var t2 = ""
        var t3 = ""
        if (f== true){
            v.findViewById<ImageView>(R.id.imageView20).setVisibility(View.VISIBLE);
        }else{
            v.findViewById<ImageView>(R.id.imageView20).setVisibility(View.GONE);
        }
        // Delete removes row i from the adapter list and rebuilds the card total; with no rows
        // left, AllPos is 0 and textView109 shows "0".
        v.findViewById<ImageView>(R.id.imageView20).setOnClickListener{
            adapter_pos?.getArr()?.removeAt(i)
            adapter_pos?.notifyDataSetChanged()
            val mdf = DecimalFormat("###,###,###,###,###")
            if (PosSelected!!.size>0){
                try {
                    var TrPos = BigInteger.valueOf(0L)
                    PosSelected?.forEach {
                        // A null Price becomes the text "null", which BigInteger rejects; the
                        // catch then leaves the old total on screen.
                        TrPos = TrPos.add(BigInteger(it.Price.toString()))
                    }
                    AllPos = TrPos
                    textView109?.text = mdf.format(TrPos)
                    textView55?.text = "جمع کل :" + mdf.format(AllCheck!!.add(AllNaghd).add(AllPos))
                } catch (e: Exception) {
                }
            }else {
                AllPos = BigInteger.valueOf(0)
                textView109?.text =  "0"
                textView55?.text = "جمع کل :" +  mdf.format(AllCheck!!.add(AllNaghd).add(AllPos))
            }
            RunTakhfif()
            dial.dismiss()
        }
        v.findViewById<TextView>(R.id.button8).setOnClickListener {

            if (f== true){
                t1 = adapter_pos?.getArr()!![i].Price.toString()
                t2 = adapter_pos?.getArr()!![i].Shomarepeygiri.toString()
                t3 = adapter_pos?.getArr()!![i].id.toString()

                try {
                    // The amount loses its separators and passes through toInt, for example
                    // "1,500,000" → "1500000". Blank text or a value above 2,147,483,647 throws;
                    // the catch then puts back the old price and tracking number, shows a toast
                    // and keeps the dialog open.
                    adapter_pos?.getArr()!![i].Price = v.findViewById<EditText>(R.id.editTextTextPersonName87).getText().toString().replace(",", "").replace("\u066c", "").toInt().toString()
                    adapter_pos?.getArr()!![i].Shomarepeygiri =  v.findViewById<EditText>(R.id.editTextTextPersonName3).getText().toString()
                    adapter_pos?.getArr()!![i].posposition = v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItemPosition()

                }catch (e:Exception){
                    Toast.makeText(this, "لطفا موارد مربوط به کارت را پر کنید", LENGTH_LONG).show()
                    adapter_pos?.getArr()!![i].Price = t1
                    adapter_pos?.getArr()!![i].Shomarepeygiri =  t2
                    adapter_pos?.getArr()!![i].posposition = v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItemPosition()

                    return@setOnClickListener
                }
                val mdf = DecimalFormat("###,###,###,###,###")
                try {
                    var TrPos = BigInteger.valueOf(0L)
                    PosSelected?.forEach {
                        TrPos = TrPos.add(BigInteger(it.Price.toString()))
                    }
                    AllPos = TrPos
                    textView109?.text = mdf.format(TrPos)
                    textView55?.text = "جمع کل :" + mdf.format(AllCheck!!.add(AllNaghd).add(AllPos))
                } catch (e: Exception) {
                }
                RunTakhfif()
                dial.dismiss()
            }else{
                // A new entry needs an amount, a tracking number and a spinner item that is
                // neither the literal label tested here nor the text "null".
                if (v.findViewById<EditText>(R.id.editTextTextPersonName87).getText().toString().isEmpty()||
                    v.findViewById<EditText>(R.id.editTextTextPersonName3).getText().toString().isEmpty() ||
                    v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItem()== "نوع کارت" ||
                    v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItem()== "null"){
                    Toast.makeText(this, "مبلغ کارت و شماره رسید پیگیری را وارد کنید", Toast.LENGTH_LONG).show()
                    return@setOnClickListener
                }
                // Only a positive amount adds a row. "0" skips the add, and the dialog still
                // closes below.
                if (v.findViewById<EditText>(R.id.editTextTextPersonName87).getText().toString().replace(",", "").replace("\u066c", "").toLong()>0){
                    val mdf = DecimalFormat("###,###,###,###,###")
                    // Built by the private Poses factory with iddatabase 0 and isPda false. An
                    // ArrayAdapter's item id equals its position, so the id passed in is the
                    // spinner position, which the factory uses as the index into Poses.
                    PosSelected!!.add( Poses(0,
                        v.findViewById<EditText>(R.id.editTextTextPersonName87).getText().toString(),
                        v.findViewById<EditText>(R.id.editTextTextPersonName3).getText().toString(),
                        v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItem().toString(),
                        v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItemPosition(),
                        v.findViewById<Spinner>(R.id.coursesspinner).getSelectedItemId().toInt(),
                        false )
                    )
                    // The same row is also appended to Poses, after the terminals loaded in
                    // onCreate.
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
                            TrPos = TrPos.add(BigInteger(it.Price.toString()))
                        }
                        AllPos = TrPos
                        textView109!!.text = mdf.format(TrPos)
                        textView55!!.text = "جمع کل :" + mdf.format(AllCheck!!.add(AllNaghd).add(AllPos))
                    } catch (e: Exception) {
                        Toast.makeText(this, "1", LENGTH_LONG).show()
                    }
                    RunTakhfif()
                }

                // The list can still be empty here when the amount entered was 0.
                if (PosSelected!!.isEmpty()){
                    Toast.makeText(this, "لیست کارت پوز خالی است", LENGTH_LONG).show()
                }
                dial.dismiss()
            }
        }

        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item, s
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        v.findViewById<Spinner>(R.id.coursesspinner).setAdapter(adapter)
        v.findViewById<Spinner>(R.id.coursesspinner).setOnItemSelectedListener(
            object : AdapterView.OnItemSelectedListener {
                // Two specific bank labels get their own logo image; any other label shows
                // R.drawable.nopic.
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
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

        // Edit mode copies row i into the fields, and the watcher then formats the price.
        if (f) {
            v.findViewById<EditText>(R.id.editTextTextPersonName87)
                .setText(adapter_pos?.getArr()!![i].Price)
            v.findViewById<EditText>(R.id.editTextTextPersonName3)
                .setText(adapter_pos?.getArr()!![i].Shomarepeygiri)
            v.findViewById<Spinner>(R.id.coursesspinner)
                .setSelection(adapter_pos?.getArr()!![i].posposition)
            t1 = adapter_pos?.getArr()!![i].Price.toString()
            t2 = adapter_pos?.getArr()!![i].Shomarepeygiri.toString()
            t3 = adapter_pos?.getArr()!![i].id.toString()
        } else {

            // In invoice mode the field is prefilled with what is left: PriceFactor minus all
            // received, minus ValueTakhfifFinal, minus Tamamsohde. Example: 10,000,000 − 3,000,000
            // − 500,000 − 0 = 6,500,000. A result of 0 or less leaves the field empty.
            if (FlagCheckPrice.equals("2")){

                val bigDecimalPF = BigDecimal(PriceFactor)
                val bigDecimalTT = BigDecimal(AllCheck!!.add(AllNaghd).add(AllPos))
                // Float.toString switches to exponent form from 10,000,000 upward, for example
                // "1.0E7", which the BigDecimal string constructor accepts.
                val bigDecimalVT = BigDecimal("$ValueTakhfifFinal")
                val bigDecimalTS = BigDecimal("$Tamamsohde")

                val output = (bigDecimalPF.subtract(bigDecimalTT)).subtract(bigDecimalVT).subtract(bigDecimalTS)
                if (output>BigDecimal.valueOf(0)){
                    // toBigInteger drops any fraction before the value is shown.
                    v.findViewById<EditText>(R.id.editTextTextPersonName87).setText(output.toBigInteger().toString())
                }

            }else if (FlagCheckPrice.equals("1")){
                // Balance mode subtracts only what has been received from PriceFactorMande; a null
                // PriceFactorMande makes the BigDecimal constructor throw.
                val bigDecimalPF = BigDecimal(PriceFactorMande)
                val bigDecimalTT = BigDecimal(AllCheck!!.add(AllNaghd).add(AllPos))

                val output = bigDecimalPF.subtract(bigDecimalTT)
                if (output>BigDecimal.valueOf(0)){
                    v.findViewById<EditText>(R.id.editTextTextPersonName87).setText(output.toBigInteger().toString())
                }

            }
        }

        // Cancel closes the dialog without touching any row.
        v.findViewById<TextView>(R.id.button7).setOnClickListener { d->
            dial.dismiss()

        }
        dial.show()
        return dial
    }

    // Validates the card (POS) entry, then updates or adds it in the list and refreshes the totals.
    private fun DialNewPosSave(rootView:View,price:Ref.ObjectRef<String>,peigiri:Ref.ObjectRef<String>,idPos:Ref.ObjectRef<String>,EditPos:Boolean,posItmes:Int,dialog: Ref.ObjectRef<Dialog>)
    {
        rootView.editTextTextPersonName87.let{Hide_keyborad(it)}
        rootView.editTextTextPersonName3.let{Hide_keyborad(it)}

        // Together these checks stop with the amount toast only when both the amount and the
        // tracking field are blank; a blank amount on its own goes on and is stored as "0".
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

        // A blank tracking number stops here with its own toast.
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
            // Amounts that begin with "0" or "." are refused, for example "0500" or ".5".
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
            peigiri.element = "0"
        }

        Log.i("sdvsdvsdvs",Poses.toString())

        // The terminal at PosS supplies the id; Poses?.get throws IndexOutOfBoundsException when
        // PosS is outside the list.
        idPos.element = Poses?.get(PosS)?.id.toString()

        // Edit mode overwrites row posItmes in place with the new amount and tracking number and
        // with the terminal fields of Poses[PosS].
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
            // A new row is built the same way and appended to the adapter list.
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

        // The dialog closes before the totals are rebuilt.
        dialog.element.dismiss()


        var decimalFormat = DecimalFormat("###,###,###,###")
        // Same rebuild as in DialNewPos: the prices in PosSelected are summed into AllPos, and a
        // non-numeric price leaves the labels as they were.
        if (PosSelected?.size!! > 0) {
            try {

                var a = BigInteger.valueOf(0)
                PosSelected?.forEach { b ->
                    a = a.add(BigInteger(b.price!!))
                }
                AllPos = a
                textView109?.text =decimalFormat.format(a)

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


        RunTakhfif()
    }

    private fun DialNewPosClose(dialog: Ref.ObjectRef<Dialog>)
    {
        dialog.element.dismiss()
    }

    /**
     * Cash dialog. Str is the current cash label text. A value other than blank, "0" or "0.0" goes
     * back into the field without separators ("1,200,000" → "1200000"); otherwise the field is
     * prefilled with what is still owed. Saving checks the typed cash against the remainder, then
     * sets AllNaghd, the cash label and the grand total and calls RunTakhfif. The clear icon sets
     * cash to 0.
     */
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
            // Only "0.0" reaches the hint branch, because blank text and "0" are excluded by the
            // outer check.
            if (Str != "0" && Str != "0.0")
            {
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
                // Remainder in invoice mode: PriceFactor − (cheques + cash + card) −
                // ValueTakhfifFinal − Tamamsohde. p0!! throws when PriceFactor is null.
                var d = (p0!!.minus(AllCheck!!.add(AllNaghd!!).add(AllPos!!).toBigDecimal()).minus(ValueTakhfifFinal.toString().toBigDecimal()).minus(Tamamsohde.toString().toBigDecimal()))
                if (d > BigDecimal.valueOf(0))
                {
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
                    // Balance mode subtracts only what has been received from PriceFactorMande.
                    var d = (p0!!.minus(AllCheck!!.add(AllNaghd!!).add(AllPos!!).toBigDecimal()))
                    if (d > BigDecimal.valueOf(0))
                    {
                        rootView.editTextTextPersonName87_naaghd.setText(d.toBigInteger().toString())
                    }

                }
            }
        }

        // Clear icon: cash becomes 0, and the grand total and discount are refreshed.
        rootView.imageView24.setOnClickListener{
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
                    // Amounts that start with "0" or "." are refused, and the dialog stays open.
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
                // A blank field is treated as 0 by writing "0" into it.
                if (rootView.editTextTextPersonName87_naaghd == null || rootView.editTextTextPersonName87_naaghd.text.toString().isBlank())
                {
                    rootView.editTextTextPersonName87_naaghd.setText("0")
                }
                // The typed cash replaces the stored AllNaghd in this check.
                var d = (p0!!.minus(AllCheck!!.add(AllPos!!).add(rootView.editTextTextPersonName87_naaghd.text.toString().replace(",","").replace("\u066c","").toBigInteger())).minus(ValueTakhfifFinal.toBigDecimal().toBigInteger()).minus(Tamamsohde.toBigDecimal().toBigInteger()))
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
                    // Balance mode: typed cash plus cheques and card may not exceed
                    // PriceFactorMande.
                    var d = (p0!!.minus(AllCheck!!.add(AllPos!!).add(rootView.editTextTextPersonName87_naaghd.text.toString().replace(",","").replace("\u066c","").toBigInteger())))
                    if (d < BigInteger.valueOf(0))
                    {
                        Toast.makeText(this, "مبلغ وارد شده بیشتر از مانده قابل پرداخت فاکتور است", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                }
            }

            // The dialog closes before parsing. Text that is not plain digits after stripping
            // leaves AllNaghd unchanged, and RunTakhfif still runs.
            dialog.dismiss()
            var decimalFormat = DecimalFormat("###,###,###,###")
            if (rootView.editTextTextPersonName87_naaghd == null || rootView.editTextTextPersonName87_naaghd.text.toString().isBlank())
            {
                rootView.editTextTextPersonName87_naaghd.setText("0")
            }
            try {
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

    /**
     * Zeroes the cash through the act passed in, writes the grand total and a "0" cash label, then
     * hides the keyboard and reruns RunTakhfif. An exception at any step skips the remaining
     * steps, including the dismiss.
     */
    private fun dialNaghdConfirm(act: Act_Daryaft, dialog: Dialog, v: View) {
        try {
            val df = DecimalFormat("###,###,###,###,###")
            AllNaghd = BigInteger("0")
            val valueWithNewNaghd = (AllCheck!! + AllNaghd!!) + AllPos!!
            val allNaghds = AllNaghd

            act.textView55?.text = "جمع کل :" + df.format(valueWithNewNaghd)
            val fadakhtp = act.findViewById<TextView>(R.id.dcasvfvf_naghd)
            fadakhtp.text = df.format(allNaghds)

            dialog.dismiss()
            act.hideSoftKeyboard(act)
            act.RunTakhfif()

        } catch (e: Exception) {
        }

    }

    /**
     * Cash-apply handler on the dialog view. A blank field shows a toast and keeps the dialog
     * open. Otherwise the separator-free number becomes AllNaghd, the grand total and the cash
     * label are updated, RunTakhfif runs and the dialog closes. A number that fails to parse is
     * only logged, and the dialog still closes.
     */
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

        act.RunTakhfif()
        dialog.dismiss()
    }

    //       function for dialognaaghd_cancel
    private fun dialNaghdCancel(dialog: Dialog, view: View) {
        dialog.dismiss()
    }


    /**
     * Maps Persian digits (U+06F0–U+06F9) and Arabic-Indic digits (U+0660–U+0669) to ASCII and
     * leaves every other character as it is: "۱۲٣" becomes "123".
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
     * Paints the view at its current size, first its background (or white when it has none) and
     * then the view itself. Bitmap.createBitmap throws for a width or height of 0, so the view has
     * to be laid out already.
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
            canvas.drawColor(
                android.graphics.Color.WHITE
            )
        }
        view.draw(canvas)
        return returnedBitmap
    }

    // Works out the discount (takhfif) and the remaining or overpaid balance and shows them in the views.
    @SuppressLint("SetTextI18n")
    fun RunTakhfif()
    {
        // The branch is chosen by ValueTakhfif == 0 first, then by FlagTakhfif (amount), and
        // otherwise percentage. Each branch writes the payable amount to textView55_22_return4,
        // the discount to dcasvfvf_takhfif and Tamamsohde to textView55_22_return2, and puts in
        // textView161 a status text chosen by the sign of what is left.
        if (ValueTakhfif == 0.0F)
        {
            try
            {

                // Only this parse is guarded; a PriiceFactor that is not a number shows "0" here
                // but makes the BigDecimal constructor further down throw.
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

                // Example: price 10,000,000 and Tamamsohde 1,500,000 give 8,500,000 as the payable
                // amount.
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

            var BtakhfifFactor = BigDecimal(priceAllInvoice)
            BtakhfifFactor =  BtakhfifFactor.subtract(BigDecimal(ValueTakhfif.toString()))

            BtakhfifFactor =  BtakhfifFactor.subtract(BigDecimal(Tamamsohde.toString()))


            // Example: price 10,000,000, Tamamsohde 0, received 4,000,000 gives 6,000,000 and the
            // positive-remainder text. Receiving 10,500,000 gives −500,000, printed as 500,000
            // with the negative-remainder text. Exactly 10,000,000 picks the third text.
            val SumDaryaft = AllCheck!! + AllPos!! + AllNaghd!!
            val resultTotalInvoice = BtakhfifFactor.subtract(BigDecimal(SumDaryaft))
            if (resultTotalInvoice > BigDecimal.valueOf(0))
            {
                // Removing "-" and formatting as a Double prints the magnitude with grouping.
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

            // In this mode ValueTakhfifFinal follows the typed amount directly.
            ValueTakhfifFinal = ValueTakhfif

            findViewById<TextView>(R.id.textView55_22_return4).text = "${mDecimalFormatMain.format(BtakhfifFactor)}"

            val Discount = mDecimalFormatMain.format(ValueTakhfif)
            findViewById<TextView>(R.id.dcasvfvf_takhfif).text = "${Discount}"

            findViewById<TextView>(R.id.textView55_22_return2).text = mDecimalFormatMain.format(Tamamsohde)

            // The payable amount is truncated to whole rials before what was received is
            // subtracted. Example: 10,000,000 − 1,000,000 discount − 0 = 9,000,000; receiving
            // 9,500,000 leaves −500,000, and the negative-remainder text shows 500,000.
            val MMoP = BtakhfifFactor.toBigInteger().subtract(SumDaryaft)
            var valueMMoP = BigDecimal(MMoP)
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
                test = MMoP.toString()
                test = test.replace(",", "")
                test = test.replace("٬","")
                val testD2 = BigDecimal(test)
                if(testD2 < BigDecimal.valueOf(0))
                {
                    findViewById<TextView>(R.id.textView161).text = "${mDecimalFormatMain.format(MMoP.abs())} \u0631\u064a\u0627\u0644 \u0628\u064a\u0634\u062a\u0631 \u0627\u0632 \u0641\u0627\u0643\u062a\u0648\u0631 \u062f\u0631\u064a\u0627\u0641\u062a \u0634\u062f\u0647 \u0627\u0633\u062a "
                }
            }
            // A discount larger than price minus Tamamsohde makes the payable amount negative, and
            // the label then shows 0.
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

            // The percentage is taken of price minus Tamamsohde. divide keeps the scale of the
            // product and rounds half-even: 10,000,000 × 12.5 / 100 = 1,250,000.00.
            BtakhfifFactor =  BtakhfifFactor.multiply(BigDecimal(ValueTakhfifPercent.toString()))

            BtakhfifFactor = BtakhfifFactor.divide(BigDecimal("100"), RoundingMode.HALF_EVEN) //takhfif

            val SumDaryaft = AllCheck!! + AllNaghd!! + AllPos!!  // mablagh daryafti

            // ValueTakhfifFinal receives the computed discount as a Float, with the precision
            // limit of that type.
            ValueTakhfifFinal = BtakhfifFactor.toFloat()

            val Discount = mDecimalFormatMain.format(BtakhfifFactor)
            findViewById<TextView>(R.id.dcasvfvf_takhfif).text = Discount


            var asldlkfsaa = PriiceFactor  //paye factor all
            asldlkfsaa = asldlkfsaa.replace(",", "")
            asldlkfsaa = asldlkfsaa.replace("٬","")
            var BtakhfifFactoremSaf =  BigDecimal(asldlkfsaa)  //BigD paye factor
            // Tamamsohde is subtracted again after the discount. With price 10,000,000, Tamamsohde
            // 2,000,000 and 10%, the discount is 800,000 and the payable amount is 7,200,000.
            BtakhfifFactoremSaf = BtakhfifFactoremSaf .subtract(BtakhfifFactor)   /// paye factor - takhfif dakheli

            BtakhfifFactoremSaf =  BtakhfifFactoremSaf.subtract(BigDecimal(Tamamsohde.toString()))

            findViewById<TextView>(R.id.textView55_22_return4).text = "${mDecimalFormatMain.format(BtakhfifFactoremSaf)}"

            findViewById<TextView>(R.id.textView55_22_return2).text = mDecimalFormatMain.format(Tamamsohde)

            // The status text is chosen by the sign of payable minus received, as in the other two
            // branches.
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

     /**
      * Discount dialog. FlagTakhfifOld keeps the mode from when the dialog opened, because the
      * radio buttons change FlagTakhfif at once and only cancel puts it back. Amount mode allows
      * 15 characters and refuses more than PriceFactor; percentage mode allows 5 characters with a
      * decimal point and refuses 100 or more. A confirmed value is stored in both ValueTakhfif and
      * ValueTakhfifPercent, and RunTakhfif reads the one that matches the mode.
      */
     fun DialTakhfif( context: Context , Str : String ): Dialog {
         val df = Dialog(context)
         val FlagTakhfifOld = FlagTakhfif
         val view = LayoutInflater.from(context).inflate(R.layout.custome_dial_takhfif , null , false)
         df.setContentView(view)
         df.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
         df.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

         view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).isEnabled = true
         view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or  InputType.TYPE_CLASS_NUMBER
         view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).addTextChangedListener(
             NumberTextWatcherForThousand(view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd))
         )

         if (FlagTakhfif) {

             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).filters = arrayOf(InputFilter.LengthFilter(15))
             view.findViewById<RadioButton>(R.id.radioButton3).isChecked = true
             view.findViewById<RadioButton>(R.id.radioButton4).isChecked = false
             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).hint =
                 "مبلغ خود را به ريال وارد كنيد"
             // A stored amount is shown rounded to whole rials.
             if (ValueTakhfif != 0.0f) {
                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).setText(
                     Math.round(ValueTakhfif).toString()
                 )
             }
             view.findViewById<TextView>(R.id.textView106_34).text = "مبلغ"
         } else {
             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).filters = arrayOf(InputFilter.LengthFilter(5))
             view.findViewById<RadioButton>(R.id.radioButton3).isChecked = false
             view.findViewById<RadioButton>(R.id.radioButton4).isChecked = true
             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).hint =
                 "درصد تخفيف خود را وارد كنيد"

             if (ValueTakhfifPercent != 0.0f) {
                 // show whole percentages without a decimal part
                 if (ValueTakhfifPercent.roundToInt() == ValueTakhfifPercent.toInt()) {
                     // 15.0 shows as "15"; for 12.5, roundToInt gives 13 and toInt gives 12, so it
                     // shows "12.5".
                     view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).setText(
                         ValueTakhfifPercent.roundToInt().toString()
                     )
                 } else {
                     view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).setText(
                         ValueTakhfifPercent.toString()
                     )
                 }
             }
             view.findViewById<TextView>(R.id.textView106_34).text = "درصد"
         }


     // Switching to amount mode clears the field and sets FlagTakhfif right away; the stored
     // values change only when the user confirms.
     view.findViewById<RadioButton>(R.id.radioButton3).setOnCheckedChangeListener { buttonView, isChecked ->
         if (isChecked) {
             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).filters = arrayOf(InputFilter.LengthFilter(15))
             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.clear()
             FlagTakhfif  = true
             view.findViewById<RadioButton>(R.id.radioButton4).isChecked =false
             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).hint =
                 "مبلغ خود را به ريال وارد كنيد"
             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).inputType = InputType.TYPE_CLASS_NUMBER
             view.findViewById<TextView>(R.id.textView106_34).text = "مبلغ"
         }
     }
         // Switching to percentage mode does the same with a 5-character limit and decimal input.
         view.findViewById<RadioButton>(R.id.radioButton4).setOnCheckedChangeListener { buttonView, isChecked ->
             if (isChecked) {

                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.clear()
                 FlagTakhfif  = false
                 view.findViewById<RadioButton>(R.id.radioButton3).isChecked =false
                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).hint =
                     "درصد تخفيف خود را وارد كنيد"
                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).filters = arrayOf(InputFilter.LengthFilter(5))
                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or  InputType.TYPE_CLASS_NUMBER
                 view.findViewById<TextView>(R.id.textView106_34).text = "درصد"
             }
         }

         // Clear icon: all three discount values go to 0 and RunTakhfif recomputes; the mode stays
         // as currently selected.
         view.findViewById<ImageView>(R.id.imageView24).setOnClickListener {
             try {
                 ValueTakhfif = 0.0f
                 ValueTakhfifFinal = 0.0f
                 ValueTakhfifPercent = 0.0f
                 RunTakhfif()
                 df.dismiss()

             }catch (ces : Exception){
             }
         }

         view.findViewById<TextView>(R.id.button8vsvsv).setOnClickListener {
             Hide_keyborad(view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd))

             // A blank field stops with a toast and leaves the dialog open.
             if (view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.isNullOrBlank()) {
                 Toast.makeText(this, "مقدار را وارد کنید", Toast.LENGTH_SHORT).show()
                 return@setOnClickListener
             } else {
                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).addTextChangedListener(
                     NumberTextWatcherForThousand(view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd))
                 )

                 if (view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.toString().isNotBlank() ) {
                     try {
                         // Text with separators is stripped first, for example "1,500,000" →
                         // 1500000.0f.
                         if(view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.toString().contains(",")){
                             ValueTakhfif =
                                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.toString().replace(
                                     ",",
                                     ""
                                 ).replace("\u066c", "").toFloat()
                             ValueTakhfifPercent =
                                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.toString().replace(
                                     ",",
                                     ""
                                 ).replace("\u066c", "").toFloat()

                             // Example in amount mode: with PriceFactor 5,000,000, a typed
                             // 6,000,000 is refused and ValueTakhfif goes back to 0. In percentage
                             // mode 100 is refused and 99.5 is accepted.
                             if (FlagTakhfif && (ValueTakhfif > PriceFactor.toString().replace(",", "")
                                     .replace("\u066c", "").toFloat())) {
                                 Toast.makeText(this, "مقدار تخفيف صحيح نيست", Toast.LENGTH_SHORT).show()
                                 ValueTakhfif = 0.0f
                                 return@setOnClickListener
                             } else if (!FlagTakhfif && ValueTakhfifPercent >= 100.0f) {
                                 Toast.makeText(this, "درصد تخفيف صحيح نيست", Toast.LENGTH_SHORT).show()
                                 ValueTakhfifPercent = 0.0f
                                 return@setOnClickListener
                             }
                         }else{
                             ValueTakhfif =  view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.toString().toFloat()
                             ValueTakhfifPercent = view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.toString().toFloat()

                             if (FlagTakhfif && (ValueTakhfif > PriceFactor.toString().replace(",", "")
                                     .replace("\u066c", "").toFloat())) {
                                 Toast.makeText(this, "مقدار تخفيف صحيح نيست", Toast.LENGTH_SHORT).show()
                                 ValueTakhfif = 0.0f
                                 return@setOnClickListener
                             } else if (!FlagTakhfif && ValueTakhfifPercent >=  100.0f ) {
                                 Toast.makeText(this, "درصد تخفيف صحيح نيست", Toast.LENGTH_SHORT).show()
                                 ValueTakhfifPercent = 0.0f
                                 return@setOnClickListener
                             }
                         }
                         RunTakhfif()
                     } catch (e: Exception) {
                         Log.i("SVsvsdvds", e.message.toString())
                     }
                 } else {
                     RunTakhfif()
                 }
                 // The dialog closes even when parsing threw, since the exception is caught above;
                 // the earlier discount values then stay.
                 df.dismiss()
            }
         }
    // Closing with back or with the cancel button restores the mode the dialog opened with; the
    // values already stored stay.
    df.setOnCancelListener { FlagTakhfif = FlagTakhfifOld }
    view.findViewById<TextView>(R.id.button73333).setOnClickListener { FlagTakhfif = FlagTakhfifOld; df.dismiss() }
    df.show()
    return df
}

    // Starts a sale on the smart POS device with the given amount
    fun RunPrice(Str: String, d: Dialog) {
        try {
            val intent = Intent("com.pec.smartpos.cpsdk")
            intent.putExtra("transactionType", "Sale")
            intent.putExtra("AutoAdvRvs", "1")
            intent.putExtra("NeedPrint", "1")
            intent.putExtra("NeedCustomerPrint", "1")
            intent.putExtra("CompanyName", "SampleCompany")
            intent.putExtra("SC", "YOUR_SERVICE_CODE")
            intent.putExtra("paymentType", "")
            if (Str.contains(",")) {
                intent.putExtra("AM", Str.replace(",", "").replace("\u066c", "") )
                PriCeTemp = Str.replace(",", "").replace("\u066c", "").toInt()
            } else {
                intent.putExtra("AM", Str)
                PriCeTemp = Str.toInt()
            }
            startActivity(intent)
            d.dismiss()

        }catch (ce : Exception){
            Toast.makeText(applicationContext , "امكان برقرار ارتباط با دستگاه pda وجود ندارد" , Toast.LENGTH_SHORT).show()
        }
        }

    /**
     * Device sale dialog, which back presses and outside taps cannot close. It prefills the
     * remainder like DialNewPos. Confirming needs CheckInternetSimCart to pass and an amount that
     * does not start with "0" or "."; it then stores the dialog in d2 and the amount in
     * PriceMAinnn, clears Flag_Check_Pay and, on API 26 or above, calls ShowPrint, which prints
     * the header and then calls RunPrice. Below API 26 confirming only stores these values.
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
        vieww.findViewById<EditText>(
            R.id.editTextTextPersonName8722
        ).addTextChangedListener(
            NumberTextWatcherForThousand(
                vieww.findViewById(
                    R.id.editTextTextPersonName8722
                )
            )
        )
        // Same remainder formula as DialNewPos: invoice price minus received, minus
        // ValueTakhfifFinal and Tamamsohde in mode "2", and balance minus received in mode "1".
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
                // Both fields blank stops with a toast. The sale starts only in the else-if, when
                // the amount field holds text, so a blank amount with a filled second field does
                // nothing.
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
                    if (vieww
                            .findViewById<EditText>(
                                R.id
                                    .editTextTextPersonName8722
                            )
                            .text
                            ?.startsWith("0")!!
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
                    // Clearing the flag lets ShowPrint and the 1020/1050 results call RunPrice for
                    // this sale, and d2 keeps this dialog for them.
                    Flag_Check_Pay = false
                    d2 = dial
                    PriceMAinnn = vieww
                        .findViewById<EditText>(R.id.editTextTextPersonName8722).text
                        .toString()
                    FlagPrice = false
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
     * Cheque dialog; f selects edit mode for adapter_checks row i. The Ref holders carry the due
     * date and serialSayadi between the date picker, the delete icon and the save button
     * (ActDaryaftClick6 → onCheckSaveClick), which reads them when pressed. The date starts as
     * today's Persian date through Convert_DATE. Edit mode replaces it and the other fields with
     * the stored cheque; new mode prefills the remainder in modes "2" and "1".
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
        // What the save button (ActDaryaftClick6, onCheckSaveClick) and the date picker share.
        val edidate = Ref.ObjectRef<String>()
        // Starts empty; within this function only edit mode sets it, from the stored cheque.
        val serialSayadi = Ref.ObjectRef<String>().apply { element = "" }
        val dialRef = Ref.ObjectRef<Dialog>().apply { element = dial }

        val inflater = LayoutInflater.from(context)
        val vieww =
            inflater.inflate(R.layout.custome_dial_newcheck, null, false)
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
        // Today's Persian day, month and year go through Convert_DATE, and the result becomes the
        // default due date.
        val sarDate: String =
            Convert_DATE(
                currentDate.shDay.toString(),
                currentDate.shMonth.toString(),
                currentDate.shYear.toString()
            )
        gregorianDateS = sarDate
        edidate.element = gregorianDateS

        vieww.findViewById<EditText>(
            R.id.editTextTextPersonName87_rr
        ).addTextChangedListener(
            NumberTextWatcherForThousand(
                vieww.findViewById(
                    R.id.editTextTextPersonName87_rr
                )
            )
        )
        if (f) {
            vieww.findViewById<ImageView>(
                R.id.imageView20rrr
            ).visibility = View.VISIBLE
        } else {
            // A new cheque shows the default date in the date field; edit mode fills that field
            // further down.
            vieww.findViewById<EditText>(R.id.editTextTextPersonName8)
                .setText(gregorianDateS)
            vieww.findViewById<ImageView>(
                R.id.imageView20rrr
            ).visibility = View.GONE
        }
        // Tapping the date field opens the picker at today's date; ActDaryaftDatePickerListener
        // writes the chosen date into edidate.
        vieww.findViewById<EditText>(R.id.editTextTextPersonName8)
            .setOnClickListener {
                val calendar = PersianCalendar()
                DatePickerDialog.newInstance(
                    ActDaryaftDatePickerListener(edidate, this@Act_Daryaft, vieww),
                    calendar.persianYear, calendar.persianMonth, calendar.persianDay
                ).show(fragmentManager, "Datepickerdialog")
            }
        // The delete icon is visible only in edit mode and removes row i.
        vieww.findViewById<ImageView>(R.id.imageView20rrr)
            .setOnClickListener {
                onCheckDeleteClick(i, dialRef)
            }
        // The fresh holders for price, serial, shobe, shomarehesab and idBank are filled by
        // onCheckSaveClick; only serialSayadi, edidate and the dialog holder are shared with this
        // function.
        vieww.findViewById<TextView>(
            R.id.button8_rrr
        )
            .setOnClickListener(ActDaryaftClick6(this@Act_Daryaft, vieww, Ref.ObjectRef<String>(), Ref.ObjectRef<String>(),
                Ref.ObjectRef<String>(), Ref.ObjectRef<String>(), Ref.ObjectRef<String>(), f, i, serialSayadi, edidate, dialRef))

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
        if (f) {
            // Edit mode reads row i; a null row makes poses!! throw NullPointerException.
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
            PRICE = poses?.price.toString() ?: ""
            PRICE = poses?.price.toString() ?: ""
            shobeee = poses?.shobe.toString() ?: ""
            shomareee = poses?.shomare.toString() ?: ""
            serial = poses?.serial.toString() ?: ""
            // BankS takes the stored posposition, the index that onCheckSaveClick uses into banks.
            BankS = poses.posposition
            IdBank = poses.id.toString()
            edidate.element = poses.sardate
            serialSayadi.element = poses.serialSayadi

        } else {
            // The remainder prefill works as in DialNewPos_2; zero or less leaves the amount
            // empty.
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

    // Opens the Persian date picker for the cheque due date.
    private fun onCheckDateClick(edidate: Ref.ObjectRef<String>, dialogView: View) {
        // Same picker as the date field's tap handler, but the result goes through
        // DateSetListener, which also writes textView67_223.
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
        // After the adapter row is removed, AllCheck is rebuilt from BankSelected with BigDecimal;
        // cheques "2000000" and "3000000" left give 5,000,000. A null or non-numeric price throws
        // and the catch leaves the totals unchanged, while the dialog still closes and RunTakhfif
        // still runs.
        adapter_checks?.data?.removeAt(position)
        adapter_checks?.notifyDataSetChanged()
        val format = DecimalFormat("###,###,###,###,###,###,###")
        if (BankSelected?.size!! > 0) {
            var decimal = BigDecimal("0")
            try {
                BankSelected?.let {
                    for (bank in it) {
                        decimal += bank.price?.let { price -> BigDecimal(price) }!!
                    }
                }
                AllCheck = decimal.toBigInteger()
                textView55?.text = "جمع کل :" + format.format(AllCheck!! + AllNaghd!! + AllPos!!)
                findViewById<TextView>(R.id.textView116).text = format.format(AllCheck)
            } catch (e: Exception) {
            }
        } else {
            AllCheck = 0.toBigInteger()
            textView55?.text = "جمع کل :" + format.format(AllCheck!! + AllNaghd!! + AllPos!!)
            findViewById<TextView>(R.id.textView116).text = "0"
        }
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
            if (dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_rr).text.startsWith("0")) {
                Toast.makeText(this, "مبلغ اشتباه وارد شده است", Toast.LENGTH_SHORT).show()
                return
            }
            if (dialogView.findViewById<EditText>(R.id.editTextTextPersonName87_rr).text.startsWith(".")) {
                Toast.makeText(this, "مبلغ اشتباه وارد شده است", Toast.LENGTH_SHORT).show()
                return
            }

            // Separators are stripped, for example "3,000,000" → "3000000".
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
        // banks.get throws when BankS is outside the list; a null banks list gives the id text
        // "null".
        val bank = banks?.get(BankS)
        idBank.element = bank?.id.toString()
        if (isEdit) {
            val check = adapter_checks?.data?.get(position)
            check?.id = idBank.element
            check?.price = price.element
            check?.shomare = shomarehesab.element
            check?.shobe = shobe.element
            check?.serial = serial.element
            check?.serialSayadi = serialSayadi.element
            check?.posposition = BankS
            // A blank description is stored as an empty string, not null.
            if (dialogView.findViewById<EditText>(R.id.editTextTextPersonName9).text.isNullOrBlank()) {
                check?.descchech = ""
            } else {
                check?.descchech = dialogView.findViewById<EditText>(R.id.editTextTextPersonName9).text.toString()
            }
            check?.name = bank?.name.toString()
            check?.sardate = edidate.element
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
        val format = DecimalFormat("###,###,###,###,###")
        // Same rebuild as onCheckDeleteClick but with BigInteger; non-numeric prices leave the old
        // totals in place.
        if (BankSelected?.size!! > 0) {
            var total = 0.toBigInteger()
            try {
                BankSelected?.let {
                    for (check in it) {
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
        RunTakhfif()
    }

    private fun onCheckCancelClick(d: Ref.ObjectRef<Dialog>) {
        d.element.dismiss()
    }

    /**
     * The receiver has to have been registered in onCreate; unregisterReceiver throws
     * IllegalArgumentException for one that was not.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiverPayment)
    }
    /**
     * Posts the receipt to the Settled endpoint. The token carries cpuID, activationCode and the
     * user. The payment carries the invoice key, the mode, the comment, every card row, every
     * cheque and the cash total. An exception while building the call is logged and followed by
     * Dial_Close.
     */
    fun Send_Rrequest(){
        try {
            val T=Token()
            T.cpuId= cpuID
            T.activationCode= activationCode
            T.userName= BaseAvtivity.user
            Log.i("dvkkmvsv","ss"+T)
            val payment=payment()
            payment.shfac=Numberfactor
            // Mode "1" sends statusFactor false and no tafif. Any other mode sends true, with
            // tafif read back from the discount label, for example "1,250,000" → 1250000.
            if(FlagCheckPrice.equals("1")){
                payment.statusFactor=false

            }else{
                payment.statusFactor=true
                payment.tafif= BigDecimal(findViewById<TextView>(R.id.dcasvfvf_takhfif).text.toString().replace(",","").replace("٬",""))

            }
            // An empty comment is sent as "" rather than null.
            if(findViewById<EditText>(R.id.mydesc).text.isNullOrBlank()){
                payment.comment=""

            }else{
                payment.comment=findViewById<EditText>(R.id.mydesc).text.toString()

            }
            val posit=ArrayList<posserver>()
            PosSelected?.forEach { p ->
               val pos=posserver()
                // Card row ids and prices are parsed here; a non-numeric id or price throws, the
                // outer catch calls Dial_Close and nothing is sent.
                pos.idPos=p.getId()?.toInt()
                pos.price=p.getPrice()?.let { price -> BigInteger(price) }
                pos.shomare=p.getShomarepeygiri()
                posit.add(pos)
            }
            val banksreq=ArrayList<Bankpayment>()
            BankSelected?.forEach {
                it->val bank=Bankpayment()
                bank.nameBank=it.name
                bank.price=it.price?.let { price -> BigInteger(price) }
                bank.shomare= it.shomare
                bank.sardate=it.sardate
                bank.serial=it.serial
                bank.serialSayadi=it.serialSayadi
                bank.shobe=it.shobe
                bank.desc=it.descchech
                banksreq.add(bank)
            }
            payment.bank=banksreq
            payment.pos=posit
            // Cash is sent as decimal text, unlike the BigInteger prices of the rows.
            payment.naghd=AllNaghd.toString()
            Log.i("dvckmdkvm",payment.toString())
                    DialLoad()

                 val request= BaseServer().getApi(baseUrl.toString())?.Settled(T, payment)
                    request?.enqueue(object : Callback<ModelSettled> {
                        // Retrofit delivers callbacks on the Android main thread, so the toasts
                        // and Dial_Close run there. Only code 200 with a non-null error field and
                        // a true result counts as settled, and ActDaryaftSendThread then takes
                        // over. Every other outcome calls Dial_Close and shows msg or a fixed
                        // text.
                        override fun onResponse(call: Call<ModelSettled>, response: Response<ModelSettled>) {
                             if(response.isSuccessful){
                                 val r=response.body()
                                 if(response.body().code==200) {

                                     if(r.error!=null) {
                                         if (r.result!!) {

                                             // Stores the payment as sent (Tr3 "B") and closes the screen.
                                             ActDaryaftSendThread(this@Act_Daryaft).start()

                                         } else {
                                             Dial_Close()

                                             Toast.makeText(this@Act_Daryaft, r.msg.toString(), Toast.LENGTH_LONG).show()

                                         }
                                     }else{
                                         Dial_Close()

                                         Toast.makeText(this@Act_Daryaft, r.msg.toString(), Toast.LENGTH_LONG).show()

                                     }
                                 }
                                 else{
                                     Dial_Close()

                                     Toast.makeText(this@Act_Daryaft,r.msg.toString(),Toast.LENGTH_LONG).show()

                                 }

                             }
                             else{
                                 Dial_Close()

                                 Toast.makeText(this@Act_Daryaft,"مشکلی در ارتباط با سرور به وجود آمده است",Toast.LENGTH_LONG).show()

                             }
                        }

                        override fun onFailure(call: Call<ModelSettled>, t: Throwable) {
                            Dial_Close()
                            Log.i("svnsadvnavd", t.message.toString())
                            Toast.makeText(this@Act_Daryaft, "مشکلی در ارتباط با سرور به وجود آمده است", Toast.LENGTH_LONG).show()

                        }
                    })
                    request?.request()

        }
        catch (e:Exception){
            Log.i("acacacacas",e.message.toString())
            Dial_Close()


        }
    }


    /**
     * Splits the 385-pixel width into equal columns, one per string, and centres each string in
     * its column on a baseline 20 plus half its height below top; top then grows by 40. Example
     * with two strings: each column is 192 wide, so a 100-pixel text in the second column starts
     * at 192 + 96 − 50 = 238.
     */
    fun drawDescription(canvas: Canvas, strs: Array<String?>, fontSize: Int, Conte:Context){

        val bitmapPaint = Paint()
        bitmapPaint.isAntiAlias = true
        bitmapPaint.style = Paint.Style.STROKE
        bitmapPaint.color = Color.BLACK
        bitmapPaint.strokeWidth = 3f
        val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        mTextPaint.color = Color.rgb(61, 61, 61)
        mTextPaint.setShadowLayer(1f, 0f, 1f, Color.WHITE)

        mTextPaint.setTypeface(
            ResourcesCompat.getFont(
                Conte,
                R.font.iransans
            )
        )
        mTextPaint.setTextSize(fontSize.toFloat())
        val mw = 385
        val widthit = mw / strs.size
        var mIndex = 0
        for(s in strs) {
            val bounds = Rect()
            // Null entries are replaced with "" in the caller's array.
            s ?: strs.set(mIndex, "")
            mTextPaint.getTextBounds(strs[mIndex], 0, strs[mIndex]!!.length, bounds)
            // Each text is centered in its own column of equal width.
            val left =
                (widthit * (mIndex) + (widthit / 2) - (bounds.width() / 2)).toFloat() // X coordinate
            val top = (top +
                    (20 + bounds.height() / 2)).toFloat() // Y coordinate

            canvas.drawText(
                strs[mIndex]!!,
                left,
                top,
                mTextPaint
            )
            mIndex++

        }



        top+=40

    }
    /**
     * Crops from (1, 20) down to the lowest painted row the scan finds, dropping the first column
     * and the first 20 rows. For ShowPrint's white 387×170 image the scan stops at row 169, giving
     * 386×149. If no row is found, largeY stays 0 and createBitmap throws for the negative height.
     */
    fun trimBitmap(bmp: Bitmap): Bitmap? {
        var imgHeight = bmp.height
        val imgWidth = bmp.width
            var largeY : Int = 0
            // Scans every 20th row upward from the bottom for the first non-transparent pixel.
            run {
                var y=imgHeight-1
                while (y>= 0 && largeY == 0) {
                    for (x in 0..imgWidth-1 step 2) {
                        if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
                            largeY = y
                            break
                        }
                    }
                    y-=20
                }
            }


        return Bitmap.createBitmap(bmp, 1, 20, imgWidth-1, largeY-20)
    }

    /**
     * Writes each bitmap to pic0.bmp, pic1.bmp and so on in external storage, overwriting any
     * file of that name.
     */
    fun saveFile(file_name:List<Bitmap>?){
        try {
            // An empty list returns before external storage is touched.
            if (file_name!!.size == 0)
                return;
            var mPath = Environment.getExternalStorageDirectory().path
            var f =  File(mPath);

            if (!f.exists()) {
                f.mkdirs();
            }
            var filenum=0
            for (file in file_name){
                var f =  File(mPath+"/pic"+filenum+".bmp");

                // Each file is deleted and created again; when the delete or the create fails,
                // that bitmap is skipped but the number still advances. The data is PNG-encoded,
                // and compress ignores the quality value 90 for PNG.
                if (!f.exists() || f.delete()) {
                   if(f.createNewFile()) {
                       var fos = FileOutputStream(mPath+"/pic"+filenum+".bmp");
                       file.compress(Bitmap.CompressFormat.PNG, 90, fos);
                       fos.flush();
                       fos.close();
                   }
                }
                filenum++
            }

        } catch(e:Exception) {
            var ty=e!!.message!!
            Log.i("xbxb",ty)
        }

    }

    // Splits the text into lines, counting the line width in widths of '_'.
    fun fullJustify2(
        str: String,
        maxPageWidth: Int,
        paint: Paint,
        justify: Boolean
    ): List<String> {

        val rect = Rect()
        // The character budget is the page width divided by the width of "_", minus one.
        paint.getTextBounds("_",0,1,rect)

        var strAsArray = str.split(" ").toTypedArray()

        val textSize=  maxPageWidth/rect.width()-1
        val strFormatted = ArrayList<String>()
        val size = strAsArray.size
        if (size == 0) {
            return strFormatted
        }

        var priorIndex = 0
        val sb = StringBuilder()
        var numberOfWords = 0
        var len = 0
        for (i in strAsArray.indices) {
            // len plus numberOfWords counts the letters on the line and one space per word already
            // placed. Example with budget 19 and words of 4, 5, 6 and 4 letters: 4 fits, then
            // 4+1+5=10, then 9+2+6=17, but 15+3+4=22 does not, so the first line holds three words
            // and the last word goes to the tail line.
            if (len + numberOfWords + strAsArray[i].length > textSize) {
                // If the first word alone is over budget the loop stops, and the tail loop below
                // puts every word on one line.
                if (i == 0) break

                val spaceLeft = textSize - len

                val spaceWidth = if (numberOfWords - 1 <= 0) spaceLeft else spaceLeft / (numberOfWords - 1)
                val spaceWidthRemainder = if (numberOfWords - 1 <= 0) 0 else spaceLeft % (numberOfWords - 1)

                for (j in priorIndex until i) {
                    sb.append(strAsArray[j])
                    if (j != i - 1) {
                        if (j - priorIndex < spaceWidthRemainder)
                            sb.append(" ")
                        else
                            sb.append(" ")
                    }
                }
                strFormatted.add(sb.toString())
                sb.setLength(0)
                priorIndex = i
                numberOfWords = 0
                len = 0
            }
            len += strAsArray[i].length
            numberOfWords++

        }

        sb.setLength(0)

        // The words after the last break are joined with single spaces.
        for (i in priorIndex until  strAsArray.size-1) {
            val s = strAsArray[i].length
            sb.append(strAsArray[i]+" ")
        }
        sb.append(strAsArray[strAsArray.size - 1])
        strFormatted.add(sb.toString())
        return strFormatted

    }
    // Splits the text into lines, counting the line width in widths of '_'.
    fun fullJustify(
        str: String,
        maxPageWidth: Int,
        paint: Paint,
        justify: Boolean
    ): List<String> {

        // Same line breaking as fullJustify2; drawDescriptionRightAlign2ble calls this
        // four-argument form.
        val rect = Rect()
        paint.getTextBounds("_",0,1,rect)

        var strAsArray = str.split(" ").toTypedArray()

        val textSize=  maxPageWidth/rect.width()-1
        val strFormatted = ArrayList<String>()
        val size = strAsArray.size
        if (size == 0) {
            return strFormatted
        }

        var priorIndex = 0
        val sb = StringBuilder()
        var numberOfWords = 0
        var len = 0
        for (i in strAsArray.indices) {
            if (len + numberOfWords + strAsArray[i].length > textSize) {
                if (i == 0) break

                val spaceLeft = textSize - len

                val spaceWidth = if (numberOfWords - 1 <= 0) spaceLeft else spaceLeft / (numberOfWords - 1)
                val spaceWidthRemainder = if (numberOfWords - 1 <= 0) 0 else spaceLeft % (numberOfWords - 1)

                for (j in priorIndex until i) {
                    sb.append(strAsArray[j])
                    if (j != i - 1) {
                        if (j - priorIndex < spaceWidthRemainder)
                            sb.append(" ")
                        else
                            sb.append(" ")
                    }
                }
                strFormatted.add(sb.toString())
                sb.setLength(0)
                priorIndex = i
                numberOfWords = 0
                len = 0
            }
            len += strAsArray[i].length
            numberOfWords++

        }

        sb.setLength(0)

        for (i in priorIndex until  strAsArray.size-1) {
            val s = strAsArray[i].length
            sb.append(strAsArray[i]+" ")
        }
        sb.append(strAsArray[strAsArray.size - 1])
        strFormatted.add(sb.toString())
        return strFormatted

    }
    fun drawDescriptionRightAlign2ble(
        canvas: Canvas,
        strs: Array<String?>,
        prCoeff: DoubleArray?,
        fontSize: Int,
        paperWidthmain:Int,
        Conte:Context
    ){
        // Draws one row of right-aligned columns whose widths follow prCoeff, all 1.0 when it is
        // null; with width 385 and coefficients 2 and 1 they are 256 and 128. widthit is the
        // running right edge, and each text ends 20 pixels left of it. A text wider than its
        // column is wrapped with fullJustify, and afterwards top grows by 40.
        val prCoeff2 = prCoeff ?: DoubleArray(strs.size).apply { fill(1.0) }

        val pr = prCoeff2.sum()


        val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        mTextPaint.color = Color.rgb(61, 61, 61)
        mTextPaint.setShadowLayer(1f, 0f, 1f, Color.WHITE)

        mTextPaint.setTypeface(
            ResourcesCompat.getFont(
                Conte,
                R.font.iransans
            )
        )
        mTextPaint.setTextSize(fontSize.toFloat())
        val mw = paperWidthmain
        var widthit = 0

        var mIndex = 0
        for ((h,s) in strs.withIndex()) {
            val w = (mw * (prCoeff2[h]/pr)).toInt()



            val rect0 = Rect()
            s?:strs.set(mIndex,"")

            mTextPaint.getTextBounds(strs[mIndex],0,strs[mIndex]!!.length,rect0)


            widthit +=w
            // Integer division makes this 1 whenever the text is narrower than its column, for
            // example 100 / 128 + 1 = 1, and only then is the text drawn on one line.
            var ratiotextsize=rect0.width()/w+1

            val splits=strs[mIndex]!!.length/ratiotextsize

            if((ratiotextsize)==1){
                for(d in 0..ratiotextsize-1){

                    var mm=if(d+1==ratiotextsize){


                        strs[mIndex]!!.substring(d*splits,strs[mIndex]!!.length)
                    }else{
                        strs[mIndex]!!.substring(d*splits,((d)*splits)+splits)
                    }




                    mTextPaint.getTextBounds(mm,0,mm.length,rect0)
                    // The text is right-aligned inside its column.
                    val left = (widthit-rect0.width()-20).toFloat() // X coordinate
                    // For one line the two (height + 20)/2 terms cancel, so the baseline is top +
                    // 30.
                    val top = (20 - (rect0.height() + 20 // Y coordinate
                            )/2+(rect0.height()+20)*(d+1)/2+10+top).toFloat()

                    // Draw the text on the image
                    canvas.drawText(
                        mm,
                        left,
                        top,
                        mTextPaint
                    )
                }
            }else{
            val justifiedlines= fullJustify( strs[mIndex]!!
                ,w
               ,
                mTextPaint,
                true
            )

                // Wrapped lines step down by (height + 20)/2, and the block is raised by (height +
                // 20) × lines / 3. With height 20 and three lines the baselines are top + 10, top
                // + 30 and top + 50.
                var maxlines=justifiedlines.size
                var mindex22=0
                justifiedlines.forEach { l->
                    mTextPaint.getTextBounds(l,0,l.length,rect0)
                    val left = (widthit-rect0.width()-20).toFloat() // X coordinate
                    val top = (20 - (rect0.height() + 20 // Y coordinate
                            )*maxlines/3+(rect0.height()+20)*(mindex22+1)/2+10+top).toFloat()

                    mindex22++
                    // Draw the text on the image
                    canvas.drawText(
                        l,
                        left,
                        top,
                        mTextPaint
                    )
                }

            }


            mIndex++

        }

        top+=40

    }


    /**
     * true only when WRITE_EXTERNAL_STORAGE is granted, the permission saveFile's writes need.
     */
    private fun checkPermissionFile(): Boolean {
        val result = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Callback from the receiver to the activity: the full card list and its total after a device
     * sale.
     */
    interface SyncPos {
        fun Run(arr: ArrayList<Poses>, posPrice: BigInteger)

    }

    /**
     * Order matters here. The lists and adapters are created, the totals zeroed and the receiver
     * registered before any handler can run, and the invoice price and balance are parsed from the
     * intent. A background thread then loads banks, terminals, any saved receipt and Tamamsohde
     * and posts each UI change with runOnUiThread. The main looper runs those posts in order, so
     * the final RunTakhfif and Dial_Close come after the restored totals.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_daryaft)

        // Asks for storage write access with request code 2 when it is missing.
        if (!checkPermissionFile()) {

            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 2
            )

        }
        // Fresh lists on each creation; the adapters below are built on PosSelected and
        // BankSelected.
        Poses = ArrayList<Poses>()
        PosSelected = ArrayList<Poses>()
        BankSelected = ArrayList<Banks>()

        banksName = ArrayList<String>()
        PosName = ArrayList<String>()
        PosPda = Poses()


        adapter_pos = adapter_poses(this, PosSelected!!)


        // Tapping a card row opens DialNewPos in edit mode for that row.
        adapter_pos!!.Clicl(object : adapter_poses.Daa {
            override fun Runn(i: Int) {
                DialNewPos(PosName!!, this@Act_Daryaft, true, Poses(), i)
            }
        })

        // A denied permission triggers a second request, code 13, which adds read access.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 13
            )
        }

        findViewById<ImageView>(R.id.imageView25).visibility = View.GONE
        try {


            d2 = Dialog(this)
            banks = ArrayList<Banks>()
            PosPda?.setIsPda(false)
            textView109=findViewById<TextView>(R.id.textView109)
            textView55=findViewById<TextView>(R.id.textView55)

            AllNaghd = BigInteger.valueOf(0)
            AllCheck = BigInteger.valueOf(0)
            AllPos = BigInteger.valueOf(0)
            findViewById<ImageView>(R.id.imageView14).visibility = View.GONE
            findViewById<TextView>(R.id.textView16).text = "دریافت"

            // The screen starts in invoice mode; a saved header may change this later.
            FlagCheckPrice = "2"

            var filter = IntentFilter();
            filter.addAction("com.pec.ThirdCompany");

            // The receiver gets the card adapter and a SyncPos that copies its list and total back
            // into the adapter, AllPos and the labels and reruns RunTakhfif.
            broadcastReceiverPayment = MyBroadcastReceiverPayment(
                this, adapter_pos!!,
                object : SyncPos {
                    override fun Run(arr: ArrayList<Poses>, posPrice: BigInteger) {

                        adapter_pos?.setArr(arr)
                        textView109?.setText(
                            MDecimalFormatMain.format(posPrice)

                        )
                        AllPos = posPrice
                        broadcastReceiverPayment?.setAdt(adapter_pos!!)
                        var pricemainAll = AllCheck!!.add(
                            AllNaghd!!
                        ).add(
                            AllPos!!
                        )
                        textView55?.setText(
                            "جمع کل :" + MDecimalFormatMain.format(
                                pricemainAll
                            )
                        )
                        RunTakhfif()


                    }

                })
            // This member function, not the constructor, sets the receiver's PosSelected to an
            // empty list.
            broadcastReceiverPayment!!.MyBroadcastReceiverPayment()

            registerReceiver(broadcastReceiverPayment, filter);




            findViewById<TextView>(R.id.dcasvfvf_naghd).setInputType(InputType.TYPE_CLASS_NUMBER);


            // The tabs: textView59 takes payment against the customer's balance, textView61 against
            // the invoice (Act_Daryaft.11's handlers).
            findViewById<TextView>(R.id.textView59).setOnClickListener(::onActiveNaghdClick)
            // button4 opens a new cheque only in invoice mode.
            findViewById<Button>(R.id.button4).setOnClickListener {
                if (FlagCheckPrice == "2") {


                    DialNewCheck(banksName!!, this@Act_Daryaft, false, -1)

                }

            }

            findViewById<TextView>(R.id.textView61).setOnClickListener(::onFactorPriceClick)
            // Cash, discount, save (button12), send (imageView4) and close (imageView3).
            findViewById<TextView>(R.id.dcasvfvf_naghd).setOnClickListener(::onNaghdClick)
            findViewById<TextView>(R.id.dcasvfvf_takhfif).setOnClickListener(::onTakhfifClick)
            findViewById<Button>(R.id.button12).setOnClickListener(::onSaveClick)
            findViewById<ImageView>(R.id.imageView4).setOnClickListener(::onSendClick)
            findViewById<ImageView>(R.id.imageView3).setOnClickListener(::onExitClick)



            adapter_checks = adapter_checks(this, BankSelected!!)
            adapter_checks!!.Clicl(object : adapter_checks.Daa1 {
                override fun Runn(i: Int) {
                    DialNewCheck(banksName!!, this@Act_Daryaft, true, i)
                }
            })

            findViewById<RecyclerView>(R.id.recy_items_pos).adapter =
                adapter_pos

            findViewById<RecyclerView>(R.id.recy_item_checks).adapter =
                adapter_checks


            // A missing Numberfactor extra throws here. The outer catch shows the exception text,
            // and the rest of onCreate, including the load thread, does not run.
            Numberfactor = intent.getStringExtra("Numberfactor")!!
            datamain = getIntent().getSerializableExtra("datamain") as InfoFactor?
            NameCustomer = datamain?.getNameCustomer().toString()
            NumberFactor2 = datamain?.getShomare().toString()
            if (datamain?.getManCustomer() != null) {
                manhesab = datamain?.getManCustomer().toString()
            }
            Log.i("svsdvsdv", manhesab!!.toString())
            // Example: "12,500,000" becomes PriceFactor 12500000, PriiceFactor "12500000" and a
            // label showing 12,500,000 after its prefix. Text that is not a number gives 0 and a
            // fixed label text.
            if (!datamain?.getPrice().isNullOrBlank()) {
                var digits: String
                // Thousands separators, Latin or Arabic, are stripped before parsing
                if (datamain?.getPrice()?.contains(",")!!) {
                    var DescFactor1 = datamain?.getPrice()?.replace(",", "")
                    var DescFactor2 = DescFactor1?.replace("٬", "")
                    digits = DescFactor2!!
                } else {
                    digits = datamain?.getPrice()!!
                }
                var myformeat = DecimalFormat("###,###,###,###,###")
                try {
                    PriceFactor = java.math.BigInteger(digits)
                    PriiceFactor = PriceFactor.toString()
                    val alloptionwithComma: String = myformeat.format(PriceFactor)
                    findViewById<TextView>(R.id.textView55_22).text =
                        "مبلغ فاکتور :" + alloptionwithComma
                } catch (e: Exception) {
                    PriceFactor = BigInteger.valueOf(0)
                    PriiceFactor = "0"
                    findViewById<TextView>(R.id.textView55_22).text =
                        "نامشخص"
                }


            }
            // The balance is parsed into PriceFactorMande, and manhesab is replaced by its grouped
            // form; a parse failure sets PriceFactorMande to 0 and leaves manhesab as it was.
            if (!manhesab.isNullOrBlank()) {
                var digits = ""
                if (manhesab.toString().contains(",")) {
                    var DescFactor1 = manhesab.toString().replace(",", "")
                    var DescFactor2 = DescFactor1.replace("٬", "")
                    digits = DescFactor2
                } else {
                    digits = manhesab.toString()
                }
                var myformeat = DecimalFormat("###,###,###,###,###")
                try {
                    PriceFactorMande = java.math.BigInteger(digits)
                    manhesab = myformeat.format(PriceFactorMande)

                } catch (e: Exception) {
                    PriceFactorMande = BigInteger.valueOf(0)

                }


            }


            // Both card buttons and constraintLayout5 open their dialogs only in invoice mode;
            // btn_newpos_11 opens the device dialog with PosPda.
            findViewById<ConstraintLayout>(R.id.btn_newpos).setOnClickListener {
                if (FlagCheckPrice == "2") {
                    DialNewPos(PosName!!, this@Act_Daryaft, false, PosPda!!, -1)
                }
            }
            findViewById<ConstraintLayout>(R.id.btn_newpos_11).setOnClickListener {
                if (FlagCheckPrice == "2") {
                    DialNewPos_2(PosName!!, this@Act_Daryaft, false, PosPda!!, -1)
                }
            }
            findViewById<ConstraintLayout>(R.id.constraintLayout5).setOnClickListener {
                if (FlagCheckPrice == "2") {


                    DialNewCheck(banksName!!, this@Act_Daryaft, false, -1)
                }
            }

            // DialLoad runs before the thread starts; the thread's last posted block calls
            // Dial_Close.
            DialLoad()
            var th = object : Thread() {
                override fun run() {
                    var myformeat = DecimalFormat("###,###,###,###,###")
                    var listArrBank =
                        getDatabase()?.BankDao_A()?.GetBankDao()
                    var listArr =
                        getDatabase()?.PosesDao_A()?.GetPosesDao()


                    // Bank names go into banksName in database order, and banks receives the same
                    // rows further down, which keeps the two lists index-aligned.
                    if (listArrBank != null && listArrBank!!.size > 0) {
                        for (cscs in listArrBank!!) {
                            banksName?.add(cscs.getName().toString())
                        }


                    }
                    // An empty POS table hides the whole POS section
                    if (listArr?.size == 0) {
                        runOnUiThread {
                            findViewById<ConstraintLayout>(R.id.btn_newpos).visibility =
                                View.GONE
                            findViewById<ConstraintLayout>(R.id.btn_newpos_11).visibility =
                                View.GONE

                            findViewById<TextView>(R.id.textView62).visibility =
                                View.GONE
                            findViewById<ConstraintLayout>(R.id.constraintLayout399).visibility =
                                View.GONE
                            findViewById<RecyclerView>(R.id.recy_items_pos).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.textView108).visibility =
                                View.GONE
                            findViewById<LinearLayout>(R.id.boxre).visibility =
                                View.GONE

                        }


                    } else if (listArr != null) {
                        // Terminals whose isPda is false go to PosName and Poses; an isPda row is
                        // copied into PosPda.
                        for (cscs in listArr!!) {


                            if (!cscs.getIsPda()!!) {
                                PosName?.add(cscs.getNameBank().toString())
                                Poses?.add(cscs)

                            } else {
                                PosPda?.setNameBank(cscs.getNameBank().toString())
                                PosPda?.setNameShobe(cscs.getNameShobe().toString())
                                PosPda?.setShomare(cscs.getShomare().toString())
                                PosPda?.setIsPda(true)
                                PosPda?.setId(cscs.getId().toString())


                            }


                        }

                    }
                    if (listArrBank!!.size > 0) {
                        banks?.addAll(listArrBank)

                    } else {
                        // Without banks the cheque section is hidden
                        runOnUiThread {
                            findViewById<TextView>(R.id.textView64).visibility =
                                View.GONE
                            findViewById<ConstraintLayout>(R.id.constraintLayout5).visibility =
                                View.GONE

                            findViewById<ConstraintLayout>(R.id.constraintLayout3).visibility =
                                View.GONE
                            findViewById<RecyclerView>(R.id.recy_item_checks).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.textView115).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.textView116).visibility =
                                View.GONE

                        }


                    }
                    // The saved cheques, card rows and header are all looked up by the invoice
                    // key.
                    var cscsListItemsCheck =
                        getDatabase()?.ItemsDaryaftCheckDao_A()?.GetItemsDaryaftCheckDao(
                            Numberfactor
                        )
                    var cscsListItemsPoses =
                        getDatabase()?.ItemsDaryaftPosesDao_A()?.GetItemsDaryaftPosesDao(
                            Numberfactor
                        )
                    var listArrMainFactor =
                        getDatabase()?.HeaderDaryaftDao_A()?.GetHeaderDaryaftDao(Numberfactor)
                    if (!PosPda?.getIsPda()!!) {

                        runOnUiThread {
                            findViewById<ConstraintLayout>(R.id.btn_newpos_11).visibility =
                                View.GONE


                        }
                    }
                    // A receipt saved before for this factor is loaded back into the form
                    if (listArrMainFactor!!.size > 0) {
                        var cscs = listArrMainFactor!!.get(0)

                        try {
                            // The four discount values are set in order; a null getter throws, the
                            // catch skips the rest, and the later values keep their defaults.
                            setFlagTakhfif(cscs.getFlagTakhfif()!!)
                            setValueTakhfifPercent(cscs.getValuePriceTakhfifPercent()!!)
                            setValueTakhfif(cscs.getValuePriceTakhfif()!!)
                            setValueTakhfifFinal(cscs.getValuePriceTakhfif()!!)


                        }catch (e:Exception){

                        }

                        setFlagSaved(true)


                        Log.i("SDvsdvsdv", "AAdc")
                        if (!cscs.getDesc().isNullOrBlank()) {
                            runOnUiThread {
                                findViewById<EditText>(R.id.mydesc).setText(cscs!!.getDesc())

                            }
                        }
                        // Parsing for SumAll, SumCheck and SumPos happens inside the posted
                        // blocks, on the main thread.
                        if (!cscs.getSumAll().isNullOrBlank()) {
                            try {
                                runOnUiThread {
                                    var sumAll = java.math.BigInteger(cscs.getSumAll())
                                    textView55?.setText(
                                        "جمع کل :" + myformeat.format(
                                            sumAll
                                        )
                                    )


                                }


                            } catch (e: Exception) {
                                runOnUiThread {
                                    textView55?.setText(
                                        "نامشخص"
                                    )

                                }

                            }
                        }

                        if (!cscs.getSumCheck().isNullOrBlank()) {
                            try {
                                runOnUiThread {
                                    AllCheck =
                                        java.math.BigInteger(cscs.getSumCheck())
                                    findViewById<TextView>(R.id.textView116).setText(
                                        myformeat.format(
                                            (AllCheck!!)
                                        )
                                    )

                                }


                            } catch (e: java.lang.Exception) {
                                runOnUiThread {
                                    findViewById<TextView>(R.id.textView116).setText(
                                        "نامشخص"
                                    )

                                }


                            }

                        }
                        if (!cscs.getSumPos().isNullOrBlank()) {
                            try {
                                runOnUiThread {
                                    AllPos =
                                        java.math.BigInteger(cscs.getSumPos())


                                    textView109?.setText(
                                        myformeat.format(
                                            AllPos
                                        )
                                    )

                                }


                            } catch (e: java.lang.Exception) {
                                runOnUiThread {
                                    textView109?.setText(
                                        "نامشخص"
                                    )

                                }

                            }
                            // Cash and the saved card rows and cheques are restored only when the
                            // saved header has a non-blank SumPos.
                            if (!cscs.getNaghd().isNullOrBlank()) {
                                try {
                                    runOnUiThread {
                                        AllNaghd =
                                            java.math.BigInteger(cscs.getNaghd())

                                        findViewById<TextView>(R.id.dcasvfvf_naghd).setText(
                                            myformeat.format(
                                                (AllNaghd!!)
                                            )
                                        )

                                    }


                                } catch (e: java.lang.Exception) {
                                    runOnUiThread {
                                        findViewById<TextView>(R.id.dcasvfvf_naghd).setText(
                                            "نامشخص"
                                        )

                                    }

                                }
                            }

                            // Saved card rows are copied field by field into new Poses objects in
                            // PosSelected.
                            if (cscsListItemsPoses!!.size > 0) {
                                for (cscs in cscsListItemsPoses) {

                                    var bank = Poses()
                                    bank.setPosposition(cscs.getPosposition())
                                    bank.setIsPda(cscs.getIsPda())
                                    bank.setPrice(cscs.getPrice())
                                    bank.setShomarepeygiri(cscs.getShomarepeygiri())
                                    bank.setId(cscs.getId())
                                    bank.setIddatabase(cscs.getIddatabase())
                                    bank.setShomare(cscs.getShomare())
                                    bank.setNameShobe(cscs.getNameShobe())
                                    bank.setNameBank(cscs.getNameBank())

                                    PosSelected?.add(bank)

                                }

                            }
                            // The receiver gets PosSelected itself, the list the saved card rows
                            // were just added to.
                            broadcastReceiverPayment?.setPosSelected(PosSelected)

                            // Saved cheques go the same way into BankSelected as new Banks
                            // objects.
                            if (cscsListItemsCheck!!.size > 0) {
                                for (cscs in cscsListItemsCheck) {

                                    var bank = Banks()
                                    bank.setPosposition(cscs.getPosposition())
                                    bank.setName(cscs.getName())
                                    bank.setPrice(cscs.getPrice())
                                    bank.setSardate(cscs.getSardate())
                                    bank.setSerial(cscs.getSerial())
                                    bank.setSerialSayadi(cscs.getSerialSayadi())
                                    bank.setIddatabase(cscs.getIddatabase())
                                    bank.setShomare(cscs.getShomare())
                                    bank.setShobe(cscs.getShobe())
                                    bank.setId(cscs.getId())
                                    bank.setDescchech(cscs.getDescchech())
                                    BankSelected?.add(bank)

                                }

                            }

                            runOnUiThread {
                                // The adapters are pointed at PosSelected and BankSelected, the
                                // lists the totals are summed from.
                                if (adapter_pos != null) {
                                    adapter_pos!!.setArr(PosSelected as ArrayList<Poses>)
                                }

                                adapter_pos?.notifyDataSetChanged()
                                if (adapter_checks != null) {
                                    adapter_checks!!.setData(BankSelected as ArrayList<Banks>)
                                }


                                adapter_checks?.notifyDataSetChanged()


                                // Type "0" puts the screen in mode "0": both tabs look unselected
                                // and constraintLayout2 is hidden, and no add button reacts in
                                // this mode.
                                if (cscs.getType_Price() == "0") {

                                    FlagCheckPrice = "0"
                                    Log.i("vdvsdv", PriiceFactor.toString())
                                    findViewById<ConstraintLayout>(R.id.constraintLayout2).visibility =
                                        View.GONE
                                    DiActive(findViewById<TextView>(R.id.textView61))
                                    DiActive(findViewById<TextView>(R.id.textView59))


                                }
                                // Type "1" restores balance mode with the balance label and hides
                                // the invoice-only parts; type "2" restores invoice mode and shows
                                // them.
                                if (cscs.getType_Price() == "1") {

                                    findViewById<ConstraintLayout>(R.id.constraintLayout2).visibility =
                                        View.VISIBLE

                                    findViewById<TextView>(R.id.textView55_22).setText(
                                        "مانده حساب :" + manhesab
                                    )

                                    Active(findViewById<TextView>(R.id.textView59))
                                    DiActive(findViewById<TextView>(R.id.textView61))


                                  FlagCheckPrice = "1"
                                    DiActive(findViewById<TextView>(R.id.textView61))

                                    findViewById<ConstraintLayout>(R.id.constraintLayout2sumall).visibility =
                                        View.GONE
                                    findViewById<TextView>(R.id.textView60).visibility=View.GONE
                                    findViewById<CardView>(R.id.cardView77).visibility=View.GONE


                                } else if (cscs.getType_Price() == "2") {

                                    FlagCheckPrice = "2"

                                    findViewById<ConstraintLayout>(R.id.constraintLayout2).visibility =
                                        View.VISIBLE
                                    findViewById<TextView>(R.id.textView60).visibility=View.VISIBLE
                                    findViewById<CardView>(R.id.cardView77).visibility=View.VISIBLE
                                    findViewById<ConstraintLayout>(R.id.constraintLayout2sumall).visibility =
                                        View.VISIBLE

                                    Active(findViewById<TextView>(R.id.textView61))
                                    DiActive(findViewById<TextView>(R.id.textView59))
                                }

                                Dial_Close()

                            }
                        }


                    }
                    // DetailFactHeader lookup by invoice key; an empty result leaves Tamamsohde at
                    // 0.
                    var listArrMainFactorTanzimFactodPar =
                        getDatabase()?.DetailFactHeaderDao_A()
                            ?.DetailFactHeaderDaoDao(Numberfactor)
                    if (listArrMainFactorTanzimFactodPar!!.size > 0) {
                        if (!listArrMainFactorTanzimFactodPar!!.get(0).getPrice()
                                .isNullOrBlank()
                        ) {
                            setTamamsohde(listArrMainFactorTanzimFactodPar!!.get(0).getPrice()!!.toFloat())
                            runOnUiThread {
                                try {


                                    var df: DecimalFormat =
                                        DecimalFormat("###,###,###,###")
                                    // Example: 10,000,000 − 1,500,000 shows 8,500,000 as payable
                                    // and 1,500,000 in textView55_22_return2.
                                    var mwe =
                                        PriiceFactor
                                            .toFloat() - getTamamsohde()
                                    var as1 = df.format(mwe)
                                    findViewById<TextView>(R.id.textView55_22).text =
                                        "مبلغ فاکتور :" + df.format(
                                            PriiceFactor
                                                .toFloat()
                                        )
                                    findViewById<TextView>(R.id.textView55_22_return4).text =
                                        getMDecimalFormatMain().format(
                                            mwe
                                        )
                                    findViewById<TextView>(R.id.textView55_22_return2).text =
                                        getMDecimalFormatMain().format(
                                            getTamamsohde()
                                        )
                                    RunTakhfif()


                                } catch (e: Exception) {
                                    var df: DecimalFormat =
                                        DecimalFormat("###,###,###,###")
                                    findViewById<TextView>(R.id.textView55_22).text =
                                        "مبلغ فاکتور :" + df.format(
                                            PriiceFactor
                                                .toFloat()
                                        )

                                }
                            }

                        }

                    }
                    // Last posted block: the receiver gets PosPda for its device rows, RunTakhfif
                    // runs on the loaded values and Dial_Close follows.
                    runOnUiThread {
                        Log.i("zvzv", PriiceFactor)
                        broadcastReceiverPayment?.setPosPda(PosPda)
                        RunTakhfif()

                        Dial_Close()


                    }
                }

            }
            th.start()
        } catch (e: Exception) {
            // Any exception in the setup above shows its message as a toast.
            Toast.makeText(this, e.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    private fun onTakhfifClick(vw: View) {
        // The discount label text is passed in as Str.
        DialTakhfif(this, findViewById<TextView>(R.id.dcasvfvf_takhfif)?.text.toString())
    }

    private fun onNaghdClick(vw: View) {
        // Passes the current cash label, so DialNaghd opens with the stored cash or, when the
        // label is "0", with the remainder.
        DialNaghd(this, findViewById<TextView>(R.id.dcasvfvf_naghd)?.text.toString())
    }



    private fun onSendClick(vw: View) {
        // Nothing entered (no cheques, no card rows, zero cash) stops with a toast. In invoice
        // mode the received total is compared with the payable amount read back from
        // textView55_22_return4. A shortfall shows a toast and confirms through
        // ActDaryaftDialListener1; anything else confirms through ActDaryaftDialListener2.
        var Ok = false

        if (adapter_checks?.data?.size == 0 && adapter_pos?.arr?.size == 0 && AllNaghd == BigInteger.valueOf(0)) {

            Toast.makeText(this, "اطلاعاتی برای ذخیره وجود ندارد", Toast.LENGTH_LONG)
                .show()

        } else {
            var ManhesabBig: BigDecimal = BigDecimal("0")
            if (FlagCheckPrice == "1" && manhesab.isNotBlank()) {
                try {
                    ManhesabBig= BigDecimal(if(manhesab.contains(",")){ manhesab.replace(",","").replace("\u066c","")}else{ ""})
                } catch (e: Exception) {  }

            }

            if (FlagCheckPrice == "2" && PriiceFactor.isNotBlank()) {

                var PriiceFactorBig: BigDecimal = BigDecimal("0")

              // Only label text that contains a separator is parsed. An amount under 1,000 has
              // none, the empty string fails to parse, and the limit stays 0, so no shortfall is
              // found.
              try {PriiceFactorBig = BigDecimal(
                  if(
                  findViewById<TextView>(R.id.textView55_22_return4).text.toString().contains(",")
                  || findViewById<TextView>(R.id.textView55_22_return4).text.toString().contains("\u066c")
              ){
                  findViewById<TextView>(R.id.textView55_22_return4).text.toString().replace(",","").replace("\u066c","")
              }else{
                  ""
              })} catch (e: Exception) {  }


                // Example: payable 8,500,000 and received 8,000,000 compare below zero, so Ok is
                // true.
                Ok =
                    (AllCheck!!.add(AllNaghd!!).add(AllPos!!).compareTo(PriiceFactorBig.toBigInteger()) < 0)
                if (Ok) {
                    Toast.makeText(
                        this,
                        "مبلغ کل کمتر از مبلغ فاکتور است",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }


            if (Ok && FlagCheckPrice == "2"){
                Dialapp(
                    "بله", "خیر",
                    " مبلغ کل کمتر از مبلغ فاکتور است \n اطلاعات  ارسال  شود?",
                    ActDaryaftDialListener1(this), this
                ).show()
            }else{
                Dialapp(
                    "بله", "خیر",
                    " اطلاعات  ارسال  شود?",
                    ActDaryaftDialListener2(this), this
                ).show()
            }


        }


    }

    /**
     * Switches to balance mode unless textView59 is already active. The label shows the balance
     * without its sign, for example "-3,500,000" → 3,500,000; a balance that does not parse shows
     * 0 and gets the same layout changes.
     */
    private fun onActiveNaghdClick(vw: View) {
        if (!findViewById<TextView>(R.id.textView59).tag.equals("A")) {
            FlagCheckPrice = "1"
            findViewById<ConstraintLayout>(R.id.constraintLayout2).visibility = View.VISIBLE
            try{
                findViewById<TextView>(R.id.textView55_22).text = "مانده حساب :" + mDecimalFormatMain.format(abs(manhesab.replace(",","").replace("\u066c","").toDouble()))
                Active(findViewById<TextView>(R.id.textView59))
                DiActive(findViewById<TextView>(R.id.textView61))
                findViewById<ConstraintLayout>(R.id.constraintLayout2sumall).visibility = View.GONE
                findViewById<TextView>(R.id.textView60).visibility = View.GONE
                findViewById<CardView>(R.id.cardView77).visibility = View.GONE
                findViewById<TextView>(R.id.textView161).visibility = View.GONE


            }catch (e:Exception){
                findViewById<TextView>(R.id.textView55_22).text = "مانده حساب :0"
                Active(findViewById<TextView>(R.id.textView59))
                DiActive(findViewById<TextView>(R.id.textView61))
                findViewById<ConstraintLayout>(R.id.constraintLayout2sumall).visibility = View.GONE
                findViewById<TextView>(R.id.textView60).visibility = View.GONE
                findViewById<CardView>(R.id.cardView77).visibility = View.GONE
                findViewById<TextView>(R.id.textView161).visibility = View.GONE
            }
        }
    }

    /**
     * Same empty check and shortfall test as onSendClick; both outcomes confirm through
     * DaryaftSaveListener and differ only in the question text.
     */
    private fun onSaveClick(vw: View) {
        var Ok = false

        if (adapter_checks?.data?.size == 0 && adapter_pos?.arr?.size == 0 && AllNaghd == BigInteger.valueOf(0)) {
            Toast.makeText(this, "اطلاعاتی برای ذخیره وجود ندارد", Toast.LENGTH_LONG)
                .show()
        } else {
            var ManhesabBig: BigDecimal = BigDecimal("0")
            if (FlagCheckPrice == "1" && manhesab.isNotBlank()) {
                try {
                    ManhesabBig= BigDecimal(if(manhesab.contains(",")){ manhesab.replace(",","").replace("\u066c","")}else{ ""})
                } catch (e: Exception) {  }

            }
            if (FlagCheckPrice == "2" && PriiceFactor.isNotBlank()) {
                var PriiceFactorBig: BigDecimal = BigDecimal("0")
                try {
                    PriiceFactorBig = BigDecimal( if( findViewById<TextView>(R.id.textView55_22_return4).text.toString().contains(",") || findViewById<TextView>(R.id.textView55_22_return4).text.toString().contains("\u066c")){findViewById<TextView>(R.id.textView55_22_return4).text.toString().replace(",","").replace("\u066c","")}else{""})
                } catch (e: Exception) {  }
                Ok =
                    (AllCheck!!.add(AllNaghd!!).add(AllPos!!).compareTo(
                        PriiceFactorBig.toBigInteger()
                    ) < 0)
            }

            if (Ok && FlagCheckPrice == "2") {
                Dialapp(
                    "بله", "خیر",
                    " مبلغ کل کمتر از مبلغ فاکتور است \n اطلاعات  ذخ\u064aره  شود?",
                    DaryaftSaveListener(this), this
                ).show()
            }else{
                Dialapp(
                    "بله", "خیر",
                    "اطلاعات  ذخیره  شود?",
                    DaryaftSaveListener(this), this
                ).show()
            }

        }

    }

    /**
     * Switches to invoice mode unless textView61 is already active. It shows the invoice parts and
     * recomputes the payable label (price − Tamamsohde) before RunTakhfif; a price that does not
     * parse is shown as raw text.
     */
    private fun onFactorPriceClick(vw: View) {

        if (!findViewById<TextView>(R.id.textView61).tag.equals("A")) {
            FlagCheckPrice = "2"
            findViewById<ConstraintLayout>(R.id.constraintLayout2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textView60).visibility = View.VISIBLE
            findViewById<CardView>(R.id.cardView77).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textView161).visibility = View.VISIBLE
            try {
            val mDecimalFormatM = DecimalFormat("###,###,###,###,###")
            var Tam =
                0f

                Tam =
                    (PriiceFactor.replace(",","").replace("\u066c","").toFloat() - Tamamsohde)
                findViewById<TextView>(R.id.textView55_22).text =
                    "مبلغ فاکتور :" + mDecimalFormatM.format(PriiceFactor.toFloat())
                findViewById<TextView>(R.id.textView55_22_return4).text = mDecimalFormatMain.format(Tam)
                findViewById<TextView>(R.id.textView55_22_return2).text = mDecimalFormatMain.format(Tamamsohde)
                RunTakhfif()

            }catch (e:Exception){
                findViewById<TextView>(R.id.textView55_22).text =
                    "مبلغ فاکتور :" + PriiceFactor

            }
            findViewById<ConstraintLayout>(R.id.constraintLayout2sumall).visibility = View.VISIBLE
            Active(findViewById<TextView>(R.id.textView61))
            DiActive(findViewById<TextView>(R.id.textView59))

        }
    }

    private fun onExitClick(vw: View) {
        // a PDA pos entry must be stored or sent before leaving
        if(adapter_pos?.arr?.any { it.isPda!! } == true){
            Toast.makeText(this, "ابتدا باید اطلاعات را ثبت یا ارسال کنید", Toast.LENGTH_SHORT).show()
            return
        }

        // With no cheques, no card rows and cash at most 0 the screen closes at once; otherwise
        // DaryaftFinishListener acts on the answer to the question.
        if (adapter_checks?.data?.size == 0 && adapter_pos?.arr?.size == 0 && AllNaghd!! <= BigInteger.valueOf(0)) {

            finish()

        } else {

            Dialapp(
                "بله", "خیر", "آیا میخواهید از قسمت در\u064aافت خارج شوید?",
                DaryaftFinishListener(this),
                this
            ).show()
        }

    }

    /**
     * Opens the card dialog in new mode; the index 0 is read only in edit mode.
     */
    private fun onAddPosClick(vw: View) {
        DialNewPos(
            PosName!!,
            this,
            false,
            Poses(),
            0
        )
    }

    /**
     * Draws a receipt header with the customer name and invoice number on a white 387×170 image,
     * trims it, saves it with saveFile and asks the device's print service to print it. It then
     * starts the sale with RunPrice unless a sale reply was already taken. An exception during
     * drawing still leads to RunPrice under the same condition.
     */
    fun ShowPrint(St1name: String, St1number: String, Strprice: String, d: Dialog) {

        try {
            val canvas = Canvas()
            val bitmap = Bitmap.createBitmap(387, 170, Bitmap.Config.ARGB_8888)
            canvas.drawColor(Color.WHITE)
            bitmap?.setHasAlpha(true)
            canvas.setBitmap(bitmap)
            canvas.drawColor(Color.WHITE)
            // A missing font asset makes createFromAsset throw, which takes the outer catch path.
            var t: Typeface = Typeface.createFromAsset(assets, "font/iransans.ttf")
            val textPaint = TextPaint()
            textPaint.textSize = 20.0f
            textPaint.color = Color.BLACK
            textPaint.typeface = t

            // The name wraps within 300 pixels and is drawn from (50, 30); the invoice number is
            // drawn on one line with its baseline at (140, 155).
            val sl = StaticLayout(" نام مشتری :  "+St1name+"  " , textPaint,300, Layout.Alignment.ALIGN_NORMAL, 1F ,  2F, false)

            canvas.save()
            canvas.translate(50F, 30F) //position of text
            sl.draw(canvas)
            canvas.restore()



            canvas.drawText(" شماره فاکتور :  " + St1number +" " , 0F + 140F, 155F, textPaint)

            // The white fill makes the scan stop at the bottom row, so the crop is 386×149.
            val bf = trimBitmap(bitmap)
            val list: MutableList<Bitmap> = ArrayList()
            if (bf != null) {
                list.add(bf)
                try {
                    saveFile(list)
                    val intent = Intent()
                    // The print request names a component in another package explicitly and passes
                    // how many images saveFile wrote.
                    intent.component =
                        ComponentName("com.pec.smartpos", "com.pec.smartpos.cpsdk.PecService")
                    intent.putExtra("CompanyName", "SampleCo")
                    intent.putExtra("printType", "receiptBitMap")
                    intent.putExtra("NumOfBitMap", list.size)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent)
                    }
                } catch (ex: Exception) {
                    Log.i("svsvsv","a")
                }
            }
            if (!Flag_Check_Pay) {
                Log.i("svsvsdvsdb","Ex.toString()")

                RunPrice(Strprice, d)
            }
            d.dismiss()


        } catch (ex: Exception) {

            if (!Flag_Check_Pay) {
                RunPrice(Strprice, d)

            }
        }
    }


    /**
     * Three-argument form that forwards to fullJustify2 with justify false; a null text or paint
     * throws NullPointerException.
     */
    fun fullJustify(str: String?, maxPageWidth: Int, paint: Paint?): List<String> {
        return fullJustify2(str!!, maxPageWidth, paint!!, false)
    }




    /**
     * Nested, not inner, so it reaches the activity only through act2, adt and Syncp, and it
     * writes the companion totals and flags directly. On ResponseCode "00" it appends an isPda row
     * built from PosPda, the SerialNumber extra and PriCeTemp. It then prints a small footer
     * image, sums every adapter row into AllPos and hands the list and total to Syncp. Other
     * codes, or no code, are ignored.
     */
    class MyBroadcastReceiverPayment(var act2: Activity,var adt: adapter_poses,var Syncp: SyncPos):BroadcastReceiver()
    {
        /**
         * Set by onCreate's load thread; a null PosPda, or one without a bank name, makes the row
         * build throw, and the outer catch drops the reply.
         */
        var PosPda:Poses?=null
        var PosSelected:ArrayList<Poses>? = null

        /**
         * Same column layout as the activity's drawDescription: each text gets an equal share of
         * 385 pixels and is centred in it.
         */
        fun drawDescription(
            canvas: Canvas,
            strs: Array<String?>,
            TextSize:Int,
            Conte: Context
        ) {
            val paint = Paint()
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.color = Color.BLACK
            paint.strokeWidth = 3F

            val paint2 = Paint(Paint.ANTI_ALIAS_FLAG)
            paint2.color = Color.rgb(61, 61, 61)
            paint2.setShadowLayer(1f, 0.0f, 1f, Color.WHITE)
            paint2.typeface=ResourcesCompat.getFont(Conte, R.font.iransans)
            paint2.setTextSize(TextSize.toFloat())
            // Each text gets an equal share of the 385px width and is centred in it
            var LimitLine=(385/strs.size)

            for (i2 in strs.indices) {
                val rect = Rect()
                if (strs[i2] == null) {
                    strs[i2] = ""
                }
                paint2.getTextBounds(strs[i2], 0, strs[i2]!!.length, rect)
                val x: Float = (LimitLine * i2 + LimitLine/2 - (rect.width()) / 2).toFloat()
                val y: Float = (top + rect.height() / 2 + 20).toFloat()
                canvas.drawText(strs[i2]!!, x, y, paint2)
            }
            top += 40
        }

        // Crops the bitmap at the lowest row that holds a non-transparent pixel
        fun trimBitmap(bmp: Bitmap): Bitmap? {
            // Same crop as the activity's trimBitmap. On the receiver's white 385×170 image the
            // scan stops at row 169, giving 384×149.
            val imgHeight = bmp.height
            val imgWidth = bmp.width
            var largeY = 0
            val pix_jump=20
            var i = imgHeight - 1
            while (i >= 0 && largeY == 0) {
                var j = 0
                while (j < imgWidth && largeY == 0) {
                    if (bmp.getPixel(j, i) != Color.TRANSPARENT) {
                        largeY = i
                    }
                    j += 2
                }
                i = i - pix_jump
            }

            return Bitmap.createBitmap(
                bmp,
                1,
                pix_jump,
                imgWidth - 1,
                largeY - pix_jump
            )
        }

        /**
         * Writes files the same way as the activity's saveFile.
         */
        fun saveFile(bitmapList: List<Bitmap>?) {
            try {
                if (bitmapList!!.size==0){
                    return
                }
                var i: Int
                i = 0
                val root =
                    Environment.getExternalStorageDirectory().getPath()
                val myDir = File(root)
                if (!myDir.exists())
                    myDir.mkdirs()
                for (k in bitmapList) {
                    val name = "$root/pic$i.bmp"
                    val f = File(name)
                    if (!f.exists() || f.delete()) {
                        val out: FileOutputStream
                        if (f.createNewFile()) {
                            out = FileOutputStream(name)
                            k.compress(Bitmap.CompressFormat.PNG, 90, out)
                            out.flush()
                            out.close()
                        }
                    }
                    i++
                }

            } catch (e: java.lang.Exception) {

                Log.i("xbxb",e.message!!)

            }
        }
        /**
         * Has to be called after construction; until then PosSelected is null.
         */
        fun MyBroadcastReceiverPayment(){
            PosSelected = ArrayList()
        }
        override fun onReceive(context: Context, intent: Intent) {
            try {

                val compName = intent.getStringExtra("CompanyName")
                val Response3 = Response3()
                Response3.compName = compName

                val rspCode = intent.getStringExtra("ResponseCode");

                // A missing ResponseCode, or any code other than "00", leaves the list and totals
                // untouched.
                if(rspCode==null)
                    return

                if(rspCode!="00") {

                    return

                }

               if (rspCode== "00") {
                    val identifyCode = intent.getStringExtra("SerialNumber")

                    val m=Poses()
                    m.id=PosPda?.id
                    m.shomarepeygiri=identifyCode.toString()
                    m.price= PriCeTemp.toString()
                    m.posposition=0
                    m.shomare=PosPda?.shomare.toString()
                    m.nameBank=PosPda?.nameBank!!
                    m.nameShobe=PosPda?.nameShobe!!
                    m.isPda=true
                    adt.arr.add(m)
                    adt.notifyDataSetChanged()


                   val DecForm: DecimalFormat = DecimalFormat("###,###,###,###")
                   // The footer starts 30 pixels down.
                   top=30
                   val bitmap = Bitmap.createBitmap(385, 170, Bitmap.Config.ARGB_8888)
                   val as4: Float = context.resources.displayMetrics.density
                   val canvas = android.graphics.Canvas()
                   canvas.drawColor(Color.BLACK)
                   bitmap.setHasAlpha(true)
                   canvas.setBitmap(bitmap)
                   val paint2 = Paint()
                   paint2.style = Paint.Style.FILL
                   paint2.color = Color.WHITE
                   // A white rectangle covers the whole image, so trimBitmap finds the bottom row.
                   canvas.drawRect(0F, 0F, 385F, 170F, paint2)




                   // A row of two underscore strings at size 22, then a row of two texts at size
                   // 18, each row 40 pixels below the one before.
                   drawDescription(
                       canvas,
                       arrayOf(
                           "__________________",
                           "__________________"
                       ), 22,
                       context
                   )


                   drawDescription(
                       canvas,
                       arrayOf(
                           "www.sampleco.example",
                           "        نرم افزار نمونه"
                       ), 18,
                       context
                   )


                   // Crop, save and print follow the same steps as ShowPrint, here with the
                   // receiver's context.
                   val bmp = trimBitmap(bitmap)
                   val bitmapList = ArrayList<Bitmap>()
                   if (bmp != null) {
                       bitmapList.add(bmp)
                       saveFile(bitmapList)
                       val intent = Intent()
                       intent.component =
                           ComponentName("com.pec.smartpos", "com.pec.smartpos.cpsdk.PecService")
                       intent.putExtra("CompanyName", "SampleCo")
                       intent.putExtra("printType", "receiptBitMap")
                       intent.putExtra("NumOfBitMap", bitmapList.size)
                       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                           context.startForegroundService(intent)
                       }
                   }

                   // The total covers every adapter row, manual and device. Example: a manual row
                   // of 1,000,000 plus the new device row of 2,500,000 gives AllPos 3,500,000. A
                   // non-numeric price keeps the previous AllPos; an empty list uses PriCeTemp.
                   if(adt.arr.size>0) {
                    try {
                       var AllPos_ = BigInteger.valueOf(0)
                       for (i in adt.arr) {
                           AllPos_ = AllPos_.add(i.price?.let { BigInteger(it) }!!)
                       }
                        AllPos = AllPos_
                       }   catch (ex:Exception){
                               Log.i("cacavav",ex.message.toString())
                       }
                   }else{
                       AllPos = PriCeTemp.toBigInteger()

                   }

                    Syncp.Run(adt.arr,AllPos!!)

                    if (datamain != null) {
                         NameCustomer=  datamain?.nameCustomer.toString()
                         NumberFactor2=  datamain?.shomare.toString()
                    }

                    // Marks the sale as answered, so ShowPrint and the 1020/1050 results do not
                    // start it again.
                    Flag_Check_Pay=true

            }



            }catch (ex:Exception){
            }

        }
    }
}
/**
 * Writes the picked Persian date into the cheque's due-date holder and into textView67_223 as day
 * name, day, month name and year.
 */
private class DateSetListener(
        private val edidate: Ref.ObjectRef<String>,
        private val activity: Act_Daryaft,
        private val dialogView: View,
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val date = PersianDate()
        date.shYear = year
        // The picker's month is zero-based, so month 0 becomes 1.
        date.shMonth = monthOfYear+1
        date.shDay =dayOfMonth
        edidate.element = date.dayName() +" " + date.shDay+ "  " + date.monthName()+" "+ date.shYear
        dialogView.findViewById<TextView>(R.id.textView67_223).text= edidate.element
    }

}

/**
 * i == 1 groups thousands, and any other i prints plain digits: 1234567 → "1,234,567" or
 * "1234567". stt must be a Number, or DecimalFormat.format throws IllegalArgumentException.
 */
fun formatterInt(i: Int, stt: Any): String {
    val numberFormatter = if (i == 1) {
        DecimalFormat("###,###,###,###,###")
    }else{

        DecimalFormat("##")

    }
    val alloptionwithComma =
        numberFormatter.format(stt)
    return alloptionwithComma!!

}

/**
 * Same behaviour as formatterInt.
 */
fun formatterLong(i: Int, stt: Any): String {
    val numberFormatter = if (i == 1) {
        DecimalFormat("###,###,###,###,###")
    }else{

        DecimalFormat("##")

    }
    val alloptionwithComma =
        numberFormatter.format(stt)
    return alloptionwithComma!!

}

// The views of the cash dialog (custome_dial_naghd) and the card dialog (custome_dial_newpos),
// looked up on the dialog's root view.
private val View.editTextTextPersonName87 get() = findViewById<EditText>(R.id.editTextTextPersonName87)
private val View.editTextTextPersonName3 get() = findViewById<EditText>(R.id.editTextTextPersonName3)
private val View.editTextTextPersonName87_naaghd get() = findViewById<EditText>(R.id.editTextTextPersonName87_naaghd)
private val View.imageView24 get() = findViewById<View>(R.id.imageView24)
private val View.button8vsvsv get() = findViewById<View>(R.id.button8vsvsv)
private val View.button73333 get() = findViewById<View>(R.id.button73333)

// The spinner listeners DialNewPos_2 and DialNewCheck name are the tree's ActDaryaft*SpinnerListener classes.
private typealias DialNewPos2ItemSelectedListener = ActDaryaftPosSpinnerListenerTwo
private typealias DialNewCheckItemSelectedListener = ActDaryaftBankSpinnerListener

// Calls the pieces make in the Java accessor form on Kotlin properties.
private fun adapter_poses.getArr() = arr
/**
 * Replaces the adapter's list with the one given.
 */
private fun adapter_poses.setArr(a: ArrayList<Poses>) { arr = a }
private fun adapter_checks.setData(d: ArrayList<Banks>) { data = d }
private fun Act_Daryaft.MyBroadcastReceiverPayment.setAdt(a: adapter_poses) { adt = a }
private fun Act_Daryaft.MyBroadcastReceiverPayment.setPosSelected(p: ArrayList<Poses>?) { PosSelected = p }
private fun Act_Daryaft.MyBroadcastReceiverPayment.setPosPda(p: Poses?) { PosPda = p }
/**
 * Price and Shomarepeygiri read and write the lower-case properties.
 */
private var Poses.Price: String? get() = price; set(v) { price = v }
private var Poses.Shomarepeygiri: String get() = shomarepeygiri; set(v) { shomarepeygiri = v }

// The company name of the POS terminal's reply (MyBroadcastReceiverPayment keeps it; nothing reads it).
private class Response3 { var compName: String? = null }
