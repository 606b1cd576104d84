/*
 * Saves a return factor on a worker thread using coordinates passed in as strings, marking the
 * header with activeSanad set to true. run replaces the item rows for activity.Numberfactor with
 * copies of the adapter's datasourc and replaces the header row for that number. Only then does it
 * post UI work that sets the result, closes the dialog and finishes.
 */
package com.example.atirantozee

import android.app.Activity
import android.content.Intent
import android.widget.EditText

import com.example.atirantozee.Tables.ReturnFactHeader
import com.example.atirantozee.Tables.ReturnFactorDatabase

internal class ActReturnFactorRunThread(private  val activity: Act_Return_Factor, private val lat:String, private val lng:String) : Thread() {

    override fun run() {

        try {

            // Delete then insert lets a repeated save replace this number's rows instead of
            // duplicating them. A null database skips every DAO call, yet the activity still
            // finishes.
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
                        this.desc=it.desc;
                        // maliatavarezret, tafifret and bahaykolret take the edited values, while
                        // tafifHajmiret and poromotionret copy fields of the same name.
                        this.maliatavarezret=it.maliatkoledit;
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

                    this.activeSanad = true

                    // Whitespace-only text becomes an empty string; other text is stored
                    // untrimmed.
                    if (activity.findViewById<EditText>(R.id.edtdescreturnfactor).text.toString().isBlank())
                        this.desc = ""
                    else
                        this.desc =
                            activity.findViewById<EditText>(R.id.edtdescreturnfactor).text.toString()

                    // lat and lng are stored exactly as given, with no parsing or range check.
                    this.lat = this@ActReturnFactorRunThread.lat
                    this.lng = this@ActReturnFactorRunThread.lng
                    this.numberfactor = activity.Numberfactor
                    this.price = activity.TAMAMSHODE.toString()


                })
            activity.runOnUiThread {



                var i = Intent()
                i.putExtra("Tr2","B")
                // setResult precedes finish so the caller receives RESULT_OK with Tr2 set to "B".
                activity.setResult(Activity.RESULT_OK, i)
                activity.Dial_Close()
                activity.finish()
            }






        } catch (e: InterruptedException) {
            e.printStackTrace()
            // On interruption only the dialog is closed; no result is set and the activity stays
            // open.
            activity.runOnUiThread {

                activity.Dial_Close()



            }
        }
    }

}
