/*
 * Retrofit callback for one step of a chain that downloads factor items one list entry at a time.
 * A usable reply is turned into ItemsFactor rows saved to the local database, and then either the
 * next entry is requested or, after the last one, the activity is asked for the last location. Any
 * failure closes the dialog and shows a toast, and the chain stops there.
 */
package com.example.atirantozee

import android.util.Log
import android.widget.Toast

import com.example.atirantozee.Models.ModelsItemsOfFactor
import com.example.atirantozee.Tables.ItemsFactor

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * index is the position in list of the entry this reply belongs to; numberFactor is a shared
 * holder whose element is read only when each row is built.
 */
class RunStepByStepFactorsCallback(
    private val index: Int,
    private val list: ArrayList<String>,
    private val activity: Act_Tozeidetail,
    private val tarazNum: String,
    private val numberFactor: Ref.ObjectRef<String>
) : Callback<ModelsItemsOfFactor> {

    override fun onResponse(
        call: Call<ModelsItemsOfFactor>,
        response: Response<ModelsItemsOfFactor>
    ) {
        if (response.isSuccessful) {
            val factor = response.body()
            val code = response.body()!!.code
            // A missing code counts as an error like any value other than 200, and the server's
            // own msg is shown.
            if (code == null || code != 200) {
                activity.Dial_Close()
                Toast.makeText(activity, factor!!.msg.toString(), Toast.LENGTH_LONG).show()
            } else {
                // Rows are saved and the chain continues only when error is non-null; a null error
                // falls through to the generic toast below.
                if (factor!!.error != null) {
                    factor.result?.listProduct?.let {
                        for (i in it.indices) {
                            // This local factor shadows the response body; each product gets its
                            // own new row.
                            val factor = ItemsFactor()
                            factor.namekala = it[i]!!.naka
                            factor.bahayjoz = it[i]!!.priceJoz
                            factor.bahaykol = it[i]!!.priceAll
                            factor.vahed = it[i]!!.vah
                            factor.joz = it[i]!!.joz
                            factor.rdf = it[i]!!.rdf.toString()
                            factor.kol = it[i]!!.tedkol
                            factor.shka = it[i]!!.shka.toString()
                            factor.mohtava = it[i]!!.mohVah.toString()
                            factor.vahsanj = it[i]!!.vahsanj.toString()
                            factor.promoshen = it[i]!!.poromotion.toString()
                            factor.tafifHajmi = it[i]!!.tafifHajmi.toString()
                            factor.takhfif = it[i]!!.tafif.toString()
                            factor.avarez = it[i]!!.avarez.toString()
                            factor.vahsanj = it[i]!!.vahsanj.toString()
                            factor.tax = it[i]!!.tax.toString()
                            // A null element stays null here, because of the safe call.
                            factor.numberFactor = numberFactor.element?.toString()
                            activity.database?.ItemsFactorDao_A()?.Inser_ItemsFactorDao(factor)
                            Log.i("fjslfsudfhsd", "F")
                        }

                    }

                    // Example: with 3 entries, a reply for index 1 requests index 2; at index 2, 3
                    // < 3 fails, so the chain ends with getLastLocation(true, tarazNum).
                    if ((index + 1) < list!!.size!!) {
                        activity.runOnUiThread {
                            activity.DialLoad()
                        }
                        activity.RunStepByStepFactors(list, index + 1, tarazNum)
                    } else {
                        activity.runOnUiThread {
                            activity.getLastLocation(true, tarazNum)
                        }
                    }
                } else {
                    Toast.makeText(
                        activity,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                    activity.Dial_Close()
                }

            }

        } else {
            // Non-2xx replies end the chain with the same fixed message the other failure paths
            // use.
            activity.Dial_Close()
            Toast.makeText(
                activity, "مشکلی در ارتباط با سرور به وجود آمده است",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Retrofit calls this when no HTTP response is obtained, for example on a network error; the
     * cause goes only to the log.
     */
    override fun onFailure(call: Call<ModelsItemsOfFactor>, t: Throwable) {
        activity.Dial_Close()
        Log.i("svnsadvnavd", t.message.toString())
        Toast.makeText(
            activity, "مشکلی در ارتباط با سرور به وجود آمده است",
            Toast.LENGTH_LONG
        ).show()
    }
}
