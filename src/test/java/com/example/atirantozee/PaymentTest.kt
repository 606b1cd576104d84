package com.example.atirantozee

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Models.InfoFactor
import com.example.atirantozee.Models.Token
import com.example.atirantozee.Models.loc
import com.example.atirantozee.Tables.Banks
import com.example.atirantozee.Tables.Poses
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
import stubserver.CompanyServer

/** J11: payment of invoice 1001 on Act_Daryaft (opened as Act_Factor opens it), sent or saved. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db get() = dataabse.getInstances(app)
    private lateinit var act: Act_Daryaft

    @Before fun start() {
        CompanyServer.start(0)
        app.getSharedPreferences("Atirann", Context.MODE_PRIVATE).edit().putBoolean(contans.Login, true)
            .putString(contans.BaseUrl, CompanyServer.baseUrl()).putString(contans.cpuID, "cpu1")
            .putString(contans.activationCode, "code1").putString(contans.User, "driver1").commit()
        val token = Token().apply { cpuId = "cpu1"; activationCode = "code1"; userName = "driver1" }
        BaseServer().getApi(CompanyServer.baseUrl())!!.Start(token, "501", loc()).execute()
        db.BankDao_A().Inser_BankDao(Banks().apply { Id = "1"; Name = "ملت" })
        db.BankDao_A().Inser_BankDao(Banks().apply { Id = "2"; Name = "ملی" })
        db.PosesDao_A().Inser_Pos(Poses().apply { id = "1"; nameBank = "ملت"; nameShobe = "آزادی"; shomare = "71002345"; IsPda = false })
        db.PosesDao_A().Inser_Pos(Poses().apply { id = "3"; nameBank = "تجارت"; nameShobe = "همراه"; shomare = "72001111"; IsPda = true })
        val invoice = InfoFactor().apply { price = "1000000"; shomare = 1001; manCustomer = "2500000"; nameCustomer = "فروشگاه ستاره" }
        act = Robolectric.buildActivity(Act_Daryaft::class.java, Intent(app, Act_Daryaft::class.java)
            .putExtra("Numberfactor", "1001").putExtra("datamain", invoice)).setup().get()
        idle()
    }

    @After fun stop() {
        CompanyServer.stop()
        dataabse.instance?.close(); dataabse.instance = null
    }

    // The screen's DB thread and the Retrofit reply run off the main looper.
    private fun idle() = repeat(40) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
    private fun click(id: Int): Dialog { act.findViewById<View>(id).performClick(); idle(); return ShadowDialog.getLatestDialog() }
    private fun text(id: Int) = act.findViewById<TextView>(id).text.toString()
    private fun confirm(id: Int) { (click(id) as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle() }

    @Test fun cashAndDiscountSent() {
        click(R.id.dcasvfvf_naghd).run { findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).setText("400000"); findViewById<View>(R.id.button8vsvsv).performClick() }
        click(R.id.dcasvfvf_takhfif).run { findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).setText("10"); findViewById<View>(R.id.button8vsvsv).performClick() }
        assertEquals(listOf("جمع کل :400,000", "100,000"), listOf(text(R.id.textView55), text(R.id.dcasvfvf_takhfif)))
        assertEquals("500,000", text(R.id.textView161).substringBefore(" "))
        confirm(R.id.imageView4)
        val sent = CompanyServer.invoice(1001).getAsJsonObject("payment")
        assertEquals(listOf("400000", "100000", "true"), listOf("Naghd", "Tafif", "statusFactor").map { sent.get(it).asString })
        assertEquals("B", shadowOf(act).resultIntent.getStringExtra("Tr3"))
        assertEquals(true, db.HeaderDaryaftDao_A().GetHeaderDaryaftDao("1001").single().activeSanad)
    }

    @Test fun chequeAndCardsSaved() {
        click(R.id.button4).run {
            listOf(R.id.editTextTextPersonName87_rr to "300000", R.id.editTextTextPersonName5 to "ونک", R.id.editTextTextPersonName6 to "123",
                R.id.editTextTextPersonName7 to "88").forEach { (id, v) -> findViewById<EditText>(id).setText(v) }
            findViewById<Spinner>(R.id.coursesspinner_22).setSelection(1, false); idle()
            findViewById<View>(R.id.button8_rrr).performClick()
        }
        click(R.id.btn_newpos).run { findViewById<EditText>(R.id.editTextTextPersonName87).setText("200000"); findViewById<EditText>(R.id.editTextTextPersonName3).setText("777"); findViewById<View>(R.id.button8).performClick() }
        click(R.id.btn_newpos_11).run {
            assertEquals("500,000", findViewById<EditText>(R.id.editTextTextPersonName8722).text.toString())
            findViewById<View>(R.id.button8_22).performClick()
        }
        idle()
        val sale = shadowOf(act).nextStartedActivity
        assertEquals(listOf("com.pec.smartpos.cpsdk", "500000"), listOf(sale.action, sale.getStringExtra("AM")))
        act.sendBroadcast(Intent("com.pec.ThirdCompany").putExtra("ResponseCode", "00").putExtra("SerialNumber", "SN9"))
        idle()
        assertEquals(listOf("300,000", "700,000", "جمع کل :1,000,000"), listOf(text(R.id.textView116), text(R.id.textView109), text(R.id.textView55)))
        confirm(R.id.button12)
        assertEquals(listOf(Activity.RESULT_OK, "A"), listOf(shadowOf(act).resultCode, shadowOf(act).resultIntent.getStringExtra("Tr3")))
        assertEquals(listOf(listOf("2", "ملی", "300000")), db.ItemsDaryaftCheckDao_A().GetItemsDaryaftCheckDao("1001").map { listOf(it.id, it.name, it.price) })
        assertEquals(listOf(listOf("1", "777", false), listOf("3", "SN9", true)),
            db.ItemsDaryaftPosesDao_A().GetItemsDaryaftPosesDao("1001").map { listOf(it.id, it.shomarepeygiri, it.isPda) })
        assertEquals(listOf(false, "1000000"), db.HeaderDaryaftDao_A().GetHeaderDaryaftDao("1001").single().let { listOf(it.activeSanad, it.sumAll) })
    }
}
