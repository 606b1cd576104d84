/*
 * Does the same save as the Baidu-based thread, but takes coordinates from an Android Location
 * held in a Ref.ObjectRef. Product rows for activity.shomare are rewritten from the adapter's
 * DataList. A ReturnCustomer with activeSanad false is deleted and reinserted. The UI thread then
 * closes the dialog and finishes with an "A" result. No location updates are stopped here.
 */
package com.example.atirantozee

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.widget.EditText
import com.example.atirantozee.Tables.Products_Customer
import com.example.atirantozee.Tables.ReturnCustomer
import kotlin.jvm.internal.Ref

/**
 * location2 is a mutable holder, so the Location used is whatever element holds when run reaches
 * the lat/lng lines, not when the thread was built.
 */
class LastLocation2SecondThread (private val activity: Act_Produts, private val location2: Ref.ObjectRef<Location>) : Thread()
{
    override fun run()
    {
        try {

            //رفرش کالاهای فاکتور برای ذخیره رفرنس جاری
            activity.database?.ProductCustomerDao_A()
                ?.DelById(activity.shomare)

            activity.adapter?.DataList?.forEach { items ->
                // انتقال آیتم های جاری به جدول کالاهای مشتری
                activity.database?.ProductCustomerDao_A()?.Inser_ProductDao(
                    Products_Customer().apply {
                        active = true
                        isSelectedCustomer = true
                        activeSanad = false
                        numberFact = activity.shomare
                        activeKala = items.activeKala
                        coka = items.coka
                        iddatabase = items.iddatabase
                        joz = items.joz
                        vah = items.vah
                        mohVah = items.mohVah
                        kol = items.kol
                        naka = items.naka
                        shka = items.shka
                        typeId = items.typeId
                        group_rdf = items.group_rdf
                        desc = items.desc
                        vahSanj = items.vahSanj
                    }
                )
            }

            //ثبت کنسلی مشتری فاکتور
            val returnCustomer = ReturnCustomer()
            returnCustomer.activeSanad = false

            // Blank or whitespace-only input is saved as an empty string.
            returnCustomer.desc = if (activity.findViewById<EditText>(R.id.edtdescreturncustomer).text.isNullOrBlank())
                ""
            else
                activity.findViewById<EditText>(R.id.edtdescreturncustomer).text.toString()

            returnCustomer.lat = location2.element.latitude.toString()
            returnCustomer.lng = location2.element.longitude.toString()
            returnCustomer.numberfactor = activity.shomare

            activity.database?.ReturnCustomerDao_A()
                ?.DelById(activity.shomare)

            activity.database?.ReturnCustomerDao_A()
                ?.Inser_ReturnCustomerDao(returnCustomer)

            // The result is set before finish so the caller gets RESULT_OK with Tr "A".
            activity.runOnUiThread {
                val returnIntent = Intent()
                returnIntent.putExtra("Tr", "A")

                activity.Dial_Close()
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }

        } catch (e: InterruptedException) {
            // On interruption the dialog is closed, but no result is set and the activity stays
            // open; other exceptions are not caught.
            e.printStackTrace()

            activity.Dial_Close()
        }
    }
}
