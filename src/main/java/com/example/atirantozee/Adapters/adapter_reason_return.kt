/*
 * Shows RetournReason names, each with a checkbox, and keeps one chosen row. Selected holds the
 * chosen position and ID holds the chosen reason's id as text. Checking a box records both values,
 * rebinds every row so the other boxes clear, and then passes the reason to the Dat listener set
 * through Click.
 */
package com.example.atirantozee.Adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.atirantozee.R
import com.example.atirantozee.Tables.RetournReason

class adapter_reason_return (var C:Context, var Arr:ArrayList<RetournReason>): RecyclerView.Adapter<adapter_reason_return.view>() {
    class view (itemview : View) : RecyclerView.ViewHolder(itemview)

    interface Dat{
        fun Run(das: RetournReason)
    }
    var inter:Dat? = null
    /**
     * -88 means no row has been chosen yet. Any real position is 0 or more.
     */
    var Selected = -88
    var ID  = ""
    fun Click(temp:Dat){
        this.inter = temp
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {
        val V = LayoutInflater.from(C).inflate(R.layout.custome_reason_ret,parent,false)
        return view(V)
    }

    override fun onBindViewHolder(holder: view, position: Int) {
        var model = Arr[position]

        holder.itemView.findViewById<TextView>(R.id.textView45).text = model.name
        // Only a click that leaves the box checked acts. Unchecking a box changes neither Selected
        // nor ID.
        holder.itemView.findViewById<CheckBox>(R.id.checkBox2).setOnClickListener {
            if (holder.itemView.findViewById<CheckBox>(R.id.checkBox2).isChecked){
                Selected = position
                ID = model.id.toString()
                // Rebinding all rows lets the branch below uncheck every box except the one at
                // Selected.
                notifyDataSetChanged()
                inter?.Run(model)
                Log.i("Dddcdcdc","AA"+Selected)
            }
        }

        // Until a row has been chosen, binding leaves each checkbox in whatever checked state the
        // view already has.
        if (Selected != -88){
            Log.i("Dddcdcdc","AAWW"+Selected)
            Log.i("Dddcdcdc","AAWW"+position)
            if (position == Selected){
                holder.itemView.findViewById<CheckBox>(R.id.checkBox2).isChecked = true
            }
            else{
                holder.itemView.findViewById<CheckBox>(R.id.checkBox2).isChecked = false
                Log.i("Dddcdcdc","CC"+Selected)

            }
        }
    }

    override fun getItemCount(): Int {
        return Arr.size
    }
}
