/*
 * Saves a receipt the server accepted and chains to the next pending send, from either of two
 * screens. The public constructor used decides which screen field is set, and run dispatches on
 * it. Both paths delete and then reinsert the check items, POS items and receipt header under one
 * invoice key, with the header flagged activeSanad. They then read the return invoice header and
 * lines and the return-customer record for that key. On the UI thread they send the first of these
 * still unflagged, in that order, or finish with getLastLocation2.
 */
package com.example.atirantozee

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.atirantozee.Tables.HeaderDaryaft
import com.example.atirantozee.Tables.ItemsDaryaftCheck
import com.example.atirantozee.Tables.ItemsDaryaftPoses
import com.example.atirantozee.Tables.Products_Customer
import com.example.atirantozee.Tables.ReturnFactorDatabase

/**
 * Replaces the stored receipt (check and POS items plus header) for one invoice once the server
 * accepted it, then starts the next pending send: for Act_Factor keyed by its datamain, for
 * Act_ListFactors (re-sending an invoice saved offline) keyed by str with the saved signature,
 * receiver and description.
 */
class SendRrequestDaryftThread private constructor(
    private val factorAct: Act_Factor?,
    private val listAct: Act_ListFactors?,
    private val str: String?,
    private val BankSelected: ArrayList<ItemsDaryaftCheck>,
    private val PosSelected: ArrayList<ItemsDaryaftPoses>,
    private val header: HeaderDaryaft,
    private val sig2: String,
    private val reciverr: String,
    private val desc: String,
) : Thread() {
    /**
     * Used from Act_Factor: the key, signature and description are read from the activity at run
     * time, so sig2, reciverr and desc stay empty.
     */
    constructor(activity: Act_Factor, BankSelected: ArrayList<ItemsDaryaftCheck>, PosSelected: ArrayList<ItemsDaryaftPoses>, header: HeaderDaryaft) :
        this(activity, null, null, BankSelected, PosSelected, header, "", "", "")

    /**
     * Used from Act_ListFactors: str is the invoice key, and sig2, reciverr and desc are forwarded
     * unchanged to whichever step runs next.
     */
    constructor(
        activity: Act_ListFactors,
        str: String,
        bankSelected: ArrayList<ItemsDaryaftCheck>,
        posSelected: ArrayList<ItemsDaryaftPoses>,
        header: HeaderDaryaft,
        sig2: String,
        reciverr: String,
        desc: String,
    ) : this(null, activity, str, bankSelected, posSelected, header, sig2, reciverr, desc)

    override fun run() {
        // factorAct is null only through the second constructor, which always sets listAct and
        // str, so the !! here hold for both forms.
        if (factorAct != null) runFactor(factorAct) else runList(listAct!!, str!!)
    }

    private fun runFactor(activity: Act_Factor) {
        try {
        // Deleting by invoice number before inserting keeps one set of check and POS rows per
        // invoice; empty lists leave none.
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
                // The header is replaced the same way, after its items.
                activity.database?.HeaderDaryaftDao_A()
                    ?.DelById(activity.datamain?.shomare.toString())
        // Flagged before the insert so the stored receipt reads as sent.
        header.activeSanad=true
                activity.database?.HeaderDaryaftDao_A()
                    ?.Inser_HeaderDaryaftDao(header)

                // These three reads happen before posting to the UI thread; the UI block below
                // picks the next step from them.
                val returns =
                    activity.database?.ReturnFactorDatabaseDao_A()
                        ?.ReturnFactorDatabaseDaoDao(activity.datamain?.shomare.toString())
                val data4 =
                    activity.database?.DetailFactHeaderDao_A()
                        ?.DetailFactHeaderDaoDao(activity.datamain?.shomare.toString())
                val data3 =
                    activity.database?.ReturnCustomerDao_A()
                        ?.GetReturnCustomerDao(activity.datamain?.shomare.toString())
                activity.runOnUiThread {
                    // Shows the receipt as sent: the completion panel becomes visible, the send
                    // button is hidden, the check icon appears and sendedDaryaft is set.
                    activity.findViewById<ConstraintLayout>(R.id.con_229_000).visibility =
                        View.VISIBLE
                    activity.findViewById<Button>(R.id.button6).visibility =
                        View.GONE
                    activity.sendedDaryaft = true
                    activity.findViewById<ImageView>(R.id.imageView17_2_rr)
                        .setImageResource(R.drawable.ic_baseline_check_24)
                    activity.findViewById<ImageView>(R.id.imageView17_2_rr2).visibility =
                        View.GONE

                    // The return invoice goes first, then the return customer, each judged by its
                    // list's first row. For example, if data4 is empty and data3[0].activeSanad is
                    // false, the return customer is sent; data3 is only read when the first test
                    // fails.
                    if (data4!!.size > 0 && !data4[0].activeSanad) {
                        activity.Send_Rrequest_Al_ReturnFactor(
                            returns as ArrayList<ReturnFactorDatabase>,
                            data4[0]
                        )
                    } else if (data3!!.size > 0 && !data3[0].activeSanad) {
                        // The return-customer product lines are loaded here, only when this branch
                        // is taken.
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
                            // No pending return remains, so the chain ends by passing the
                            // description to getLastLocation2 with signa_url, or "" when the
                            // description is null or blank.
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
            // runFactor calls Dial_Close only here; its other branches hand over to the next send
            // or to getLastLocation2 without closing the dialog.
            e.printStackTrace()
            activity.Dial_Close()
        }
            }

    /**
     * Follows the same sequence as runFactor but keyed by str, and each next step also receives
     * str, sig2, reciverr and desc instead of reading the screen.
     */
    private fun runList(activity: Act_ListFactors, str: String) {
        try {
            activity.database?.ItemsDaryaftCheckDao_A()?.DelById(str)
            activity.database?.ItemsDaryaftPosesDao_A()?.DelById(str)

            for (item in BankSelected) {
                activity.database?.ItemsDaryaftCheckDao_A()
                    ?.Inser_ItemsDaryaftCheckDao(item!!)
            }
            for (item in PosSelected) {
                activity.database?.ItemsDaryaftPosesDao_A()?.Inser_ItemsDaryaftPosesDao(item)
            }
            activity.database?.HeaderDaryaftDao_A()?.apply {
                DelById(str)
            }
            // The flag is set before the insert, as in runFactor, so the saved receipt is marked
            // as sent.
            header.let {
                it.activeSanad = true
            }
            activity.database?.HeaderDaryaftDao_A()?.Inser_HeaderDaryaftDao(header!!)
            val ReturnFactorDatabase =
                activity.database?.ReturnFactorDatabaseDao_A()?.ReturnFactorDatabaseDaoDao(str)
            val ReturnFactorHeader = activity.database?.DetailFactHeaderDao_A()?.DetailFactHeaderDaoDao(str)
            val ReturnCustomer = activity.database?.ReturnCustomerDao_A()?.GetReturnCustomerDao(str)

            activity.runOnUiThread {
                // Same priority as runFactor: a return invoice header whose first row is unflagged
                // is sent first, together with its lines from ReturnFactorDatabase.
                if (ReturnFactorHeader?.size!! > 0 && !ReturnFactorHeader?.get(0)!!.activeSanad) {
                    activity.Send_Rrequest_Al_ReturnFactor(
                        ReturnFactorDatabase as ArrayList<ReturnFactorDatabase>,
                        ReturnFactorHeader?.get(0)!!,
                        str,
                        sig2,
                        reciverr,
                        desc
                    )
                } else if (ReturnCustomer?.size!! > 0 && !ReturnCustomer?.get(0)!!.activeSanad) {
                    val Products =
                        activity.database?.ProductCustomerDao_A()
                            ?.GetDetailFactorDao_3(str)
                    activity.Send_Rrequest_Return_Customer(
                        Products as ArrayList<Products_Customer>,
                        ReturnCustomer?.get(0),
                        str,
                        sig2,
                        reciverr,
                        desc
                    )
                } else {
                    // Ends the chain: closes the dialog, then hands the saved key, signature,
                    // receiver and description to getLastLocation2.
                    activity.runOnUiThread {
                        activity.Dial_Close()
                        activity.getLastLocation2(str, sig2, reciverr, desc)
                    }
                }

            }
        } catch (E: Exception) {
            // Toasts can only be shown from the UI thread
            activity.runOnUiThread {
                // The message is shown as a long toast; a null message appears as the text "null".
                Toast.makeText(activity, E.message.toString(), Toast.LENGTH_LONG).show()
            }
            E.printStackTrace()
        }
    }
}
