/*
 * Shows one delivery permit and runs its tour on the server: it fetches the permit's item summary,
 * starts the tour with a position, downloads the tour's invoices into local tables, and ends or
 * cancels the tour. The permit comes from a serialized ItemMojavezList extra. When there is no
 * extra but a tour number is stored, the permit is rebuilt from the first local Tours row on a
 * background thread. Send_Rrequest fetches the summary and, when asked to save, hands it to Save;
 * Save replaces the local tour tables and continues into RunStart, which stores invoice headers
 * and details and then starts RunStepByStepFactors for each invoice's items. getLastLocation picks
 * a location source and then calls Send_Start_1 or Send_End depending on IsStart. Shared
 * preferences hold the stored tour number, the start time and date, and a completeness flag; the
 * start, end and game-over paths set and clear them.
 */
package com.example.atirantozee

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.Zenvero.Anbar.Server.BaseServer
import com.amobilepayment.android.androidposlocationlib.baidu.BaiduLocation
import com.amobilepayment.android.androidposlocationlib.baidu.LocationInfo
import com.example.atirantozee.Models.ItemMojavezList
import com.example.atirantozee.Models.LocationServer
import com.example.atirantozee.Models.Loci
import com.example.atirantozee.Models.ModelGameOver
import com.example.atirantozee.Models.ModelStart
import com.example.atirantozee.Models.ModelsItemsOfFactor
import com.example.atirantozee.Models.Token
import com.example.atirantozee.Models.listaghlamfactors
import com.example.atirantozee.Models.loc
import com.example.atirantozee.Models.model_cancel_tor
import com.example.atirantozee.Models.sargam
import com.example.atirantozee.Tables.DetailFactor
import com.example.atirantozee.Tables.FactorsinTours
import com.example.atirantozee.Tables.ItemsSargam
import com.example.atirantozee.Tables.Tours
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import java.io.File
import java.text.DecimalFormat
import java.util.ArrayList

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Act_Tozeidetail : BaseAvtivity() {
    var Act: Activity? = null
    /**
     * Read from the IdBase extra when a permit is passed in, and forwarded to the invoice list as
     * the IdB extra.
     */
    var Id: String? = null
    /**
     * The permit being shown. It is filled from the data extra, from the first local Tours row, or
     * from the dataee2 extra. Save and RunStart read it, and several handlers fall back to the
     * stored tour number when it is null.
     */
    var data: ItemMojavezList? = null
    /**
     * Last position from the fused or Baidu provider, kept so the end-tour request can send its
     * coordinates.
     */
    var LocCurrent: Location? = null
    private val handler = Handler()
    private var started = false
    var Flatimer = false

    /**
     * Created in onCreate. getLastLocation dereferences it with !!, so that method must not run
     * before onCreate.
     */
    var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Each of these view accessors calls findViewById on every read instead of caching the view,
     * so they only work after setContentView in onCreate.
     */
    private val imageView3 get() = findViewById<ImageView>(R.id.imageView3)
    private val imageView4 get() = findViewById<ImageView>(R.id.imageView4)
    private val imageView14 get() = findViewById<ImageView>(R.id.imageView14)
    private val imageView25 get() = findViewById<ImageView>(R.id.imageView25)
    private val imageView30 get() = findViewById<ImageView>(R.id.imageView30)
    private val constraintLayout10 get() = findViewById<ConstraintLayout>(R.id.constraintLayout10)
    private val button2 get() = findViewById<Button>(R.id.button2)
    private val button15 get() = findViewById<Button>(R.id.button15)
    private val button17 get() = findViewById<Button>(R.id.button17)
    private val textView12 get() = findViewById<TextView>(R.id.textView12)
    private val textView13 get() = findViewById<TextView>(R.id.textView13)
    private val textView14 get() = findViewById<TextView>(R.id.textView14)
    private val textView16 get() = findViewById<TextView>(R.id.textView16)
    private val textView18 get() = findViewById<TextView>(R.id.textView18)
    private val textView19 get() = findViewById<TextView>(R.id.textView19)
    private val textView20 get() = findViewById<TextView>(R.id.textView20)
    private val textView22 get() = findViewById<TextView>(R.id.textView22)
    private val textView24 get() = findViewById<TextView>(R.id.textView24)
    private val textView26 get() = findViewById<TextView>(R.id.textView26)
    /**
     * Works in one of two modes. With a data extra it shows that permit and fetches its summary
     * without saving. Without one, but with a stored tour number, the app is treated as reopened
     * during a tour: the permit is rebuilt from local tables and the summary is re-requested so it
     * can be saved if the data is still incomplete.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_tozeidetail)
        // The send-location flag is read once here. getLastLocation reads it again before choosing
        // a location source. The !! throws if the preferences object is null.
        SendLoc = share?.getBoolean(contans.sendLoc, false)!!
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        Act=this
        imageView25.setOnClickListener {
            startActivity(Intent(this, ActReportList::class.java))
        }
        imageView30.setOnClickListener {
            // The arrow's tag holds the panel state. "Open" collapses constraintLayout10 and turns
            // the arrow to 90 degrees. Any other tag expands the panel and turns the arrow to -90
            // degrees.
            if (imageView30.tag.equals("Open")) {

                it.tag = "Close"
                it.rotation = 90f
                collapse(constraintLayout10)
            } else {
                it.tag = "Open"
                it.rotation = -90f
                expand(constraintLayout10)
            }

        }
        // With complete data the summary screen opens with Iscomp true and no id, and reads what
        // is stored locally. Otherwise the permit code is sent as IdTaraz, or the stored tour
        // number when no permit object is held.
        textView26.setOnClickListener {
            val Iscomp = share?.getBoolean(contans.IsCompeletDataTaraz, false)
            val intent = Intent(this,Act_SargamAghlam::class.java)
            if (Iscomp!!) {
                intent.putExtra("Iscomp",true)
                startActivity(intent)
            }
            else
            {
                intent.putExtra("Iscomp",false)
                if (this.data != null)
                {
                    intent.putExtra("IdTaraz","${this.data?.getCode()}")
                }
                else
                {
                    intent.putExtra("IdTaraz","${getNumberMojavez()}")
                }
                startActivity(intent)
            }


        }
        button17.setOnClickListener()
        {
            // Asks for confirmation; what a positive answer does is decided by
            // OnCreateFourDialogListener.
            Dialapp("بله", "خیر", "آیا مطمعن هستید?", OnCreateFourDialogListener(this@Act_Tozeidetail), this@Act_Tozeidetail).show()
        }
        textView16.setText("سند مجوز خروج")
        // The main button's label is the tour state the click handler tests. With no stored tour
        // number it offers a start and button17 is hidden. With a tour number it offers an end.
        // The label literals here, in the handler and in Send_Start_1 must stay identical, because
        // the handler compares the text itself.
        if (getNumberMojavez().isNullOrBlank()) {
            button15.text = "شروع تور"
            button17.visibility = View.GONE
        } else {
            button15.text = "پایان تور"
        }
        button15.setOnClickListener {
            // Start path: it is offered only when no tour number is stored, and it is confirmed
            // through OnCreateFiveDialogListener. End path: it opens the loading dialog and starts
            // TozeiDetailThread2, and only while a tour number exists.
            if (button15.text != "پایان تور") {

                if (getNumberMojavez().isNullOrBlank()) {
                    Dialapp(
                        "بله",
                        "خیر",
                        "آیا مطمعن هستید?",
                        OnCreateFiveDialogListener(this@Act_Tozeidetail),
                        this@Act_Tozeidetail
                    ).show()
                }
            } else {
                if (!getNumberMojavez().isNullOrBlank()) {
                    DialLoad()
                    TozeiDetailThread2(this@Act_Tozeidetail).start()
                    Log.i("vdkkmdkmvmkdvmk", "A")
                }
            }
        }
        imageView14.setOnClickListener {
            startActivity(Intent(this, Act_Setting::class.java))
        }
        imageView3.setOnClickListener() {
            onBackPressed()
        }
        // Re-requests the item summary for the shown permit with IsTour false. The response only
        // updates the summary link and is never written to the local tables.
        imageView4.setOnClickListener() {

            Send_Rrequest("${data?.getCode()}", false, false)
        }
        // A permit passed from the list takes priority. It is displayed, its invoice-number string
        // is saved under Factors (the fallback RunStart reads when data is null), and its summary
        // is fetched without saving.
        if (intent.getSerializableExtra("data") != null) {



            this.data =
                intent.getSerializableExtra("data") as ItemMojavezList
            Id = intent.getStringExtra("IdBase")

            share?.edit()?.putString("Factors", this.data?.getSharh())?.apply()


            SetDa(this.data!!)

            Send_Rrequest("${this.data?.getCode()}", false, false)
        } else {

            // No extra but a stored tour number means a tour is already running. Back and refresh
            // are hidden, and the permit is rebuilt from local storage below.
            val NumberMojavez = getNumberMojavez()

            if (!NumberMojavez.isNullOrBlank()) {
                imageView3.visibility = View.GONE
                imageView4.visibility = View.GONE

                try {

                    DialLoad()
                    // The DAO calls run on this plain thread. Every view change is posted back
                    // with runOnUiThread, because views may only be touched on the main thread.
                    object : Thread() {
                        override fun run() {
                            val payments = database?.HeaderDaryaftDao_A()?.GetHeaderDaryaftDao2()
                            val returns =
                                database?.DetailFactHeaderDao_A()?.DetailFactHeaderDaoDao2()
                            val customerReturns = database?.ReturnCustomerDao_A()?.GetReturnCustomerDao2()

                            val IsComp = share?.getBoolean(contans.IsCompeletDataTaraz, false)

                            runOnUiThread {
                                // button17 is hidden if any of the three queries (payments,
                                // returns, customer returns) returns rows. Nothing in this block
                                // shows it again. The !! throws if a DAO result is null.
                                if (returns!!.size > 0) {

                                    button17.visibility =
                                        View.GONE

                                }
                            }


                            runOnUiThread {
                                if (customerReturns!!.size > 0) {

                                    button17.visibility =
                                        View.GONE

                                }
                            }


                            runOnUiThread {
                                if (payments!!.size > 0) {

                                    button17.visibility =
                                        View.GONE

                                }
                            }



                            val list = database?.ToursDao_A()?.GetToursDao()
                            database?.ItemsSargamDao_A()?.GetAItemsSargamDao()

                            var da = ItemMojavezList()
                            var sargam1 =
                                ArrayList<sargam>()


                            // Only the first Tours row is used. It is used only when its permit
                            // number is neither null nor the literal text "null", which Save
                            // writes when the permit had no code.
                            if (list!!.size > 0) {


                                if (list.get(0).getShomaremojavez() != null) {

                                    if (list.get(0).getShomaremojavez() != "null") {
                                        Log.i("cldvldlv", "${list.get(0).getKhodro()}")
                                        da.setCar(list.get(0).getKhodro())
                                        // The stored strings are converted back to numbers: for
                                        // example a stored permit number "1234" becomes code 1234.
                                        // The invoice count is converted the same way.
                                        da.setCode(list.get(0).getShomaremojavez()?.toInt())
                                        da.setCount(list.get(0).getTedadfactors()?.toInt())
                                        da?.setDate(list.get(0).getTarikh())
                                        da?.setMamorp_name(list.get(0).getMamorpakhsh())
                                        da?.setDriver(list.get(0).getRanande())
                                        // The Tours invoice-number field carries the dash-joined
                                        // invoice list. RunStart later splits it back into single
                                        // invoice numbers.
                                        da?.setSharh(list.get(0).getShomarefactor())
                                        da.setWay(list.get(0).getMaghsad())
                                    }
                                }
                            }


                            runOnUiThread {

                                // An empty Tours table together with a dataee2 extra shows that
                                // permit instead. Its invoice string is saved under Factors, just
                                // like the data-extra path.
                                if (list.isEmpty() && (intent.getSerializableExtra("dataee2") != null)) {
                                    da = intent.getSerializableExtra("dataee2") as ItemMojavezList
                                    this@Act_Tozeidetail.data = da
                                    share?.edit()?.putString("Factors", this@Act_Tozeidetail.data?.getSharh())?.apply()


                                    SetDa(da)
                                }



                              // When the data is marked complete, the stored tour is shown. When it
                              // is incomplete, the summary is requested again with IsTour = true,
                              // so it is saved.
                              if (IsComp!!)
                              {
                                  // With complete data and a stored row, the rebuilt permit is
                                  // displayed and the summary link text is set. No request is
                                  // made.
                                  if (list.size > 0) {
                                      Log.i("vavasdv", "A")
                                      textView26.setText("نمایش جزئیات")
                                      textView26.tag = "0"
                                      DialLoad()



                                      SetDa(da)



                                  }
                              }
                                else
                              {
                                  if (list.size > 0) {
                                      // data is replaced only when a row exists, so a later Save
                                      // writes this rebuilt permit back into Tours. The request
                                      // always uses the stored tour number and IsTour true, so a
                                      // successful response is saved and continues into RunStart.
                                      this@Act_Tozeidetail.data = da
                                  }
                                  Send_Rrequest("${getNumberMojavez()}", true, false)
                              }

                                Dial_Close()
                            }


                        }
                    }.start()

                }
                catch (ex:Exception)
                {

                }



            }
        }


        // Opens the invoice list. While the completeness flag is false and a tour number is
        // stored, the user is asked to fetch the data through TozeiDetailListener instead, and the
        // list is not opened.
        button2.setOnClickListener()
        {

            val IsComp = share?.getBoolean(contans.IsCompeletDataTaraz, false)
            val NumberMojavez = share?.getString(contans.NumberMojavez, "")

            if (!IsComp!!) {
                if (!NumberMojavez.isNullOrBlank())
                {
                    Dialapp(
                        "بله",
                        "خیر",
                        " اطلاعات دریافت شود ? \n اطلاعات به صورت کامل دریافت نشده است ",
                        TozeiDetailListener(this@Act_Tozeidetail),
                        this@Act_Tozeidetail
                    ).show()


                    return@setOnClickListener
                }
            }




            // Request code 1 is used when a permit object is held and 2 when only the stored tour
            // number exists. onActivityResult ignores the code, so both return paths behave the
            // same.
            if (this@Act_Tozeidetail.data != null) {

                val intent = Intent(this@Act_Tozeidetail, Act_ListFactors::class.java)
                intent.putExtra("data2", "${data?.getCode()}")
                intent.putExtra("data77", this@Act_Tozeidetail.data)
                intent.putExtra("IdB", "${Id}")

                startActivityForResult(intent, 1)
            } else {
                if (!getNumberMojavez().isNullOrBlank()) {

                    val intent = Intent(this@Act_Tozeidetail, Act_ListFactors::class.java)
                    intent.putExtra("data2", "${data?.getCode()}")
                    intent.putExtra("data77", this@Act_Tozeidetail.data)
                    intent.putExtra("IdB", "${Id}")

                    startActivityForResult(intent, 2)
                }
            }


        }
    }

    /**
     * During a tour, leaving needs confirmation and finishAffinity closes every activity in the
     * task. With no tour, only this screen finishes.
     */
    override fun onBackPressed() {
        val NumberMojavez = getNumberMojavez()

        if (!NumberMojavez.isNullOrBlank()) {
            Dialapp("بله", "خیر", "آیا میخواهید از برنامه خارج شوید?", object : Dial_App.Interface_new {
                override fun News(str: String) {
                    if (str == "1") {
                        // The number is read again inside the callback. If it was cleared while
                        // the dialog was open, only this screen closes. Only the answer "1" acts.
                        val NumberMojavez = getNumberMojavez()

                        if (!NumberMojavez?.isEmpty()!!) {
                            finishAffinity()
                        } else {
                            finish()
                        }
                    }
                }
            }, this@Act_Tozeidetail).show()
        } else {
            finish()
        }

    }

    /**
     * Asks the server to cancel the tour with the given id. Only a toast results: a 200 code with
     * a null error field shows the server message, a non-200 code shows it too, and a 200 code
     * with a non-null error field just closes the dialog. Nothing local changes.
     */
    fun Send_Canseel(Str: String) {
        try {


            // Every request in this class builds the same token from the device CPU id, the
            // activation code and the user name.
            var token = Token()

            DialLoad()
            token.setCpuId(cpuID)
            token.setActivationCode(activationCode)
            token.setUserName(BaseAvtivity.user)

            var server = BaseServer()
            var api = server.getApi("${baseUrl}")

            var call = api?.Cancel_Tor(
                token,
                Str
            )


            // Retrofit delivers enqueue callbacks on the main thread on Android, so the handlers
            // use dialogs, toasts and views directly.
            call?.enqueue(object : Callback<model_cancel_tor> {
                override fun onResponse(
                    call: Call<model_cancel_tor>,
                    response: Response<model_cancel_tor>) {
                    Log.i("vsdv", "${response.body()?.toString()}")
                    if (response.isSuccessful) {

                        var msg = response.body()

                        var b = response.body()?.getCode()
                        if (b == 200) {
                            if (msg?.getError() != null) {
                                Dial_Close()
                            } else {
                                Dial_Close()
                                Toast.makeText(this@Act_Tozeidetail, "${msg?.getMsg()}", Toast.LENGTH_LONG)
                                    .show()
                            }
                        } else {

                            Dial_Close()
                            Toast.makeText(this@Act_Tozeidetail, "${msg?.getMsg()}", Toast.LENGTH_LONG)
                                .show()
                        }

                    } else {

                        Dial_Close()
                        Toast.makeText(
                            this@Act_Tozeidetail,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }


                override fun onFailure(call: Call<model_cancel_tor>, t: Throwable) {

                    Dial_Close()
                    Toast.makeText(
                        this@Act_Tozeidetail,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })

            call?.request()


        } catch (ex: Exception) {
            Dial_Close()
        }
    }

    /**
     * Fetches the permit's item summary. IsTour decides whether the response is saved, and it is
     * also passed to Save as Save's show-list flag, so any saving request continues into RunStart
     * and the invoice download.
     */
    fun Send_Rrequest(id: String, IsTour: Boolean, IsShowList: Boolean) {


        try {



            var token = Token()

            DialLoad()
            token.setCpuId(cpuID)
            token.setActivationCode(activationCode)
            token.setUserName(BaseAvtivity.user)


            var server = BaseServer()
            var api = server.getApi("${baseUrl}")

            var call = api?.AghlamMojavazForoshList(token, id)
            call?.enqueue(object : Callback<sargam> {
                override fun onFailure(call: Call<sargam>, t: Throwable) {
                    Dial_Close()
                    Log.i("svnsadvnavd", "${t.message}")
                    Toast.makeText(
                        this@Act_Tozeidetail,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                }

                override fun onResponse(call: Call<sargam>, response: Response<sargam>) {
                    Log.i("vsdv", "${response.body()?.toString()}")
                    if (response.isSuccessful) {

                        var msg = response.body()

                        var b = response.body()?.getCode()
                        // As in Send_Start_1, Send_End and RunStart, a 200 code with a non-null
                        // error field is the path that proceeds. Here that path sets textView26 to
                        // the summary link with tag "0".
                        if (b == 200) {
                            if (msg?.getError() != null) {

                                textView26.setText("مشاهده  سرجمع اقلام فاکتور")
                                textView26.tag = "0"

                                if (IsTour) {
                                    // The loading dialog is reopened because Save works on a
                                    // background thread and decides itself when to close the
                                    // dialog or continue into RunStart.
                                    DialLoad()
                                    Save(msg, IsTour)
                                } else {
                                    Dial_Close()
                                }
                            } else {
                                Dial_Close()
                            }
                        } else {
                            Dial_Close()
                            Toast.makeText(this@Act_Tozeidetail, "${msg?.getMsg()}", Toast.LENGTH_LONG)
                                .show()
                        }

                    } else {
                        Dial_Close()
                        Toast.makeText(
                            this@Act_Tozeidetail,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

            })

            call?.request()


        } catch (ex: Exception) {
            Dial_Close()
        }
    }

    /**
     * Replaces the local tour cache with this response on a background thread. The four tour
     * tables are cleared, each summary item becomes an ItemsSargam row, and one Tours row is built
     * from data, so onCreate can restore the permit after a restart.
     */
    fun Save(sargam: sargam, IsShowList: Boolean) {
        object : Thread() {
            override fun run() {

                if (sargam.getResult().isNullOrEmpty()) {
                    runOnUiThread {
                        Dial_Close()
                    }
                    return
                }

                // All four tables are emptied before any insert, so rows from a previous permit
                // are gone before this one's rows are written. FactorsinTours and DetailFactor are
                // refilled later by RunStart.
                database?.ItemsSargamDao_A()?.nukeTable()
                database?.DetailFactorDao_A()?.nukeTable()
                database?.FactorsinToursDao_A()?.nukeTable()
                database?.ToursDao_A()?.nukeTable();


                // An empty or missing result returns before the tables are cleared and closes the
                // loading dialog.
                if (sargam.getResult()?.size!! > 0) {
                    sargam.getResult()?.let {
                        for (v in it) {
                            // This loop variable shadows the parameter. Inside the loop, sargam is
                            // the new ItemsSargam row.
                            var sargam = ItemsSargam()

                            // Each value goes through a string template, so a null from the
                            // response is stored as the text "null".
                            sargam.setJoz("${v.getJoz()}")
                            sargam.setKol("${v.getKol()}")
                            sargam.setMohtava("${v.getMohvah()}")
                            sargam.setVahed("${v.getVah()}")
                            sargam.setNamekala("${v.getNaka()}")


                            database?.ItemsSargamDao_A()?.Inser_ItemsSargamDao(sargam)
                        }
                    }


                    // The Tours row mirrors data field by field. onCreate reads these same fields
                    // back into an ItemMojavezList.
                    var tor = Tours()
                    tor.setKhodro(data?.getCar())
                    tor.setMaghsad(this@Act_Tozeidetail.data?.getWay())
                    tor.setMamorpakhsh(this@Act_Tozeidetail.data?.getMamorp_name())
                    tor.setRanande(this@Act_Tozeidetail.data?.getDriver())
                    tor.setShomarefactor(this@Act_Tozeidetail.data?.getSharh())
                    tor.setTarikh(this@Act_Tozeidetail.data?.getDate())
                    tor.setTedadfactors("${this@Act_Tozeidetail.data?.getCount()}")

                    // If data or its code is null, the template writes the text "null". That is
                    // why onCreate skips a row whose permit number equals "null".
                    tor.setShomaremojavez("${this@Act_Tozeidetail.data?.getCode()}")

                    database?.ToursDao_A()?.Inser_Tours(tor)


                    runOnUiThread {
                        // With IsShowList true the flow continues into the invoice download.
                        // Otherwise it stops here, and only the summary and the tour row have been
                        // saved.
                        if (IsShowList) {
                            DialLoad()
                            RunStart();
                        } else {
                            Dial_Close()
                        }
                    }


                }
            }
        }.start()
    }


    /**
     * Builds the list of invoice numbers, downloads all invoice headers for the tour, and writes
     * one FactorsinTours row and one DetailFactor row for each invoice. Then it starts the
     * per-invoice item download at index 0 of that list.
     */
    fun RunStart() {

        var list = ArrayList<String>()

        var Str = ""
        if (this@Act_Tozeidetail.data != null) {
            Str = "${this@Act_Tozeidetail.data?.getCode()}"

            // The invoice string is split on '-'. For example "101-102-103" gives ["101", "102",
            // "103"], and "101" without a dash gives a one-element list. The !! throws if the
            // permit has no invoice string.
            if (this@Act_Tozeidetail.data?.getSharh()!!.contains("-")) {
                list = "${this@Act_Tozeidetail.data?.getSharh()}".split("-") as ArrayList<String>
            } else {
                list.add("${this@Act_Tozeidetail.data?.getSharh()}")

            }
        } else {
            // Without a permit object, the invoice string saved under Factors in onCreate is used,
            // together with the stored tour number.
            val Factors = share?.getString("Factors","")
            Str = "${getNumberMojavez()}"
            if (Factors?.contains("-")!!) {
                list = Factors!!.split("-") as ArrayList<String>
            } else {
                list.add(Factors!!)

            }
        }

        try {




            var token = Token()


            token.setCpuId(cpuID)
            token.setActivationCode(activationCode)
            token.setUserName(BaseAvtivity.user)


            var server = BaseServer()
            var api = server.getApi("${baseUrl}")

            // ListFactor is asked for every invoice of the tour id in Str. The list built above is
            // only used afterwards, for the per-invoice item requests.
            var call = api?.ListFactor(token, Str)
            call?.enqueue(object : Callback<listaghlamfactors> {
                override fun onFailure(call: Call<listaghlamfactors>, t: Throwable) {
                    Dial_Close()
                    Log.i("svnsadvnavd", "${t.message}")
                    Toast.makeText(
                        this@Act_Tozeidetail,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                }

                override fun onResponse(
                    call: Call<listaghlamfactors>,
                    response: Response<listaghlamfactors>
                ) {
                    if (response.isSuccessful) {

                        var msg = response.body()

                        var b = response.body()?.getCode()
                        if (b == 200) {
                            if (msg?.getError() != null) {

                                var list22 = response.body()?.getResult()
                                if (list22 != null) {


                                    // withIndex gives each invoice its position in the response.
                                    // That position is stored as SortItem, so the server's order
                                    // can be restored locally.
                                    for ((order, it2) in list22.withIndex()) {
                                        var ff=FactorsinTours()

                                        // Coordinates and the Shmo value are set only when their
                                        // text form is not blank. The remaining fields are copied
                                        // as they are.
                                        if ("${it2?.getLat()}".isNotBlank()) {
                                            ff.setLat("${it2?.getLat()}")
                                        }

                                        if ("${it2?.getLng()}".isNotBlank()) {
                                            ff.setLng("${it2?.getLng()}")
                                        }


                                        if ("${it2?.getShmo()}".isNotBlank()) {
                                            ff.setShmo("${it2?.getShmo()}")
                                        }

                                        // An existing row with this invoice number is deleted
                                        // before the insert, so downloading again replaces the
                                        // invoice instead of adding a duplicate. DetailFactor is
                                        // handled the same way below.
                                        database?.FactorsinToursDao_A()?.DelById("${it2?.getShomare()}")
                                        ff.setAddress(it2?.getAddress())
                                        ff.setStatus("${it2?.getStatus()}")
                                        ff.setNamemoshtaree(it2?.getNameCustomer())
                                        ff.setMobile(it2?.getPhone())
                                        ff.setTel1(it2?.getTell1())
                                        ff.setTel2(it2?.getTell2())
                                        ff.setSortItem(order)

                                        ff?.setDate(it2?.getDate())
                                        ff?.setManCustomer(it2?.getManCustomer())
                                        ff.setNumberfactor("${it2?.getShomare()}")
                                        // Amounts are stored as grouped display strings from
                                        // ConvertClean. For example "1234567.0" is stored as
                                        // "1,234,567".
                                        ff.setTamamshode(ConvertClean("${it2?.getPrice()}"))

                                        ff.setKol(ConvertClean("${it2?.getKol()}"))
                                        // Each invoice is tagged with the stored tour number, not
                                        // with Str. The two differ when a permit object is held
                                        // but no tour has started yet.
                                        ff.setNumbermojavez("${getNumberMojavez()}")

                                        ff.setAddressCustomer(it2?.getAddressCustomer())
                                        ff.setNameCustomer(it2?.getNameCustomer())
                                        ff.setCreateDateSaleInvoice(it2?.getCreateDateSaleInvoice())
                                        ff.setCreateTimeSaleInvoice(it2?.getCreateTimeSaleInvoice())
                                        ff.setEconomicCode(it2?.getEconomicCode())
                                        ff.setIdCartCustomer(it2?.getIdCartCustomer())
                                        ff.setTotalAccountBalance(it2?.getTotalAccountBalance())
                                        ff.setDescription(it2?.getDescription())
                                        ff.setFootnote(it2?.getFootnote())
                                        ff.setPreviousDebtCustomer(it2?.getPreviousDebtCustomer())



                                        database?.FactorsinToursDao_A()?.Inser_FactorsinTours(ff)

                                        database?.DetailFactorDao_A()?.DelById("${it2?.getShomare()}")
                                        val detail = DetailFactor()



                                        // Every detail amount is set only when its text form is
                                        // not blank. Set amounts are formatted through
                                        // ConvertClean like the header amounts.
                                        if ("${it2?.getSumAll()}".isNotBlank()) {
                                            detail.setJamfactor(
                                                ConvertClean("${it2?.getSumAll()}")
                                            )
                                        }


                                        if ("${it2?.getBarbari()}".isNotBlank()) {
                                            detail.setBarbari(ConvertClean("${it2?.getBarbari()}"))
                                        }

                                        if ("${it2?.getOffer()}".isNotBlank()) {
                                            detail.setTakhfifat(ConvertClean("${it2?.getOffer()}"))
                                        }

                                        if ("${it2?.getAll()}".isNotBlank()) {
                                            detail.setTamamshode(ConvertClean("${it2?.getAll()}"))
                                        }

                                        if ("${it2?.getTax()}".isNotBlank()) {
                                            detail.setAvarez(ConvertClean("${it2?.getTax()}"))
                                        }
                                        if ("${it2?.getDate()}".isNotBlank()) {
                                            detail.setDate("${it2?.getDate()}")
                                        }
                                        if ("${it2?.getSysId()}".isNotBlank()) {
                                            detail.setSysId("${it2?.getSysId()}")
                                        }
                                        if ("${it2?.getSysName()}".isNotBlank()) {
                                            detail.setSysName("${it2?.getSysName()}")
                                        }

                                        detail.setNumberfactor("${it2?.getShomare()}")
                                        database?.DetailFactorDao_A()
                                            ?.Inser_DetailFactorDao(detail)
                                    }
                                }
                                // The item walk starts only after every header row has been
                                // written. It also starts when the result list is null, using the
                                // invoice list built from the permit.
                                RunStepByStepFactors(list, 0, Str)

                            } else {
                                Toast.makeText(
                                    this@Act_Tozeidetail,
                                    "مشکلی در ارتباط با سرور به وجود آمده است",
                                    Toast.LENGTH_LONG
                                ).show()
                                Dial_Close()
                            }
                        } else {
                            Dial_Close()
                            Toast.makeText(this@Act_Tozeidetail, "${msg?.getMsg()}", Toast.LENGTH_LONG)
                                .show()
                        }

                    } else {
                        Dial_Close()
                        Toast.makeText(
                            this@Act_Tozeidetail,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
            call?.request()


        } catch (ex: Exception) {
            Dial_Close()
        }
    }

    /**
     * Requests the items of the invoice at position counter in the list and passes the response to
     * RunStepByStepFactorsCallback, together with the counter, the list, the tour number and the
     * invoice number in an ObjectRef. An empty list sends "0" as the invoice number. A counter
     * outside the list throws, and the catch logs it and closes the dialog.
     */
    fun RunStepByStepFactors(List: ArrayList<String>, counter: Int, tourNumber: String) {
        try {
            // The dialog is posted to the main thread, so this method can be called from any
            // thread.
            runOnUiThread {
                DialLoad()
            }
            var Numer = "0"
            if (List.size > 0) {
                Numer = List.get(counter)
            }

            var token = Token()

            token.setCpuId(cpuID)
            token.setActivationCode(activationCode)
            token.setUserName(BaseAvtivity.user)


            var server = BaseServer()

            var api = server.getApi("${baseUrl}")

            var call = api?.ListFactorItems(token, Numer.toString())
            call?.enqueue(RunStepByStepFactorsCallback(counter, List, this, tourNumber, Ref.ObjectRef<String>().also { it.element = Numer }))
            call?.request()


        } catch (ex: Exception) {
            Log.i("SVsdvsv", "${ex.message}")
            Dial_Close()
        }
    }

    /**
     * Uploads stored location rows in batches of up to 50. The first 50 rows go out in the Device
     * call, and AddToserverLocationCallback receives that batch, the database and the connection
     * values. When the table is empty it goes straight to the end-of-tour location step.
     */
    fun AddToserverLocation(data:dataabse,cpuid2:String?,user2:String,activationCode2:String,baseurl2:String?,context:Context) {
        var list = data.LocTblDao_A().GetLocTblDao()

        // Count is only compared with zero. For example 120 rows give ceil(2.4) = 3 and 0 rows
        // give 0, so any stored row at all takes the upload branch.
        val Count = Math.ceil((list.size / 50.00)).toInt()
        if (Count != 0) {
            var List221 = data.LocTblDao_A().GetMore(50, 0)


            var list_temp = ArrayList<Loci>()

            for (i in List221.indices) {
                var loc = Loci()
                // Rows missing either coordinate are left out of the upload. They are still in
                // List221, so the callback deletes them with the batch.
                if (List221[i].getLat() != null && List221[i].getLng() != null) {

                    loc.setLat(List221[i].getLat()?.toDouble()!!)
                    loc.setLng(List221[i].getLng()?.toDouble()!!)
                    loc.setTimedate(List221[i].getTimeDate())
                    loc.setData(List221[i].getDate())
                    loc.setTime(List221[i].getTime())

                    list_temp.add(loc)

                }
            }


            var server = LocationServer()

            var token = Token()

            server.setLoc(list_temp)

            token.setCpuId(cpuid2)
            token.setUserName(user2)
            token.setActivationCode(activationCode2)


            var serverbase = BaseServer()
            // The base URL must not be null here, because !! throws. The other requests instead
            // turn the field into a string template.
            var api = serverbase.getApi(baseurl2!!)

            var call = api!!.Device(token, server)


            call.enqueue(AddToserverLocationCallback(List221, data, this, cpuid2, user2, activationCode2, baseurl2, context))

        } else {

            // With nothing left to upload, getLastLocation with IsStart false fetches a position
            // and ends in Send_End.
            getLastLocation(false,"${getNumberMojavez()}")
            Dial_Close()
        }
    }

    /**
     * Tells the server the tour has started at the given coordinates. On success it stores the
     * tour number and the server's start time and date, marks the data complete, and switches this
     * screen to the in-tour state.
     */
    fun Send_Start_1(NumberMojavez: String, lat: String, lng: String) {
        try {

            runOnUiThread {
                DialLoad()
            }



            var token = Token()

            token.setCpuId(cpuID)
            token.setActivationCode(activationCode)
            token.setUserName(BaseAvtivity.user)


            var Loc = loc()
            Loc.setLat(lat)
            Loc.setLng(lng)


            var server = BaseServer()
            var api = server.getApi("${baseUrl}")

            var call = api?.Start(
                token,
                NumberMojavez,
                Loc
            )
            call?.enqueue(object : Callback<ModelStart> {
                override fun onFailure(call: Call<ModelStart>, t: Throwable) {
                    Dial_Close()
                    Log.i("svnsadvnavd", "${t.message}")
                    Toast.makeText(
                        this@Act_Tozeidetail,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                }

                override fun onResponse(call: Call<ModelStart>, response: Response<ModelStart>) {
                    if (response.isSuccessful) {

                        var da = response.body()

                        var b = response.body()?.getCode()
                        if (b == 200) {
                            if (da?.getError() != null) {

                                // The permit list screen is finished through its static reference
                                // when that reference is set.
                                Act_ListMojavez.Act?.finish()
                                runOnUiThread {

                                    share?.edit()?.putString(
                                        contans.NumberMojavez,
                                        NumberMojavez
                                    )?.apply()
                                    share?.edit()?.putString(
                                        contans.StartTime,
                                        da?.getResult()?.getTime()
                                    )?.apply()
                                    share?.edit()?.putString(
                                        contans.StartDate,
                                        da?.getResult()?.getDate()
                                    )?.apply()
                                    setNumberMojavez(NumberMojavez)

                                    // These are the same view states onCreate sets when it finds a
                                    // stored tour number: refresh hidden, the end label shown, and
                                    // button17 visible.
                                    imageView4.visibility = View.GONE
                                    button15.text = "پایان تور"
                                    button17.visibility = View.VISIBLE
                                    Toast.makeText(
                                        this@Act_Tozeidetail,
                                        "اطلاعات به صورت کامل با موفقیت دریافت شد",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    // The completeness flag is set after the other changes. Once
                                    // it is true, button2 opens the list directly and textView26
                                    // opens the local summary.
                                    share?.edit()?.putBoolean(contans.IsCompeletDataTaraz, true)?.apply()
                                    Dial_Close()
                                }
                            } else {
                                Toast.makeText(
                                    this@Act_Tozeidetail,
                                    "مشکلی در ارتباط با سرور به وجود آمده است",
                                    Toast.LENGTH_LONG
                                ).show()
                                Dial_Close()
                            }
                        } else {
                            Dial_Close()
                            Toast.makeText(this@Act_Tozeidetail, "${da?.getMsg()}", Toast.LENGTH_LONG)
                                .show()
                        }
                    } else {
                        Dial_Close()
                        Toast.makeText(
                            this@Act_Tozeidetail,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
            call?.request()


        } catch (ex: Exception) {
            Dial_Close()
        }
    }

    /**
     * Gets a position and then starts the tour when IsStart is true, or ends it otherwise. The pda
     * and pluspda packages use the Baidu provider, reject devices whose model does not start with
     * "AMP", and send 0,0 when there is no connection. Other builds use the fused provider's last
     * location when sendLoc is on, and 0,0 when it is off. Without permission it only closes the
     * dialog.
     */
    fun getLastLocation(IsStart:Boolean,NumberMojavez:String) {




        if (checkPermissions()) {

            if (isLocationEnabled()) {
                if (getPackageName() == "com.example.atirantozee.pda" || getPackageName() == "com.example.atirantozee.pluspda") {

                    if (!Build.MODEL.startsWith("AMP")) {
                        Toast.makeText(this,"این برنامه برای این دستگاه بهینه نشده است",1).show()
                        return;
                    }
                    if (IsConnent()) {

                        DialLoad()
                        val manager = BaiduLocation.getInstance()
                        manager.init(getApplicationContext());
                        manager.startLocation(object : BaiduLocation.IBaiduLocationCallback {
                            override fun onLocation(p0: LocationInfo?) {
                                // Updates stop at the first non-null fix, and that fix decides the
                                // request.
                                if (p0 != null) {
                                    Dial_Close()
                                    manager.stopLocation()
                                    // LocCurrent is created here when it is still null, so the
                                    // fix is kept and passed to Send_End.
                                    if (LocCurrent == null) {
                                        LocCurrent = Location("")
                                    }
                                    LocCurrent?.latitude = p0.latitude
                                    LocCurrent?.longitude = p0.longitude
                                    if (IsStart) {
                                        // A start is sent only when no tour number is stored, so a
                                        // tour that is already running is not started again.
                                        if (this@Act_Tozeidetail.getNumberMojavez().isNullOrBlank()) {
                                            Send_Start_1(
                                                NumberMojavez,
                                                "${p0.latitude}",
                                                "${p0.longitude}"
                                            )
                                        }
                                    } else {
                                        Send_End("${getNumberMojavez()}", "${LocCurrent?.latitude}", "${LocCurrent?.longitude}")
                                    }
                                }
                            }
                        }, 5000);
                    }
                    else
                    {   LocCurrent?.latitude = 0.0
                        LocCurrent?.longitude = 0.0
                        if (IsStart) {
                            if (this@Act_Tozeidetail.getNumberMojavez().isNullOrBlank()) {
                                Send_Start_1(
                                    NumberMojavez,
                                    "0",
                                    "0"
                                )
                            }
                        } else {
                            Send_End("${getNumberMojavez()}", "${LocCurrent?.latitude}", "${LocCurrent?.longitude}")
                        }
                    }
                }
             else
                {
                    try {
                        // The flag is read again so that a change made in settings since onCreate
                        // takes effect.
                        SendLoc =
                            share?.getBoolean(contans.sendLoc, false)!!

                        if (SendLoc!!)
                        {
                            mFusedLocationClient!!.lastLocation.addOnCompleteListener { it ->
                                var data = it.result
                                // A null last location means the provider has no cached fix. The
                                // method then stops with a toast and sends no request.
                                if (data == null) {
                                    Dial_Close()
                                    Toast.makeText(this@Act_Tozeidetail, "موقعیت مکانی دریافت نشد",Toast.LENGTH_SHORT).show()
                                } else {
                                    LocCurrent = it.result

                                    // When a tour number already exists, the start path does not
                                    // contact the server. It only marks the data complete locally
                                    // and shows the success toast; the sendLoc-off branch below
                                    // does the same.
                                    if (IsStart) {
                                        if (getNumberMojavez().isNullOrBlank()) {
                                            Send_Start_1(
                                                NumberMojavez,
                                                "${data.latitude}",
                                                "${data.longitude}"
                                            )
                                        }
                                        else
                                        {
                                            Toast.makeText(
                                                this@Act_Tozeidetail,
                                                "اطلاعات به صورت کامل با موفقیت دریافت شد",
                                                Toast.LENGTH_LONG
                                            ).show()
                                            share?.edit()?.putBoolean(contans.IsCompeletDataTaraz, true)?.apply()
                                            Dial_Close()
                                        }
                                    } else {
                                        Send_End("${getNumberMojavez()}", "${LocCurrent?.latitude}", "${LocCurrent?.longitude}")
                                    }
                                }
                            }


                        }
                        else
                        {
                            // With location sending off, the start or end request goes out with
                            // 0,0 as its coordinates.
                            if (IsStart) {
                                if (getNumberMojavez().isNullOrBlank()) {
                                   runOnUiThread {
                                       DialLoad()
                                   }
                                    Send_Start_1(
                                        NumberMojavez,
                                        "0",
                                        "0"
                                    )
                                }
                                else
                                {
                                    Toast.makeText(
                                        this@Act_Tozeidetail,
                                        "اطلاعات به صورت کامل با موفقیت دریافت شد",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    share?.edit()?.putBoolean(contans.IsCompeletDataTaraz, true)?.apply()
                                    Dial_Close()
                                }
                            } else {
                               runOnUiThread {
                                    DialLoad()
                                }
                                Send_End("${getNumberMojavez()}", "0", "0")
                            }
                        }



                    }catch (ex:Exception)
                    {
                        Dial_Close()
                    }
                }


            } else {
                // With location services off, the settings screen opens only when sendLoc is on.
                // In both cases no request is sent.
                Toast.makeText(this, "Please turn on your location...",1).show()

                if (SendLoc!!)
                {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }

                Dial_Close()
            }
        } else {

            Dial_Close()
        }
    }

    /**
     * Whatever the request or result code, coming back from the invoice list repeats the three
     * pending-record queries off the main thread. button17 is hidden if any returns rows; this
     * method never shows it again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        object : Thread() {
            override fun run() {
                val payments = database?.HeaderDaryaftDao_A()?.GetHeaderDaryaftDao2()
                val returns = database?.DetailFactHeaderDao_A()?.DetailFactHeaderDaoDao2()
                val customerReturns = database?.ReturnCustomerDao_A()?.GetReturnCustomerDao2()

                if (payments?.size!! > 0) {
                    runOnUiThread {
                        button17.visibility =
                            View.GONE
                    }
                }

                if (returns?.size!! > 0) {
                    runOnUiThread {
                        button17.visibility =
                            View.GONE
                    }
                }

                if (customerReturns?.size!! > 0) {
                    runOnUiThread {
                        button17.visibility =
                            View.GONE
                    }
                }
            }
        }.start()


    }


    /**
     * On success, the stored tour number and times are cleared, the local tour tables and saved
     * signature images are wiped (SendEndThread), and the screen returns to the tour list. On any
     * failure nothing local changes.
     */
    fun Send_End(tourId: String, lat: String, lng: String) {
        // The dialog is opened before the try, so the catch and every callback branch close the
        // same dialog.
        DialLoad()
        try {
            Log.i("djjdfjdjf", "${lat}")
            Log.i("djjdfjdjf", "${lng}")



            var token = Token()

            token.setCpuId(cpuID)
            token.setActivationCode(activationCode)
            token.setUserName(BaseAvtivity.user)
            var l = loc()
            l.setLat(lat)


            l.setLng(lng)
            var server = BaseServer()
            var api = server.getApi("${baseUrl}")


            var call = api?.End(
                token,
                tourId,
                l
            )
            call?.enqueue(object : Callback<ModelStart> {
                override fun onFailure(call: Call<ModelStart>, t: Throwable) {
                    Dial_Close()
                    Log.i("svnsadvnavd", "${t.message}")
                    Toast.makeText(
                        this@Act_Tozeidetail,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                }

                override fun onResponse(call: Call<ModelStart>, response: Response<ModelStart>) {
                    if (response.isSuccessful) {

                        var da = response.body()

                        var b = response.body()?.getCode()
                        if (b == 200) {
                            // The preferences are cleared before SendEndThread starts. A restart
                            // during that background work therefore finds no tour number and no
                            // completeness flag.
                            if (da?.getError() != null) {

                                share?.edit()?.putString(
                                    contans.NumberMojavez,
                                    ""
                                )?.apply()
                                share?.edit()?.putBoolean(contans.IsCompeletDataTaraz, false)?.apply()
                                share?.edit()?.putString(
                                    contans.StartTime,
                                    ""
                                )?.apply()
                                share?.edit()?.putString(
                                    contans.StartDate,
                                    ""
                                )?.apply()

                                SendEndThread(this@Act_Tozeidetail).start()
                            } else {
                                Toast.makeText(this@Act_Tozeidetail, "${da?.getMsg()}", Toast.LENGTH_LONG)
                                    .show()
                                Dial_Close()

                            }
                        } else {
                            Dial_Close()
                            Toast.makeText(this@Act_Tozeidetail, "${da?.getMsg()}", Toast.LENGTH_LONG)
                                .show()

                        }
                    } else {
                        Dial_Close()
                        Toast.makeText(
                            this@Act_Tozeidetail,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }


                }
            })
            call?.request()


        } catch (ex: Exception) {

            Dial_Close()
        }
    }


    /**
     * Asks the server to close the stored tour outright. Success needs a 200 code, a non-null
     * error field and a true result. Only then are the same four preferences cleared as in
     * Send_End and GameOverThread started. A false result shows the server message and keeps the
     * local state.
     */
    fun GameOver() {
        DialLoad()
        try {

            var token = Token()

            token.setCpuId(cpuID)
            token.setActivationCode(activationCode)
            token.setUserName(BaseAvtivity.user)


            var l = loc()


            var server = BaseServer()
            var api = server.getApi("${baseUrl}")


            var call = api?.GameOver(
                token,
                "${getNumberMojavez()}"
            )
            call?.enqueue(object : Callback<ModelGameOver> {
                override fun onFailure(call: Call<ModelGameOver>, t: Throwable) {
                    Dial_Close()
                    Log.i("svnsadvnavd", "${t.message}")
                    Toast.makeText(
                        this@Act_Tozeidetail,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                }

                override fun onResponse(call: Call<ModelGameOver>, response: Response<ModelGameOver>) {
                    Log.i("vsdv", "${response.body()?.toString()}")
                    if (response.isSuccessful) {

                        var da = response.body()

                        var b = response.body()?.getCode()
                        if (b == 200) {
                            if (da?.getError() != null) {


                                // The !! throws if the result field is missing from the body.
                                if (da?.getResult()!!) {




                                    share?.edit()?.putString(
                                        contans.NumberMojavez,
                                        ""
                                    )?.apply()
                                    share?.edit()?.putBoolean(contans.IsCompeletDataTaraz, false)?.apply()
                                    share?.edit()?.putString(
                                        contans.StartTime,
                                        ""
                                    )?.apply()
                                    share?.edit()?.putString(
                                        contans.StartDate,
                                        ""
                                    )?.apply()

                                    GameOverThread(this@Act_Tozeidetail).start()
                                } else {
                                    Dial_Close()
                                    Toast.makeText(
                                        this@Act_Tozeidetail,
                                        "${da?.getMsg()}",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            } else {
                                Dial_Close()
                                Toast.makeText(this@Act_Tozeidetail, "${da?.getMsg()}", Toast.LENGTH_LONG)
                                    .show()

                            }
                        } else {
                            Dial_Close()
                            Toast.makeText(this@Act_Tozeidetail, "${da?.getMsg()}", Toast.LENGTH_LONG)
                                .show()
                        }
                    } else {
                        Dial_Close()
                        Toast.makeText(
                            this@Act_Tozeidetail,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            })
            call?.request()


        } catch (ex: Exception) {
            Dial_Close()
        }
    }


    /**
     * Deletes the files directly inside the folder named in pa under the public Pictures
     * directory. It does not go into subfolders. A missing folder is only logged, and any
     * exception, such as listFiles returning null, is ignored.
     */
    fun DeletFilesSig() {
        var pa = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + File.separator + "ZenveroSigntozie/"}"
        var file2 = File(pa)
        try {
            var a = file2.isDirectory
            if (a) {
                for (f in file2.listFiles()!!) {
                    f.delete()
                }
            } else
                Log.i("Dvsvs", "AA")

        } catch (ex: Exception) {

        }
    }

    /**
     * Fills the eight permit fields on screen from da. Each null value is replaced by the same
     * fixed placeholder text instead of showing "null".
     */
    fun SetDa(da: ItemMojavezList) {
        if (da.getCode() != null) {
            textView14.text = "${da.getCode()}"
        } else {
            textView14.text = "نامشخص"
        }
        if (da.getCount() != null) {
            textView13.text = "${da.getCount()}"
        } else {
            textView13.text = "نامشخص"
        }
        if (da.getDate() != null) {
            textView12.text = "${da.getDate()}"
        } else {
            textView12.text = "نامشخص"
        }
        if (da.getCar() != null) {
            textView18.text = "${da.getCar()}"
        } else {
            textView18.text = "نامشخص"
        }
        if (da.getDriver() != null) {
            textView19.text = "${da.getDriver()}"
        } else {
            textView19.text = "نامشخص"
        }
        if (da.getMamorp_name() != null) {
            textView20.text = "${da.getMamorp_name()}"
        } else {
            textView20.text = "نامشخص"
        }
        if (da.getWay() != null) {
            textView22.text = "${da.getWay()}"
        } else {
            textView22.text = "نامشخص"
        }

        if (da.getSharh() != null) {
            textView24.text = "${da.getSharh()}"
        } else {
            textView24.text = "نامشخص"
        }
    }

    /**
     * Turns a numeric string into a whole number with thousands separators, or returns the input
     * unchanged when that fails. For example "1234567.0" becomes "1234567.00", is trimmed to
     * "1234567", and is formatted as "1,234,567". "12.5" becomes "12.50" and then "12.5"; toLong
     * then throws, so "12.5" is returned as given. Non-numeric text is also returned unchanged.
     */
    fun ConvertClean(mablhReso: String): String {
        val formatter = DecimalFormat("###,###,###,###,###")

        var AssrealValue: String

        try {

            // Rounding to two decimals first means 1.999 becomes "2.00" and then "2". A value like
            // "100.00" loses only the zeros after the point, because trimEnd stops at the '.'.
            AssrealValue =
                String.format("%.2f", mablhReso.toDouble())



            AssrealValue = formatter.format(
                AssrealValue
                    .trimEnd('0')
                    .trimEnd('.')
                    .toLong()
            )

        } catch (ex: Exception) {
            AssrealValue = mablhReso

        }
        return AssrealValue
    }
}
