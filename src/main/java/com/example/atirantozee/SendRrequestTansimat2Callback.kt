/*
 * Handles the reply to a Retrofit request for a modelinventorylist on behalf of Act_Login_2. A
 * reply with code 200 and error false is handed to a ProductSaveThread that runs in the
 * background. Any other reply, or a failed call, closes the activity's dialogs and shows a toast.
 * When flag is false, the dialog closes as soon as any response arrives.
 */
package com.example.atirantozee

import android.util.Log
import android.widget.Toast
import com.example.atirantozee.Models.ItemMojavezList
import com.example.atirantozee.Models.modelinventorylist
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// مدیریت callback ارسال اطلاعات و اجرای thread مرتبط
class SendRrequestTansimat2Callback(
    private val flag: Boolean, // 👈 تعریف به صورت val
    private val activity: Act_Login_2,
    private val flagUser: Boolean,// 👈 تعریف به صورت val
    private val itemList: ItemMojavezList?
) :
    Callback<modelinventorylist> {

    override fun onResponse(
        call: Call<modelinventorylist>,
        response: Response<modelinventorylist>
    ) {

        if (!flag) {
            activity.Dial_Close()
        }

        if (response.isSuccessful) {
            val model = response.body()
            if (model!!.code == null || model.code != 200) {
                // Lowers the counter by one but never below zero, so 3 becomes 2 and 0 stays 0.
                activity.send_Rrequest_Product_Loop -= if (activity.send_Rrequest_Product_Loop != 0) 1 else 0
                activity.Dial_Close()
                activity.Dial_Close_Refresh()
                Toast.makeText(activity, model.msg.toString(), Toast.LENGTH_LONG).show()
            } else {
                // A successful response with a null body throws a NullPointerException at model!!
                // above. A null error flag throws here.
                if (!model.error!!) {
                    // flag, flagUser and itemList are passed to the thread unchanged, along with
                    // the raw response.
                    val thread = ProductSaveThread(
                        activity,
                        model,
                        response,
                        flagUser,
                        flag,
                        itemList
                    )
                    thread.start()
                    Log.i("sdvgsmdwwsadeeeeg",  activity.getSend_Rrequest_Product_Loop2().toString())
                } else
                {
                    // Reached only when code is 200 and error is true. Only the dialog closes:
                    // there is no toast and the counter is unchanged.
                    activity.Dial_Close()
                }
            }
        } else {
            activity.send_Rrequest_Product_Loop -= if (activity.send_Rrequest_Product_Loop != 0) 1 else 0
            activity.Dial_Close()
            activity.Dial_Close_Refresh()
            Toast.makeText(
                activity, "مشکلی در ارتباط با سرور به وجود آمده است", Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Shows two toasts: first the exception message, then the fixed connection-problem text.
     */
    override fun onFailure(call: Call<modelinventorylist>, t: Throwable) {
        activity.Dial_Close()
        activity.Dial_Close_Refresh()
        Toast.makeText(
            activity, t.message.toString(), Toast.LENGTH_LONG
        ).show()
        Log.i("svnsadvnavd", t.message.toString())
        Toast.makeText(
            activity, "مشکلی در ارتباط با سرور به وجود آمده است", Toast.LENGTH_LONG
        ).show()
    }
}
