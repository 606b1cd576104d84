package com.example.atirantozee

import android.content.Intent
import android.widget.Toast

import com.example.atirantozee.Tables.Products

/**
 * Checks on a background thread whether any products are stored. If there are some, it opens
 * Act_Produts in type "B" for this invoice; if there are none, it closes the dialog and shows a
 * long toast.
 */
internal class OnCreateProductsThread(private val activity: Act_Factor) : Thread() {
    override fun run() {
        val count: List<Products>? = activity.database?.ProductDao_A()?.GetProductDaoAll()
        // This throws if the database or the list is null, because !! is applied to the nullable
        // size.
        if (count?.size!! > 0) {
            activity.runOnUiThread {
                // Once sended is true (set by SendRequestReturnCustomerThread), the product list
                // is no longer opened and the request code 14 result never arrives.
                if (!activity.sended) {
                    val go = Intent(activity, Act_Produts::class.java)
                    go.putExtra("type", "B")
                    go.putExtra("data", activity.datamain?.shomare.toString())
                    activity.startActivityForResult(go, 14)
                }
            }
        } else {
            activity.runOnUiThread {
                activity.Dial_Close()
                Toast.makeText(activity, "کالایی برای نمایش وجود ندارد در قسمت تنظیمات لیست کالا ها را دریافت کنید", Toast.LENGTH_LONG).show()
            }
        }
    }
}
