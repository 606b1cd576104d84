/*
 * Handles one page of the product-list reply. A 200 reply with error false starts
 * ProductSyncThread with the body and the raw response; that thread stores the page and asks for
 * the next one. A non-200 code or an unsuccessful HTTP status ends the run. In that case
 * send_Rrequest_Product_Loop is lowered by one unless it is already zero, both dialogs close, and
 * a toast shows the server message or a fixed text.
 */
package com.example.atirantozee

import android.util.Log
import android.widget.Toast
import com.example.atirantozee.Models.modelinventorylist
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductCallback(
    private val flag: Boolean,
    private val setting: Act_Setting,
) : Callback<modelinventorylist> {
    override fun onResponse(
        call: Call<modelinventorylist>,
        response: Response<modelinventorylist>
    ) {
        if (!flag) setting.Dial_Close()
        if (response.isSuccessful) {
            val item = response.body()!!
            if (item.code == 200) {
                // error is unwrapped with !!, so a missing error field throws here. A true value
                // closes the dialog without a toast.
                if (!item.error!!) {
                    val thread = ProductSyncThread(setting, item, response, flag)
                    thread.start()
                    // Logs the page counter as it stands when the thread starts; the thread raises
                    // it later, on the UI thread.
                    Log.i("sdvgsmdwwsadeeeeg", "${setting.send_Rrequest_Product_Loop2}")
                } else {
                    setting.Dial_Close()
                }
            } else {
                // The zero check keeps the counter from going below zero.
                if (setting.send_Rrequest_Product_Loop != 0) setting.send_Rrequest_Product_Loop--
                setting.Dial_Close()
                setting.Dial_Close_Refresh()
                Toast.makeText(setting, item.msg.toString(), Toast.LENGTH_LONG).show()
            }
        } else {
            if (setting.send_Rrequest_Product_Loop != 0) setting.send_Rrequest_Product_Loop--
            setting.Dial_Close()
            setting.Dial_Close_Refresh()
            Toast.makeText(
                setting,
                "مشکلی در ارتباط با سرور به وجود آمده است",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onFailure(call: Call<modelinventorylist>, t: Throwable) {
        setting.Dial_Close()
        Toast.makeText(setting, t.message.toString(), Toast.LENGTH_LONG).show()
        Log.i("svnsadvnavd", t.message.toString())
        Toast.makeText(
            setting,
            "مشکلی در ارتباط با سرور به وجود آمده است",
            Toast.LENGTH_LONG
        ).show()
    }
}
