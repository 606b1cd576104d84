package com.example.atirantozee

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Adapters.adapter_checks
import com.example.atirantozee.Adapters.adapter_poses
import com.example.atirantozee.Models.InfoFactor
import com.example.atirantozee.Tables.Banks
import com.example.atirantozee.Tables.Poses
import java.math.BigInteger
import java.text.DecimalFormat

class Act_Daryaft : BaseAvtivity() {

    companion object {
        var AllCheck: BigInteger? = null
        var AllNaghd: BigInteger? = null
        var AllPos: BigInteger? = null
        private var datamain: InfoFactor? = null
        private var NameCustomer: String = ""
    }

     var Poses: ArrayList<Poses>? = null
     var PosSelected: ArrayList<Poses>? = null
     var BankSelected: ArrayList<Banks>? = null

     var banks: ArrayList<Banks>? = null
     var PosName: ArrayList<String>? = null
     var banksName: ArrayList<String>? = null

     var adapter_checks: adapter_checks?=null
     var adapter_pos: adapter_poses?=null
    var textView109: TextView?=null
    var textView55: TextView?=null
    var PriceFactor: BigInteger?=null

    var Numberfactor: String = ""
    private var d2: Dialog?=null
    var FlagCheckPrice: String = ""
    var PosPda: Poses? =null

    var manhesab: String = ""
    private var NumberFactor2: String = ""
     var PriiceFactor: String = ""
     var PriceFactorMande: BigInteger?=null
    var broadcastReceiverPayment: MyBroadcastReceiverPayment? = null

    interface SyncPos {
        fun Run(arr: ArrayList<Poses>, posPrice: BigInteger)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_daryaft)

        if (!checkPermissionFile()) {

            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 2
            )

        }
        Poses = ArrayList<Poses>()
        PosSelected = ArrayList<Poses>()
        BankSelected = ArrayList<Banks>()

        banksName = ArrayList<String>()
        PosName = ArrayList<String>()
        PosPda = Poses()


        adapter_pos = adapter_poses(this, PosSelected!!)


        adapter_pos!!.Clicl(object : adapter_poses.Daa {
            override fun Runn(i: Int) {
                DialNewPos(PosName!!, this@Act_Daryaft, true, Poses(), i)
            }
        })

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
            findViewById<ImageView>(R.id.imageView4).visibility = View.GONE
            findViewById<ImageView>(R.id.imageView14).visibility = View.GONE
            findViewById<TextView>(R.id.textView16).text = "دریافت"

            FlagCheckPrice = "2"

            var filter = IntentFilter();
            filter.addAction("com.pec.ThirdCompany");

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


                    }

                })
            broadcastReceiverPayment!!.MyBroadcastReceiverPayment()

            registerReceiver(broadcastReceiverPayment, filter);


            findViewById<CardView>(R.id.cardView77).setOnClickListener {
                startActivityForResult(
                    Intent(
                        this@Act_Daryaft,
                        ActCamera::class.java
                    ), 90
                )
            }
            findViewById<CardView>(R.id.cardView3).setOnClickListener {
                if (!manhesab.isNullOrBlank()) {
                    DialFactorObject(
                        this@Act_Daryaft,
                        datamain!!,
                        PriiceFactor,
                        manhesab
                    )
                }
            }


            findViewById<TextView>(R.id.dcasvfvf_naghd).setInputType(InputType.TYPE_CLASS_NUMBER);


            findViewById<Button>(R.id.button12).setOnClickListener {

                var mybb = InfoMyFactor()
                mybb.setDescMain(findViewById<EditText>(R.id.mydesc).text.toString())

                mybb.setAllChechk(AllCheck.toString())
                mybb.setAllPos(AllPos.toString())
                mybb.setAll(AllNaghd.toString())
                mybb.setPosselected(PosSelected!!)
                mybb.setBanksselected(BankSelected!!)
                mybb.setDatetime(getDatetime())
                mybb.setTimekhorooj(getTime())
                mybb.setTimeInsert(getTime())
                mybb.setNameShakhs(NameCustomer)
                if (FlagCheckPrice == "1") {
                    if(getFlagTakhfif()==true){

                        mybb.setFlagTakhfif(true)
                        mybb.setValuePriceTakhfifPercent(getValueTakhfifPercent())
                        mybb.setValuePriceTakhfif(getValueTakhfif())
                        mybb.setValuePriceTakhfifFinal(getValueTakhfifFinal())

                    }else{
                        mybb.setFlagTakhfif(false)
                        mybb.setValuePriceTakhfifPercent("")
                        mybb.setValuePriceTakhfif("")
                        mybb.setValuePriceTakhfifFinal("")

                    }
                    mybb.setAll(datamain!!.getPrice()!!)
                    mybb.setTypeFackor(datamain!!.getTypeFactor()!!)
                    mybb.setNumberFactor(datamain!!.getShomare()!!)
                    mybb.setManhesab(datamain!!.getManCustomer()!!)


                } else if (FlagCheckPrice == "0") {
                    mybb.setFlagTakhfif(false)
                    mybb.setValuePriceTakhfifPercent("")
                    mybb.setValuePriceTakhfif("")
                    mybb.setValuePriceTakhfifFinal("")
                    mybb.setAll(datamain!!.getPrice()!!)
                    manhesab = "0"
                    mybb.setNumberFactor(datamain!!.getShomare()!!)
                    mybb.setTypeFackor(datamain!!.getTypeFactor()!!)
                    mybb.setManhesab(datamain!!.getManCustomer()!!)
                } else {
                    mybb.setAll(AllSum)
                    if(getFlagTakhfif()==true){

                        mybb.setFlagTakhfif(true)
                        mybb.setValuePriceTakhfifPercent(getValueTakhfifPercent())
                        mybb.setValuePriceTakhfif(getValueTakhfif())
                        mybb.setValuePriceTakhfifFinal(getValueTakhfifFinal())

                    }else{
                        mybb.setFlagTakhfif(false)
                        mybb.setValuePriceTakhfifPercent("")
                        mybb.setValuePriceTakhfif("")
                        mybb.setValuePriceTakhfifFinal("")

                    }
                    if (!manhesab.isNullOrBlank()) {
                        if (GeneralTrackPrice == "1") {
                            mybb.setManhesab(manhesab)
                            manhesab = manhesab.replace(",", "")
                            manhesab = manhesab.replace("٬", "")
                            var PriceFactorMande_Long = manhesab.toLong()
                            var PriceFactor_Long = PriiceFactor
                            if (PriiceFactor.contains(",")) {
                                val PriiceFactor1 = PriiceFactor.replace(",", "")
                                val PriiceFactor2 = PriiceFactor1.replace("٬", "")
                                PriceFactor_Long = PriiceFactor2

                            }
                            var PriceFactor_Long_Final = PriceFactor_Long.toLong()
                        mybb.setTypeFackor("")
                            mybb.setNumberFactor("")

                            if (PriceFactor_Long_Final > PriceFactorMande_Long) {
                                mybb.setNumberFactor("0")
                                manhesab = "0"
                                mybb.setManhesab(manhesab)
                            } else {

                                PriceFactor_Long_Final =
                                    PriceFactor_Long_Final - PriceFactorMande_Long
                                manhesab = PriceFactor_Long_Final.toString()
                                mybb.setNumberFactor("")
                                mybb.setManhesab(manhesab)
                            }

                        } else {


                            mybb.setManhesab(manhesab)
                            mybb.setNumberFactor("")
                            mybb.setTypeFackor("")


                        }
                    } else {
                        mybb.setManhesab("")
                        mybb.setNumberFactor("")
                        mybb.setTypeFackor("")
                    }
                }


                val intent = Intent()
                intent.putExtra("MyRetrun", mybb)
                intent.putExtra("Numberfactor", Numberfactor)
                setResult(RESULT_OK, intent)
                finish()
            }
            findViewById<TextView>(R.id.textView59).setOnClickListener {
                if (FlagCheckPrice == "2") {


                    DialNewCheckFormat(this@Act_Daryaft, banksName!!, false, -1, AllSum)

                }

            }
            findViewById<Button>(R.id.button4).setOnClickListener {
                if (FlagCheckPrice == "2") {


                    DialNewCheckFormat(this@Act_Daryaft, banksName!!, false, -1, AllSum)

                }

            }

            findViewById<TextView>(R.id.textView61).setOnClickListener {
                if (FlagCheckPrice == "2") {
                    DialNewPos(PosName!!, this@Act_Daryaft, false, PosPda!!, -1)
                }
            }


            findViewById<ImageView>(R.id.imageView3).setOnClickListener {


                var mybb = InfoMyFactor()
                mybb.setDescMain(findViewById<EditText>(R.id.mydesc).text.toString())

                mybb.setAllChechk(AllCheck.toString())
                mybb.setAllPos(AllPos.toString())
                mybb.setAll(AllNaghd.toString())
                mybb.setPosselected(PosSelected!!)
                mybb.setBanksselected(BankSelected!!)
                mybb.setDatetime(getDatetime())
                mybb.setTimekhorooj(getTime())
                mybb.setTimeInsert(getTime())


                if(getFlagTakhfif()==true){

                    mybb.setFlagTakhfif(true)
                    mybb.setValuePriceTakhfifPercent(getValueTakhfifPercent())
                    mybb.setValuePriceTakhfif(getValueTakhfif())
                    mybb.setValuePriceTakhfifFinal(getValueTakhfifFinal())

                }else{
                    mybb.setFlagTakhfif(false)
                    mybb.setValuePriceTakhfifPercent("")
                    mybb.setValuePriceTakhfif("")
                    mybb.setValuePriceTakhfifFinal("")

                }


                if (FlagCheckPrice == "1") {
                    if(GeneralTrackPrice=="1") {
                        mybb.setManhesab(manhesab)
                        manhesab = manhesab.replace(",", "")
                        manhesab = manhesab.replace("٬", "")
                        var PriceFactorMande_Long = manhesab.toLong()
                        var PriceFactor_Long = PriiceFactor.toString()
                        if (PriiceFactor.contains(",")) {
                            val PriiceFactor1 = PriiceFactor.replace(",", "")
                            val PriiceFactor2 = PriiceFactor1.replace("٬", "")
                            PriceFactor_Long = PriiceFactor2

                        }
                        var PriceFactor_Long_Final = PriceFactor_Long!!.toLong()


                        if (PriceFactor_Long_Final > PriceFactorMande_Long) {
                            mybb.setNumberFactor(NumberFactor2)
                            mybb.setTypeFackor("1")
                        } else {

                            mybb.setManhesab(manhesab)
                            manhesab = manhesab.replace(",", "")
                            manhesab = manhesab.replace("٬", "")
                            var St1 = manhesab!!.toLong() - PriceFactor_Long_Final
                            manhesab = formatterInt(1, St1)
                            mybb.setManhesab(manhesab)
                            mybb.setNumberFactor("")
                            mybb.setTypeFackor("")
                        }

                    }else{

                        mybb.setNumberFactor(NumberFactor2)
                        mybb.setManhesab(manhesab)

                        mybb.setTypeFackor("1")
                    }
                }
                var listArr_Poses =
                    getDatabase()!!.ItemsDaryaftPosesDao_A().GetItemsDaryaftPosesDao(Numberfactor)

                var listArr_Check =
                    getDatabase()!!.ItemsDaryaftCheckDao_A().GetItemsDaryaftCheckDao(Numberfactor)

                var listArr_Pay =
                    getDatabase()!!.PaysHeaderDao_A().getItemMoshtariPay(Numberfactor)

                DialComplateNumberFactor(
                    this,
                    listArr_Poses,
                    listArr_Check,
                    listArr_Pay,
                    mybb,
                    Numberfactor,
                    PayFactorDaryaft@ this,
                    NumberFactor2, "1"
                )
            }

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


            Numberfactor = intent.getStringExtra("Numberfactor")!!
            datamain = getIntent().getSerializableExtra("datamain") as InfoFactor?
            NameCustomer = datamain?.getNameCustomer().toString()
            NumberFactor2 = datamain?.getShomare().toString()
            if (datamain?.getManCustomer() != null) {
                manhesab = datamain?.getManCustomer().toString()
            }
            Log.i("svsdvsdv", manhesab!!.toString())
            if (!datamain?.getPrice().isNullOrBlank()) {
                var sdvsdv: String
                // Thousands separators, Latin or Arabic, are stripped before parsing
                if (datamain?.getPrice()?.contains(",")!!) {
                    var DescFactor1 = datamain?.getPrice()?.replace(",", "")
                    var DescFactor2 = DescFactor1?.replace("٬", "")
                    sdvsdv = DescFactor2!!
                } else {
                    sdvsdv = datamain?.getPrice()!!
                }
                var myformeat = DecimalFormat("###,###,###,###,###")
                try {
                    PriceFactor = java.math.BigInteger(sdvsdv)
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
            if (!manhesab.isNullOrBlank()) {
                var sdvsdv = ""
                if (manhesab.toString().contains(",")) {
                    var DescFactor1 = manhesab.toString().replace(",", "")
                    var DescFactor2 = DescFactor1.replace("٬", "")
                    sdvsdv = DescFactor2
                } else {
                    sdvsdv = manhesab.toString()
                }
                var myformeat = DecimalFormat("###,###,###,###,###")
                try {
                    PriceFactorMande = java.math.BigInteger(sdvsdv)
                    manhesab = myformeat.format(PriceFactorMande)

                } catch (e: Exception) {
                    PriceFactorMande = BigInteger.valueOf(0)

                }


            }


            findViewById<ConstraintLayout>(R.id.btn_newpos).setOnClickListener {
                if (FlagCheckPrice == "2") {
                    DialNewPos(PosName!!, this@Act_Daryaft, false, PosPda!!, -1)
                }
            }
            findViewById<ConstraintLayout>(R.id.btn_newpos_11).setOnClickListener {
                if (FlagCheckPrice == "2") {
                    DialNewPos(PosName!!, this@Act_Daryaft, false, PosPda!!, -1)
                }
            }
            findViewById<ConstraintLayout>(R.id.constraintLayout5).setOnClickListener {
                if (FlagCheckPrice == "2") {


                    DialNewCheckFormat(this@Act_Daryaft, banksName!!, false, -1, AllSum)
                }
            }

            DialLoad()
            var th = object : Thread() {
                override fun run() {
                    var myformeat = DecimalFormat("###,###,###,###,###")
                    var listArrBank =
                        getDatabase()?.BankDao_A()?.GetBankDao()
                    var listArr =
                        getDatabase()?.PosesDao_A()?.GetPosesDao()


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
                        if (!cscs.getSumAll().isNullOrBlank()) {
                            try {
                                runOnUiThread {
                                    var sdvsdvdv = java.math.BigInteger(cscs.getSumAll())
                                    textView55?.setText(
                                        "جمع کل :" + myformeat.format(
                                            sdvsdvdv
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
                            broadcastReceiverPayment?.setPosSelected(PosSelected)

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
                                if (adapter_pos != null) {
                                    adapter_pos!!.setArr(PosSelected as ArrayList<Poses>)
                                }

                                adapter_pos?.notifyDataSetChanged()
                                if (adapter_checks != null) {
                                    adapter_checks!!.setData(BankSelected as ArrayList<Banks>)
                                }


                                adapter_checks?.notifyDataSetChanged()


                                if (cscs.getType_Price() == "0") {

                                    FlagCheckPrice = "0"
                                    Log.i("vdvsdv", PriiceFactor.toString())
                                    findViewById<ConstraintLayout>(R.id.constraintLayout2).visibility =
                                        View.GONE
                                    DiActive(findViewById<TextView>(R.id.textView61))
                                    DiActive(findViewById<TextView>(R.id.textView59))


                                }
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
            Toast.makeText(this, e.message.toString(), Toast.LENGTH_LONG).show()
        }
    }
}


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
