/*
 * Stores one page of a paged product download and triggers the next request.
 * send_Rrequest_Product_Loop2 counts the pages already handled, and at zero the Products table is
 * cleared so later pages append to it. After the rows are written, a UI-thread block raises the
 * count. It then either updates the progress dialog and calls Send_Rrequest_Tansimat2, or, once
 * the count reaches result.page, saves the sync time, resets the counters and marks products
 * active.
 */
package com.example.atirantozee

import android.annotation.SuppressLint
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.example.atirantozee.Models.modelinventorylist
import com.example.atirantozee.Tables.Products
import retrofit2.Response

class ProductSyncThread(
    private val setting: Act_Setting,
    private val item: modelinventorylist,
    private val response: Response<modelinventorylist>,
    private val flag: Boolean
) : Thread() {
    override fun run() {
        with(setting) {
            try {
                Log.i("NIMEURWIURYUWE_COUNT", "${setting.send_Rrequest_Product_Loop2}")
                if (setting.send_Rrequest_Product_Loop2 == 0) {
                    setting.database?.ProductDao_A()?.nukeTable()
                }

                val listSize = item.result?.list?.size
                // A null result or list makes listSize!! throw a NullPointerException, which the
                // outer catch does not handle. An empty list inserts nothing but still advances
                // the page count.
                if (listSize!! > 0) {
                    for (i in item.result?.list!!) {
                        var Sys_Lins = ""
                        val products = Products().apply {
                            activeKala = i.activeKala
                            coka = i.coka
                            group_rdf = i.group_rdf.toString()
                            mohVah = i.mohVah.toString()
                            naka = i.naka
                            typeId = i.typeId.toString()
                            vahSanj = i.vahSanj
                        }

                        // A failure while setting shka or sysLins is only logged; the row is still
                        // inserted with the fields set before the error.
                        try {
                            products.shka = i.shka.toString()
                            // Example: [3] gives "3" here; [3, 7, 9] builds "3-", then "3-7-",
                            // then "3-7-9" in the loop below; a null or empty list gives an empty
                            // string.
                            if (i.sysId?.size == 1) {
                                products.sysLins = i.sysId?.get(0).toString()
                            } else {
                                // several lines are joined with "-"
                                for ((index, item) in i.sysId.orEmpty().withIndex()) {
                                    if (index == 0) {
                                        Sys_Lins += "$item-"
                                    } else {
                                        if (index == i.sysId?.lastIndex) {
                                            Sys_Lins += item
                                        } else {
                                            Sys_Lins += "$item-"
                                        }
                                    }
                                }
                                products.sysLins = Sys_Lins
                            }
                        } catch (e: Exception) {
                            Log.i("dvkdvv", e.message.toString())
                        }

                        setting.database?.ProductDao_A()?.Inser_ProductDao(products)
                    }
                }

                setting.runOnUiThread {
                    // With result.page = 3 the count goes 0→1 and 1→2, each followed by a new
                    // request, and then 2→3 ends the run. It is raised before the next request is
                    // sent, so the next page's thread sees a non-zero value and keeps the table.
                    setting.send_Rrequest_Product_Loop2++
                    if (setting.send_Rrequest_Product_Loop2 < item.result?.page!!) {
//                         روند ادامه می‌یابد. در اینجا progress را آپدیت کرده و درخواست بعدی را ارسال کنید.
                        setting.temp_list_counter += (response.body()?.result?.list?.size!!)
                        Log.i("fbsmfbsmdb", "${setting.temp_list_counter}")
                        // temp_list_counter is the running row total of the pages handled so far;
                        // it sets the progress bar, and the message shows result.count against it.
                        setting.PROGRESS?.progress = setting.temp_list_counter
                        setting.PROGRESS?.setMessage("درحال دریافت لیست کالا ${response.body()?.result?.count!!} / " + "${setting.temp_list_counter}")
                        setting.Send_Rrequest_Tansimat2(flag)
                    } else {
                        // اتمام درخواست‌ها و تنظیمات پایانی
                        @SuppressLint("SuspiciousIndentation") val time: String = setting.dateTime
                        val date = Utilities.getCurrentShamsidate()
                        setting.share?.edit()?.putString(contans.Product_Date, "$date $time")?.apply()
                        setting.product_Date = "$date $time"
                        // This block already runs on the UI thread, so runOnUiThread executes it
                        // at once.
                        setting.runOnUiThread {
                            setting.product_Date.let {
                                val txt = setting.findViewById<TextView>(R.id.textView74)
                                if (it.isNullOrBlank()) {
                                    txt.text = "نامشخص"
                                } else {
                                    txt.text = it
                                }
                            }
                        }
                        setting.Dial_Close_Refresh()
                        // The row total and both page counters are zeroed, so the next download
                        // starts by clearing the table again.
                        setting.temp_list_counter = 0
                        setting.Active_Product = true
                        setting.share?.edit()?.putBoolean(contans.Active_Product, true)?.apply()
                        setting.send_Rrequest_Product_Loop = 0
                        setting.send_Rrequest_Product_Loop2 = 0
                        // With flag true the chain continues to Send_Rrequest_Tansimat3 after
                        // DialLoad; with flag false the sync ends with a short toast.
                        if (flag) {
                            setting.PROGRESS?.dismiss()
                            setting.DialLoad()
                            setting.Send_Rrequest_Tansimat3(flag)
                        } else {
                            setting.PROGRESS?.dismiss()
                            setting.Dial_Close()
                            Toast.makeText(setting, "همگام سازی با موفقیت انجام شد", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
                Log.i("vksvnksdv_2", "list")
            } catch (e: InterruptedException) {
                e.printStackTrace()
                Log.i("Sdfsdfsgdfgdfg", e.message.toString())
            }
        }
    }
}
