package com.example.atirantozee

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Tables.Groups
import com.example.atirantozee.Tables.Products
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.CompanyServer

/** J12 (return from the invoice) and J13 (customer return) from Act_Factor's buttons, against the stand-in server, and back on Act_Factor. */
@RunWith(RobolectricTestRunner::class)
class ReturnsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db get() = dataabse.getInstances(app)
    private lateinit var factor: Act_Factor

    @Before fun start() {
        Harness.logIn()
        Harness.grantLocation(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        Harness.openTour()
        factor = Harness.factor()
    }

    @After fun stop() = Harness.stop()

    /** Clicks Act_Factor's button and builds the screen it starts for requestCode. */
    private fun <T : BaseAvtivity> open(button: Int, requestCode: Int, type: Class<T>): Pair<T, ShadowActivity.IntentForResult> {
        factor.findViewById<View>(button).performClick()
        Harness.waitFor { shadowOf(factor).peekNextStartedActivityForResult() != null }
        val started = shadowOf(factor).nextStartedActivityForResult
        assertEquals(requestCode, started.requestCode)
        return Robolectric.buildActivity(type, started.intent).setup().get() to started
    }

    /** Hands the screen's result back to Act_Factor; gives whether its section shows, and its icon. */
    private fun back(screen: Activity, started: ShadowActivity.IntentForResult, section: Int, icon: Int): List<Int> {
        Harness.waitFor { screen.isFinishing }
        shadowOf(factor).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        return listOf(factor.findViewById<View>(section).visibility, shadowOf(factor.findViewById<ImageView>(icon).drawable).createdFromResId)
    }

    @Test fun returnFromTheInvoiceIsSentAndAQuantityOverTheSaleRefused() {
        val (ret, started) = open(R.id.button3, 84, Act_Return_Factor::class.java)
        ret.mFusedLocationClient = Harness.fix(ret)
        ret.findViewById<Button>(R.id.button4_terus3).performClick()
        val toPicker = shadowOf(ret).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(Act_LIst_Product_Return_Factor::class.java, toPicker.intent).setup().get()

        // Line 1: 2 cartons of 12 sold. Three cartons are refused; one carton and five pieces are taken.
        Harness.row(picker.findViewById(R.id.recy_itembargashtforush), 0).performClick()
        val dia = ShadowDialog.getLatestDialog()
        dia.findViewById<EditText>(R.id.edt_1_edit).setText("3")
        dia.findViewById<View>(R.id.button12_btn_edit).performClick()
        assertEquals("تعداد برگشتی بیشتر از تعداد فروش است", ShadowToast.getTextOfLatestToast())
        dia.findViewById<EditText>(R.id.edt_1_edit).setText("1")
        dia.findViewById<EditText>(R.id.edt_2_edit).setText("5")
        dia.findViewById<View>(R.id.button12_btn_edit).performClick()
        // Opened again: no cartons and 12 pieces are refused (a carton holds 12); Cancel leaves the line as it was.
        Harness.row(picker.findViewById(R.id.recy_itembargashtforush), 0).performClick()
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.edt_1_edit).setText(""); findViewById<EditText>(R.id.edt_2_edit).setText("12")
            findViewById<View>(R.id.button12_btn_edit).performClick()
            assertEquals("تعداد جز نباید بیشتر از محتوی باشد", ShadowToast.getTextOfLatestToast())
            findViewById<View>(R.id.button12_btn2).performClick()
        }
        picker.findViewById<FloatingActionButton>(R.id.fab_listpro2scc).performClick()
        shadowOf(ret).receiveResult(toPicker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(listOf("1", "5"), listOf(R.id.textView132, R.id.textView134).map { ret.findViewById<TextView>(it).text.toString() })

        ret.findViewById<Button>(R.id.button4_terus).performClick()
        Harness.yes()
        assertEquals(listOf(View.VISIBLE, R.drawable.ic_baseline_check_24), back(ret, started, R.id.con_229, R.id.imageView17_2))
        val sent = CompanyServer.invoice(1001).getAsJsonObject("returnSale").getAsJsonArray("listBackSale")[0].asJsonObject
        assertEquals(listOf(1, 1.0, 5), listOf(sent["Rdf"].asInt, sent["Tedvah"].asDouble, sent["Tedjoz"].asInt))
        assertEquals(listOf(true, "35.71"), db.DetailFactHeaderDao_A().DetailFactHeaderDaoDao("1001").single().let { listOf(it.activeSanad, it.lat) })
    }

    @Test fun customerReturnIsSavedThenOpenedAgainAndSent() {
        db.GroupDao_A().Inser_GroupDao(Groups().apply { id = "1"; name = "g1" })
        db.GroupDao_A().Inser_GroupDao(Groups().apply { id = "2"; name = "g2" })
        for ((shka, group) in listOf("101" to "1", "106" to "2"))
            db.ProductDao_A().Inser_ProductDao(Products().apply { this.shka = shka; naka = "p$shka"; mohVah = "6"; group_rdf = group; coka = "K$shka" })

        // New return (button10, type B): the second group, its product, two cartons, three pieces and a note; saved.
        val (a, toA) = open(R.id.button10, 14, Act_Produts::class.java)
        a.mFusedLocationClient = Harness.fix(a)
        a.findViewById<Button>(R.id.btn_group_products).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val groups = a.supportFragmentManager.findFragmentByTag("modal_grop")!!.requireView().findViewById<RecyclerView>(R.id.recy_item2s)
        Harness.row(groups, 1).performClick()
        Harness.row(a.findViewById<RecyclerView>(R.id.recy_products), 0).performClick()
        val dia = ShadowDialog.getLatestDialog()
        dia.findViewById<EditText>(R.id.edt_1_edit).setText("2")
        dia.findViewById<EditText>(R.id.edt_2_edit).setText("3")
        dia.findViewById<EditText>(R.id.edt_1_edit2).setText("torn")
        dia.findViewById<View>(R.id.button12_btn_edit).performClick()
        a.findViewById<EditText>(R.id.edtdescreturncustomer).setText("from the shelf")
        a.findViewById<Button>(R.id.btn_save_returncustomer).performClick()
        Harness.yes()
        assertEquals(listOf(View.VISIBLE, R.drawable.ic_baseline_edit_24), back(a, toA, R.id.con_23, R.id.imageView17))
        assertEquals(false, db.ReturnCustomerDao_A().GetReturnCustomerDao("1001").single().activeSanad)

        // Opened again (the section's icon, type A): the saved product and note come back; sent.
        val (b, toB) = open(R.id.imageView17, 14, Act_Produts::class.java)
        b.mFusedLocationClient = Harness.fix(b)
        assertEquals(listOf("106", "2", "3", "torn"), b.adapter!!.DataList.single().let { listOf(it.shka, it.vah, it.joz, it.desc) })
        assertEquals("from the shelf", b.findViewById<EditText>(R.id.edtdescreturncustomer).text.toString())
        b.findViewById<Button>(R.id.btn_send_returncustomer).performClick()
        Harness.yes()
        assertEquals(listOf(View.VISIBLE, R.drawable.ic_baseline_check_24), back(b, toB, R.id.con_23, R.id.imageView17))
        val sent = CompanyServer.invoice(1001).getAsJsonObject("returnCustomer")
        val line = sent.getAsJsonArray("listBackSale").single().asJsonObject
        assertEquals(listOf("from the shelf", "106", "0", "2.0", "3", "torn"), listOf(sent["Description"].asString, line["Shka"].asString,
            line["Rdf"].asString, line["Tedvah"].asString, line["Tedjoz"].asString, line["Desc"].asString))
        assertEquals(listOf(true, "35.71"), db.ReturnCustomerDao_A().GetReturnCustomerDao("1001").single().let { listOf(it.activeSanad, it.lat) })

        // A rotation while the group sheet is open: Android builds the sheet again from its empty constructor.
        val c = Robolectric.buildActivity(Act_Produts::class.java, toB.intent).setup()
        c.get().findViewById<Button>(R.id.btn_group_products).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        c.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(c.get().supportFragmentManager.findFragmentByTag("modal_grop")!!.view)
    }
}
