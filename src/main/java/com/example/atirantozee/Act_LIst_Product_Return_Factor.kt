/*
 * Lets the user set return quantities for the lines of an invoice and hands the chosen lines back
 * to the calling activity. onCreate reads the full line list and the already-chosen list from the
 * intent, puts each chosen object in place of its matching row, and shows the rows through
 * adapter_item_77_list, whose click opens Dia_Edit. Dia_Edit's dialog recomputes the return totals
 * as counts are typed, checks them on confirm, writes counts and totals into the adapter row, and
 * updates, adds or removes the matching entry in Temp_selected_2. Check_Items_Fab enables the
 * floating button only while Temp_selected_2 has entries, and that button returns Temp_selected_2
 * with RESULT_OK. The companion's handleClick applies the same quantity checks and updates to a
 * dialog view handed in by reference.
 */
package com.example.atirantozee

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Adapters.adapter_item_77_list
import com.example.atirantozee.Tables.ReturnFactor
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.Serializable
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

// The views of dia_2_edit_barghasht that Dia_Edit reads from its dialog view.
private val View.imageButton3_del get() = findViewById<ImageButton>(R.id.imageButton3_del)
/**
 * Each getter runs findViewById on every access, so nothing is cached and every read looks the
 * view up again in the dialog's hierarchy.
 */
private val View.edt_1_edit get() = findViewById<EditText>(R.id.edt_1_edit)
private val View.edt_2_edit get() = findViewById<EditText>(R.id.edt_2_edit)
private val View.edt_1_edit2 get() = findViewById<EditText>(R.id.edt_1_edit2)
private val View.textView2 get() = findViewById<TextView>(R.id.textView2)
private val View.textView26 get() = findViewById<TextView>(R.id.textView26)
private val View.textView64 get() = findViewById<TextView>(R.id.textView64)
private val View.txt2 get() = findViewById<TextView>(R.id.txt2)
private val View.txt3 get() = findViewById<TextView>(R.id.txt3)
private val View.txt4 get() = findViewById<TextView>(R.id.txt4)
private val View.txt5 get() = findViewById<TextView>(R.id.txt5)
private val View.txt6 get() = findViewById<TextView>(R.id.txt6)
private val View.txt7 get() = findViewById<TextView>(R.id.txt7)
private val View.txt8 get() = findViewById<TextView>(R.id.txt8)
private val View.txt9 get() = findViewById<TextView>(R.id.txt9)
private val View.button12_btn_edit get() = findViewById<Button>(R.id.button12_btn_edit)
private val View.button12_btn2 get() = findViewById<Button>(R.id.button12_btn2)

class Act_LIst_Product_Return_Factor: BaseAvtivity() {
    // Declared and null-checked in Dia_Edit but not assigned anywhere in this class.
    var Temp_selected: ArrayList<ReturnFactor>? =null
    // The chosen return lines: replaced in onCreate by the "data_selected" extra, changed by
    // Dia_Edit's confirm and by handleClick, read by Check_Items_Fab and sent back by the fab
    // under "Data".
    var Temp_selected_2: ArrayList<ReturnFactor>? =null
    // The full line list from the "data_main" extra; after onCreate normalises it and merges the
    // chosen lines into it, the same list becomes the adapter's datasourc.
    var Datamain: ArrayList<ReturnFactor>? =null
    // Created in onCreate with an empty list and then given Datamain; Dia_Edit reads and writes
    // the row at the clicked position through its datasourc.
    var ad : adapter_item_77_list?=null
    // Opens the return dialog for line s at adapter position i: it prefills the counts and totals,
    // keeps totals current through two text watchers, and on confirm validates, writes into the
    // adapter row and syncs Temp_selected_2. The seven floats below are shared by the watchers,
    // the initial calculation and the confirm click, and confirm saves whatever values they last
    // held.
    fun Dia_Edit(s: ReturnFactor,i:Int){
        Log.i("dfvsdvswdv",s.toString())

        var tamamshode = 0F
        var bahaykol  = 0F
        var maliat  = 0F
        var takhfif  = 0F
        var retporomotion  = 0F
        var rettafifhajmi  = 0F
        var unit  = 0F

                        // With setCancelable(false) neither the back key nor an outside touch
                        // closes the dialog; in this method it closes only through the dismiss
                        // calls in the confirm and cancel handlers.
                        var DIA = Dialog(this@Act_LIst_Product_Return_Factor)
                        DIA.setCancelable(false)
                        var dia_view = LayoutInflater.from(this@Act_LIst_Product_Return_Factor).inflate(R.layout.dia_2_edit_barghasht,null,false)
                        DIA.setContentView(dia_view)
                        // The delete button of the shared layout is hidden and disabled, since
                        // this dialog only edits quantities.
                        dia_view.imageButton3_del.visibility = View.INVISIBLE
                        dia_view.imageButton3_del.setEnabled(false)

                        // accepts digits with at most one decimal point
                        fun decimalDigitsInputFilter(): InputFilter = object : InputFilter {
                            // Builds the text as it would read after the edit and keeps the change
                            // (null) only if it is digits with at most one dot; otherwise
                            // returning "" drops the typed input. Example: "12." plus "5" gives
                            // "12.5" and is kept, "1.2" plus "." gives "1.2." and is dropped.
                            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                                val result = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend)
                                return if (Regex("^[0-9]*\\.?[0-9]*$").matches(result)) null else ""
                            }
                        }

                        // The template turns a null mohva into "null", which is not "1", so such a
                        // line gets the whole-number input types; only mohva "1" gets the decimal
                        // filter on edt_1_edit.
                        if("${s.mohva}" != "1"){
                            dia_view.edt_1_edit.setClickable(true)
                            dia_view.edt_1_edit.setEnabled(true)
                            dia_view.edt_1_edit.setInputType(InputType.TYPE_CLASS_NUMBER)
                            dia_view.edt_2_edit.setInputType(InputType.TYPE_CLASS_NUMBER)


                        }else{
                            var FILTER =  decimalDigitsInputFilter()
                            dia_view.edt_1_edit.filters = arrayOf<InputFilter>(FILTER)

                        }
                        DIA.window?.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT)
                        DIA.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // Clearing these two window flags lets the dialog's EditTexts take focus
                        // and receive the soft keyboard.
                        DIA.window?.clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        );
                        // The block is labelled so the early return for a line without stored
                        // return counts leaves only this block and the dialog setup after it still
                        // runs.
                        run TEST2@{

                            if (!s.desc.isNullOrBlank()) {
                                dia_view.edt_1_edit2.setText("${s.desc}")
                            }

                            // Fires after every change to edt_1_edit, including the setText calls
                            // further down, so prefilled counts also refresh the shared totals.
                            // Example: kol "24", mohva "12", bahayjoz "1,000", tafif "240",
                            // entries 2 and 3 give total 27, bahaykol 27000, takhfif 240/24*27 =
                            // 270.
                            dia_view.edt_1_edit.addTextChangedListener(afterTextChanged = {
                                // recomputes the return totals from the entered package and piece counts
                                try {
                                    // Separators are stripped before parsing, so "1,200" becomes
                                    // 1200; the result goes into the outer unit, which only this
                                    // watcher sets.
                                    unit = s.kol!!.replace(",","").replace("٬","").replace("/","").toFloat()
                                    // A blank field counts as 0, so typing only pieces still
                                    // yields a total.
                                    val retvahed = if (it.isNullOrBlank()) 0F else it.toString().toFloat()
                                    val retjoz = if (dia_view.edt_2_edit.text.isNullOrBlank()) 0F else dia_view.edt_2_edit.text.toString().toFloat()
                                    // A mohva that does not parse (null gives "null") throws here
                                    // and the empty catch leaves the totals and texts as they
                                    // were; a half-typed "." in either field is dropped in the
                                    // same way.
                                    val total = retvahed * "${s.mohva}".toFloat() + retjoz
                                    bahaykol = "${s.bahayjoz}".replace(",","").replace("٬","").toFloat() * total
                                    // The stored discount, promotion and tax amounts are divided
                                    // by kol to get a per-unit share and then scaled by the
                                    // returned quantity total.
                                    rettafifhajmi = "${s.tafifHajmi}".toFloat() / unit * total
                                    retporomotion = "${s.poromotion}".toFloat() / unit * total
                                    takhfif = "${s.tafif}".toFloat() / unit * total
                                    maliat = ("${s.avarez}".toFloat() + "${s.tax}".toFloat()) / unit * total
                                    // Net amount: gross price less discount, promotion and
                                    // tafifHajmi share, plus avarez and tax share; the confirm
                                    // click stores this value as tamamshode.
                                    tamamshode = bahaykol - (takhfif + retporomotion + rettafifhajmi) + maliat
                                    // The pattern has no fraction digits, so the texts show whole
                                    // numbers rounded by DecimalFormat's default half-even rule,
                                    // e.g. 1234.6 shows as "1,235".
                                    val formatter = DecimalFormat("###,###,###")
                                    dia_view.txt2.setText(formatter.format(retporomotion.toDouble()))
                                    dia_view.txt3.setText(formatter.format(takhfif.toDouble()))
                                    dia_view.txt4.setText(formatter.format(maliat.toDouble()))
                                    dia_view.txt5.setText(formatter.format(rettafifhajmi.toDouble()))
                                    dia_view.txt6.setText(formatter.format(total.toDouble()))
                                    dia_view.txt7.setText(formatter.format(tamamshode.toDouble()))
                                    dia_view.txt8.setText(formatter.format(bahaykol.toDouble()))
                                } catch (E: Exception) {
                                }
                            })
                            // Same calculation as the edt_1_edit watcher with the roles swapped:
                            // the changed text is the piece count and edt_1_edit is read for the
                            // other count; kol here is local and does not update the outer unit.
                            dia_view.edt_2_edit.addTextChangedListener(afterTextChanged = {
                                // recomputes the return totals from the entered package and piece counts
                                try {
                                    val kol = s.kol!!.replace(",","").replace("٬","").replace("/","").toFloat()
                                    val retvahed = if (dia_view.edt_1_edit.text.isNullOrBlank()) 0F else dia_view.edt_1_edit.text.toString().toFloat()
                                    val retjoz = if (it.isNullOrBlank()) 0F else it.toString().toFloat()
                                    val total = retvahed * "${s.mohva}".toFloat() + retjoz
                                    bahaykol = "${s.bahayjoz}".replace(",","").replace("٬","").toFloat() * total
                                    rettafifhajmi = "${s.tafifHajmi}".toFloat() / kol * total
                                    retporomotion = "${s.poromotion}".toFloat() / kol * total
                                    takhfif = "${s.tafif}".toFloat() / kol * total
                                    maliat = ("${s.avarez}".toFloat() + "${s.tax}".toFloat()) / kol * total
                                    tamamshode = bahaykol - (takhfif + retporomotion + rettafifhajmi) + maliat
                                    val formatter = DecimalFormat("###,###,###")
                                    dia_view.txt2.setText(formatter.format(retporomotion.toDouble()))
                                    dia_view.txt3.setText(formatter.format(takhfif.toDouble()))
                                    dia_view.txt4.setText(formatter.format(maliat.toDouble()))
                                    dia_view.txt5.setText(formatter.format(rettafifhajmi.toDouble()))
                                    dia_view.txt6.setText(formatter.format(total.toDouble()))
                                    dia_view.txt7.setText(formatter.format(tamamshode.toDouble()))
                                    dia_view.txt8.setText(formatter.format(bahaykol.toDouble()))
                                } catch (E: Exception) {
                                }
                            })

                            // A line with no stored return counts shows zeros in every total field
                            // and skips the initial calculation below.
                            if (s.ret_vahed.isNullOrBlank() && s.ret_joz.isNullOrBlank()) {
                                dia_view.txt5.setText("0")
                                dia_view.txt4.setText("0")
                                dia_view.txt3.setText("0")
                                dia_view.txt2.setText("0")
                                dia_view.txt8.setText("0")
                                dia_view.txt7.setText("0")
                                dia_view.txt6.setText("0")
                                return@TEST2
                            }
                            // This local unit and the rettafifhajmi declared just below shadow the
                            // outer variables, so the values computed in this block feed only the
                            // texts; the outer rettafifhajmi and retporomotion change only through
                            // the text watchers.
                            var unit = s.kol!!.replace(",","").replace("٬","").replace("/","").toFloat()
                            var mohva = 0F
                            var rettafifhajmi = 0F
                            var poromotion = 0F
                            var retvahed2 = 0F
                            var retjoz2 = 0F
                            var maliat2 = 0F
                            var rettafifhajmi2 = 0F
                            var unit23 = 0F
                            if (!s.tax.isNullOrBlank()) {
                                try {
                                    // A tax that does not parse is swallowed here and maliat2
                                    // stays 0; the other fields below are parsed without a try.
                                    maliat2 = "${s.tax}".toFloat() / unit
                                }catch (E:Exception){

                                }
                            }
                            //بخشش نقدی
                            if (!s.tafif.isNullOrBlank()) {
                                Log.i("dvsdvsdv","data is"+"${s.tafif}")
                                // At this point takhfif holds the per-unit discount; it is scaled
                                // by the returned quantity further down.
                                takhfif = "${s.tafif}".toFloat() / unit

                            }
                            // بخشش جنسی
                            if (!s.poromotion.isNullOrBlank()) {
                                poromotion = "${s.poromotion}".toFloat() / unit
                            }
                            if (!s.avarez.isNullOrBlank()) {
                                maliat = "${s.avarez}".toFloat() / unit
                            }
                            if (!s.mohva.isNullOrBlank()) {
                                mohva = "${s.mohva}".toFloat()
                            }
                            if (!s.ret_vahed.isNullOrBlank()) {
                                retvahed2 = "${s.ret_vahed}".toFloat()
                            }
                            if (!s.ret_joz.isNullOrBlank()) {
                                retjoz2 = "${s.ret_joz}".toFloat()
                            }
                            if (!s.tafifHajmi.isNullOrBlank()) {
                                rettafifhajmi2 = "${s.tafifHajmi}".toFloat() / unit
                            }
                            // بهای واحد
                            if (!s.bahayjoz.isNullOrBlank()) {
                                unit23 = "${s.bahayjoz}".replace(",","").replace("٬","").toFloat()
                            }
                            // Returned quantity from the stored counts. Example: ret_vahed "1",
                            // ret_joz "4", mohva "12" give 16; with bahayjoz "500" bahaykol
                            // becomes 8000.
                            var mohva2total = retvahed2 * mohva + retjoz2
                            bahaykol = unit23 * mohva2total
                            rettafifhajmi = mohva2total *rettafifhajmi2
                            var retbakhshposhjens = mohva2total * poromotion
                            // These lines write the outer takhfif, maliat, bahaykol and
                            // tamamshode, which confirm saves if no watcher runs afterwards.
                            takhfif = takhfif * mohva2total
                            maliat = (maliat+maliat2 ) * mohva2total
                            tamamshode = bahaykol -(takhfif+retbakhshposhjens+rettafifhajmi) + maliat

                            var num = "###,###,###"
                            val formatter: DecimalFormat = DecimalFormat(num)

                            if ("${retbakhshposhjens}".isNotBlank() && !retbakhshposhjens.equals("0.0") && !retbakhshposhjens.equals("0")){
                                Log.i("vsdvsdv","${retbakhshposhjens}")
                                // toInt truncates toward zero, so any amount between -1 and 1
                                // shows "0" rather than a formatted fraction; the same rule
                                // applies to each total below.
                                if (retbakhshposhjens!!.toInt() == 0) {
                                    Log.i("vsdvsdv","A")

                                    dia_view.txt2.setText("0")

                                }
                                else{
                                    Log.i("vsdvsdv","B")

                                    val yourFormattedString: String = formatter.format(retbakhshposhjens!!.toDouble())
                                    Log.i("vsdvsdv","${retbakhshposhjens!!.toDouble()}")
                                    Log.i("vsdvsdv","0")

                                    dia_view.txt2.setText("${yourFormattedString}")

                                }
                            }else{
                                dia_view.txt2.setText("0")
                            }

                            if ("${takhfif}".isNotBlank() &&  "${takhfif}" != "null" &&  "${takhfif}" != "0.0" && "${takhfif}" != "0" ){

                                if (takhfif!!.toInt() == 0) {

                                    dia_view.txt3.setText("0")

                                }
                                else{

                                    val yourFormattedString: String = formatter.format(takhfif!!.toDouble())
                                    dia_view.txt3.setText("${yourFormattedString}")

                                }
                            }else{
                                dia_view.txt3.setText("0")

                            }

                            // Decides the text of txt6, which shows the returned quantity total.
                            if ("${mohva2total}".isNotBlank() && !takhfif.equals("0.0") && !takhfif.equals("0")){

                                if (mohva2total!!.toInt() == 0) {

                                    dia_view.txt6.setText("0")

                                }
                                else{

                                    dia_view.txt6.setText("${formatter.format(mohva2total!!)}")

                                }
                            }else{
                                dia_view.txt6.setText("0")

                            }

                            if ("${tamamshode}".isNotBlank() ){

                                if (tamamshode!!.toInt() == 0) {

                                    dia_view.txt7.setText("0")

                                }
                                else{

                                    val yourFormattedString: String = formatter.format(tamamshode!!.toDouble())
                                    dia_view.txt7.setText("${yourFormattedString}")

                                }
                            }else{
                                dia_view.txt7.setText("0")

                            }

                            if ("${bahaykol}".isNotBlank() ){

                                if (bahaykol!!.toInt() == 0) {

                                    dia_view.txt8.setText("0")

                                }
                                else{

                                    val yourFormattedString: String = formatter.format(bahaykol!!.toDouble())
                                    dia_view.txt8.setText("${yourFormattedString}")

                                }
                            }else{
                                dia_view.txt8.setText("0")

                            }
                            if ("${unit23}".isNotBlank() ){

                                if (unit23!!.toInt() == 0) {

                                    dia_view.txt9.setText("0")

                                }
                                else{
                                    // Float.toString gives a string such as "1500.0"; a ".0" tail
                                    // is dropped before formatting, while "12.5" keeps its
                                    // fraction for the parse, though the formatter still prints no
                                    // decimals.
                                    var splitword = unit23.toString().split(".")
                                   var value = if (splitword.get(1)!="0"){
                                        "${unit23.toString().replace(",","").replace("٬","")}"
                                    }else{
                                        splitword.get(0)
                                    }.toDouble()
                                    Log.i("dvldllmvd2","${value.toDouble()}")
                                    Log.i("dvldllmvd2","${formatter.format(value)}")
                                    dia_view.txt9.setText("${formatter.format(value)}")

                                }
                            }else{
                                dia_view.txt9.setText("0")

                            }

                            if ("${maliat}".isNotBlank() ){

                                if (maliat!!.toInt() == 0) {

                                    dia_view.txt4.setText("0")

                                }
                                else{

                                    val yourFormattedString: String = formatter.format(maliat!!.toDouble())
                                    dia_view.txt4.setText("${yourFormattedString}")

                                }
                            }else{
                                dia_view.txt4.setText("0")

                            }


                            if ("${rettafifhajmi}".isNotBlank() ){

                                if (rettafifhajmi!!.toInt() == 0) {

                                    dia_view.txt5.setText("0")

                                }
                                else{

                                    val yourFormattedString: String = formatter.format(rettafifhajmi)
                                    dia_view.txt5.setText("${yourFormattedString}")

                                }
                            }else{
                                dia_view.txt5.setText("0")

                            }

                        }
                        // Together with the requestFocus after show, this asks for the soft
                        // keyboard as soon as the dialog opens.
                        DIA.window?.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        )

                        // Heading built from naka and mohva.
                        dia_view.textView2.text = "${s.naka} - ${s.mohva} عددی "
                        // The sold count vahed is shown with its unit vahsang; a ".0" tail is
                        // dropped, so "3.0" shows as "3" and "2.5" stays as it is.
                        if ("${s.vahed}" != "0.0" && "${s.vahed}" != "0"
                        ){
                            if (s.vahed!!.contains(".")){
                                var data3 = "${s.vahed}".split(".")
                                if(data3.get(1) == "0"){
                                    dia_view.textView26.text = "${data3.get(0)} ( ${s.vahsang}) "

                                }else{
                                    dia_view.textView26.text = "${s.vahed}  ( ${s.vahsang}) "
                                }
                            }else{
                                dia_view.textView26.text = "${s.vahed}  ( ${s.vahsang}) "
                            }
                        }
                        // Prefills the stored returned count the same way; setText here fires the
                        // edt_1_edit watcher added above, which recomputes the outer totals from
                        // this value.
                        if (s.ret_vahed != null && "${s.ret_vahed}" != "0.0" && "${s.ret_vahed}" != "0"
                        ){
                            if (s.ret_vahed!!.contains(".")){
                                var data3 = "${s.ret_vahed}".split(".")
                                if(data3.get(1) == "0"){
                                    dia_view.edt_1_edit.setText("${data3.get(0)}")

                                }else{
                                    dia_view.edt_1_edit.setText("${s.ret_vahed}")
                                }
                            }else{
                                dia_view.edt_1_edit.setText("${s.ret_vahed}" )
                            }
                        }

                        kotlin.run {
                            try {
                                // mohva above 1 enables the piece field; a mohva that is not a
                                // whole number, or null, throws and the empty catch leaves the
                                // enabled states unchanged.
                                if (s.mohva.toString().toInt() > 1) {
                                    dia_view.textView64.setEnabled(true)
                                    dia_view.edt_2_edit.setEnabled(true)
                                }
                            } catch (E: Exception) {
                            }
                        }
                        // Shows the sold piece count joz when it is not zero.
                        if ("${s.joz}" != "0" && "${s.joz}" != "0.0"){
                                dia_view.textView64.text = "${s.joz}"
                                dia_view.textView64.setEnabled(true)
                        }

                        // A null ret_joz is skipped. A nonzero stored piece count prefills
                        // edt_2_edit and enables it.
                        if (s.ret_joz != null && s.ret_joz != "0" && s.ret_joz != "0.0"){
                            // This setText fires the edt_2_edit watcher as well, so the shared
                            // totals reflect both stored counts before the user types.
                            dia_view.edt_2_edit.setText("${s.ret_joz}")
                            dia_view.edt_2_edit.setEnabled(true)
                        }
                        var num = "###,###,###"
                        val formatter: DecimalFormat = DecimalFormat(num)

                        // Stored edited totals from an earlier confirm replace the freshly
                        // computed texts when they are not "0" or "0.0"; a blank value shows "0".
                        // Only the texts change here, not the shared variables.
                        if ("${s.tamamshode}" != "0" && "${s.tamamshode}" != "0.0" ){
                            if ("${s.tamamshode}".isNotBlank() && "${s.tamamshode}" != "0.0"  &&  "${s.tamamshode}" != "0" ){
                                if ("${s.tamamshode}" == "0")
                                    dia_view.txt7.setText("0")
                                else{
                                    dia_view.txt7.setText("${formatter.format(s.tamamshode!!.toDouble())}")
                                }
                            }else{
                                dia_view.txt7.setText("0")

                            }
                        }
                        if ("${s.bahaykoledit}" != "0" && "${s.bahaykoledit}" != "0.0"
                            && "${s.bahaykoledit}" != "0" && "${s.bahaykoledit}" != "0.0"){
                            if ("${s.bahaykoledit}".isNotBlank() && "${s.bahaykoledit}" != "0.0"  &&  "${s.bahaykoledit}" != "0" ){
                                if ("${s.bahaykoledit}" == "0")
                                    dia_view.txt8.setText("0")
                                else{
                                    dia_view.txt8.setText("${formatter.format(s.bahaykoledit!!.toDouble())}")
                                }
                            }else{
                                dia_view.txt8.setText("0")

                            }}
                        if ("${s.takhfifedit}" != "0" && "${s.takhfifedit}" != "0.0"
                            && "${s.takhfifedit}" != "0" && "${s.takhfifedit}" != "0.0"
                        ){
                            if ("${s.takhfifedit}".isNotBlank() && "${s.takhfifedit}" != "0.0"  &&  "${s.takhfifedit}" != "0" ){
                                if ("${s.takhfifedit}" == "0")
                                    dia_view.txt3.setText("0")
                                else{
                                    dia_view.txt3.setText("${formatter.format(s.takhfifedit!!.toDouble())}")
                                }
                            }else{
                                dia_view.txt3.setText("0")

                            }
                        }
                        if ("${s.maliatkoledit}" != "0" && "${s.maliatkoledit}" != "0.0"
                            && "${s.maliatkoledit}" != "0" && "${s.maliatkoledit}" != "0.0"){
                            if ("${s.maliatkoledit}".isNotBlank() && "${s.maliatkoledit}" != "0.0"  &&  "${s.maliatkoledit}" != "0" ){
                                if ("${s.maliatkoledit}" == "0")
                                    dia_view.txt4.setText("0")
                                else{
                                    dia_view.txt4.setText("${formatter.format(s.maliatkoledit!!.toDouble())}")
                                }
                            }else{
                                dia_view.txt4.setText("0")

                            }
                        }

                        // Confirm runs its checks in order and stops at the first failing one with
                        // a toast: at least one count entered, allowed characters, leading zero or
                        // dot, returned amount within sold amount, pieces below mohva. Only after
                        // every check passes is the row written and the dialog closed.
                        dia_view.button12_btn_edit.setOnClickListener {

                            if (dia_view.edt_1_edit.text.isNullOrBlank() && dia_view.edt_2_edit.text.isNullOrBlank()) {
                                Toast.makeText(
                                    this@Act_LIst_Product_Return_Factor,
                                    "مقدار را وارد کنید",
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                            if (dia_view.edt_1_edit.text.toString().isNotBlank()) {
                                var regex: Regex? = null
                                // Only a line with mohva "1" may carry a fractional count in
                                // edt_1_edit; other lines need whole numbers.
                                if (s.mohva == "1") {
                                    regex = Regex("^[0-9.]+$")
                                } else {
                                    regex = Regex("^[0-9]+$")
                                }
                                if (regex.matches(dia_view.edt_1_edit.text.toString()) == false) {
                                    Toast.makeText(
                                        this@Act_LIst_Product_Return_Factor,
                                        "از کارکتر های غیر مجاز استفاده شده است",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                // Rejects input such as "1.2.3", which the character regex alone
                                // lets through.
                                if (dia_view.edt_1_edit.text.count { A -> A == '.' } > 1) {
                                    Toast.makeText(
                                        this@Act_LIst_Product_Return_Factor,
                                        "بیشتر از یک نقطه استفاده شده است",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                            }
                            if (dia_view.edt_2_edit.text.toString().isNotBlank()) {
                                var regex = Regex("^[0-9]+$")
                                if (regex.matches(dia_view.edt_2_edit.text.toString()) == false) {
                                    Toast.makeText(
                                        this@Act_LIst_Product_Return_Factor,
                                        "از کارکتر های غیر مجاز استفاده شده است",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                if (dia_view.edt_2_edit.text.count { A -> A == '.' } > 1) {
                                    Toast.makeText(
                                        this@Act_LIst_Product_Return_Factor,
                                        "بیشتر از یک نقطه استفاده شده است",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                            }



                            // For mohva other than "1" a leading "0" is refused in either field,
                            // so "05" and a lone "0" both fail here.
                            if (s.mohva != "1") {
                                if (dia_view.edt_1_edit.text.startsWith("0")) {
                                    Toast.makeText(
                                        this@Act_LIst_Product_Return_Factor,
                                        "مقدار وارد شده اشتباه است",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                if (dia_view.edt_1_edit.text.startsWith(".")) {
                                    Toast.makeText(
                                        this@Act_LIst_Product_Return_Factor,
                                        "مقدار وارد شده اشتباه است",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                if (dia_view.edt_2_edit.text.startsWith("0")) {
                                    Toast.makeText(
                                        this@Act_LIst_Product_Return_Factor,
                                        "مقدار وارد شده اشتباه است",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                                if (dia_view.edt_2_edit.text.startsWith(".")) {
                                    Toast.makeText(
                                        this@Act_LIst_Product_Return_Factor,
                                        "مقدار وارد شده اشتباه است",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                            }

                            if (dia_view.edt_1_edit.text.startsWith(".") || dia_view.edt_2_edit.text.startsWith(".")) {
                                Toast.makeText(
                                    this@Act_LIst_Product_Return_Factor,
                                    "مقدار وارد شده اشتباه است",
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                            kotlin.run {
                                // A typed piece count of "0" is refused when the stored ret_joz is
                                // "0", "0.0" or blank; a null ret_joz renders as "null" and does
                                // not count as blank here.
                                if ("${s.ret_joz}" == "0" || "${s.ret_joz}" == "0.0" || "${s.ret_joz}".isNullOrBlank()) {
                                    if (dia_view.edt_2_edit.text.toString() == "0") {
                                        Toast.makeText(
                                            this@Act_LIst_Product_Return_Factor,
                                            "جز اشتباه وارد شده",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        return@setOnClickListener
                                    }
                                }
                            }


                            // The row is taken from the adapter's list at i; when the adapter or
                            // its list is null, dataitem is null and the later ?. writes are
                            // skipped.
                            var dataitem = if (ad!=null && ad!!.datasourc != null)
                                ad!!.datasourc!!.get(i)
                            else null
                            var temp_j = 0
                            var temp_b = 0F
                            if (dia_view.edt_2_edit.text.toString().isNotBlank()) {
                                temp_j = dia_view.edt_2_edit.text.toString().toInt()
                            }
                            if (dia_view.edt_1_edit.text.toString().isNotBlank()) {
                                temp_b = dia_view.edt_1_edit.text.toString().toFloat()
                            }

                            // With mohva "1" the first count must be nonzero on its own; otherwise
                            // it is enough that either count is nonzero.
                            if (s.mohva == "1") {
                                if (temp_b == 0F) {
                                    Toast.makeText(
                                        this@Act_LIst_Product_Return_Factor,
                                        "اطلاعات ورودی اشتباه است",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                            } else {
                                if (temp_b == 0F && temp_j == 0) {
                                    Toast.makeText(
                                        this@Act_LIst_Product_Return_Factor,
                                        "اطلاعات ورودی اشتباه است",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }
                            }

                            try {

                                // A "/" in vahed is read as a decimal point, so "2/5" parses as
                                // 2.5; a blank vahed counts as 0.
                                var get_base =
                                    if (!s.vahed.isNullOrBlank()) {
                                        "${s.vahed}".replace("/", ".").toFloat()



                                    } else 0F
                                var temp_c_j = 0F
                                var temp_b_b = 0F
                                var temp_b_b2 = 0F

                                if (!s.joz.isNullOrBlank()) {
                                    temp_c_j = s.joz!!.toFloat()

                                }

                                // Sold amount versus returned amount, both as mohva times count
                                // plus pieces. Example: mohva 12, vahed "2", joz "5" give 29;
                                // entering 2 and 6 gives 30, which is refused.
                                temp_b_b = "${s.mohva}".toFloat() * get_base + temp_c_j

                                temp_b_b2 = "${s.mohva}".toFloat() * temp_b + temp_j


                                if (temp_b_b2 > temp_b_b) {
                                    Toast.makeText(
                                        this@Act_LIst_Product_Return_Factor,
                                        "تعداد برگشتی بیشتر از تعداد فروش است",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@setOnClickListener
                                }

                                if (dia_view.edt_2_edit.text.toString().isNotBlank()) {
                                    // The piece count must stay below the row's mohva, e.g. with
                                    // mohva 12 a count of 12 is refused and 11 is kept. A null
                                    // dataitem throws here and the catch shows the input-error
                                    // toast instead.
                                    if (dia_view.edt_2_edit.text.toString().toInt() >= dataitem!!.mohva!!.toInt()) {
                                        Toast.makeText(
                                            this@Act_LIst_Product_Return_Factor,
                                            "تعداد جز نباید بیشتر از محتوی باشد",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        return@setOnClickListener
                                    }
                                    // Parsing and printing again stores the piece count without a
                                    // sign or leading zeros.
                                    dataitem!!.ret_joz =
                                        dia_view.edt_2_edit.text.toString().toInt().toString()
                                } else if (dataitem != null) {
                                    dataitem.ret_joz = "0"
                                }
                                // Stored as a Float string, so an entry of 2 is saved as "2.0".
                                dataitem?.ret_vahed = temp_b.toString()


                            } catch (E: Exception) {
                                Log.i("Sv", "${E.message}")
                                Toast.makeText(
                                    this@Act_LIst_Product_Return_Factor,
                                    "اطلاعات ورودی اشتباه است",
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }


                            // The totals saved below are the outer values as last set by the
                            // watchers or by the initial calculation; the desc field is cleared
                            // when the note field is empty.
                            Log.i("Dvsdv", "${bahaykol}")
                            dataitem?.tamamshode = tamamshode.toString()
                            if (dia_view.edt_1_edit2.text.toString().isNotBlank()) {
                                dataitem?.desc = dia_view.edt_1_edit2.text.toString()

                            } else {
                                dataitem?.desc = ""

                            }
                            dataitem?.poromotionret = retporomotion.toString()
                            dataitem?.tafifHajmiret = rettafifhajmi.toString()
                            dataitem?.tamamshode = tamamshode.toString()
                            dataitem?.bahaykoledit = bahaykol.toString()
                            dataitem?.takhfifedit = takhfif.toString()
                            dataitem?.maliatkoledit = maliat.toString()
                            // ret_kol is mohva times ret_vahed plus ret_joz, e.g. "2.0", "3" and
                            // "12" give "27.0"; any parse failure leaves ret_kol as it was.
                            kotlin.run {
                                try {

                                    var a =
                                        "${dataitem!!.ret_vahed.toString()}".toFloat()
                                    var b =
                                        dataitem!!.ret_joz!!.toFloat()
                                    var c =
                                        dataitem!!.mohva!!.toFloat()
                                    dataitem!!.ret_kol = "${c * a + b}"
                                } catch (E: Exception) {

                                }
                            }
                            // Writes the row back at the same position and redraws only that item
                            // before the dialog closes.
                            ad?.datasourc?.set(i, dataitem!!)

                            if (ad!=null)
                                ad!!.notifyItemChanged(i)
                            DIA.dismiss()
                            var top = ReturnFactor()


                            if (("${s.ret_vahed}" != "0.0" || "${s.ret_vahed}" != "0") && ("${s.ret_joz}" != "0.0" || "${s.ret_joz}" != "0")
                            ) {
                                var i1 = 0

                                var c_get = false
                                Log.i("sdvmsdvsd","A")
                                // Looks for the chosen entry with the same shka and rdf; when
                                // several match, the last index wins. Since onCreate put
                                // Temp_selected_2's objects into Datamain, the match can be the
                                // very object that dataitem refers to.
                                Temp_selected_2?.forEachIndexed{ position_, it ->
                                    Log.i("efWEFRAGATE","${it.shka}")
                                    Log.i("efWEFRAGATE","${s.shka}")

                                    if (it.shka == s.shka) {
                                        if (it.rdf == s.rdf) {

                                            Log.i("efWEFRAGATE","C")

                                            top = it
                                            c_get = true
                                            i1 = position_
                                        }
                                    }
                                }

                                // A found entry is removed when edt_1_edit reads "0", otherwise
                                // marked active with the new counts and put back at its index; a
                                // line not yet chosen is marked active and inserted at the front.
                                if (c_get){
                                    if (dia_view.edt_1_edit.text.toString()== "0" || (dia_view.edt_1_edit.text.toString() == "0.0" && dia_view.edt_2_edit.text.equals("0")))
                                    {
                                        Log.i("sdvssscdvms","A")

                                        Temp_selected_2?.removeAt(i1)
                                    }
                                    else{
                                        Log.i("sdvssscdvms","B")


                                        if (Temp_selected!=null)
                                        Temp_selected!!.get(i1)
                                        top.activerow = "1"
                                        top.ret_vahed = "${dataitem?.ret_vahed}"
                                        top.ret_joz = "${dataitem?.ret_joz}"
                                        if (Temp_selected_2!=null)
                                            Temp_selected_2!!.set(i1,top)

                                    }


                                }else{
                                    Log.i("sdlvlamsdvadv","B")


                                    s.activerow = "1"
                                    s.ret_joz = "${dataitem?.ret_joz}"
                                    s.ret_vahed = "${dataitem?.ret_vahed}"
                                    if (Temp_selected_2!=null)
                                        Temp_selected_2!!.add(0, s)

                                    Log.i(
                                        "tiopyerptyteyiscsc33",
                                        "${Temp_selected_2?.size}"
                                    )
                                }

                                Log.i(
                                    "tiopyerptyteyiscsc22",
                                    "${Temp_selected_2?.size}"
                                )


                            }
                              Log.i("tiopyerptyteyiscsc","${Temp_selected_2?.size}")
                                if (Temp_selected_2!= null){
                                    Log.i("tiopyerptyteyiscsc","1342")

                                    // Refreshes the floating button from the new size of
                                    // Temp_selected_2.
                                    Check_Items_Fab()

                                }else{

                                    Log.i("tiopyerptyteyiscsc","${2}")


                                    Check_Items_Fab()

                                }

                            Hide_keyborad(dia_view.edt_1_edit)
                            Hide_keyborad(dia_view.edt_2_edit)

                        }


                        // Cancel closes the dialog without touching the adapter row or
                        // Temp_selected_2, though the watchers may already have changed the shared
                        // totals.
                        dia_view.button12_btn2.setOnClickListener {
                            Hide_keyborad(dia_view.edt_1_edit)
                            Hide_keyborad(dia_view.edt_2_edit)
                            DIA.dismiss()



                            if (Temp_selected!= null){
                                Check_Items_Fab()

                            }else{
                                Check_Items_Fab()

                            }

                        }

                        DIA.setContentView(dia_view)
                        DIA.window?.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT)
                        DIA.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // The dialog is shown before focus is requested, so edt_1_edit gets focus
                        // once the window is attached.
                        DIA.show()
                        dia_view.edt_1_edit.requestFocus()

    }
    // Needs Temp_selected_2 to be non-null, since the !! throws otherwise. With any entries the
    // fab is enabled and faded to full opacity over 1000 ms; with none it is disabled and faded
    // out, so the list cannot be returned empty.
    fun Check_Items_Fab(){



        Temp_selected_2!!.apply {
            if (size > 0){
                  Log.i("yrwwyrw","A")
                Log.i("yrwwyrw","B")

                findViewById<FloatingActionButton>(R.id.fab_listpro2scc).setEnabled(true)
                    findViewById<FloatingActionButton>(R.id.fab_listpro2scc).animate().alpha(1.0F).setDuration(1000).start()

            }
            else {
                Log.i("yrwwyrw","E")
                findViewById<FloatingActionButton>(R.id.fab_listpro2scc).setEnabled(false)
                findViewById<FloatingActionButton>(R.id.fab_listpro2scc).animate().alpha(0.0F).setDuration(1000).start()

            }
        }
    }


    // Expects both extras as ArrayList<ReturnFactor>; a missing or wrongly typed extra makes the
    // casts below throw. The order matters: the list is normalised, the chosen lines are merged
    // in, and only then is the adapter given its data.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_list_product_return_factor)
        Temp_selected_2 = ArrayList<ReturnFactor>()
        var v = intent?.getSerializableExtra("data_selected") as ArrayList<ReturnFactor>
        Temp_selected_2 = v

        Datamain  = intent?.getSerializableExtra("data_main") as ArrayList<ReturnFactor>

        // The adapter starts empty and receives Datamain further down; a row click hands the row
        // and its position to Dia_Edit.
        ad  = adapter_item_77_list(this, ArrayList())
        ad!!.Clicl(object : adapter_item_77_list.data {
            override fun Run( position: Int,da:ReturnFactor) {
                Log.i("sfvjmsgvsdfgv","A")
                Dia_Edit(da,position)
            }
        })
        findViewById<RecyclerView>(R.id.recy_itembargashtforush).adapter = ad
        findViewById<ImageView>(R.id.imageView4).visibility = View.GONE
        findViewById<ImageView>(R.id.imageView14).visibility = View.GONE
        findViewById<ImageView>(R.id.imageView25).visibility = View.GONE
        findViewById<TextView>(R.id.textView16).setText("برگشت از فاکتور")

            findViewById<ImageView>(R.id.imageView3).setOnClickListener {
                    finish()

            }
        // Returns the chosen lines to the caller under "Data" with RESULT_OK; Check_Items_Fab
        // keeps this button disabled while the list is empty.
        findViewById<FloatingActionButton>(R.id.fab_listpro2scc).setOnClickListener {
            Log.i("sdvhsdvsadvj","${Temp_selected_2?.size}")
            var i = Intent()
            i.putExtra(
                "Data",
                Temp_selected_2 as Serializable?
            )
            setResult(Activity.RESULT_OK,i)
            finish()
        }
        // Discount, volume discount, promotion, avarez and tax are set to "0" when null, blank or
        // the literal "null", so Dia_Edit's toFloat calls on these fields get a number. Objects
        // from Temp_selected_2 that replace rows below do not go through this step.
        Datamain!!.forEachIndexed { index_, v ->
            var data12 =v

            if (data12.tafif.isNullOrBlank() || data12.tafif == null || data12.tafif == "null" || data12.tafif!!.isEmpty()) {
                data12.tafif = "0"
            }
            if (data12.tafifHajmi.isNullOrBlank() || data12.tafifHajmi == null || data12.tafifHajmi == "null" || data12.tafifHajmi!!.isEmpty()) {
                data12.tafifHajmi = "0"
            }
            if (data12.poromotion.isNullOrBlank() || data12.poromotion == null || data12.poromotion == "null" || data12.poromotion!!.isEmpty()) {
                data12.poromotion = "0"
            }
            if (data12.avarez.isNullOrBlank() || data12.avarez == null || data12.avarez == "null" || data12.avarez!!.isEmpty()) {
                data12.avarez = "0"
            }
            if (data12.tax.isNullOrBlank() || data12.tax == null || data12.tax == "null" || data12.tax!!.isEmpty()) {
                data12.tax = "0"
            }
            Datamain!!.set(index_,data12)

        }
        // Each chosen line replaces the first Datamain row with equal shka and rdf; both are
        // compared as templates, so two null values count as equal, and a chosen line without a
        // match is not added.
        Temp_selected_2!!.forEachIndexed { index_, v ->
            for ((index_2, v1) in Datamain!!.withIndex()) {

                if ("${v.shka}" == "${v1.shka}") {
                    if ("${v.rdf}" == "${v1.rdf}") {
                        Datamain!!.set(index_2,v)
                        break
                    }
                }
            }

        }

        // The adapter gets Datamain itself, so row edits in Dia_Edit change the same objects that
        // this list holds.
        ad!!.datasourc  = Datamain!!
        ad!!.notifyDataSetChanged()
        Check_Items_Fab()
    }

    companion object {
        /**
         * The confirm click of the return dialog in the form ReturnFactorClickListener hands on: the
         * dialog's view, the line and its position, the totals its text watchers keep, the dialog.
         * The rules are those of the confirm button in Dia_Edit: a quantity is needed, the return
         * may not pass what was sold and the pieces stay below the content (mohva).
         */
        @JvmStatic
        fun handleClick(
            viewRef: Ref.ObjectRef<View>, activity: Act_LIst_Product_Return_Factor, factor: ReturnFactor,
            position: Int, retPriceJoz: Ref.FloatRef, bahaykol: Ref.FloatRef, retTafifHajmiKol: Ref.FloatRef,
            retPromotion: Ref.FloatRef, takhfifKol: Ref.FloatRef, avarezmaliatKol: Ref.FloatRef,
            dialog: Ref.ObjectRef<*>, view: View
        ) {
            // The dialog view comes out of the reference; the same field checks as Dia_Edit's
            // confirm follow, and blank fields count as 0.
            val dia_view = viewRef.element
            if (dia_view.edt_1_edit.text.isNullOrBlank() && dia_view.edt_2_edit.text.isNullOrBlank()) {
                Toast.makeText(activity, "مقدار را وارد کنید", Toast.LENGTH_SHORT).show()
                return
            }
            val vah = if (dia_view.edt_1_edit.text.isNullOrBlank()) 0F else dia_view.edt_1_edit.text.toString().toFloat()
            val joz = if (dia_view.edt_2_edit.text.isNullOrBlank()) 0 else dia_view.edt_2_edit.text.toString().toInt()
            val mohva = "${factor.mohva}".toFloat()
            // Sold amount as mohva times vahed plus joz, with "/" in vahed read as a decimal
            // point; e.g. mohva 12, vahed "2/5" and joz "0" give 30.
            val sold = mohva * (if (factor.vahed.isNullOrBlank()) 0F else "${factor.vahed}".replace("/", ".").toFloat()) +
                    (if (factor.joz.isNullOrBlank()) 0F else "${factor.joz}".toFloat())
            // Example: with 30 sold, entering 2 and 7 gives 31 and is refused.
            if (mohva * vah + joz > sold) {
                Toast.makeText(activity, "تعداد برگشتی بیشتر از تعداد فروش است", Toast.LENGTH_SHORT).show()
                return
            }
            // Pieces must stay below mohva, so with mohva 1 only a piece count of 0 passes.
            if (joz >= mohva) {
                Toast.makeText(activity, "تعداد جز نباید بیشتر از محتوی باشد", Toast.LENGTH_SHORT).show()
                return
            }
            // The counts and totals are written into factor itself; tamamshode is recomputed from
            // the referenced totals with the same formula the text watchers use.
            factor.activerow = "1"
            factor.ret_vahed = vah.toString()
            factor.ret_joz = joz.toString()
            factor.ret_kol = "${mohva * vah + joz}"
            factor.desc = dia_view.edt_1_edit2.text.toString()
            factor.bahaykoledit = bahaykol.element.toString()
            factor.takhfifedit = takhfifKol.element.toString()
            factor.poromotionret = retPromotion.element.toString()
            factor.tafifHajmiret = retTafifHajmiKol.element.toString()
            factor.maliatkoledit = avarezmaliatKol.element.toString()
            factor.tamamshode = "${bahaykol.element - (takhfifKol.element + retPromotion.element + retTafifHajmiKol.element) + avarezmaliatKol.element}"
            // The adapter row at position is replaced and redrawn; when the adapter or its list is
            // null both calls are skipped.
            activity.ad?.datasourc?.set(position, factor)
            activity.ad?.notifyItemChanged(position)
            // The first chosen entry with the same shka and rdf is replaced, otherwise factor goes
            // to the front; a null Temp_selected_2 makes the !! throw before the dialog is
            // dismissed.
            val at = activity.Temp_selected_2!!.indexOfFirst { it.shka == factor.shka && it.rdf == factor.rdf }
            if (at >= 0) activity.Temp_selected_2!![at] = factor else activity.Temp_selected_2!!.add(0, factor)
            // The floating button is refreshed before the dialog held in the reference is cast to
            // Dialog and dismissed.
            activity.Check_Items_Fab()
            (dialog.element as Dialog).dismiss()
        }
    }
}
