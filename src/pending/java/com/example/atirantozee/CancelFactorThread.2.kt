package com.example.atirantozee

import com.example.atirantozee.Models.InfoFactor
import com.example.atirantozee.Tables.FactorsinTours

internal class CancelFactorThread(
    private val factors: Act_ListFactors,
    private val factor: InfoFactor
) : Thread() {
    /**
     * Reads the first tour entry for this factor and branches on the stored sendLoc setting.
     */
    override fun run() {
        val tours: FactorsinTours?
        tours = factors.database?.FactorsinToursDao_A()
            ?.GetFactorsinToursBySh(factor.shomare.toString())?.get(0)
        // A missing preference falls back to false, but a null share throws here.
        factors.sendLoc = factors.share?.getBoolean(contans.sendLoc, false)!!
        if (factors.sendLoc!!) {
            factors.getLastLocation_4(tours!!, factor.shomare.toString())
        } else {
            // Without location sending, zero is passed for both coordinates along with the stored
            // reason text and id.
            factors.RunCansel_1(
                "0", "0", tours?.textreson.toString(),
                tours?.idreason.toString(),
                factor.shomare.toString()
            )
        }
    }
}
