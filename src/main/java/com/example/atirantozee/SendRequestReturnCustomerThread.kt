/*
 * Replaces the stored return data for the current invoice and then updates the screen to its sent
 * state. On a background thread it clears the invoice's product-customer rows and inserts the
 * given products. For each product it also rewrites a ReturnCustomer built from the customer's
 * coordinates. It then switches to the UI thread to show con_23, hide button10, set sended and
 * show a check icon. Last, it calls getLastLocation2 with the description and signa_url.
 */
package com.example.atirantozee

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.atirantozee.Tables.Products_Customer
import com.example.atirantozee.Tables.ReturnCustomer

internal class SendRequestReturnCustomerThread(private val activity: Act_Factor,private val products: ArrayList<Products_Customer>?,private val customer: ReturnCustomer) : Thread() {
    override fun run() {
        try {
            // The old rows are deleted before the loop, so a repeated send writes the new list
            // instead of adding to the old one.
            activity.database?.ProductCustomerDao_A()?.DelById(activity.datamain?.shomare.toString())
            // A null list skips every insert, and an empty list writes no ReturnCustomer, yet both
            // still reach the UI step below.
            products?.let { list->
                list.forEach { product ->
                    activity.database.let {
                        it?.ProductCustomerDao_A()?.let {
                            it.Inser_ProductDao(product)
                        }
                    }
                    // A fresh ReturnCustomer is built on every pass, each time deleted by invoice
                    // number and then inserted. So three products mean three delete-insert pairs
                    // with identical values.
                    ReturnCustomer().let {returnCustomer->
                        returnCustomer.activeSanad = true
                        returnCustomer.desc = ""
                        returnCustomer.lat = customer.lat
                        returnCustomer.lng = customer.lng
                        returnCustomer.numberfactor = activity.datamain?.shomare.toString()
                        activity.database?.ReturnCustomerDao_A()?.let {
                            // The inner returnCustomer name shadows the outer one, but both refer
                            // to the same object.
                            returnCustomer.let {returnCustomer->
                                it.DelById(activity.datamain?.shomare.toString())
                            }
                        }
                        activity.database?.ReturnCustomerDao_A()?.let {
                            returnCustomer.let { _ ->
                                it.Inser_ReturnCustomerDao(returnCustomer)
                            }
                        }
                    }
                }
            }
            // sended is set here, after the database writes. OnCreateProductsThread reads it to
            // stop opening the product list again.
            activity.runOnUiThread {
                activity.findViewById<ConstraintLayout>(R.id.con_23).visibility = View.VISIBLE
                activity.findViewById<Button>(R.id.button10).visibility = View.GONE
                activity.sended = true
                activity.findViewById<ImageView>(R.id.imageView17).setImageResource(R.drawable.ic_baseline_check_24)
                // A blank description is passed to getLastLocation2 as "", just as
                // NewsSaveFactorThread stores it.
                if (activity.findViewById<EditText>(R.id.edt_dessc).text.isNullOrBlank()) {
                    activity.getLastLocation2("",  activity.signa_url)
                }
                else{
                    activity.getLastLocation2(activity.findViewById<EditText>(R.id.edt_dessc).text.toString(),activity.signa_url)
                }
            }
        } catch (e: InterruptedException) {
            // Only InterruptedException is caught; a database exception ends the thread, and the
            // UI update never runs.
            e.printStackTrace()
        }

    }
}
