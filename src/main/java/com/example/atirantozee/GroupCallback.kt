/*
 * Handles the group-list reply from a Retrofit call. On a 200 reply it hands the body to
 * GroupSyncThread, which writes the groups off the main thread. Any other outcome closes the
 * dialog and shows a toast. flag is passed on unchanged, and when it is true the dialog stays open
 * on success so the sync chain can continue.
 */
package com.example.atirantozee

import android.util.Log
import android.widget.Toast
import com.example.atirantozee.Models.modelGroupList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupCallback(
    private val flag: Boolean,
    private val setting: Act_Setting,
) : Callback<modelGroupList> {
    override fun onResponse(
        call: Call<modelGroupList>,
        response: Response<modelGroupList>
    ) {
        Log.i("vsdv", "${response.code()}")
        // With flag false the dialog closes at once, before the reply is inspected; with flag true
        // it is closed only on the error paths below.
        if (!flag) setting.Dial_Close()
        if (response.isSuccessful) {
            val item = response.body()!!
            if (item.code == 200) {
                // The sync thread is started only when error is non-null; otherwise nothing more
                // happens for this reply.
                if (item.error != null) {
                    Log.i("fvbkfb", "${response.body()}")
                    val thread = GroupSyncThread(item, setting, flag)
                    thread.start()
                }
            } else {
                if (flag) setting.Dial_Close()
                Toast.makeText(setting, item.msg.toString(), Toast.LENGTH_LONG).show()
            }
        } else {
            if (flag) setting.Dial_Close()
            Toast.makeText(
                setting,
                "مشکلی در ارتباط با سرور به وجود آمده است",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onFailure(call: Call<modelGroupList>, t: Throwable) {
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
