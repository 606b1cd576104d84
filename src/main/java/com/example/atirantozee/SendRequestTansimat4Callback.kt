/*
 * Handles the reply to the bank-list request made from Act_Setting. It only proceeds when the
 * reply is HTTP-successful, its body code is 200 and its error field is non-null. In that case it
 * starts a thread that replaces the bank table with the returned entries. That thread also stores
 * a date-time stamp in preferences and on the activity, and shows it on the screen. Afterwards a
 * true flag chains straight to Send_Rrequest_Tansimat5 with the dialog still open, while a false
 * flag closes the dialog and confirms. Every other outcome closes the dialog and shows either the
 * server's msg or a generic toast.
 */
package com.example.atirantozee

import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.example.atirantozee.Models.modelbanklist
import com.example.atirantozee.Tables.Banks
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendRequestTansimat4Callback internal constructor(
    private val flag: Boolean,
    private val setting: Act_Setting
) :
    Callback<modelbanklist?> {
    override fun onResponse(call: Call<modelbanklist?>, response: Response<modelbanklist?>) {
        // Logs the HTTP status code for every response, successful or not.
        Log.i("vsdv", response.code().toString() + "")
        // With flag false the dialog is closed as soon as any response arrives, before the body is
        // checked; a failed reply closes it below whatever the flag.
        if (!flag) {
            setting.Dial_Close()
        }

        if (response.isSuccessful) {
            val item = response.body()
            val code = item!!.code
            // The body's own code is checked separately from the HTTP status, so a 2xx reply whose
            // code is not 200 falls through to the message branch below.
            if (code != null && code == 200) {
                // When code is 200 but error is null, the dialog is closed and the message shown.
                if (item.error != null) {
                    // Database writes run on a new thread; only view and toast updates are sent
                    // back through runOnUiThread.
                    object : Thread() {
                        override fun run() {
                            try {
                                val result = item.result!!
                                // An empty list leaves the existing bank rows untouched, because
                                // the table is cleared only when there is at least one entry to
                                // insert.
                                if (result.size > 0) {
                                    setting.database?.BankDao_A()?.nukeTable()
                                    for (data in result) {
                                        val banks = Banks()
                                        banks.id = data.id.toString()
                                        banks.name = data.name.toString()
                                        // Each entry is inserted only if the database and DAO
                                        // exist. A null id or name is stored as the string "null".
                                        if (setting.database != null && setting.database!!.BankDao_A() != null)
                                            setting.database!!.BankDao_A()!!.Inser_BankDao(banks)
                                    }
                                    setting.runOnUiThread(Runnable {
                                        if (!flag) {
                                            Toast.makeText(
                                                setting,
                                                "اطلاعات با موفقیت ذخیره شد",
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    })
                                    // Set the bank date with the current date time
                                    val dateTime = setting.getDateTime()
                                    val currentShamsidate = Utilities.getCurrentShamsidate()
                                    setting.getShare()?.edit()?.putString(contans.Bank_Date, "$currentShamsidate $dateTime")?.apply()
                                    setting.setBank_Date("$currentShamsidate $dateTime")
                                    setting.runOnUiThread(Runnable {
                                        // Update the bankDate TextView if bankDate is not null or blank
                                        val bankDate = setting.getBank_Date()
                                        if (!(bankDate == null || bankDate.isBlank())) {
                                            setting.findViewById<TextView>(R.id.textView80).text = bankDate
                                        } else {
                                            setting.findViewById<TextView>(R.id.textView80).text = "نامشخص"
                                        }
                                    })
                                } else {
                                    // Even with nothing to store, execution continues to the final
                                    // runnable below, so chaining or closing still happens.
                                    setting.runOnUiThread(Runnable {
                                        Toast.makeText(
                                            setting,
                                            "اطلاعاتی برای ثبت وجود ندارد",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    })
                                }

                                // This is posted last, so it runs after the date-view update. With
                                // flag true the dialog is left open for the next request to use.
                                setting.runOnUiThread(Runnable {
                                    if (flag) {
                                        // Call Send_Rrequest_Tansimat5 if flag is true
                                        setting.Send_Rrequest_Tansimat5(flag)
                                    } else {
                                        // Final steps after processing all data if flag is false
                                        setting.Dial_Close()
                                        Toast.makeText(
                                            setting,
                                            "اطلاعاتی با موفقیت ذخیره شد",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                })
                            } catch (e: Exception) {
                                // Any failure on this thread, such as a null result, closes the
                                // dialog and shows the generic message.
                                e.printStackTrace()
                                setting.runOnUiThread(Runnable {
                                    setting.Dial_Close()
                                    Toast.makeText(
                                        setting,
                                        "مشکلی در ارتباط با سرور به وجود آمده است",
                                        Toast.LENGTH_LONG
                                    ).show()
                                })
                            }
                        }
                    }.start()
                } else {
                    // This is reached when code is 200 but error is null; item.msg is shown, and a
                    // null msg appears as "null".
                    setting.Dial_Close()
                    Toast.makeText(
                        setting,
                        item.msg.toString(),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                setting.Dial_Close()
                Toast.makeText(
                    setting,
                    item.msg.toString(),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            // This is a non-2xx HTTP status; the body is not read.
            setting.Dial_Close()
            Toast.makeText(setting, "مشکلی در ارتباط با سرور به وجود آمده است", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Called for network errors or when the reply cannot be converted. Two toasts are queued here:
     * the throwable's message first, then the generic one.
     */
    override fun onFailure(call: Call<modelbanklist?>, t: Throwable) {
        setting.Dial_Close()
        Toast.makeText(setting, t.message.toString(), Toast.LENGTH_LONG).show()
        Log.i("svnsadvnavd", t.message + "")
        Toast.makeText(setting, "مشکلی در ارتباط با سرور به وجود آمده است", Toast.LENGTH_LONG)
            .show()
    }
}
