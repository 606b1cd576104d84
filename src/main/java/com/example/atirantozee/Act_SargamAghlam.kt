/*
 * Shows a list of items in a RecyclerView with three summed totals written into textView117,
 * textView119 and textView121. onCreate picks the source from the "Iscomp" intent extra. When it
 * is true, rows are read from the local database on a background thread and mapped into Itemsargam
 * objects. When it is false, Send_Rrequest posts a Token and the "IdTaraz" extra to the server
 * through Retrofit. Both paths open a loading dialog with DialLoad, replace the adapter's list,
 * notify it, and close the dialog with Dial_Close when loading ends or fails.
 */
package com.example.atirantozee

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Adapters.adapter_sargam
import com.example.atirantozee.Models.Itemsargam
import com.example.atirantozee.Models.Token
import com.example.atirantozee.Models.sargam

import java.text.DecimalFormat

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The adapter is created in onCreate before either load path runs; if it were null, the null
 * checks below would silently skip every list update.
 */
class Act_SargamAghlam : BaseAvtivity() {
    var adapter: adapter_sargam? = null
    /**
     * Str is passed as the second argument of AghlamMojavazForoshList. The call is enqueued, so
     * this method returns at once and the list and totals are rebuilt later in the callback.
     */
    fun Send_Rrequest(Str: String) {
        try {
            val token = Token()
            // Every branch below, including the outer catch, ends with Dial_Close, so the loading
            // dialog opened here is always dismissed.
            DialLoad()
            token.cpuId = cpuID
            token.activationCode = activationCode
            token.userName = BaseAvtivity.user
            val api = BaseServer().getApi(baseUrl.toString())
            val sargamCall = api?.AghlamMojavazForoshList(token, Str)
            sargamCall?.enqueue(object : Callback<sargam?> {
                override fun onResponse(call: Call<sargam?>, response: Response<sargam?>) {
                    if (response.isSuccessful) {
                        // Only an HTTP success whose body code is 200 updates the screen; any
                        // other code shows the body's msg in a toast.
                        if (response.body()!!.code != null && response.body()!!.code == 200) {
                            if (response.body()!!.error != null) {
                                if (adapter != null) {
                                    if (adapter!!.list != null) {
                                        // The old list is emptied before the server result
                                        // replaces it.
                                        adapter!!.list!!.clear()
                                    }
                                }
                                if (adapter != null) {
                                    adapter!!.list = response.body()!!.result!!
                                }
                                if (adapter != null) {
                                    adapter!!.notifyDataSetChanged()
                                }
                                // Three running sums over the result rows: vah, joz and kol feed
                                // textView117, textView119 and textView121 respectively.
                                var vah = 0f
                                var tedad = 0f
                                var Layer = 0f
                                // The same result list just handed to the adapter is summed, so
                                // the totals cover exactly the rows displayed.
                                for (Ek in response.body()!!.result!!) {
                                    // Each field is parsed from its string form; a null or
                                    // non-numeric field counts as zero.
                                    vah += Ek.vah.toString().toFloatOrNull() ?: 0f
                                    tedad += Ek.joz.toString().toFloatOrNull() ?: 0f
                                    Layer += Ek.kol.toString().toFloatOrNull() ?: 0f
                                }
                                // If isRound accepts the total, it is shown truncated by toInt, so
                                // 7.0 shows as 7. Otherwise DecimalFormat("#.00") gives two
                                // decimals: 2.5 becomes 2.50, and 0.5 becomes .50 because # drops
                                // a zero integer digit.
                                if (isRound(vah)) {
                                    findViewById<TextView>(R.id.textView117)
                                        .setText(vah.toInt().toString())
                                } else try {
                                    val decimalFormat = DecimalFormat("#.00")
                                    findViewById<TextView>(R.id.textView117)
                                        .setText(decimalFormat.format(vah).toString())
                                } catch (e: Exception) {
                                    findViewById<TextView>(R.id.textView117)
                                        .setText(vah.toString())
                                }
                                // The joz total skips DecimalFormat, so a fractional sum shows in
                                // Float form; for example, 2.5 stays 2.5.
                                if (isRound(tedad)) {
                                    findViewById<TextView>(R.id.textView119)
                                        .setText(tedad.toInt().toString())
                                } else findViewById<TextView>(R.id.textView119)
                                    .setText(tedad.toString())
                                if (isRound(Layer)) {
                                    findViewById<TextView>(R.id.textView121)
                                        .setText(Layer.toInt().toString())
                                } else {
                                    try {
                                        val decimalFormat = DecimalFormat("#.00")
                                        findViewById<TextView>(R.id.textView121)
                                            .setText(decimalFormat.format(Layer).toString())
                                    } catch (e: Exception) {
                                        findViewById<TextView>(R.id.textView121)
                                            .setText(Layer.toString())
                                    }
                                }
                            }
                            Dial_Close()
                        } else {
                            Dial_Close()
                            Toast.makeText(
                                this@Act_SargamAghlam,
                                response.body()!!.msg.toString(),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        Dial_Close()
                        Toast.makeText(
                            this@Act_SargamAghlam,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                // On a network or conversion failure, closes the dialog and shows a fixed message.
                override fun onFailure(call: Call<sargam?>, t: Throwable) {
                    Dial_Close()
                    Toast.makeText(
                        this@Act_SargamAghlam,
                        "مشکلی در ارتباط با سرور به وجود آمده است",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
            sargamCall?.request()
        } catch (Ex: Exception) {
            Dial_Close()
        }
    }

    /**
     * Defaults to false when the "Iscomp" extra is missing, which selects the server path.
     */
    var FlagComplet = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_sargam_aghlam)
        // Starts with an empty list so the RecyclerView has an adapter before any data arrives;
        // both load paths later replace adapter.list.
        adapter = adapter_sargam(this, ArrayList())
        findViewById<RecyclerView>(R.id.recyaghlam).adapter = adapter
        FlagComplet = intent.getBooleanExtra("Iscomp", false)
        // Hides three header icons and sets the title text; imageView3 acts as a back control that
        // finishes the activity.
        findViewById<ImageView>(R.id.imageView14).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.imageView4).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.imageView25).setVisibility(View.GONE)
        findViewById<TextView>(R.id.textView16).setText("لیست سرجمع اقلام مجوز خروج")
        findViewById<ImageView>(R.id.imageView3).setOnClickListener { v: View? -> finish() }
        // Completed list: items come from the local database, otherwise from the server
        if (FlagComplet) {
            try {
                DialLoad()
                // The database query runs on a plain background thread; every view and adapter
                // change is posted back with runOnUiThread.
                object : Thread() {
                    override fun run() {
                        val list = database?.ItemsSargamDao_A()
                            ?.GetAItemsSargamDao()
                        val itemsargams = ArrayList<Itemsargam>()
                        // An empty list closes the loading dialog in the else branch below.
                        if (list!!.size > 0) {
                            try {
                                var vah = 0f
                                var tedad = 0f
                                var Layer = 0f
                                for (ek in list) {
                                    // Each database row is copied into an Itemsargam: vahed maps
                                    // to vah, namekala to naka and mohtava to mohvah.
                                    val itemsargam = Itemsargam()
                                    itemsargam.joz = ek?.joz?.toInt()
                                    itemsargam.vah = ek?.vahed?.toFloat()
                                    itemsargam.kol = ek?.kol?.toFloat()
                                    itemsargam.naka = ek?.namekala
                                    itemsargam.mohvah = ek?.mohtava
                                    // Unlike the server path, these sums use Float.valueOf, which
                                    // throws on a null or non-numeric field instead of counting it
                                    // as zero.
                                    vah += java.lang.Float.valueOf(ek?.vahed.toString())
                                    tedad += java.lang.Float.valueOf(ek?.joz.toString())
                                    Layer += java.lang.Float.valueOf(
                                        ek?.kol.toString()
                                    )
                                    itemsargams.add(itemsargam)
                                }
                                // Snapshots of the sums for the UI lambda, taken after the loop
                                // ends.
                                val finalVah = vah
                                val finalTedad = tedad
                                val finalLayer = Layer
                                runOnUiThread {
                                    if (adapter != null) {
                                        adapter!!.list = itemsargams
                                    }
                                    if (adapter != null) {
                                        adapter!!.notifyDataSetChanged()
                                    }
                                    // An exception while parsing closes the dialog in the catch
                                    // below.
                                    Dial_Close()
                                    if (isRound(finalVah)) {
                                        findViewById<TextView>(R.id.textView117)
                                            .setText(finalVah.toInt().toString())
                                    } else try {
                                        val decimalFormat = DecimalFormat("#.00")
                                        findViewById<TextView>(R.id.textView117)
                                            .setText(decimalFormat.format(finalVah).toString())
                                    } catch (e: Exception) {
                                        findViewById<TextView>(R.id.textView117)
                                            .setText(finalVah.toString())
                                    }
                                    if (isRound(finalTedad)) {
                                        findViewById<TextView>(R.id.textView119)
                                            .setText(finalTedad.toInt().toString())
                                    } else findViewById<TextView>(R.id.textView119)
                                        .setText(finalTedad.toString())
                                    if (isRound(finalLayer)) {
                                        findViewById<TextView>(R.id.textView121)
                                            .setText(finalLayer.toInt().toString())
                                    } else {
                                        try {
                                            val decimalFormat = DecimalFormat("#.00")
                                            findViewById<TextView>(R.id.textView121)
                                                .setText(decimalFormat.format(finalLayer).toString())
                                        } catch (e: Exception) {
                                            findViewById<TextView>(R.id.textView121)
                                                .setText(finalLayer.toString())
                                        }
                                    }
                                }
                            } catch (ignored: Exception) {
                                runOnUiThread { Dial_Close() }
                            }
                        } else {
                            runOnUiThread { Dial_Close() }
                        }
                    }
                }.start()
            } catch (Ex: Exception) {
            }
        } else Send_Rrequest(intent.getStringExtra("IdTaraz").toString())
    }
}
