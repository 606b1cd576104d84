/*
 * Shows a numbered list of returned entries inside one outer report row. Each row gives the
 * entry's name and sumAll followed by a Persian count word. The outer adapter builds one of these
 * for each of its two isFactor groups.
 */
package com.example.atirantozee.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Models.ReturanFactorReoprt
import com.example.atirantozee.R
import com.example.atirantozee.Tables.RetournReason

class adapter_reportInnerFactor2(var ReturnerFactor: ArrayList<ReturanFactorReoprt>) : RecyclerView.Adapter<adapter_reportInnerFactor2.view>()
{
    interface Dat {
        fun Run(das: RetournReason)
    }

    var inter: Dat? = null
    var ID = ""

    class view(itemView: View) : RecyclerView.ViewHolder(itemView)
     {

     }

    fun Click(temp: Dat) {
    inter=temp
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layoutreport3, parent, false)
        return view(view)
    }



    override
    fun onBindViewHolder(holder: view, position: Int)
    {
        val da= ReturnerFactor[position]
        // Numbering starts at one, so position 0 shows " _ 1".
        holder.itemView.findViewById<TextView>(R.id.LineCounter).text="" +" _ "  + (position+1)
        // Name and sumAll are joined with no space, so the name "A" with sumAll 3 shows "A3 عدد ".
        holder.itemView.findViewById<TextView>(R.id.TxtF1).text= da.name+""+da.sumAll+ " عدد "

        // The last row hides its counterline divider, so no separator is drawn after the final
        // entry.
        if(position==ReturnerFactor.size-1)
        {
            holder.itemView.findViewById<View>(R.id.counterline).visibility= View.GONE
        }

    }

    override fun getItemCount(): Int
    {
        return ReturnerFactor.size
    }


}
