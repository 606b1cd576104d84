/*
 * Draws a sales invoice as a receipt-style image on one reused Canvas and returns it as a Bitmap
 * 387 pixels wide. Two entry points, one fed by an InfoFactor and one by a FactorsinTours plus a
 * DetailFactor, each allocate a fresh tall bitmap, reset the margin and the vertical cursor
 * PositionStartTop, then draw the header, customer fields, product table, totals, balances, notes
 * and footer from top to bottom. A small helper draws each block at the cursor, and the cursor
 * then advances by a height estimate from getSizeTextH plus fixed gaps. The canvas, bitmap, margin
 * and cursor are fields shared by every call, so calls must not overlap, and the bitmap one call
 * returns is still bound to the canvas when the next call starts. At the end the bitmap's height
 * is cut down to the cursor plus a bottom pad.
 */
package com.example.atirantozee

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import com.example.atirantozee.Models.InfoFactor
import com.example.atirantozee.Models.listProduct
import com.example.atirantozee.Tables.DetailFactor
import com.example.atirantozee.Tables.FactorsinTours

import java.text.DecimalFormat

import kotlin.math.roundToInt

class ReportFactor : BaseAvtivity() {
    /**
     * Holds the latest report's bitmap; each run method replaces it and returns this same object
     * rather than a copy.
     */
    var myBitmap: Bitmap? = null
    /**
     * One Canvas reused across calls and rebound to each new bitmap with setBitmap; every helper
     * call in this class is passed this canvas.
     */
    val canvas: Canvas = Canvas()
    /**
     * Horizontal inset used by the text helpers; it starts at 8, but each run method sets it to 30
     * before drawing.
     */
    var MarginRightAndLeft = 8
    /**
     * Running y cursor in pixels: each block is drawn at it and then moves it down, and its final
     * value sets the cropped bitmap height.
     */
    var PositionStartTop = 20f
    /**
     * Centres one line horizontally, placing its baseline at position, or 18 pixels lower when sar
     * is set so the glyphs sit below position.
     */
    fun DrawCenterText(canvas: Canvas, text: String?, position: Float, paint: TextPaint, Size: Float, sar: Boolean): Canvas {
        val bounds = Rect()
        // This changes the caller's paint and leaves it changed; the run methods pass their shared
        // textPaint, so later getSizeTextH calls measure at Size instead of 40.
        paint.textSize = Size
        paint.getTextBounds(text!!, 0, text.length, bounds)
        val width = bounds.width()
        // Integer division: with a canvas width of 387 and a text width of 101, xPos = (387 - 101)
        // / 2 = 143.
        val xPos = ((canvas.width - width) / 2).toFloat()
        if (sar) {
            canvas.drawText(text, xPos, position + 18, paint)
        } else {
            canvas.drawText(text, xPos, position, paint)
        }
        return canvas
    }

    /**
     * Draws text that may wrap as a StaticLayout whose width is the canvas width less
     * MarginRightAndLeft, shifted right by that margin; with width 387 and margin 30, the layout
     * spans x 30 to 387. A StaticLayout draws from its top, so positin is the top of the first
     * line, not a baseline. Size 17 and the asset typeface are fixed here and are not taken from
     * any caller's paint.
     */
    fun DrawLineTextLong(canvas: Canvas, text: String?, positin: Float, context: Context): Canvas {
        // The typeface is loaded from the assets again on every call.
        val fontBlack: Typeface = Typeface.createFromAsset(context.assets, "font/light.ttf")
        var textPaint = TextPaint()
        textPaint.textSize = 17f
        textPaint.color = Color.BLACK
        textPaint.typeface = fontBlack
        var alignment = Layout.Alignment.ALIGN_NORMAL
        var spacingMultiplier = 1f
        val spacingAddition = 2f
        val isIncludePadding = false
        val width: Int = canvas.width - MarginRightAndLeft
        val staticLayout = StaticLayout(
                text,
                textPaint,
                width,
                alignment,
                spacingMultiplier,
                spacingAddition,
                isIncludePadding)
        // save and restore undo the translate, so later drawing on the shared canvas keeps its own
        // origin.
        canvas.save()
        canvas.translate(MarginRightAndLeft.toFloat(), positin)
        staticLayout.draw(canvas)
        canvas.restore()
        return canvas
    }

    /**
     * Draws a text block in one of three placements chosen by the flags: Rights wins over center,
     * and both false give the third placement. Every branch uses the fixed size-17 asset font and
     * draws from the top at positin.
     */
    fun DrawLineTextLongLeftOrRight(canvas: Canvas, text: String?, positin: Float, Rights: Boolean, center: Boolean, context: Context): Canvas {
        val fontBlack: Typeface = Typeface.createFromAsset(context.assets, "font/light.ttf")
        var textPaint = TextPaint()
        textPaint.textSize = 17f
        textPaint.color = Color.BLACK
        textPaint.typeface = fontBlack
        var alignment = Layout.Alignment.ALIGN_NORMAL
        var spacingMultiplier = 1f
        val spacingAddition = 2f
        val isIncludePadding = false
        if (Rights) {
            var width: Int = canvas.width - MarginRightAndLeft
            var staticLayout = StaticLayout(
                    text,
                    textPaint,
                    width,
                    alignment,
                    spacingMultiplier,
                    spacingAddition,
                    isIncludePadding)
            canvas.save()
            // The layout's left edge goes at the canvas width minus the text's one-line width
            // minus 5, so a 60-pixel text starts at 387 - 60 - 5 = 322 and ends 5 pixels from the
            // right edge.
            canvas.translate(canvas.width - textPaint.measureText(text) - 5, positin)
            staticLayout.draw(canvas)
            canvas.restore()
        } else {
            if (center) {
                // The layout is only MarginRightAndLeft + 30 wide, which is 60 at margin 30, and
                // it starts at x 0, so longer text wraps inside that narrow column.
                var staticLayout = StaticLayout(
                        text,
                        textPaint,
                        MarginRightAndLeft + 30,
                        alignment,
                        spacingMultiplier,
                        spacingAddition,
                        isIncludePadding)
                canvas.save()
                canvas.translate(0f, positin)
                staticLayout.draw(canvas)
                canvas.restore()
            } else {
                // The width is the margin plus the measured text plus 150, for example 30 + 40 +
                // 150 = 220, so the text stays on one line in a column starting at x 0.
                var staticLayout = StaticLayout(
                        text,
                        textPaint,
                        (MarginRightAndLeft + textPaint.measureText(text)).toInt() + 150,
                        alignment,
                        spacingMultiplier,
                        spacingAddition,
                        isIncludePadding)
                canvas.save()
                canvas.translate(0f, positin)
                staticLayout.draw(canvas)
                canvas.restore()
            }
        }
        return canvas
    }

    // Height estimated from the number of wrapped lines
    fun getSizeTextH(canvas: Canvas, textPaint: TextPaint, text: String, extend: Boolean): Int {
        var alignment = Layout.Alignment.ALIGN_NORMAL
        var spacingMultiplier = 1f
        val spacingAddition = 0f
        val isIncludePadding = false
        // Wraps at the full canvas width, which is wider than the margin-reduced width
        // DrawLineTextLong draws with, and uses the passed paint's current textSize, so the line
        // count can differ from the lines actually drawn.
        var width: Int = canvas.width
        val staticLayout = StaticLayout(
                text,
                textPaint,
                width,
                alignment,
                spacingMultiplier,
                spacingAddition,
                isIncludePadding)
        // Each line counts 25 pixels, or 28 with one extra line when extend is set: two lines give
        // 50, or (2 + 1) * 28 = 84 when extended.
        return if (extend) {
            (staticLayout.lineCount + 1) * 28
        } else {
            staticLayout.lineCount * 25
        }
    }

    /**
     * Draws a dashed horizontal rule at y top, inset 5 pixels from both sides, with dashes 2
     * pixels on and 4 off at a phase of 50.
     */
    fun DrawLineDash(top: Float, canvas: Canvas) {
        var textPaint = TextPaint()
        textPaint.color = Color.BLACK
        textPaint.style = Paint.Style.STROKE
        textPaint.strokeWidth = 1f
        val effect: PathEffect = DashPathEffect(floatArrayOf(2f, 4f), 50f)
        textPaint.pathEffect = effect
        val startX = 5f
        val stopX = (canvas.width - 5).toFloat()
        canvas.drawLine(startX, top, stopX, top, textPaint)

    }

    /**
     * Builds the receipt from an InfoFactor top to bottom, advancing PositionStartTop after each
     * block, and returns a bitmap trimmed to the drawn height. PositionStartTop is a field and is
     * reset to its initial value at the start of each call.
     */
    fun RunReportServer(factor: InfoFactor, listProduct: ArrayList<listProduct>, context: Context, shared: SharedPreferences): Bitmap {
        // The canvas is still bound to the bitmap this class returned last time, so this paints
        // that bitmap white; a caller must be done with a previous result before calling again.
        canvas.drawColor(Color.WHITE)
        if (myBitmap != null) {
            myBitmap!!.setHasAlpha(true)
        }
        // The canvas is first pointed at whatever bitmap the previous call left, then repointed at
        // the new one. Only the later drawColor calls paint the new bitmap white.
        canvas.setBitmap(myBitmap)
        // A fixed 387 by 100000 ARGB_8888 bitmap takes 4 bytes per pixel, so 387 * 100000 * 4 =
        // 154,800,000 bytes are reserved before anything is drawn, and content below y 100000 is
        // clipped.
        myBitmap = Bitmap.createBitmap(387, 100000, Bitmap.Config.ARGB_8888)
        canvas.drawColor(Color.WHITE)
        if (myBitmap != null) {
            myBitmap!!.setHasAlpha(true)
        }
        canvas.setBitmap(myBitmap)
        // Both fields still hold the previous report's values, so they are reset before any
        // drawing.
        MarginRightAndLeft = 30
        PositionStartTop = 20f
        canvas.drawColor(Color.WHITE)
        val fontBlack: Typeface = Typeface.createFromAsset(context.assets, "font/light.ttf")
        var textPaint = TextPaint()
        textPaint.color = Color.BLACK
        textPaint.textSize = 40f
        textPaint.typeface = fontBlack
        // A blank company name becomes the empty string, so the heading block below is skipped.
        if (nameCompany.isNullOrBlank()) {
            nameCompany = "";
        }
        if (!nameCompany.isNullOrBlank()) {
            DrawCenterText(canvas, nameCompany, PositionStartTop, textPaint, 18f, false)
            // The cursor advances by the height of a fixed one-line label, not of nameCompany,
            // measured at size 18 because DrawCenterText just set that size.
            PositionStartTop += getSizeTextH(canvas, textPaint, "فروشگاه نمونه", false)
        }
        if (!factor.nameCustomer.isNullOrBlank()) {
            DrawLineTextLong(canvas, "مشتری : " + factor.nameCustomer, PositionStartTop, context)
            // If the company name was blank, textPaint still has size 40 here, so this estimate
            // counts lines for larger text than the size-17 text that is drawn.
            PositionStartTop += getSizeTextH(canvas, textPaint, "مشتری : " + factor.nameCustomer, false) + 10
        }
        if (!factor.addressCustomer.isNullOrBlank()) {
            DrawLineTextLong(canvas, "آدرس : " + factor.addressCustomer, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "آدرس : " + factor.addressCustomer, false) + 10
        }
        if (!factor.idCartCustomer.isNullOrBlank()) {
            DrawLineTextLong(canvas, "کدملی : " + factor.idCartCustomer, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "کدملی : " + factor.idCartCustomer, false) + 10
        }
        if (!factor.economicCode.isNullOrBlank()) {
            DrawLineTextLong(canvas, "کد اقتصادی : " + factor.economicCode, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "کد اقتصادی : " + factor.economicCode, false) + 10
        }

        // Separators use textPaint, whose default fill style and zero stroke width give a hairline
        // across the full width.
        canvas.drawLine(0f, PositionStartTop, canvas.width.toFloat(), PositionStartTop, textPaint)
        PositionStartTop += 10f

        if (factor.shomare.toString().isNotBlank()) {
            DrawLineTextLong(canvas, "شماره فاکتور : " + factor.shomare, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "شماره فاکتور : " + factor.shomare, false) + 10f
        }
        // Date and time join as date, then " - ", then time; with only a time the text starts with
        // " - ", and this block advances without the extra 10 pixels the other fields get.
        var datetime = ""
        if (!factor.createDateSaleInvoice.isNullOrBlank()) {
            datetime += factor.createDateSaleInvoice.toString()

        }
        if (!factor.createTimeSaleInvoice.isNullOrBlank()) {
            datetime += " - " + factor.createTimeSaleInvoice

        }
        if (datetime.isNotBlank()) {
            DrawLineTextLong(canvas, "تاریخ وزمان فاکتور : " + datetime, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "تاریخ وزمان فاکتور : " + datetime, false)

        }

        canvas.drawLine(0f, PositionStartTop, canvas.width.toFloat(), PositionStartTop, textPaint)
        PositionStartTop += 10f
        // Column headings: a title line, then one row of three headings placed by the same left,
        // centre and narrow-column calls that the product rows use.
        DrawLineTextLong(canvas, "شرح کالا", PositionStartTop, context)
        PositionStartTop += 25f

        DrawLineTextLong(canvas, "واحد", PositionStartTop, context)
        DrawCenterText(canvas, "جز", PositionStartTop, textPaint, 17f, true)
        DrawLineTextLongLeftOrRight(canvas, "بهای جز", PositionStartTop, false, true, context)
        PositionStartTop += 35f
        DrawLineDash(PositionStartTop, canvas)
        // Each product gets a numbered name line such as "1_" plus naka, then a row with vah at
        // the right, joz centred and priceJoz from the left; a one-line name moves the cursor 25 +
        // 10 + 35 = 70 pixels before the dashed rule.
        for ((index, value) in listProduct.withIndex()) {
            DrawLineTextLong(canvas, "${(index + 1)}_${value.naka}", PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "${(index + 1)}_${value.naka}", false) + 10f
            // These three share one y, so the row's height is the fixed 35 below and is not
            // measured.
            DrawLineTextLongLeftOrRight(canvas, value.vah, PositionStartTop, true, false, context)
            DrawCenterText(canvas, value.joz, PositionStartTop, textPaint, 17f, true)
            DrawLineTextLongLeftOrRight(canvas, value.priceJoz, PositionStartTop, false, false, context)
            PositionStartTop += 35f

            DrawLineDash(PositionStartTop, canvas)

        }

        PositionStartTop += 10f
        // Totals print as stored strings; only the two balance fields below pass through
        // ConvertClean.
        if (!factor.sumAll.isNullOrBlank()) {
            DrawLineTextLong(canvas, "جمع  : " + factor.sumAll, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "جمع  : " + factor.sumAll, false) + 10f
        }
        if (!factor.offer.isNullOrBlank()) {
            DrawLineTextLong(canvas, "تخفیف  : " + factor.offer, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "تخفیف  : " + factor.offer, false) + 10f
        }
        if (!factor.tax.isNullOrBlank()) {
            DrawLineTextLong(canvas, "مالیات و عوارض  : " + factor.tax, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "مالیات و عوارض  : " + factor.tax, false) + 10f
        }
        if (!factor.barbari.isNullOrBlank()) {
            DrawLineTextLong(canvas, "باربری   : " + factor.barbari, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "باربری  : " + factor.barbari, false) + 10f
        }
        if (!factor.all.isNullOrBlank()) {
            DrawLineTextLong(canvas, "تمام شده   : " + factor.all, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "تمام شده   : " + factor.all, false) + 10f
        }
        canvas.drawLine(0f, PositionStartTop, canvas.width.toFloat(), PositionStartTop, textPaint)
        PositionStartTop += 10f
        // ConvertClean groups whole numbers with thousands separators, while a value such as
        // 1500.5 comes back unchanged.
        if (factor.previousDebtCustomer != null) {
            DrawLineTextLong(canvas, "بدهکاری قبلی   : " + ConvertClean(factor.previousDebtCustomer.toString()), PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "بدهکاری قبلی   : " + ConvertClean(factor.previousDebtCustomer.toString()), false) + 10f

        }
        if (factor.totalAccountBalance != null) {
            DrawLineTextLong(canvas, "کل مانده حساب   : " + ConvertClean(factor.totalAccountBalance.toString()), PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "کل مانده حساب   : " + ConvertClean(factor.totalAccountBalance.toString()), false) + 10f

        }

        // This rule is drawn at the same y as the description text that follows, with no gap added
        // first.
        canvas.drawLine(0f, PositionStartTop, canvas.width.toFloat(), PositionStartTop, textPaint)
        if (!factor.description.isNullOrBlank()) {
            DrawLineTextLong(canvas, "توضیحات   : " + factor.description, PositionStartTop, context)
            // Description and footnote use the extended estimate: a two-line description moves the
            // cursor (2 + 1) * 28 + 15 = 99 pixels.
            PositionStartTop += getSizeTextH(canvas, textPaint, "توضیحات   : " + factor.description, true) + 15f
            canvas.drawLine(0f, PositionStartTop, canvas.width.toFloat(), PositionStartTop, textPaint)
            PositionStartTop += 10f
        }


        if (!factor.footnote.isNullOrBlank()) {
            DrawLineTextLong(canvas, factor.footnote, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, factor.footnote.toString(), true) + 15f
            canvas.drawLine(0f, PositionStartTop, canvas.width.toFloat(), PositionStartTop, textPaint)
            PositionStartTop += 15f
        }

        // Company phone and address print as those fields stand when this runs; only
        // RunReportDataBase assigns them from shared.
        if (!tellCompany.isNullOrBlank()) {
            DrawLineTextLong(canvas, "تلفن : " + tellCompany, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "تلفن : " + tellCompany, false) + 10f
        }

        if (!addressCompany.isNullOrBlank()) {
            DrawLineTextLong(canvas, addressCompany + "آدرس: ", PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, addressCompany + "آدرس: ", false) + 10f
        }




        // The two centred footer lines use size 16 with the 18-pixel baseline shift and sit 20
        // pixels apart.
        DrawCenterText(canvas, "برنامه نمونه", PositionStartTop, textPaint, 16f, true)

        PositionStartTop += 20f
        DrawCenterText(canvas, "www.vendor.example", PositionStartTop, textPaint, 16f, true)

        // Rebinds the canvas to the same bitmap before its height changes; the canvas stays bound
        // to it after this method returns.
        canvas.setBitmap(myBitmap)
        // Setting height needs a mutable bitmap, which createBitmap with a config returns; the
        // height shrinks but the original allocation is kept.
        if (myBitmap != null) {
            // Crop the oversized bitmap to the drawn content
            myBitmap!!.height = PositionStartTop.roundToInt() + 30

        }
        // The returned object is the one kept in myBitmap; a final cursor of 812.4 gives a height
        // of 812 + 30 = 842 pixels.
        return myBitmap!!
    }

    /**
     * Turns a numeric string into a grouped whole number: "1234567" is formatted as "1234567.00",
     * the trailing zeros and then the dot are trimmed to "1234567", and DecimalFormat gives
     * 1,234,567, using the default locale's separator. "1500.5" trims to "1500.5", toLong throws,
     * and the input comes back unchanged, just as any non-numeric text does.
     */
    fun ConvertClean(string: String): String {

        var format = DecimalFormat("###,###,###,###,###")
        val c: String
        try {
            // "1000.00" trims only to "1000." because the dot stops the zero trim, so zeros in the
            // integer part survive. String.format uses the default locale here; where its decimal
            // separator is not a dot, the dot trim does nothing, toLong fails and the raw string
            // is returned.
            c = String.format("%.2f", string.toDouble()).trimEnd('0').trimEnd('.')
                    .toLong().let {
                        format.format(it)
                    }

        } catch (e: Exception) {
            return string
        }

        return c
    }

    /**
     * Uses the same top-to-bottom layout as RunReportServer, with the header, customer and balance
     * fields from factor, the totals from detailFactor and the product rows from list. It differs
     * in loading the company fields from shared, in some gaps (15 after the customer and company
     * addresses, 10 after the description and footnote) and in a 45-pixel bottom pad. It shares
     * canvas, myBitmap, margin and cursor with RunReportServer, so the bitmap either method
     * returned is painted white when the next call to either starts.
     */
    fun RunReportDataBase(factor: FactorsinTours, detailFactor: DetailFactor, list: ArrayList<listProduct>, context: Activity, shared: SharedPreferences): Bitmap {
        canvas.drawColor(Color.WHITE)
        if (myBitmap != null) {
            myBitmap!!.setHasAlpha(true)
        }
        canvas.setBitmap(myBitmap)
        myBitmap = Bitmap.createBitmap(387, 100000, Bitmap.Config.ARGB_8888)
        canvas.drawColor(Color.WHITE)
        if (myBitmap != null) {
            myBitmap!!.setHasAlpha(true)
        }
        canvas.setBitmap(myBitmap)
        MarginRightAndLeft = 30
        PositionStartTop = 20f
        canvas.drawColor(Color.WHITE)
        val fontBlack: Typeface = Typeface.createFromAsset(context.assets, "font/light.ttf")
        var textPaint = TextPaint()
        textPaint.color = Color.BLACK
        textPaint.textSize = 40f
        textPaint.typeface = fontBlack

        // Company address, phone and name are reloaded from shared on each call, defaulting to
        // empty strings, and stay in those fields for any later RunReportServer call.
        addressCompany = shared.getString(contans.AddressCompany, "")
        tellCompany = shared.getString(contans.TellCompany, "")
        nameCompany = shared.getString(contans.NameCompany, "")
        if (nameCompany.isNullOrBlank()) {
            nameCompany = "";
        }
        if (!nameCompany.isNullOrBlank()) {
            DrawCenterText(canvas, nameCompany, PositionStartTop, textPaint, 18f, false)
            PositionStartTop += getSizeTextH(canvas, textPaint, "فروشگاه نمونه", false)
        }
        if (!factor.nameCustomer.isNullOrBlank()) {
            DrawLineTextLong(canvas, "مشتری : " + factor.nameCustomer, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "مشتری : " + factor.nameCustomer, false) + 10
        }
        if (!factor.addressCustomer.isNullOrBlank()) {
            DrawLineTextLong(canvas, "آدرس : " + factor.addressCustomer, PositionStartTop, context)
            // The customer address gets a 15-pixel gap here, where RunReportServer uses 10.
            PositionStartTop += getSizeTextH(canvas, textPaint, "آدرس : " + factor.addressCustomer, false) + 15f
        }
        if (!factor.idCartCustomer.isNullOrBlank()) {
            DrawLineTextLong(canvas, "کدملی : " + factor.idCartCustomer, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "کدملی : " + factor.idCartCustomer, false) + 10
        }
        if (!factor.economicCode.isNullOrBlank()) {
            DrawLineTextLong(canvas, "کد اقتصادی : " + factor.economicCode, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "کد اقتصادی : " + factor.economicCode, false) + 10
        }

        canvas.drawLine(0f, PositionStartTop, canvas.width.toFloat(), PositionStartTop, textPaint)
        PositionStartTop += 10f

        // The invoice number (numberfactor, as the tour download stores it) is printed only when
        // present; RunReportServer prints factor.shomare whenever its text is non-blank.
        if (!factor.numberfactor.isNullOrBlank()) {
            DrawLineTextLong(canvas, "شماره فاکتور : " + factor.numberfactor, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "شماره فاکتور : " + factor.numberfactor, false) + 10f
        }
        var datetime = ""
        if (!factor.createDateSaleInvoice.isNullOrBlank()) {
            datetime += factor.createDateSaleInvoice.toString()

        }
        if (!factor.createTimeSaleInvoice.isNullOrBlank()) {
            datetime += " - " + factor.createTimeSaleInvoice

        }

        if (datetime.isNotBlank()) {
            DrawLineTextLong(canvas, "تاریخ وزمان فاکتور : " + datetime, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "تاریخ وزمان فاکتور : " + datetime, false)

        }

        canvas.drawLine(0f, PositionStartTop, canvas.width.toFloat(), PositionStartTop, textPaint)
        PositionStartTop += 10f
        DrawLineTextLong(canvas, "شرح کالا", PositionStartTop, context)
        PositionStartTop += 25f

        DrawLineTextLong(canvas, "واحد", PositionStartTop, context)
        DrawCenterText(canvas, "جز", PositionStartTop, textPaint, 17f, true)
        DrawLineTextLongLeftOrRight(canvas, "بهای جز", PositionStartTop, false, true, context)
        PositionStartTop += 35f
        DrawLineDash(PositionStartTop, canvas)
        // Each row moves the cursor by its name's estimated height plus 10 plus 35, for example 70
        // pixels for a one-line name.
        for ((index, value) in list.withIndex()) {
            DrawLineTextLong(canvas, "${(index + 1)}_${value.naka}", PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "${(index + 1)}_${value.naka}", false) + 10f
            DrawLineTextLongLeftOrRight(canvas, value.vah, PositionStartTop, true, false, context)
            DrawCenterText(canvas, value.joz, PositionStartTop, textPaint, 17f, true)
            DrawLineTextLongLeftOrRight(canvas, value.priceJoz, PositionStartTop, false, false, context)
            PositionStartTop += 35f

            DrawLineDash(PositionStartTop, canvas)

        }

        PositionStartTop += 10f
        // Totals come from detailFactor, not factor, and each prints only when non-blank.
        if (!detailFactor.jamfactor.isNullOrBlank()) {
            DrawLineTextLong(canvas, "جمع  : " + detailFactor.jamfactor, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "جمع  : " + detailFactor.jamfactor, false) + 10f
        }
        if (!detailFactor.takhfifat.isNullOrBlank()) {
            DrawLineTextLong(canvas, "تخفیف  : " + detailFactor.takhfifat, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "تخفیف  : " + detailFactor.takhfifat, false) + 10f
        }
        if (!detailFactor.avarez.isNullOrBlank()) {
            DrawLineTextLong(canvas, "مالیات و عوارض  : " + detailFactor.avarez, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "مالیات و عوارض  : " + detailFactor.avarez, false) + 10f
        }
        if (!detailFactor.barbari.isNullOrBlank()) {
            DrawLineTextLong(canvas, "باربری   : " + detailFactor.barbari, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "باربری  : " + detailFactor.barbari, false) + 10f
        }
        if (!detailFactor.tamamshode.isNullOrBlank()) {
            DrawLineTextLong(canvas, "تمام شده   : " + detailFactor.tamamshode, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "تمام شده   : " + detailFactor.tamamshode, false) + 10f
        }
        canvas.drawLine(0f, PositionStartTop, canvas.width.toFloat(), PositionStartTop, textPaint)

        PositionStartTop += 10f
        if (factor.previousDebtCustomer != null) {
            DrawLineTextLong(canvas, "بدهکاری قبلی   : " + ConvertClean(factor.previousDebtCustomer.toString()), PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "بدهکاری قبلی   : " + ConvertClean(factor.previousDebtCustomer.toString()), false) + 10f

        }
        if (factor.totalAccountBalance != null) {
            DrawLineTextLong(canvas, "کل مانده حساب   : " + ConvertClean(factor.totalAccountBalance.toString()), PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "کل مانده حساب   : " + ConvertClean(factor.totalAccountBalance.toString()), false) + 10f

        }

        canvas.drawLine(0f, PositionStartTop, canvas.width.toFloat(), PositionStartTop, textPaint)
        if (!factor.description.isNullOrBlank()) {
            DrawLineTextLong(canvas, "توضیحات   : " + factor.description, PositionStartTop, context)
            // Extended estimate plus 10: a two-line description advances the cursor (2 + 1) * 28 +
            // 10 = 94 pixels.
            PositionStartTop += getSizeTextH(canvas, textPaint, "توضیحات   : " + factor.description, true) + 10f
            canvas.drawLine(0f, PositionStartTop, canvas.width.toFloat(), PositionStartTop, textPaint)
            PositionStartTop += 10f
        }
        if (!factor.footnote.isNullOrBlank()) {
            DrawLineTextLong(canvas, factor.footnote, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, factor.footnote.toString(), true) + 10f
            canvas.drawLine(0f, PositionStartTop, canvas.width.toFloat(), PositionStartTop, textPaint)
            PositionStartTop += 10f
        }

        if (!tellCompany.isNullOrBlank()) {
            DrawLineTextLong(canvas, "تلفن : " + tellCompany, PositionStartTop, context)
            PositionStartTop += getSizeTextH(canvas, textPaint, "تلفن : " + tellCompany, false) + 10f
        }
        if (!addressCompany.isNullOrBlank()) {
            DrawLineTextLong(canvas, addressCompany + "آدرس: ", PositionStartTop, context)
            // A 15-pixel gap before the footer, where RunReportServer uses 10.
            PositionStartTop += getSizeTextH(canvas, textPaint, addressCompany + "آدرس: ", false) + 15f

        }


        DrawCenterText(canvas, "برنامه نمونه", PositionStartTop, textPaint, 16f, true)

        PositionStartTop += 20f
        DrawCenterText(canvas, "www.vendor.example", PositionStartTop, textPaint, 16f, true)

        canvas.setBitmap(myBitmap)
        if (myBitmap != null) {
            // Crop the oversized bitmap to the drawn content
            myBitmap!!.height = PositionStartTop.roundToInt() + 45
        }


        // Returns the object held in myBitmap, which stays bound to the canvas; a final cursor of
        // 812.4 gives a height of 812 + 45 = 857 pixels, 15 more than RunReportServer's pad.
        return myBitmap!!
    }
}
