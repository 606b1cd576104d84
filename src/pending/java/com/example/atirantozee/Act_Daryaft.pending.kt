// Act_Daryaft: the lines of its twelve pieces (Act_Daryaft.kt, Act_Daryaft.2.kt ... .12.kt) that
// stay out of the build. This file is never compiled; the class itself is Act_Daryaft.kt.
//
// Part 1 calls what belongs to another program, which this tree does not hold and no job reaches:
// SendData, SaveData, AddGroung, ConstraintLayout2, t1 and sp_type_groung (the Confirm* dialogs
// of Act_Daryaft.11), _Group (Act_Daryaft.9), ActCamera, DialFactorObject, InfoMyFactor,
// DialComplateNumberFactor, PaysHeaderDao_A, getDatetime, getTime, GeneralTrackPrice and AllSum
// (Act_Daryaft.10). In Act_Daryaft.kt the send, save and exit confirmations answer through the
// tree's own ActDaryaftDialListener1/2 (Send_Rrequest), DaryaftSaveListener (DaryaftSaveThread)
// and DaryaftFinishListener, and a sent payment is stored by ActDaryaftSendThread.
//
// Part 2 is what the pieces declared again: each piece repeated the class header, the companion
// object and the properties it touched, and a few members exist in more than one form. The class
// keeps one declaration of each (the one its callers need); the others stand here.
//
// Part 3 is Act_Daryaft.7's cheque-dialog clicks, written against classes nothing here has; the class
// hands them to the tree's own handlers. Part 4 holds the few lines mended in place in the class,
// as the pieces wrote them.
package com.example.atirantozee

import kotlinx.android.synthetic.main.custome_dial_naghd.view.*

// ---- Part 1: another program's code

class Act_Daryaft : BaseAvtivity() {

    /**
     * All four Confirm dialogs copy the same state into SendData or SaveData, and both adapters
     * must be non-null or the !! throws.
     */
    fun ConfirmSend(act: Act_Daryaft): Dialog {

        val Dial = Dialog(act)
        Dial.setContentView(R.layout.groung_send)
        Dial.window!!.attributes.windowAnimations = R.anim.fade
        Dial.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        SendData(ConstraintLayout2,t1,Dial.findViewById<LinearLayout>(R.id.back))
        SendData.sumall_pos=AllPos
        SendData.id_groung= AddGroung.id_ground
        SendData.data = adapter_checks?.data!!
        SendData.arr = adapter_pos?.arr!!
        SendData.txtHint = sp_type_groung.selectedItem.toString()
        SendData.manhesab = manhesab
        SendData.AllNaghd = AllNaghd
        SendData.AllCheck = AllCheck

        return Dial
    }

    fun ConfirmPriceSend(act: Act_Daryaft): Dialog {

        val Dial = Dialog(act)
        Dial.setContentView(R.layout.groung_send)
        Dial.window!!.attributes.windowAnimations = R.anim.fade
        Dial.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        SendData(ConstraintLayout2,t1,Dial.findViewById<LinearLayout>(R.id.back))
        SendData.data = adapter_checks?.data!!
        SendData.arr = adapter_pos?.arr!!
        SendData.id_groung=  AddGroung.id_ground
        SendData.sumall_pos=AllPos
        SendData.txtHint = sp_type_groung.selectedItem.toString()
        SendData.manhesab = manhesab
        SendData.AllNaghd = AllNaghd
        SendData.AllCheck = AllCheck
        return Dial


    }


    fun ConfirmSave(act: Act_Daryaft): Dialog {
        val Dial = Dialog(act)
        Dial.setContentView(R.layout.groung_save)
        Dial.window!!.attributes.windowAnimations = R.anim.fade
        Dial.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

         SaveData(ConstraintLayout2,t1,Dial.findViewById<LinearLayout>(R.id.back))
         SaveData.data = adapter_checks?.data!!
        SaveData.arr = adapter_pos?.arr!!
         SaveData.txtHint = sp_type_groung.selectedItem.toString()
         SaveData.manhesab = manhesab
        SaveData.sumall_pos=AllPos
        SaveData.AllNaghd = AllNaghd
        SaveData.AllCheck = AllCheck
        SaveData.id_groung= AddGroung.id_ground
        return Dial


    }

    fun ConfirmPriceSave(act: Act_Daryaft): Dialog {

        val Dial = Dialog(act)
        Dial.setContentView(R.layout.groung_save)
        Dial.window!!.attributes.windowAnimations = R.anim.fade
        Dial.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        SaveData(ConstraintLayout2,t1,Dial.findViewById<LinearLayout>(R.id.back))
         SaveData.id_groung= AddGroung.id_ground
        SaveData.data = adapter_checks?.data!!
        SaveData.arr = adapter_pos?.arr!!
        SaveData.sumall_pos=AllPos
         SaveData.txtHint = sp_type_groung.selectedItem.toString()
         SaveData.manhesab = manhesab
         SaveData.AllNaghd = AllNaghd
         SaveData.AllCheck = AllCheck
        return Dial

    }

    // Act_Daryaft.11 onSendClick, onSaveClick and onExitClick, the answers as written there
    // (Dial_App.Interface_new is a plain interface, and these ignore the answer):
                    Dial_App.Interface_new { ConfirmPriceSend(this).show() }, this
                    Dial_App.Interface_new { ConfirmSend(this).show() }, this
                    Dial_App.Interface_new { ConfirmPriceSave(this).show() }, this
                    Dial_App.Interface_new { ConfirmSave(this).show() }, this
                Dial_App.Interface_new { finish() },

    // Act_Daryaft.10 onCreate: the clicks that open another program's screens and dialogs.
    override fun onCreate(savedInstanceState: Bundle?) {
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
    }

    // Act_Daryaft.9 Send_Rrequest, on a successful reply (result true).
    fun Send_Rrequest(){
                                             // Sends the unsent factors in the background, then closes the screen
                                             val thread = object : Thread() {
                                                 override fun run() {
                                                     try {

                                                         val gourp=_Group()
                                                         val TableName="Factor"
                                                         val listPro=gourp.getNotSent(TableName)
                                                         // A null list from getNotSent throws here and also
                                                         // ends in finish.
                                                         if(listPro!!.size>0){
                                                             if(gourp.sent(listPro,TableName, "")) {
                                                             }
                                                             else{
                                                                 throw Exception("")
                                                             }
                                                         }

                                                         this@Act_Daryaft.finish()

                                                     }
                                                     catch (e:Exception){
                                                         this@Act_Daryaft.finish()
                                                     }
                                                 }
                                             }
                                             thread.start()
    }
}

// ---- Part 2: declarations the pieces repeated

// Act_Daryaft.kt
class Act_Daryaft : BaseAvtivity() {
    fun getAdapter_checks(): adapter_checks? {
        return adapter_checks
    }

    fun setAdapter_checks(adapter_checks: adapter_checks?) {
        this.adapter_checks = adapter_checks
    }

    private var adapter_checks: adapter_checks? = null
    private var adapter_pos: adapter_poses? = null

    fun getNumberfactor(): String {
        return Numberfactor
    }

    /**
     * The tag "A" marks the view as selected, and DiActive sets "B", so the state can be read back
     * from the view itself.
     */
    fun Active(Vi: TextView) {
        Vi.setBackgroundResource(R.drawable.shpe_14)
        Vi.setTextColor(Color.WHITE)
        Vi.tag = "A"
    }

    fun DiActive(Vi: TextView) {
        Vi.setBackgroundResource(R.drawable.sscsc)
        Vi.setTextColor(resources.getColor(R.color.firstcolor))
        Vi.tag = "B"
    }
    private var NumberFactor2: String = ""
}

// Act_Daryaft.2.kt, lines 28-55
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
}

// Act_Daryaft.3.kt, lines 22-39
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
}

// Act_Daryaft.4.kt, lines 14-20, 187-197
open class Act_Daryaft : BaseAvtivity() {
    var FlagTakhfif: Boolean = false
    var ValueTakhfif: Float = 0.0f
    var ValueTakhfifFinal: Float = 0.0f
    var ValueTakhfifPercent: Float = 0.0f

    private var textView55: TextView? = null

    /**
     * Shared by every instance of the activity. They are null until assigned, so each "!!" sum
     * throws a NullPointerException if AllCheck or AllPos has not been set yet.
     */
    companion object {
        private var AllCheck: BigInteger? = null
        private var AllNaghd: BigInteger? = null
        private var AllPos: BigInteger? = null
    }
}
}

// Act_Daryaft.5.kt, lines 10-37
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
}

// Act_Daryaft.6.kt, lines 26-37, 214-220
open class Act_Daryaft : BaseAvtivity() {

     var FlagPrice = false
     // true: discount entered as an amount in rials, false: as a percentage
     private var FlagTakhfif = false
     /**
      * Invoice total used as the upper bound for an amount discount.
      */
     private var PriceFactor: BigInteger? = null
     private var ValueTakhfif = 0.0f
     private var ValueTakhfifFinal = 0.0f
     private var ValueTakhfifPercent = 0.0f
    companion object{
     /**
      * Kept in the companion object, so the last sent amount is shared by every instance and
      * survives after the activity finishes.
      */
     var PriCeTemp = 0
    }
}

// Act_Daryaft.7.kt, lines 30-32, 636-665
class Act_Daryaft : BaseAvtivity() {
    private var adapter_checks: adapter_checks? = null
    private var banks: ArrayList<Banks>? = null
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

// Act_Daryaft.8.kt, lines 23-41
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
}

// Act_Daryaft.9.kt, lines 39-57, 216-216, 602-604
class Act_Daryaft : BaseAvtivity() {
    companion object {
        private var AllNaghd: BigInteger? = null
        private var top = 30
    }

    var PosPda: Poses? = null
    var adapter_pos: adapter_poses? = null
    var textView55 : TextView? = null
    var textView109 : TextView? = null
    var broadcastReceiverPayment: MyBroadcastReceiverPayment? = null
    var Poses: ArrayList<Poses>? = null
    var PosSelected: ArrayList<Poses>? = null
    var banks: ArrayList<Banks>? = null
    var BankSelected: ArrayList<Banks>? = null
    var Numberfactor = ""
    var FlagCheckPrice = ""
    var FlagSaved = false
    val mDecimalFormatMain = DecimalFormat("###,###,###,###,###")
    var DtTemp: ConnectionDate?=null
    interface ConnectionDate {
        fun Run(str1 : String , str2:String)
    }
}

// Act_Daryaft.10.kt, lines 31-64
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
}

// Act_Daryaft.11.kt, lines 22-22, 41-50, 147-158, 308-312
class Act_Daryaft : BaseAvtivity() {
    private var FlagCheckPrice = ""
    private var Tamamsohde = 0f
    private var manhesab = ""
    private var PriiceFactor = ""


    private var adapter_checks: adapter_checks? = null
    private var PosName: ArrayList<String>? = null
    private var Poses: ArrayList<Poses>? = null
    private var adapter_pos: adapter_poses? = null

    /**
     * These totals live in the companion, so they are shared by every instance of the activity and
     * survive after it closes.
     */
    companion object {

        private var AllCheck: BigInteger? = null
        private var AllNaghd: BigInteger? = null
        private var AllPos: BigInteger? = null

    }

    /**
     * This pattern has no fraction part, so formatted values are rounded to whole units.
     */
    private val mDecimalFormatMain = DecimalFormat("###,###,###,###,###")
}

// Act_Daryaft.12.kt, lines 30-50, 343-355
class Act_Daryaft : BaseAvtivity() {
    private var PosPda: Poses? = null
    private var PosSelected: ArrayList<Poses>? = null
    private var Poses: ArrayList<Poses>? = null
    private var banksName: ArrayList<String>? = null
    var d2: Dialog? = null


    companion object {
        var datamain: InfoFactor? = null
        var NumberFactor2: String = ""
        var NameCustomer: String = ""
        var AllPos: BigInteger? = null
        var AllNaghd: BigInteger? = null
        var AllCheck: BigInteger? = null
        var Flag_Check_Pay = false

        var top=30
        var PriCeTemp=0
    }
    var PriceMAinnn=""
    interface SyncPos{

        fun Run(ps:ArrayList<Poses>,pri:BigInteger)


    }

    interface ConnectionDate{

        fun Run(MessageFromServer:String,FromFa:String)


    }
}

// ---- Part 3: Act_Daryaft.7 DialNewCheck's clicks as written there. They use a date picker
// class DatePicker, a ten-argument Banks constructor with _id and names, adapter_checks.removeItem
// and adapter_checks_array, which nothing here has, and its save stored nothing. The class hands
// these clicks to the tree's ActDaryaftDatePickerListener, onCheckDeleteClick and ActDaryaftClick6
// (onCheckSaveClick).
    fun DialNewCheck(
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
    }

// Act_Daryaft.10 (textView59, button4, constraintLayout5) opens the cheque dialog as below; no file
// holds DialNewCheckFormat or AllSum, and the class calls DialNewCheck(banksName!!, this, false, -1).
                    DialNewCheckFormat(this@Act_Daryaft, banksName!!, false, -1, AllSum)

// ---- Part 4: lines of the class as the pieces wrote them, before a mend in Act_Daryaft.kt.
// Act_Daryaft.2 DialNewPos parsed the amount field as it shows, with the separators its
// NumberTextWatcherForThousand puts in, so any amount from 1,000 up threw:
                    adapter_pos?.getArr()!![i].Price = v.findViewById<EditText>(R.id.editTextTextPersonName87).getText().toString().toInt().toString()
                if (v.findViewById<EditText>(R.id.editTextTextPersonName87).getText().toString().toLong()>0){
// Act_Daryaft.9 Send_Rrequest: plain user is Context.getUser() in the subclass, not BaseAvtivity.user:
            T.userName= user
// Act_Daryaft.10 onCreate: the two tabs (textView59, balance; textView61, invoice) opened the cheque
// and card dialogs, which button4, constraintLayout5 and btn_newpos open; the class gives the tabs
// onActiveNaghdClick and onFactorPriceClick (Act_Daryaft.11).
            findViewById<TextView>(R.id.textView59).setOnClickListener {
                if (FlagCheckPrice == "2") {


                    DialNewCheckFormat(this@Act_Daryaft, banksName!!, false, -1, AllSum)

                }

            }
            findViewById<TextView>(R.id.textView61).setOnClickListener {
                if (FlagCheckPrice == "2") {
                    DialNewPos(PosName!!, this@Act_Daryaft, false, PosPda!!, -1)
                }
            }
