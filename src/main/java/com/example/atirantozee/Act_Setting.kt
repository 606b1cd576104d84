/*
 * A settings screen that shows the stored account values and last-update times, keeps three yes/no
 * choices in shared preferences, and starts server refreshes and a location upload. Each refresh
 * method fills a Token with cpuID, activationCode and user, calls one endpoint through BaseServer,
 * and hands the response to a callback that is given this activity. A loading dialog is opened
 * before the call and closed by Dial_Close in the catch blocks and the inline reason callback.
 * Location upload reads rows from the local database and sends at most 50 per request.
 */
package com.example.atirantozee

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Models.LocationServer
import com.example.atirantozee.Models.Loci
import com.example.atirantozee.Models.Token
import com.example.atirantozee.Models.modelreason
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class  Act_Setting : BaseAvtivity()  {

    /**
     * Page index sent as Token.page by Send_Rrequest_Tansimat2; it starts at 0 and nothing shown
     * here changes it.
     */
    var   send_Rrequest_Product_Loop2    :   Int  = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_setting)




        // One database handle serves both the count label and the upload click, which reads the
        // table again so rows saved after onCreate are counted.
        val dataabse = dataabse.getInstances(this)
         val  lListeLoci     =   dataabse.LocTblDao_A().GetLocTblDao()

         if(  lListeLoci.isNotEmpty()   ){
             // Shows how many saved location rows exist; an empty table gets the fallback text
             // instead.
             findViewById<TextView>(R.id.textView182).text    =    " ${lListeLoci.size}  موقعیت مکانی ذخیره شده است"
         } else {
             findViewById<TextView>(R.id.textView182).text    =   "موقعيت مکانی وجود ندارد"
         }

        findViewById<ImageButton>(R.id.ref_1tansimat8).setOnClickListener {
            val   baseServer     =    BaseServer()
            val  lListeLoci     =   dataabse.LocTblDao_A().GetLocTblDao()
            // one upload batch holds up to 50 locations
            val  NumberOfList   =  Math.ceil(lListeLoci.size / 50.0)
            // The ceil result is 0.0 only for an empty table, so an empty table opens no dialog
            // and sends nothing. For example, 120 rows give ceil(2.4) = 3.
            if( NumberOfList != 0.0 ){
                DialLoad()
              // The loading dialog opened just above stays open until the callback or the
              // empty-table branch of AddToserverLocation closes it.
              AddToserverLocation(
                  dataabse ,
                  cpuID,
                  BaseAvtivity.user!!,
                  activationCode!!,
                  baseUrl,
                  this)
            }
        }

         findViewById<TextView>(R.id.textView16).text  =   "تنظیمات"
         findViewById<ImageView>(R.id.imageView14).visibility  =  View.GONE
         findViewById<ImageView>(R.id.imageView4).visibility  =  View.GONE

         // With share null, all four values are null and the labels below get null text.
         val  ACTIVATION  =   share?.getString(contans.activationCode,"")
         val  BASEURL  =  share?.getString(contans.BaseUrl,"")
         val  USER   =   share?.getString(contans.User,"")
         val  CPU   =   share?.getString(contans.cpuID,"")



        findViewById<TextView>(R.id.textView141).text = USER
        findViewById<TextView>(R.id.textView143).text = ACTIVATION
        findViewById<TextView>(R.id.textView145).text = CPU
        findViewById<TextView>(R.id.textView147).text = BASEURL


          // Each radio button is set before its group listener is attached further down, so these
          // initial checks do not write the preferences back.
          val ItemsFactor  =  share?.getBoolean(contans.ItemsFactor,false)!!
           if(ItemsFactor){ findViewById<RadioButton>(R.id.cRB2).isChecked = true }
           else{ findViewById<RadioButton>(R.id.javaRB1).isChecked = true }

          val ItemsMoshtari  =  share?.getBoolean(contans.ItemsMoshtari,false)!!
           if(ItemsMoshtari){ findViewById<RadioButton>(R.id.YesMosh).isChecked = true }
           else{ findViewById<RadioButton>(R.id.NoMosh).isChecked = true }

           val DaryaftFactor  =  share?.getBoolean(contans.DaryaftFactor,false)!!
           if(DaryaftFactor){ findViewById<RadioButton>(R.id.YesDaryaft).isChecked = true }
           else{ findViewById<RadioButton>(R.id.NoDaryaft).isChecked = true }

           // Each group writes its boolean as soon as the choice changes; apply() saves in the
           // background. Ids outside the two buttons write nothing.
           findViewById<RadioGroup>(R.id.radioGroup6).setOnCheckedChangeListener{_,id->
               if(id==R.id.YesDaryaft){ share?.edit()?.putBoolean(contans.DaryaftFactor,true)?.apply() }
               if(id==R.id.NoDaryaft){ share?.edit()?.putBoolean(contans.DaryaftFactor,false)?.apply()}
           }

          findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener{_ , id->
               if(id==R.id.cRB2){ share?.edit()?.putBoolean(contans.ItemsFactor,true)?.apply() }
               if(id==R.id.javaRB1){ share?.edit()?.putBoolean(contans.ItemsFactor,false)?.apply()}
           }

           findViewById<RadioGroup>(R.id.radioGroup3).setOnCheckedChangeListener{_,id->
               if(id==R.id.YesMosh){ share?.edit()?.putBoolean(contans.ItemsMoshtari,true)?.apply() }
               if(id==R.id.NoMosh){ share?.edit()?.putBoolean(contans.ItemsMoshtari,false)?.apply()}
           }

           findViewById<ImageButton>(R.id.ref_1tansimat7).setOnClickListener{
               // The confirm dialog's answer is handled by SettingDialogListener, which is given
               // this activity.
               Dialapp("بله","خیر","آیا میخواهید از حساب كاربري خود خارج شوید ?", SettingDialogListener(this),this).show()
           }

           findViewById<ImageView>(R.id.imageView3).setOnClickListener { finish() }


          // Each last-update label shows its stored date, or the fallback text when the value is
          // null, empty or only whitespace.
          if(!sendLoc_Date.isNullOrBlank()){ findViewById<TextView>(R.id.textView69).text = sendLoc_Date }
          else  { findViewById<TextView>(R.id.textView69).text  =  "نامشخص" }


           if(!all_Date.isNullOrBlank()){ findViewById<TextView>(R.id.textView128).text = all_Date }
           else  { findViewById<TextView>(R.id.textView128).text  =  "نامشخص" }


          if(!group_Date.isNullOrBlank()){ findViewById<TextView>(R.id.textView77).text = group_Date }
          else  { findViewById<TextView>(R.id.textView77).text  =  "نامشخص" }


           if(!product_Date.isNullOrBlank()){ findViewById<TextView>(R.id.textView74).text = product_Date }
           else  { findViewById<TextView>(R.id.textView74).text  =  "نامشخص" }


           if(!bank_Date.isNullOrBlank()){ findViewById<TextView>(R.id.textView80).text = bank_Date }
           else  { findViewById<TextView>(R.id.textView80).text  =  "نامشخص" }


           if(!reson_Date.isNullOrBlank()){ findViewById<TextView>(R.id.textView83).text = reson_Date }
           else  { findViewById<TextView>(R.id.textView83).text  =  "نامشخص" }

        // Buttons pass false so each method shows its own loader. The product button instead
        // builds its progress dialog here, because Send_Rrequest_Tansimat2 opens none itself.
        findViewById<ImageButton>(R.id.ref_1tansimat).setOnClickListener { Send_Rrequest_Tansimat1(false)}
        findViewById<ImageButton>(R.id.ref_1tansimat6).setOnClickListener { Send_Rrequest_Tansimat1(true)}
        findViewById<ImageButton>(R.id.ref_1tansimat2).setOnClickListener {
        Dial_Close()
        // Any open dialog is closed first so the progress dialog replaces it; its progress starts
        // from temp_list_counter.
        PROGRESS    =       DialLoad_Refresh()
        PROGRESS?.progress = temp_list_counter
        PROGRESS?.setMessage("درحال دریافت لیست کالا")
        PROGRESS?.show()
        Send_Rrequest_Tansimat2(false)
        }
        findViewById<ImageButton>(R.id.ref_1tansimat3).setOnClickListener { Send_Rrequest_Tansimat3(false)}
        findViewById<ImageButton>(R.id.ref_1tansimat4).setOnClickListener { Send_Rrequest_Tansimat4(false)}
        findViewById<ImageButton>(R.id.ref_1tansimat5).setOnClickListener { Send_Rrequest_Tansimat5(false)}


    }
    /**
     * Requests one page of the product list, using send_Rrequest_Product_Loop2 as the page. The
     * flag is passed unchanged to ProductCallback, and the caller must have already shown a
     * dialog.
     */
    fun  Send_Rrequest_Tansimat2(lLoad_SetTextbool:Boolean){
        try {
            val    mToken    =   Token()
            mToken.cpuId    =   cpuID
            mToken.activationCode  =   activationCode
            mToken.userName =  BaseAvtivity.user
            mToken.page  =   send_Rrequest_Product_Loop2.toString()
            Log.i("dvkkmvscvvcbvcbvbv",baseUrl.toString())
            val mHeaderCall   =   BaseServer().getApi(  baseUrl.toString() )?.InventoryList(mToken)

            // enqueue runs the call asynchronously, so the response arrives later in
            // ProductCallback, not in this method.
            mHeaderCall?.enqueue(ProductCallback(lLoad_SetTextbool,this ))
            mHeaderCall?.request()}
        catch (e:Exception){ Dial_Close() }

    }



    /**
     * Sends the location rows read by GetMore(50, 0) to the Device endpoint, skipping rows with no
     * lat or lng. When the table is empty, it resets the label, shows a success toast and closes
     * the dialog instead.
     */
    fun AddToserverLocation( dataabse   :   dataabse, cpuID :String?,  User1 :String, activationCode1 :String,baseUrl:String?,Co: Context){

        val number     =     Math.ceil(   dataabse.LocTblDao_A().GetLocTblDao().size  /  50.0 )
        if(number  !=  0.0){

            // These rows go to the callback as read, including rows skipped below, while only the
            // converted Loci are uploaded.
            val  lqueryLocTbl      =    dataabse.LocTblDao_A().GetMore( 50 ,   0  )
            val  lLoc       =     ArrayList<Loci>()

            for(x in 0 until lqueryLocTbl.size){

                val   location      =   Loci()
                val    locTbl       =     lqueryLocTbl[x]

                   // A row needs both coordinates; with one missing it is left out of this
                   // request.
                   if( locTbl.lat != null && locTbl.lng != null ){

                    location.lat   =   locTbl.lat!!.toDouble()
                    location.lng   =   locTbl.lng!!.toDouble()
                    location.timedate     = locTbl.timeDate
                    location.data      = locTbl.date
                    location.time      =   locTbl.time
                    lLoc.add(location)

                }
            }

                val  mToken         =    Token()
                val  mLocationServer      =    LocationServer()
                   mLocationServer.loc    =    lLoc
                   mToken.cpuId    =   cpuID
                  mToken.userName  =   User1
                  mToken.activationCode  =  activationCode1

            // The callback is given the database, the credentials, baseUrl and the context, so it
            // has everything needed to call this method again.
            BaseServer().getApi(baseUrl!!)!!.
                    Device(   mToken ,   mLocationServer    ).
                      enqueue(  AddToserverLocationCallback( lqueryLocTbl , dataabse , this ,  cpuID, User1,  activationCode1,  baseUrl,Co))

         } else {
               // Reached when the count is zero on entry, which this screen treats as everything
               // sent.
               findViewById<TextView>(R.id.textView182).text    =  "موقعيت مکانی وجود ندارد"
               Toast.makeText(  this , "با موفقیت ارسال شد"  ,Toast.LENGTH_SHORT).show()
               Dial_Close()
        }
    }


    /**
     * Requests the group list, page "0". With the flag false it shows its own loader, and
     * GroupCallback gets the flag.
     */
    fun  Send_Rrequest_Tansimat3(lLoad_SetTextbool:Boolean) {
        try {

            val mToken = Token()
            if(!lLoad_SetTextbool){ DialLoad() }
            mToken.cpuId = cpuID
            mToken.activationCode = activationCode
            mToken.userName = BaseAvtivity.user
            mToken.page = "0"
            Log.i("dvkkmvscvvcbvcbvbv", baseUrl.toString())
            val mHeaderCall = BaseServer().getApi(baseUrl.toString())?.GroupList(mToken)

            mHeaderCall?.enqueue(GroupCallback(lLoad_SetTextbool, this))
            mHeaderCall?.request()
        }
        catch (e:Exception  ){  Dial_Close()    }
    }



    /**
     * Same pattern for the bank list; here the loader is shown before the try, so a failure while
     * building the call still closes it.
     */
    fun Send_Rrequest_Tansimat4(lLoad_SetTextbool:Boolean){
        if(!lLoad_SetTextbool){ DialLoad() }
        try {
            val    mToken    =   Token()
            mToken.cpuId = cpuID
            mToken.activationCode = activationCode
            mToken.userName = BaseAvtivity.user
            mToken.page = "0"
            Log.i("dvkkmvscvvcbvcbvbv",baseUrl.toString())
            val mHeaderCall   =   BaseServer().getApi(baseUrl.toString())?.BankList(mToken)

            mHeaderCall?.enqueue(SendRequestTansimat4Callback(lLoad_SetTextbool,this ))
            mHeaderCall?.request()
        }
        catch (e:Exception){ Dial_Close() }
    }


    /**
     * Requests the non-delivery reasons and handles the reply inline instead of in a separate
     * callback class.
     */
    fun  Send_Rrequest_Tansimat5(Flag:Boolean){
      try {
          val mToken = Token()
          if(!Flag){ DialLoad() }
          mToken.cpuId = cpuID
          mToken.activationCode = activationCode
          mToken.userName = BaseAvtivity.user
          mToken.page = "0"
          Log.i("dvkkmvscvvcbvcbvbv", baseUrl.toString())
          val mHeaderCall = BaseServer().getApi(baseUrl.toString())?.ReasonsForNonDelivery(mToken)
          mHeaderCall?.enqueue(object :
            Callback<modelreason> {
            override fun onResponse(call: Call<modelreason>, response: Response<modelreason>) {

                // The dialog is closed before the body is checked, so each response outcome leaves
                // no loader open.
                Dial_Close()
                if (response.isSuccessful) {
                    val data = response.body()!!
                    val code = response.body()!!.code
                    // ReasonListThread starts only when code is 200 and data.error is not null. A
                    // 200 with a null error does nothing, and any other code shows data.msg.
                    if (code != null && code == 200) {
                        if (data.error != null) {
                            Log.i("fvbkfb", response.body().toString())
                            ReasonListThread(data, this@Act_Setting, Flag).start() }
                    } else {
                        Toast.makeText(
                            this@Act_Setting, data.msg.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // A non-2xx HTTP status shows a general server-problem message.
                    val toast = Toast.makeText(this@Act_Setting ,   "مشکلی در ارتباط با سرور به وجود آمده است", Toast.LENGTH_LONG)
                    toast.show() } }

            override fun onFailure(call: Call<modelreason>, t: Throwable) {

                Dial_Close()
                // A transport failure shows the throwable's message, then a second toast with the
                // general server-problem message.
                Toast.makeText(this@Act_Setting, t.message.toString(), Toast.LENGTH_LONG).show()
                Log.i("svnsadvnavd", t.message.toString())

                val toast =
                    Toast.makeText(this@Act_Setting ,"مشکلی در ارتباط با سرور به وجود آمده است", Toast.LENGTH_LONG)
                toast.show() } })

          mHeaderCall?.request()
      }
        catch (e:Exception){ Dial_Close() }
    }


    /**
     * Requests the settings endpoint. The loader is always shown whatever the flag, which is only
     * passed on to SendRequestTansimat1Callback.
     */
    fun Send_Rrequest_Tansimat1( lLoad_SetTextbool   :   Boolean ) {
        try {

            val mToken = Token()
            DialLoad()
            mToken.cpuId = cpuID
            mToken.activationCode = activationCode
            mToken.userName = BaseAvtivity.user
            mToken.page = "0"
            Log.i("dvkkmvscvvcbvcbvbv", baseUrl.toString())
            val mHeaderCall = BaseServer().getApi(baseUrl.toString())?.Setting(mToken)
            mHeaderCall?.enqueue(SendRequestTansimat1Callback(lLoad_SetTextbool, this))
            mHeaderCall?.request()

        }   catch (e: Exception) { Dial_Close() }

    }



}
