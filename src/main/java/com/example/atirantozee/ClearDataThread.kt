/*
 * Wipes the app's saved session. A background thread blanks string preferences and resets boolean
 * flags in the login activity's shared preferences, then empties a series of database tables
 * through their DAOs. It then hands off to the UI thread, which deletes the files directly inside
 * a signature folder under the public Pictures directory and replaces the current login screen
 * with Act_Login. The preference and table steps run in sequence on this thread before the UI
 * block is posted, so storage is reset before navigation starts.
 */
package com.example.atirantozee

import android.content.Intent
import android.os.Environment
import com.example.atirantozee.contans.All_Date
import com.example.atirantozee.contans.Bank_Date
import com.example.atirantozee.contans.BaseUrl
import com.example.atirantozee.contans.EndNet
import com.example.atirantozee.contans.FlagSetting
import com.example.atirantozee.contans.FlagStart
import com.example.atirantozee.contans.Group_Date
import com.example.atirantozee.contans.IsCompeletDataTaraz
import com.example.atirantozee.contans.NumberMojavez
import com.example.atirantozee.contans.Pass
import com.example.atirantozee.contans.Product_Date
import com.example.atirantozee.contans.Remember
import com.example.atirantozee.contans.Reson_Date
import com.example.atirantozee.contans.StartDate
import com.example.atirantozee.contans.StartNet
import com.example.atirantozee.contans.StartTime
import com.example.atirantozee.contans.User
import com.example.atirantozee.contans.activationCode
import com.example.atirantozee.contans.cpuID
import com.example.atirantozee.contans.sendLoc
import com.example.atirantozee.contans.sendLoc_Date
import java.io.File

/**
 * Holds the calling activity so its share, database and UI-thread methods can be reached; start()
 * must be called for run() to execute off the main thread.
 */
class ClearDataThread(private val login: Act_Login_2) :Thread() {
    override fun run() {
        // Each key gets its own editor and asynchronous apply(); if share is null, every line of
        // this kind is skipped without error.
        login.share?.edit()?.putString(BaseUrl, "")?.apply()
        login.share?.edit()?.putString(Reson_Date, "")?.apply()
        login.share?.edit()?.putString(All_Date, "")?.apply()
        login.share?.edit()?.putString(Bank_Date, "")?.apply()
        login.share?.edit()?.putString(Product_Date, "")?.apply()
        login.share?.edit()?.putString(Group_Date, "")?.apply()


        login.share?.edit()?.putString(StartTime, "")?.apply()
        login.share?.edit()?.putString(StartDate, "")?.apply()

        login.share?.edit()?.putString(NumberMojavez, "")?.apply()
        login.share?.edit()?.putString(User, "")?.apply()
        login.share?.edit()?.putString(cpuID, "")?.apply()
        login.share?.edit()?.putString(Pass, "")?.apply()
        login.share?.edit()?.putString(activationCode, "")?.apply()
        login.share?.edit()?.putString(sendLoc_Date, "")?.apply()

        // Flags are set to false rather than removed, so later reads get false even where a
        // different default is passed.
        login.share?.edit()?.putBoolean(Remember, false)?.apply()
        login.share?.edit()?.putBoolean(StartNet, false)?.apply()
        login.share?.edit()?.putBoolean(EndNet, false)?.apply()
        login.share?.edit()?.putBoolean(Remember, false)?.apply()
        login.share?.edit()?.putBoolean(FlagStart, false)?.apply()
        login.share?.edit()?.putBoolean(sendLoc, false)?.apply()
        login.share?.edit()?.putBoolean(FlagSetting, false)?.apply()
        login.share?.edit()?.putBoolean(contans.Login, false)?.apply()


        login.share?.edit()?.putString("Factors", "")?.apply()
        // commit() writes synchronously, so this thread waits here until this last preference
        // write has gone to disk.
        login.share?.edit()?.putBoolean(IsCompeletDataTaraz, false)?.commit()


        // Table clearing runs on this background thread rather than the UI thread; a null database
        // skips all of it.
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

        // listFiles() and startActivity are called from here. The directory path is the public
        // Pictures folder plus "ZenveroSigntozie/".
        login.runOnUiThread {
            val directory = File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).path+ File.separator+"ZenveroSigntozie/")

            try {

                if (directory.isDirectory) {
                    // Only direct children are deleted; File.delete() fails on a non-empty
                    // subfolder, and its result is ignored.
                    val children: Array<File> = directory.listFiles()
                    for (i in children) {
                        java.io.File(directory, i.name).delete()
                    }

                    // Navigation follows deletion in the same UI-thread block, so Act_Login starts
                    // after the folder has been emptied.
                    login.startActivity(Intent(login, Act_Login::class.java))
                    login.finish()
                    login.finish()
                }


                else{

                    // With no folder there is nothing to delete, so navigation happens straight
                    // away.
                    login.startActivity(Intent(login, Act_Login::class.java))
                    login.finish()
                    login.finish()
                }

            }
            catch (ex:Exception){
                // An exception while listing or deleting still ends in navigation to Act_Login, so
                // every path leaves this screen the same way.
                login.startActivity(Intent(login, Act_Login::class.java))
                login.finish()
                login.finish()
            }

        }


    }


}
