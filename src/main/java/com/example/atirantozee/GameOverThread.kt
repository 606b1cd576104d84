/*
 * Deletes the rows of each listed local table through the activity's database on a worker thread,
 * then opens Act_ListMojavez and closes the detail screen. If database is null, every safe call is
 * skipped and no table is cleared, but the screen change still happens.
 */
package com.example.atirantozee

import android.content.Intent

class GameOverThread(private val activity: Act_Tozeidetail) : Thread() {

    override fun run() {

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

        // Starting and finishing activities belongs on the UI thread, so the switch is posted
        // there only after every deletion above has returned.
        activity.runOnUiThread {
            val intent = Intent(activity, Act_ListMojavez::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
