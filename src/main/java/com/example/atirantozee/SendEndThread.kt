/*
 * Cleanup runs off the UI thread and empties each tour-related table through its DAO. Only after
 * that does it switch to the UI thread to open Act_ListMojavez and finish the caller. The caller's
 * type picks the branch, so the same class serves both screens.
 */
package com.example.atirantozee

import android.content.Intent
import android.os.Environment

import java.io.File

/**
 * Clears the local tour tables after the tour is sent or ended, then returns to the permit list.
 * From Act_Tozeidetail it also clears the stored locations and the signature images; from the
 * invoice list it also clears the return reasons.
 */
class SendEndThread(private val activity: BaseAvtivity) : Thread() {

    override fun run() {
        activity.database?.FactorsinToursDao_A()?.nukeTable()

        activity.database?.ItemsFactorDao_A()?.nukeTable()

        activity.database?.ItemsSargamDao_A()?.nukeTable()

        if (activity !is Act_Tozeidetail) activity.database?.RetournReasonDao_A()?.nukeTable()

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

        // Callers other than Act_Tozeidetail return here without a call to Dial_Close, unlike the
        // branch below.
        if (activity !is Act_Tozeidetail) {
            activity.runOnUiThread {
                val loginActivity = Intent(activity, Act_ListMojavez::class.java)
                activity.startActivity(loginActivity)
                activity.finish()
            }
            return
        }

        // The location table is emptied on the worker thread, before the posted UI block runs.
        activity.database?.LocTblDao_A()?.nukeTable()
        activity.runOnUiThread {

            // java.io.File drops the trailing slash, so this names the folder itself under the
            // public Pictures directory.
            val path = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ).path + File.separator + "ZenveroSigntozie/"
            )

            // Every outcome ends the same way, with navigation, Dial_Close and finish. If
            // listFiles returns null, iterating over it throws, and the catch still navigates.
            try {
                if (path.isDirectory) {
                    for (child in path.listFiles())
                        // Delete results are ignored, and only direct children are removed. A
                        // subfolder that still holds files is not removed.
                        child.delete()
                    val intent = Intent(activity, Act_ListMojavez::class.java)
                    activity.startActivity(intent)
                    activity.Dial_Close()
                    activity.finish()
                } else {
                    val intent = Intent(activity, Act_ListMojavez::class.java)
                    activity.startActivity(intent)
                    activity.Dial_Close()
                    activity.finish()
                }
            } catch (e: Exception) {
                val intent = Intent(activity, Act_ListMojavez::class.java)
                activity.startActivity(intent)
                activity.Dial_Close()
                activity.finish()
            }

        }

    }


}
