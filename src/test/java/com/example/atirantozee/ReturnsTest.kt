package com.example.atirantozee

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Models.Token
import com.example.atirantozee.Models.listProduct
import com.example.atirantozee.Models.loc
import com.example.atirantozee.Tables.Groups
import com.example.atirantozee.Tables.Products
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.CompanyServer

/** J12 (return from the invoice) and J13 (customer return) through their screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ReturnsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val token = Token().apply { cpuId = "cpu1"; activationCode = "code1"; userName = "driver1" }

    @Before fun start() {
        CompanyServer.start(0)
        app.getSharedPreferences("Atirann", Context.MODE_PRIVATE).edit().putBoolean(contans.Login, true)
            .putString(contans.BaseUrl, CompanyServer.baseUrl()).putString(contans.cpuID, "cpu1")
            .putString(contans.activationCode, "code1").putString(contans.User, "driver1").putString(contans.Pass, "1234")
            .putString(contans.NumberMojavez, "501").commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        BaseServer().getApi(CompanyServer.baseUrl())!!.Start(token, "501", loc().apply { lat = "35.7"; lng = "51.4" }).execute()
    }

    @After fun stop() {
        CompanyServer.stop()
        dataabse.instance?.close(); dataabse.instance = null
    }

    // The device's fix: Play services are not on the test machine, the test plays them.
    private fun fix(c: Context) = object : FusedLocationProviderClient(c) {
        override fun getLastLocation(): Task<Location> = Tasks.forResult(Location("gps").apply { latitude = 35.71; longitude = 51.35 })
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assert(what())
    }

    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

    private fun row(rv: RecyclerView?, i: Int): View {
        rv!!.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test fun returnFromTheInvoiceIsSentAndAQuantityOverTheSaleRefused() {
        val lines = BaseServer().getApi(CompanyServer.baseUrl())!!.ListFactorItems(token, "1001").execute().body()!!.result!!.listProduct
        val ret = Robolectric.buildActivity(Act_Return_Factor::class.java, Intent(app, Act_Return_Factor::class.java)
            .putExtra("Numberfactor", "1001").putExtra("datae", lines as java.io.Serializable)).setup().get()
        ret.mFusedLocationClient = fix(ret)
        ret.findViewById<Button>(R.id.button4_terus3).performClick()
        val toPicker = shadowOf(ret).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(Act_LIst_Product_Return_Factor::class.java, toPicker.intent).setup().get()

        // Line 1: 2 cartons of 12 sold. Three cartons are refused; one carton and five pieces are taken.
        row(picker.findViewById(R.id.recy_itembargashtforush), 0).performClick()
        val dia = ShadowDialog.getLatestDialog()
        dia.findViewById<EditText>(R.id.edt_1_edit).setText("3")
        dia.findViewById<View>(R.id.button12_btn_edit).performClick()
        assertEquals("تعداد برگشتی بیشتر از تعداد فروش است", ShadowToast.getTextOfLatestToast())
        dia.findViewById<EditText>(R.id.edt_1_edit).setText("1")
        dia.findViewById<EditText>(R.id.edt_2_edit).setText("5")
        dia.findViewById<View>(R.id.button12_btn_edit).performClick()
        picker.findViewById<FloatingActionButton>(R.id.fab_listpro2scc).performClick()
        shadowOf(ret).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(listOf("1", "5"), listOf(R.id.textView132, R.id.textView134).map { ret.findViewById<TextView>(it).text.toString() })

        ret.findViewById<Button>(R.id.button4_terus).performClick()
        confirm()
        waitFor { ret.isFinishing }
        assertEquals(listOf(Activity.RESULT_OK, "B"), listOf(shadowOf(ret).resultCode, shadowOf(ret).resultIntent.getStringExtra("Tr2")))
        val sent = CompanyServer.invoice(1001).getAsJsonObject("returnSale").getAsJsonArray("listBackSale")[0].asJsonObject
        assertEquals(listOf(1, 1.0, 5), listOf(sent["Rdf"].asInt, sent["Tedvah"].asDouble, sent["Tedjoz"].asInt))
        assertEquals(listOf(true, "35.71"), ret.database!!.DetailFactHeaderDao_A().DetailFactHeaderDaoDao("1001").single().let { listOf(it.activeSanad, it.lat) })
    }

    @Test fun customerReturnIsSavedThenOpenedAgainAndSent() {
        val db = dataabse.getInstances(app)
        db.GroupDao_A().Inser_GroupDao(Groups().apply { id = "1"; name = "g1" })
        db.GroupDao_A().Inser_GroupDao(Groups().apply { id = "2"; name = "g2" })
        for ((shka, group) in listOf("101" to "1", "106" to "2"))
            db.ProductDao_A().Inser_ProductDao(Products().apply { this.shka = shka; naka = "p$shka"; mohVah = "6"; group_rdf = group; coka = "K$shka" })
        fun open(type: String) = Robolectric.buildActivity(Act_Produts::class.java, Intent(app, Act_Produts::class.java)
            .putExtra("data", "1001").putExtra("type", type)).setup().get().also { it.mFusedLocationClient = fix(it) }

        // New return: the second group, its product, two cartons, three pieces and a note; saved.
        val a = open("B")
        a.findViewById<Button>(R.id.btn_group_products).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val groups = a.supportFragmentManager.findFragmentByTag("modal_grop")!!.requireView().findViewById<RecyclerView>(R.id.recy_item2s)
        row(groups, 1).performClick()
        row(a.findViewById<RecyclerView>(R.id.recy_products), 0).performClick()
        val dia = ShadowDialog.getLatestDialog()
        dia.findViewById<EditText>(R.id.edt_1_edit).setText("2")
        dia.findViewById<EditText>(R.id.edt_2_edit).setText("3")
        dia.findViewById<EditText>(R.id.edt_1_edit2).setText("torn")
        dia.findViewById<View>(R.id.button12_btn_edit).performClick()
        a.findViewById<EditText>(R.id.edtdescreturncustomer).setText("from the shelf")
        a.findViewById<Button>(R.id.btn_save_returncustomer).performClick()
        confirm()
        waitFor { a.isFinishing }
        assertEquals("A", shadowOf(a).resultIntent.getStringExtra("Tr"))
        assertEquals(false, db.ReturnCustomerDao_A().GetReturnCustomerDao("1001").single().activeSanad)

        // Opened again ("A"): the saved product and note come back; sent.
        val b = open("A")
        assertEquals(listOf("106", "2", "3", "torn"), b.adapter!!.DataList.single().let { listOf(it.shka, it.vah, it.joz, it.desc) })
        assertEquals("from the shelf", b.findViewById<EditText>(R.id.edtdescreturncustomer).text.toString())
        b.findViewById<Button>(R.id.btn_send_returncustomer).performClick()
        confirm()
        waitFor { b.isFinishing }
        assertEquals("B", shadowOf(b).resultIntent.getStringExtra("Tr"))
        val sent = CompanyServer.invoice(1001).getAsJsonObject("returnCustomer")
        val line = sent.getAsJsonArray("listBackSale").single().asJsonObject
        assertEquals(listOf("from the shelf", "106", "0", "2.0", "3", "torn"), listOf(sent["Description"].asString, line["Shka"].asString,
            line["Rdf"].asString, line["Tedvah"].asString, line["Tedjoz"].asString, line["Desc"].asString))
        assertEquals(listOf(true, "35.71"), db.ReturnCustomerDao_A().GetReturnCustomerDao("1001").single().let { listOf(it.activeSanad, it.lat) })
    }
}
