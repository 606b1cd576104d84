package com.example.atirantozee

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.atirantozee.Adapters.adapter_modal_1
import com.example.atirantozee.Tables.Groups
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that lists the given groups and reports the tapped one through the listener set
 * with clicl, then closes itself. A sheet that Android rebuilds after a restart is empty and has
 * no listener.
 */
class modal_grop (var C: Context? = null, var AR: ArrayList<Groups> = ArrayList()): BottomSheetDialogFragment(){
    var ad_: adapter_modal_1?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = LayoutInflater.from(C ?: requireContext()).inflate(R.layout.custome_items, container, false)

        ad_=adapter_modal_1(requireActivity() as Context,AR)

        // A tap forwards the chosen group to the listener, if one is set, and dismisses the sheet
        // either way.
        ad_!!.click(object :adapter_modal_1.data{
            override fun data(groups: Groups) {
                daat.let {
                    it?.Data(groups)
                }
                dismiss()
            }

        })

        val recClik=view.findViewById<RecyclerView>(R.id.recy_item2s)
        recClik.adapter=ad_
        return view
    }

    interface data_send{
        fun Data(groups: Groups)
    }
    /**
     * Stays null until clicl is called; taps before that only dismiss.
     */
    var daat:data_send?=null
    fun clicl(d:data_send){
        daat=d
    }
}
