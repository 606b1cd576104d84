/*
 * Click listener that hands each click, together with all its captured fields and the clicked
 * view, to the static Act_Daryaft.lambdaSix, so the click handling lives in that method.
 */
package com.example.atirantozee

import android.view.View
import kotlin.jvm.internal.Ref

class ActDaryaftClick6(
    private val activity: Act_Daryaft,
    private val rootView: View,
    private val titleRef: Ref.ObjectRef<*>,
    private val valueRef: Ref.ObjectRef<*>,
    private val descRef: Ref.ObjectRef<*>,
    private val dateRef: Ref.ObjectRef<*>,
    private val priceRef: Ref.ObjectRef<*>,
    private val isCheck: Boolean,
    private val index: Int,
    private val nameRef: Ref.ObjectRef<*>,
    private val shomareRef: Ref.ObjectRef<*>,
    private val shobeRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    /**
     * The ObjectRef holders are mutable shared boxes, so lambdaSix reads their element values as
     * they are at click time, not as they were at construction.
     */
    override fun onClick(clickedView: View?) =
        Act_Daryaft.lambdaSix(
            activity,
            rootView,
            titleRef,
            valueRef,
            descRef,
            dateRef,
            priceRef,
            isCheck,
            index,
            nameRef,
            shomareRef,
            shobeRef,
            clickedView
        )
}
