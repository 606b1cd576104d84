/*
 * Saves a return factor on a worker thread with Baidu coordinates, then closes the screen. run
 * replaces the stored item rows for activity.Numberfactor with copies of the adapter's datasourc.
 * It then replaces the header row for that number. Only after both writes does it post UI work
 * that sets the result, finishes, closes the dialog and stops location updates.
 */
package com.example.atirantozee

import android.app.Activity
import android.content.Intent
import android.widget.EditText

import com.amobilepayment.android.androidposlocationlib.baidu.BaiduLocation
import com.amobilepayment.android.androidposlocationlib.baidu.LocationInfo
import com.example.atirantozee.Tables.ReturnFactHeader
import com.example.atirantozee.Tables.ReturnFactorDatabase

/**
 * Keeps the Baidu client so it can be stopped once saving is done.
 */
internal class ActReturnFactorLastLocationSabtOneThread(private  val activity: Act_Return_Factor,private val locationInfo: LocationInfo
                                                                                ,     private val baiduLocation: BaiduLocation
) : Thread() {

    override fun run() {

        try {

            // Deleting before inserting makes a repeated save replace the rows for this number
            // instead of adding duplicates. If database is null, every DAO call is skipped but the
            // activity still finishes.
            activity.database?.ReturnFactorDatabaseDao_A()?.DelById(activity.Numberfactor)
            activity.adapter?.datasourc?.forEach {
                activity?.database?.ReturnFactorDatabaseDao_A()
                    ?.Inser_ReturnFactorDatabaseDao(ReturnFactorDatabase().apply {

                        this.activerow = "1" ;
                        this.bahayjoz=it.bahayjoz;
                        this.bahaykol=it.bahaykol;
                        this.iddatabase=it.iddatabase;
                        // Every inserted row is keyed to activity.Numberfactor, the same number
                        // used by the deletes.
                        this.idfactor = activity.Numberfactor;
                        this.joz=it.joz;
                        this.kol=it.kol;
                        this.vahed=it.vahed;
                        this.ret_joz=it.ret_joz;
                        this.ret_kol=it.ret_kol;
                        this.ret_vahed=it.ret_vahed;
                        this.mohva=it.mohva;
                        this.naka=it.naka;
                        this.shka=it.shka;
                        this.rdf=it.rdf;
                        this.vahsang=it.vahsang;
                        this.poromotion=it.poromotion;
                        this.tafif=it.tafif;
                        this.tafifHajmi=it.tafifHajmi;
                        this.avarez=it.avarez;
                        this.tax=it.tax;
                        // Some ret fields take the edited values maliatkoledit, takhfifedit and
                        // bahaykoledit, while tafifHajmiret and poromotionret copy fields of the
                        // same name.
                        this.maliatavarezret=it.maliatkoledit;
                        this.desc=it.desc;

                        this.tafifHajmiret=it.tafifHajmiret;
                        this.tafifret=it.takhfifedit;
                        this.poromotionret=it.poromotionret;
                        this.bahaykolret=it.bahaykoledit;
                        this.tamamshode=it.tamamshode;



                    })

            }

            activity?.database?.DetailFactHeaderDao_A()?.apply {

                DelById(activity.Numberfactor)
            }
            activity?.database?.DetailFactHeaderDao_A()

                ?.Inser_DetailFactorDao(ReturnFactHeader().apply {

                    this.activeSanad = false

                    // A description of only whitespace, such as three spaces, is stored as an
                    // empty string; any other text is stored untrimmed.
                    if (activity.findViewById<EditText>(R.id.edtdescreturnfactor).text.toString().isBlank())
                        this.desc = ""
                    else
                        this.desc =
                            activity.findViewById<EditText>(R.id.edtdescreturnfactor).text.toString()

                    this.lat = locationInfo.latitude.toString()
                    this.lng = locationInfo.longitude.toString()
                    this.numberfactor = activity.Numberfactor
                    this.price = activity.TAMAMSHODE.toString()


                })
            activity.runOnUiThread {



                var i = Intent()
                i.putExtra("Tr2","A")
                // setResult must run before finish so the caller receives RESULT_OK with Tr2 set
                // to "A".
                activity.setResult(Activity.RESULT_OK, i)
                activity.finish()
                activity.Dial_Close()
                baiduLocation.stopLocation()
            }






        } catch (e: InterruptedException) {
          activity.Dial_Close()
            e.printStackTrace()
        }
    }

}
