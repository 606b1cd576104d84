/*
 * Click listener that passes its captured activity, root view, reference holders, isCheck flag and
 * index, plus the clicked view, directly to Act_Daryaft.lambdaSeven.
 */
package com.example.atirantozee

import android.view.View
import kotlin.jvm.internal.Ref

class ActDaryaftClick7(
    private val activity: Act_Daryaft,
    private val rootView: View,
    private val nameRef: Ref.ObjectRef<*>,
    private val shobeRef: Ref.ObjectRef<*>,
    private val shomareRef: Ref.ObjectRef<*>,
    private val isCheck: Boolean,
    private val index: Int,
    private val priceRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    /**
     * The argument order (name, shobe, shomare, isCheck, index, price) differs from
     * ActDaryaftClick6 and must match lambdaSeven's parameter list.
     */
    override fun onClick(clickedView: View?) =
        Act_Daryaft.lambdaSeven(
            activity,
            rootView,
            nameRef,
            shobeRef,
            shomareRef,
            isCheck,
            index,
            priceRef,
            clickedView
        )
}
