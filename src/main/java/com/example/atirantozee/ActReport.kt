/*
 * Fetches one report for a date range from the server, draws it as a tall receipt image and lets
 * the user print, save or share that image. onCreate reads the dates, the tour number and three
 * display flags, then calls SendRe. SendRe's callback binds a fresh bitmap to the shared canvas
 * field, calls RunAdd to draw, and trims the bitmap to the vertical cursor PositionStartTop, which
 * RunAdd and its helpers advance. All Draw* helpers read the shared fields MarginRightAndLeft and
 * PositionStartTop, so RunAdd resets them before drawing and the trim must come after it.
 * saveFile2 and saveFile3 write the finished bitmap to storage, and the share button reuses the
 * gallery file recorded in Path.
 */
package com.example.atirantozee

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Models.Aute
import com.example.atirantozee.Models.ModelListRes
import com.example.atirantozee.Models.ReturanFactorReoprt
import com.ortiz.touchview.TouchImageView
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import retrofit2.Callback
import retrofit2.Response

/**
 * State lives in fields because the network callback and the click listeners run after onCreate
 * has returned, and they all read the same bitmap, canvas and cursor.
 */
class ActReport : BaseAvtivity() {
    var iii: ImageView? = null
    /**
     * When true, each factor lists its returned items whose isFactor is true. It is read from
     * shared preferences in onCreate and defaults to false.
     */
    var FlagFactor = false
    /**
     * When true, each factor lists its returned items whose isFactor is false. It defaults to
     * false.
     */
    var FlagMoshtari= false
    /**
     * When true, RunAdd draws the cash, POS and check sections under each factor.
     */
    var DaryaftFactor= false
    /**
     * Null until SendRe's response arrives. The print, save and share buttons dereference it with
     * !!, so they depend on a response having been drawn first.
     */
    var myBitmap: Bitmap? = null
    /**
     * Holds the path of the last PNG that saveFile3 wrote, across calls. It stays empty until the
     * first successful save, and the share button reuses it instead of saving again.
     */
    var Path = ""
    /**
     * This writes each bitmap as pic0.bmp, pic1.bmp and so on in the external storage root. The
     * content is PNG despite the .bmp name. An existing file with the same name is overwritten.
     */
    private fun saveFile2(bitmapList: List<Bitmap>) {
        try {
            if (bitmapList.isEmpty()) {
                return
            }
            var index = 0

            // Files go straight into the external storage root, which relies on the
            // WRITE_EXTERNAL_STORAGE permission requested in onCreate.
            val path = Environment.getExternalStorageDirectory().path
            val outputFile = File(path)
            if (!outputFile.exists()) {
                outputFile.mkdirs()
            }

            for (bitmap in bitmapList) {
                val imageFileName: String? = "pic$index.bmp"
                val imageFilePath = "$path/$imageFileName"
                val outputImageFile = File(imageFilePath)
                // An existing file is deleted first so that createNewFile can succeed. If the
                // delete fails, the condition is false and this bitmap is skipped, but index still
                // advances, so with two bitmaps the second is still named pic1.bmp.
                if (!outputImageFile.exists() || outputImageFile.delete()) {
                    val isCreated = outputImageFile.createNewFile()
                    if (isCreated) {
                        val fos = FileOutputStream(imageFilePath)
                        // PNG is lossless, so compress ignores the quality value 90.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                        fos.flush()
                        fos.close()
                    }
                }
                index += 1
            }
        } catch (e: Exception) {
            Log.i("xbxb", e.message!!)
        }
    }

    /**
     * Writes each bitmap as a PNG in the public DCIM folder, naming it by
     * System.currentTimeMillis(). It returns the field Path, which holds the last file written by
     * any call. An empty list returns "" and leaves Path untouched. If an exception occurs, it is
     * logged and whatever Path already holds is returned.
     */
    private fun saveFile3(bitmapList: List<Bitmap>): String {
        try {
            if (bitmapList.isEmpty()) {
                return ""
            }

            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path
            val outputFile = File(path)
            if (!outputFile.exists())
                outputFile.mkdirs()
            for (bitmap in bitmapList) {
                val imageFileName = System.currentTimeMillis()
                val imageFilePath = "${path}/pic$imageFileName.png"
                val outputImageFile = File(imageFilePath)
                // createNewFile returns false when a file with that name already exists. In that
                // case the bitmap is not written and Path is not updated.
                val isCreated = outputImageFile.createNewFile()
                if (isCreated) {
                    val fos = FileOutputStream(imageFilePath)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                    fos.flush()
                    fos.close()
                    // Recording the path here lets the share button send this file without writing
                    // it again.
                    Path = imageFilePath
                }
            }
        } catch (e: Exception) {
            Log.i("xbxb", e.message!!)
        }
        return Path
    }

    /**
     * The label in DrawLineText uses textsizeTitle and the value uses textsizeText.
     * DrawLineTextLong and DrawLine also take textsizeTitle.
     */
    var textsizeTitle = 15f
    var textsizeText = 20f
    /**
     * The vertical step in pixels that RunAdd adds before most rows. A third of it, 13 px with the
     * integer division of 40, pads sections that are switched off.
     */
    var SpaceText = 40
    /**
     * The horizontal inset that every draw helper reads. RunAdd sets it to 30 before drawing, so
     * the initial 35 is overwritten.
     */
    var MarginRightAndLeft = 35
    /**
     * The vertical cursor in pixels. RunAdd and DrawLineTextCenter move it down, DrawLine draws at
     * it, and SendRe uses its final value as the bitmap height.
     */
    var PositionStartTop = 20
    /**
     * One canvas is reused for every report. It draws into whichever bitmap setBitmap bound last.
     */
    val canvas = Canvas()
    /**
     * Draws one label/value row. The label s1 is right-aligned so that it ends MarginRightAndLeft
     * px from the right edge, at textsizeTitle. The value s starts at MarginRightAndLeft + 30, at
     * textsizeText. Both share one baseline: i plus the label height returned by
     * darwfact.calculateTextHeight. With width 387 and margin 30, a label measuring 100 px starts
     * at x 257 and the value at x 60. Both strings must be non-null because of the !! operators.
     */
    fun DrawLineText(canvas: Canvas, s: String?, s1: String?, paint: Paint, i: Int) {

        var Font = Typeface.createFromAsset(this.assets, "font/light.ttf")
        var paint2 = Paint()
        paint2.color = Color.parseColor("#000000")
        paint2.textSize = textsizeTitle
        paint2.setTypeface(Font)

        // drawText places text on its baseline, so adding the label height puts the row's top near
        // i instead of letting the text rise above it.
        val posOfText = i + darwfact.calculateTextHeight(s1 , paint2)
        canvas.drawText(
            s1!!,
            canvas.width-(paint2.measureText(s1)  )-MarginRightAndLeft,
            posOfText.toFloat(),
            paint2
        )


        paint2.textSize = textsizeText
        var posEnd = MarginRightAndLeft+30
        canvas.drawText(
            s!!,
            posEnd.toFloat(),
            posOfText.toFloat(),
            paint2
        )

    }

    /**
     * Uses the same layout as DrawLineText, but with fixed sizes of 13 for the label and 17 for
     * the value. RunAdd uses it for the customer row.
     */
    fun DrawLineTextSmallText(canvas: Canvas, s: String?, s1: String?, paint: Paint, i: Int) {

        var Font = Typeface.createFromAsset(this.assets, "font/light.ttf")
        var paint2 = Paint()
        paint2.color = Color.parseColor("#000000")
        paint2.textSize = 13f
        paint2.setTypeface(Font)
        var posOfText = i + darwfact.calculateTextHeight(s1 , paint2)
        canvas.drawText(
            s1!!,
            canvas.width-(paint2.measureText(s1)  )-MarginRightAndLeft,
           posOfText.toFloat(),
            paint2
        )
        paint2.textSize = 17f
        var posEnd = MarginRightAndLeft+30
        canvas.drawText(
            s!!,
            posEnd.toFloat(),
            posOfText.toFloat(),
            paint2
        )

    }
    /**
     * Draws s centred horizontally with its baseline at i and size i1, then moves PositionStartTop
     * down by the text height. Kotlin evaluates arguments before the call, so RunAdd's second
     * footer call already receives the advanced cursor. Starting at P with heights h1 and h2, the
     * lines sit at P and P + h1, and the cursor ends at P + h1 + h2.
     */
    fun DrawLineTextCenter(canvas: Canvas, s: String?, i: Int, i1: Int) {

        var Font = Typeface.createFromAsset(this.assets, "font/light.ttf")
        var paint2 = Paint()
        paint2.color = Color.parseColor("#000000")
        paint2.textSize = i1.toFloat()
        paint2.setTypeface(Font)
        paint2.textAlign = Paint.Align.CENTER
        val Textheight = darwfact.calculateTextHeight(s, paint2)
        PositionStartTop += Textheight
        canvas.drawText(
            s.toString(),
            (canvas.width / 2).toFloat(),
            i.toFloat(),
            paint2
        )

    }

    /**
     * Wraps s with a StaticLayout whose width is canvas.width − MarginRightAndLeft − 60, and draws
     * it with its top-left corner at (MarginRightAndLeft + 30, i). With width 387 and margin 30,
     * the text spans x 60 to 357, so its right edge meets the end of DrawLine's rule. Lines are
     * spaced at 1.0 times their height plus 2 px.
     */
    fun DrawLineTextLong(canvas: Canvas, s: String?, i: Int) {
        var paint2: Paint
        val Font = Typeface.createFromAsset(this.assets, "font/light.ttf")
        paint2 = TextPaint()
        paint2.textSize = textsizeTitle
        paint2.color = Color.BLACK
        paint2.typeface = Font
        val mTextLayout = StaticLayout(
            s, paint2,
            canvas.width - (MarginRightAndLeft ) -60 , Layout.Alignment.ALIGN_NORMAL, 1.0f, 2.0f, false
        )

        // save and restore undo the translate, so later drawing on the shared canvas is not
        // shifted.
        canvas.save()

            canvas.translate((MarginRightAndLeft+30).toFloat(), i.toFloat())
        mTextLayout.draw(canvas)
        canvas.restore()


    }

    /**
     * Wraps text the same way as DrawLineTextLong, but at a fixed size of 18. RunAdd uses it for
     * each item and payment line.
     */
    fun DrawLineTextLongBold(canvas: Canvas, s: String?, i: Int) {
        var paint2: Paint
        val Font = Typeface.createFromAsset(this.assets, "font/light.ttf")
        paint2 = TextPaint()
        paint2.textSize = 18f
        paint2.color = Color.BLACK
        paint2.typeface = Font
        var textWidth = canvas.width
        textWidth -= paint2.measureText(s).toInt()
        val mTextLayout = StaticLayout(
            s, paint2,
            canvas.width - (MarginRightAndLeft ) -60 , Layout.Alignment.ALIGN_NORMAL, 1.0f, 2.0f, false
        )
        canvas.save()
        canvas.translate( (MarginRightAndLeft+30).toFloat(),i.toFloat())
        mTextLayout.draw(canvas)
        canvas.restore()

    }
    /**
     * Draws a horizontal rule at the current PositionStartTop, from MarginRightAndLeft + 10 to
     * canvas.width − MarginRightAndLeft. RunAdd always passes the cursor as i, so the two agree.
     * The paint keeps the colour #222222 afterwards.
     */
    fun DrawLine(canvas: Canvas, paint: Paint, i: Int) {
        paint.color = Color.parseColor("#222222")
        paint.textSize = textsizeTitle
        canvas.drawLine(
            (MarginRightAndLeft+10).toFloat(),
            (PositionStartTop).toFloat(),
            (canvas.width - MarginRightAndLeft).toFloat(),
            (PositionStartTop).toFloat(),
            paint
        )

    }

    /**
     * Strokes the rounded box around one factor, from y top − 5 to bottom + 25 and x
     * MarginRightAndLeft + 8 to width − MarginRightAndLeft + 6. That gives x 38 to 363 for width
     * 387 and margin 30. Afterwards the paint is set back to black FILL_AND_STROKE, but its stroke
     * width stays at widthLine.
     */
    fun DrawRectBox(canvas: Canvas, textPaint:Paint, top:Int, bottom:Int, widthLine:Float){
        textPaint.style = Paint.Style.STROKE
        textPaint.strokeWidth = widthLine
        textPaint.color = Color.parseColor("#222222")
        canvas.drawRoundRect(
            RectF(
                (MarginRightAndLeft+8).toFloat(),
                (top - 5).toFloat(),
                (canvas.width - MarginRightAndLeft + 6).toFloat(),
                (bottom + 25).toFloat()
            ), 6f, 6f, textPaint
        )
        textPaint.style = Paint.Style.FILL_AND_STROKE
        textPaint.color = Color.BLACK
    }
    /**
     * Strokes the outer frame around the whole report. It is wider than DrawRectBox, with x from
     * margin − 10 to width − margin + 20 and y from top − 20 to bottom + 20. For width 387 and
     * margin 30 it spans x 20 to 377, so each inner box (38 to 363) fits inside it.
     */
    fun DrawRectBoxAll(canvas: Canvas, textPaint:Paint, top:Int, bottom:Int, widthLine:Float){
        textPaint.style = Paint.Style.STROKE
        textPaint.strokeWidth = widthLine
        textPaint.color = Color.parseColor("#222222")
        canvas.drawRoundRect(
            RectF(
                (MarginRightAndLeft-10).toFloat(),
                (top - 20).toFloat(),
                (canvas.width - MarginRightAndLeft + 20).toFloat(),
                (bottom + 20).toFloat()
            ), 6f, 6f, textPaint
        )
        textPaint.style = Paint.Style.FILL_AND_STROKE
        textPaint.color = Color.BLACK
    }

/**
 * Draws the first report in data from the top of canvas and returns that same canvas. The final
 * PositionStartTop marks the bottom of the drawn content, which SendRe uses to trim the bitmap.
 * StrStart is printed as the start-date row. When data.result is null or empty, only the white
 * fill is drawn, the cursor stays at 20 and no footer appears.
 */
fun RunAdd(canvas: Canvas,data:ModelListRes,StrStart:String):Canvas {
    // Both fields persist on the activity and the helpers read them. Without this reset, a second
    // run would start below the previous report and use the wrong inset.
    PositionStartTop = 20
    MarginRightAndLeft = 30
    // Fills the whole bound bitmap white, including the unused lower part that is later trimmed
    // away.
    canvas.drawColor(Color.WHITE)
    var Font = Typeface.createFromAsset(this.assets, "font/light.ttf")
    var paint2 = Paint()
    paint2.color = Color.parseColor("#000000")
    // paint2 is handed to the helpers. DrawLineText ignores it and builds its own paint, while
    // DrawLine and the box helpers recolour and restyle it.
    paint2.textSize = textsizeTitle
    paint2.setTypeface(Font)
    if(data.result?.isNotEmpty() == true){
        // only the first report is drawn
        data.result!!.firstOrNull()?.let { data ->
            val boxAllLine = PositionStartTop

            DrawLineText(
                canvas,
                data.idMojavez.toString(),
                "شماره مجوز خروج :",
                paint2,
                PositionStartTop
            )

            // Cursor trace for the header: the first row is at 20, the rule at 60, then the rows
            // at 80, 120 and 160. The first factor therefore starts at 200.
            PositionStartTop += SpaceText
            DrawLine(canvas, paint2, PositionStartTop)
            PositionStartTop += 20
            // When listFactor is null, the safe call yields null, and toString makes the count row
            // show the text null.
            DrawLineText(
                canvas,
                (data.listFactor?.size).toString(),
                "تعداد فاكتور :",
                paint2,
                PositionStartTop
            )

            PositionStartTop += 40
            DrawLineText(
                canvas,
                data.createDateTaraz,
                "تاریخ ایجاد مجوز خروج :",
                paint2,
                PositionStartTop
            )
            PositionStartTop += 40
            DrawLineText(
                canvas,
                StrStart,
                "تاریخ شروع مجوز خروج :",
                paint2,
                PositionStartTop
            )
            data.listFactor?.forEachIndexed { index, factor ->
                PositionStartTop += SpaceText
                // This is the top edge of this factor's inner box, closed below using the cursor
                // reached at the end of the factor.
                val boxALine = PositionStartTop
                // Groups digits by three and prints no fraction: 1234567 becomes 1,234,567, and
                // 1234.5 becomes 1,234 under the default half-even rounding.
                val formatter = DecimalFormat("###,###,###,###")
                DrawLineText(
                    canvas,
                    factor.idFactor.toString(),
                    "شماره فاكتور :",
                    paint2,
                    PositionStartTop
                )
                PositionStartTop += SpaceText
                DrawLineTextSmallText(
                    canvas,
                    factor.moname,
                    "مشتری :",
                    paint2,
                    PositionStartTop
                )


                // The cursor moves inside the try before format runs. If format throws, for
                // example on a null price, the catch draws 0 on the row that was already reserved.
                try {
                    PositionStartTop += SpaceText
                    DrawLineText(
                        canvas,
                        formatter.format(factor.price),
                        "مبلغ فاكتور :",
                        paint2,
                        PositionStartTop
                    )
                }catch (ex:Exception){
                        DrawLineText(
                            canvas,
                            "0",
                            "مبلغ فاكتور :",
                            paint2,
                            PositionStartTop
                        )
                    }
                    // The returned-amount row appears only when the value is non-null and its
                    // integer part is nonzero. A value of 0.4 truncates to 0 and is hidden, and no
                    // space is added.
                    if (factor.returnFactorPrice != null && !(factor.returnFactorPrice?.toInt() == 0)) {
                        try {
                            PositionStartTop += SpaceText
                            DrawLineText(
                                canvas,
                                formatter.format(factor.returnFactorPrice),
                                "مبلغ برگشتي فاكتور :",
                                paint2,
                                PositionStartTop
                            )
                        }catch (ex:Exception){
                            DrawLineText(
                                canvas,
                                "0",
                                "مبلغ برگشتي فاكتور :",
                                paint2,
                                PositionStartTop
                            )
                        }
                    }
                // The text دارد is set only when returnCustomerCount is above zero, and the row is
                // drawn only in that case. A null or zero count adds neither a row nor any
                // spacing.
                try {
                    var sttXX = "ندارد"
                    if (factor.returnCustomerCount != null) {
                        if (factor.returnCustomerCount!! > 0)
                            sttXX = "دارد"
                    }
                    if (sttXX == "دارد") {
                        PositionStartTop += SpaceText
                        DrawLineText(
                            canvas,
                            sttXX,
                            " برگشت از مشتری :",
                            paint2,
                            PositionStartTop
                        )
                    }
                }catch (ex:Exception){
                    DrawLineText(
                        canvas,
                        "ندارد",
                        " برگشت از مشتری :",
                        paint2,
                        PositionStartTop
                    )
                }
                    // The discount row follows the same rule as the returned amount. It is hidden
                    // when takhfif is null or truncates to zero, and a failed format falls back to
                    // 0.
                    if (factor.takhfif != null&& !(factor.takhfif?.toInt() == 0)) {
                        try {
                            PositionStartTop += SpaceText
                            DrawLineText(
                                canvas,
                                formatter.format(factor.takhfif),
                                "تخفیف :",
                                paint2,
                                PositionStartTop
                            )
                        }catch (ex:Exception){
                            DrawLineText(
                                canvas,
                                "0",
                                "تخفیف :",
                                paint2,
                                PositionStartTop
                            )
                        }
                    }

                // The received-total row is always drawn, and falls back to 0 the same way as the
                // price row.
                try {
                    PositionStartTop += SpaceText
                    DrawLineText(
                        canvas,
                        formatter.format(factor.recive),
                        "جمع دريافت :",
                        paint2,
                        PositionStartTop
                    )
                }catch (ex:Exception){
                    DrawLineText(
                        canvas,
                        "0",
                        "جمع دريافت :",
                        paint2,
                        PositionStartTop
                    )
                }

                    // isCanceled must be non-null. A cancelled factor shows msgCanceled inside the
                    // label; otherwise nameReciver is shown. The value is empty, so only the
                    // right-aligned label is visible.
                    if (factor.isCanceled!!) {
                        PositionStartTop += SpaceText
                        DrawLineText(
                            canvas,
                            "",
                            "  عدم تحویل - ${factor.msgCanceled}",
                            paint2,
                            PositionStartTop
                        )
                    } else {
                        PositionStartTop += SpaceText
                        factor.recive
                        DrawLineText(
                            canvas,
                            "",
                            "تحویل داده شده ( ${factor.nameReciver} ) ",
                            paint2,
                            PositionStartTop
                        )
                    }
                // Customer returns are the items whose isFactor is false, and factor returns, below,
                // are those whose isFactor is true. A null isFactor throws in both filters.
                if(FlagMoshtari){

                    // Collects the customer-return items so their count is known before deciding
                    // whether to draw the section header.
                    var list_ell_re = ArrayList<ReturanFactorReoprt>()
                    factor.returnerFactor?.forEach { reoport_returnItem->

                        if(!reoport_returnItem.isFactor!!){
                            list_ell_re.add(reoport_returnItem)
                        }
                    }
                    if (list_ell_re.isNotEmpty()) {
                        PositionStartTop += SpaceText
                        DrawLine(canvas, paint2, PositionStartTop)
                        PositionStartTop += 15
                        DrawLineTextLong(
                            canvas,
                            "ليست اقلام برگشتي مشتری",
                            PositionStartTop
                        )
                        PositionStartTop += 20

                        list_ell_re.forEachIndexed { index, it ->
                            DrawLineTextLongBold(
                                canvas,
                                "${index + 1} _ ${it.name} - ${it.sumAll}  عدد ",
                                PositionStartTop
                            )
                            var Font = Typeface.createFromAsset(this.assets, "font/light.ttf")

                            var paint2 = TextPaint()
                            paint2.textSize = 18f
                            paint2.color = Color.BLACK
                            paint2.typeface = Font

                            val mTextLayout = StaticLayout(
                                it.name, paint2, //source text
                                canvas.width - (MarginRightAndLeft ) - 60,
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0f,
                                2.0f,
                                false
                            )


                            // The gap after each item uses the height of a layout built from
                            // it.name alone, at 18 px and the same wrap width, not the full drawn
                            // line. Every item but the last advances by 95 % of that height, and
                            // the last by 50 %.
                            if (!(index == list_ell_re.size - 1)) {
                                if (mTextLayout.lineCount > 0) {
                                    PositionStartTop += mTextLayout.height*95/100
                                } else {
                                    PositionStartTop += mTextLayout.height*65/100
                                }
                            } else {
                                PositionStartTop += mTextLayout.height*50/100
                            }
                        }


                    }
                }else{
                   // When the customer list is off but the factor list is on, 13 px are added so
                   // the factor section does not sit tight against the status row.
                   if(FlagFactor){
                       PositionStartTop += SpaceText/3

                   }

                }

                    if(FlagFactor){


                    // Collects the factor-return items, whose isFactor is true. A null isFactor
                    // throws here.
                    var list_ell = ArrayList<ReturanFactorReoprt>()
                    factor.returnerFactor?.forEach { reoport_returnItem->
                        if(reoport_returnItem.isFactor!!){
                            list_ell.add(reoport_returnItem)
                        }
                    }
                    if (list_ell.isNotEmpty()) {

                        PositionStartTop += SpaceText
                        DrawLine(canvas, paint2, PositionStartTop)
                        PositionStartTop += 15
                        DrawLineTextLong(
                            canvas,
                            "ليست اقلام برگشتي فاکتور",
                            PositionStartTop
                        )
                        PositionStartTop += 20
                        list_ell.forEachIndexed { index, it ->
                            DrawLineTextLongBold(
                                canvas,
                                "${index + 1} _ ${it.name} - ${it.sumAll}  عدد ",
                                PositionStartTop
                            )
                            var Font = Typeface.createFromAsset(this.assets, "font/light.ttf")

                            var paint2 = TextPaint()
                            paint2.textSize = 18f
                            paint2.color = Color.BLACK
                            paint2.typeface = Font

                            val mTextLayout = StaticLayout(
                                it.name, paint2, //source text
                                canvas.width - (MarginRightAndLeft ) - 60,
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0f,
                                2.0f,
                                false
                            )


                            // Uses the same spacing rule as the customer list: 95 % of the name
                            // layout height between items and 50 % after the last one.
                            if (!(index == list_ell.size - 1)) {
                                if (mTextLayout.lineCount > 0) {
                                    PositionStartTop += mTextLayout.height*95/100
                                } else {
                                    PositionStartTop += mTextLayout.height*65/100
                                }
                            } else {
                                PositionStartTop += mTextLayout.height*50/100
                            }
                        }


                    }

                }else{
                    // When the factor list is off but the payment sections are on, 13 px are added
                    // before them.
                    if(DaryaftFactor){
                        PositionStartTop += SpaceText/3

                    }

                }

                    if (DaryaftFactor) {
                        // cashReports must be non-null whenever DaryaftFactor is on, because the
                        // !! on the safe-call result throws otherwise. An empty list draws no
                        // section.
                        if (!factor.cashReports?.isEmpty()!!) {
                            PositionStartTop += SpaceText
                            DrawLine(canvas, paint2, PositionStartTop)
                            PositionStartTop += 10
                            DrawLineTextLong(
                                canvas,
                                "نقد",
                                PositionStartTop
                            )
                            PositionStartTop += 20
                            factor.cashReports?.forEachIndexed { index, report ->
                                DrawLineTextLongBold(
                                    canvas,
                                    "${index + 1} _  مبلغ : ${formatter.format(report.price )}",
                                    PositionStartTop
                                )

                                var Font = Typeface.createFromAsset(this.assets, "font/light.ttf")

                                var paint2 = TextPaint()
                                paint2.textSize = 18f
                                paint2.color = Color.BLACK
                                paint2.typeface = Font


                                val mTextLayout = StaticLayout(
                                    report.price.toString(), paint2, //source text
                                    (canvas.width - (MarginRightAndLeft ) - 60),
                                    Layout.Alignment.ALIGN_NORMAL,
                                    1.0f,
                                    2.0f,
                                    false
                                )
                                // Each cash line advances only 10 % of the height of a layout
                                // built from the price text, while DrawLineTextLongBold itself
                                // draws the longer numbered line.
                                PositionStartTop += mTextLayout.height*10/100
                            }

                        }
                    }else{
                        if(DaryaftFactor){
                            PositionStartTop += SpaceText/3

                        }

                    }

                    if (DaryaftFactor) {
                        // posReports must be non-null whenever DaryaftFactor is on. An empty list
                        // draws no section.
                        if (!factor.posReports?.isEmpty()!!) {
                            PositionStartTop += SpaceText
                            DrawLine(canvas, paint2, PositionStartTop)
                            PositionStartTop += 10
                            DrawLineTextLong(
                                canvas,
                                "پوز",
                                PositionStartTop
                            )
                            PositionStartTop += 20
                            factor.posReports?.forEachIndexed { index, report ->
                                val mainText =
                                    "${index + 1} _  کد پیگیری : ${report.trackingCode} مبلغ :${formatter.format(report.price)}"
                                DrawLineTextLongBold(
                                    canvas,
                                    mainText,
                                    PositionStartTop
                                )

                                var Font = Typeface.createFromAsset(this.assets, "font/light.ttf")

                                var paint2 = TextPaint()
                                paint2.textSize = 18f
                                paint2.color = Color.BLACK
                                paint2.typeface = Font


                                val mTextLayout = StaticLayout(
                                    report.price.toString(), paint2, //source text
                                    (canvas.width - (MarginRightAndLeft) - 60),
                                    Layout.Alignment.ALIGN_NORMAL,
                                    1.0f,
                                    2.0f,
                                    false
                                )

                                // POS spacing is 50 % of the price layout height between entries.
                                // The last entry adds 60 % if its line text has 34 or more
                                // characters, and 20 % otherwise.
                                if (!(index == factor.posReports!!.size - 1)) {
                                    PositionStartTop += mTextLayout.height*50/100
                                } else {
                                    if (mainText.length >= 34) {
                                        PositionStartTop += mTextLayout.height*60/100
                                    } else {
                                        PositionStartTop += mTextLayout.height*20/100
                                    }
                                }
                            }

                        }
                    }else{
                        if(DaryaftFactor){
                            PositionStartTop += SpaceText/3

                        }

                    }

                    if (DaryaftFactor) {
                        // checkReports must be non-null whenever DaryaftFactor is on. An empty
                        // list draws no section.
                        if (!factor.checkReports?.isEmpty()!!) {
                            PositionStartTop += SpaceText
                            DrawLine(canvas, paint2, PositionStartTop)
                            PositionStartTop += 10
                            DrawLineTextLong(
                                canvas,
                                "چک",
                                PositionStartTop
                            )
                            PositionStartTop += 20

                            factor.checkReports?.forEachIndexed { index, report ->
                                val text =
                                    "${index + 1} _  سررسید : ${report.amountdue} مبلغ :${formatter.format(report.price)} سریال :  ${report.serial}"
                                DrawLineTextLongBold(
                                    canvas,
                                    text,
                                    PositionStartTop
                                )
                                var Font = Typeface.createFromAsset(this.assets, "font/light.ttf")

                                var paint2 = TextPaint()
                                paint2.textSize = 18f
                                paint2.color = Color.BLACK
                                paint2.typeface = Font


                                val mTextLayout = StaticLayout(
                                    report.price.toString(), paint2, //source text
                                    (canvas.width - (MarginRightAndLeft ) - 60),
                                    Layout.Alignment.ALIGN_NORMAL,
                                    1.0f,
                                    2.0f,
                                    false
                                )

                                // Check spacing is 60 % between entries. The last entry adds 90 %
                                // when its text has 34 or more characters, and 60 % otherwise.
                                if (!(index == factor.checkReports!!.size - 1)) {
                                    PositionStartTop += mTextLayout.height*60/100
                                } else {
                                    if (text.length >= 34) {
                                        PositionStartTop += mTextLayout.height*90/100
                                    } else {
                                        PositionStartTop += mTextLayout.height*60/100
                                    }
                                }
                            }
                        }
                    }

                    // Closes this factor's box at the cursor plus 10. DrawRectBox then extends it
                    // a further 25 px below that point.
                    PositionStartTop += 10
                    DrawRectBox(canvas, paint2, boxALine, PositionStartTop, 1f)

                }
            // The outer frame runs from the first header row to the cursor plus 30, and
            // DrawRectBoxAll extends it to plus 50.
            DrawRectBoxAll(canvas, paint2, boxAllLine, PositionStartTop+30, 2f)
            // Leaves 100 px between the outer frame and the footer. Each footer call then advances
            // the cursor by its own text height.
            PositionStartTop += 100

        }

            // Draws the two centred footer lines at sizes 28 and 16. Each call moves the cursor,
            // so the second line lands under the first.
            DrawLineTextCenter(
                canvas,
                "نرم افزار نمونه",
                PositionStartTop,
                28
            )
            DrawLineTextCenter(
                canvas,
                "www.sample-soft.example",
                PositionStartTop,
                16
            )

        }

        // This is the same canvas object that was passed in, still bound to the caller's bitmap.
        return canvas
    }
    /**
     * Calls DialLoad, builds an Aute request from pass, user, FromDate and ToDate, and posts
     * ReportData with NumberToor. Retrofit's enqueue runs the callbacks later on the main thread,
     * which is why they can change views directly.
     */
    fun SendRe(){
        DialLoad()
        var mm = Aute()
        mm.pass = pass
        mm.user = BaseAvtivity.user
        mm.fromDate = FromDate
        mm.toDate = ToDate
        var call: retrofit2.Call<ModelListRes>? = null
        val rURL =BaseServer().getApi(baseUrl.toString())
        // The API object is built for baseUrl on every call, and a null API leaves call null, so
        // no callback ever runs.
        call = rURL?.ReportData(mm,true,NumberToor)
        call?.enqueue(object : Callback<ModelListRes> {
            override fun onResponse(
                call: retrofit2.Call<ModelListRes>,
                response: Response<ModelListRes>
            ) {

                // The bitmap is 387 px wide and 100000 px tall because the report height is
                // unknown until RunAdd has run. setHeight below then shrinks it to the height
                // actually used. At ARGB_8888 this is about 387 × 100000 × 4 ≈ 155 MB before it is trimmed.
                myBitmap = Bitmap.createBitmap(387, 100000, Bitmap.Config.ARGB_8888)
                canvas.drawColor(Color.WHITE)
                myBitmap?.setHasAlpha(true)
                canvas.setBitmap(myBitmap)
                // Both callbacks call Dial_Close, so the dialog opened by DialLoad is closed
                // whether the request succeeds or fails.
                Dial_Close()

                // RunAdd draws onto the shared canvas, which must already be bound to myBitmap by
                // setBitmap above. A null body, for example on a non-2xx response, shows the retry layout
                // as onFailure does.
                val body = response.body()
                if (body == null) {
                    findViewById<ConstraintLayout>(R.id.constraintLayout7)!!.visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.constraintLayout8)!!.visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.constraintLayout9)!!.visibility = View.GONE
                    findViewById<LinearLayout>(R.id.imageView29)!!.visibility = View.GONE
                    return
                }
                // RunAdd returns the same canvas, so this setBitmap binds myBitmap again, which is
                // already bound.
                RunAdd(canvas,body,StartTaraz).setBitmap(myBitmap)

                // Must run after RunAdd, because the cursor only then marks the bottom of the
                // footer. For example, a cursor of 1400 trims the bitmap to 1425 rows, well within
                // the 100000 allocated.
                myBitmap?.setHeight((PositionStartTop)+25)
                findViewById<TouchImageView>(R.id.imageView27)?.setImageBitmap(myBitmap)

                // The save and share buttons appear only once a drawn bitmap exists to act on.
                findViewById<ConstraintLayout>(R.id.constraintLayout8)!!.visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.constraintLayout9)!!.visibility = View.VISIBLE

                // The print button is only offered on the P1000 model, which the print intent
                // targets.
                if (deviceName != "P1000") {
                    findViewById<LinearLayout>(R.id.imageView29)!!.visibility = View.GONE
                }else{
                    findViewById<LinearLayout>(R.id.imageView29)!!.visibility = View.VISIBLE
                }
                findViewById<ConstraintLayout>(R.id.constraintLayout7)!!.visibility = View.GONE

            }

            // Shows constraintLayout7, hides the save, share and print controls, and logs the
            // error message.
            override fun onFailure(call: retrofit2.Call<ModelListRes>, t: Throwable) {
                findViewById<ConstraintLayout>(R.id.constraintLayout7)!!.visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.constraintLayout8)!!.visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.constraintLayout9)!!.visibility = View.GONE
                findViewById<LinearLayout>(R.id.imageView29)!!.visibility = View.GONE
                Dial_Close()
                Log.i("svnsadvnavd", t.message.toString())
                Toast.makeText(this@ActReport, "مشکلی در ارتباط با سرور به وجود آمده است", Toast.LENGTH_LONG)
                    .show()
            }

        })
        call?.request()
    }
    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is granted to this app or to its caller.
     */
    private fun checkWriteExternalPermission(con: Context): Boolean {
        val permission = ("android.permission.WRITE_EXTERNAL_STORAGE")
        val res = con.checkCallingOrSelfPermission(permission)
        return res == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Sent as the last argument of ReportData. It stays -1 when the launching intent has no
     * NumberToor extra.
     */
    var NumberToor = -1
    /**
     * FromDate and ToDate are sent in the request, and StartTaraz is printed in the start-date
     * row. All are filled from the launching intent.
     */
    var FromDate = ""
    var StartTaraz = ""
    var ToDate = ""
    var EndedTaraz = ""
    /**
     * Holds Build.MODEL. onCreate and the response callback compare it to decide whether the print
     * button is shown.
     */
    var deviceName: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_report)

        // The request is asynchronous and request code 12 has no handler here. SendRe and the
        // buttons carry on without waiting for the user's answer.
        if (!checkWriteExternalPermission(this)) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                12
            )
        }

        // On a fresh activity myBitmap is still null, so setBitmap leaves the canvas unbound until
        // SendRe's callback binds a real bitmap.
        canvas.drawColor(Color.WHITE)
        myBitmap?.setHasAlpha(true)
        canvas.setBitmap(myBitmap)
        // getStringExtra returns null for a missing key, and toString turns that into the text
        // null, not an empty string.
        FromDate = intent.getStringExtra("FromDate").toString()
        StartTaraz = intent.getStringExtra("StartTaraz").toString()
        ToDate = intent.getStringExtra("ToDate").toString()
        EndedTaraz = intent.getStringExtra("EndedTaraz").toString()
        NumberToor = intent.getIntExtra("NumberToor", -1)
        // The three section flags come from the app's shared preferences under the keys in
        // contans, each defaulting to false.
        FlagFactor = getShare()!!.getBoolean(contans.ItemsFactor,false)
        FlagMoshtari = getShare()!!.getBoolean(contans.ItemsMoshtari,false)
        DaryaftFactor = getShare()!!.getBoolean(contans.DaryaftFactor,false)

        deviceName = android.os.Build.MODEL

        if (deviceName != "P1000") {
            findViewById<LinearLayout>(R.id.imageView29)!!.visibility = View.GONE
        }

        SendRe()

        // Print button: writes the bitmap as pic0.bmp in the storage root through saveFile2, then
        // starts a foreground service in another package, named by the ComponentName, with
        // NumOfBitMap set to 1. Below API 26 the file is written but no service is started.
        findViewById<LinearLayout>(R.id.imageView29)!!.setOnClickListener {

            var listBtm = ArrayList<Bitmap>()
            listBtm.add(myBitmap!!)
            saveFile2(listBtm)
            val intent = Intent()
            val name = ComponentName("com.pec.smartpos", "com.pec.smartpos.cpsdk.PecService")
            intent.component = name
            intent.putExtra("CompanyName", "Test")
            intent.putExtra("printType", "receiptBitMap")
            intent.putExtra("NumOfBitMap", listBtm.size)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                this.startForegroundService(intent)
        }
        // The empty listener makes the layout clickable, so taps on it do not fall through to the
        // views underneath.
        findViewById<ConstraintLayout>(R.id.constraintLayout7)!!.setOnClickListener {

        }
        // Save button: writes a new PNG to DCIM on each tap. A blank result means no save has
        // succeeded so far in this activity.
        findViewById<ConstraintLayout>(R.id.constraintLayout9)!!.setOnClickListener {
            var listBtm = ArrayList<Bitmap>()
            listBtm.add(myBitmap!!)
            val Sttx= saveFile3(listBtm)
            if (Sttx.isBlank()) {
                Toast.makeText(this, "مشکلی در ذخیره عکس به وجود آمده", Toast.LENGTH_SHORT).show()

            } else {
                Toast.makeText(this, "در گالری ذخیره شد", Toast.LENGTH_SHORT).show()
            }
        }
        // Share button: reuses the file in Path when any earlier save succeeded, and otherwise
        // saves first. getUriForFile requires a provider declared with the authority
        // $packageName.fileprovider whose paths cover the DCIM folder, or it throws.
        findViewById<ConstraintLayout>(R.id.constraintLayout8)!!.setOnClickListener {

         if(Path.isNotBlank()){
             val intent = Intent(Intent.ACTION_SEND)
             Log.i("vsmkvsv", Path)
             intent.type = "image/png"
             intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
             intent.putExtra(Intent.EXTRA_SUBJECT, "New App")
             intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.fileprovider", File(Path)))
             // The read grant lets the app chosen from the chooser open the content URI without
             // storage permission of its own.
             intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
             startActivity(Intent.createChooser(intent, "Share Image"))

         }else{
             var listBtm = ArrayList<Bitmap>()
             listBtm.add(myBitmap!!)
             val savedPath = saveFile3(listBtm)
             val intent = Intent(Intent.ACTION_SEND)
             intent.type = "image/png"
             intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
             intent.putExtra(Intent.EXTRA_SUBJECT, "New App")
             intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "$packageName.fileprovider", File(savedPath)))
             intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
             startActivity(Intent.createChooser(intent, "Share Image"))
         }
        }

    }

}
