package com.example.atirantozee

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.atirantozee.Tables.HeaderDaryaft
import com.example.atirantozee.Tables.ItemsDaryaftCheck
import com.example.atirantozee.Tables.ItemsDaryaftPoses
import com.example.atirantozee.Tables.Products_Customer
import com.example.atirantozee.Tables.ReturnFactorDatabase

/**
 * Replaces the stored receipt (check and POS items plus header) for the current shomare, then
 * starts the next pending send.
 */
class SendRrequestDaryftThread(private val activity: Act_Factor,private val BankSelected:ArrayList<ItemsDaryaftCheck>,private val PosSelected:ArrayList<ItemsDaryaftPoses>,private val header: HeaderDaryaft) : Thread() {
    override fun run() {
        // Only InterruptedException is caught; other exceptions end the thread uncaught.
        try {
        // Old rows are deleted first so the inserts below replace the saved receipt instead of
        // adding duplicates.
        activity.database?.ItemsDaryaftCheckDao_A()
            ?.DelById(activity.datamain?.shomare.toString())
        activity.database?.ItemsDaryaftPosesDao_A()
            ?.DelById(activity.datamain?.shomare.toString())
        for (bank in BankSelected) {
                        activity.database?.ItemsDaryaftCheckDao_A()
                            ?.Inser_ItemsDaryaftCheckDao(bank)
        }

        for (pos in PosSelected) {
                    activity.database?.ItemsDaryaftPosesDao_A()
                        ?.Inser_ItemsDaryaftPosesDao(pos)

        }
                activity.database?.HeaderDaryaftDao_A()
                    ?.DelById(activity.datamain?.shomare.toString())
        // activeSanad is set before the insert so the stored header counts as sent.
        header.activeSanad=true
                activity.database?.HeaderDaryaftDao_A()
                    ?.Inser_HeaderDaryaftDao(header)

                // These queries run on the worker so the UI callback only reads their results.
                val ddse =
                    activity.database?.ReturnFactorDatabaseDao_A()
                        ?.ReturnFactorDatabaseDaoDao(activity.datamain?.shomare.toString())
                val data4 =
                    activity.database?.DetailFactHeaderDao_A()
                        ?.DetailFactHeaderDaoDao(activity.datamain?.shomare.toString())
                val data3 =
                    activity.database?.ReturnCustomerDao_A()
                        ?.GetReturnCustomerDao(activity.datamain?.shomare.toString())
                // Shows the receipt as sent and hides its send button before moving on.
                activity.runOnUiThread {
                    activity.findViewById<ConstraintLayout>(R.id.con_229_000).visibility =
                        View.VISIBLE
                    activity.findViewById<Button>(R.id.button6).visibility =
                        View.GONE
                    activity.sendedDaryaft = true
                    activity.findViewById<ImageView>(R.id.imageView17_2_rr)
                        .setImageResource(R.drawable.ic_baseline_check_24)
                    activity.findViewById<ImageView>(R.id.imageView17_2_rr2).visibility =
                        View.GONE

                    // Order of sends: return factor first, then customer return, and only when
                    // neither is pending, location and description. A null data4 or data3 throws.
                    if (data4!!.size > 0 && !data4[0].activeSanad) {
                        activity.Send_Rrequest_Al_ReturnFactor(
                            ddse as ArrayList<ReturnFactorDatabase>,
                            data4[0]
                        )
                    } else if (data3!!.size > 0 && !data3[0].activeSanad) {
                        // This query runs inside the UI callback, so it runs on the main thread.
                        val data2 =
                            activity.database?.ProductCustomerDao_A()?.GetDetailFactorDao_3(
                                activity.datamain?.shomare.toString()
                            )
                        activity.Send_Rrequest_Return_Customer(
                            data2 as ArrayList<Products_Customer>,
                            data3.get(0)
                        )
                    } else {
                        activity.runOnUiThread {
                            // A null or blank description is sent as an empty string.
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
            activity.Dial_Close()
        }
            }


}
