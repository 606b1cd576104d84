/*
 * Saves a return factor on a worker thread with caller-supplied coordinate strings and a header
 * whose activeSanad is true, then leaves the screen. run swaps the stored item rows for
 * activity.Numberfactor for copies of the adapter's datasourc and swaps the header row for that
 * number. Only after both writes does it post UI work that sets the result, closes the dialog and
 * finishes.
 */
package com.example.atirantozee

import android.app.Activity
import android.content.Intent
import android.widget.EditText

import com.example.atirantozee.Tables.ReturnFactHeader
import com.example.atirantozee.Tables.ReturnFactorDatabase

internal class ActReturnFactorSendRequestThread(private  val activity: Act_Return_Factor, private val lat:String, private val lng:String) : Thread() {

    override fun run() {

        try {

            // Removing old rows first means saving the same number again replaces its rows instead
            // of adding duplicates. If database is null, the safe calls skip all writes and the
            // screen still closes.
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
                        // These ret fields take the edited values maliatkoledit, takhfifedit and
                        // bahaykoledit; tafifHajmiret and poromotionret below copy same-named
                        // fields.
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

                    this.activeSanad = true

                    // Text made only of whitespace, such as a single tab, is saved as an empty
                    // string; anything else is saved untrimmed.
                    if (activity.findViewById<EditText>(R.id.edtdescreturnfactor).text.toString().isBlank())
                        this.desc = ""
                    else
                        this.desc =
                            activity.findViewById<EditText>(R.id.edtdescreturnfactor).text.toString()

                    // Coordinates are stored as the given strings, unparsed and unchecked.
                    this.lat = this@ActReturnFactorSendRequestThread.lat
                    this.lng = this@ActReturnFactorSendRequestThread.lng
                    this.numberfactor = activity.Numberfactor
                    this.price = activity.TAMAMSHODE.toString()


                })
            activity.runOnUiThread {



                var i = Intent()
                // Calling setResult before finish is what delivers RESULT_OK with Tr2 set to "B"
                // to the caller.
                i.putExtra("Tr2","B")
                activity.setResult(Activity.RESULT_OK, i)
                activity.Dial_Close()
                activity.finish()
            }






        } catch (e: InterruptedException) {
            e.printStackTrace()
            // Interruption only closes the dialog on the UI thread; no result is set and the
            // activity is not finished.
            activity.runOnUiThread {

                activity.Dial_Close()



            }
        }
    }

}
