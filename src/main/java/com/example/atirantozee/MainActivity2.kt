package com.example.atirantozee

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.Zenvero.Anbar.Server.BaseServer
import com.example.atirantozee.Adapters.adapter_listfactors2
import com.example.atirantozee.Adapters.adapter_sargam
import com.example.atirantozee.Models.InfoFactor
import com.example.atirantozee.Models.Itemsargam

/**
 * Shows the stored sargam items from the local database in the tainr RecyclerView.
 */
class MainActivity2 : BaseAvtivity() {
    var adpter: adapter_listfactors2? = null
    var adapter: adapter_sargam? = null
    var tempMain: ArrayList<InfoFactor>? = null
    var BaseRequestTemp: BaseServer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)


        BaseRequestTemp = BaseServer()
        adapter = adapter_sargam(this, ArrayList<Itemsargam>())
        findViewById<RecyclerView>(R.id.tainr).setAdapter(adapter)

        // The database query runs on a worker thread; views are touched again only inside
        // runOnUiThread.
        object : Thread() {
            override fun run() {
                val mRecycler = findViewById<RecyclerView>(R.id.tainr)
                val appdatabase = database
                val itemsDao  =appdatabase?.ItemsSargamDao_A()
               val list  = itemsDao?.GetAItemsSargamDao()

                val listSargam = ArrayList<Itemsargam>()
                var size: Int = 0
                // The !! throws and ends the thread if the DAO or its list is null, so the dialog
                // is not closed in that case.
                size = list?.size!!
                if (size > 0) {
                    // A failed number conversion ends the loop; items added before the failure are
                    // still shown.
                    try {

                        for (sargam in list) {
                            val itemsargam = Itemsargam()
                            itemsargam.joz = sargam.joz?.toInt()
                            itemsargam.vah = sargam.vahed?.toFloat()
                            itemsargam.kol = sargam.kol?.toFloat()
                            itemsargam.setNaka(sargam.namekala)
                            itemsargam.setMohvah(sargam.mohtava)
                           // These parses fail on null or non-numeric fields, which sends control
                           // to the catch block.
                           var vah = sargam.vahed.toString().toFloat()
                           var joz1 = sargam.joz.toString().toFloat()
                            var kol1 = sargam.kol.toString().toFloat()


                            listSargam.add(itemsargam)
                        }
                    } catch (e: Exception) {
                    }
                }
                // The adapter is updated only when at least one item was converted; an empty
                // result leaves the list as it is.
                runOnUiThread {
                    if (listSargam.size > 0) {
                        if (adapter != null) {
                            adapter!!.setList(listSargam)
                        }

                        if (adapter != null) {
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                    // The dialog is closed whether or not any items were loaded.
                    this@MainActivity2.Dial_Close()
                }


            }
        }.start()

    }

    /**
     * Both fine and coarse permission must be granted here, while LocationService accepts either
     * one.
     */
    private fun checkPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else false
    }

    private fun requestPermission() {
        // Request code 1 identifies this request in the permission result callback.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            1
        )
    }
}
