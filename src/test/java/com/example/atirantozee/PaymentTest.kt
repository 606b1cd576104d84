package com.example.atirantozee

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.example.atirantozee.Tables.Banks
import com.example.atirantozee.Tables.Poses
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
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.CompanyServer

/** J11: payment of invoice 1001 from Act_Factor's payment button on Act_Daryaft, sent or saved, and back on Act_Factor. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db get() = dataabse.getInstances(app)
    private lateinit var factor: Act_Factor
    private lateinit var act: Act_Daryaft
    private lateinit var toPayment: ShadowActivity.IntentForResult

    @Before fun start() {
        Harness.logIn()
        Harness.grantLocation(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        Harness.openTour()
        // Banks and terminals synced (J19).
        db.BankDao_A().Inser_BankDao(Banks().apply { Id = "1"; Name = "ملت" })
        db.BankDao_A().Inser_BankDao(Banks().apply { Id = "2"; Name = "ملی" })
        db.PosesDao_A().Inser_Pos(Poses().apply { id = "1"; nameBank = "ملت"; nameShobe = "آزادی"; shomare = "71002345"; IsPda = false })
        db.PosesDao_A().Inser_Pos(Poses().apply { id = "3"; nameBank = "تجارت"; nameShobe = "همراه"; shomare = "72001111"; IsPda = true })
        factor = Harness.factor()
        // Its payment button opens Act_Daryaft (request 94).
        factor.findViewById<View>(R.id.button6).performClick()
        Harness.waitFor { shadowOf(factor).peekNextStartedActivityForResult() != null }
        toPayment = shadowOf(factor).nextStartedActivityForResult
        assertEquals(94, toPayment.requestCode)
        act = Robolectric.buildActivity(Act_Daryaft::class.java, toPayment.intent).setup().get()
        Harness.waitFor { act.getBanks()?.size == 2 }
    }

    @After fun stop() = Harness.stop()

    private fun click(id: Int): Dialog { act.findViewById<View>(id).performClick(); Harness.until { true }; return ShadowDialog.getLatestDialog() }
    private fun text(id: Int) = act.findViewById<TextView>(id).text.toString()
    private fun confirm(id: Int) { click(id); Harness.yes() }

    /** Hands Act_Daryaft's result back to Act_Factor; gives whether its payment section shows, and its icon. */
    private fun back(): List<Int> {
        Harness.waitFor { act.isFinishing }
        shadowOf(factor).receiveResult(toPayment.intent, shadowOf(act).resultCode, shadowOf(act).resultIntent)
        return listOf(factor.findViewById<View>(R.id.con_229_000).visibility,
            shadowOf(factor.findViewById<ImageView>(R.id.imageView17_2_rr).drawable).createdFromResId)
    }

    @Test fun cashOverTheRestRefusedThenCashAndDiscountSent() {
        val cash = click(R.id.dcasvfvf_naghd)
        cash.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).setText("2000000")
        cash.findViewById<View>(R.id.button8vsvsv).performClick()
        assertEquals("مبلغ وارد شده بیشتر از مانده فاکتور است", ShadowToast.getTextOfLatestToast())
        cash.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).setText("1500000")
        cash.findViewById<View>(R.id.button8vsvsv).performClick()
        // Lowered: the typed amount replaces the stored cash.
        click(R.id.dcasvfvf_naghd).run { findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).setText("400000"); findViewById<View>(R.id.button8vsvsv).performClick() }
        click(R.id.dcasvfvf_takhfif).run { findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).setText("10"); findViewById<View>(R.id.button8vsvsv).performClick() }
        assertEquals(listOf("جمع کل :400,000", "174,070"), listOf(text(R.id.textView55), text(R.id.dcasvfvf_takhfif)))
        assertEquals("1,166,630", text(R.id.textView161).substringBefore(" "))
        confirm(R.id.imageView4)
        assertEquals(listOf(View.VISIBLE, R.drawable.ic_baseline_check_24), back())
        val sent = CompanyServer.invoice(1001).getAsJsonObject("payment")
        assertEquals(listOf("400000", "174070", "true"), listOf("Naghd", "Tafif", "statusFactor").map { sent.get(it).asString })
        assertEquals(true, db.HeaderDaryaftDao_A().GetHeaderDaryaftDao("1001").single().activeSanad)
        // Sent: with no card terminals the payment button doesn't open it again.
        db.PosesDao_A().nukeTable()
        factor.findViewById<View>(R.id.button6).performClick()
        Thread.sleep(300); Harness.until { true }
        assertEquals(null, shadowOf(factor).nextStartedActivityForResult)
    }

    @Test fun chequeAndCardsWithTheTerminalsReplySaved() {
        click(R.id.button4).run {
            listOf(R.id.editTextTextPersonName87_rr to "300000", R.id.editTextTextPersonName5 to "ونک", R.id.editTextTextPersonName6 to "123",
                R.id.editTextTextPersonName7 to "88").forEach { (id, v) -> findViewById<EditText>(id).setText(v) }
            findViewById<Spinner>(R.id.coursesspinner_22).setSelection(1, false); Harness.until { true }
            findViewById<View>(R.id.button8_rrr).performClick()
        }
        click(R.id.btn_newpos).run { findViewById<EditText>(R.id.editTextTextPersonName87).setText("100000"); findViewById<EditText>(R.id.editTextTextPersonName3).setText("777"); findViewById<View>(R.id.button8).performClick() }
        assertEquals("1,340,700", text(R.id.textView161).substringBefore(" "))
        // The slip corrected to 200,000 (a tap on its row): the card total and the status follow.
        Harness.row(act.findViewById(R.id.recy_items_pos), 0).performClick(); Harness.until { true }
        ShadowDialog.getLatestDialog().run { findViewById<EditText>(R.id.editTextTextPersonName87).setText("200000"); findViewById<View>(R.id.button8).performClick() }
        assertEquals(listOf("200,000", "1,240,700"), listOf(text(R.id.textView109), text(R.id.textView161).substringBefore(" ")))
        click(R.id.btn_newpos_11).run {
            assertEquals("1,240,700", findViewById<EditText>(R.id.editTextTextPersonName8722).text.toString())
            findViewById<View>(R.id.button8_22).performClick()
        }
        // The terminal: started with the amount, it answers by broadcast.
        Harness.waitFor { shadowOf(act).peekNextStartedActivity() != null }
        val sale = shadowOf(act).nextStartedActivity
        assertEquals(listOf("com.pec.smartpos.cpsdk", "1240700"), listOf(sale.action, sale.getStringExtra("AM")))
        act.sendBroadcast(Intent("com.pec.ThirdCompany").putExtra("ResponseCode", "00").putExtra("SerialNumber", "SN9"))
        Harness.waitFor { text(R.id.textView109) == "1,440,700" }
        assertEquals("\u0645\u0628\u0644\u063a \u0641\u0627\u0643\u062a\u0648\u0631 \u0643\u0627\u0645\u0644 \u062f\u0631\u064a\u0627\u0641\u062a \u0634\u062f", text(R.id.textView161))
        // A fixed discount of 100,000 on the paid invoice: the status says how much more was received.
        click(R.id.dcasvfvf_takhfif).run { findViewById<android.widget.RadioButton>(R.id.radioButton3).isChecked = true
            findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).setText("100000"); findViewById<View>(R.id.button8vsvsv).performClick() }
        assertTrue(text(R.id.textView161).startsWith("100,000 \u0631\u064a\u0627\u0644 \u0628\u064a\u0634\u062a\u0631"))
        assertEquals(listOf("300,000", "جمع کل :1,740,700"), listOf(text(R.id.textView116), text(R.id.textView55)))
        confirm(R.id.button12)
        assertEquals(listOf(View.VISIBLE, R.drawable.ic_baseline_edit_24), back())
        assertEquals(listOf(listOf("2", "ملی", "300000")), db.ItemsDaryaftCheckDao_A().GetItemsDaryaftCheckDao("1001").map { listOf(it.id, it.name, it.price) })
        assertEquals(listOf(listOf("1", "777", false), listOf("3", "SN9", true)),
            db.ItemsDaryaftPosesDao_A().GetItemsDaryaftPosesDao("1001").map { listOf(it.id, it.shomarepeygiri, it.isPda) })
        assertEquals(listOf(false, "1740700"), db.HeaderDaryaftDao_A().GetHeaderDaryaftDao("1001").single().let { listOf(it.activeSanad, it.sumAll) })
    }
}
