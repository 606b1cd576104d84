/*
 * Saves one page of a paged product list into the local database on a background thread, then
 * decides on the UI thread what happens next. The activity's page counter, read through
 * getSend_Rrequest_Product_Loop2, controls two things: whether the Products table is cleared
 * first, and whether another page is requested through Send_Rrequest_Tansimat2. After the last
 * page is stored, it records the save time in shared preferences and resets the counters. If flag
 * is set, it then continues with Send_Rrequest_Tansimat3.
 */
package com.example.atirantozee

import android.util.Log
import com.example.atirantozee.Models.ItemMojavezList
import com.example.atirantozee.Models.modelinventorylist
import com.example.atirantozee.Tables.Products
import retrofit2.Response

class ProductSaveThread(
    private val activity: Act_Login_2,
    private val item: modelinventorylist,
    private val response: Response<modelinventorylist>,
    private val flagUser: Boolean,
    private val flag: Boolean,
    private val itemList: ItemMojavezList?,
) : Thread() {
    override fun run() {
        try {

            // The table is cleared only for the first page (counter 0), so rows from later pages
            // are added to the ones already saved.
            if (activity.getSend_Rrequest_Product_Loop2() == 0) {
                activity.database?.ProductDao_A()?.nukeTable()
            }
            if (item.result?.list?.size!! > 0) {
                item.result?.let {
                    it.list?.forEach {
                        var sys_id = ""

                        val products = Products()
                        products.activeKala = it.activeKala
                        products.coka = it.coka
                        products.group_rdf = "${it.group_rdf}"
                        products.mohVah = "${it.mohVah}"
                        products.naka = it.naka
                        products.typeId = "${it.typeId}"
                        products.vahSanj = it.vahSanj


                        try {
                            products.shka = "${it.shka}"
                            // A single id is stored as it is; otherwise the ids are joined with
                            // '-', so [3, 7, 9] gives "3-7-9". An empty or null list sets sysLins
                            // to an empty string.
                            if (it.sysId != null && it.sysId?.size == 1)
                                products.sysLins = "${it.sysId?.get(0)}"
                            else {
                                // Joins the system ids with '-'
                                it.sysId?.forEachIndexed { index, any ->
                                    val temp = "${(any as Int)}"
                                    if (index == 0)
                                        sys_id = "$temp-"
                                    else
                                        if (index == (it.sysId?.size ?: 0) - 1)
                                            sys_id += temp
                                        else
                                            sys_id += "$temp-"
                                }
                                products.sysLins = sys_id
                            }
                        } catch (ex: Exception) {
                            // Errors here, such as an id that is not an Int failing the cast, are
                            // only logged, and the product below is still inserted.
                            Log.i("dvkdvv", "${ex.message}")
                        }

                        activity.database?.ProductDao_A()?.Inser_ProductDao(products)

                    }
                }
            }





            // The counter, progress dialog and preferences belong to the activity, so they are
            // updated on the UI thread after all rows are inserted.
            activity.runOnUiThread {
                activity.setSend_Rrequest_Product_Loop2(activity.getSend_Rrequest_Product_Loop2() + 1)
                // The incremented counter is compared with the response's page count. With page =
                // 3, the values 1 and 2 request another page, and 3 ends the download.
                if (activity.getSend_Rrequest_Product_Loop2() < item.result?.page!!) {
                    // The progress counts the rows received so far by adding this page's list size
                    // to the running total.
                    activity.temp_list_counter += response.body()?.result?.list?.size!!
                    activity.PROGRESS?.progress = activity.temp_list_counter
                    activity.PROGRESS?.setMessage(
                        "درحال دریافت لیست کالا ${
                            response.body()?.result?.count!!
                        } / ${activity.temp_list_counter}"
                    )
                    activity.Send_Rrequest_Tansimat2(flagUser, flag, itemList)
                } else {
                    val tm = activity.dateTime
                    val dateShamsi: String = Utilities.getCurrentShamsidate()

                    activity.share?.edit()?.let {
                        // The stored value is the date and time joined by a space, the same string
                        // that is assigned to Product_Date.
                        it.putString(contans.Product_Date, "$dateShamsi $tm")
                            ?.apply()
                    }

                    activity.Product_Date = "$dateShamsi $tm"
                    activity.Dial_Close_Refresh()
                    activity.temp_list_counter = 0
                    activity.Active_Product = true
                    activity.share?.edit().let {
                        it?.putBoolean(contans.Active_Product, true)?.apply()
                    }
                    // Both page counters go back to 0, so the next download clears the table again
                    // before saving its first page.
                    activity.send_Rrequest_Product_Loop = 0
                    activity.setSend_Rrequest_Product_Loop2(0)
                    // Only when flag is set does the chain go on, with a new loading dialog and
                    // the next request.
                    if (flag) {
                        activity.PROGRESS?.dismiss()
                        activity.DialLoad()
                        activity.Send_Rrequest_Tansimat3(flagUser, flag, itemList)
                    }
                }
            }
            Log.i("vksvnksdv_2", "list")
        } catch (ex: InterruptedException) {
            ex.printStackTrace()
            Log.i("Sdfsdfsgdfgdfg", "${ex.message}")
        }
    }

}
