package com.example.atirantozee

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Environment
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Adapters.adapter_poses
import com.example.atirantozee.Models.Bankpayment
import com.example.atirantozee.Models.ModelSettled
import com.example.atirantozee.Models.Token
import com.example.atirantozee.Models.payment
import com.example.atirantozee.Models.posserver
import com.example.atirantozee.Tables.Banks
import com.example.atirantozee.Tables.Poses

import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Act_Daryaft : BaseAvtivity() {
    companion object {
        private var AllNaghd: BigInteger? = null
        private var top = 30
    }

    var PosPda: Poses? = null
    var adapter_pos: adapter_poses? = null
    var textView55 : TextView? = null
    var textView109 : TextView? = null
    var broadcastReceiverPayment: MyBroadcastReceiverPayment? = null
    var Poses: ArrayList<Poses>? = null
    var PosSelected: ArrayList<Poses>? = null
    var banks: ArrayList<Banks>? = null
    var BankSelected: ArrayList<Banks>? = null
    var Numberfactor = ""
    var FlagCheckPrice = ""
    var FlagSaved = false
    val mDecimalFormatMain = DecimalFormat("###,###,###,###,###")

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiverPayment)
    }
    fun Send_Rrequest(){
        try {
            val T=Token()
            T.cpuId= cpuID
            T.activationCode= activationCode
            T.userName= user
            Log.i("dvkkmvsv","ss"+T)
            val payment=payment()
            payment.shfac=Numberfactor
            // When FlagCheckPrice is "1" the factor is sent with statusFactor false and no
            // discount; any other value reads the discount field, so that field must hold a number
            // once thousands separators are removed.
            if(FlagCheckPrice.equals("1")){
                payment.statusFactor=false

            }else{
                payment.statusFactor=true
                // Both the ASCII comma and the Arabic thousands separator are stripped before
                // parsing, so "1,250٬000" becomes 1250000; an empty field makes BigDecimal throw.
                payment.tafif= BigDecimal(findViewById<TextView>(R.id.dcasvfvf_takhfif).text.toString().replace(",","").replace("٬",""))

            }
            if(findViewById<EditText>(R.id.mydesc).text.isNullOrBlank()){
                payment.comment=""

            }else{
                payment.comment=findViewById<EditText>(R.id.mydesc).text.toString()

            }
            val posit=ArrayList<posserver>()
            // Each selected POS entry becomes one posserver; a non-null price that is not a plain
            // integer string makes BigInteger throw, and the outer catch then closes the dialog
            // without sending anything.
            PosSelected?.forEach { p ->
               val pos=posserver()
                pos.idPos=p.getId()?.toInt()
                pos.price=p.getPrice()?.let { price -> BigInteger(price) }
                pos.shomare=p.getShomarepeygiri()
                posit.add(pos)
            }
            val banksreq=ArrayList<Bankpayment>()
            BankSelected?.forEach {
                it->val bank=Bankpayment()
                bank.nameBank=it.name
                bank.price=it.price?.let { price -> BigInteger(price) }
                bank.shomare= it.shomare
                bank.sardate=it.sardate
                bank.serial=it.serial
                bank.serialSayadi=it.serialSayadi
                bank.shobe=it.shobe
                bank.desc=it.descchech
                banksreq.add(bank)
            }
            payment.bank=banksreq
            payment.pos=posit
            // AllNaghd is shared through the companion object, so it keeps its value across
            // instances of this screen; if it is null the request carries the string "null".
            payment.naghd=AllNaghd.toString()
            Log.i("dvckmdkvm",payment.toString())
                    // The loading dialog is shown before the call, and every failure path below
                    // closes it with Dial_Close.
                    DialLoad()

                 val request= BaseServer().getApi(baseUrl.toString())?.Settled(T, payment)
                    request?.enqueue(object : Callback<ModelSettled> {
                        override fun onResponse(call: Call<ModelSettled>, response: Response<ModelSettled>) {
                             if(response.isSuccessful){
                                 val r=response.body()
                                 // A body code of 200 is required on top of a successful HTTP
                                 // status; any other code only shows the server message.
                                 if(response.body().code==200) {

                                     if(r.error!=null) {
                                         // r.result is force-unwrapped, so a null result throws
                                         // inside the callback.
                                         if (r.result!!) {

                                             // Sends the unsent factors in the background, then closes the screen
                                             val thread = object : Thread() {
                                                 override fun run() {
                                                     try {

                                                         val gourp=_Group()
                                                         val TableName="Factor"
                                                         val listPro=gourp.getNotSent(TableName)
                                                         // A null list from getNotSent throws here and also
                                                         // ends in finish.
                                                         if(listPro!!.size>0){
                                                             if(gourp.sent(listPro,TableName, "")) {
                                                             }
                                                             else{
                                                                 throw Exception("")
                                                             }
                                                         }

                                                         this@Act_Daryaft.finish()

                                                     }
                                                     catch (e:Exception){
                                                         this@Act_Daryaft.finish()
                                                     }
                                                 }
                                             }
                                             thread.start()

                                         } else {
                                             Dial_Close()

                                             Toast.makeText(this@Act_Daryaft, r.msg.toString(), Toast.LENGTH_LONG).show()

                                         }
                                     }else{
                                         Dial_Close()

                                         Toast.makeText(this@Act_Daryaft, r.msg.toString(), Toast.LENGTH_LONG).show()

                                     }
                                 }
                                 else{
                                     Dial_Close()

                                     Toast.makeText(this@Act_Daryaft,r.msg.toString(),Toast.LENGTH_LONG).show()

                                 }

                             }
                             else{
                                 Dial_Close()

                                 Toast.makeText(this@Act_Daryaft,"مشکلی در ارتباط با سرور به وجود آمده است",Toast.LENGTH_LONG).show()

                             }
                        }

                        override fun onFailure(call: Call<ModelSettled>, t: Throwable) {
                            Dial_Close()
                            Log.i("svnsadvnavd", t.message.toString())
                            Toast.makeText(this@Act_Daryaft, "مشکلی در ارتباط با سرور به وجود آمده است", Toast.LENGTH_LONG).show()

                        }
                    })
                    // Calling request() only reads the request object; the actual call was already
                    // queued by enqueue.
                    request?.request()

        }
        catch (e:Exception){
            Log.i("acacacacas",e.message.toString())
            Dial_Close()


        }
    }
    var DtTemp: ConnectionDate?=null

    /**
     * Draws one row of texts in equal columns across a fixed width of 385 pixels, then moves the
     * shared top offset 40 pixels down for the next row.
     */
    fun drawDescription(canvas: Canvas, strs: Array<String?>, fontSize: Int, Conte:Context){

        val bitmapPaint = Paint()
        bitmapPaint.isAntiAlias = true
        bitmapPaint.style = Paint.Style.STROKE
        bitmapPaint.color = Color.BLACK
        bitmapPaint.strokeWidth = 3f
        val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        mTextPaint.color = Color.rgb(61, 61, 61)
        mTextPaint.setShadowLayer(1f, 0f, 1f, Color.WHITE)

        mTextPaint.setTypeface(
            ResourcesCompat.getFont(
                Conte,
                R.font.iransans
            )
        )
        mTextPaint.setTextSize(fontSize.toFloat())
        val mw = 385
        // With 5 texts each column is 385 / 5 = 77 pixels wide; an empty array divides by zero.
        val widthit = mw / strs.size
        var mIndex = 0
        for(s in strs) {
            val bounds = Rect()
            // Null entries are replaced with an empty string in the caller's array, so the array
            // is changed as a side effect.
            s ?: strs.set(mIndex, "")
            mTextPaint.getTextBounds(strs[mIndex], 0, strs[mIndex]!!.length, bounds)
            // Each text is centered in its own column of equal width.
            val left =
                (widthit * (mIndex) + (widthit / 2) - (bounds.width() / 2)).toFloat() // X coordinate
            // This local top shadows the companion top; the baseline is top + 20 plus half the
            // text height.
            val top = (top +
                    (20 + bounds.height() / 2)).toFloat() // Y coordinate

            canvas.drawText(
                strs[mIndex]!!,
                left,
                top,
                mTextPaint
            )
            mIndex++

        }



        // The companion top is static, so it keeps growing across calls and across instances until
        // it is reset.
        top+=40

    }
    /**
     * Crops the bitmap from row 20 down to the lowest row found with a non-transparent pixel, and
     * from column 1 to the right edge.
     */
    fun trimBitmap(bmp: Bitmap): Bitmap? {
        var imgHeight = bmp.height
        val imgWidth = bmp.width
            var largeY : Int = 0
            // Scans every 20th row upward from the bottom for the first non-transparent pixel.
            run {
                var y=imgHeight-1
                while (y>= 0 && largeY == 0) {
                    // Only every second column is tested, so a one-pixel-wide mark on an odd
                    // column can be missed.
                    for (x in 0..imgWidth-1 step 2) {
                        if (bmp.getPixel(x, y) != Color.TRANSPARENT) {
                            largeY = y
                            break
                        }
                    }
                    y-=20
                }
            }


        // If no opaque pixel is found, or it lies at row 20 or above, the height is zero or
        // negative and createBitmap throws.
        return Bitmap.createBitmap(bmp, 1, 20, imgWidth-1, largeY-20)
    }

    /**
     * Writes each bitmap to pic0.bmp, pic1.bmp and so on in external storage, skipping any name
     * that already exists so old files are never overwritten.
     */
    fun saveFile(file_name:List<Bitmap>?){
        try {
            if (file_name!!.size == 0)
                return;
            var mPath = Environment.getExternalStorageDirectory().path
            var f =  File(mPath);

            if (!f.exists()) {
                f.mkdirs();
            }
            var filenum=0
            for (file in file_name){
                var f =  File(mPath+"/pic"+filenum+".bmp");

                if (!f.exists()) {
                   if(f.createNewFile()) {
                       var fos = FileOutputStream(mPath+"/pic"+filenum+".bmp");
                       // The data is PNG despite the .bmp name; the quality value 90 has no effect
                       // for PNG.
                       file.compress(Bitmap.CompressFormat.PNG, 90, fos);
                       fos.flush();
                       fos.close();
                   }
                }
                filenum++
            }

        } catch(e:Exception) {
            // An exception without a message makes this line throw a NullPointerException from
            // inside the catch.
            var ty=e!!.message!!
            Log.i("xbxb",ty)
        }

    }

    // Splits the text into lines, counting the line width in widths of '_'.
    fun fullJustify2(
        str: String,
        maxPageWidth: Int,
        paint: Paint,
        justify: Boolean
    ): List<String> {

        val rect = Rect()
        paint.getTextBounds("_",0,1,rect)

        var strAsArray = str.split(" ").toTypedArray()

        // The line capacity is counted in characters: a 300-pixel width with an 8-pixel "_" gives
        // 300 / 8 - 1 = 36 characters per line.
        val textSize=  maxPageWidth/rect.width()-1
        val strFormatted = ArrayList<String>()
        val size = strAsArray.size
        if (size == 0) {
            return strFormatted
        }

        var priorIndex = 0
        val sb = StringBuilder()
        var numberOfWords = 0
        var len = 0
        for (i in strAsArray.indices) {
            // A word fits when the letters already on the line, one space per word and the new
            // word stay within the capacity; if the very first word is too long, the loop stops
            // and all words go onto the last line.
            if (len + numberOfWords + strAsArray[i].length > textSize) {
                if (i == 0) break

                val spaceLeft = textSize - len

                // spaceWidth and the remainder are worked out, but both branches append a single
                // space, so lines are never padded to full width.
                val spaceWidth = if (numberOfWords - 1 <= 0) spaceLeft else spaceLeft / (numberOfWords - 1)
                val spaceWidthRemainder = if (numberOfWords - 1 <= 0) 0 else spaceLeft % (numberOfWords - 1)

                for (j in priorIndex until i) {
                    sb.append(strAsArray[j])
                    if (j != i - 1) {
                        if (j - priorIndex < spaceWidthRemainder)
                            sb.append(" ")
                        else
                            sb.append(" ")
                    }
                }
                strFormatted.add(sb.toString())
                sb.setLength(0)
                priorIndex = i
                numberOfWords = 0
                len = 0
            }
            len += strAsArray[i].length
            numberOfWords++

        }

        sb.setLength(0)

        // The words left over form the last line, joined by single spaces.
        for (i in priorIndex until  strAsArray.size-1) {
            val s = strAsArray[i].length
            sb.append(strAsArray[i]+" ")
        }
        sb.append(strAsArray[strAsArray.size - 1])
        strFormatted.add(sb.toString())
        return strFormatted

    }
    // Splits the text into lines, counting the line width in widths of '_'.
    fun fullJustify(
        str: String,
        maxPageWidth: Int,
        paint: Paint,
        justify: Boolean
    ): List<String> {

        val rect = Rect()
        paint.getTextBounds("_",0,1,rect)

        var strAsArray = str.split(" ").toTypedArray()

        val textSize=  maxPageWidth/rect.width()-1
        val strFormatted = ArrayList<String>()
        val size = strAsArray.size
        if (size == 0) {
            return strFormatted
        }

        var priorIndex = 0
        val sb = StringBuilder()
        var numberOfWords = 0
        var len = 0
        for (i in strAsArray.indices) {
            if (len + numberOfWords + strAsArray[i].length > textSize) {
                if (i == 0) break

                val spaceLeft = textSize - len

                val spaceWidth = if (numberOfWords - 1 <= 0) spaceLeft else spaceLeft / (numberOfWords - 1)
                val spaceWidthRemainder = if (numberOfWords - 1 <= 0) 0 else spaceLeft % (numberOfWords - 1)

                for (j in priorIndex until i) {
                    sb.append(strAsArray[j])
                    if (j != i - 1) {
                        if (j - priorIndex < spaceWidthRemainder)
                            sb.append(" ")
                        else
                            sb.append(" ")
                    }
                }
                strFormatted.add(sb.toString())
                sb.setLength(0)
                priorIndex = i
                numberOfWords = 0
                len = 0
            }
            len += strAsArray[i].length
            numberOfWords++

        }

        sb.setLength(0)

        for (i in priorIndex until  strAsArray.size-1) {
            val s = strAsArray[i].length
            sb.append(strAsArray[i]+" ")
        }
        sb.append(strAsArray[strAsArray.size - 1])
        strFormatted.add(sb.toString())
        return strFormatted

    }
    /**
     * Draws texts right-aligned in columns whose widths follow prCoeff (equal weights when it is
     * null), then moves top down by 40.
     */
    fun drawDescriptionRightAlign2ble(
        canvas: Canvas,
        strs: Array<String?>,
        prCoeff: DoubleArray?,
        fontSize: Int,
        paperWidthmain:Int,
        Conte:Context
    ){
        val prCoeff2 = prCoeff ?: DoubleArray(strs.size).apply { fill(1.0) }

        val pr = prCoeff2.sum()


        val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        mTextPaint.color = Color.rgb(61, 61, 61)
        mTextPaint.setShadowLayer(1f, 0f, 1f, Color.WHITE)

        mTextPaint.setTypeface(
            ResourcesCompat.getFont(
                Conte,
                R.font.iransans
            )
        )
        mTextPaint.setTextSize(fontSize.toFloat())
        val mw = paperWidthmain
        var widthit = 0

        var mIndex = 0
        for ((h,s) in strs.withIndex()) {
            // With weights 1, 2 and 1 on a width of 400 the columns are 100, 200 and 100 pixels;
            // integer truncation can leave a few pixels unused.
            val w = (mw * (prCoeff2[h]/pr)).toInt()



            val rect0 = Rect()
            s?:strs.set(mIndex,"")

            mTextPaint.getTextBounds(strs[mIndex],0,strs[mIndex]!!.length,rect0)


            // widthit holds the right edge of the current column, and each text ends 20 pixels
            // before that edge.
            widthit +=w
            // A ratio of 1 means the text is narrower than its column and is drawn on one line;
            // wider text is wrapped by fullJustify.
            var ratiotextsize=rect0.width()/w+1

            val splits=strs[mIndex]!!.length/ratiotextsize

            if((ratiotextsize)==1){
                for(d in 0..ratiotextsize-1){

                    var mm=if(d+1==ratiotextsize){


                        strs[mIndex]!!.substring(d*splits,strs[mIndex]!!.length)
                    }else{
                        strs[mIndex]!!.substring(d*splits,((d)*splits)+splits)
                    }




                    mTextPaint.getTextBounds(mm,0,mm.length,rect0)
                    // The text is right-aligned inside its column.
                    val left = (widthit-rect0.width()-20).toFloat() // X coordinate
                    val top = (20 - (rect0.height() + 20 // Y coordinate
                            )/2+(rect0.height()+20)*(d+1)/2+10+top).toFloat()

                    // Draw the text on the image
                    canvas.drawText(
                        mm,
                        left,
                        top,
                        mTextPaint
                    )
                }
            }else{
            val justifiedlines= fullJustify( strs[mIndex]!!
                ,w
               ,
                mTextPaint,
                true
            )

                var maxlines=justifiedlines.size
                var mindex22=0
                justifiedlines.forEach { l->
                    mTextPaint.getTextBounds(l,0,l.length,rect0)
                    val left = (widthit-rect0.width()-20).toFloat() // X coordinate
                    val top = (20 - (rect0.height() + 20 // Y coordinate
                            )*maxlines/3+(rect0.height()+20)*(mindex22+1)/2+10+top).toFloat()

                    mindex22++
                    // Draw the text on the image
                    canvas.drawText(
                        l,
                        left,
                        top,
                        mTextPaint
                    )
                }

            }


            mIndex++

        }

        top+=40

    }

    interface ConnectionDate {
        fun Run(str1 : String , str2:String)
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is granted to the application.
     */
    private fun checkPermissionFile(): Boolean {
        val result = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return result == PackageManager.PERMISSION_GRANTED
    }




}
