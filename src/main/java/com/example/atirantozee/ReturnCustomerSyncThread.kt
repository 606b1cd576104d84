/*
 * Replaces the stored products and return-customer record for one factor number away from the UI
 * thread. When that is done, it closes the dialog and calls getLastLocation2 on the UI thread.
 */
package com.example.atirantozee

import com.example.atirantozee.Tables.Products_Customer
import com.example.atirantozee.Tables.ReturnCustomer

internal class ReturnCustomerSyncThread(
    private val factors: Act_ListFactors,
    private val factorNumber: String,
    private val data: ArrayList<Products_Customer>?,
    private val dataReturn: ReturnCustomer,
    private val sig: String,
    private val receiver: String,
    private val desc: String
) : Thread() {
    override fun run() {
        try {

            // Every product row for this number is deleted first, so the inserts below replace
            // rather than add.
            factors.database?.ProductCustomerDao_A()
                ?.DelById(
                    factorNumber
                )
            // A null list skips the loop, so only the delete runs before the UI step.
            data?.forEach {
                factors.database?.ProductCustomerDao_A()
                    ?.Inser_ProductDao(
                        it
                    )

                // Built again for each product, active, with a blank description and the
                // coordinates of dataReturn. Delete-then-insert keeps one record for the number.
                val returnCustomer = ReturnCustomer()
                returnCustomer.activeSanad = true
                returnCustomer.desc = ""
                returnCustomer.lat = dataReturn.lat
                returnCustomer.lng = dataReturn.lng
                returnCustomer.numberfactor = factorNumber

                factors.database?.ReturnCustomerDao_A()
                    ?.DelById(
                        factorNumber
                    )
                factors.database?.ReturnCustomerDao_A()
                    ?.Inser_ReturnCustomerDao(
                        returnCustomer
                    )

            }

            // Database work stays on this thread; dialog and location calls must run on the UI
            // thread.
            factors.runOnUiThread {
                factors.Dial_Close()
                factors.getLastLocation2(factorNumber, sig, receiver, desc)
            }
        } catch (ex: InterruptedException) {
            ex.printStackTrace()
        }
    }
}
