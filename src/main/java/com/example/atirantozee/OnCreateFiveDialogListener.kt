/*
 * Dialog callback that, on answer "1", resends the request for the activity's current data code
 * with both flags set to true.
 */
package com.example.atirantozee

import com.example.atirantozee.Models.ItemMojavezList

class OnCreateFiveDialogListener(private val activity: Act_Tozeidetail) :Dial_App.Interface_new {

    override fun News(type: String) {

        if (type == "1")
        {
            val data: ItemMojavezList? = activity.data
            activity.Send_Rrequest(data?.code.toString(), true ,true)
        }
    }
}
