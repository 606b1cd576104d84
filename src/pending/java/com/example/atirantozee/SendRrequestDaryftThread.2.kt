package com.example.atirantozee

import android.widget.Toast

import com.example.atirantozee.Tables.HeaderDaryaft
import com.example.atirantozee.Tables.ItemsDaryaftCheck
import com.example.atirantozee.Tables.ItemsDaryaftPoses
import com.example.atirantozee.Tables.Products_Customer
import com.example.atirantozee.Tables.ReturnFactorDatabase

import java.util.ArrayList

internal class SendRrequestDaryftThread(
    private val activity: Act_ListFactors,
    private val str: String,
    private val bankSelected: ArrayList<ItemsDaryaftCheck>,
    private val posSelected: ArrayList<ItemsDaryaftPoses>,
    private val header: HeaderDaryaft,
    private val sig2: String,
    private val reciverr: String,
    private val desc: String,
) : Thread() {
    override fun run() {
        try {
            // Old check and POS rows for str are deleted first, so a repeated send replaces them
            // instead of adding duplicates.
            activity.database?.ItemsDaryaftCheckDao_A()?.DelById(str)
            activity.database?.ItemsDaryaftPosesDao_A()?.DelById(str)

            for (item in bankSelected) {
                activity.database?.ItemsDaryaftCheckDao_A()
                    ?.Inser_ItemsDaryaftCheckDao(item!!)
            }
            for (item in posSelected) {
                activity.database?.ItemsDaryaftPosesDao_A()?.Inser_ItemsDaryaftPosesDao(item)
            }
            // The header for str is likewise deleted and inserted again, now with activeSanad set
            // to true.
            activity.database?.HeaderDaryaftDao_A()?.apply {
                DelById(str)
            }
            header.let {
                it.activeSanad = true
            }
            activity.database?.HeaderDaryaftDao_A()?.Inser_HeaderDaryaftDao(header!!)
            // These three lookups run on this worker thread; only their results are passed to the
            // UI-thread block.
            val ReturnFactorDatabase =
                activity.database?.ReturnFactorDatabaseDao_A()?.ReturnFactorDatabaseDaoDao(str)
            val ReturnFactorHeader = activity.database?.DetailFactHeaderDao_A()?.DetailFactHeaderDaoDao(str)
            val ReturnCustomer = activity.database?.ReturnCustomerDao_A()?.GetReturnCustomerDao(str)

            activity.runOnUiThread {
                // A pending return-factor header takes priority, then a pending return-customer;
                // only when neither exists does the flow close the dialog and fetch the location.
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
                    // This query runs on the UI thread, unlike the lookups above it.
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
                    // Already on the UI thread here, so this nested runOnUiThread runs its block
                    // at once.
                    activity.runOnUiThread {
                        activity.Dial_Close()
                        activity.getLastLocation2(str, sig2, reciverr, desc)
                    }
                }

            }
        } catch (E: Exception) {
            // Toasts can only be shown from the UI thread
            activity.runOnUiThread {
                // Exceptions thrown inside the UI-thread block above are not caught here, only
                // those raised on this thread.
                Toast.makeText(activity, E.message.toString(), Toast.LENGTH_LONG).show()
            }
            E.printStackTrace()
        }
    }

}
