/*
 * Handles the settings reply from the server. On a valid reply it writes location and company
 * settings to shared preferences, then on a worker thread replaces the stored POS terminals and
 * records when this was done. When flag is true it then opens a progress dialog and starts
 * Send_Rrequest_Tansimat2, the same request that ProductSaveThread repeats for each product page.
 * flag also decides when the loading dialog closes: at once when false, or after the database work
 * when true. Every failure path closes the dialog and shows a toast.
 */
package com.example.atirantozee

import android.util.Log
import android.widget.Toast
import com.example.atirantozee.Models.ItemMojavezList
import com.example.atirantozee.Models.modelSetting
import com.example.atirantozee.Tables.Poses
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TansimatCallback(
    private val flag: Boolean,
    private val activity: Act_Login_2,
    private val flagUser: Boolean,
    private val itemList: ItemMojavezList?
) : Callback<modelSetting> {

    override fun onResponse(call: Call<modelSetting>, response: Response<modelSetting>) {
        Log.i("vsdv", "${response.body()}")

        // When flag is set, the dialog stays open until the POS rows are saved and is closed on
        // the UI thread further down.
        if (!flag) {
            activity.Dial_Close()
        }
        if (response.isSuccessful) {
            val item = response.body()
            if (item!!.code == 200) {
                // Settings are saved only in this branch, where code is 200 and error is non-null;
                // otherwise the method ends without saving anything.
                if (item.error != null) {


                    Log.i("fvbkfb", "${response.body()}")

                    val item = response.body()


                    // commit writes synchronously, so the sendLoc flag is on disk before the
                    // worker thread starts. A null sendLoc makes the !! throw.
                    activity.share?.edit()?.putBoolean(contans.sendLoc, response.body()?.result?.sendLoc!!)
                        ?.commit()
                    activity.sendLoc = response.body()?.result?.sendLoc!!

                    // Company address, phone and name are overwritten only when the server sends
                    // them, so older stored values remain when a field is missing.
                    if (item!!.result?.addressCompany != null) {
                        activity.share?.edit()
                            ?.putString(contans.AddressCompany, response.body()?.result?.addressCompany!!)
                            ?.commit()
                    }

                    if (item.result?.tellCompany != null) {
                        activity.share?.edit()
                            ?.putString(contans.TellCompany, response.body()?.result?.tellCompany!!)
                            ?.commit()
                    }

                    if (item.result?.nameCompany != null) {
                        activity.share?.edit()
                            ?.putString(contans.NameCompany, response.body()?.result?.nameCompany!!)
                            ?.commit()
                    }



                    // Database writes run on their own thread, and changes to the dialog go back
                    // through runOnUiThread.
                    object : Thread() {
                        override fun run() {
                            // The whole table is cleared first, so the saved terminals match this
                            // reply exactly, with none left over from earlier replies.
                            activity.database?.PosesDao_A()?.nukeTable()
                            // A null pos list is treated as empty, so the PDA entry and date are
                            // still saved.
                            if ((item.result?.pos?.size ?: 0) > 0) {
                                item.result?.let {
                                    it.pos?.forEach {
                                        val poses = Poses()
                                        poses.nameBank = "${it.nameBank}"
                                        poses.nameShobe = it.nameShobe
                                        poses.shomare = "${it.shomare}"
                                        poses.isPda = false
                                        poses.id = "${it.id}"
                                        activity.database?.PosesDao_A()?.Inser_Pos(poses)
                                    }
                                }
                            }
                            // The PDA terminal is stored as one extra row with isPda = true, and
                            // only when its bank name is not blank.
                            if (item.result?.posPda != null && item.result?.posPda?.nameBank.isNullOrBlank().not()) {
                                val poses = Poses()
                                poses.nameBank = "${item.result?.posPda?.nameBank}"
                                poses.nameShobe = "${item.result?.posPda?.nameShobe}"
                                poses.shomare = "${item.result?.posPda?.shomare}"
                                poses.isPda = true
                                poses.id = "${item.result?.posPda?.id}"
                                activity.database?.PosesDao_A()?.Inser_Pos(poses)
                            }


                            // The date and time are joined by a space, in the same format
                            // ProductSaveThread uses for Product_Date.
                            val tm = activity.dateTime
                            val dateShamsi = Utilities.getCurrentShamsidate()


                            activity.share?.edit()?.let {
                                it
                                    .putString(contans.sendLoc_Date, "$dateShamsi $tm")
                                    ?.apply()
                            }

                            activity.sendLoc_Date = "$dateShamsi $tm"

                            activity.runOnUiThread {
                                if (flag) {
                                    activity.Dial_Close()
                                    // Progress starts from temp_list_counter, which
                                    // ProductSaveThread resets to 0 after the last page.
                                    activity.PROGRESS = activity.DialLoad_Refresh()
                                    activity.PROGRESS?.progress = activity.temp_list_counter
                                    activity.PROGRESS?.setMessage("درحال دریافت لیست کالا")
                                    activity.PROGRESS?.show()
                                    activity.Send_Rrequest_Tansimat2(flagUser, flag, itemList)
                                }
                            }

                        }
                    }.start()
                }
            } else {
                // Any code other than 200 closes the dialog and shows the msg field sent by the
                // server.
                activity.Dial_Close()
                Toast.makeText(activity, "${item.msg}", Toast.LENGTH_LONG).show()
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

    /**
     * When the network call or parsing fails, this closes the dialog and shows the exception
     * message, followed by a fixed connection-error toast.
     */
    override fun onFailure(call: Call<modelSetting>, t: Throwable) {
        activity.Dial_Close()
        Toast.makeText(activity, "${t.message}", Toast.LENGTH_LONG).show()
        Log.i("svnsadvnavd", "${t.message}")
        Toast.makeText(
            activity,
            "مشکلی در ارتباط با سرور به وجود آمده است",

            Toast.LENGTH_LONG
        ).show()
    }

}
