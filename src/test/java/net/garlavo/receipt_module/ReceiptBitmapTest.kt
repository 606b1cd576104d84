package net.garlavo.receipt_module

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReceiptBitmapTest {

    private val receipt = Receipt().apply {
        setTypeValue(ReceiptElementsHandler.getType(TransactionElementsTitle.TYPE_PURCHASE))
        setDate("1403/01/05")
        setTime("10:30")
        setMiddleList(arrayListOf(RowItem("ID", "42"), RowItem("RRN", "123456")))
        setAmount("1,250,000")
    }

    // Header centred, date and time, a rule, the middle rows, a rule, the amount.
    private fun lines() = ArrayList<PrintableLine>().apply {
        add(PrintableLine("", receipt.typeValue))
        add(PrintableLine(receipt.date, receipt.time))
        add(PrintableLine(true))
        receipt.middleList.forEach { add(PrintableLine(it.right, it.left)) }
        add(PrintableLine(true))
        add(PrintableLine(TransactionElementTitleValue.AMOUNT, receipt.amount))
    }

    private fun builder() = PrintableReceiptBuilder(RuntimeEnvironment.getApplication(), lines(),
        PrintableReceiptBuilder.PrinterSize.TWO_INCH, 24, false, false, "", "", "")

    private fun Bitmap.dark(x: Int, y: Int) = Color.red(getPixel(x, y)) < 128

    @Test
    fun receiptBitmapHasOneStepPerTextRowWithRulesAndText() {
        val bmp = builder().getReceipt(TransactionElementsTitle.TYPE_PURCHASE)
        // 7 rows, 2 of them rules (half a step each, counted as none), plus the top and foot margins.
        assertEquals(384, bmp.width)
        assertEquals(((7 - 2 + 1) * 24 + 24 * 1.5 + 24 * 1.8).toInt(), bmp.height)
        // Baselines start at 48 and advance 24 per text row; a rule is drawn half a step above.
        val ruled = { y0: Int -> (y0 - 1..y0 + 1).any { y -> (0 until bmp.width).all { bmp.dark(it, y) } } }
        assertTrue(ruled(84))
        assertTrue(ruled(144))
        // The "ID 42" row (baseline 108): title at the right edge, value at the left.
        val inked = { xs: IntRange -> (90..108).any { y -> xs.any { bmp.dark(it, y) } } }
        assertTrue(inked(0..60))
        assertTrue(inked(320..383))
        assertTrue(!inked(150..230))
        assertTrue(!bmp.dark(5, bmp.height - 5))
        // Type 22 reserves four more steps.
        assertEquals(bmp.height + 4 * 24, builder().getReceipt(22).height)
        // A report slip of 20 rows holds its last row: ink in each of the 20 row bands (step 26).
        val report = PrintableReceiptBuilder(RuntimeEnvironment.getApplication(), ArrayList((1..20).map { PrintableLine("T$it", "$it") }),
            PrintableReceiptBuilder.PrinterSize.TWO_INCH, 24, false, false, "", "", "").reportReceipt
        assertTrue((1..20).all { row -> (row * 26 - 14 until row * 26).any { y -> y < report.height && (0..60).any { report.dark(it, y) } } })
    }
}
