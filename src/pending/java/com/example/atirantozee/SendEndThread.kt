package com.example.atirantozee

import android.content.Intent

internal class SendEndThread(private val activity: Act_ListFactors) : Thread() {
    override fun run() {
        // Clears all local tables before leaving for Act_ListMojavez; finish keeps this screen off
        // the back stack.
        activity.database?.FactorsinToursDao_A()?.nukeTable()
        activity.database?.ItemsFactorDao_A()?.nukeTable()
        activity.database?.ItemsSargamDao_A()?.nukeTable()
        activity.database?.RetournReasonDao_A()?.nukeTable()
        activity.database?.ToursDao_A()?.nukeTable()
        activity.database?.DetailFactorDao_A()?.nukeTable()
        activity.database?.HeaderDaryaftDao_A()?.nukeTable()
        activity.database?.ItemsDaryaftCheckDao_A()?.nukeTable()
        activity.database?.ItemsDaryaftPosesDao_A()?.nukeTable()
        // ItemsFactorDao_A is cleared twice; the second call finds the table already empty.
        activity.database?.ItemsFactorDao_A()?.nukeTable()
        activity.database?.ProductCustomerDao_A()?.nukeTable()
        activity.database?.ReturnCustomerDao_A()?.nukeTable()
        activity.database?.ReturnFactorDao_A()?.nukeTable()
        activity.database?.ReturnFactorDatabaseDao_A()?.nukeTable()

        activity.runOnUiThread {
            val loginActivity = Intent(activity, Act_ListMojavez::class.java)
            activity.startActivity(loginActivity)
            activity.finish()
        }
    }


}
