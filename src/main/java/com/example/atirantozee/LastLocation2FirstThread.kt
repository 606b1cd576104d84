/*
 * Runs off the UI thread to save the current invoice lines and a ReturnCustomer record for
 * activity.shomare, taking coordinates from a Baidu LocationInfo. It first rewrites the product
 * rows from the adapter's DataList. It then deletes and reinserts the ReturnCustomer row for the
 * same number. Last, it posts to the UI thread to stop location updates, close the dialog and
 * finish with an "A" result. All saves go through activity.database, so a null database skips them
 * while the activity still finishes.
 */
package com.example.atirantozee

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.amobilepayment.android.androidposlocationlib.baidu.BaiduLocation
import com.amobilepayment.android.androidposlocationlib.baidu.LocationInfo
import com.example.atirantozee.Tables.Products_Customer
import com.example.atirantozee.Tables.ReturnCustomer

class LastLocation2FirstThread(private val activity: Act_Produts, private val locationInfo: LocationInfo, private val baiduLocation: BaiduLocation) : Thread()
{
    override fun run()
    {
        try {

            //رفرش کالاهای فاکتور برای ذخیره رفرنس جاری
            activity.database?.ProductCustomerDao_A()
                ?.DelById(activity.shomare)

            // A null adapter or DataList writes no product rows. Otherwise each item becomes one
            // row flagged active and selected, with activeSanad false and its other fields copied
            // as they are.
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

            // Whitespace-only text such as "  " counts as blank and is saved as an empty string.
            returnCustomer.desc = if (activity.findViewById<EditText>(R.id.edtdescreturncustomer).text.isNullOrBlank())
                ""
            else
                activity.findViewById<EditText>(R.id.edtdescreturncustomer).text.toString()

            returnCustomer.lat = locationInfo.latitude.toString()
            returnCustomer.lng = locationInfo.longitude.toString()
            returnCustomer.numberfactor = activity.shomare

            activity.database?.ReturnCustomerDao_A()
                ?.DelById(activity.shomare)

            activity.database?.ReturnCustomerDao_A()
                ?.Inser_ReturnCustomerDao(returnCustomer)

            // setResult runs before finish so the caller receives RESULT_OK with Tr set to "A".
            activity.runOnUiThread {
                //لغو موقعیت گیری
                val returnIntent = Intent()
                returnIntent.putExtra("Tr", "A")
                baiduLocation.stopLocation()

                activity.Dial_Close()
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }

        } catch (e: InterruptedException) {
            // Only InterruptedException is caught, so any other exception ends the thread before
            // the UI step and the activity is not finished.
            e.printStackTrace()
        }
    }
}
