/*
 * Lists the cash payment amounts of one outer report row, one formatted amount per row. The outer
 * adapter creates it only when cashReports is non-empty. The last row drops its divider line.
 */
package com.example.atirantozee.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Models.CashReport
import com.example.atirantozee.R
import com.example.atirantozee.Tables.RetournReason
import java.text.DecimalFormat

class adapter_reportInnerFactor3(var cashReports: List<CashReport>) : RecyclerView.Adapter<adapter_reportInnerFactor3.view>()
{
    interface Dat {
        fun Run(das: RetournReason)
    }

    var inter: Dat? = null
    var Selected = -88
    var ID = ""

    class view(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    fun Click(temp: Dat) {
    inter=temp
    }


    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view
    {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layoutreport4, parent, false)
        return view(view)
    }


    override
    fun onBindViewHolder(holder: view, position: Int)
    {

        val report= cashReports[position]
        // The pattern groups digits by three, so 5000000 shows as "5,000,000".
        val format = DecimalFormat("###,###,###,###")


        // A null price is formatted as 0L, so it shows as "0" and not as an error.
        if (report.price!=null)
        {
            holder.itemView.findViewById<TextView>(R.id.textView165).text= format.format(report.price).toString()
        }
        else
        {
            holder.itemView.findViewById<TextView>(R.id.textView165).text= format.format(0L).toString()
        }

        // Only the row at the last position hides counterline, so no divider follows the final
        // amount.
        if (position==cashReports.size-1)
        {
            holder.itemView.findViewById<View>(R.id.counterline).visibility= View.GONE
        }

    }

    override fun getItemCount(): Int
    {
        return cashReports.size
    }


}
