/*
 * Builds a sales report bitmap from local database rows and provides drawing and file helpers for
 * such reports. onCreate reads items and factor rows for the fixed key "23140" and copies each
 * item into a listProduct. Only when both the detail-factor and tour-factor lists have rows does
 * it call ReportFactor.RunReportDataBase with the first row of each, and the result is kept in
 * myBitmap. The Draw helpers place text and dashed lines on a caller-supplied Canvas, and
 * getSizeTextH estimates vertical space from a StaticLayout line count. saveFile writes bitmaps to
 * the root of external storage.
 */
package com.example.atirantozee

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Environment
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.example.atirantozee.Models.listProduct
import com.example.atirantozee.Tables.DetailFactor
import java.io.File
import java.io.FileOutputStream

 class MainActivity3 : AppCompatActivity() {
    // Writes each bitmap as pic<N>.bmp (PNG-encoded) into external storage, skipping existing files
    fun saveFile(bitmaps:List<Bitmap>?){
        try {
            // A null list makes the !! throw, and the catch below logs it; an empty list returns
            // before any storage access.
            if(bitmaps!!.size == 0)return
            // Count goes up for every bitmap, so each file index always matches the bitmap's
            // position in the list.
            var count = 0
            // Files go straight into the external storage root, not an app-specific folder.
            val path=Environment.getExternalStorageDirectory().path
            val dir = File(path)
            if (!dir.exists()) {dir.mkdirs()}
            for (bitmap in bitmaps)
            {
                // For example, the third bitmap becomes <root>/pic2.bmp, even though its contents
                // are PNG.
                val path1 = path + "/" + "pic" + count + ".bmp"

                val pic = File(path1)
                // An existing file with the same name is overwritten.
                if (!pic.exists() || pic.delete())
                {
                    // If the file cannot be created, this bitmap is skipped, but count still
                    // advances.
                    if(pic.createNewFile())
                    {
                        val fos = FileOutputStream(path1)
                        // PNG is lossless, so Android ignores the quality value of 90.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                        fos.flush()
                        fos.close()
                    }
                }
                count++
            }
        }catch (ex:Exception)
        {
            // Any exception ends the loop, so later bitmaps are not written; only the message is
            // logged.
            Log.i("xbxb",ex.message.toString())
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Horizontal inset, in pixels, used by the StaticLayout-based helpers for both width and x
     * offset.
     */
    var MarginRightAndLeft=8;
    var myBitmap:Bitmap?=null
    var textsizeTitle=14f
    /**
     * The helpers draw on the Canvas passed to them, not on this field.
     */
    val canvas:Canvas=Canvas()
    var PositionStartTop=20f
    /**
     * Sets fSize on the caller's paint, and that size persists after the call. x is
     * integer-centred: a 400 px canvas and text 101 px wide give (400-101)/2 = 149. Top is the
     * text baseline. IsBold does not change the typeface; it only moves the baseline 18 px lower.
     * A null text throws at the !! below.
     */
    fun DrawCenterText(canvas: Canvas,text:String?,Top:Float,textPaint: TextPaint,fSize:Float,IsBold:Boolean):Canvas
    {
        val rect = Rect()
        textPaint.textSize=fSize
        textPaint.getTextBounds(text!!, 0, text.length, rect);
        val width: Int = rect.width()
        val x=((canvas.width-width)/2).toFloat()
        if(IsBold){
            canvas.drawText(text, (x), (Top+18), textPaint)

        }else{
            canvas.drawText(text, (x), (Top), textPaint)

        }
        return canvas

    }
    fun DrawLineTextLong(canvas: Canvas, text:String?,Top:Float):Canvas
    {
        // The typeface is loaded from assets again on every call.
        val font = Typeface.createFromAsset(assets, "font/light.ttf")
        var textPaint = TextPaint()
        textPaint.textSize = 17f
        textPaint.color = Color.BLACK

       textPaint.typeface=font
        // The layout is canvas.width minus the margin wide and is then shifted right by the
        // margin. On a 400 px canvas with margin 8, lines wrap within x = 8 to 400, with 2 px
        // added between lines.
        var textlayout= StaticLayout(
            text, textPaint, ((canvas.width-MarginRightAndLeft)), Layout.Alignment.ALIGN_NORMAL,1f,2f,false
        );
       // Saving and restoring keeps the translation from shifting later drawing on the same
       // canvas.
       canvas.save();
        canvas.translate(MarginRightAndLeft.toFloat(),Top);
        textlayout.draw(canvas);
        canvas.restore();
        return  canvas

    }
    fun DrawLineTextLongLeftOrRight(canvas: Canvas,text:String?,Top:Float,IsBig:Boolean,onlyLeft:Boolean):Canvas
    {
        val font = Typeface.createFromAsset(assets, "font/light.ttf")
        var textPaint = TextPaint()
        textPaint.textSize = 17f
        textPaint.color = Color.BLACK
        textPaint.typeface=font
        // IsBig is checked first, so onlyLeft only matters when IsBig is false. The left edge is
        // set to measureText + 5 px from the right edge: a 400 px canvas and 120 px text start at
        // x = 275, so a single line ends 5 px before the edge.
        if(IsBig)
        {
            var textlayout= StaticLayout(
                text, textPaint, ((canvas.width-MarginRightAndLeft)), Layout.Alignment.ALIGN_NORMAL,1f,2f,false
            );
            canvas.save();

            canvas.translate((canvas.width-textPaint.measureText(text)- 5),Top);
            textlayout.draw(canvas);
            canvas.restore();
        }else  if(onlyLeft)
        {
            // The layout is only margin + 30 (38 px) wide, so text wraps into a narrow column at x
            // = 0.
            var textlayout= StaticLayout(
                text, textPaint, (MarginRightAndLeft+30), Layout.Alignment.ALIGN_NORMAL,1f,2f,false
            );
            canvas.save();
            canvas.translate(0f,Top);
            textlayout.draw(canvas);
            canvas.restore();
        }
        else
        {
            // The width is the measured text width plus the margin plus 150 px, so one line of
            // this text fits without wrapping, drawn from x = 0.
            var textlayout= StaticLayout(
                text, textPaint, ((MarginRightAndLeft+textPaint.measureText(text)).toInt()+150), Layout.Alignment.ALIGN_NORMAL,1f,2f,false
            );
            canvas.save();
            canvas.translate(0f,Top);
            textlayout.draw(canvas);
            canvas.restore();
        }
        return  canvas

    }


    /**
     * Lays the text out at the full canvas width with no extra spacing, using the caller's paint
     * as it stands. It returns the line count times a fixed height: 3 lines give 84 with bigFont
     * and 75 without.
     */
    fun getSizeTextH(canvas: Canvas,textPaint: TextPaint,text:String,bigFont:Boolean):Int
    {
        var heightUpdate = 0
      var  textlayout= StaticLayout(
            text, textPaint, ((canvas.width)), Layout.Alignment.ALIGN_NORMAL,1f,0f,false
        );
        if(bigFont)
        {
            heightUpdate=( textlayout.lineCount*28)
        }else
        {
            heightUpdate=( textlayout.lineCount*25)

        }
        return heightUpdate

    }
    /**
     * The parameter hides the PositionStartTop field; the line is drawn at the y value passed in.
     */
    fun DrawLineDash(PositionStartTop:Float,canvas: Canvas){
        val paint = TextPaint()
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f

//         Set the dash pattern (dash length, gap length)
         val dashLength = 2f
         val gapLength = 4f
         // The pattern is 2 px on and 4 px off, repeating every 6 px. A phase of 50 gives 50 mod 6
         // = 2, so the line starts at the beginning of a gap.
         val dashPathEffect = DashPathEffect(floatArrayOf(dashLength, gapLength), 50f)
        paint.pathEffect = dashPathEffect
//         Draw a dashed line
         val startX = 5f
         val startY = PositionStartTop
         // The line is horizontal and leaves 5 px free at each end.
         val stopX = (canvas.width -5).toFloat()
         val stopY = PositionStartTop
         canvas.drawLine(startX, startY, stopX, stopY, paint)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main4)
        // This local value hides the class of the same name. getInstances may return null, so the
        // calls below use ?. chains.
        val dataabse = dataabse.getInstances(this)
        var ListAllItems = dataabse?.ItemsFactorDao_A()?.GetItemsFactorDao("23140")
        var ListAllDetailFactor = dataabse?.FactorsinToursDao_A()?.GetFactorsinToursBySh("23140")

        // If the database or its DAO is null, the ?. chain yields null and this !! throws.
        var ListAllItemsCount = ListAllItems!!.size
        if(ListAllItemsCount>0)
        {
            var ListProduct = ArrayList<listProduct>()
            for (item in ListAllItems!!) {
                // Process each item in the list
                var newProduct= listProduct()
                newProduct.naka=item.namekala
                newProduct.priceJoz=item.bahayjoz
                newProduct.priceAll=item.bahaykol
                newProduct.vah=item.vahed
                newProduct.joz=item.joz
                newProduct.tedkol=item.kol
                // The ?. conversions leave null fields null instead of throwing.
                newProduct.shka=item.shka?.toInt()
                newProduct.rdf=item.rdf?.toInt()
                newProduct.mohVah=item.mohtava?.toInt()
                // On a null value, the template gives the text "null", not an empty string.
                newProduct.vahsanj="${item.vahsanj}"
                newProduct.poromotion=item.promoshen?.toFloat()
                newProduct.takhfif="${item.takhfif}"
                newProduct.tafifHajmi=item.tafifHajmi?.toFloat()
                newProduct.avarez=item.avarez?.toFloat()
                newProduct.vahsanj="${item.vahsanj}"
                newProduct.tax=item.tax?.toFloat()
                ListProduct.add(newProduct)

            }

            var FactorDetail:DetailFactor?=null
            var LIstFactorDetail = dataabse?.DetailFactorDao_A()?.GetDetailFactorDao("23140")
            // The report is built only when both lists have rows, and only the first row of each
            // is used.
            if(LIstFactorDetail!=null && LIstFactorDetail.size>0 && !ListAllDetailFactor.isNullOrEmpty())
            {
                var item= LIstFactorDetail[0]
                // Create instance of ReportFactor
                var reportEmadfactor = ReportFactor()
                // The bitmap is stored in myBitmap; onCreate does not pass it to saveFile.
                // Settings are read from the private preferences file "Atirann".
                myBitmap = reportEmadfactor.RunReportDataBase(ListAllDetailFactor!![0], item, ListProduct, this, getSharedPreferences("Atirann", MODE_PRIVATE))

            }
        }
    }
}
