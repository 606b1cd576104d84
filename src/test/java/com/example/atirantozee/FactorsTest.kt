package com.example.atirantozee

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Harness.fix
import com.example.atirantozee.Harness.until
import com.example.atirantozee.Harness.yes
import com.example.atirantozee.Tables.HeaderDaryaft
import com.example.atirantozee.Tables.Products_Customer
import com.example.atirantozee.Tables.RetournReason
import com.example.atirantozee.Tables.ReturnCustomer
import com.example.atirantozee.Tables.ReturnFactHeader
import com.example.atirantozee.Tables.ReturnFactorDatabase
import com.kyanogen.signatureview.SignatureView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.CompanyServer
import java.io.File
import java.time.Duration

/** Issue 10: the tour's invoice list, delivery, non-delivery, the offline queue, printing (J8-J10, J14, J15, J21). */
@RunWith(RobolectricTestRunner::class)
class FactorsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: dataabse

    @Before
    fun openTour() {
        // Behind activation and a driver's login (the stand-in never activates), tour 501 started from its detail screen.
        Harness.logIn()
        Harness.grantLocation(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        Harness.openTour()
        db = dataabse.getInstances(app)
    }

    @After
    fun stop() = Harness.stop()

    private val prefs get() = Harness.prefs()

    private fun list(): Act_ListFactors {
        val intent = Intent(app, Act_ListFactors::class.java).putExtra("data2", "501").putExtra("IdB", "0")
        val list = Robolectric.buildActivity(Act_ListFactors::class.java, intent).setup().visible().get()
        assertTrue(until { list.adpter!!.list.size == 3 })
        list.mFusedLocationClient = fix(list)
        return list
    }

    private fun row(list: Act_ListFactors, i: Int) = Harness.row(list.findViewById(R.id.recy_listfactors), i)

    /** The row's invoice in Act_Factor, opened as the row opens it, its lines loaded. */
    private fun factor(list: Act_ListFactors, i: Int): Act_Factor {
        row(list, i).performClick()
        val started = shadowOf(list).nextStartedActivityForResult
        assertEquals(4, started.requestCode)
        val act = Robolectric.buildActivity(Act_Factor::class.java, started.intent).setup().visible().get()
        assertTrue(until { act.adapter!!.Lis.size > 0 && act.mFusedLocationClient != null })
        act.mFusedLocationClient = fix(act)
        return act
    }

    private fun lines(act: Act_Factor) {
        val recy = act.findViewById<RecyclerView>(R.id.recy_item_factors).also { it.measure(0, 0); it.layout(0, 0, 480, 4000) }
        for (i in 0 until act.adapter!!.Lis.size) recy.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    /** Signs in ActivitySignature, started by act for requestCode, and hands its result back. */
    private fun sign(act: Act_Factor, requestCode: Int) {
        val started = shadowOf(act).nextStartedActivityForResult
        assertEquals(requestCode, started.requestCode)
        val sig = Robolectric.buildActivity(ActivitySignature::class.java, started.intent).setup().visible().get()
        val view = sig.findViewById<SignatureView>(R.id.signature_view)
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
        sig.findViewById<Button>(R.id.btn_del_sig).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(sig).resultCode)
        shadowOf(act).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(sig).resultIntent)
    }

    private fun back(list: Act_ListFactors, act: Act_Factor) {
        assertTrue(until { act.isFinishing })
        shadowOf(list).receiveResult(Intent(list, Act_Factor::class.java), shadowOf(act).resultCode, shadowOf(act).resultIntent)
    }

    private fun status(n: Int) = db.FactorsinToursDao_A().GetFactorsinToursBySh("$n")[0].status

    /** A payment, an invoice return and a customer return of invoice n, saved but not sent (as J11-J13 leave them). */
    private fun pending(n: Int) {
        db.HeaderDaryaftDao_A().Inser_HeaderDaryaftDao(HeaderDaryaft().apply { NumberFactor = "$n"; Naghd = "150000"; Desc = "" })
        db.ReturnFactorDatabaseDao_A().Inser_ReturnFactorDatabaseDao(ReturnFactorDatabase().apply { idfactor = "$n"; rdf = "1"; shka = "101"; ret_vahed = "1"; ret_joz = "2" })
        db.DetailFactHeaderDao_A().Inser_DetailFactorDao(ReturnFactHeader().apply { numberfactor = "$n"; Desc = "" })
        db.ProductCustomerDao_A().Inser_ProductDao(Products_Customer().apply { NumberFact = "$n"; shka = "105"; vah = "1"; joz = "0"; IsSelectedCustomer = true })
        db.ReturnCustomerDao_A().Inser_ReturnCustomerDao(ReturnCustomer().apply { numberfactor = "$n"; Desc = "" })
    }

    private fun order(n: Int) = CompanyServer.invoice(n).let { i -> listOf("payment", "returnSale", "returnCustomer", "confirm").map { i.get(it + "Id")?.asInt } }

    @Test
    @Config(qualifiers = "h2000dp")
    fun invoiceListShowsTheTourInOrderAndCallsAndNavigates() {
        val list = list()
        assertEquals(listOf(1001, 1002, 1003), list.adpter!!.list.map { it.shomare })
        val first = row(list, 0)
        assertEquals("1001", first.findViewById<TextView>(R.id.textView13).text.toString())
        first.findViewById<TextView>(R.id.textView20).performClick()
        val dial = shadowOf(list).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:09121110001"), listOf(dial.action, dial.dataString))
        first.findViewById<android.view.View>(R.id.textView25).performClick()
        val map = shadowOf(list).nextStartedActivity
        assertEquals(listOf("com.google.android.apps.maps", "http://maps.google.com/maps?daddr=35.7105,51.3512"), listOf(map.`package`, map.dataString))
        // A long press drags the first row below the last; the order holds the next time the list opens.
        val recy = list.findViewById<RecyclerView>(R.id.recy_listfactors)
        val x = first.width / 2f
        val y0 = first.top + first.height / 2f
        val y1 = y0 + row(list, 2).bottom - first.bottom + 10f
        val t = SystemClock.uptimeMillis()
        recy.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        for (k in 1..20) {
            recy.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 + k * 10, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * k / 20, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        recy.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, y1, 0))
        assertEquals(listOf(1002, 1003, 1001), list.adpter!!.list.map { it.shomare })
        assertTrue(until { db.FactorsinToursDao_A().GetFactorsinToursBySh("1001")[0].SortItem == 2 })
        assertEquals(listOf(1002, 1003, 1001), list().adpter!!.list.map { it.shomare })
        // With no tour open the rows are the server's list of the tour, in its own order.
        prefs.edit().putString(contans.NumberMojavez, "").commit()
        assertEquals(listOf(1001, 1002, 1003), list().adpter!!.list.map { it.shomare })
    }

    @Test
    fun deliveryNeedsReceiverAndEveryLineThenSendsPendingDocumentsFirst() {
        pending(1001)
        val list = list()
        val act = factor(list, 0)
        act.findViewById<Button>(R.id.button14).performClick()
        assertEquals("نام تحویل گیرنده را وارد کنید", ShadowToast.getTextOfLatestToast())
        act.findViewById<EditText>(R.id.edt_dessc_reciver).setText("رضا")
        act.findViewById<Button>(R.id.button14).performClick()
        assertEquals("همه اقلام فاکتور را تایید کنید", ShadowToast.getTextOfLatestToast())
        lines(act)
        act.findViewById<Button>(R.id.button14).performClick()
        sign(act, 15)
        back(list, act)
        assertEquals("1", shadowOf(act).resultIntent.getStringExtra("Type"))
        assertEquals(listOf(1, 2, 3, 4), order(1001))
        val confirm = CompanyServer.invoice(1001).getAsJsonObject("confirm")
        assertEquals(listOf("رضا", "0", "501"), listOf("name", "idReasons", "shTaraz").map { confirm.get(it).asString })
        assertTrue(confirm.get("img").asString.isNotBlank())
        assertEquals(listOf("1", 1), listOf(status(1001), list.adpter!!.list[0].status))
    }

    @Test
    fun deliverySavedOfflineIsSentLaterFromTheList() {
        pending(1002)
        val list = list()
        val act = factor(list, 1)
        act.findViewById<EditText>(R.id.edt_dessc_reciver).setText("مریم")
        lines(act)
        act.findViewById<Button>(R.id.button4).performClick()
        sign(act, 20)
        back(list, act)
        assertEquals(listOf("4", 4, 2), listOf(status(1002), list.adpter!!.list[1].status, CompanyServer.invoice(1002).get("status").asInt))
        row(list, 1).findViewById<ImageView>(R.id.imageView5).performClick()
        yes()
        assertTrue(until { status(1002) == "1" && list.adpter!!.list[1].status == 1 })
        assertEquals(listOf(1, 2, 3, 4), order(1002))
        assertEquals("مریم", CompanyServer.invoice(1002).getAsJsonObject("confirm").get("name").asString)
    }

    @Test
    fun notDeliveredWithAReasonOnlineOrSavedAndSentFromTheList() {
        listOf("1" to "مغازه بسته بود", "2" to "مشتری در محل نبود").forEach { (id, text) ->
            db.RetournReasonDao_A().Inser_RetournReasonDao(RetournReason().apply { this.id = id; name = text })
        }
        val list = list()
        for ((i, button) in listOf(R.id.btn_11, R.id.btn_11_11).withIndex()) {
            val act = factor(list, i)
            act.findViewById<Button>(R.id.button5).performClick()
            assertTrue(until { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recyclerView_reason) != null })
            val dia = ShadowDialog.getLatestDialog()
            val reasons = dia.findViewById<RecyclerView>(R.id.recyclerView_reason).also { it.measure(0, 0); it.layout(0, 0, 480, 2000) }
            reasons.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.checkBox2).performClick()
            dia.findViewById<EditText>(R.id.edt_decs).setText("بسته")
            dia.findViewById<Button>(button).performClick()
            back(list, act)
        }
        assertEquals(listOf("0", "3"), listOf(status(1001), status(1002)))
        assertEquals(listOf(0, 3), list.adpter!!.list.take(2).map { it.status })
        row(list, 1).findViewById<ImageView>(R.id.imageView5).performClick()
        yes()
        assertTrue(until { status(1002) == "0" })
        for (n in listOf(1001, 1002)) {
            val i = CompanyServer.invoice(n)
            assertEquals(listOf(0, "2", "بسته"), listOf(i.get("status").asInt, i.getAsJsonObject("confirm").get("idReasons").asString,
                i.getAsJsonObject("confirm").get("desceription").asString))
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun printDrawsTheReceiptAndAsksThePrintServiceOnlyWithATourOpen() {
        val list = list()
        val act = factor(list, 0)
        act.findViewById<ImageView>(R.id.ReportIcon).performClick()
        val print = shadowOf(app).nextStartedService
        assertEquals("com.pec.smartpos.cpsdk.PecService", print.component!!.className)
        assertEquals(listOf("receiptBitMap", 1), listOf(print.getStringExtra("printType"), print.getIntExtra("NumOfBitMap", 0)))
        val first = File(Environment.getExternalStorageDirectory(), "pic0.bmp").readBytes()
        val receipt = BitmapFactory.decodeByteArray(first, 0, first.size)
        assertEquals(387, receipt.width)
        assertTrue((0 until receipt.height step 4).any { y -> (0 until 387 step 4).any { x -> receipt.getPixel(x, y) == android.graphics.Color.BLACK } })
        // A second invoice printed: pic0.bmp now holds its receipt.
        factor(list, 1).findViewById<ImageView>(R.id.ReportIcon).performClick()
        assertEquals("com.pec.smartpos.cpsdk.PecService", shadowOf(app).nextStartedService.component!!.className)
        assertTrue(!File(Environment.getExternalStorageDirectory(), "pic0.bmp").readBytes().contentEquals(first))
        prefs.edit().putString(contans.NumberMojavez, "").commit()
        val closed = Robolectric.buildActivity(Act_Factor::class.java, act.intent).setup().get()
        closed.findViewById<ImageView>(R.id.ReportIcon).performClick()
        assertEquals("امکان چاپ فاکتور فقط در حالت تور باز وجود دارد", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app).nextStartedService)
    }
}
