/*
 * Handles the reply to a bank-list request, the step that follows the group list. With code 200
 * and error false, a background thread replaces the Banks table through BankDao_A and records the
 * sync time in bank_Date and in shared preferences. Then, on the UI thread and only when flag is
 * true, it calls Send_Rrequest_Tansimat5 with flagUser, flag and itemList unchanged. Any other
 * reply, or a failed call, closes the dialog and shows a toast, and the chain stops there.
 */
package com.example.atirantozee

import android.util.Log
import android.widget.Toast
import com.example.atirantozee.Models.ItemMojavezList
import com.example.atirantozee.Models.modelbanklist
import com.example.atirantozee.Tables.Banks
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// مدیریت callback ارسال اطلاعات و اجرای thread مرتبط
class SendRrequestTansimat4Callback(
    private val flag: Boolean, // 👈 تعریف به صورت val
    private val activity: Act_Login_2,
    private val flagUser: Boolean,// 👈 تعریف به صورت val
    private val itemList: ItemMojavezList?
) : Callback<modelbanklist> {
    override fun onResponse(call: Call<modelbanklist?>, response: Response<modelbanklist?>) {
        Log.i("vsdv", response.code().toString())
        // With flag false, the dialog closes now, and the thread below never starts the next
        // request.
        if (!flag) {
            activity.Dial_Close()
        }
        if (response.isSuccessful) {
            val model = response.body()
            // A null body throws at the !! before this check runs.
            if (model!!.code == null || model.code != 200) {
                activity.Dial_Close()
                Toast.makeText(activity, model.msg.toString(), Toast.LENGTH_LONG).show()
            } else {
                // Proceeds only when error is false.
                if (model.error == false) {
                    val thread: Thread = object : Thread() {
                        override fun run() {
                            try {
                                // An empty list keeps the existing Banks rows and bank_Date and
                                // shows a toast saying there is nothing to store. It still
                                // proceeds to the next step when flag is true.
                                if (model.result!!.size > 0) {
                                    // Clearing the table first means it holds exactly the server's
                                    // list once the loop ends.
                                    activity.database?.BankDao_A()?.nukeTable()
                                    for (row in model.result!!) {
                                        val item = Banks()
                                        item.id = row.id.toString()
                                        item.name = (row.name.toString())
                                        activity.database?.BankDao_A()?.Inser_BankDao(item)
                                    }
                                    val time = activity.dateTime
                                    val date = Utilities.getCurrentShamsidate()
                                    // Same "date time" format as the group step, joined by a
                                    // single space.
                                    activity.bank_Date = "$date $time"
                                    activity.share?.edit()?.putString(
                                        contans.Bank_Date,
                                        activity.bank_Date
                                    )?.apply()
                                } else {
                                    activity.runOnUiThread {
                                        Toast.makeText(
                                            activity,
                                            "اطلاعاتی برای ثبت وجود ندارد",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                                activity.runOnUiThread {
                                    if (flag)
                                        activity.Send_Rrequest_Tansimat5(
                                            flagUser,
                                            flag,
                                            itemList
                                        )
                                }
                            } catch (e: InterruptedException) {
                                // The runOnUiThread call sits inside the try, so an
                                // InterruptedException skips the next request.
                                e.printStackTrace()
                            }
                        }
                    }
                    thread.start()
                } else {
                    // Reached when code is 200 and error is true or null. The server's msg is
                    // shown.
                    activity.Dial_Close()
                    Toast.makeText(activity, model.msg.toString(), Toast.LENGTH_LONG).show()
                }
            }
        } else {
            activity.Dial_Close()
            Toast.makeText(
                activity,
                "مشکلی در ارتباط با سرور به وجود آمده است",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onFailure(call: Call<modelbanklist?>, t: Throwable) {
        activity.Dial_Close()
        Toast.makeText(activity, t.message.toString(), Toast.LENGTH_LONG).show()
        Log.i("svnsadvnavd", t.message.toString())
        Toast.makeText(
            activity,
            "مشکلی در ارتباط با سرور به وجود آمده است",
            Toast.LENGTH_LONG
        ).show()
    }
}
