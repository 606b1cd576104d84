/*
 * Lists the POS payments of one outer report row. Each row shows a one-based number, the tracking
 * code and the amount, with Persian labels. The outer adapter creates it only when posReports is
 * non-empty, and the last row hides its divider.
 */
package com.example.atirantozee.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Models.PosReport
import com.example.atirantozee.R
import com.example.atirantozee.Tables.RetournReason
import java.text.DecimalFormat

class adapter_reportInnerFactor4(var PosReports: List<PosReport>) : RecyclerView.Adapter<adapter_reportInnerFactor4.view>()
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
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layoutreport5, parent, false)
        return view(view)
    }


    override
    fun onBindViewHolder(holder: view, position: Int)
    {

        val report= PosReports[position]
        val format = DecimalFormat("###,###,###,###")


        // When price is null, the text is not set, so the row keeps whatever the layout or a
        // recycled holder already held.
        if (report.price!=null)
        {
            // With position 0, trackingCode "T9" and price 2500000, the text reads "1 _  کد پیگیری
            // : T9 مبلغ :2,500,000".
            holder.itemView.findViewById<TextView>(R.id.textView165).text= (position+1).toString()+" _ " +" کد پیگیری : "+  report.trackingCode+ " مبلغ :"  +format.format(report.price).toString()
        }

        // Hiding counterline on the last position leaves no divider under the final payment.
        if (position==PosReports.size-1)
        {
            holder.itemView.findViewById<View>(R.id.counterline).visibility= View.GONE
        }


    }

    override fun getItemCount(): Int
    {
        return PosReports.size
    }


}
