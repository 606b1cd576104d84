package com.example.atirantozee

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import java.math.BigInteger
import kotlin.math.roundToInt

/**
 * Holds the discount state for an invoice. It is either an amount in rials or a percentage, as
 * chosen by FlagTakhfif.
 */
open class Act_Daryaft : BaseAvtivity() {

     var FlagPrice = false
     // true: discount entered as an amount in rials, false: as a percentage
     private var FlagTakhfif = false
     /**
      * Invoice total used as the upper bound for an amount discount.
      */
     private var PriceFactor: BigInteger? = null
     private var ValueTakhfif = 0.0f
     private var ValueTakhfifFinal = 0.0f
     private var ValueTakhfifPercent = 0.0f

     /**
      * Builds and shows a full-screen discount dialog. Its fields are prefilled from the last
      * applied discount in whichever mode FlagTakhfif selects.
      */
     fun DialTakhfif( context: Context , Str : String ): Dialog {
         val df = Dialog(context)
         val view = LayoutInflater.from(context).inflate(R.layout.custome_dial_takhfif , null , false)
         df.setContentView(view)
         df.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
         df.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

         view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).isEnabled = true
         view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or  InputType.TYPE_CLASS_NUMBER
         view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).addTextChangedListener(
             NumberTextWatcherForThousand(view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd))
         )

         if (FlagTakhfif) {

             // Amount mode allows up to 15 characters, which includes the separators the watcher
             // inserts.
             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).filters = arrayOf(InputFilter.LengthFilter(15))
             view.findViewById<RadioButton>(R.id.radioButton3).isChecked = true
             view.findViewById<RadioButton>(R.id.radioButton4).isChecked = false
             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).hint =
                 "مبلغ خود را به ريال وارد كنيد"
             // Zero means no discount is set, so the field is left empty to show the hint.
             if (ValueTakhfif != 0.0f) {
                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).setText(
                     Math.round(ValueTakhfif).toString()
                 )
             }
             view.findViewById<TextView>(R.id.textView106_34).text = "مبلغ"
         } else {
             // Percent mode allows at most 5 characters, enough for values like "99.99".
             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).filters = arrayOf(InputFilter.LengthFilter(5))
             view.findViewById<RadioButton>(R.id.radioButton3).isChecked = false
             view.findViewById<RadioButton>(R.id.radioButton4).isChecked = true
             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).hint =
                 "درصد تخفيف خود را وارد كنيد"

             if (ValueTakhfifPercent != 0.0f) {
                 // show whole percentages without a decimal part
                 if (ValueTakhfifPercent.roundToInt() == ValueTakhfifPercent.toInt()) {
                     view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).setText(
                         ValueTakhfifPercent.roundToInt().toString()
                     )
                 } else {
                     view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).setText(
                         ValueTakhfifPercent.toString()
                     )
                 }
             }
             view.findViewById<TextView>(R.id.textView106_34).text = "درصد"
         }


     // The two radio buttons keep each other exclusive by unchecking the other. The text is
     // cleared because a value typed in one unit means nothing in the other.
     view.findViewById<RadioButton>(R.id.radioButton3).setOnCheckedChangeListener { buttonView, isChecked ->
         if (isChecked) {
             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).filters = arrayOf(InputFilter.LengthFilter(15))
             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.clear()
             FlagTakhfif  = true
             view.findViewById<RadioButton>(R.id.radioButton4).isChecked =false
             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).hint =
                 "مبلغ خود را به ريال وارد كنيد"
             // Amount mode drops the decimal flag, so rials are entered as whole numbers only.
             view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).inputType = InputType.TYPE_CLASS_NUMBER
             view.findViewById<TextView>(R.id.textView106_34).text = "مبلغ"
         }
     }
         view.findViewById<RadioButton>(R.id.radioButton4).setOnCheckedChangeListener { buttonView, isChecked ->
             if (isChecked) {

                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.clear()
                 FlagTakhfif  = false
                 view.findViewById<RadioButton>(R.id.radioButton3).isChecked =false
                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).hint =
                     "درصد تخفيف خود را وارد كنيد"
                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).filters = arrayOf(InputFilter.LengthFilter(5))
                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or  InputType.TYPE_CLASS_NUMBER
                 view.findViewById<TextView>(R.id.textView106_34).text = "درصد"
             }
         }

         // Clears all three discount values before RunTakhfif, so the removal is applied, not just
         // the dialog closed.
         view.findViewById<ImageView>(R.id.imageView24).setOnClickListener {
             try {
                 ValueTakhfif = 0.0f
                 ValueTakhfifFinal = 0.0f
                 ValueTakhfifPercent = 0.0f
                 RunTakhfif()
                 df.dismiss()

             }catch (ces : Exception){
             }
         }

         view.findViewById<TextView>(R.id.button8vsvsv).setOnClickListener {
             Hide_keyborad(view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd))

             // Blank input is rejected with a toast, and the dialog stays open.
             if (view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.isNullOrBlank()) {
                 Toast.makeText(this, "مقدار را وارد کنید", Toast.LENGTH_SHORT).show()
                 return@setOnClickListener
             } else {
                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).addTextChangedListener(
                     NumberTextWatcherForThousand(view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd))
                 )

                 if (view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.toString().isNotBlank() ) {
                     try {
                         // NumberTextWatcherForThousand may insert ',' or the Arabic thousands
                         // separator U+066C. Both are removed before parsing, e.g. "1,250,000"
                         // becomes 1250000.0.
                         if(view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.toString().contains(",")){
                             // The same text is parsed into both fields. Only the one matching
                             // FlagTakhfif is checked here and shown when the dialog is reopened.
                             ValueTakhfif =
                                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.toString().replace(
                                     ",",
                                     ""
                                 ).replace("\u066c", "").toFloat()
                             ValueTakhfifPercent =
                                 view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.toString().replace(
                                     ",",
                                     ""
                                 ).replace("\u066c", "").toFloat()

                             // In amount mode the discount may not exceed the invoice price.
                             // PriceFactor is compared after stripping separators, so an equal
                             // amount is accepted and a larger one is rejected.
                             if (FlagTakhfif && (ValueTakhfif > PriceFactor.toString().replace(",", "")
                                     .replace("\u066c", "").toFloat())) {
                                 Toast.makeText(this, "مقدار تخفيف صحيح نيست", Toast.LENGTH_SHORT).show()
                                 ValueTakhfif = 0.0f
                                 // Returning here skips RunTakhfif and dismiss, so the dialog
                                 // stays open for a corrected value.
                                 return@setOnClickListener
                             } else if (!FlagTakhfif && ValueTakhfifPercent >= 100.0f) {
                                 Toast.makeText(this, "درصد تخفيف صحيح نيست", Toast.LENGTH_SHORT).show()
                                 ValueTakhfifPercent = 0.0f
                                 return@setOnClickListener
                             }
                         }else{
                             ValueTakhfif =  view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.toString().toFloat()
                             ValueTakhfifPercent = view.findViewById<EditText>(R.id.editTextTextPersonName87_naaghd).text.toString().toFloat()

                             if (FlagTakhfif && (ValueTakhfif > PriceFactor.toString().replace(",", "")
                                     .replace("\u066c", "").toFloat())) {
                                 Toast.makeText(this, "مقدار تخفيف صحيح نيست", Toast.LENGTH_SHORT).show()
                                 ValueTakhfif = 0.0f
                                 return@setOnClickListener
                             } else if (!FlagTakhfif && ValueTakhfifPercent >=  100.0f ) {
                                 Toast.makeText(this, "درصد تخفيف صحيح نيست", Toast.LENGTH_SHORT).show()
                                 ValueTakhfifPercent = 0.0f
                                 return@setOnClickListener
                             }
                         }
                         RunTakhfif()
                     } catch (e: Exception) {
                         Log.i("SVsvsdvds", e.message.toString())
                     }
                 } else {
                     RunTakhfif()
                 }
                 df.dismiss()
            }
         }
    view.findViewById<TextView>(R.id.button73333).setOnClickListener { df.dismiss() }
    df.show()
    return df
}
    companion object{
     /**
      * Kept in the companion object, so the last sent amount is shared by every instance and
      * survives after the activity finishes.
      */
     var PriCeTemp = 0
    }

    // Starts a sale on the smart POS device with the given amount
    fun RunPrice(Str: String, d: Dialog) {
        try {
            val intent = Intent("com.pec.smartpos.cpsdk")
            intent.putExtra("transactionType", "Sale")
            intent.putExtra("AutoAdvRvs", "1")
            intent.putExtra("NeedPrint", "1")
            intent.putExtra("NeedCustomerPrint", "1")
            intent.putExtra("CompanyName", "SampleCompany")
            intent.putExtra("SC", "YOUR_SERVICE_CODE")
            intent.putExtra("paymentType", "")
            if (Str.contains(",")) {
                intent.putExtra("AM", Str.replace(",", "").replace("\u066c", "") )
                // toInt throws for amounts beyond the Int range. The exception is caught and shows
                // the toast, and startActivity is not reached.
                PriCeTemp = Str.replace(",", "").replace("\u066c", "").toInt()
            } else {
                intent.putExtra("AM", Str)
                PriCeTemp = Str.toInt()
            }
            // If no app handles this action, an exception ends in the toast and d stays open. d is
            // only dismissed after a successful start.
            startActivity(intent)
            d.dismiss()

        }catch (ce : Exception){
            Toast.makeText(applicationContext , "امكان برقرار ارتباط با دستگاه pda وجود ندارد" , Toast.LENGTH_SHORT).show()
        }
        }
  }
