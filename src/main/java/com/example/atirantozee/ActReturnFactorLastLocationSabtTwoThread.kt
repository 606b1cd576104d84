/*
 * Saves a return factor on a worker thread, taking coordinates from a completed location Task,
 * then closes the screen. run replaces the item rows for activity.Numberfactor with copies of the
 * adapter's datasourc and replaces the header row for that number. Only then does it post UI work
 * that closes the dialog, sets the result and finishes.
 */
package com.example.atirantozee

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.widget.EditText

import com.example.atirantozee.Tables.ReturnFactHeader
import com.example.atirantozee.Tables.ReturnFactorDatabase
import com.google.android.gms.tasks.Task

class ActReturnFactorLastLocationSabtTwoThread(private val activity: Act_Return_Factor,private val task:Task<Location>) : Thread() {

    override fun run() {

        try {
            // Delete then insert makes a repeated save replace this number's rows rather than
            // duplicate them. With a null database every DAO call is skipped, yet the activity
            // still finishes.
            activity.database?.ReturnFactorDatabaseDao_A()?.DelById(activity.Numberfactor)
            activity.adapter?.datasourc?.forEach {
                activity?.database?.ReturnFactorDatabaseDao_A()
                    ?.Inser_ReturnFactorDatabaseDao(ReturnFactorDatabase().apply {

                        this.activerow = "1" ;
                        this.bahayjoz=it.bahayjoz;
                        this.bahaykol=it.bahaykol;
                        this.iddatabase=it.iddatabase;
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
                        // Some ret fields come from edited values (maliatkoledit, takhfifedit,
                        // bahaykoledit); tafifHajmiret and poromotionret copy fields of the same
                        // name.
                        this.maliatavarezret=it.maliatkoledit;
                        this.tafifHajmiret=it.tafifHajmiret;
                        this.tafifret=it.takhfifedit;
                        this.desc=it.desc;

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

                    // Whitespace-only text, such as two spaces, becomes an empty string; other
                    // text is kept untrimmed.
                    if (activity.findViewById<EditText>(R.id.edtdescreturnfactor).text.toString().isBlank())
                        this.desc = ""
                    else
                        this.desc =
                            activity.findViewById<EditText>(R.id.edtdescreturnfactor).text.toString()

                    // task must already have succeeded with a non-null Location here: the result
                    // is read without waiting, and !! throws if it is null.
                    this.lat = task.result!!.latitude.toString()
                    this.lng = task.result!!.longitude.toString()
                    this.numberfactor = activity.Numberfactor
                    this.price = activity.TAMAMSHODE.toString()


                })
            activity.runOnUiThread {

                var i = Intent()
                i.putExtra("Tr2","A")
                activity.Dial_Close()
                // setResult comes before finish so the caller receives RESULT_OK with Tr2 set to
                // "A".
                activity.setResult(Activity.RESULT_OK, i)
                activity.finish()
            }






        } catch (e: InterruptedException) {
            e.printStackTrace()
            // On interruption the dialog is closed on the UI thread, but the result is not set and
            // the activity stays open.
            activity.runOnUiThread {

                activity.Dial_Close()



            }
        }
    }

}
