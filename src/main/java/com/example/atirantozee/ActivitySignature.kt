/*
 * Lets the user draw a signature and returns it to the calling activity as a PNG file path.
 * onCreate wires three buttons: one clears the SignatureView, one closes the screen, and the
 * accept button hands the drawn bitmap to SaveImage once the canvas is not empty. SaveImage scales
 * the bitmap, encodes it in memory, and writes it under the public Pictures directory only when
 * storage write permission is already held. On success it finishes with RESULT_OK, putting the
 * file path in the "file" extra and the "type" received at start in the "type" extra.
 */
package com.example.atirantozee

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Button
import android.widget.Toast
import android.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.kyanogen.signatureview.SignatureView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

@Suppress("LABEL_NAME_CLASH")
@SuppressLint("SdCardPath")
class ActivitySignature : BaseAvtivity() {
    var toolbar: Toolbar? = null
    var Sing: SignatureView? = null
    var back:Button? = null
    var btn_del_sig:Button? = null
    var btn_acc_sig:Button? = null
    var bitmap: Bitmap? = null
    var path:Int?=null
    var Ima_dire= "/Signature"
    var type:String = ""
    @SuppressLint("MissingPermission")
    fun SaveImage(finalbitmap: Bitmap) {
        val baos = ByteArrayOutputStream()
        // The signature is forced to 300x300 without filtering, so its aspect ratio is lost. PNG
        // is lossless, so the quality value 10 has no effect on the output.
        Bitmap.createScaledBitmap(finalbitmap,300,300,false).compress(Bitmap.CompressFormat.PNG, 10, baos)
        // A result of -1 is PERMISSION_DENIED. In that case both storage permissions are requested
        // with code 13 and nothing is saved on this call, so the user has to press accept again
        // after granting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1){
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                , 13)
        }else{
            val root : String= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + "/ZenveroSigntozie"
            val myDir= File(root)
            if (!myDir.exists())
                myDir.mkdirs()
            Log.i("dfvdsv", "b")
            // The name is the current epoch time in milliseconds plus ".png", so each save
            // normally gets a new file.
            val fname="${Calendar.getInstance().timeInMillis}.png"
            val file = File(myDir, fname)
            Log.i("dfvdsv", "c")
            try {
                Log.i("dfvdsv",myDir.absolutePath)
                file.createNewFile()
                Log.i("dfvdsv", "d")
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.write(baos.toByteArray())
                fileOutputStream.close()
                Log.i("scacdscvd", file.path)
                val intent= Intent()
                intent.putExtra("file", file.absolutePath)
                intent.putExtra("type" , type)
                // The result has to be set before finish() so that the caller receives the path
                // and the type.
                setResult(Activity.RESULT_OK,intent)
                finish()
            }catch (e:Exception){
                // On any write failure the message is only logged, and the activity stays open
                // with the signature still drawn.
                Log.i("SDVsadsadvfa", e.message.toString())
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signature)
        btn_del_sig = findViewById(com.example.atirantozee.main.R.id.button2)
        back=findViewById(com.example.atirantozee.main.R.id.button)
        btn_acc_sig = findViewById(R.id.btn_del_sig)
        Sing = findViewById(R.id.signature_view)
        // If no "type" extra was passed, toString() on null turns it into the text "null", and
        // that text is what gets returned.
        type = (intent.getStringExtra("type") as String?).toString()
        // This folder lives under the app's internal files directory, not the Pictures folder that
        // SaveImage writes to. It is created only when write permission is held; otherwise
        // permission is requested with code 10.
        val storged= File(filesDir.path+"/ZenveroSigntozie")
        if (!storged.exists()){
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE ) == PackageManager.PERMISSION_GRANTED
            ){
                storged.mkdirs()
            }else{
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE ) , 10)
            }
        }
        back?.setOnClickListener {
            finish()
        }
        title= "امضا"
        btn_del_sig?.setOnClickListener {
            Sing?.clearCanvas()
        }
        btn_acc_sig?.setOnClickListener {
            // An empty canvas only shows a toast asking the user to sign the form.
            if (Sing?.isBitmapEmpty!!){
                Toast.makeText(this,"فرم را امضا کنید", Toast.LENGTH_SHORT).show()
            }else{
                bitmap = Sing?.signatureBitmap
                SaveImage(bitmap!!)
            }
        }

    }



}
