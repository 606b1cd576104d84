/*
 * Saves the invoice like the LastLocation2 threads, but with activeSanad true on both the product
 * rows and the ReturnCustomer row. Its coordinates are passed in as strings. After the database
 * work it finishes the activity on the UI thread with RESULT_OK and Tr set to "B".
 */
package com.example.atirantozee

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.example.atirantozee.Tables.Products_Customer
import com.example.atirantozee.Tables.ReturnCustomer

class SendRequestThread(private val activity: Act_Produts, private val lat:String, private val lng:String) : Thread() {
    override fun run() {
        try {
            activity.database?.ProductCustomerDao_A()
                ?.DelById(activity.shomare)
            // The ReturnCustomer delete and insert sit inside this loop, so they run once per
            // item. With 3 items the row is rewritten 3 times, and with a null or empty DataList
            // no return record is written.
            activity.adapter?.DataList?.forEach { items ->
                activity.database?.ProductCustomerDao_A()?.Inser_ProductDao(Products_Customer().apply {
                    active = true
                    isSelectedCustomer = true
                    activeSanad = true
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
                    vahSanj = items.vahSanj
                    desc = items.desc
                })
                activity.database?.ReturnCustomerDao_A()
                    ?.DelById(activity.shomare)
                activity.database?.ReturnCustomerDao_A()
                    ?.Inser_ReturnCustomerDao(ReturnCustomer().apply {
                        activeSanad = true
                        // Whitespace-only text is stored as an empty string.
                        desc = if (activity.findViewById<EditText>(R.id.edtdescreturncustomer).text.isNullOrBlank())
                            ""
                        else
                            activity.findViewById<EditText>(R.id.edtdescreturncustomer).text.toString()
                        // this@SendRequestThread is needed because inside apply a bare lat or lng
                        // would refer to the ReturnCustomer's own fields.
                        this.lat = this@SendRequestThread.lat.toString()
                        this.lng = this@SendRequestThread.lng.toString()
                        numberfactor = activity.shomare
                    })
            }
            activity.runOnUiThread {
                val returnIntent = Intent()
                returnIntent.putExtra("Tr", "B")
                activity.Dial_Close()
                activity.setResult(Activity.RESULT_OK, returnIntent)
                activity.finish()
            }

        } catch (e: InterruptedException) {
            // Only InterruptedException is caught, so other failures skip the finish step.
            e.printStackTrace()
        }
    }
}
