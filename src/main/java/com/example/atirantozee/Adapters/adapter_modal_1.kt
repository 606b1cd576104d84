/*
 * RecyclerView adapter that shows one row per Groups entry, with the entry's name in a TextView. A
 * tap on a row hands that row's Groups object to the listener stored by click. Until click is
 * called, taps do nothing.
 */
package com.example.atirantozee.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.R
import com.example.atirantozee.Tables.Groups

class adapter_modal_1(var C: Context,var list:ArrayList<Groups>): RecyclerView.Adapter<adapter_modal_1.view>(){
    class view(itemView: View):RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {
        val layoutinflater=LayoutInflater.from(parent.context)
        val view=layoutinflater.inflate(R.layout.modal_1,parent,false)
        return view(view)
    }

    var s: data?=null
    fun click(d:data){
        s=d
    }

    override fun onBindViewHolder(holder: view, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.textView17).text=list[position].name
        holder.itemView.setOnClickListener {
            // The position captured at bind time is used again when the tap happens, so list must
            // not change without notifying the adapter.
            s?.data(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
    interface data{
        fun data(p:Groups)
    }

}
