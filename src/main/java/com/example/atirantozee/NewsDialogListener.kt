/*
 * Handles a choice code sent from a dialog on behalf of the login activity. "1" starts a
 * ClearDataThread, "0" logs out, and any other value does nothing. Logout blanks the saved
 * preferences, empties local tables through the activity's DAOs, deletes the files in a pictures
 * folder and then relaunches Act_Login_2. Preferences and database are reached through the
 * activity's nullable share and database fields, so any step whose target is null is skipped
 * without error.
 */
package com.example.atirantozee

import android.content.Intent
import android.os.Environment

import java.io.File

/**
 * Keeps a reference to the activity so the dialog's News callback can act on its preferences,
 * database and lifecycle.
 */
class NewsDialogListener(private val login: Act_Login_2) : Dial_App.Interface_new {
    /**
     * Both checks run, but one string can equal at most one of "1" and "0", so at most one branch
     * acts.
     */
    override fun News(Type: String) {
        if (Type == "1")
            // Choice "1" hands work to a new ClearDataThread started off the calling thread.
            ClearDataThread(login).start()

        // Log out: reset stored settings, clear local tables, then restart the login screen
        if (Type == "0") {
            // Each key gets its own editor, and apply updates memory at once while the disk write
            // is queued. Text values are set to an empty string rather than removed.
            login.share?.edit()?.putString(contans.Reson_Date, "")?.apply()
            login.share?.edit()?.putString(contans.All_Date, "")?.apply()
            login.share?.edit()?.putString(contans.Bank_Date, "")?.apply()
            login.share?.edit()?.putString(contans.Product_Date, "")?.apply()
            login.share?.edit()?.putString(contans.Group_Date, "")?.apply()
            login.share?.edit()?.putString(contans.StartTime, "")?.apply()
            login.share?.edit()?.putString(contans.StartDate, "")?.apply()
            login.share?.edit()?.putString(contans.NumberMojavez, "")?.apply()
            login.share?.edit()?.putString(contans.User, "")?.apply()
            login.share?.edit()?.putString(contans.Pass, "")?.apply()
            login.share?.edit()?.putString("Factors", "")?.apply()
            // This key is written with commit, which blocks until it is stored, unlike the apply
            // calls around it.
            login.share?.edit()?.putBoolean(contans.IsCompeletDataTaraz,false)?.commit()
            login.share?.edit()?.putString(contans.sendLoc_Date, "")?.apply()

            // Boolean flags are reset to false rather than removed.
            login.share?.edit()?.putBoolean(contans.Remember,false)?.apply()
            login.share?.edit()?.putBoolean(contans.StartNet,false)?.apply()
            login.share?.edit()?.putBoolean(contans.EndNet,false)?.apply()
            login.share?.edit()?.putBoolean(contans.Remember,false)?.apply()
            login.share?.edit()?.putBoolean(contans.FlagStart,false)?.apply()
            login.share?.edit()?.putBoolean(contans.sendLoc,false)?.apply()
            login.share?.edit()?.putBoolean(contans.FlagSetting,false)?.apply()

            // These table wipes run on the thread that called News, and only the deletes and
            // restart below are posted to the UI thread.
            login.database?.FactorsinToursDao_A()?.nukeTable()
            login.database?.ItemsFactorDao_A()?.nukeTable()
            login.database?.ItemsSargamDao_A()?.nukeTable()
            login.database?.RetournReasonDao_A()?.nukeTable()
            login.database?.ToursDao_A()?.nukeTable()
            login.database?.DetailFactorDao_A()?.nukeTable()
            login.database?.HeaderDaryaftDao_A()?.nukeTable()
            login.database?.ItemsDaryaftCheckDao_A()?.nukeTable()
            login.database?.ItemsDaryaftPosesDao_A()?.nukeTable()
            login.database?.ItemsFactorDao_A()?.nukeTable()
            login.database?.ProductCustomerDao_A()?.nukeTable()
            login.database?.ReturnCustomerDao_A()?.nukeTable()
            login.database?.ReturnFactorDao_A()?.nukeTable()
            login.database?.ReturnFactorDatabaseDao_A()?.nukeTable()
            login.database?.LocTblDao_A()?.nukeTable()

            // Delete saved signature images; the login screen is restarted whatever happens
            login.runOnUiThread {
                // The folder lies under the public pictures directory and is named by a fixed
                // folder name.
                val myDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + File.separator + "ZenveroSigntozie/")
                try {
                    if (myDir.isDirectory) {
                        // Only direct children are deleted, and a failed delete (for example a
                        // non-empty subfolder) is ignored. If listFiles returns null, the loop
                        // throws and the catch below still restarts.
                        val children = myDir.listFiles()
                        for (child in children)
                            child.delete()
                        // A fresh login instance is started before the dialog is closed and this
                        // activity is finished, so the user lands on a new login screen.
                        val Act_Login = Intent(login, Act_Login_2::class.java)
                        login.startActivity(Act_Login)
                        login.Dial_Close()
                        login.finish()
                    } else {
                        val Act_Login = Intent(login, Act_Login_2::class.java)
                        login.startActivity(Act_Login)
                        login.Dial_Close()
                        login.finish()
                    }
                } catch (e: Exception) {
                    // A failure while deleting files still leads to the same restart.
                    val Act_Login = Intent(login, Act_Login_2::class.java)
                    login.startActivity(Act_Login)
                    login.Dial_Close()
                    login.finish()
                }
            }
        }
    }
}
