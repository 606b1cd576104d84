/*
 * Loads a list from the server into a RecyclerView and lets the user refresh it. onCreate creates
 * the adapter with an empty list, wires the toolbar images and calls Send_Rrequest once. The same
 * method runs again on the refresh image and on swipe-to-refresh. Send_Rrequest builds a Token
 * from values held by BaseAvtivity and enqueues MojavazList. Its callbacks close the loading
 * dialog, stop the swipe spinner, and then either swap the adapter's list and toggle the
 * empty-state views or show a toast. Back asks for confirmation before closing the whole task.
 */
package com.example.atirantozee

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Adapters.adapter_barghashtkharid
import com.example.atirantozee.Models.ListMojavez
import com.example.atirantozee.Models.Token

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Act_ListMojavez : BaseAvtivity() {
    /**
     * Created in onCreate before the first request is sent, so the response callback finds it
     * already set.
     */
    var adapter_barghashtkharid :adapter_barghashtkharid? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
    override fun onBackPressed() {

            // Only an answer reported as "1" closes the app. finishAffinity finishes this activity
            // and every one below it in the task, so the user does not fall back to an earlier
            // screen. Any other answer leaves the screen open.
            Dialapp("بله", "خیر", "آیا میخواهید خارج شوید ?", object  : Dial_App.Interface_new {
                override fun News(Type: String) {
                    if (Type=="1") {
                        finishAffinity()
                    }
                }
            }, this@Act_ListMojavez).show()

    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_list_mojavez)
        // Stores this instance in the companion so other code can reach the list screen.
        Act = this
        // Starts with an empty list so the RecyclerView has an adapter before the first response
        // arrives.
        adapter_barghashtkharid = adapter_barghashtkharid(this@Act_ListMojavez, ArrayList() )
        findViewById<RecyclerView>(R.id.recy_mainlistmojavez).adapter = adapter_barghashtkharid

        findViewById<ImageView>(R.id.imageView14).visibility = View.GONE
        findViewById<ImageView>(R.id.imageView3).visibility = View.GONE
        findViewById<ImageView>(R.id.imageView4).setOnClickListener {
            Send_Rrequest()
        }
        findViewById<ImageView>(R.id.imageView25).setOnClickListener {
            startActivity(Intent(this,ActReportList::class.java))
        }

        findViewById<ImageView>(R.id.imageView14).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imageView14).setOnClickListener {
            startActivity(Intent(this, Act_Setting::class.java))
        }

        Send_Rrequest()
        // Each pull starts a new request. The spinner is turned off in both onResponse and
        // onFailure, so it stops whichever way the call ends.
        findViewById<SwipeRefreshLayout>(R.id.reffff).setOnRefreshListener {
            Send_Rrequest()
        }
    }
    fun Send_Rrequest() {
        DialLoad()

        try {

            // The credentials are read from BaseAvtivity state at call time, not from fields on
            // this screen.
            var token = Token()
            token.cpuId = cpuID
            token.activationCode = activationCode
            token.userName = BaseAvtivity.user
            // If getApi returns null, no call is made and neither callback runs.
            val api = BaseServer().getApi(baseUrl.toString())?.MojavazList(token)
            if (api != null) {
                api.enqueue(object : Callback<ListMojavez> {
                    override fun onResponse(
                        call: Call<ListMojavez>,
                        response: Response<ListMojavez>
                    ) {
                        Log.i("vsdv", response.body()?.toString() ?: "null")

                        Dial_Close()
                        findViewById<SwipeRefreshLayout>(R.id.reffff).isRefreshing = false
                        if (response.isSuccessful) {
                            val mojav = response.body()
                            // Acceptance needs a body whose code is exactly 200. Any other body,
                            // including a missing one, goes to the toast with mojav?.msg, which
                            // shows "null" when there is no body.
                            if (mojav != null && mojav.code != null && mojav.code == 200) {
                                if (mojav.error != null) {
                                    // A non-null empty result shows the empty-state image and
                                    // text. A null or non-empty result hides them.
                                    if (mojav.result != null && mojav.result!!.size == 0) {
                                        findViewById<ImageView>(R.id.imageView6).visibility = View.VISIBLE
                                        findViewById<TextView>(R.id.dvfbfs).visibility = View.VISIBLE
                                    } else {
                                        findViewById<ImageView>(R.id.imageView6).visibility = View.GONE
                                        findViewById<TextView>(R.id.dvfbfs).visibility = View.GONE

                                    }
                                    // Clears the current list, then replaces the reference with
                                    // the server's list. When result is null, the adapter keeps
                                    // the cleared list: 5 old rows and a null result leave 0 rows.
                                    adapter_barghashtkharid?.list?.clear()
                                    mojav.result?.let { adapter_barghashtkharid?.list = it }
                                    adapter_barghashtkharid?.notifyDataSetChanged()
                                }
                            } else
                                Toast.makeText(this@Act_ListMojavez, mojav?.msg.toString(), Toast.LENGTH_LONG)
                                    .show()
                        } else
                            Toast.makeText(
                                this@Act_ListMojavez,
                                "مشکلی در ارتباط با سرور به وجود آمده است",
                                Toast.LENGTH_LONG
                            ).show()

                    }

                    override fun onFailure(call: Call<ListMojavez>, t: Throwable) {

                        findViewById<SwipeRefreshLayout>(R.id.reffff).isRefreshing = false
                        Dial_Close()
                        Log.i("svnsadvnavd", t.message.toString())
                        Toast.makeText(
                            this@Act_ListMojavez,
                            "مشکلی در ارتباط با سرور به وجود آمده است",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                })
            }
            api?.request()
        } catch (ex: Exception) {
            // An exception while building or enqueuing the call only closes the loading dialog. No
            // message is shown, and the swipe spinner is not reset here.
            Dial_Close()
        }
    }

    companion object {
        /**
         * Holds the most recent instance set in onCreate; nothing in this class clears it.
         */
        var Act: Activity? = null
    }
}
