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
// Part 2 is Act_Daryaft.7's cheque-dialog clicks, written against classes nothing here has; the class
// hands them to the tree's own handlers.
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

// ---- Part 2: Act_Daryaft.7 DialNewCheck's clicks as written there. They use a date picker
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
