package com.example.atirantozee.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Models.CheckReport
import com.example.atirantozee.R
import java.text.DecimalFormat

/**
 * Nested list of cheques for one report row, each line showing its number, due date, amount and
 * serial.
 */
class adapter_reportInnerFactor5(var CheckReports: List<CheckReport>) : RecyclerView.Adapter<adapter_reportInnerFactor5.view>()
{
    class view(itemView: View) : RecyclerView.ViewHolder(itemView) {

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

        val report= CheckReports[position]
        val format = DecimalFormat("###,###,###,###")

        if (report.price!=null)
        {
            holder.itemView.findViewById<TextView>(R.id.textView165).text= (position+1).toString()+" _ " +" سررسید : "+  report.amountdue+ " مبلغ :"  +format.format(report.price).toString()+ " سریال :  "+ report.serial
        }

        if (position==CheckReports.size-1)
        {
            holder.itemView.findViewById<View>(R.id.counterline).visibility= View.GONE
        }


    }

    override fun getItemCount(): Int
    {
        return CheckReports.size
    }


}
