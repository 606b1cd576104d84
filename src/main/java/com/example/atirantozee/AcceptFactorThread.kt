/*
 * Marks one invoice as accepted: the worker thread writes status 1 and the signature sig for
 * invoice number str, then the UI thread sets status 1 on the adapter row at activity.selected and
 * redraws the list.
 */
package com.example.atirantozee

import androidx.recyclerview.widget.RecyclerView

import com.example.atirantozee.Models.InfoFactor

internal class AcceptFactorThread(
    private val activity: Act_ListFactors,
    private val str: String,
    private val sig: String,
) : Thread() {
    override fun run() {
        activity.database?.FactorsinToursDao_A()?.Update_FactorsinTours(1, str)
        activity.database?.FactorsinToursDao_A()?.Update_FactorsinTours_Emza(sig, str)
        activity.runOnUiThread {
            // The dialog is closed at once, and again after the RecyclerView has run the posted
            // block.
            activity.Dial_Close()
            var factor: InfoFactor? = (activity.adpter?.list?.get(activity.selected))
            factor?.status = 1
            activity.adpter?.list?.set(activity.selected, factor!!)
            activity.adpter?.notifyItemChanged(activity.selected)
            activity.adpter?.notifyItemRangeChanged(0, activity.adpter?.list?.size!!)
            activity.findViewById<RecyclerView>(R.id.recy_listfactors).post {
                activity.Dial_Close()
            }
        }
    }


}
