/*
 * Lets the user build a return against one existing invoice, identified by the `Numberfactor`
 * extra. onCreate turns the `datae` product list into ReturnFactor rows kept in Datmain_main. A
 * background thread then reloads any lines and header already saved for that invoice in the local
 * database. The chosen lines live in Temp_selected and are shown through adapter_item_77; the
 * product picker (request code 78) replaces them, and the delete callback shrinks them, with both
 * recomputing the totals card. The save button writes lines and header locally through
 * getLastLocationSabt. The send button goes through getLastLocation(true) to Run, which posts the
 * return to the server; both first obtain a location.
 */
package com.example.atirantozee

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import com.Zenvero.Anbar.Server.BaseServer
import com.amobilepayment.android.androidposlocationlib.baidu.BaiduLocation
import com.amobilepayment.android.androidposlocationlib.baidu.LocationInfo
import com.example.atirantozee.Adapters.adapter_item_77
import com.example.atirantozee.Models.ModelReturnSale
import com.example.atirantozee.Models.Token
import com.example.atirantozee.Models.backSail
import com.example.atirantozee.Models.listBackSalemodel
import com.example.atirantozee.Models.listProduct
import com.example.atirantozee.Tables.ReturnFactHeader
import com.example.atirantozee.Tables.ReturnFactor
import com.example.atirantozee.Tables.ReturnFactorDatabase
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import java.text.DecimalFormat
import java.util.Collections

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Act_Return_Factor : BaseAvtivity() {
    /**
     * Lines chosen for return. It is filled from the database at start-up, replaced wholesale by
     * each picker result, and shortened by the adapter's DEl callback. Its sums drive the totals
     * card and TAMAMSHODE, and it is sent back to the picker as "data_selected".
     */
    var Temp_selected: ArrayList<ReturnFactor>? = null
    /**
     * Created in onCreate with an empty list; the list it shows is reassigned from Temp_selected
     * after each reload. All later reads go through `?.`, so a null adapter turns those steps into
     * no-ops.
     */
    var adapter: adapter_item_77? = null
    /**
     * Raw product list from the "datae" extra, read only in onCreate to build Datmain_main; it is
     * null when the extra is absent.
     */
    var Datmain: ArrayList<listProduct>? = null
    /**
     * One ReturnFactor per product of the invoice, built in onCreate; passed unchanged to the
     * picker as "data_main".
     */
    var Datmain_main: ArrayList<ReturnFactor>? = null
    /**
     * Invoice key read from the "Numberfactor" extra. It is used as the id for every local delete,
     * insert and select, and parsed with toInt for the server request. A missing extra becomes the
     * text "null", because toString is called on a null String?.
     */
    var Numberfactor: String = ""
    /**
     * Assigned in onCreate; the fused-location branches dereference it with `!!`, so they only
     * work after onCreate has run.
     */
    var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Sum of the `tamamshode` values of Temp_selected. It is reset to zero and re-accumulated each
     * time totals are recomputed for a non-empty list, and written as the header `price` on every
     * local save.
     */
    var TAMAMSHODE = 0f


    /**
     * Only the picker's reply (request 78 with RESULT_OK) is handled. A RESULT_OK reply must carry
     * a "Data" extra, because the cast to a non-null ArrayList throws on null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 78 && resultCode == Activity.RESULT_OK) {
            // tempReceived is created here but not read again in this method.
            val tempReceived = ArrayList<ReturnFactor>()
            val temp = data?.getSerializableExtra("Data") as ArrayList<ReturnFactor>
            // The list is first ordered by `naka` descending. The ascending sort below then sets
            // the final order, unless it throws, in which case this descending order is kept.
            Temp_selected = ArrayList(temp.sortedByDescending { it.naka })

            try {
                // The comparator trims both `naka` values and compares them as strings, so "B "
                // sorts before "C". A null `naka` on either side makes `!!` throw; the empty catch
                // swallows it and leaves the list as ordered above.
                Collections.sort(Temp_selected) {

                        o1, o2 ->
                    (o1.naka?.trim()?.compareTo(
                        o2.naka?.trim()!!
                    ))!!
                }
            }
            catch (e: Exception)
            {
            }

            // The whole list is handed over, so notifyDataSetChanged is needed rather than
            // per-item notifications.
            adapter?.datasourc = Temp_selected as ArrayList<ReturnFactor>
            adapter?.notifyDataSetChanged()


            // With lines present, the placeholder image and text are hidden and both action
            // buttons are shown; with none, the reverse. Neither send nor save is reachable from
            // an empty list.
            if (Temp_selected?.size!! > 0) {
                findViewById<ImageView>(R.id.imageView162)?.visibility = View.GONE
                findViewById<TextView>(R.id.notte2)?.visibility = View.GONE
                findViewById<Button>(R.id.button4_terus)?.visibility =
                    View.VISIBLE
                findViewById<Button>(R.id.button4_terus2)?.visibility =
                    View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.imageView162)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.notte2)?.visibility = View.VISIBLE
                findViewById<Button>(R.id.button4_terus)?.visibility = View.GONE
                findViewById<Button>(R.id.button4_terus2)?.visibility = View.GONE
            }

            // The same totals block appears in the delete callback and in the start-up reload; a
            // change to how totals are computed or shown has to be made in all three places.
            if (Temp_selected?.size!! > 0) {
                val formatter = DecimalFormat("###,###,###")

                // K sums `ret_vahed`, l sums `ret_joz` and Sad sums `ret_kol` across all lines.
                // Null or blank values count as zero, while any other non-numeric text makes
                // toFloat throw.
                var K = 0f
                var l = 0f
                var Sad = 0f
                // Reset before summing, so TAMAMSHODE reflects only the current list and not
                // earlier results.
                TAMAMSHODE = 0f
                Temp_selected?.forEach {
                    if (!it.ret_vahed.isNullOrBlank())
                        K += it.ret_vahed.toFloat()

                    if (!it.ret_joz.isNullOrBlank())
                        l += it.ret_joz.toFloat()

                    if (!it.ret_kol.isNullOrBlank())
                        Sad += it.ret_kol.toFloat()

                    if (!it.tamamshode.isNullOrBlank())
                        TAMAMSHODE += it.tamamshode.toFloat()
                }

                // Float.toString never yields blank text, so the first branch is the one taken.
                if (TAMAMSHODE.toString().isNotBlank()) {
                    if (TAMAMSHODE.equals("0.0") || TAMAMSHODE.equals("0")) {
                        findViewById<TextView>(R.id.textView136).text = "0"
                    } else {
                        // toInt truncates toward zero, so any total whose whole part is 0 (for
                        // example 0.75) shows "0". Larger totals use the grouping pattern with no
                        // decimals: 1234567.0 shows "1,234,567".
                        if (TAMAMSHODE.toInt() == 0)
                            findViewById<TextView>(R.id.textView136).text = "0"
                        else
                        {
                            val b = TAMAMSHODE.toDouble()
                            Log.i("vsdvsdvsdvsd", b.toString())
                            // DecimalFormat rounds half-even by default, so 2.5 would show "2" and
                            // 3.5 "4".
                            findViewById<TextView>(R.id.textView136).text = formatter.format(b)
                        }
                    }
                } else
                    findViewById<TextView>(R.id.textView136).text = "0"
                // Whole-number floats drop their ".0" suffix. For K = 3.0 the text "3.0" splits
                // into ["3", "0"], so "3" is shown; K = 2.5 keeps "2.5". Floats of ten million or
                // more print in exponent form such as "1.0E7"; the second part is then "0E7", so
                // the full text is shown.
                if (K.toString().isNotBlank()) {

                    if (K.toString().contains(".")) {
                        var A = K.toString().split(".")
                        if (A[1] == "0") {
                            findViewById<TextView>(R.id.textView132).setText(A[0])
                        } else
                            findViewById<TextView>(R.id.textView132).setText(K.toString())
                    } else
                        findViewById<TextView>(R.id.textView132).setText(K.toString())
                }

                // Same ".0" trimming as above, applied to the summed `ret_joz` values.
                if (l.toString().isNotBlank()) {
                    if (l.toString().contains(".")) {
                        var A = l.toString().split(".")
                        if (A[1] == "0") {
                            findViewById<TextView>(R.id.textView134).setText(A[0])
                        } else
                            findViewById<TextView>(R.id.textView134).setText(l.toString())
                    } else
                        findViewById<TextView>(R.id.textView134).setText(l.toString())
                }

                // Same ".0" trimming, applied to the summed `ret_kol` values.
                if (Sad.toString().isNotBlank()) {
                    if (Sad.toString().contains(".")) {
                        var A = Sad.toString().split(".")
                        if (A[1] == "0") {
                            findViewById<TextView>(R.id.textView135).setText(A[0])
                        } else
                            findViewById<TextView>(R.id.textView135).setText(Sad.toString())
                    } else
                        findViewById<TextView>(R.id.textView135).setText(Sad.toString())
                }

                // The totals card is only visible while at least one line is selected.
                findViewById<CardView>(R.id.constraintLayout6).visibility = View.VISIBLE
            } else {
                findViewById<CardView>(R.id.constraintLayout6).visibility = View.GONE
            }
        }
    }

    /**
     * Builds, but does not show, a full-screen dialog for editing the return quantities of the
     * line at position `ind`; the caller must call show(). On a valid confirm it writes the
     * quantities into `dat`, stores `dat` at `ind` in the adapter list, dismisses itself and
     * reports "0" through `I.News`. `context` is used only to inflate the layout, while toasts use
     * this activity.
     */
    fun Return_Factor(
        S: String,
        context: Context,
        I: BaseAvtivity.Interface_new,
        dat: ReturnFactor,
        ind: Int
    ): Dialog {
        val oDialog = Dialog(context)
        val inflaters = LayoutInflater.from(context)
        val dialogLayouts: View =
            inflaters.inflate(R.layout.custome_item_77_ask, null, false)

        oDialog.setContentView(
            dialogLayouts
        )

        // MATCH_PARENT in both directions together with the transparent window background below
        // lets the inflated layout set its own visible area.
        oDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        oDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                android.graphics.Color.TRANSPARENT // set as transparent background
            )
        )
        // Each read-only field shows a fixed placeholder string when its value on `dat` is null or
        // blank.
        dialogLayouts.findViewById<TextView>(R.id.textView18).text =
            if (dat.naka.isNullOrBlank()) "نامشخص" else dat.naka
        dialogLayouts.findViewById<TextView>(R.id.textView20).text =
            if (dat.bahaykol.isNullOrBlank()) "نامشخص" else dat.bahaykol
        dialogLayouts.findViewById<TextView>(R.id.textView14).text =
            if (dat.vahed.isNullOrBlank()) "نامشخص" else dat.vahed
        dialogLayouts.findViewById<TextView>(R.id.textView13).text =
            if (dat.joz.isNullOrBlank()) "نامشخص" else dat.joz
        dialogLayouts.findViewById<TextView>(R.id.textView12).text =
            if (dat.kol.isNullOrBlank()) "نامشخص" else dat.kol
        dialogLayouts.findViewById<TextView>(R.id.textView38).text =
            if (dat.mohva.isNullOrBlank()) "نامشخص" else dat.mohva

        // Focus starts on the `edt_vah` field so the user can type the first quantity at once.
        dialogLayouts.findViewById<EditText>(R.id.edt_vah).requestFocus()

        dialogLayouts.findViewById<Button>(R.id.button4).setOnClickListener {
            // At least one of the two quantity fields must be filled; only when both are blank is
            // the click rejected.
            if (dialogLayouts.findViewById<EditText>(R.id.edt_vah).text.isNullOrBlank()) {
                if (dialogLayouts.findViewById<EditText>(R.id.edt_joz).text.isNullOrBlank()) {
                    Toast.makeText(
                        this,
                        "مقدار را وارد کنید",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
            }

            // Any entry starting with "0" or "." is rejected. So "05", ".5" and a bare "0" all
            // fail here, while "10" passes.
            if (dialogLayouts.findViewById<EditText>(R.id.edt_vah).text.startsWith("0") ||
                dialogLayouts.findViewById<EditText>(R.id.edt_vah).text.startsWith(".") ||
                dialogLayouts.findViewById<EditText>(R.id.edt_joz).text.startsWith("0") ||
                dialogLayouts.findViewById<EditText>(R.id.edt_joz).text.startsWith(".")
            ) {
                Toast.makeText(
                    this,
                    "مقدار وارد شده اشتباه است",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            if (dialogLayouts.findViewById<EditText>(R.id.edt_vah).text.toString() == "0") {
                Toast.makeText(
                    this,
                    "تعداد اشتباه وارد شده",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }

            if (dialogLayouts.findViewById<EditText>(R.id.edt_joz).text.toString() == "0") {
                Toast.makeText(
                    this,
                    "تعداد اشتباه وارد شده",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }



            // j is the `edt_joz` entry parsed as an Int, and k is the `edt_vah` entry parsed as a
            // Float; a blank field counts as 0.
            val j = if (dialogLayouts.findViewById<EditText>(R.id.edt_joz).text.toString()
                    .isNotBlank()
            )
                dialogLayouts.findViewById<EditText>(R.id.edt_joz).text.toString()
                    .toInt()
            else
                0

            val k = if (dialogLayouts.findViewById<EditText>(R.id.edt_vah).text.toString()
                    .isNotBlank()
            )
                dialogLayouts.findViewById<EditText>(R.id.edt_vah).text.toString()
                    .toFloat()
            else
                0f

            Log.i("advadvdvasdv", dat.mohva.toString())
            Log.i("advadvdvasdv", dat.vahed.toString())
            Log.i("advadvdvasdv", dat.joz.toString())

            // A blank `joz` is set to "0" on `dat` itself so the capacity check can parse it. This
            // change stays on `dat` even if the click is later rejected.
            if (dat.joz.isNullOrBlank())
                dat.joz = "0"

            // The requested quantity must not exceed what was sold, with both sides expressed as
            // mohva × whole units + parts. For example, with mohva 12, vahed 3 and joz 5 the limit
            // is 12×3+5 = 41. Entering k 3 and j 5 gives 41 and is accepted, while k 3 and j 6
            // gives 42 and is rejected. `mohva` and `vahed` must be non-null numeric text, or
            // `!!`/toFloat throws.
            if (((dat.mohva!!.toFloat()) * (dat.vahed!!.toFloat())) + (dat.joz!!.toFloat()) >= (((dat.mohva!!.toFloat()) * k) + j)) {
                // Stored in Float form, so an entry of "2" becomes "2.0". The totals code strips
                // that ".0" again for display.
                dat.ret_vahed = k.toString()
                if (dialogLayouts.findViewById<EditText>(R.id.edt_joz).text.toString()
                        .isNotBlank()
                ) {
                    // The parts entry must be smaller than `mohva`: with mohva 12, 11 passes and
                    // 12 is rejected. `ret_vahed` has already been written above, so a rejection
                    // here leaves the new `ret_vahed` on `dat`.
                    if (dialogLayouts.findViewById<EditText>(R.id.edt_joz).text.toString()
                            .toInt() >= dat.mohva!!.toInt()
                    ) {
                        Toast.makeText(
                            this,
                            "تعداد جز نباید بیشتر از محتوی باشد",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    } else
                        dat.ret_joz =
                            dialogLayouts.findViewById<EditText>(R.id.edt_joz).text.toString()
                }else
                    dat.ret_joz = "0"

                // The edited line replaces the entry at `ind`, and the whole list range is
                // refreshed as well as the single row.
                adapter?.datasourc?.set(ind, dat)
                adapter?.notifyItemChanged(ind)
                adapter?.notifyItemRangeChanged(0, adapter?.datasourc?.size!!)

                oDialog.dismiss()
                // The caller learns of the change only after the dialog has been dismissed.
                I.News("0")
            } else {
                Toast.makeText(
                    this,
                    "تعداد برگشتی بیشتر از تعداد فروش است",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
        return oDialog
    }

    /**
     * Obtains coordinates and passes them on: to Run when `oo` is true, otherwise to
     * Send_Rrequest_Al. If checkPermissions() is false nothing happens at all. If location
     * services are off, the user is sent to the system settings and must press the button again.
     */
    fun getLastLocation(oo: Boolean) {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                // Returns silently when neither fine nor coarse location permission is granted;
                // only one of the two is needed to continue.
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // No location permission granted
                    return
                }
            // Only the two listed package names use the BaiduLocation path, and only on devices
            // whose model starts with "AMP". Every other package uses the fused provider's last
            // known location.
            if (packageName == "com.example.atirantozee.pda" || packageName == "com.example.atirantozee.pluspda") {
                if (Build.MODEL.startsWith("AMP")) {
                    // With a connection, a fresh position is requested. Without one, the request
                    // is sent at once with "0", "0" as coordinates and no location lookup.
                    if (IsConnent()) {
                        DialLoad()
                        try {

                            val mBLocation = BaiduLocation.getInstance()
                            mBLocation.init(applicationContext)
                            // The callback receives the position. A null LocationInfo calls
                            // Dial_Close and sends nothing.
                            mBLocation.startLocation(
                                { locationInfo: LocationInfo? ->
                                    if (locationInfo != null) {
                                        if (oo) {
                                            Run(
                                                locationInfo.latitude.toString(),
                                                locationInfo.longitude.toString()
                                            )
                                        } else {
                                            Send_Rrequest_Al(
                                                locationInfo.latitude.toString(),
                                                locationInfo.longitude.toString()
                                            )
                                        }
                                    } else
                                        Dial_Close()
                                },
                                5 * 1000
                            )
                        } catch (e: Exception) {
                            // Any exception while setting up the location library calls
                            // Dial_Close, so nothing is left waiting.
                            Dial_Close()
                        }
                    } else {
                        DialLoad()
                        if (oo) {
                            Run("0", "0")
                        } else {
                            Send_Rrequest_Al("0", "0")
                        }
                    }
                } else
                    Toast.makeText(
                        this,
                        "این برنامه برای این دستگاه بهینه نشده است",
                        Toast.LENGTH_LONG
                    ).show()
            } else {
                // The last known location from the fused provider can be null, which is reported
                // with a toast instead of a send. The listener runs on the main thread;
                // task.result throws if the task itself failed, and the empty catch below swallows
                // that.
                mFusedLocationClient!!.lastLocation
                    .addOnCompleteListener { task ->
                        try {
                            runOnUiThread {
                                DialLoad()
                            }
                            if (task.result == null) {
                                runOnUiThread {
                                    Dial_Close()
                                    Toast.makeText(
                                        this,
                                        "موقعیت مکانی دریافت نشد",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            } else {
                                // Coordinates are passed on as their Double text, for example
                                // "35.6892".
                                if (oo) {
                                    Run(
                                        task.result!!.latitude.toString(),
                                        task.result!!.longitude.toString()
                                    )
                                } else {
                                    Send_Rrequest_Al(
                                        task.result!!.latitude.toString(),
                                        task.result!!.longitude.toString()
                                    )
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
            } else {
                // Opens the system location settings; the location is not requested again when the
                // user returns.
                Toast.makeText(this, "Please turn on your location...", Toast.LENGTH_LONG).show()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
        }
    }

    /**
     * Saves the current lines and header locally for Numberfactor, then closes the screen with
     * RESULT_OK and "Tr2" = "A". It follows the same three routes as getLastLocation: Baidu with a
     * connection, a connection-less save with "0" coordinates, or the fused last location. Each
     * route does the database work on a new thread and returns to the UI thread to finish.
     */
    fun getLastLocationSabt() {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // No location permission granted
                    return
                }

                try {
                if (packageName == "com.example.atirantozee.pda" || packageName == "com.example.atirantozee.pluspda") {
                    if (Build.MODEL.startsWith("AMP")) {
                        if (IsConnent()) {
                            try {
                                DialLoad()
                                val mBLocation = BaiduLocation.getInstance()
                                mBLocation.init(applicationContext)


                                // Starting a location request is skipped when the library instance
                                // or its client is null. In that case this method calls no
                                // Dial_Close.
                                if (mBLocation != null && mBLocation.mLocationClient != null) {
                                    mBLocation.startLocation(
                                        { locationInfo: LocationInfo? ->
                                            if (locationInfo != null) {
                                                // The database writes run on their own thread. Only
                                                // finishing the activity and Dial_Close are posted
                                                // back with runOnUiThread.
                                                val thread = object : Thread() {
                                                    override fun run() {
                                                        try {
                                                            // Saving replaces earlier data: all line rows for
                                                            // Numberfactor are deleted, then every current line
                                                            // is inserted. The inner catch lets a failed delete
                                                            // still continue to the inserts.
                                                            try {
                                                                database?.ReturnFactorDatabaseDao_A()
                                                                    ?.DelById(Numberfactor)
                                                            } catch (e: Exception) {
                                                            }

                                                            // Each adapter line becomes one row with activerow
                                                            // "1" and idfactor set to Numberfactor. The edited
                                                            // fields are stored under the *ret columns:
                                                            // maliatkoledit to maliatavarezret, takhfifedit to
                                                            // tafifret, and bahaykoledit to bahaykolret.
                                                            // onCreate maps them back the opposite way, so both
                                                            // mappings must change together.
                                                            adapter?.datasourc?.forEach {
                                                                val dataa = ReturnFactorDatabase()
                                                                dataa.activerow = "1"
                                                                dataa.bahayjoz = it.bahayjoz
                                                                dataa.bahaykol = it.bahaykol
                                                                dataa.iddatabase = it.iddatabase
                                                                dataa.idfactor = Numberfactor
                                                                dataa.joz = it.joz
                                                                dataa.kol = it.kol
                                                                dataa.vahed = it.vahed
                                                                dataa.ret_joz = it.ret_joz
                                                                dataa.ret_kol = it.ret_kol
                                                                dataa.ret_vahed = it.ret_vahed
                                                                dataa.mohva = it.mohva
                                                                dataa.naka = it.naka
                                                                dataa.shka = it.shka
                                                                dataa.rdf = it.rdf
                                                                dataa.vahsang =
                                                                    it.vahsang
                                                                dataa.poromotion =
                                                                    it.poromotion
                                                                dataa.tafif = it.tafif
                                                                dataa.tafifHajmi =
                                                                    it.tafifHajmi
                                                                dataa.avarez = it.avarez
                                                                dataa.tax = it.tax
                                                                dataa.maliatavarezret =
                                                                    it.maliatkoledit
                                                                dataa.tafifHajmiret =
                                                                    it.tafifHajmiret
                                                                dataa.tafifret =
                                                                    it.takhfifedit
                                                                dataa.poromotionret =
                                                                    it.poromotionret
                                                                dataa.bahaykolret =
                                                                    it.bahaykoledit
                                                                dataa.tamamshode  =
                                                                    it.tamamshode

                                                                database?.ReturnFactorDatabaseDao_A()
                                                                    ?.Inser_ReturnFactorDatabaseDao(
                                                                        dataa
                                                                    )
                                                            }

                                                            val dataAF =
                                                                ReturnFactHeader()
                                                            // The header of a local save is stored as unsent; a
                                                            // return the server took is stored as sent by
                                                            // ActReturnFactorRunThread.
                                                            dataAF.activeSanad = false
                                                            // A blank description is stored as an empty string.
                                                            dataAF.desc =
                                                                if (findViewById<EditText>(
                                                                        R.id.edtdescreturnfactor
                                                                    ).text.toString()
                                                                        .isNullOrBlank()
                                                                ) ""
                                                                else
                                                                    findViewById<EditText>(
                                                                        R.id.edtdescreturnfactor
                                                                    ).text.toString()
                                                            // The header keeps the coordinates from the location
                                                            // callback as Double text.
                                                            dataAF.lat =
                                                                locationInfo.latitude.toString()
                                                            dataAF.lng =
                                                                locationInfo.longitude.toString()
                                                            dataAF.numberfactor = Numberfactor
                                                            // TAMAMSHODE is stored in Float text form, for
                                                            // example 1234567f becomes "1234567.0" and ten
                                                            // million becomes "1.0E7". This is the plain sum,
                                                            // not the grouped value shown on screen.
                                                            dataAF.price = TAMAMSHODE.toString()
                                                            // The header is replaced in the same
                                                            // delete-then-insert way as the lines, so one header
                                                            // per Numberfactor is kept by this code.
                                                            try {
                                                                database?.DetailFactHeaderDao_A()
                                                                    ?.DelById(Numberfactor)
                                                            } catch (e: Exception) {
                                                            }

                                                            database?.DetailFactHeaderDao_A()
                                                                ?.Inser_DetailFactorDao(
                                                                    dataAF
                                                                )

                                                            // The caller receives RESULT_OK with "Tr2" = "A" for
                                                            // a local save; the screen finishes before
                                                            // Dial_Close runs.
                                                            runOnUiThread {
                                                                val resultIntent =
                                                                    Intent()

                                                                resultIntent.putExtra(
                                                                    "Tr2",
                                                                    "A"
                                                                )

                                                                setResult(
                                                                    Activity.RESULT_OK,
                                                                    resultIntent
                                                                )
                                                                finish()
                                                                Dial_Close()
                                                            }
                                                        } catch (e: Exception) {
                                                            // A failure anywhere in the save calls Dial_Close;
                                                            // the activity stays open and nothing more is
                                                            // reported.
                                                            Dial_Close()
                                                        }
                                                    }
                                                }
                                                thread.start()
                                            } else
                                                Dial_Close()
                                        },
                                        5 * 1000
                                    )
                                }
                            } catch (ex: Exception) {
                                // Setup failures of the location library are logged and the
                                // waiting state is closed.
                                Log.i("sdvsvhedhedth", ex.message.toString())
                                Dial_Close()
                            }
                        } else {
                            // Without a connection the lines are saved with no location lookup,
                            // and "0" is written for both coordinates.
                            try {
                                Thread {
                                    try {
                                        // The delete here is not wrapped in its own catch, so a
                                        // failure skips the inserts.
                                        database?.ReturnFactorDatabaseDao_A()
                                            ?.DelById(Numberfactor)

                                        adapter?.datasourc?.forEach {
                                            val dataa = ReturnFactorDatabase()
                                            dataa.activerow = "1"
                                            dataa.bahayjoz = it.bahayjoz
                                            dataa.bahaykol = it.bahaykol
                                            dataa.iddatabase = it.iddatabase
                                            dataa.idfactor = Numberfactor
                                            dataa.joz = it.joz
                                            dataa.kol = it.kol
                                            dataa.vahed = it.vahed
                                            dataa.ret_joz = it.ret_joz
                                            dataa.ret_kol = it.ret_kol
                                            dataa.ret_vahed = it.ret_vahed
                                            dataa.mohva = it.mohva
                                            dataa.naka = it.naka
                                            dataa.shka = it.shka
                                            dataa.rdf = it.rdf
                                            dataa.vahsang = it.vahsang
                                            dataa.poromotion = it.poromotion
                                            dataa.tafif = it.tafif
                                            dataa.tafifHajmi = it.tafifHajmi
                                            dataa.avarez = it.avarez
                                            dataa.tax = it.tax
                                            dataa.maliatavarezret = it.maliatkoledit
                                            dataa.tafifHajmiret = it.tafifHajmiret
                                            dataa.tafifret = it.takhfifedit
                                            dataa.poromotionret = it.poromotionret
                                            dataa.bahaykolret = it.bahaykoledit
                                            dataa.tamamshode = it.tamamshode

                                            database?.ReturnFactorDatabaseDao_A()
                                                ?.Inser_ReturnFactorDatabaseDao(
                                                    dataa
                                                )
                                        }

                                        val dataAF =
                                            ReturnFactHeader()
                                        // As in the other routes, the header is stored with
                                        // activeSanad false.
                                        dataAF.activeSanad = false
                                        dataAF.desc =
                                            if (findViewById<EditText>(R.id.edtdescreturnfactor).text.toString()
                                                    .isNullOrBlank()
                                            ) ""
                                            else
                                                findViewById<EditText>(R.id.edtdescreturnfactor).text.toString()

                                        dataAF.lng = "0"
                                        dataAF.lat = "0"
                                        dataAF.numberfactor = Numberfactor
                                        dataAF.price = TAMAMSHODE.toString()

                                        database?.DetailFactHeaderDao_A()
                                            ?.DelById(
                                                Numberfactor
                                            )
                                        database?.DetailFactHeaderDao_A()
                                            ?.Inser_DetailFactorDao(
                                                dataAF
                                            )

                                        runOnUiThread {
                                            val resultIntent =
                                                Intent()

                                            resultIntent.putExtra(
                                                "Tr2",
                                                "A"
                                            )

                                            setResult(
                                                Activity.RESULT_OK,
                                                resultIntent
                                            )
                                            finish()
                                            Dial_Close()
                                        }
                                    } catch (e: InterruptedException) {
                                        Dial_Close()
                                        e.printStackTrace()
                                    }
                                }.start()
                            } catch (e: Exception) {
                                Dial_Close()
                            }
                        }
                    } else {
                        // On a listed package with a non-"AMP" model, nothing is saved.
                        Toast.makeText(
                            this,
                            "این برنامه برای این دستگاه بهینه نشده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // The fused route saves only when a last location exists; a null result gives
                    // a toast and no save.
                    mFusedLocationClient!!.lastLocation
                        .addOnCompleteListener { task ->
                            try {
                                // The listener runs on the main thread, so DialLoad is called
                                // directly here.
                                DialLoad()
                                if (task.result == null) {
                                    Log.i("sacascascacas", "Null")
                                    runOnUiThread {
                                        Dial_Close()
                                        Toast.makeText(
                                            this,
                                            "موقعیت مکانی دریافت نشد",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                } else {
                                    task.result
                                    // The saved header holds the coordinates of the last known
                                    // location read by this listener.
                                    val thread = object : Thread() {
                                        override fun run() {
                                            try {
                                                database?.ReturnFactorDatabaseDao_A()
                                                    ?.DelById(Numberfactor)

                                                adapter?.datasourc?.forEach {
                                                    val dataa = ReturnFactorDatabase()
                                                    dataa.activerow = "1"
                                                    dataa.bahayjoz = it.bahayjoz
                                                    dataa.bahaykol = it.bahaykol
                                                    dataa.iddatabase = it.iddatabase
                                                    dataa.idfactor = Numberfactor
                                                    dataa.joz = it.joz
                                                    dataa.kol = it.kol
                                                    dataa.vahed = it.vahed
                                                    dataa.ret_joz = it.ret_joz
                                                    dataa.ret_kol = it.ret_kol
                                                    dataa.ret_vahed = it.ret_vahed
                                                    dataa.mohva = it.mohva
                                                    dataa.naka = it.naka
                                                    dataa.shka = it.shka
                                                    dataa.rdf = it.rdf
                                                    dataa.vahsang = it.vahsang
                                                    dataa.poromotion = it.poromotion
                                                    dataa.tafif = it.tafif
                                                    dataa.tafifHajmi = it.tafifHajmi
                                                    dataa.avarez = it.avarez
                                                    dataa.tax = it.tax
                                                    dataa.maliatavarezret = it.maliatkoledit
                                                    dataa.tafifHajmiret = it.tafifHajmiret
                                                    dataa.tafifret = it.takhfifedit
                                                    dataa.poromotionret = it.poromotionret
                                                    dataa.bahaykolret = it.bahaykoledit
                                                    dataa.tamamshode = it.tamamshode

                                                    database?.ReturnFactorDatabaseDao_A()
                                                        ?.Inser_ReturnFactorDatabaseDao(
                                                            dataa
                                                        )
                                                }

                                                val dataAF =
                                                    ReturnFactHeader()
                                                dataAF.activeSanad = false
                                                dataAF.desc =
                                                    if (findViewById<EditText>(R.id.edtdescreturnfactor).text.toString()
                                                            .isNullOrBlank()
                                                    ) ""
                                                    else
                                                        findViewById<EditText>(R.id.edtdescreturnfactor).text.toString()
                                                // task.result is read again inside the thread; it
                                                // was checked non-null before the thread started.
                                                dataAF.lng = task.result!!.longitude.toString()
                                                dataAF.lat = task.result!!.latitude.toString()
                                                dataAF.numberfactor = Numberfactor
                                                dataAF.price = TAMAMSHODE.toString()

                                                database?.DetailFactHeaderDao_A()
                                                    ?.DelById(Numberfactor)

                                                database?.DetailFactHeaderDao_A()
                                                    ?.Inser_DetailFactorDao(
                                                        dataAF
                                                    )

                                                runOnUiThread {
                                                    val resultIntent =
                                                        Intent()

                                                    resultIntent.putExtra("Tr2", "A")

                                                    setResult(
                                                        Activity.RESULT_OK,
                                                        resultIntent
                                                    )

                                                    finish()

                                                    Dial_Close()
                                                }
                                            } catch (e: InterruptedException) {
                                                runOnUiThread {
                                                    Dial_Close()
                                                }

                                                e.printStackTrace()
                                            }
                                        }
                                    }
                                    // The thread is started from the listener, and this method
                                    // returns before the save completes.
                                    thread.start()

                                }
                            } catch (e: Exception) {
                                runOnUiThread {
                                    Dial_Close()
                                }
                            }
                        }
                }
                } catch (e: Exception) {
                    // Covers failures while setting up either location route; they are logged and
                    // the waiting state is closed.
                    Log.i("sdvsvsvsv", e.message.toString())
                    Dial_Close()
                }
            } else {
                Toast.makeText(this, "Please turn on your location...", Toast.LENGTH_LONG).show()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
        }
    }

    /**
     * While any line is selected, back asks for confirmation and finishes only when the dialog
     * answers "1". With a null adapter or list, `null == true` is false, so the dialog is still
     * shown. Only an empty list leaves at once.
     */
    override fun onBackPressed() {
        if (!(adapter?.datasourc?.isEmpty() == true)) {
            Dialapp(
                "بله",
                "خیر",
                "آیا میخواهید از قسمت برگشت از فاكتور خارج شوید?",
                object : Dial_App.Interface_new {
                    override fun News(Type: String) {
                        if (Type == "1") {
                            finish()
                        }
                    }
                },
                this@Act_Return_Factor
            ).show()
        } else
            super.onBackPressed()
    }

    /**
     * Set-up order matters: the location client, both lists and the empty adapter must exist
     * before the click handlers and the background reload below use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_return_factor)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        Temp_selected = ArrayList()
        Datmain_main = ArrayList()
        adapter = adapter_item_77(this, ArrayList())
        Numberfactor = intent.getStringExtra("Numberfactor").toString()
        // The unchecked cast accepts a missing extra as null, and the mapping loop below then does
        // nothing.
        Datmain = intent.getSerializableExtra("datae") as ArrayList<listProduct>?
        Log.i("vcavds", Datmain?.size.toString())
        findViewById<ImageView>(R.id.imageView25).visibility = View.GONE
        Datmain?.forEach {
            Log.i("Scacasc", it.tax.toString())
            // Each product becomes a ReturnFactor with only its invoice values set; the return
            // quantities stay unset until the line is edited.
            val dat = ReturnFactor()
            dat.vahsang = it.vahsanj
            dat.vahed = it.vah
            dat.joz = it.joz
            // toString on a nullable value yields the text "null" when the value is null. The same
            // applies to every `.toString()` field in this loop.
            dat.mohva = it.mohVah.toString()
            dat.shka = it.shka.toString()
            dat.naka = it.naka.toString()
            dat.bahayjoz = it.priceJoz.toString()
            dat.kol = it.tedkol.toString()
            dat.bahaykol = it.priceAll
            dat.tafif = it.takhfif.toString()
            dat.tax = it.tax.toString()
            dat.avarez = it.avarez.toString()
            dat.poromotion = it.poromotion.toString()
            dat.tafifHajmi = it.tafifHajmi.toString()
            dat.rdf = it.rdf.toString()

            Datmain_main?.add(dat)
        }

        // The RecyclerView gets the adapter created above; its content comes later from the reload
        // or the picker.
        findViewById<RecyclerView>(R.id.recy_item_77).adapter = adapter
        findViewById<TextView>(R.id.textView16).text = "برگشت فاکتور"

        findViewById<ImageView>(R.id.imageView4).visibility = View.GONE
        findViewById<ImageView>(R.id.imageView14).visibility = View.GONE

        // The top back icon behaves like onBackPressed: it asks for confirmation only while lines
        // are selected.
        findViewById<ImageView>(R.id.imageView3).setOnClickListener {
            if (!(adapter?.datasourc?.isEmpty() == true)) {
                Dialapp(
                    "بله",
                    "خیر",
                    "آیا میخواهید از قسمت خرید خارج شوید?",
                    object : Dial_App.Interface_new {
                        override fun News(Type: String) {
                            if (Type == "1") {
                                finish()
                            }
                        }
                    },
                    this@Act_Return_Factor
                ).show()
            } else
                finish()
        }

        // The save button runs getLastLocationSabt only after the confirmation dialog returns "1".
        findViewById<Button>(R.id.button4_terus2).setOnClickListener {
            Dialapp(
                "بله",
                "خیر",
                "اطلاعات  ذخیره  شود?",
                object : Dial_App.Interface_new {
                    override fun News(Type: String) {
                        if (Type == "1") {
                            getLastLocationSabt()
                        }
                    }
                },
                this@Act_Return_Factor
            ).show()
        }

        // Opens the picker with the invoice number, the current selection and the full product
        // list. Request code 78 must match the check in onActivityResult.
        findViewById<Button>(R.id.button4_terus3).setOnClickListener {

            Intent(this@Act_Return_Factor, Act_LIst_Product_Return_Factor::class.java).apply {
                this.putExtra("Numberf", Numberfactor)
                this.putExtra("data_selected", Temp_selected)
                this.putExtra("data_main", Datmain_main)
            }.also {
                startActivityForResult(it, 78)
            }
        }


        // Row callbacks from the adapter. DEl removes a line and recomputes the totals; Run does
        // nothing.
        adapter?.Clicl(object : adapter_item_77.data {
            override fun DEl(ind: Int, da: ReturnFactor) {
                // `ind` indexes Temp_selected directly, so it must match the adapter's position
                // for the same line.
                Temp_selected?.removeAt(ind)

                adapter?.notifyItemRemoved(ind)
                // After removal, the rows from `ind` onward are rebound; the count passed is the
                // new list size.
                adapter?.notifyItemRangeChanged(ind, Temp_selected?.size!!)

                if (Temp_selected?.size!! > 0) {
                    findViewById<ImageView>(R.id.imageView162)?.visibility = View.GONE
                    findViewById<TextView>(R.id.notte2)?.visibility = View.GONE
                    findViewById<Button>(R.id.button4_terus)?.visibility =
                        View.VISIBLE
                    findViewById<Button>(R.id.button4_terus2)?.visibility =
                        View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.imageView162)?.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.notte2)?.visibility = View.VISIBLE
                    findViewById<Button>(R.id.button4_terus)?.visibility = View.GONE
                    findViewById<Button>(R.id.button4_terus2)?.visibility = View.GONE
                }

                if (Temp_selected?.size!! > 0) {
                    val formatter = DecimalFormat("###,###,###")

                    var K = 0f
                    var l = 0f
                    var Sad = 0f
                    TAMAMSHODE = 0f
                    Temp_selected?.forEach {
                        if (!it.ret_vahed.isNullOrBlank())
                            K += it.ret_vahed.toFloat()

                        if (!it.ret_joz.isNullOrBlank())
                            l += it.ret_joz.toFloat()

                        if (!it.ret_kol.isNullOrBlank())
                            Sad += it.ret_kol.toFloat()

                        if (!it.tamamshode.isNullOrBlank())
                            TAMAMSHODE += it.tamamshode.toFloat()
                    }

                    if (TAMAMSHODE.toString().isNotBlank()) {
                        if (TAMAMSHODE.equals("0.0") || TAMAMSHODE.equals("0")) {
                            findViewById<TextView>(R.id.textView136).text = "0"

                        } else {
                            if (TAMAMSHODE.toInt() == 0)
                                findViewById<TextView>(R.id.textView136).text = "0"
                            else
                            {
                                val b = TAMAMSHODE.toDouble()
                                Log.i("vsdvsdvsdvsd", b.toString())
                                findViewById<TextView>(R.id.textView136).text = formatter.format(b)
                            }
                        }
                    } else
                        findViewById<TextView>(R.id.textView136).text = "0"
                    if (K.toString().isNotBlank()) {

                        if (K.toString().contains(".")) {
                            var A = K.toString().split(".")
                            if (A[1] == "0") {
                                findViewById<TextView>(R.id.textView132).setText(A[0])
                            } else
                                findViewById<TextView>(R.id.textView132).setText(K.toString())
                        } else
                            findViewById<TextView>(R.id.textView132).setText(K.toString())
                    }

                    if (l.toString().isNotBlank()) {
                        if (l.toString().contains(".")) {
                            var A = l.toString().split(".")
                            if (A[1] == "0") {
                                findViewById<TextView>(R.id.textView134).setText(A[0])
                            } else
                                findViewById<TextView>(R.id.textView134).setText(l.toString())
                        } else
                            findViewById<TextView>(R.id.textView134).setText(l.toString())
                    }

                    if (Sad.toString().isNotBlank()) {
                        if (Sad.toString().contains(".")) {
                            var A = Sad.toString().split(".")
                            if (A[1] == "0") {
                                findViewById<TextView>(R.id.textView135).setText(A[0])
                            } else
                                findViewById<TextView>(R.id.textView135).setText(Sad.toString())
                        } else
                            findViewById<TextView>(R.id.textView135).setText(Sad.toString())
                    }

                    findViewById<CardView>(R.id.constraintLayout6).visibility = View.VISIBLE
                } else {
                    findViewById<CardView>(R.id.constraintLayout6).visibility = View.GONE
                }
            }

            override fun Run(ind: Int, da: ReturnFactor) {
            }
        })


        // The reload runs on a worker thread. Dial_Close is posted at its end on every path,
        // including when nothing was saved before.
        DialLoad()

            Thread {
                // Loads the saved lines and headers for this invoice. The code requires both
                // results to be non-null because of the `!!` below.
                val selected = database?.ReturnFactorDatabaseDao_A()
                    ?.ReturnFactorDatabaseDaoDao(Numberfactor)

                val dataSabt = database?.DetailFactHeaderDao_A()
                    ?.DetailFactHeaderDaoDao(Numberfactor)

                Log.i("vmkkvsdmkv", selected?.size.toString())
                Log.i("vmkkvsdmkv", dataSabt?.size.toString())

                // Saved lines are restored only when a header exists and at least one line was
                // stored; otherwise the screen starts empty.
                if (dataSabt!!.size > 0) {
                    if (selected!!.size > 0) {
                        // This reverses the save mapping: the *ret columns are read back into
                        // maliatkoledit, takhfifedit and bahaykoledit.
                        selected?.forEach {
                            val dat = ReturnFactor()
                            dat.activerow = "1"
                            dat.bahayjoz = it.bahayjoz
                            dat.bahaykol = it.bahaykol
                            dat.iddatabase = it.iddatabase
                            dat.idfactor = it.idfactor
                            dat.joz = it.joz
                            dat.kol = it.kol
                            dat.vahed = it.vahed
                            // Null stored quantities are restored as blank text, which the
                            // `isNullOrBlank` checks count as zero when totals are computed.
                            dat.ret_joz = it.ret_joz ?: ""
                            dat.ret_kol = it.ret_kol ?: ""
                            dat.ret_vahed = it.ret_vahed ?: ""
                            dat.mohva = it.mohva
                            dat.naka = it.naka
                            dat.shka = it.shka
                            dat.rdf = it.rdf
                            dat.vahsang = it.vahsang
                            // Null database values become the text "null" here, not blank text.
                            dat.poromotion = it.poromotion.toString()
                            dat.tafif = it.tafif.toString()
                            dat.tafifHajmi = it.tafifHajmi.toString()
                            dat.avarez = it.avarez.toString()
                            dat.tax = it.tax.toString()
                            dat.rdf = it.rdf.toString()
                            dat.desc = it.desc.toString()
                            dat.maliatkoledit = it.maliatavarezret.toString()
                            dat.tafifHajmiret = it.tafifHajmiret.toString()
                            dat.takhfifedit = it.tafifret.toString()
                            dat.poromotionret = it.poromotionret.toString()
                            dat.bahaykoledit = it.bahaykolret.toString()
                            dat.tamamshode = it.tamamshode.toString()

                            Temp_selected?.add(dat)
                        }

                        // The restored lines are applied on the UI thread, which also runs the
                        // totals and the sort.
                        runOnUiThread {
                            // Reset here rather than inside the totals block, since this path
                            // always starts from an empty sum.
                            TAMAMSHODE = 0f

                            // The description comes from the first header row only.
                            if (!dataSabt[0].desc.isNullOrBlank()) {
                                findViewById<EditText>(R.id.edtdescreturnfactor).setText(
                                    dataSabt?.get(
                                        0
                                    )?.desc.toString()
                                )
                            }

                            if (Temp_selected?.size!! > 0) {
                                val formatter = DecimalFormat("###,###,###")

                                var K = 0f
                                var l = 0f
                                var Sad = 0f
                                Temp_selected?.forEach {
                                    if (!it.ret_vahed.isNullOrBlank())
                                        K += it.ret_vahed.toFloat()

                                    if (!it.ret_joz.isNullOrBlank())
                                        l += it.ret_joz.toFloat()

                                    if (!it.ret_kol.isNullOrBlank())
                                        Sad += it.ret_kol.toFloat()

                                    if (!it.tamamshode.isNullOrBlank())
                                        TAMAMSHODE += it.tamamshode.toFloat()
                                }

                                if (TAMAMSHODE.toString().isNotBlank()) {
                                    if (TAMAMSHODE.equals("0.0") || TAMAMSHODE.equals("0")) {
                                        findViewById<TextView>(R.id.textView136).text = "0"

                                    } else {
                                        if (TAMAMSHODE.toInt() == 0)
                                            findViewById<TextView>(R.id.textView136).text = "0"
                                        else
                                        {
                                            val b = TAMAMSHODE.toDouble()
                                            Log.i("vsdvsdvsdvsd", b.toString())
                                            findViewById<TextView>(R.id.textView136).text = formatter.format(b)
                                        }
                                    }
                                } else
                                    findViewById<TextView>(R.id.textView136).text = "0"
                                if (K.toString().isNotBlank()) {

                                    if (K.toString().contains(".")) {
                                        var A = K.toString().split(".")
                                        if (A[1] == "0") {
                                            findViewById<TextView>(R.id.textView132).setText(A[0])
                                        } else
                                            findViewById<TextView>(R.id.textView132).setText(
                                                K.toString()
                                            )
                                    } else
                                        findViewById<TextView>(R.id.textView132).setText(K.toString())
                                }

                                if (l.toString().isNotBlank()) {
                                    if (l.toString().contains(".")) {
                                        var A = l.toString().split(".")
                                        if (A[1] == "0") {
                                            findViewById<TextView>(R.id.textView134).setText(A[0])
                                        } else
                                            findViewById<TextView>(R.id.textView134).setText(
                                                l.toString()
                                            )
                                    } else
                                        findViewById<TextView>(R.id.textView134).setText(l.toString())
                                }

                                if (Sad.toString().isNotBlank()) {
                                    if (Sad.toString().contains(".")) {
                                        var A = Sad.toString().split(".")
                                        if (A[1] == "0") {
                                            findViewById<TextView>(R.id.textView135).setText(A[0])
                                        } else
                                            findViewById<TextView>(R.id.textView135).setText(
                                                Sad.toString()
                                            )
                                    } else
                                        findViewById<TextView>(R.id.textView135).setText(Sad.toString())
                                }

                                findViewById<CardView>(R.id.constraintLayout6).visibility =
                                    View.VISIBLE
                            } else {
                                findViewById<CardView>(R.id.constraintLayout6).visibility =
                                    View.GONE
                            }
                            // This path runs only with a non-empty saved list, so the empty-state
                            // views are hidden and both buttons shown unconditionally.
                            findViewById<ImageView>(R.id.imageView162).visibility = View.GONE
                            findViewById<TextView>(R.id.notte2).visibility = View.GONE

                            findViewById<Button>(R.id.button4_terus).visibility = View.VISIBLE
                            findViewById<Button>(R.id.button4_terus2).visibility = View.VISIBLE


                            // Dial_Close is called here and again by the runnable posted after
                            // this one.
                            Dial_Close()

                            // Same ascending sort by trimmed `naka` as after a picker result; a
                            // null `naka` leaves the order in which the lines were loaded.
                            try {
                                Collections.sort(Temp_selected) {

                                        o1, o2
                                    ->
                                    (o1.naka?.trim()?.compareTo(
                                        o2.naka?.trim()!!
                                    ))!!
                                }
                            } catch (e: Exception) {
                            }

                            adapter?.datasourc = Temp_selected as ArrayList<ReturnFactor>
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }

                // This runnable is posted after the restore runnable, so it runs after it on the
                // UI thread.
                runOnUiThread {
                    Dial_Close()
                }
            }.start()

        // The send button asks for confirmation and then gets a location with `oo` true, so the
        // request goes through Run.
        findViewById<Button>(R.id.button4_terus).setOnClickListener {
            Dialapp(
                "بله",
                "خیر",
                "اطلاعات  ارسال  شود?",
                object : Dial_App.Interface_new {
                    override fun News(Type: String) {
                        if (Type == "1") {
                            getLastLocation(true)
                        }
                    }
                },
                this@Act_Return_Factor
            ).show()
        }
    }

    /**
     * Sends the return to the server with the given coordinates. Only when the reply carries an
     * error with `result` other than -1 is the return stored locally as sent and the screen closed.
     */
    fun Run(Lat: String, Lng: String) {
        // DialLoad is called here and again before the request is built; each failure path below
        // calls Dial_Close once.
        DialLoad()

        try {
            Log.i("djndvjndsv", "Adcdc")

            val listback = ArrayList<listBackSalemodel>()
            var token = Token()
            val salback = backSail()
            salback.description = ""
            // `Lat` is a non-null String, so only blank text falls back to 0f. Non-numeric text
            // throws and is caught at the end of this method.
            salback.lat =
                if (Lat.isNullOrBlank()) 0f else Lat.toFloat()
            salback.lng = if (Lng.isNullOrBlank()) 0f
            else Lng.toFloat()
            // Numberfactor must be numeric text; "null" or other text throws
            // NumberFormatException, which the outer catch handles with Dial_Close.
            salback.shfacfo = Numberfactor.toInt()
            // A null from getNumberMojavez stays null in shTaraz.
            salback.shTaraz = getNumberMojavez()?.toInt()

            // Every adapter line is sent, including lines whose return quantities are blank; those
            // are sent as 0.
            adapter?.datasourc?.forEach {
                val li = listBackSalemodel()
                li.rdf =
                    if (it.rdf.isNullOrBlank()) 0 else it.rdf.toInt()
                // `ret_joz` is parsed as an Int, so stored text such as "3" works, while a value
                // like "3.0" would throw.
                li.tedjoz =
                    if (it.ret_joz.isNullOrBlank()) 0 else it.ret_joz.toInt()
                // `ret_vahed` is stored in Float form (for example "2.0"), so it is parsed as a
                // Float.
                li.tedvah =
                   if (it.ret_vahed.isNullOrBlank()) 0f else it.ret_vahed.toFloat()
                li.shka = it.shka?.toInt()
                li.desc = it.desc

                listback.add(li)
            }

            salback.listBackSale = listback

            // The description set earlier is overwritten here with the edit text, or with "" when
            // that is blank.
            if (findViewById<EditText>(R.id.edtdescreturnfactor).text.toString()
                    .isNullOrBlank()
            ) {
                salback.description = ""
            } else {
                salback.description = findViewById<EditText>(R.id.edtdescreturnfactor).text.toString()
            }


            DialLoad()
            token.cpuId = cpuID
            token.activationCode = activationCode
            token.userName = BaseAvtivity.user

            Log.i("dvkkmvsv", token.toString())
            Log.i("dvkkmvsv", salback.toString())

            // A new API instance is built for each send, using `baseUrl` as text.
            val serv = BaseServer().getApi(baseUrl.toString())

            val callRequestLogin =
                serv?.ReturnSale(
                    token, salback
                )
            // The call is asynchronous and this method returns at once. On Android, Retrofit runs
            // these callbacks on the main thread, which is why toasts are shown directly.
            callRequestLogin?.enqueue(object : Callback<ModelReturnSale> {
                override fun onResponse(
                    call: Call<ModelReturnSale>,
                    response: Response<ModelReturnSale>
                ) {
                    Log.i("vsdcdvdvdvacsv", response.code().toString())
                    if (response.isSuccessful) {
                        val dat = response.body()!!

                        // Outcomes: code 200 with error null shows the message and keeps the
                        // screen open. Code 200 with an error and result -1 shows the message.
                        // Code 200 with an error and any other result, such as 0 or -2, stores the
                        // return through ActReturnFactorRunThread. Any other code shows the
                        // message.
                        if (dat.code == 200) {
                            if (dat.error == null) {
                                Dial_Close()
                                Toast.makeText(
                                    this@Act_Return_Factor,
                                    dat.msg.toString(),
                                    Toast.LENGTH_LONG
                                ).show()

                            } else {
                                if (dat.result == -1) {
                                    Dial_Close()
                                    Toast.makeText(
                                        this@Act_Return_Factor,
                                        dat.msg.toString(),
                                        Toast.LENGTH_LONG
                                    ).show()

                                } else {
                                    // A return the server took is stored as sent (ActiveSanad true, "Tr2" = "B").
                                    ActReturnFactorRunThread(this@Act_Return_Factor, Lat, Lng).start()
                                }
                            }


                        } else {
                            // A reply with a code other than 200 shows the server message and
                            // changes nothing locally.
                            Dial_Close()
                            Toast.makeText(
                                this@Act_Return_Factor,
                                dat.msg.toString(),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        // A non-2xx HTTP status shows a fixed connection-error text instead of the
                        // server message.
                        Dial_Close()
                        Toast.makeText(
                            this@Act_Return_Factor,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // Network failures close the waiting state and show the same fixed
                // connection-error text.
                override fun onFailure(call: Call<ModelReturnSale>, t: Throwable) {
                    Dial_Close()
                    Toast.makeText(
                        this@Act_Return_Factor,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
            // Call.request() only returns the HTTP request built for the call; the send itself was
            // started by enqueue.
            callRequestLogin?.request()

        } catch (e: Exception) {
            Log.i("djndvdj", e.message.toString())

            Dial_Close()
        }

    }

    /**
     * Sends the same return payload as Run but handles acceptance differently. When the reply has
     * code 200, an error and a result above -1, the lines and header are saved locally exactly as
     * in a local save (activeSanad false, "Tr2" = "A"), and the screen closes. Unlike Run, this
     * method has no outer try, so a parse failure while building the payload propagates to the
     * caller.
     */
    fun Send_Rrequest_Al(Lat: String, Lng: String) {
        var token = Token()
        DialLoad()

        token.cpuId = cpuID
        token.activationCode = activationCode
        token.userName = BaseAvtivity.user

        Log.i("dvkkmvsv", "ss" + token)

        val salback = backSail()
        // The description is taken from the edit text, or "" when blank, before the coordinates
        // are parsed.
        if (findViewById<EditText>(R.id.edtdescreturnfactor).text.toString().isNullOrBlank()) {
            salback.description = ""
        } else {
            salback.description = findViewById<EditText>(R.id.edtdescreturnfactor).text.toString()
        }
        salback.lat = if (Lat.isNullOrBlank()) 0f else Lat.toFloat()
        salback.lng = if (Lng.isNullOrBlank()) 0f else
            Lng.toFloat()
        salback.shfacfo = Numberfactor.toInt()
        salback.shTaraz = getNumberMojavez()?.toInt()

        val listback = ArrayList<listBackSalemodel>()
        adapter?.datasourc?.forEach {
            val li = listBackSalemodel()
            // Only a null `rdf` falls back to 0; any non-null text is parsed as an Int.
            li.rdf = if (it.rdf != null) it.rdf?.toInt() else 0
            li.shka = it.shka?.toInt()
            li.desc = it.desc
            // A null `ret_vahed` is sent as null, not 0, unlike Run.
            li.tedvah = it.ret_vahed?.toFloat()
            li.tedjoz = it.ret_joz.toInt()
            listback.add(li)
        }

        salback.listBackSale = listback

        val serv = BaseServer().getApi(baseUrl.toString())
        val callRequestLogin =
            serv?.ReturnSale(
                token, salback
            )
        callRequestLogin?.enqueue(object : Callback<ModelReturnSale> {
            override fun onResponse(
                call: Call<ModelReturnSale>,
                response: Response<ModelReturnSale>
            ) {
                Log.i("vsdv", response.code().toString())
                if (response.isSuccessful) {
                    // Every branch below calls Dial_Close, or starts a thread that calls it.
                    val dat = response.body()!!

                    if (dat.code == 200) {
                        if (dat.error == null) {
                            Dial_Close()
                            Toast.makeText(
                                this@Act_Return_Factor,
                                dat.msg.toString(),
                                Toast.LENGTH_LONG
                            ).show()

                        } else {
                            // This is the reverse of the test in Run: result 0 or higher stores
                            // the return, while -1 or lower shows the message. A result of -2
                            // therefore goes to the toast here but to ActReturnFactorRunThread in
                            // Run.
                            if (dat.result!! > -1) {
                                val thread = object : Thread() {
                                    override fun run() {
                                        try {
                                            // The thread repeats the local-save sequence: delete
                                            // old lines, insert the current ones, then replace the
                                            // header for Numberfactor.
                                            try {
                                                database?.ReturnFactorDatabaseDao_A()
                                                    ?.DelById(Numberfactor)
                                            } catch (e: Exception) {
                                            }

                                            adapter?.datasourc?.forEach {
                                                val dataa = ReturnFactorDatabase()
                                                dataa.activerow = "1"
                                                dataa.bahayjoz = it.bahayjoz
                                                dataa.bahaykol = it.bahaykol
                                                dataa.iddatabase = it.iddatabase
                                                dataa.idfactor = Numberfactor
                                                dataa.joz = it.joz
                                                dataa.kol = it.kol
                                                dataa.vahed = it.vahed
                                                dataa.ret_joz = it.ret_joz
                                                dataa.ret_kol = it.ret_kol
                                                dataa.ret_vahed = it.ret_vahed
                                                dataa.mohva = it.mohva
                                                dataa.naka = it.naka
                                                dataa.shka = it.shka
                                                dataa.rdf = it.rdf
                                                dataa.vahsang = it.vahsang
                                                dataa.poromotion = it.poromotion
                                                dataa.tafif = it.tafif
                                                dataa.tafifHajmi = it.tafifHajmi
                                                dataa.avarez = it.avarez
                                                dataa.tax = it.tax
                                                dataa.maliatavarezret = it.maliatkoledit
                                                dataa.tafifHajmiret = it.tafifHajmiret
                                                dataa.tafifret = it.takhfifedit
                                                dataa.poromotionret = it.poromotionret
                                                dataa.bahaykolret = it.bahaykoledit
                                                dataa.tamamshode = it.tamamshode

                                                database?.ReturnFactorDatabaseDao_A()
                                                    ?.Inser_ReturnFactorDatabaseDao(
                                                        dataa
                                                    )
                                            }

                                            val dataAF =
                                                ReturnFactHeader()
                                            dataAF.activeSanad = false
                                            dataAF.desc =
                                                if (findViewById<EditText>(R.id.edtdescreturnfactor).text.toString()
                                                        .isNullOrBlank()
                                                ) ""
                                                else
                                                    findViewById<EditText>(R.id.edtdescreturnfactor).text.toString()
                                            // The coordinate strings are stored exactly as
                                            // received, so a send without a connection stores "0",
                                            // "0".
                                            dataAF.lat = Lat
                                            dataAF.lng = Lng
                                            dataAF.numberfactor = Numberfactor
                                            dataAF.price = TAMAMSHODE.toString()
                                            try {
                                                database?.DetailFactHeaderDao_A()
                                                    ?.DelById(Numberfactor)
                                            } catch (e: Exception) {
                                            }

                                            database?.DetailFactHeaderDao_A()
                                                ?.Inser_DetailFactorDao(
                                                    dataAF
                                                )

                                            // The caller sees the same "Tr2" = "A" result as a
                                            // local save.
                                            runOnUiThread {
                                                val resultIntent =
                                                    Intent()

                                                resultIntent.putExtra(
                                                    "Tr2",
                                                    "A"
                                                )

                                                setResult(
                                                    Activity.RESULT_OK,
                                                    resultIntent
                                                )
                                                finish()
                                                Dial_Close()
                                            }
                                        } catch (e: Exception) {
                                            Dial_Close()
                                        }
                                    }
                                }
                                thread.start()
                            } else {
                                Dial_Close()
                                // A rejected return leaves the screen open with the server message
                                // shown.
                                Toast.makeText(
                                    this@Act_Return_Factor,
                                    dat.msg.toString(),
                                    Toast.LENGTH_LONG
                                ).show()

                            }
                        }

                    } else {
                        Dial_Close()
                        Toast.makeText(
                            this@Act_Return_Factor,
                            dat.msg.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Dial_Close()
                    Toast.makeText(
                        this@Act_Return_Factor,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // The failure is logged along with the fixed connection-error toast.
            override fun onFailure(call: Call<ModelReturnSale>, t: Throwable) {
                Dial_Close()
                Log.i("svnsadvnavd", t.message.toString())
                Toast.makeText(
                    this@Act_Return_Factor,
                    "مشکلی در ارتباط با سرور به وجود آمده است",
                    Toast.LENGTH_LONG
                ).show()
            }
        })
        callRequestLogin?.request()
    }

}
