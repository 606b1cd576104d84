package ir.solvelix.externalpayment

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExternalPaymentRequestTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Plays the terminal app: an installed package with a launcher activity. */
    private fun installTerminal(pkg: String) {
        val pm = shadowOf(activity.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun purchase(amount: String?) = TransactionRequest(activity).apply {
        setRequestType(TransactionType.PURCHASE)
        amount?.let { setAmount(it) }
        setId("42")
        setPrint(true)
    }

    @Test
    fun purchaseStartsTheFirstInstalledTerminalWithItsExtras() {
        installTerminal("com.spectratech.controllerstest")
        installTerminal("ir.solvelix.posterminal")
        assertTrue(purchase("150000").send())
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Library.PURCHASE_REQUEST_CODE, started.requestCode)
        val i = started.intent
        assertEquals("ir.solvelix.posterminal", i.component!!.packageName)
        assertTrue(i.getBooleanExtra("startFromOtherApp", false))
        assertEquals("150000", i.getStringExtra("paymentAmount"))
        assertEquals("42", i.getStringExtra("paymentId"))
        assertEquals(TransactionType.PURCHASE, i.getIntExtra("transactionType", -1))
        assertEquals("0.1.2", i.getStringExtra("version"))
        assertTrue(i.getBooleanExtra("print", false))
    }

    @Test
    fun requestsAreRefusedWithoutTerminalOrRequiredValues() {
        assertFalse(purchase("150000").send())
        installTerminal("ir.kiccc.printerservice")
        assertFalse(purchase(null).send())
        assertFalse(TransactionRequest(activity).apply { setAmount("1000") }.send())
        assertFalse(TransactionRequest(activity).apply { setRequestType(TransactionType.BILL); setBillId("7") }.send())
        val medical = TransactionRequest(activity).apply {
            setRequestType(TransactionType.MEDICAL_ASAN_KHARID)
            setId("9")
            setAmount("999")
            setInstallments(arrayListOf(Installment().apply { setDate("14020105"); setAmount(500L) }))
        }
        assertFalse(medical.send())
        assertFalse(PrinterRequest(activity).sendImagePath("/sdcard/receipt.gif"))
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun printSendsTheBitmapAsPng() {
        installTerminal("ir.kiccc.printerservice")
        val bmp = Bitmap.createBitmap(384, 100, Bitmap.Config.ARGB_8888)
        assertTrue(PrinterRequest(activity).send(bmp))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Library.PRINT_REQUEST_CODE, started.requestCode)
        assertEquals("ir.kiccc.printerservice", started.intent.component!!.packageName)
        assertTrue(started.intent.getBooleanExtra("printFromOtherApp", false))
        val png = started.intent.getByteArrayExtra("printData")!!
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
        assertEquals(100, BitmapFactory.decodeByteArray(png, 0, png.size).height)
    }
}
