/*
 * Forwards a row click to the companion handleClick of Act_LIst_Product_Return_Factor. The
 * listener stores the row view, activity, factor, list position, six price and discount holders
 * and a dialog holder when it is built, and passes them all on unchanged together with the clicked
 * view.
 */
package com.example.atirantozee

import android.view.View
import com.example.atirantozee.Tables.ReturnFactor
import kotlin.jvm.internal.Ref

class ReturnFactorClickListener(
    private val viewRef: Ref.ObjectRef<View>,
    private val activity: Act_LIst_Product_Return_Factor,
    private val factor: ReturnFactor,
    private val position: Int,
    private val retPriceJoz: Ref.FloatRef,
    private val bahaykol: Ref.FloatRef,
    private val retTafifHajmiKol: Ref.FloatRef,
    private val retPromotion: Ref.FloatRef,
    private val takhfifKol: Ref.FloatRef,
    private val avarezmaliatKol: Ref.FloatRef,
    private val dialog: Ref.ObjectRef<*>
) : View.OnClickListener {
    /**
     * Arguments are passed in constructor order, with the clicked view last.
     */
    override fun onClick(view: View) {
        Act_LIst_Product_Return_Factor.handleClick(
            viewRef,
            activity,
            factor,
            position,
            retPriceJoz,
            bahaykol,
            retTafifHajmiKol,
            retPromotion,
            takhfifKol,
            avarezmaliatKol,
            dialog,
            view
        )
    }
}
