/*
 * Handles the reply to a group-list request. With code 200 and error false, a background thread
 * replaces the Groups table through GroupDao_A and records the sync time in group_Date and in
 * shared preferences. Then, on the UI thread and only when flag is true, it calls
 * Send_Rrequest_Tansimat4 with the same flagUser, flag and itemList. Any other reply, or a failed
 * call, closes the dialog and shows a toast, and no further request is made.
 */
package com.example.atirantozee

import android.util.Log
import android.widget.Toast
import com.example.atirantozee.Models.ItemMojavezList
import com.example.atirantozee.Models.modelGroupList
import com.example.atirantozee.Tables.Groups
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// مدیریت callback ارسال اطلاعات و اجرای thread مرتبط
class SendRrequestTansimat3Callback(
    private val flag: Boolean, // 👈 تعریف به صورت val
    private val activity: Act_Login_2,
    private val flagUser: Boolean,    // 👈 تعریف به صورت val
    private val itemList: ItemMojavezList?
) : Callback<modelGroupList> {

    override fun onResponse(call: Call<modelGroupList>, response: Response<modelGroupList>) {
        Log.i("vsdv", response.code().toString())

        // With flag false, the dialog closes at once, and the chain step below never runs because
        // it also requires flag.
        if (!flag) {
            activity.Dial_Close()
        }

        if (response.isSuccessful) {
            val model = response.body()

            when {
                // A null code, any code other than 200, or an error of true all end here with the
                // server's msg. A null body throws at the !! first.
                model!!.code == null || model.code != 200 || model.error == true -> {
                    activity.Dial_Close()
                    Toast.makeText(activity, model.msg.toString(), Toast.LENGTH_LONG).show()
                }

                // An error flag of true is handled above, so this proceeds only when error is
                // false.
                model.error != null -> {
                    Log.i("fvbkfb", response.body().toString())
                    // Database writes run off the main thread. A null database or DAO turns each
                    // ?. call into a no-op.
                    val thread: Thread = object : Thread() {
                        override fun run() {
                            // An empty result list writes nothing and leaves the stored group
                            // date unchanged; the next request is started either way.
                            if (model.result!!.size > 0) {
                                // The table is cleared first, so it mirrors the server's list.
                                activity.database?.GroupDao_A()?.nukeTable()
                                for (row in model.result!!) {
                                    val item: Groups = Groups()
                                    item.id = (row.id.toString())
                                    item.name = (row.name.toString())
                                    activity.database?.GroupDao_A()?.Inser_GroupDao(item)
                                }
                                // The stored value joins the date and the time with one space, so
                                // a date D and a time T give "D T".
                                val time = activity.dateTime
                                val date = Utilities.getCurrentShamsidate()
                                activity.group_Date = "$date $time"
                                activity.share?.edit()?.putString(
                                    contans.Group_Date,
                                    activity.group_Date
                                )?.apply()
                            }
                            // The next request is posted back to the UI thread instead of being
                            // started from this worker thread.
                            activity.runOnUiThread {
                                if (flag)
                                    activity.Send_Rrequest_Tansimat4(
                                        flagUser,
                                        flag,
                                        itemList
                                    )
                            }
                        }
                    }
                    thread.start()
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

    override fun onFailure(call: Call<modelGroupList>, t: Throwable) {
        activity.Dial_Close()
        Toast.makeText(activity, t.message.toString(), Toast.LENGTH_LONG).show()
        Toast.makeText(
            activity,
            "مشکلی در ارتباط با سرور به وجود آمده است",
            Toast.LENGTH_LONG
        ).show()
    }
}
