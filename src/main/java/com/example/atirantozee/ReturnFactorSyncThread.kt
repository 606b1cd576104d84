/*
 * Replaces the stored return-factor rows and header for one factor number on a background thread.
 * On the UI thread it then checks the stored return-customer record. If that record is not yet
 * active, it sends the record with its products through Send_Rrequest_Return_Customer. Otherwise
 * it closes the dialog and calls getLastLocation2 directly.
 */
package com.example.atirantozee

import com.example.atirantozee.Tables.Products_Customer
import com.example.atirantozee.Tables.ReturnCustomer
import com.example.atirantozee.Tables.ReturnFactHeader
import com.example.atirantozee.Tables.ReturnFactorDatabase

internal class ReturnFactorSyncThread(
    private val factors: Act_ListFactors,
    private val factorNumber: String,
    private val returnFactors: ArrayList<ReturnFactorDatabase>?,
    private val returnHeader: ReturnFactHeader,
    private val sig: String,
    private val receiver: String,
    private val desc: String
) : Thread() {
    override fun run() {
        try {
            // Delete before insert so rows for this number are replaced, not duplicated.
            factors.database?.ReturnFactorDatabaseDao_A()?.DelById(factorNumber)
            returnFactors?.forEach {
                factors.database?.ReturnFactorDatabaseDao_A()?.Inser_ReturnFactorDatabaseDao(it)
            }

            // The header is marked active before it is stored again.
            returnHeader.activeSanad = true
            factors.database?.DetailFactHeaderDao_A()?.DelById(factorNumber)
            factors.database?.DetailFactHeaderDao_A()?.Inser_DetailFactorDao(returnHeader)
            var data: List<ReturnCustomer>? = null
            // Read here, off the UI thread; the lambda below captures the result.
            data = factors.database?.ReturnCustomerDao_A()?.GetReturnCustomerDao(factorNumber)
            factors.runOnUiThread {
                // Resend the customer return only when it has not been confirmed yet
                if (data?.size!! > 0 && !data[0].activeSanad) {
                    // This product query runs inside the UI-thread block, unlike the reads above.
                    val products =
                        factors.database?.ProductCustomerDao_A()?.GetDetailFactorDao_3(factorNumber)

                    factors.Send_Rrequest_Return_Customer(
                        products as ArrayList<Products_Customer>, data[0], factorNumber,
                        sig,
                        receiver,
                        desc
                    )
                } else {
                    factors.runOnUiThread {
                        factors.Dial_Close()
                        factors.getLastLocation2(factorNumber, sig, receiver, desc)
                    }
                }
            }

        } catch (ex: InterruptedException) {
            ex.printStackTrace()
        }
    }
}
