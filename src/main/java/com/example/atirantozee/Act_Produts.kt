package com.example.atirantozee

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import com.Zenvero.Anbar.Server.BaseServer
import com.amobilepayment.android.androidposlocationlib.baidu.BaiduLocation
import com.amobilepayment.android.androidposlocationlib.baidu.LocationInfo
import com.example.atirantozee.Adapters.adapter_products
import com.example.atirantozee.Adapters.adapter_products_2
import com.example.atirantozee.Models.ModelReturnCustomer
import com.example.atirantozee.Models.Token
import com.example.atirantozee.Models.backSail
import com.example.atirantozee.Models.listBackSalemodel
import com.example.atirantozee.Tables.Groups
import com.example.atirantozee.Tables.Products
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Customer return: goods taken back from the customer of invoice `shomare` that are not on the
 * invoice. The catalogue (Products, filtered by group through modal_grop) is listed; a tapped
 * product takes units, pieces and a note and joins the chosen list (`adapter`). Save stores the
 * chosen list in Products_Customer and ReturnCustomer as pending ("Tr" = "A", sent later by
 * RunAll); send posts it to Customer/ReturnCustomer and stores it as sent ("Tr" = "B").
 * Started by Act_Factor with extras "data" (invoice number) and "type": "A" opens the saved
 * return of the invoice, "B" a new one.
 */
class Act_Produts : BaseAvtivity() {
    var shomare: String = ""
    var adapter: adapter_products_2? = null
    var adapterAll: adapter_products? = null
    var Products_All: ArrayList<Products> = ArrayList()
    var mFusedLocationClient: FusedLocationProviderClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_produts)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        shomare = intent.getStringExtra("data").toString()
        val type = intent.getStringExtra("type")

        val selected = ArrayList<Products>()
        // "A": the return saved for this invoice comes back for editing.
        if (type == "A") {
            database?.ProductCustomerDao_A()?.GetDetailFactorDao_3(shomare)?.forEach {
                selected.add(Products().apply {
                    iddatabase = it.iddatabase; typeId = it.typeId; group_rdf = it.group_rdf
                    shka = it.shka; naka = it.naka; coka = it.coka; vahSanj = it.vahSanj
                    activeKala = it.activeKala; mohVah = it.mohVah; vah = it.vah; joz = it.joz
                    kol = it.kol; desc = it.desc; active = true
                })
            }
            database?.ReturnCustomerDao_A()?.GetReturnCustomerDao(shomare)?.firstOrNull()?.let {
                findViewById<EditText>(R.id.edtdescreturncustomer).setText(it.desc)
            }
        }
        // A chosen product stands in the catalogue as the same object, so an edit shows in both lists.
        database?.ProductDao_A()?.GetProductDaoAll()?.forEach { p ->
            Products_All.add(selected.firstOrNull { it.shka == p.shka } ?: p)
        }

        adapter = adapter_products_2(this, selected)
        adapterAll = adapter_products(this, ArrayList(Products_All))
        adapter?.dataaat(object : adapter_products_2.data {
            override fun Dataa(products: Products, int: Int) {
                Dia_Product(products)
            }
        })
        adapterAll?.dataaat(object : adapter_products.data {
            override fun Dataa(p: Products, pp: Int) {
                Dia_Product(p)
            }
        })
        findViewById<RecyclerView>(R.id.recy_products_selected).adapter = adapter
        findViewById<RecyclerView>(R.id.recy_products).adapter = adapterAll

        findViewById<Button>(R.id.btn_group_products).setOnClickListener {
            val groups = ArrayList<Groups>(database?.GroupDao_A()?.GetToursDao() ?: listOf())
            val modal = modal_grop(this, groups)
            modal.clicl(object : modal_grop.data_send {
                override fun Data(groups: Groups) {
                    adapterAll?.DataList = ArrayList(Products_All.filter { it.group_rdf == groups.id })
                    adapterAll?.notifyDataSetChanged()
                }
            })
            modal.show(supportFragmentManager, "modal_grop")
        }

        findViewById<Button>(R.id.btn_save_returncustomer).setOnClickListener {
            if (adapter?.DataList.isNullOrEmpty()) {
                Toast.makeText(this, "کالایی انتخاب نشده", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            Dialapp("بله", "خیر", "اطلاعات  ذخیره  شود?", OnCreateLastLocation2Listener(this), this).show()
        }
        findViewById<Button>(R.id.btn_send_returncustomer).setOnClickListener {
            if (adapter?.DataList.isNullOrEmpty()) {
                Toast.makeText(this, "کالایی انتخاب نشده", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            Dialapp("بله", "خیر", "اطلاعات  ارسال  شود?", OnCreateLastLocationListener(this), this).show()
        }
    }

    override fun onBackPressed() {
        if (adapter?.DataList?.isEmpty() == false) {
            Dialapp("بله", "خیر", "آیا میخواهید از قسمت برگشت مشتری خارج شوید?", OnCreateFinishListener(this), this).show()
        } else
            super.onBackPressed()
    }

    /**
     * Units (edt_1_edit), pieces (edt_2_edit) and a note (edt_1_edit2) for one product. Confirm
     * puts the product in the chosen list; the delete button takes it out.
     */
    fun Dia_Product(p: Products) {
        val DIA = Dialog(this)
        val dia_view = LayoutInflater.from(this).inflate(R.layout.dia_2_edit_barghasht, null, false)
        DIA.setContentView(dia_view)
        dia_view.findViewById<TextView>(R.id.textView2).text = "${p.naka} - ${p.mohVah} عددی "
        dia_view.findViewById<TextView>(R.id.textView26).text = "${p.vahSanj}"
        val edtVah = dia_view.findViewById<EditText>(R.id.edt_1_edit)
        val edtJoz = dia_view.findViewById<EditText>(R.id.edt_2_edit)
        val edtDesc = dia_view.findViewById<EditText>(R.id.edt_1_edit2)
        if (p.active) {
            edtVah.setText(p.vah)
            edtJoz.setText(p.joz)
            edtDesc.setText(p.desc)
        } else
            dia_view.findViewById<View>(R.id.imageButton3_del).visibility = View.INVISIBLE

        dia_view.findViewById<View>(R.id.imageButton3_del).setOnClickListener {
            p.active = false
            p.vah = ""
            p.joz = ""
            p.desc = ""
            adapter?.DataList?.remove(p)
            adapter?.notifyDataSetChanged()
            adapterAll?.notifyDataSetChanged()
            DIA.dismiss()
        }
        dia_view.findViewById<Button>(R.id.button12_btn2).setOnClickListener { DIA.dismiss() }
        dia_view.findViewById<Button>(R.id.button12_btn_edit).setOnClickListener {
            if (edtVah.text.isNullOrBlank() && edtJoz.text.isNullOrBlank()) {
                Toast.makeText(this, "مقدار را وارد کنید", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The sender reads units as a Float and pieces as an Int.
            val vah = if (edtVah.text.isNullOrBlank()) 0f else edtVah.text.toString().toFloatOrNull()
            val joz = if (edtJoz.text.isNullOrBlank()) 0 else edtJoz.text.toString().toIntOrNull()
            if (vah == null || joz == null || (vah == 0f && joz == 0)) {
                Toast.makeText(this, "مقدار وارد شده اشتباه است", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            p.vah = if (edtVah.text.isNullOrBlank()) "0" else edtVah.text.toString()
            p.joz = joz.toString()
            p.kol = "${vah * (p.mohVah?.toFloatOrNull() ?: 0f) + joz}"
            p.desc = edtDesc.text.toString()
            p.active = true
            if (adapter?.DataList?.contains(p) == false)
                adapter?.DataList?.add(0, p)
            adapter?.notifyDataSetChanged()
            adapterAll?.notifyDataSetChanged()
            Hide_keyborad(edtVah)
            DIA.dismiss()
        }
        DIA.show()
    }

    /** Send: the location, then Send_Rrequest (Customer/ReturnCustomer). */
    fun getLastLocation() {
        location { lat, lng, _ -> Send_Rrequest(lat, lng) }
    }

    /** Save: the location, then LastLocation2First/SecondThread store the return as pending. */
    fun getLastLocation2() {
        location { lat, lng, found ->
            DialLoad()
            if (found is LocationInfo)
                LastLocation2FirstThread(this, found, BaiduLocation.getInstance()).start()
            else
                LastLocation2SecondThread(this, Ref.ObjectRef<Location>().apply {
                    element = found as Location? ?: Location("").apply {
                        latitude = lat.toDouble(); longitude = lng.toDouble()
                    }
                }).start()
        }
    }

    /**
     * The location sources of Act_Return_Factor: the POS device's library on the PDA builds
     * ("0","0" when offline), the fused provider elsewhere.
     */
    private fun location(go: (String, String, Any?) -> Unit) {
        if (!checkPermissions()) return
        if (!isLocationEnabled()) {
            Toast.makeText(this, "Please turn on your location...", Toast.LENGTH_LONG).show()
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return
        if (packageName == "com.example.atirantozee.pda" || packageName == "com.example.atirantozee.pluspda") {
            if (!Build.MODEL.startsWith("AMP")) {
                Toast.makeText(this, "این برنامه برای این دستگاه بهینه نشده است", Toast.LENGTH_LONG).show()
            } else if (IsConnent()) {
                val mBLocation = BaiduLocation.getInstance()
                mBLocation.init(applicationContext)
                mBLocation.startLocation({ locationInfo: LocationInfo? ->
                    if (locationInfo != null)
                        go(locationInfo.latitude.toString(), locationInfo.longitude.toString(), locationInfo)
                }, 5 * 1000)
            } else
                go("0", "0", null)
        } else {
            mFusedLocationClient!!.lastLocation.addOnCompleteListener { task ->
                val found = if (task.isSuccessful) task.result else null
                if (found == null)
                    Toast.makeText(this, "موقعیت مکانی دریافت نشد", Toast.LENGTH_LONG).show()
                else
                    go(found.latitude.toString(), found.longitude.toString(), found)
            }
        }
    }

    /**
     * Customer/ReturnCustomer with the chosen products (Rdf 0), as Act_Factor's RunAll sends a
     * saved one; `result == true` stores it as sent (SendRequestThread).
     */
    fun Send_Rrequest(Lat: String, Lng: String) {
        DialLoad()
        try {
            val token = Token()
            token.cpuId = cpuID
            token.activationCode = activationCode
            token.userName = BaseAvtivity.user
            val salback = backSail()
            salback.description = findViewById<EditText>(R.id.edtdescreturncustomer).text.toString()
            salback.lat = if (Lat.isBlank()) 0f else Lat.toFloat()
            salback.lng = if (Lng.isBlank()) 0f else Lng.toFloat()
            salback.shfacfo = shomare.toInt()
            salback.shTaraz = getNumberMojavez()?.toInt()
            salback.listBackSale = ArrayList(adapter!!.DataList.map {
                listBackSalemodel().apply {
                    rdf = 0
                    shka = it.shka?.toInt()
                    tedvah = it.vah.toFloat()
                    tedjoz = it.joz.toInt()
                    desc = it.desc
                }
            })
            BaseServer().getApi(baseUrl.toString())?.ReturnCustomer(token, salback)
                ?.enqueue(object : Callback<ModelReturnCustomer> {
                    override fun onResponse(call: Call<ModelReturnCustomer>, response: Response<ModelReturnCustomer>) {
                        val dat = response.body()
                        if (response.isSuccessful && dat?.code == 200 && dat.result == true) {
                            SendRequestThread(this@Act_Produts, Lat, Lng).start()
                        } else {
                            Dial_Close()
                            Toast.makeText(
                                this@Act_Produts,
                                dat?.msg ?: "مشکلی در ارتباط با سرور به وجود آمده است",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    override fun onFailure(call: Call<ModelReturnCustomer>, t: Throwable) {
                        Dial_Close()
                        Toast.makeText(this@Act_Produts, "مشکلی در ارتباط با سرور به وجود آمده است", Toast.LENGTH_LONG).show()
                    }
                })
        } catch (e: Exception) {
            Dial_Close()
        }
    }
}
