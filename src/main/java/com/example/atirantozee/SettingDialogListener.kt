/*
 * When the dialog reports type "1", wipes stored preference values and local database tables on a
 * background thread, deletes the files in a pictures subfolder, then opens the login screen.
 * Preference and database work runs off the UI thread. File deletion, starting the login activity
 * and finishing the settings activity are posted back to the UI thread. All state it reads or
 * changes belongs to the Act_Setting passed in.
 */
package com.example.atirantozee

import android.content.Intent
import android.os.Environment
import java.io.File

/**
 * Keeps the settings activity so the callback can reach its preferences, database and navigation
 * methods.
 */
class SettingDialogListener(private val activity: Act_Setting) : Dial_App.Interface_new {


    /**
     * Only Type "1" triggers any action; every other value returns without effect.
     */
    override fun News(Type: String) {
        if (Type == "1") {
            // Clears saved settings and local tables, removes stored signatures, then returns to login
            object : Thread() {
                override fun run() {
                    // Each value is written through its own editor, and a null share skips every
                    // write because of the ?. chain.
                    activity.share?.edit()?.putString(contans.Reson_Date, "")?.apply()
                    activity.share?.edit()?.putString(contans.All_Date, "")?.apply()
                    activity.share?.edit()?.putString(contans.Bank_Date, "")?.apply()
                    activity.share?.edit()?.putString(contans.Product_Date, "")?.apply()
                    activity.share?.edit()?.putString(contans.Group_Date, "")?.apply()
                    activity.share?.edit()?.putString(contans.StartTime, "")?.apply()
                    activity.share?.edit()?.putString(contans.StartDate, "")?.apply()
                    activity.share?.edit()?.putString(contans.NumberMojavez, "")?.apply()
                    activity.share?.edit()?.putString(contans.User, "")?.apply()
                    activity.share?.edit()?.putString(contans.Pass, "")?.apply()
                    activity.share?.edit()?.putString("Factors", "")?.apply()
                    // Unlike the surrounding writes, this one uses commit, which stores the change
                    // synchronously and blocks this worker thread until it is written.
                    activity.share?.edit()?.putBoolean(contans.IsCompeletDataTaraz, false)
                        ?.commit()

                    activity.share?.edit()?.putString(contans.sendLoc_Date, "")?.apply()


                    activity.share?.edit()?.putBoolean(contans.Remember, false)?.apply()
                    activity.share?.edit()?.putBoolean(contans.StartNet, false)?.apply()
                    activity.share?.edit()?.putBoolean(contans.EndNet, false)?.apply()
                    activity.share?.edit()?.putBoolean(contans.Remember, false)?.apply()

                    activity.share?.edit()?.putBoolean(contans.FlagStart, false)?.apply()
                    activity.share?.edit()?.putBoolean(contans.sendLoc, false)?.apply()
                    activity.share?.edit()?.putBoolean(contans.FlagSetting, false)?.apply()

                    // These table clears hit the database and so run here on the worker thread; a
                    // null database skips every one through the ?. chain.
                    activity.database?.FactorsinToursDao_A()?.nukeTable()
                    activity.database?.ItemsFactorDao_A()?.nukeTable()
                    activity.database?.ItemsSargamDao_A()?.nukeTable()
                    activity.database?.RetournReasonDao_A()?.nukeTable()
                    activity.database?.ToursDao_A()?.nukeTable()
                    activity.database?.DetailFactorDao_A()?.nukeTable()
                    activity.database?.HeaderDaryaftDao_A()?.nukeTable()
                    activity.database?.ItemsDaryaftCheckDao_A()?.nukeTable()
                    activity.database?.ItemsDaryaftPosesDao_A()?.nukeTable()
                    activity.database?.ItemsFactorDao_A()?.nukeTable()
                    activity.database?.ProductCustomerDao_A()?.nukeTable()
                    activity.database?.ReturnCustomerDao_A()?.nukeTable()
                    activity.database?.ReturnFactorDao_A()?.nukeTable()
                    activity.database?.ReturnFactorDatabaseDao_A()?.nukeTable()
                    activity.database?.LocTblDao_A()?.nukeTable()






                    // Navigation has to happen on the UI thread, so the folder cleanup and
                    // activity switch are posted there after the preference and table clears above
                    // have been issued.
                    activity.runOnUiThread {

                        val s = "ZenveroSigntozie/"
                        val destination = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + File.separator + s
                        )
                        try {
                            if (destination.isDirectory) {
                                // Only the entries directly inside the folder are deleted, and the
                                // folder itself is kept.
                                val files: Array<File> = destination.listFiles()

                                for (file1 in files) {
                                    file1.delete()
                                }
                                // Login is opened and this activity finished on every path: when
                                // the folder exists, when it does not, or when an exception is
                                // raised in the block.
                                activity.startActivity(Intent(activity, Act_Login_2::class.java))
                                activity.finish()
                            } else {
                                activity.startActivity(Intent(activity, Act_Login_2::class.java))
                                activity.finish()
                            }
                        } catch (e: java.lang.Exception) {

                            activity.startActivity(Intent(activity, Act_Login_2::class.java))
                            activity.finish()
                        }
                    }
                }
            }.start()


        }

    }
}
