package com.example.atirantozee

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.example.atirantozee.Adapters.adapter_checks
import com.example.atirantozee.Adapters.adapter_poses
import com.example.atirantozee.Models.InfoFactor
import com.example.atirantozee.Tables.Banks
import com.example.atirantozee.Tables.Poses
import java.math.BigInteger
import java.text.DecimalFormat
import java.util.ArrayList

class Act_Daryaft : BaseAvtivity() {

    private var PriceMAinnn: String = ""

    private var Tamamsohde: Float = 0f
    private var ValueTakhfif: Float = 0f
    private var ValueTakhfifPercent: Float = 0f
    private var ValueTakhfifFinal: Float = 0f

    private var FlagTakhfif: Boolean = false
    private var FlagPrice: Boolean = false
    private var broadcastReceiverPayment: MyBroadcastReceiverPayment? = null

    private var PriceFactor: BigInteger? = null

    private var Numberfactor: String = ""

    fun getAdapter_checks(): adapter_checks? {
        return adapter_checks
    }

    fun setAdapter_checks(adapter_checks: adapter_checks?) {
        this.adapter_checks = adapter_checks
    }

    private var adapter_checks: adapter_checks? = null
    private var adapter_pos: adapter_poses? = null

    private var PosS = 0
    private var PosS_1 = 0
    private var BankS = 0
    private var FlagSaved: Boolean = false

    private var d2: Dialog? = null

    private var textView109: TextView? = null
    private var textView55: TextView? = null

    private var Viewew: View? = null

    private var FlagCheckPrice: String = ""
    private var PriiceFactor: String = ""

    private val mDecimalFormatMain = DecimalFormat("###,###,###,###,###")

    private var manhesab: String = ""

    fun getBanks(): ArrayList<Banks>? {
        return banks
    }

    fun setBanks(banks: ArrayList<Banks>?) {
        this.banks = banks
    }

    private var banks: ArrayList<Banks>? = null

    fun getPoses(): ArrayList<Poses>? {
        return Poses
    }

    fun setPoses(poses: ArrayList<Poses>?) {
        Poses = poses
    }

    private var Poses: ArrayList<Poses>? = null

    fun getBanksName(): ArrayList<String>? {
        return banksName
    }

    fun setBanksName(banksName: ArrayList<String>?) {
        this.banksName = banksName
    }

    private var banksName: ArrayList<String>? = null

    fun getPosName(): ArrayList<String>? {
        return PosName
    }

    fun setPosName(posName: ArrayList<String>?) {
        PosName = posName
    }

    private var PosName: ArrayList<String>? = null

    private var PosPda: Poses? = null

    fun getBankSelected(): ArrayList<Banks>? {
        return BankSelected
    }

    fun setBankSelected(bankSelected: ArrayList<Banks>?) {
        BankSelected = bankSelected
    }

    private var BankSelected: ArrayList<Banks>? = null

    private var PosSelected: ArrayList<Poses>? = null

    fun getNumberfactor(): String {
        return Numberfactor
    }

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

    private var PriceFactorMande: BigInteger? = null

    /**
     * The tag "A" marks the view as selected, and DiActive sets "B", so the state can be read back
     * from the view itself.
     */
    fun Active(Vi: TextView) {
        Vi.setBackgroundResource(R.drawable.shpe_14)
        Vi.setTextColor(Color.WHITE)
        Vi.tag = "A"
    }

    /**
     * These values live on the class, not the instance, so they survive the activity being
     * recreated and are shared by every instance of it.
     */
    companion object {
        /**
         * Running totals of check, cash and POS amounts; the grand total shown in textView55 is
         * their sum.
         */
        private var AllCheck: BigInteger? = null // مجموع مبلغ چک ها
        private var AllNaghd: BigInteger? = null // مجموع مبلغ نقد
        private var AllPos: BigInteger? = null // مجموع مبلغ پوز ها
        private var Flag_Check_Pay = false
        private var PriCeTemp = 0
        private var datamain: InfoFactor? = null
        private var NameCustomer = ""
        private var NumberFactor2 = ""
        private var top = 30
    }

    fun getManhesab(): String {
        return manhesab
    }

    fun setManhesab(manhesab: String) {
        this.manhesab = manhesab
    }

    fun DiActive(Vi: TextView) {
        Vi.setBackgroundResource(R.drawable.sscsc)
        Vi.setTextColor(resources.getColor(R.color.firstcolor))
        Vi.tag = "B"
    }

    override fun onBackPressed() {

        var FlagPos_ :Boolean=false
        var FlagCheck_ :Boolean=false
        if(adapter_pos?.arr != null){
            // A single device-terminal (isPda) entry in the POS list blocks leaving entirely, so a
            // card payment taken on the device cannot be abandoned by pressing back.
            adapter_pos!!.arr?.forEach { value -> if(value.isPda!!)FlagPos_ = true }
        }
        if(adapter_checks != null){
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
                Dialapp("\u0628\u0644\u0647",
                    "\u062e\u06cc\u0631",
                    "\u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u0642\u0633\u0645\u062a \u062f\u0631\u064a\u0627\u0641\u062a \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f?",
                    object : Dial_App.Interface_new {

                        override fun News(title: String) {
                            // The dialog reports the chosen button as a string; only "1" closes
                            // the activity, any other value leaves the user on this screen.
                            if (title.equals("1")) {
                                finish()
                            }
                        }
                    }, this).show()
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)

        // Caches customer name and factor number in the companion fields whenever the system saves
        // state, provided datamain is set.
        if (datamain != null) {
            NameCustomer = datamain?.nameCustomer.toString()
            NumberFactor2 = datamain?.shomare.toString()
        }
    }

     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            if (data != null) {
                // Request 1010 carries the terminal's payment result; only a txResponseCode of
                // exactly "0" is treated as success, and a missing code falls through to the
                // message toast like a failure.
                if (requestCode == 1010) {

                    if (data.getStringExtra("txResponseCode") != null) {

                        if (data.getStringExtra("txResponseCode") == "0") {
                            val dt_v = data.getStringExtra("referenceCode")
                            val getPaymentAmount = data.getStringExtra("paymentAmount")

                            // The new POS row copies id, number, bank and branch from PosPda, the
                            // terminal chosen before launching the payment, and takes the amount
                            // and reference code from the returned intent.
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

                            // The POS total is rebuilt from PosSelected, not from the adapter list
                            // the new row was just added to. With prices "150000" and "50000" the
                            // total is 200000, shown as 200,000.
                            if (PosSelected?.size!! > 0) {
                                var TotalPrice_: BigInteger = BigInteger.valueOf(0)
                                // A price that is not a plain integer string makes BigInteger
                                // throw; the catch then leaves AllPos and both totals unchanged
                                // rather than showing a partial sum.
                                try {
                                    for (value in PosSelected!!) TotalPrice_ =
                                        TotalPrice_ + (BigInteger(value.price!!))
                                    AllPos = (TotalPrice_)
                                    textView109?.text = formatter.format(TotalPrice_)
                                    // The grand total needs AllCheck and AllNaghd already set;
                                    // both start as null in the companion object, so this line
                                    // needs them initialised before the first payment returns.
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

                            // Customer name and factor number are copied into the companion fields
                            // so the print step below still has them if datamain is later
                            // replaced.
                            if (datamain != null) {
                                NameCustomer = datamain?.nameCustomer.toString()
                                NumberFactor2 = datamain?.shomare.toString()
                            }
                            // Setting this flag stops the 1020/1050 branch from re-running
                            // RunPrice after a terminal payment has gone through.
                            Flag_Check_Pay = true
                            RunTakhfif()
                            // Printing runs only on API 26 and above; on older devices the payment
                            // is recorded without printing.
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

                // Both 1020 and 1050 reset top to 30 and recompute the price from PriceMAinnn,
                // unless a terminal payment has already succeeded.
                if (requestCode == 1020 || requestCode == 1050) {
                    top = 30
                    if(!Flag_Check_Pay) {
                        RunPrice(PriceMAinnn, d2!!)
                    }
                }
            } else {
                // A null result intent is only logged, so a cancelled payment screen leaves every
                // total and list unchanged.
                Log.e("specialTag", "onActivityResult->Intent data is null");
            }
    }

    private var NumberFactor2: String = ""

    fun getNumberFactor2(): String {
        return NumberFactor2
    }

    fun setNumberFactor2(numberFactor2: String) {
        NumberFactor2 = numberFactor2
    }

    private var DtTemp: ConnectionDate? = null

    interface ConnectionDate {
        fun Run(typeAction: String, response: String)
    }

}
