/*
 * Cancellation runs in two passes over shared activity state. The first pass reads the stored tour
 * record and passes its reason text and id to the activity. The second pass is started later with
 * the invoice number and marks the row cancelled. Both passes rely on activity.selected still
 * pointing at this invoice's adapter row.
 */
package com.example.atirantozee

import androidx.recyclerview.widget.RecyclerView

import com.example.atirantozee.Models.InfoFactor
import com.example.atirantozee.Tables.FactorsinTours

/**
 * Two jobs under one name: given an InfoFactor (NotAcceptDialogListener) it starts sending an
 * invoice saved offline as not delivered; given the invoice number (Act_ListFactors.RunCansel_1,
 * once the server accepted it) it writes status 0.
 */
internal class CancelFactorThread private constructor(
    private val activity: Act_ListFactors,
    private val shFact: String?,
    private val factor: InfoFactor?,
) : Thread() {
    constructor(activity: Act_ListFactors, shFact: String) : this(activity, shFact, null)
    constructor(factors: Act_ListFactors, factor: InfoFactor) : this(factors, null, factor)

    override fun run() {
        // The private constructor is reached only through the two secondary ones, so exactly one
        // of factor and shFact is set.
        if (factor != null) startCancel(activity, factor) else applyCancelled(shFact!!)
    }

    private fun applyCancelled(shFact: String) {
        activity.database?.FactorsinToursDao_A()?.Update_FactorsinTours(0, shFact)
        activity.runOnUiThread {
            var factor: InfoFactor? = (activity.adpter?.list?.get(activity.selected))
            factor?.status = 0
            activity.adpter?.list?.set(activity.selected, factor!!)
            activity.adpter?.notifyItemChanged(activity.selected)
            activity.adpter?.notifyItemRangeChanged(0, activity.adpter?.list?.size!!)
            activity.findViewById<RecyclerView>(R.id.recy_listfactors).post {
                activity.Dial_Close()
            }
        }
    }

    private fun startCancel(factors: Act_ListFactors, factor: InfoFactor) {
        // get(0) takes the first stored row for this invoice number and throws if none exists.
        val tours: FactorsinTours?
        tours = factors.database?.FactorsinToursDao_A()
            ?.GetFactorsinToursBySh(factor.shomare.toString())?.get(0)
        // With location sending off, RunCansel_1 receives the coordinates "0" and "0" instead of a
        // location fix.
        factors.sendLoc = factors.share?.getBoolean(contans.sendLoc, false)!!
        if (factors.sendLoc!!) {
            factors.getLastLocation_4(tours!!, factor.shomare.toString())
        } else {
            factors.RunCansel_1(
                "0", "0", tours?.textreson.toString(),
                tours?.idreason.toString(),
                factor.shomare.toString()
            )
        }
    }
}
