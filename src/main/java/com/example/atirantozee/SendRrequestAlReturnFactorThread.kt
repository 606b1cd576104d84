/*
 * Stores a return invoice the server accepted and moves on to the next pending send. On a worker
 * thread it replaces the invoice's return rows and its return header, which is marked activeSanad,
 * then reads the return-customer record. On the UI thread it shows the sent state and sends that
 * return-customer record if it is still unsent; otherwise it ends the chain with getLastLocation2.
 */
package com.example.atirantozee

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.atirantozee.Tables.Products_Customer
import com.example.atirantozee.Tables.ReturnFactHeader
import com.example.atirantozee.Tables.ReturnFactorDatabase

class SendRrequestAlReturnFactorThread(
    private val activity: Act_Factor,
    private val retlist: ArrayList<ReturnFactorDatabase>?,
    private val retheader: ReturnFactHeader
) : Thread() {
    override fun run() {
        try {
        // Deleting by invoice number first means a repeated run leaves only retlist's rows, not
        // duplicates; a null retlist leaves the invoice with no return rows.
        activity.database?.ReturnFactorDatabaseDao_A()
            ?.DelById(activity.datamain?.shomare.toString())
        if (retlist != null) {
            for (database in retlist) {
                activity.database?.ReturnFactorDatabaseDao_A()
                    ?.Inser_ReturnFactorDatabaseDao(database)

            }
        }
        // Set before the insert so the stored header reads as sent; SendRrequestDaryftThread reads
        // this flag through the same DAO to decide whether to send the return invoice again.
        retheader.activeSanad = true
        activity.database?.DetailFactHeaderDao_A()?.DelById(activity.datamain?.shomare.toString())
        activity.database?.DetailFactHeaderDao_A()?.Inser_DetailFactorDao(retheader)
        val data3 =
            activity.database?.ReturnCustomerDao_A()?.GetReturnCustomerDao(activity.datamain?.shomare.toString())
        activity.runOnUiThread {

            activity.findViewById<ConstraintLayout>(R.id.con_229).visibility = View.VISIBLE
            activity.findViewById<Button>(R.id.button3).visibility = View.GONE
            activity.sendedFact = true
            activity.findViewById<ImageView>(R.id.imageView17_2)
                .setImageResource(R.drawable.ic_baseline_check_24)


            // Only the first return-customer row is checked: one row with activeSanad false
            // triggers Send_Rrequest_Return_Customer, while an empty list or a row already flagged
            // true skips to the location step.
            if (data3!!.size > 0 && !data3[0].activeSanad) {
                val data2 =
                    activity.database?.ProductCustomerDao_A()?.GetDetailFactorDao_3(
                        activity.datamain?.shomare.toString()
                    )
                activity.Send_Rrequest_Return_Customer(
                    data2 as ArrayList<Products_Customer>,
                    data3.get(0)
                )
            } else {
                // Closes the dialog and passes the description field to getLastLocation2 with
                // signa_url, or "" when that field is null or blank.
                activity.runOnUiThread {
                    activity.Dial_Close()
                    if (activity.findViewById<EditText>(R.id.edt_dessc).text == null || activity.findViewById<EditText>(
                            R.id.edt_dessc
                        ).text.isNullOrBlank()
                    ) {
                        activity.getLastLocation2(
                            "", activity.signa_url

                        )
                    } else {
                        activity.getLastLocation2(
                            activity.findViewById<EditText>(
                                R.id.edt_dessc
                            ).text.toString(), activity.signa_url
                        )
                    }
                }
            }
        }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
}
