/*
 * Shows one factor, received as the serializable "data" extra, with its customer, totals and item
 * list, and runs the actions taken on it: printing, return records, receipts, signature capture,
 * and confirming or cancelling delivery. When getNumberMojavez() is non-blank, onCreate reads the
 * local tables on a worker thread to restore the items, saved description, receiver name,
 * signature path and three activeSanad flags. If no local items are found, or that value is blank,
 * Send_Rrequest loads the items from the server and SaveData stores them. RunAll sends the first
 * pending receipt, return-factor or return-customer record; when none is pending, it confirms
 * delivery through getLastLocation2 and RunAccept. Server calls use BaseServer with a Token built
 * from cpuID, activationCode and user, and successful results are passed to the worker thread
 * classes. Those classes share datamain, adapter.Lis, signa_url and the sended flags with this
 * activity.
 */
package com.example.atirantozee

import android.app.Dialog
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.Zenvero.Anbar.Server.BaseServer
import com.amobilepayment.android.androidposlocationlib.baidu.BaiduLocation
import com.example.atirantozee.AccessDataBase.FactorsinToursDao
import com.example.atirantozee.AccessDataBase.ItemsFactorDao
import com.example.atirantozee.Adapters.adapter_kalas
import com.example.atirantozee.Adapters.adapter_reason_return
import com.example.atirantozee.Models.Bankpayment
import com.example.atirantozee.Models.InfoFactor
import com.example.atirantozee.Models.ModelNetConfirm
import com.example.atirantozee.Models.ModelReturnCustomer
import com.example.atirantozee.Models.ModelReturnSale
import com.example.atirantozee.Models.ModelSettled
import com.example.atirantozee.Models.ModelsItemsOfFactor
import com.example.atirantozee.Models.Token
import com.example.atirantozee.Models.backSail
import com.example.atirantozee.Models.confirmNet
import com.example.atirantozee.Models.listBackSalemodel
import com.example.atirantozee.Models.listProduct
import com.example.atirantozee.Models.payment
import com.example.atirantozee.Models.posserver
import com.example.atirantozee.Tables.DetailFactor
import com.example.atirantozee.Tables.FactorsinTours
import com.example.atirantozee.Tables.HeaderDaryaft
import com.example.atirantozee.Tables.ItemsDaryaftCheck
import com.example.atirantozee.Tables.ItemsDaryaftPoses
import com.example.atirantozee.Tables.ItemsFactor
import com.example.atirantozee.Tables.Products_Customer
import com.example.atirantozee.Tables.RetournReason
import com.example.atirantozee.Tables.ReturnCustomer
import com.example.atirantozee.Tables.ReturnFactHeader
import com.example.atirantozee.Tables.ReturnFactorDatabase
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.math.BigDecimal
import java.math.BigInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Act_Factor : BaseAvtivity() {
    /**
     * Set to true in onCreate once a local FactorsinTours row is found for this factor's number.
     */
    var signa: Boolean = false
    var date: String = ""
    /**
     * The factor taken from the "data" extra. Its shomare is the key for every local query and
     * server request in this activity. If it is null, datamain?.shomare.toString() gives the text
     * "null", and that text is what the queries and requests receive.
     */
    var datamain: InfoFactor? = null

    /**
     * Created empty in onCreate. Its Lis holds the listProduct rows, filled either from the local
     * ItemsFactor table or from the server. Lis is then read for printing, passed to the
     * return-factor screen, and checked item by item with getActive() before delivery can be
     * confirmed.
     */
    var adapter: adapter_kalas? = null
    /**
     * Starts as an empty InfoFactor in onCreate and is replaced by datamain when the "data" extra
     * is present.
     */
    var tempServerFactor: InfoFactor? = null
    /**
     * The first local FactorsinTours row for this factor, set by the onCreate restore thread.
     * Printing dereferences it with !!, so a print needs that row to have been loaded.
     */
    var tempDataBaseFactor: FactorsinTours? = null

    /**
     * The first local DetailFactor row. It is set only when local items exist, and like
     * tempDataBaseFactor it must be present before the print action runs.
     */
    var tempDataBaseDetailFactor: DetailFactor? = null
    var manhesab = ""
    var FileEmza = ""
    var Reciver = ""
    /**
     * Assigned asynchronously on the IO dispatcher in onCreate. Every location method dereferences
     * it with !! inside a try, so a call made before the assignment finishes ends in the catch and
     * sends nothing.
     */
    var mFusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Tracks the return-customer record (section con_23, icon imageView17). True means the record
     * is marked sent, and tapping imageView17 no longer opens Act_Produts.
     */
    var sended: Boolean = false
    /**
     * Tracks the return-factor record (section con_229). True means it is marked sent, and
     * imageView17_2 no longer opens Act_Return_Factor.
     */
    var sendedFact: Boolean = false
    /**
     * Tracks the receipt record (section con_229_000). It is written from the HeaderDaryaft
     * activeSanad flag in onCreate and from results with request code 94.
     */
    var sendedDaryaft: Boolean = false

    /**
     * Gets coordinates and then calls RunCansel, which reports a cancellation with a reason to the
     * server. Nothing happens unless checkPermissions() is true. For builds other than the two
     * listed pda packages, it uses the fused last known location. For those two packages, it uses
     * BaiduLocation, but only on models whose name starts with "AMP". When location is off, it
     * shows a toast and opens the settings screen only if getSendLoc() is true.
     */
    private fun getLastLocation(desc: String, idReason: String, dialog: Dialog) {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                if (packageName != "com.example.atirantozee.pda" && packageName != "com.example.atirantozee.pluspda") {
                    try {
                        // lastLocation can complete with a null result when the device has no
                        // cached fix. In that case the code only logs, no request is sent, and the
                        // reason dialog stays open.
                        mFusedLocationClient!!.lastLocation.addOnCompleteListener { task ->

                            try {
                                if (task.result == null) {
                                    Log.i("sacascascacas", "Null")
                                } else {
                                    Log.i("sacascascacas", task.result!!.latitude.toString())
                                    task.result
                                    var lat = task.result!!.latitude.toString()
                                    var lng = task.result!!.longitude.toString()
                                    // The factor number and the getNumberMojavez() text travel
                                    // with the coordinates. A null getNumberMojavez() becomes the
                                    // text "null".
                                    RunCansel(
                                        lat,
                                        lng,
                                        desc,
                                        idReason,
                                        datamain?.shomare.toString(),
                                        getNumberMojavez().toString(),
                                        dialog

                                    )
                                }
                            } catch (e: java.lang.Exception) {

                            }

                        }
                    } catch (e: java.lang.Exception) {
                    }
                } else {
                    // Inside the pda package builds, only models whose Build.MODEL starts with
                    // "AMP" can proceed. Any other model gets a toast and nothing is sent.
                    if (Build.MODEL.toString().startsWith("AMP")) {
                        if (IsConnent()) {
                            DialLoad()
                            val baiduLocation = BaiduLocation.getInstance()
                            baiduLocation.init(applicationContext)
                            // The callback ignores null locations, so stopLocation() and RunCansel
                            // run only once a non-null fix arrives. The second argument passed is
                            // 5 * 1000, that is 5000.
                            baiduLocation.startLocation({ location ->
                                if (location != null) {
                                    baiduLocation.stopLocation()
                                    var lat = location!!.latitude.toString()
                                    var lng = location!!.longitude.toString()
                                    RunCansel(
                                        lat,
                                        lng,
                                        desc,
                                        idReason,
                                        datamain?.shomare.toString(),
                                        getNumberMojavez().toString(),
                                        dialog

                                    )
                                }
                            }, 5 * 1000)
                        } else {
                            // When IsConnent() is false, no fix is requested, and RunCansel is
                            // still called with "0" for both coordinates.
                            var lat = "0"
                            var lng = "0"
                            RunCansel(
                                lat,
                                lng,
                                desc,
                                idReason,
                                datamain?.shomare.toString(),
                                getNumberMojavez().toString(),
                                dialog

                            )
                        }

                    } else {
                        Toast.makeText(
                            this,
                            "این برنامه برای این دستگاه بهینه نشده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

            } else {
                // The settings screen opens only when getSendLoc() is true. A null return from
                // getSendLoc() throws at the !! here.
                Toast.makeText(this, "Please turn on your location...", Toast.LENGTH_LONG).show()
                if (getSendLoc()!!) {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Variant used by btn_11_11. Instead of calling the server, it marks the factor locally as
     * status "3" with the reason, coordinates and description. The work is delegated to the
     * LastLocationTaskThread / LastLocationLocationInfoThread, or done inline when offline.
     */
    private fun getLastLocation_3(desc: String, idReason: String, dia: Dialog) {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                try {
                    if (packageName != "com.example.atirantozee.pda" && packageName != "com.example.atirantozee.pluspda") {
                        try {
                            mFusedLocationClient!!.lastLocation.addOnCompleteListener { task ->

                                try {
                                    if (task.result == null) {
                                        Log.i("sacascascacas", "Null")
                                    } else {
                                        Log.i("sacascascacas", task.result!!.latitude.toString())
                                        task.result
                                        // The fused task is handed whole to
                                        // LastLocationTaskThread, which reads the coordinates
                                        // itself. The dialog is passed along so that thread can
                                        // close it.
                                        LastLocationTaskThread(this, idReason, task, desc, dia).start()

                                    }
                                } catch (e: java.lang.Exception) {

                                }

                            }
                        } catch (e: java.lang.Exception) {
                        }
                    } else {
                        if (Build.MODEL.toString().startsWith("AMP")) {
                            if (IsConnent()) {
                                DialLoad()
                                val baiduLocation = BaiduLocation.getInstance()
                                baiduLocation.init(applicationContext)
                                baiduLocation.startLocation({ location ->
                                    if (location != null) {
                                        baiduLocation.stopLocation()
                                        // Only a non-null Baidu fix reaches
                                        // LastLocationLocationInfoThread, and stopLocation() runs
                                        // first so the listener does not keep firing.
                                        LastLocationLocationInfoThread(this, idReason, location, desc, dia).start()
                                    }
                                }, 5 * 1000)
                            } else {
                                // Offline path. The lookup and update run on a plain Thread, and
                                // all view work, the result and finish() are posted back with
                                // runOnUiThread.
                                Thread {
                                    var list1: List<FactorsinTours>? = null
                                    var data1: FactorsinTours? = null
                                    val db = getDatabase()
                                    if (db != null) {

                                        val dao: FactorsinToursDao? = db.FactorsinToursDao_A()
                                        if (dao != null) {
                                            list1 = dao.GetFactorsinToursBySh(datamain?.shomare.toString())
                                        }
                                    }
                                    // An empty result leaves data1 null, so no row is updated.
                                    if (!list1.isNullOrEmpty()) {
                                        data1 = list1!!.get(0)
                                    }

                                    // Each safe-call assignment does nothing when data1 is null.
                                    // The fields change together only when a row was found.
                                    data1?.status = "3"
                                    data1?.idreason =idReason
                                    data1?.latReson = "0"
                                    data1?.lngReson = "0"
                                    data1?.textreson = desc

                                    var db2 = getDatabase()
                                    if (db2 != null) {
                                        var dao  = db2.FactorsinToursDao_A()
                                        if (dao != null && data1 != null) {
                                            // updataAnbar writes the changed row back. That row
                                            // has status "3", the reason id, "0" for both
                                            // coordinates and the description.
                                            dao.updataAnbar(data1!!)


                                        }
                                    }
                                    // The caller receives RESULT_OK with Type "34", and both the
                                    // reason dialog and this activity close, whether or not a row
                                    // was updated.
                                    runOnUiThread {
                                        val intent = Intent()
                                        intent.putExtra("Type", "34")
                                        setResult(RESULT_OK, intent)
                                        dia.dismiss()
                                        finish()
                                    }

                                }.start()
                            }
                        } else {
                            Toast.makeText(
                                this,
                                "این برنامه برای این دستگاه بهینه نشده است",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                    }
                } catch (e: Exception) {
                    // Any exception while choosing a location source is logged, and Dial_Close()
                    // is called.
                    Log.i("sdvsvsvsv", e.message.toString())
                    Dial_Close()
                }
            } else {
                Toast.makeText(this, "Please turn on your location...", Toast.LENGTH_LONG).show()
                if (getSendLoc()!!) {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Gets coordinates for a delivery confirmation and passes them to RunAccept together with the
     * signa_url field. In the non-pda builds, a false getSendLoc() skips the fix and sends
     * "0","0". On AMP models without a connection, "0","0" is sent as well. Unlike the
     * cancellation paths, location being off always opens the settings screen here. RunAccept
     * calls DialLoad() itself, in addition to the calls made here.
     */
    fun getLastLocation2(desc: String, date2: String) {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                try {
                    if (packageName != "com.example.atirantozee.pda" && packageName != "com.example.atirantozee.pluspda") {
                        try {
                            if (getSendLoc()!!) {
                                mFusedLocationClient!!.lastLocation.addOnCompleteListener { task ->

                                    try {
                                        // DialLoad() runs only once the fused task completes. A
                                        // null fix closes it again with Dial_Close() and shows a
                                        // short toast, so nothing is sent.
                                        DialLoad()
                                        if (task.result == null) {
                                            Dial_Close()
                                            Toast.makeText(
                                                this,
                                                "موقعیت مکانی دریافت نشد",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else {
                                            task.result!!
                                            RunAccept(
                                                task.result!!.latitude.toString(),
                                                task.result!!.longitude.toString(), desc, signa_url
                                            )
                                        }
                                    } catch (e: java.lang.Exception) {
                                        Dial_Close()
                                    }

                                }
                            } else {
                                // When getSendLoc() is false, no location is requested at all, and
                                // the confirmation goes out with zero coordinates.
                                DialLoad()
                                RunAccept("0", "0", desc, signa_url)
                            }
                        } catch (e: java.lang.Exception) {
                            Dial_Close()
                        }
                    } else {
                        if (Build.MODEL.toString().startsWith("AMP")) {
                            if (IsConnent()) {
                                DialLoad()
                                val baiduLocation = BaiduLocation.getInstance()
                                baiduLocation.init(applicationContext)
                                // As in the other location methods, only a non-null fix stops the
                                // listener and triggers the request.
                                baiduLocation.startLocation({ location ->
                                    if (location != null) {
                                        baiduLocation.stopLocation()
                                        RunAccept(
                                            location!!.latitude.toString(),
                                            location!!.longitude.toString(),
                                            desc,
                                            signa_url
                                        )
                                    }
                                }, 5 * 1000)
                            } else {
                                RunAccept("0", "0", desc, signa_url)
                            }
                        } else {
                            Toast.makeText(
                                this,
                                "این برنامه برای این دستگاه بهینه نشده است",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                    }
                } catch (e: Exception) {
                    Log.i("sdvsvsvsv", e.message.toString())
                    Dial_Close()
                }
            } else {
                // Location is off. This variant opens the location settings screen without
                // checking getSendLoc().
                Toast.makeText(this, "Please turn on your location...", Toast.LENGTH_LONG).show()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
        }
    }

    /**
     * Path of the signature image file. It comes from the "file" extra returned by
     * ActivitySignature, or is restored from FactorsinTours.addressEmaz in onCreate. Blank means
     * no signature yet, so button4 and button14 open the signature screen before anything else.
     * Base64Convert reads the image from this path.
     */
    var signa_url: String = ""

    /**
     * Builds a full-screen dialog with a transparent window background that lists the given return
     * reasons through adapter_reason_return, and returns it without showing it. button4222 only
     * dismisses it. btn_11 and btn_11_11 both require adapter2.Selected to differ from -88 and a
     * non-blank description. btn_11 then goes to getLastLocation, which reports to the server
     * through RunCansel. btn_11_11 goes to getLastLocation_3, which marks the local row.
     */
    fun Dialapp_AskRepo(
        lis1t: java.util.ArrayList<RetournReason>,
        s: String,
        context: Context,
        load: Interface_new
    ): Dialog {
        var dia = Dialog(context)
        var vi =
            LayoutInflater.from(context).inflate(R.layout.custome_dial_app_askrepo, null, false)
        dia.setContentView(vi)

        dia.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dia.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Log.i("dvsvsdvsacsc", lis1t.toString())
        var adapter2 = adapter_reason_return(context, lis1t)
        // The reason list binds to the dialog's RecyclerView. The chosen row is later read back
        // through adapter2.Selected and adapter2.ID.
        vi.findViewById<RecyclerView>(R.id.recyclerView_reason).adapter = adapter2

        vi.findViewById<Button>(R.id.button4222).setOnClickListener {

            dia.dismiss()
        }
        vi.findViewById<Button>(R.id.btn_11).setOnClickListener {
            // A Selected value of -88 stops the action with a toast. Otherwise, the description is
            // checked next.
            if (adapter2.Selected != -88) {
                if (vi.findViewById<EditText>(R.id.edt_decs).text.toString().isBlank()) {
                    Toast.makeText(
                        this,
                        "توضیحات را وارد کنید",
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnClickListener
                }
                Log.i("vsvsdvadddvfv", adapter2.ID)

                // The description is read from edt_decs at click time, and adapter2.ID supplies
                // the reason id. The dialog is passed down so the success path can dismiss it.
                getLastLocation(
                    vi.findViewById<EditText>(R.id.edt_decs).text.toString(),
                    adapter2.ID,
                    dia
                )
            } else {
                Toast.makeText(
                    this,
                    "ابتدا یکی از گزینه های برگشتی را انتخاب کنید",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        vi.findViewById<Button>(R.id.btn_11_11).setOnClickListener {
            if (adapter2.Selected != -88) {

                if (vi.findViewById<EditText>(R.id.edt_decs).text.toString().isBlank()) {
                    Toast.makeText(
                        this,
                        "توضیحات را وارد کنید",
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnClickListener
                }
                Log.i("vsvsdvadddvfv", adapter2.ID)
                // Same validation as btn_11. The difference is that getLastLocation_3 updates the
                // local FactorsinTours row instead of calling the server.
                getLastLocation_3(
                    vi.findViewById<EditText>(R.id.edt_decs).text.toString(),
                    adapter2.ID,
                    dia
                )
            } else {
                Toast.makeText(
                    this,
                    "ابتدا یکی از گزینه های برگشتی را انتخاب کنید",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        return dia
    }

    /**
     * Sends a cancellation for the factor through NetConfirm with the description, reason id,
     * factor number, coordinates and shTaraz. On success, RunCanselThread gets the reason dialog.
     * Every other outcome shows a toast or closes the loading state.
     */
    fun RunCansel(
        lat: String,
        lng: String,
        desc: String,
        idReason: String,
        shFact: String,
        shTaraz: String,
        dilog: Dialog
    ) {

        // The try covers only building and enqueuing the request. The callbacks run later, outside
        // it, so any exception thrown inside them is not caught here.
        try {
            var token = Token()
            var confirmNet = confirmNet()
            confirmNet.setDesceription(desc)
            confirmNet.setIdReasons(idReason)
            confirmNet.setShFacfo(shFact)
            confirmNet.setLat(lat)
            confirmNet.setLng(lng)
            confirmNet.setShTaraz(shTaraz)
            // DialLoad() is shown before the request. Every failure branch below calls
            // Dial_Close(), and on success the worker thread is started instead.
            DialLoad()
            token.setCpuId(cpuID)
            token.setActivationCode(activationCode)
            token.setUserName(BaseAvtivity.user)
            // getApi is called with a safe call, so a null API object leaves call null and nothing
            // is enqueued.
            var call: Call<ModelNetConfirm>? =
                BaseServer().getApi(baseUrl.toString())?.NetConfirm(token, confirmNet)
            call?.enqueue(object : Callback<ModelNetConfirm> {
                override fun onResponse(
                    call: Call<ModelNetConfirm>,
                    response: Response<ModelNetConfirm>
                ) {
                    Log.i("vsdv", response.body().toString())
                    if (response.isSuccessful) {
                        // The body is required on an HTTP success: the !! throws if the response
                        // has no body.
                        var data = response.body()!!
                        // Success requires HTTP success, body code 200, a non-null error field,
                        // and result true. Only then does the local-update thread start. A refusal
                        // closes the loading dialog here.
                        if (response.body()!!.code != null && response.body()!!.code == 200) {
                            if (data.error != null) {
                                if (data.result!!) {
                                    RunCanselThread(this@Act_Factor, dilog).start()

                                } else Dial_Close()
                            }
                        } else {
                            // A body code other than 200 shows the server's msg text. An HTTP
                            // failure shows a fixed message instead.
                            Dial_Close()
                            Toast.makeText(
                                this@Act_Factor,
                                data.msg.toString(),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Dial_Close()
                        Toast.makeText(
                            this@Act_Factor,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // Reached on a network error or when the response cannot be converted. The loading
                // state is closed, and a fixed message is shown.
                override fun onFailure(call: Call<ModelNetConfirm>, t: Throwable) {
                    Dial_Close()
                    Log.i("svnsadvnavd", t.message.toString())
                    Toast.makeText(
                        this@Act_Factor,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                }

            })
            call?.request()
        } catch (e: java.lang.Exception) {
            Dial_Close()
        }
    }

    /**
     * Reports a receipt through the Settled endpoint. It combines the header (discount type,
     * discount amount, comment), the POS items, the cheque items and the cash amount i into one
     * payment. When the response has code 200, a non-null error field and result true,
     * SendRrequestDaryftThread gets the same lists and header to finish the work locally.
     */
    fun Send_RrequestDaryft(
        posSelected: java.util.ArrayList<ItemsDaryaftPoses>,
        bankSelected: java.util.ArrayList<ItemsDaryaftCheck>,
        i: Int,
        header: HeaderDaryaft
    ) {
        try {
            var token = Token()
            // DialLoad() is posted with runOnUiThread, so the method can be entered from any
            // thread.
            runOnUiThread {
                DialLoad()
            }
            token.setCpuId(cpuID)
            token.setActivationCode(activationCode)
            token.setUserName(BaseAvtivity.user)
            Log.i("dvkkmvsv", "ss")



            var payment = payment()
            payment.setShfac(datamain?.shomare.toString())
            // A type_Price of "1" sends statusFactor false and no discount. Any other value sends
            // true plus the discount from valuePriceTakhfif.
            if (header.type_Price == "1") {

                payment.setStatusFactor(false)
            } else {
                payment.setStatusFactor(true)
                // Both "," and "٬" are stripped before parsing. For example, "12,500" becomes
                // "12500", which becomes BigDecimal 12500. Any other non-digit character makes
                // BigDecimal throw, and the catch then calls Dial_Close().
                var price = header.valuePriceTakhfif.toString().replace(",", "").replace("٬", "")
                payment.setTafif( BigDecimal(price))

            }

            payment.setComment(header.desc)
            var lispost = java.util.ArrayList<posserver>()
            for (item in posSelected) {
                var pos = posserver()
                // A null id stays null through let. A non-numeric id makes parseInt throw, which
                // ends the whole method in the catch.
                pos.setIdPos(item.id?.let { Integer.parseInt(it) })
                // Prices must be whole numbers. "150000" becomes BigInteger 150000, while
                // "150000.5" throws NumberFormatException.
                pos.setPrice(item.price?.let { BigInteger(it) })
                pos.setShomare(item.shomarepeygiri)
                lispost.add(pos)
            }
            var listBank = java.util.ArrayList<Bankpayment>()

            for (item in bankSelected) {
                var bank = Bankpayment()
                bank.setNameBank(item.name)
                bank.setPrice(item.price?.let { BigInteger(it) })
                bank.setShomare(item.shomare)
                bank.setSardate(item.sardate)
                bank.setSerial(item.serial)
                bank.setSerialSayadi(item.serialSayadi)
                bank.setShobe(item.shobe)
                bank.setDesc(item.descchech)
                listBank.add(bank)
            }

            payment.setBank(listBank)
            payment.setPos(lispost)
            // The cash amount arrives as an Int and is sent as text. For example, 50000 becomes
            // "50000".
            payment.setNaghd(i.toString())
            Log.i("vdsvsdv", payment.toString())
            var call: Call<ModelSettled>? =
                BaseServer().getApi(baseUrl.toString())
                    ?.Settled(token, payment)
            call?.enqueue(object : Callback<ModelSettled> {
                override fun onResponse(
                    call: Call<ModelSettled>,
                    response: Response<ModelSettled>
                ) {
                    if (response.isSuccessful) {
                        var data = response.body()!!
                        // A non-200 code, a null error field or a false result each call
                        // Dial_Close(). Only the non-200 case also shows the server msg.
                        if (response.body()!!.code != null && response.body()!!.code == 200) {
                            if (data.error != null) {
                                if (data.result!!) {
                                    SendRrequestDaryftThread(
                                        this@Act_Factor,
                                        bankSelected,
                                        posSelected,
                                        header
                                    ).start()



                                } else {
                                    Dial_Close()
                                }


                            } else {
                                Dial_Close()
                            }

                        } else {
                            Dial_Close()
                            Toast.makeText(
                                this@Act_Factor,
                                data.msg.toString(),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Dial_Close()
                        Toast.makeText(
                            this@Act_Factor,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onFailure(call: Call<ModelSettled>, t: Throwable) {
                    Dial_Close()
                    Log.i("svnsadvnavd", t.message.toString())
                    Toast.makeText(
                        this@Act_Factor,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                }

            })

            call?.request()
        } catch (e: java.lang.Exception) {
            Dial_Close()
        }
    }

    /**
     * Reports a return-factor record through ReturnSale. It has no try and no DialLoad of its own:
     * RunAll calls it from its worker thread after RunAll's own DialLoad(), so parse errors
     * propagate to that thread. Success needs code 200, a non-null error field and a non-negative
     * numeric result.
     */
    fun Send_Rrequest_Al_ReturnFactor(
        retlist: java.util.ArrayList<ReturnFactorDatabase>,
        retheader: ReturnFactHeader
    ) {
        var token = Token()

        token.setCpuId(cpuID)
        token.setActivationCode(activationCode)
        token.setUserName(BaseAvtivity.user)
        var backSail = backSail()
        backSail.setDescription(retheader.desc)
        // A null or blank lat sends 0f. Otherwise the text is parsed, so "35.7" becomes 35.7f and
        // non-numeric text throws NumberFormatException.
        if (retheader.lat.isNullOrBlank()) {
            backSail.setLat(0f)
        } else {
            retheader.lat?.let {
                backSail.setLat(it.toFloat())
            }
        }
        if (retheader.lng.isNullOrBlank()) {
            backSail.setLng(0f)
        } else {
            retheader.lng?.let {
                backSail.setLng(it.toFloat())
            }
        }

        backSail.setShfacfo(datamain?.shomare)



        // The getNumberMojavez() text must be an integer string. A null value sends a null
        // shTaraz.
        backSail.setShTaraz(getNumberMojavez()?.let { Integer.parseInt(it) })
        var list = java.util.ArrayList<listBackSalemodel>()
        for (item in retlist) {
            var model = listBackSalemodel()
            // A missing rdf is sent as 0, and a present one is converted with toInt().
            if (item.rdf != null) {
                item.rdf?.let {
                    model.setRdf(it.toInt())
                }
            } else {
                model.setRdf(0)
            }
            // shka and ret_joz are parsed as Int and ret_vahed as Float. Each stays null when its
            // field is null.
            model.setShka(item.shka?.let { Integer.parseInt(it) })
            model.setTedvah(item.ret_vahed?.let { it.toFloat() })
            model.setTedjoz(item.ret_joz?.let { Integer.parseInt(it) })
            model.setDesc(item.desc)
            list.add(model)
        }
        backSail.setListBackSale(list)
        var call: Call<ModelReturnSale>? =
            BaseServer().getApi(baseUrl.toString())?.ReturnSale(token, backSail)
        call?.enqueue(object : Callback<ModelReturnSale> {
            override fun onResponse(
                call: Call<ModelReturnSale>,
                response: Response<ModelReturnSale>
            ) {
                if (response.isSuccessful) {
                    var data = response.body()!!
                    if (response.body()!!.code != null && response.body()!!.code == 200) {
                        if (data.error != null) {
                            // result is numeric for this endpoint, and any value of 0 or more
                            // counts as success. For example, 0 starts the local thread, while -1
                            // only calls Dial_Close().
                            if (data.result!! > -1) {
                                SendRrequestAlReturnFactorThread(this@Act_Factor, retlist, retheader).start()
                            } else {
                                Dial_Close()
                            }
                        } else {
                            Dial_Close()
                        }
                    } else {
                        Dial_Close()

                        Toast.makeText(
                            this@Act_Factor,
                            data.msg.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Dial_Close()
                    Toast.makeText(
                        this@Act_Factor,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            override fun onFailure(call: Call<ModelReturnSale>, t: Throwable) {
                Dial_Close()
                Log.i("svnsadvnavd", t.message.toString())
                Toast.makeText(
                    this@Act_Factor,
                    "مشکلی در ارتباط با سرور به وجود آمده است",
                    Toast.LENGTH_LONG
                ).show()
            }

        })

        call?.request()
    }

    /**
     * Reports the customer-return record through ReturnCustomer, using the same coordinate rules
     * as the return-factor request. Every line is sent with rdf 0. On code 200 with a non-null
     * error field and result true, SendRequestReturnCustomerThread receives the products and
     * header. Other outcomes close the loading state.
     */
    fun Send_Rrequest_Return_Customer(
        datProducts_Customer: java.util.ArrayList<Products_Customer>,
        dase: ReturnCustomer
    ) {
        try {
            var token = Token()
            token.setCpuId(cpuID)
            token.setActivationCode(activationCode)
            token.setUserName(BaseAvtivity.user)
            var backSail = backSail()
            backSail.setDescription(dase.desc)
            if (dase.lat.isNullOrBlank()) {
                backSail.setLat(0f)
            } else {
                dase.lat?.let {
                    backSail.setLat(it.toFloat())
                }
            }
            if (dase.lng.isNullOrBlank()) {
                backSail.setLng(0f)
            } else {
                dase.lng?.let {
                    backSail.setLng(it.toFloat())
                }
            }
            backSail.setShfacfo(datamain?.shomare)
            backSail.setShTaraz(getNumberMojavez()?.let { Integer.parseInt(it) })
            var list = java.util.ArrayList<listBackSalemodel>()
            for (item in datProducts_Customer) {
                var model = listBackSalemodel()

                model.setRdf(0)

                model.setShka(item.shka?.let { Integer.parseInt(it) })
                // vah and joz are converted without a null check. Each must hold numeric text, or
                // the catch below ends the request with Dial_Close().
                model.setTedvah(item.vah.toFloat())
                model.setTedjoz(Integer.parseInt(item.joz))
                model.setDesc(item.desc)
                list.add(model)
            }
            backSail.setListBackSale(list)
            var call: Call<ModelReturnCustomer>? =
                BaseServer().getApi(baseUrl.toString())?.ReturnCustomer(token, backSail)
            call?.enqueue(object : Callback<ModelReturnCustomer> {
                override fun onResponse(
                    call: Call<ModelReturnCustomer>,
                    response: Response<ModelReturnCustomer>
                ) {
                    if (response.isSuccessful) {
                        var data = response.body()!!
                        if (response.body()!!.code != null && response.body()!!.code == 200) {
                            if (data.error != null) {
                                if (data.result!!) {
                                    SendRequestReturnCustomerThread(
                                        this@Act_Factor,
                                        datProducts_Customer,
                                        dase
                                    ).start()
                                } else {
                                    Dial_Close()
                                }
                            } else {
                                Dial_Close()
                            }
                        } else {
                            Dial_Close()

                            Toast.makeText(
                                this@Act_Factor,
                                data.msg.toString(),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Dial_Close()
                        Toast.makeText(
                            this@Act_Factor,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onFailure(call: Call<ModelReturnCustomer>, t: Throwable) {
                    Dial_Close()
                    Log.i("svnsadvnavd", t.message.toString())
                    Toast.makeText(
                        this@Act_Factor,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                }

            })

            call?.request()
        } catch (e: java.lang.Exception) {
            Dial_Close()
        }

    }

    /**
     * Confirms delivery through NetConfirm with reason id "0", the receiver name from
     * edt_dessc_reciver and the signature image as Base64. On code 200 with a non-null error field
     * and result true, RunAcceptThread receives the whole response. Unlike RunCansel, a false
     * result or null error field also shows the server's msg text.
     */
    fun RunAccept(lat: String, lng: String, desc: String, sig: String) {
        try {
            var token = Token()
            var confirmNet = confirmNet()
            confirmNet.setDesceription(desc)
            confirmNet.setIdReasons("0")
            confirmNet.setShFacfo(datamain?.shomare.toString())
            confirmNet.setLat(lat)
            confirmNet.setLng(lng)
            // The receiver name is read from the view when the request is built, not from a stored
            // field.
            confirmNet.setName(findViewById<EditText>(R.id.edt_dessc_reciver).text.toString())
            // The image comes from the signa_url field. A path that cannot be decoded makes
            // Base64Convert throw, and the catch below calls Dial_Close().
            confirmNet.setImg(Base64Convert(signa_url))
            confirmNet.setShTaraz(getNumberMojavez().toString())
            DialLoad()
            token.setCpuId(cpuID)
            token.setActivationCode(activationCode)
            token.setUserName(BaseAvtivity.user)
            var call: Call<ModelNetConfirm>? =
                BaseServer().getApi(baseUrl.toString())?.NetConfirm(token, confirmNet)
            call?.enqueue(object : Callback<ModelNetConfirm> {
                override fun onResponse(
                    call: Call<ModelNetConfirm>,
                    response: Response<ModelNetConfirm>
                ) {
                    Log.i("vsdv", response.body().toString())
                    if (response.isSuccessful) {
                        var data = response.body()!!
                        if (response.body()!!.code != null && response.body()!!.code == 200) {
                            if (data.error != null) {
                                if (data.result!!) {
                                    RunAcceptThread(this@Act_Factor, response).start()
                                } else {
                                    Dial_Close()
                                    Toast.makeText(
                                        this@Act_Factor,
                                        data.msg.toString(),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }

                            } else {
                                Dial_Close()
                                Toast.makeText(
                                    this@Act_Factor,
                                    data.msg.toString(),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            Dial_Close()

                            Toast.makeText(
                                this@Act_Factor,
                                data.msg.toString(),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Dial_Close()
                        Toast.makeText(
                            this@Act_Factor,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onFailure(call: Call<ModelNetConfirm>, t: Throwable) {
                    Dial_Close()
                    Log.i("svnsadvnavd", t.message.toString())
                    Toast.makeText(
                        this@Act_Factor,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                }

            })

            call?.request()
        } catch (e: java.lang.Exception) {
            Dial_Close()
        }
    }

    /**
     * Each bitmap is saved as pic<i>.bmp in the external storage root. An existing file with that
     * name is overwritten. The data is PNG even though the extension is .bmp.
     */
    fun saveFile(bitmapList: List<Bitmap>?, dialog: ProgressDialog) {
        try {
            // A null list throws at the !! and lands in the catch. An empty list writes nothing.
            if (!bitmapList!!.isEmpty()) {
                var i = 0
                // The root of external storage is used directly. mkdirs() runs only when that
                // directory is missing.
                val path = Environment.getExternalStorageDirectory().path
                val folder = File(path)
                if (!folder.exists()) folder.mkdirs()
                for (bitmap in bitmapList) {
                    val url = "$path/pic$i.bmp"
                    val file = File(url)
                    // A file is written only if it did not exist or was deleted, and
                    // createNewFile() then succeeded. The counter still advances on a skipped
                    // index, so two bitmaps always map to pic0 and pic1.
                    if (!file.exists() || file.delete()) if (file.createNewFile()) {
                        val fileOutputStream = FileOutputStream(url)
                        // The quality value 90 has no effect with PNG, which Bitmap.compress
                        // writes losslessly.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
                        fileOutputStream.flush()
                        fileOutputStream.close()
                    }
                    i++
                }
            }

        } catch (e: java.lang.Exception) {
            // On any error, both the loading state and the given progress dialog are closed, so
            // the print flow does not stay blocked.
            Dial_Close()
            dialog.dismiss()
            Log.i("xbxb", e.message!!)

        }
    }

    /**
     * Sets up the screen, attaches every button listener, and, when a "data" extra is present,
     * fills the header from it. It then restores local state or fetches items. Most actions first
     * require a non-blank getNumberMojavez(). Actions that change records also check the matching
     * sended flag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_factor)
        // The adapter starts with an empty list, so the RecyclerView is bound before any data
        // arrives. Later loads replace Lis and call notifyDataSetChanged().
        adapter = adapter_kalas(this@Act_Factor, arrayListOf())
        tempServerFactor = InfoFactor()
        findViewById<RecyclerView>(R.id.recy_item_factors).adapter = adapter
        findViewById<ImageView>(R.id.imageView3).setOnClickListener {
            finish()
        }
        // Printing needs a non-blank getNumberMojavez() and the locally loaded factor rows. The
        // icon is disabled first so repeated taps cannot start a second print.
        findViewById<ImageView>(R.id.ReportIcon).setOnClickListener {
            if (!getNumberMojavez().isNullOrBlank()) {
                findViewById<ImageView>(R.id.ReportIcon).isEnabled = false
                val reportFactor = ReportFactor()
                PROGRESS = DialLoad_Refresh()
                PROGRESS?.setMessage("درحال چاپ فاکتور")
                PROGRESS?.show()
                // ReportFactor renders one bitmap from the local factor, its detail row and the
                // current item list. Any of those being null throws at the !! before the file is
                // saved.
                val bitmap = reportFactor.RunReportDataBase(
                    tempDataBaseFactor!!,
                    tempDataBaseDetailFactor!!,
                    adapter?.Lis!!,
                    this@Act_Factor,
                    getShare()!!
                )
                // Re-enable printing if the progress dialog is still open after 5 seconds
                Handler().postDelayed({
                    if (PROGRESS?.isShowing!!) {
                        PROGRESS?.dismiss()
                        findViewById<ImageView>(R.id.ReportIcon).isEnabled = true
                    }
                }, 5000L)
                val bitmaps = java.util.ArrayList<Bitmap>()
                bitmaps.add(bitmap)
                try {
                    // The bitmap is written to storage first. The intent built next carries
                    // printType and NumOfBitMap = bitmaps.size, which is 1 here.
                    saveFile(bitmaps, PROGRESS!!)
                    val intent = Intent()
                    intent.component =
                        ComponentName("com.pec.smartpos", "com.pec.smartpos.cpsdk.PecService")
                    intent.putExtra("CompanyName", "SampleCo")
                    intent.putExtra("printType", "receiptBitMap")
                    intent.putExtra("NumOfBitMap", bitmaps.size)
                    Dial_Close()
                    // startForegroundService is available only from API 26. On older versions the
                    // intent is built but never sent.
                    if (Build.VERSION.SDK_INT >= 26) {
                        startForegroundService(intent)
                    }
                } catch (e: Exception) {
                    findViewById<ImageView>(R.id.ReportIcon).isEnabled = true
                    PROGRESS?.dismiss()
                    Dial_Close()
                    Toast.makeText(
                        this@Act_Factor,
                        "امکان برقراری با دستگاه pda وجود ندارد",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return@setOnClickListener
            }
            // Reached only when getNumberMojavez() is blank. The icon is re-enabled and a short
            // toast is shown.
            findViewById<ImageView>(R.id.ReportIcon).isEnabled = true
            Dial_Close()
            Toast.makeText(
                this@Act_Factor,
                "امکان چاپ فاکتور فقط در حالت تور باز وجود دارد",
                Toast.LENGTH_SHORT
            ).show()
        }
        findViewById<ImageView>(R.id.imageView17_).setOnClickListener {
            // The work is done by a thread class that receives this activity.
            DeleteHeaderThread(this@Act_Factor).start()
        }
        findViewById<ImageView>(R.id.imageView17_2_rr2).setOnClickListener {
            Act_Factor_onCreate4_thread2_1(this@Act_Factor).start()
        }
        findViewById<ImageView>(R.id.imageView8).setOnClickListener {
            Act_Factor_onCreate5_thread2_1(this@Act_Factor).start()
        }
        findViewById<Button>(R.id.button6).setOnClickListener {
            try {
                // This listener has two nested try blocks. Both show the exception message as a
                // toast, including one thrown while starting the thread.
                if (getNumberMojavez().isNullOrBlank()) {
                    Toast.makeText(
                        this@Act_Factor,
                        "ابتدا تور مجوز خروج را شروع کنید",
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnClickListener
                }
                try {
                    Act_Factor_onCreate6_thread2_1(this@Act_Factor).start()
                } catch (e: Exception) {
                    Toast.makeText(this@Act_Factor, e.message.toString(), Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                Toast.makeText(this@Act_Factor, e.message.toString(), Toast.LENGTH_LONG).show()
            }
        }
        findViewById<ImageView>(R.id.imageView17_2_rr).setOnClickListener {
            if (getNumberMojavez().isNullOrBlank()) {
                Toast.makeText(
                    this@Act_Factor,
                    "ابتدا تور مجوز خروج را شروع کنید",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            Act_Factor_onCreate7_thread2_1(this@Act_Factor).start()
        }
        findViewById<ImageView>(R.id.imageView17_2).setOnClickListener {
            if (getNumberMojavez().isNullOrBlank()) {
                Toast.makeText(
                    this@Act_Factor,
                    "ابتدا تور مجوز خروج را شروع کنید",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            // While sendedFact is true, the tap does nothing. Otherwise Act_Return_Factor opens
            // with request code 84, and its result is handled in onActivityResult.
            if (!sendedFact) {
                val intent = Intent(this@Act_Factor, Act_Return_Factor::class.java)
                intent.putExtra("Numberfactor", datamain?.shomare.toString())
                // The current item list goes along as the "datae" extra. It is null if adapter is
                // null.
                intent.putExtra("datae", adapter?.Lis as Serializable?)
                startActivityForResult(intent, 84)
            }
        }
        findViewById<Button>(R.id.button3).setOnClickListener {
            if (getNumberMojavez().isNullOrBlank()) {
                Toast.makeText(
                    this@Act_Factor,
                    "ابتدا تور مجوز خروج را شروع کنید",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            if (!getNumberMojavez().isNullOrBlank()) {
                // Same launch as imageView17_2: request code 84 with the factor number and the
                // item list.
                if (!sendedFact) {
                    val intent = Intent(this@Act_Factor, Act_Return_Factor::class.java)
                    intent.putExtra("Numberfactor", datamain?.shomare.toString())
                    intent.putExtra("datae", adapter?.Lis as Serializable?)
                    startActivityForResult(intent, 84)
                }
            } else {
                Toast.makeText(
                    this@Act_Factor,
                    "ابتدا تور مجوز خروج را شروع کنید",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // The client is created on a background dispatcher, so the location methods can only use
        // it once this coroutine has run.
        GlobalScope.launch(Dispatchers.IO) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this@Act_Factor)
        }

        findViewById<ImageView>(R.id.imageView17).setOnClickListener {
            if (getNumberMojavez().isNullOrBlank()) {
                Toast.makeText(
                    this@Act_Factor,
                    "ابتدا تور مجوز خروج را شروع کنید",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            // While sended is true, the tap does nothing. Otherwise Act_Produts opens with type
            // "A" and request code 14.
            if (!sended) {
                val intent = Intent(this@Act_Factor, Act_Produts::class.java)
                intent.putExtra("data", datamain?.shomare.toString())
                intent.putExtra("type", "A")
                startActivityForResult(intent, 14)
            }
        }
        findViewById<Button>(R.id.button10).setOnClickListener {
            if (getNumberMojavez().isNullOrBlank()) {
                Toast.makeText(
                    this@Act_Factor,
                    "ابتدا تور مجوز خروج را شروع کنید",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            OnCreateProductsThread(this@Act_Factor).start()
        }
        // Without the "data" extra, the header keeps its layout defaults and no items are loaded.
        if (intent.getSerializableExtra("data") != null) {

            datamain = intent.getSerializableExtra("data") as InfoFactor
            tempServerFactor = datamain
            findViewById<TextView>(R.id.textView15).text =
                ("شماره فاکتور :" + datamain?.shomare + " || تاریخ : " + datamain?.date).toString()

            if (!datamain?.nameCustomer.isNullOrBlank()) {
                findViewById<TextView>(R.id.textView14).text = datamain?.nameCustomer
            } else {
                findViewById<TextView>(R.id.textView14).text = "نامشخص"

            }
            Log.i("dccdscx", datamain.toString())
            // A null field becomes the text "null", which is not blank. The fallback text
            // therefore appears only for an empty or blank value.
            if (!datamain?.sumAll.toString().isBlank()) {
                findViewById<TextView>(R.id.textView12).text = datamain?.sumAll.toString()
            } else {
                findViewById<TextView>(R.id.textView12).text = "نامشخص"

            }
            if (!datamain?.address.toString().isBlank()) {
                findViewById<TextView>(R.id.textView24).text = datamain?.address.toString()
            } else {
                findViewById<TextView>(R.id.textView24).text = "نامشخص"

            }
            if (!datamain?.address.toString().isBlank()) {
                findViewById<TextView>(R.id.textView24).text = datamain?.address.toString()
            } else {
                findViewById<TextView>(R.id.textView24).text = "نامشخص"

            }
            if (!datamain?.offer.toString().isBlank()) {
                findViewById<TextView>(R.id.textView33).text = datamain?.offer.toString()
            } else {
                findViewById<TextView>(R.id.textView33).text = "نامشخص"

            }
            if (!datamain?.barbari.toString().isBlank()) {
                findViewById<TextView>(R.id.textView20).text = datamain?.barbari.toString()
            } else {
                findViewById<TextView>(R.id.textView20).text = "نامشخص"

            }
            if (!datamain?.tax.toString().isBlank()) {
                findViewById<TextView>(R.id.textView19).text = datamain?.tax.toString()
            } else {
                findViewById<TextView>(R.id.textView19).text = "نامشخص"

            }
            if (!datamain?.all.toString().isBlank()) {
                findViewById<TextView>(R.id.textView35).text = datamain?.all.toString()
            } else {
                findViewById<TextView>(R.id.textView35).text = "نامشخص"

            }
            // A non-blank getNumberMojavez() starts the local restore on a worker thread. When it
            // is blank, items come straight from the server.
            if (!getNumberMojavez().isNullOrBlank()) {
                DialLoad()
                Thread {
                    var list: List<ItemsFactor>? = null
                    var list2: List<FactorsinTours>? = null
                    var list4: List<HeaderDaryaft>? = null
                    var list5: List<ReturnFactHeader>? = null
                    var list6: List<ReturnCustomer>? = null
                    var list3: List<DetailFactor>? = null

                    // Each table is read through its own getDatabase() call, and all lookups use
                    // the factor number as the key.
                    var db = getDatabase()
                    if (db != null) {
                        var dir: ItemsFactorDao? = db.ItemsFactorDao_A()
                        if (dir != null) {
                            list = dir.GetItemsFactorDao(datamain?.shomare.toString())
                        }
                    }
                    var db2 = getDatabase()
                    if (db2 != null) {
                        var dir2 = db2.FactorsinToursDao_A()
                        if (dir2 != null) {
                            list2 = dir2.GetFactorsinToursBySh(datamain?.shomare.toString())
                        }
                    }
                    var db3 = getDatabase()
                    if (db3 != null) {
                        var dir2 = db3.HeaderDaryaftDao_A()
                        if (dir2 != null) {
                            list4 = dir2.GetHeaderDaryaftDao(datamain?.shomare.toString())
                        }
                    }

                    var db4 = getDatabase()
                    if (db4 != null) {
                        var dir2 = db4.DetailFactHeaderDao_A()
                        if (dir2 != null) {
                            list5 = dir2.DetailFactHeaderDaoDao(datamain?.shomare.toString())
                        }
                    }
                    val db5 = getDatabase()
                    if (db5 != null) {
                        val dir2 = db5.ReturnCustomerDao_A()
                        if (dir2 != null) {
                            list6 = dir2.GetReturnCustomerDao(datamain?.shomare.toString())
                        }
                    }
                    // Each list must be non-null here: a null database or DAO leaves it null, and
                    // size!! then throws on this worker thread.
                    if (list2?.size!! > 0) {
                        tempDataBaseFactor = list2?.get(0)
                        runOnUiThread {
                            signa = true
                            val tours = list2!![0]
                            if (!tours.desc.isNullOrBlank()) {
                                findViewById<EditText>(R.id.edt_dessc).setText(tours.desc)
                            }
                            if (!tours.reciverMember.isNullOrBlank()) {
                                findViewById<EditText>(R.id.edt_dessc_reciver).setText(tours.reciverMember)
                            }
                            // The stored addressEmaz becomes signa_url, so button4 and button14
                            // later ask whether to sign again. A row with a null addressEmaz
                            // throws at the !!.
                            signa_url = tours.addressEmaz!!
                            signa = true
                        }
                    }
                    // Each of the three record types follows the same pattern. With no header row,
                    // its section is hidden. With activeSanad true, the action buttons are hidden,
                    // the flag is set and a check icon is shown. With activeSanad false, the flag
                    // is cleared and an edit icon is shown.
                    if (list4?.size!! > 0) {
                        runOnUiThread {
                            val activeSanad = list4!![0].activeSanad
                            findViewById<ConstraintLayout>(R.id.con_229_000).visibility = View.VISIBLE
                            if (activeSanad) {
                                findViewById<ImageView>(R.id.imageView17_2_rr2).visibility = View.GONE
                                findViewById<Button>(R.id.button6).visibility = View.GONE
                                sendedDaryaft = true
                                findViewById<ImageView>(R.id.imageView17_2_rr).setImageResource(R.drawable.ic_baseline_check_24)
                            } else {
                                sendedDaryaft = false
                                findViewById<ImageView>(R.id.imageView17_2_rr).setImageResource(R.drawable.ic_baseline_edit_24)
                            }
                        }
                    } else {
                        runOnUiThread {
                            findViewById<ConstraintLayout>(R.id.con_229_000).visibility = View.GONE
                        }
                    }
                    if (list5?.size!! > 0) {
                        runOnUiThread {
                            val activeSanad = list5!![0].activeSanad
                            findViewById<ConstraintLayout>(R.id.con_229).visibility = View.VISIBLE
                            if (activeSanad) {
                                findViewById<Button>(R.id.button3).visibility = View.GONE
                                findViewById<ImageView>(R.id.imageView17_).visibility = View.GONE
                                sendedFact = true
                                findViewById<ImageView>(R.id.imageView17_2).setImageResource(R.drawable.ic_baseline_check_24)
                            } else {
                                sendedFact = false
                                findViewById<ImageView>(R.id.imageView17_2).setImageResource(R.drawable.ic_baseline_edit_24)
                            }
                        }
                    } else {
                        runOnUiThread {
                            findViewById<ConstraintLayout>(R.id.con_229).visibility = View.GONE
                        }
                    }
                    if (list6?.size!! > 0) {
                        runOnUiThread {
                            val activeSanad = list6!![0].activeSanad
                            findViewById<ConstraintLayout>(R.id.con_23).visibility = View.VISIBLE
                            if (activeSanad) {
                                findViewById<Button>(R.id.button10).visibility = View.GONE
                                findViewById<ImageView>(R.id.imageView8).visibility = View.GONE
                                sended = true
                                findViewById<ImageView>(R.id.imageView8).visibility = View.GONE
                                findViewById<ImageView>(R.id.imageView17).setImageResource(R.drawable.ic_baseline_check_24)
                            } else {
                                sended = false
                                findViewById<ImageView>(R.id.imageView17).setImageResource(R.drawable.ic_baseline_edit_24)
                            }
                        }
                    } else {
                        runOnUiThread {
                            findViewById<ConstraintLayout>(R.id.con_23).visibility = View.GONE
                        }
                    }
                    // Local items exist, so they are mapped to listProduct without contacting the
                    // server. shka, rdf and mohtava are parsed as Int; null stays null, and
                    // non-numeric text throws.
                    if (list?.size!! > 0) {
                        var lis = java.util.ArrayList<listProduct>()
                        for (data in list!!) {
                            var product = listProduct()
                            product.setNaka(data.namekala)
                            product.setPriceJoz(data.bahayjoz)
                            product.setPriceAll(data.bahaykol)
                            product.setVah(data.vahed)
                            product.setJoz(data.joz)
                            product.setTedkol(data.kol)
                            product.setShka(data.shka?.let { Integer.parseInt(it) })
                            product.setRdf(data.rdf?.let { Integer.parseInt(it) })
                            product.setMohVah(data.mohtava?.let { Integer.parseInt(it) })
                            product.setVahsanj(data.vahsanj.toString())
                            product.setPoromotion(data.promoshen?.let { it.toFloat() })
                            product.setTakhfif(data.takhfif.toString())
                            product.setTafifHajmi(data.tafifHajmi?.let { it.toFloat() })
                            product.setAvarez(data.avarez?.let { it.toFloat() })
                            product.setVahsanj(data.vahsanj.toString())
                            product.setTax(data.tax?.let { it.toFloat() })
                            lis.add(product)
                        }
                        runOnUiThread {
                            adapter?.Lis = lis
                            adapter?.notifyDataSetChanged()
                        }
                        // The detail row is read only in this branch. When found, its totals, date
                        // and number overwrite the header values that came from the intent.
                        var db = getDatabase()
                        if (db != null) {
                            var dir = db.DetailFactorDao_A()
                            if (dir != null) {
                                list3 = dir.GetDetailFactorDao(datamain?.shomare.toString())
                            }
                        }
                        if (list3 != null && list3!!.size > 0) {

                            tempDataBaseDetailFactor = list3?.get(0)
                            val data = list3?.get(0)
                            runOnUiThread {
                                if (!data!!.takhfifat.toString().isBlank()) {
                                    findViewById<TextView>(R.id.textView33).text = data.takhfifat.toString()
                                } else {
                                    findViewById<TextView>(R.id.textView33).text = "نامشخص"
                                }
                                if (!data.jamfactor.toString().isBlank()) {
                                    findViewById<TextView>(R.id.textView12).text = data.jamfactor.toString()
                                } else {
                                    findViewById<TextView>(R.id.textView12).text = "نامشخص"
                                }
                                if (!data.date.toString().isBlank()) {
                                    findViewById<TextView>(R.id.textView15).text =
                                        "شماره فاکتور :" + data.numberfactor + " || تاریخ :" + data.date
                                } else {
                                    findViewById<TextView>(R.id.textView15).text = "نامشخص"
                                }
                                if (!data.avarez.toString().isBlank()) {
                                    findViewById<TextView>(R.id.textView19).text = data.avarez.toString()
                                } else {
                                    findViewById<TextView>(R.id.textView19).text = "نامشخص"
                                }
                                if (!data.barbari.toString().isBlank()) {
                                    findViewById<TextView>(R.id.textView20).text = data.barbari.toString()
                                } else {
                                    findViewById<TextView>(R.id.textView20).text = "نامشخص"
                                }
                                if (!data.tamamshode.toString().isBlank()) {
                                    findViewById<TextView>(R.id.textView35).text = data.tamamshode.toString()
                                } else {
                                    findViewById<TextView>(R.id.textView35).text = "نامشخص"
                                }
                            }

                        }
                        // Dial_Close() matches the DialLoad() called before the thread started.
                        runOnUiThread {

                            Dial_Close()
                        }
                    } else {
                        runOnUiThread {
                            Log.i("fjslfsudfhsd", "C")
                            Log.i("fjslfsudfhsd", "JaneRoe")
                            // No local items were found, so the server fetch runs on the UI
                            // thread. Its onResponse closes the loading state opened before the
                            // thread.
                            Send_Rrequest(datamain?.shomare.toString(), true)
                        }
                    }
                }.start()

            } else {
                // This path calls no DialLoad() first. Send_Rrequest still calls Dial_Close() in
                // both callbacks.
                Send_Rrequest(datamain?.shomare.toString(),false)
            }


        }
        // Checks run in this order before saving the delivery locally: getNumberMojavez(), then a
        // non-blank receiver name, then every item active. With no signature, ActivitySignature
        // opens with request code 20, whose result writes status "4" to the local row. With an
        // existing signature, the user is first asked whether to sign again.
        findViewById<Button>(R.id.button4).setOnClickListener {
            if (getNumberMojavez().isNullOrBlank()) {
                Toast.makeText(
                    this@Act_Factor,
                    "ابتدا تور مجوز خروج را شروع کنید",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.edt_dessc_reciver).text.isBlank()) {
                Toast.makeText(
                    this@Act_Factor,
                    "نام تحویل گیرنده را وارد کنید",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            // A single item with getActive() false blocks the action. An empty or null list passes
            // this check.
            var notConfirmed = false
            adapter?.Lis?.let {
                for (product in it) {
                    if (!product.getActive()) {
                        notConfirmed = true
                    }
                }
            }
            if (notConfirmed) {
                Toast.makeText(
                    this@Act_Factor,
                    "همه اقلام فاکتور را تایید کنید",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            if (signa_url.isBlank()) {
                startActivityForResult(Intent(this@Act_Factor, ActivitySignature::class.java), 20)
            } else {
                try {
                    Dialapp(
                        "بله",
                        "خیر",
                        "امضا وجود دارد آیا می خواهید دوباره امضا کنید?",
                        SignatureOrSaveListener(this@Act_Factor),
                        this@Act_Factor
                    ).show()
                } catch (e: Exception) {
                    Dial_Close()
                }
            }

        }
        // Uses the same checks as button4, but the signature result uses request code 15. That
        // result starts RunAll, which sends pending records or confirms delivery with the server.
        findViewById<Button>(R.id.button14).setOnClickListener {
            if (getNumberMojavez().isNullOrBlank()) {
                Toast.makeText(
                    this@Act_Factor,
                    "ابتدا تور مجوز خروج را شروع کنید",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.edt_dessc_reciver).text.isBlank()) {
                Toast.makeText(
                    this@Act_Factor,
                    "نام تحویل گیرنده را وارد کنید",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            var notConfirmed = false
            adapter?.Lis?.let {
                for (product in it) {
                    if (!product.getActive()) {
                        notConfirmed = true
                    }
                }
            }
            if (notConfirmed) {
                Toast.makeText(
                    this@Act_Factor,
                    "همه اقلام فاکتور را تایید کنید",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            try {
                if (signa_url.isBlank()) {
                    startActivityForResult(Intent(this@Act_Factor, ActivitySignature::class.java), 15)
                } else {
                    Dialapp(
                        "بله",
                        "خیر",
                        "امضا وجود دارد آیا می خواهید دوباره امضا کنید?",
                        SignatureOrRunAllListener(this@Act_Factor),
                        this@Act_Factor
                    ).show()
                }
            } catch (e: Exception) {
            }
        }
        findViewById<Button>(R.id.button5).setOnClickListener {
            if (getNumberMojavez().isNullOrBlank()) {
                Toast.makeText(
                    this@Act_Factor,
                    "ابتدا تور مجوز خروج را شروع کنید",
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }
            // The reason flow is handed to ReturnReasonThread, which receives this activity.
            ReturnReasonThread(this@Act_Factor).start()

        }

    }

    fun SaveData(datatenp: java.util.ArrayList<listProduct>) {
        // Saving runs on SaveDataThread, off the UI thread. Send_Rrequest calls this with
        // adapter.Lis after each successful fetch.
        SaveDataThread(datatenp).start()
    }

    /**
     * Returns "" for a null or empty path. Otherwise it decodes the image file, compresses it as
     * PNG (the 50 has no effect for PNG), and returns Base64.DEFAULT text, which includes line
     * breaks. An undecodable file leaves bm null, and compress then throws.
     */
    fun Base64Convert(s: String): String {
        if (!s.isNullOrEmpty()) {
            var ba: String?
            var bm = BitmapFactory.decodeFile(s);
            Log.i("Sdgsgsag", bm.toString())
            var baos = ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.PNG, 50, baos);
            var byteArrayImage = baos.toByteArray();
            ba = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
            return ba
        } else {
            return ""
        }
    }

    /**
     * Sends at most one pending item per call, checked in order: the receipt header, then the
     * return-factor header, then the return-customer header. A header counts as pending when its
     * row exists and activeSanad is false. For example, with the receipt already active and the
     * return-factor pending, only the return-factor request runs. When none is pending, the
     * delivery confirmation starts on the UI thread.
     */
    fun RunAll() {
        Thread() {
            runOnUiThread {
                DialLoad()
            }
            var list4: List<HeaderDaryaft>? = null
            var list5: List<ReturnFactHeader>? = null
            var list6: List<ReturnCustomer>? = null

            var db3 = getDatabase()
            if (db3 != null) {
                var dir2 = db3.HeaderDaryaftDao_A()
                if (dir2 != null) {
                    list4 = dir2.GetHeaderDaryaftDao(datamain?.shomare.toString())
                }
            }

            var db4 = getDatabase()
            if (db4 != null) {
                var dir2 = db4.DetailFactHeaderDao_A()
                if (dir2 != null) {
                    list5 = dir2.DetailFactHeaderDaoDao(datamain?.shomare.toString())
                }
            }
            val db5 = getDatabase()
            if (db5 != null) {
                val dir2 = db5.ReturnCustomerDao_A()
                if (dir2 != null) {
                    list6 = dir2.GetReturnCustomerDao(datamain?.shomare.toString())
                }
            }
            // All three lists must be non-null. A missing database or DAO throws at size!! on this
            // worker thread.
            if (list4?.size!! > 0 && !list4!![0].activeSanad) {
                var list3: List<ItemsDaryaftCheck>? = null
                var db6 = getDatabase()
                if (db6 != null) {
                    var dao = db6.ItemsDaryaftCheckDao_A()
                    if (dao != null) {
                        list3 = dao.GetItemsDaryaftCheckDao(datamain?.shomare.toString())
                    }
                }
                var list2: List<ItemsDaryaftPoses>? = null
                var db7 = getDatabase()
                if (db7 != null) {
                    var dao = db7.ItemsDaryaftPosesDao_A()

                    if (dao != null) {
                        list2 = dao.GetItemsDaryaftPosesDao(datamain?.shomare.toString())
                    }
                }
                // The DAO results are cast to ArrayList. The cast throws unless the DAO returns an
                // ArrayList, and the later !! throws for a null result.
                var checks: java.util.ArrayList<ItemsDaryaftCheck>? =
                    list3 as java.util.ArrayList<ItemsDaryaftCheck>?
                var poses: java.util.ArrayList<ItemsDaryaftPoses>? =
                    list2 as java.util.ArrayList<ItemsDaryaftPoses>?
                runOnUiThread {
                    // naghd is parsed as an Int, so "250000" becomes 250000. A null naghd throws
                    // at naghd!! inside the UI-thread block.
                    val naghd = list4!![0].naghd?.let { Integer.parseInt(it) }
                    Send_RrequestDaryft(
                        poses!!,
                        checks!!,
                        naghd!!,
                        list4!![0]
                    )
                }
            } else if (list5?.size!! > 0 && !list5!![0].activeSanad) {
                var db6 = getDatabase()
                var list7: List<ReturnFactorDatabase>? = null

                if (db6 != null) {
                    var dao = db6.ReturnFactorDatabaseDao_A()

                    if (dao != null) {
                        list7 =
                            dao.ReturnFactorDatabaseDaoDao(datamain?.shomare.toString())
                    }
                }
                var returns: java.util.ArrayList<ReturnFactorDatabase>? =
                    list7 as java.util.ArrayList<ReturnFactorDatabase>?
                Send_Rrequest_Al_ReturnFactor(returns!!, list5?.get(0)!!)

            } else if (list6?.size!! > 0 && !list6!![0].activeSanad) {
                // A second DialLoad() is posted for this branch, in addition to the one at the
                // start of the thread.
                runOnUiThread {
                    DialLoad()
                }
                var db6 = getDatabase()

                var list7: List<Products_Customer>? = null
                if (db6 != null) {
                    var dao = db6.ProductCustomerDao_A()

                    if (dao != null) {
                        list7 =
                            dao.GetDetailFactorDao_3(datamain?.shomare.toString())
                    }
                }
                var products: java.util.ArrayList<Products_Customer> =
                    list7 as java.util.ArrayList<Products_Customer>
                Send_Rrequest_Return_Customer(products, list6?.get(0)!!)
            } else {
                runOnUiThread {
                    // A blank description is passed as "". The delivery request therefore always
                    // carries a non-null string.
                    if (findViewById<EditText>(R.id.edt_dessc).text.isNullOrBlank()) {
                        getLastLocation2("", signa_url)
                    } else {
                        getLastLocation2(
                            findViewById<EditText>(R.id.edt_dessc).text.toString(),
                            signa_url
                        )
                    }
                }

            }


        }.start()

    }

    /**
     * Routes results by request code. Code 15 stores the signature path and runs RunAll. Code 20
     * saves the delivery locally and closes the screen. Codes 84, 94 and 14 update the
     * return-factor, receipt and return-customer flags and icons from the Tr2, Tr3 and Tr extras.
     * For those three, "B" marks the record sent and "A" marks it editable; any other value
     * changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == 15 && data != null) {
            // The signature screen must return a "file" extra, or the !! throws before RunAll
            // starts.
            signa_url = data!!.getStringExtra("file")!!
            try {
                RunAll()
            } catch (e: java.lang.Exception) {
            }
        }
        if (requestCode == 20 && resultCode == RESULT_OK && data != null) {
            try {
                DialLoad()
                // The surrounding try only covers starting the thread. Exceptions inside it, such
                // as a failed Base64Convert, are not caught there.
                Thread {
                    signa_url = data!!.getStringExtra("file")!!
                    var data: FactorsinTours? = null
                    var list1: List<FactorsinTours>? = null
                    var db = getDatabase()

                    if (db != null) {
                        var dir = db.FactorsinToursDao_A()

                        if (dir != null) {
                            list1 = dir.GetFactorsinToursBySh(datamain?.shomare.toString())
                        }
                    }
                    // An empty list leaves data null. In that case status "4" is never written.
                    if (!list1.isNullOrEmpty()) {
                        data = list1!!.get(0)
                    }

                    // The row gets status "4", the description (or ""), the receiver name, the
                    // Base64 signature and its file path, all written together by updataAnbar.
                    data?.status = "4"


                    if (findViewById<EditText>(R.id.edt_dessc).text.isNullOrBlank()) {
                        data?.desc = ""
                    } else {
                        data?.desc = findViewById<EditText>(R.id.edt_dessc).text.toString()
                    }
                    data?.reciverMember =
                        findViewById<EditText>(R.id.edt_dessc_reciver).text.toString()
                    data?.emza = Base64Convert(signa_url)
                    data?.addressEmaz = signa_url
                    var db2 = getDatabase()

                    if (db2 != null) {
                        var dir2 = db2.FactorsinToursDao_A()

                        if (dir2 != null && data != null) {
                            dir2.updataAnbar(data!!)
                        }
                    }
                    // The caller receives RESULT_OK with Type "36", and the activity finishes even
                    // when no row was found.
                    runOnUiThread {
                        val intent = Intent()
                        intent.putExtra("Type", "36")
                        setResult(RESULT_OK, intent)
                        Dial_Close()
                        finish()
                    }
                }.start()
            } catch (e: Exception) {
                runOnUiThread {
                    Dial_Close()
                }
            }
        }


        if (requestCode == 84 && resultCode == RESULT_OK) {
            // "B" hides imageView17_ and shows a check icon. "A" leaves the buttons visible and
            // shows an edit icon.
            if (data?.getStringExtra("Tr2") == "B") {
                findViewById<ConstraintLayout>(R.id.con_229).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageView17_).visibility = View.GONE
                sendedFact = true
                findViewById<ImageView>(R.id.imageView17_2).setImageResource(R.drawable.ic_baseline_check_24)
            }
            if (data?.getStringExtra("Tr2") == "A") {
                findViewById<ConstraintLayout>(R.id.con_229).visibility = View.VISIBLE
                sendedFact = false
                findViewById<ImageView>(R.id.imageView17_2).setImageResource(R.drawable.ic_baseline_edit_24)

            }

        }
        if (requestCode == 94 && resultCode == RESULT_OK) {
            // Same handling for the receipt section, with imageView17_2_rr2 hidden on "B".
            if (data?.getStringExtra("Tr3") == "B") {
                findViewById<ConstraintLayout>(R.id.con_229_000).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageView17_2_rr2).visibility = View.GONE
                sendedDaryaft = true
                findViewById<ImageView>(R.id.imageView17_2_rr).setImageResource(R.drawable.ic_baseline_check_24)
            }
            if (data?.getStringExtra("Tr3") == "A") {
                findViewById<ConstraintLayout>(R.id.con_229_000).visibility = View.VISIBLE
                sendedDaryaft = false
                findViewById<ImageView>(R.id.imageView17_2_rr).setImageResource(R.drawable.ic_baseline_edit_24)

            }
        }
        if (requestCode == 14 && resultCode == RESULT_OK) {

            // Same handling for the return-customer section, with imageView8 hidden on "B".
            if (data?.getStringExtra("Tr") == "B") {

                findViewById<ConstraintLayout>(R.id.con_23).visibility = View.VISIBLE
                sended = true
                findViewById<ImageView>(R.id.imageView8).visibility = View.GONE
                findViewById<ImageView>(R.id.imageView17).setImageResource(R.drawable.ic_baseline_check_24)

            }
            if (data?.getStringExtra("Tr") == "A") {

                findViewById<ConstraintLayout>(R.id.con_23).visibility = View.VISIBLE
                sended = false
                findViewById<ImageView>(R.id.imageView17).setImageResource(R.drawable.ic_baseline_edit_24)
            }

        }
    }

    /**
     * Fetches the items of factor s through ListFactorItems. onResponse calls Dial_Close() before
     * anything else, so every outcome ends the loading state. On code 200 with a non-null error
     * field, result.listProduct replaces adapter.Lis, the list is refreshed and SaveData stores
     * it. A non-200 code shows the server msg.
     */
    fun Send_Rrequest(s: String,sending:Boolean) {
        try {
            var token = Token()
            token.setCpuId(cpuID)
            token.setActivationCode(activationCode)
            token.setUserName(BaseAvtivity.user)
            Log.i("dvkkmvsv", "ss")
            Log.i("dvkkmvsv", "Str" + s)
            var call: Call<ModelsItemsOfFactor>? =
                BaseServer().getApi(baseUrl.toString())
                    ?.ListFactorItems(token, s)
            call?.enqueue(object : Callback<ModelsItemsOfFactor> {
                override fun onResponse(
                    call: Call<ModelsItemsOfFactor>,
                    response: Response<ModelsItemsOfFactor>
                ) {
                    Dial_Close()
                    if (response.isSuccessful) {
                        var data = response.body()!!
                        if (response.body()!!.code != null && response.body()!!.code == 200) {
                            if (data.error != null) {
                                var dsta = data.result
                                if (adapter!=null){
                                    // The result and its listProduct must be non-null, or the !!
                                    // throws inside the callback.
                                    var  listData: java.util.ArrayList<listProduct> = dsta?.listProduct!!
                                    adapter!!.Lis = listData
                                }
                                adapter?.notifyDataSetChanged()
                                // adapter is created at the start of onCreate, before any call to
                                // this method, so the !! finds a list here.
                                SaveData(adapter?.Lis!!)
                            }
                        } else {
                            Toast.makeText(
                                this@Act_Factor,
                                data.msg.toString(),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this@Act_Factor,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onFailure(call: Call<ModelsItemsOfFactor>, t: Throwable) {

                    Dial_Close()
                    Log.i("svnsadvnavd", t.message.toString())
                    Toast.makeText(
                        this@Act_Factor,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                }

            })

            call?.request()
        } catch (e: java.lang.Exception) {
            Dial_Close()
        }
    }

}
