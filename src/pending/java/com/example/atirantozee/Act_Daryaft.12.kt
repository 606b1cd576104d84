package com.example.atirantozee

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import com.example.atirantozee.Adapters.adapter_poses
import com.example.atirantozee.Models.InfoFactor
import com.example.atirantozee.Tables.Poses
import java.io.File
import java.io.FileOutputStream
import java.math.BigInteger
import java.text.DecimalFormat

class Act_Daryaft : BaseAvtivity() {
    private var PosPda: Poses? = null
    private var PosSelected: ArrayList<Poses>? = null
    private var Poses: ArrayList<Poses>? = null
    private var banksName: ArrayList<String>? = null
    var d2: Dialog? = null


    companion object {
        var datamain: InfoFactor? = null
        var NumberFactor2: String = ""
        var NameCustomer: String = ""
        var AllPos: BigInteger? = null
        var AllNaghd: BigInteger? = null
        var AllCheck: BigInteger? = null
        var Flag_Check_Pay = false

        var top=30
        var PriCeTemp=0
    }
    var PriceMAinnn=""


    fun ShowPrint(St1name: String, St1number: String, Strprice: String, d: Dialog) {

        try {
            val canvas = Canvas()
            val bitmap = Bitmap.createBitmap(387, 170, Bitmap.Config.ARGB_8888)
            canvas.drawColor(Color.WHITE)
            bitmap?.setHasAlpha(true)
            canvas.setBitmap(bitmap)
            canvas.drawColor(Color.WHITE)
            var t: Typeface = Typeface.createFromAsset(assets, "font/iransans.ttf")
            val textPaint = TextPaint()
            textPaint.textSize = 20.0f
            textPaint.color = Color.BLACK
            textPaint.typeface = t

            val sl = StaticLayout(" نام مشتری :  "+St1name+"  " , textPaint,300, Layout.Alignment.ALIGN_NORMAL, 1F ,  2F, false)

            canvas.save()
            canvas.translate(50F, 30F) //position of text
            sl.draw(canvas)
            canvas.restore()



            canvas.drawText(" شماره فاکتور :  " + St1number +" " , 0F + 140F, 155F, textPaint)

            val bf = trimBitmap(bitmap)
            val list: MutableList<Bitmap> = ArrayList()
            if (bf != null) {
                list.add(bf)
                try {
                    saveFile(list)
                    val intent = Intent()
                    intent.component =
                        ComponentName("com.pec.smartpos", "com.pec.smartpos.cpsdk.PecService")
                    intent.putExtra("CompanyName", "SampleCo")
                    intent.putExtra("printType", "receiptBitMap")
                    intent.putExtra("NumOfBitMap", list.size)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent)
                    }
                } catch (ex: Exception) {
                    Log.i("svsvsv","a")
                }
            }
            if (!Flag_Check_Pay) {
                Log.i("svsvsdvsdb","Ex.toString()")

                RunPrice(Strprice, d)
            }
            d.dismiss()


        } catch (ex: Exception) {

            if (!Flag_Check_Pay) {
                RunPrice(Strprice, d)

            }
        }
    }


    fun fullJustify(str: String?, maxPageWidth: Int, paint: Paint?): List<String> {
        return fullJustify2(str!!, maxPageWidth, paint!!, false)
    }



    class MyBroadcastReceiverPayment(var act2: Activity,var adt: adapter_poses,var Syncp: SyncPos):BroadcastReceiver()
    {
        var PosPda:Poses?=null
        var PosSelected:ArrayList<Poses>? = null

        fun drawDescription(
            canvas: Canvas,
            strs: Array<String?>,
            TextSize:Int,
            Conte: Context
        ) {
            val paint = Paint()
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.color = Color.BLACK
            paint.strokeWidth = 3F

            val paint2 = Paint(Paint.ANTI_ALIAS_FLAG)
            paint2.color = Color.rgb(61, 61, 61)
            paint2.setShadowLayer(1f, 0.0f, 1f, Color.WHITE)
            paint2.typeface=ResourcesCompat.getFont(Conte, R.font.iransans)
            paint2.setTextSize(TextSize.toFloat())
            // Each text gets an equal share of the 385px width and is centred in it
            var LimitLine=(385/strs.size)

            for (i2 in strs.indices) {
                val rect = Rect()
                if (strs[i2] == null) {
                    strs[i2] = ""
                }
                paint2.getTextBounds(strs[i2], 0, strs[i2]!!.length, rect)
                val x: Float = (LimitLine * i2 + LimitLine/2 - (rect.width()) / 2).toFloat()
                val y: Float = (top + rect.height() / 2 + 20).toFloat()
                canvas.drawText(strs[i2]!!, x, y, paint2)
            }
            top += 40
        }

        // Crops the bitmap at the lowest row that holds a non-transparent pixel
        fun trimBitmap(bmp: Bitmap): Bitmap? {
            val imgHeight = bmp.height
            val imgWidth = bmp.width
            var largeY = 0
            val pix_jump=20
            var i = imgHeight - 1
            while (i >= 0 && largeY == 0) {
                var j = 0
                while (j < imgWidth && largeY == 0) {
                    if (bmp.getPixel(j, i) != Color.TRANSPARENT) {
                        largeY = i
                    }
                    j += 2
                }
                i = i - pix_jump
            }

            return Bitmap.createBitmap(
                bmp,
                1,
                pix_jump,
                imgWidth - 1,
                largeY - pix_jump
            )
        }

        fun saveFile(bitmapList: List<Bitmap>?) {
            try {
                if (bitmapList!!.size==0){
                    return
                }
                var i: Int
                i = 0
                val root =
                    Environment.getExternalStorageDirectory().getPath()
                val myDir = File(root)
                if (!myDir.exists())
                    myDir.mkdirs()
                for (k in bitmapList) {
                    val name = "$root/pic$i.bmp"
                    val f = File(name)
                    if (!f.exists()) {
                        val out: FileOutputStream
                        if (f.createNewFile()) {
                            out = FileOutputStream(name)
                            k.compress(Bitmap.CompressFormat.PNG, 90, out)
                            out.flush()
                            out.close()
                        }
                    }
                    i++
                }

            } catch (e: java.lang.Exception) {

                Log.i("xbxb",e.message!!)

            }
        }
        fun MyBroadcastReceiverPayment(){
            PosSelected = ArrayList()
        }
        override fun onReceive(context: Context, intent: Intent) {
            try {

                val compName = intent.getStringExtra("CompanyName")
                val Response3 = Response3()
                Response3.compName = compName

                val rspCode = intent.getStringExtra("ResponseCode");

                if(rspCode==null)
                    return

                if(rspCode!="00") {

                    return

                }

               if (rspCode== "00") {
                    val identifyCode = intent.getStringExtra("SerialNumber")

                    val m=Poses()
                    m.id=PosPda?.id
                    m.shomarepeygiri=identifyCode.toString()
                    m.price= PriCeTemp.toString()
                    m.posposition=0
                    m.shomare=PosPda?.shomare.toString()
                    m.nameBank=PosPda?.nameBank!!
                    m.nameShobe=PosPda?.nameShobe!!
                    m.isPda=true
                    adt.arr.add(m)
                    adt.notifyDataSetChanged()


                   val DecForm: DecimalFormat = DecimalFormat("###,###,###,###")
                   top=30
                   val bitmap = Bitmap.createBitmap(385, 170, Bitmap.Config.ARGB_8888)
                   val as4: Float = context.resources.displayMetrics.density
                   val canvas = android.graphics.Canvas()
                   canvas.drawColor(Color.BLACK)
                   bitmap.setHasAlpha(true)
                   canvas.setBitmap(bitmap)
                   val paint2 = Paint()
                   paint2.style = Paint.Style.FILL
                   paint2.color = Color.WHITE
                   canvas.drawRect(0F, 0F, 385F, 170F, paint2)




                   drawDescription(
                       canvas,
                       arrayOf(
                           "__________________",
                           "__________________"
                       ), 22,
                       context
                   )


                   drawDescription(
                       canvas,
                       arrayOf(
                           "www.sampleco.example",
                           "        نرم افزار نمونه"
                       ), 18,
                       context
                   )


                   val bmp = trimBitmap(bitmap)
                   val bitmapList = ArrayList<Bitmap>()
                   if (bmp != null) {
                       bitmapList.add(bmp)
                       saveFile(bitmapList)
                       val intent = Intent()
                       intent.component =
                           ComponentName("com.pec.smartpos", "com.pec.smartpos.cpsdk.PecService")
                       intent.putExtra("CompanyName", "SampleCo")
                       intent.putExtra("printType", "receiptBitMap")
                       intent.putExtra("NumOfBitMap", bitmapList.size)
                       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                           context.startForegroundService(intent)
                       }
                   }

                   if(adt.arr.size>0) {
                    try {
                       var AllPos_ = BigInteger.valueOf(0)
                       for (i in adt.arr) {
                           AllPos_ = AllPos_.add(i.price?.let { BigInteger(it) }!!)
                       }
                        AllPos = AllPos_
                       }   catch (ex:Exception){
                               Log.i("cacavav",ex.message.toString())
                       }
                   }else{
                       AllPos = PriCeTemp.toBigInteger()

                   }

                    Syncp.Run(adt.arr,AllPos!!)

                    if (datamain != null) {
                         NameCustomer=  datamain?.nameCustomer.toString()
                         NumberFactor2=  datamain?.shomare.toString()
                    }

                    Flag_Check_Pay=true

            }



            }catch (ex:Exception){
            }

        }
    }

    interface SyncPos{

        fun Run(ps:ArrayList<Poses>,pri:BigInteger)


    }

    interface ConnectionDate{

        fun Run(MessageFromServer:String,FromFa:String)


    }

}
