package com.example.atirantozee

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.atirantozee.Adapters.adapter_checks
import com.example.atirantozee.Adapters.adapter_poses
import com.example.atirantozee.Tables.Poses
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.math.abs

class Act_Daryaft : BaseAvtivity() {

    fun Active(vw: TextView) // فعال کردن تب
    {
        vw.background = resources.getDrawable(R.drawable.thanggranz_250, null)
        vw.setTextColor(Color.WHITE)
        vw.setTypeface(vw.typeface, Typeface.BOLD)
        // Tags "A" and "D" record the tab state that the click handlers check.
        vw.tag = "A"
    }

    fun DiActive(vw: TextView) // غیر فعال کردن تب
    {
        vw.tag = "D"
        vw.background = resources.getDrawable(R.drawable.border_gray, null)
        vw.setTextColor(Color.GRAY)
        vw.setTypeface(vw.typeface, Typeface.NORMAL)
    }

    private var FlagCheckPrice = ""
    private var Tamamsohde = 0f
    private var manhesab = ""
    private var PriiceFactor = ""


    private var adapter_checks: adapter_checks? = null
    private var PosName: ArrayList<String>? = null
    private var Poses: ArrayList<Poses>? = null
    private var adapter_pos: adapter_poses? = null

    private fun onTakhfifClick(vw: View) {
        DialTakhfif(this, findViewById<TextView>(R.id.dcasvfvf_takhfif)?.text.toString())
    }

    private fun onNaghdClick(vw: View) {
        DialNaghd(this, findViewById<TextView>(R.id.dcasvfvf_naghd)?.text.toString())
    }


    /**
     * All four Confirm dialogs copy the same state into SendData or SaveData, and both adapters
     * must be non-null or the !! throws.
     */
    fun ConfirmSend(act: Act_Daryaft): Dialog {

        val Dial = Dialog(act)
        Dial.setContentView(R.layout.groung_send)
        Dial.window!!.attributes.windowAnimations = R.anim.fade
        Dial.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        SendData(ConstraintLayout2,t1,Dial.findViewById<LinearLayout>(R.id.back))
        SendData.sumall_pos=AllPos
        SendData.id_groung= AddGroung.id_ground
        SendData.data = adapter_checks?.data!!
        SendData.arr = adapter_pos?.arr!!
        SendData.txtHint = sp_type_groung.selectedItem.toString()
        SendData.manhesab = manhesab
        SendData.AllNaghd = AllNaghd
        SendData.AllCheck = AllCheck

        return Dial
    }

    fun ConfirmPriceSend(act: Act_Daryaft): Dialog {

        val Dial = Dialog(act)
        Dial.setContentView(R.layout.groung_send)
        Dial.window!!.attributes.windowAnimations = R.anim.fade
        Dial.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        SendData(ConstraintLayout2,t1,Dial.findViewById<LinearLayout>(R.id.back))
        SendData.data = adapter_checks?.data!!
        SendData.arr = adapter_pos?.arr!!
        SendData.id_groung=  AddGroung.id_ground
        SendData.sumall_pos=AllPos
        SendData.txtHint = sp_type_groung.selectedItem.toString()
        SendData.manhesab = manhesab
        SendData.AllNaghd = AllNaghd
        SendData.AllCheck = AllCheck
        return Dial


    }


    fun ConfirmSave(act: Act_Daryaft): Dialog {
        val Dial = Dialog(act)
        Dial.setContentView(R.layout.groung_save)
        Dial.window!!.attributes.windowAnimations = R.anim.fade
        Dial.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

         SaveData(ConstraintLayout2,t1,Dial.findViewById<LinearLayout>(R.id.back))
         SaveData.data = adapter_checks?.data!!
        SaveData.arr = adapter_pos?.arr!!
         SaveData.txtHint = sp_type_groung.selectedItem.toString()
         SaveData.manhesab = manhesab
        SaveData.sumall_pos=AllPos
        SaveData.AllNaghd = AllNaghd
        SaveData.AllCheck = AllCheck
        SaveData.id_groung= AddGroung.id_ground
        return Dial


    }

    fun ConfirmPriceSave(act: Act_Daryaft): Dialog {

        val Dial = Dialog(act)
        Dial.setContentView(R.layout.groung_save)
        Dial.window!!.attributes.windowAnimations = R.anim.fade
        Dial.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        SaveData(ConstraintLayout2,t1,Dial.findViewById<LinearLayout>(R.id.back))
         SaveData.id_groung= AddGroung.id_ground
        SaveData.data = adapter_checks?.data!!
        SaveData.arr = adapter_pos?.arr!!
        SaveData.sumall_pos=AllPos
         SaveData.txtHint = sp_type_groung.selectedItem.toString()
         SaveData.manhesab = manhesab
         SaveData.AllNaghd = AllNaghd
         SaveData.AllCheck = AllCheck
        return Dial

    }



    /**
     * These totals live in the companion, so they are shared by every instance of the activity and
     * survive after it closes.
     */
    companion object {

        private var AllCheck: BigInteger? = null
        private var AllNaghd: BigInteger? = null
        private var AllPos: BigInteger? = null

    }



    private fun onSendClick(vw: View) {
        var Ok = false

        // The empty check needs both lists to be non-null and empty; a null adapter makes size
        // null, which is not 0, so the confirmation dialog is still shown.
        if (adapter_checks?.data?.size == 0 && adapter_pos?.arr?.size == 0 && AllNaghd == BigInteger.valueOf(0)) {

            Toast.makeText(this, "اطلاعاتی برای ذخیره وجود ندارد", Toast.LENGTH_LONG)
                .show()

        } else {
            var ManhesabBig: BigDecimal = BigDecimal("0")
            if (FlagCheckPrice == "1" && manhesab.isNotBlank()) {
                try {
                    ManhesabBig= BigDecimal(if(manhesab.contains(",")){ manhesab.replace(",","").replace("\u066c","")}else{ ""})
                } catch (e: Exception) {  }

            }

            if (FlagCheckPrice == "2" && PriiceFactor.isNotBlank()) {

                var PriiceFactorBig: BigDecimal = BigDecimal("0")

              try {PriiceFactorBig = BigDecimal(
                  if(
                  findViewById<TextView>(R.id.textView55_22_return4).text.toString().contains(",")
                  || findViewById<TextView>(R.id.textView55_22_return4).text.toString().contains("\u066c")
              ){
                  findViewById<TextView>(R.id.textView55_22_return4).text.toString().replace(",","").replace("\u066c","")
              }else{
                  ""
              })} catch (e: Exception) {  }


                // The factor total is truncated to a whole number by toBigInteger before the
                // comparison, and AllCheck, AllNaghd and AllPos must all be set or the !! throws
                // here.
                Ok =
                    (AllCheck!!.add(AllNaghd!!).add(AllPos!!).compareTo(PriiceFactorBig.toBigInteger()) < 0)
                if (Ok) {
                    Toast.makeText(
                        this,
                        "مبلغ کل کمتر از مبلغ فاکتور است",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }


            if (Ok && FlagCheckPrice == "2"){
                Dialapp(
                    "بله", "خیر",
                    " مبلغ کل کمتر از مبلغ فاکتور است \n اطلاعات  ارسال  شود?",
                    Dial_App.Interface_new { ConfirmPriceSend(this).show() }, this
                ).show()
            }else{
                Dialapp(
                    "بله", "خیر",
                    " اطلاعات  ارسال  شود?",
                    Dial_App.Interface_new { ConfirmSend(this).show() }, this
                ).show()
            }


        }


    }

    private fun onActiveNaghdClick(vw: View) {
        // The tag written by Active and DiActive is "A" or "D"; clicking the tab that is already
        // active does nothing.
        if (!findViewById<TextView>(R.id.textView59).tag.equals("A")) {
            FlagCheckPrice = "1"
            findViewById<ConstraintLayout>(R.id.constraintLayout2).visibility = View.VISIBLE
            try{
                // abs drops the sign, so a debit balance and a credit balance of the same size
                // display the same.
                findViewById<TextView>(R.id.textView55_22).text = "مانده حساب :" + mDecimalFormatMain.format(abs(manhesab.replace(",","").replace("\u066c","").toDouble()))
                Active(findViewById<TextView>(R.id.textView59))
                DiActive(findViewById<TextView>(R.id.textView61))
                findViewById<ConstraintLayout>(R.id.constraintLayout2sumall).visibility = View.GONE
                findViewById<TextView>(R.id.textView60).visibility = View.GONE
                findViewById<CardView>(R.id.cardView77).visibility = View.GONE
                findViewById<TextView>(R.id.textView161).visibility = View.GONE


            }catch (e:Exception){
                findViewById<TextView>(R.id.textView55_22).text = "مانده حساب :0"
                Active(findViewById<TextView>(R.id.textView59))
                DiActive(findViewById<TextView>(R.id.textView61))
                findViewById<ConstraintLayout>(R.id.constraintLayout2sumall).visibility = View.GONE
                findViewById<TextView>(R.id.textView60).visibility = View.GONE
                findViewById<CardView>(R.id.cardView77).visibility = View.GONE
                findViewById<TextView>(R.id.textView161).visibility = View.GONE
            }
        }
    }

    private fun onSaveClick(vw: View) {
        var Ok = false

        if (adapter_checks?.data?.size == 0 && adapter_pos?.arr?.size == 0 && AllNaghd == BigInteger.valueOf(0)) {
            Toast.makeText(this, "اطلاعاتی برای ذخیره وجود ندارد", Toast.LENGTH_LONG)
                .show()
        } else {
            var ManhesabBig: BigDecimal = BigDecimal("0")
            if (FlagCheckPrice == "1" && manhesab.isNotBlank()) {
                try {
                    ManhesabBig= BigDecimal(if(manhesab.contains(",")){ manhesab.replace(",","").replace("\u066c","")}else{ ""})
                } catch (e: Exception) {  }

            }
            if (FlagCheckPrice == "2" && PriiceFactor.isNotBlank()) {
                var PriiceFactorBig: BigDecimal = BigDecimal("0")
                try {
                    PriiceFactorBig = BigDecimal( if( findViewById<TextView>(R.id.textView55_22_return4).text.toString().contains(",") || findViewById<TextView>(R.id.textView55_22_return4).text.toString().contains("\u066c")){findViewById<TextView>(R.id.textView55_22_return4).text.toString().replace(",","").replace("\u066c","")}else{""})
                } catch (e: Exception) {  }
                // Unlike the send path, no toast is shown here; the shortfall only changes the
                // wording of the confirmation dialog.
                Ok =
                    (AllCheck!!.add(AllNaghd!!).add(AllPos!!).compareTo(
                        PriiceFactorBig.toBigInteger()
                    ) < 0)
            }

            // Ok can only be true when FlagCheckPrice is "2", because it is set only in that
            // branch, so both conditions pick the same case.
            if (Ok && FlagCheckPrice == "2") {
                Dialapp(
                    "بله", "خیر",
                    " مبلغ کل کمتر از مبلغ فاکتور است \n اطلاعات  ذخ\u064aره  شود?",
                    Dial_App.Interface_new { ConfirmPriceSave(this).show() }, this
                ).show()
            }else{
                Dialapp(
                    "بله", "خیر",
                    "اطلاعات  ذخیره  شود?",
                    Dial_App.Interface_new { ConfirmSave(this).show() }, this
                ).show()
            }

        }

    }


    /**
     * This pattern has no fraction part, so formatted values are rounded to whole units.
     */
    private val mDecimalFormatMain = DecimalFormat("###,###,###,###,###")


    private fun onFactorPriceClick(vw: View) {

        // This is the same guard as on the cash tab, and FlagCheckPrice "2" selects the invoice
        // comparison used in send and save.
        if (!findViewById<TextView>(R.id.textView61).tag.equals("A")) {
            FlagCheckPrice = "2"
            findViewById<ConstraintLayout>(R.id.constraintLayout2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textView60).visibility = View.VISIBLE
            findViewById<CardView>(R.id.cardView77).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textView161).visibility = View.VISIBLE
            try {
            val mDecimalFormatM = DecimalFormat("###,###,###,###,###")
            var Tam =
                0f

                // Example: a PriiceFactor of "1,500,000" with Tamamsohde 200000 gives a remaining
                // amount of 1300000, shown as "1,300,000".
                Tam =
                    (PriiceFactor.replace(",","").replace("\u066c","").toFloat() - Tamamsohde)
                findViewById<TextView>(R.id.textView55_22).text =
                    "مبلغ فاکتور :" + mDecimalFormatM.format(PriiceFactor.toFloat())
                findViewById<TextView>(R.id.textView55_22_return4).text = mDecimalFormatMain.format(Tam)
                findViewById<TextView>(R.id.textView55_22_return2).text = mDecimalFormatMain.format(Tamamsohde)
                RunTakhfif()

            }catch (e:Exception){
                findViewById<TextView>(R.id.textView55_22).text =
                    "مبلغ فاکتور :" + PriiceFactor

            }
            findViewById<ConstraintLayout>(R.id.constraintLayout2sumall).visibility = View.VISIBLE
            Active(findViewById<TextView>(R.id.textView61))
            DiActive(findViewById<TextView>(R.id.textView59))

        }
    }

    private fun onExitClick(vw: View) {
        // a PDA pos entry must be stored or sent before leaving
        if(adapter_pos?.arr?.any { it.isPda!! } == true){
            Toast.makeText(this, "ابتدا باید اطلاعات را ثبت یا ارسال کنید", Toast.LENGTH_SHORT).show()
            return
        }

        // In this check AllNaghd uses !! while the other two use safe calls, so a null cash total
        // throws instead of falling through to the exit confirmation.
        if (adapter_checks?.data?.size == 0 && adapter_pos?.arr?.size == 0 && AllNaghd!! <= BigInteger.valueOf(0)) {

            finish()

        } else {

            Dialapp(
                "بله", "خیر", "آیا میخواهید از قسمت در\u064aافت خارج شوید?",
                Dial_App.Interface_new { finish() },
                this
            ).show()
        }

    }

    private fun onAddPosClick(vw: View) {
        DialNewPos(
            PosName!!,
            this,
            false,
            Poses(),
            0
        )
    }

}
