package com.example.atirantozee

import androidx.recyclerview.widget.RecyclerView

import com.example.atirantozee.Models.InfoFactor

internal class CancelFactorThread(
    private val activity: Act_ListFactors,
    private val shFact: String,
) : Thread() {
    override fun run() {
        activity.database?.FactorsinToursDao_A()?.Update_FactorsinTours(0, shFact)
        activity.runOnUiThread {
            // The row at activity.selected is assumed to match shFact; status 0 is written to both
            // database and list.
            var factor: InfoFactor? = (activity.adpter?.list?.get(activity.selected))
            factor?.status = 0
            activity.adpter?.list?.set(activity.selected, factor!!)
            activity.adpter?.notifyItemChanged(activity.selected)
            // Refreshes every row, not only the selected one, so a null adapter list throws here.
            activity.adpter?.notifyItemRangeChanged(0, activity.adpter?.list?.size!!)
            activity.findViewById<RecyclerView>(R.id.recy_listfactors).post {
                activity.Dial_Close()
            }
        }
    }


}
