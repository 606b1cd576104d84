/*
 * Fills one row of a report list for each entry in ListFactor: its number, three amounts grouped
 * by thousands, and a Persian has/has-not flag for customer returns. Below these it shows up to
 * five nested lists, each with a header and a divider: returned entries split by isFactor into two
 * lists, then cash, POS and check reports. Each nested RecyclerView gets a new inner adapter
 * (adapter_reportInnerFactor2 to 5) on every bind. A section whose list is null or empty is
 * hidden, header and divider included, because recycled holders keep the visibility of the row
 * they showed before.
 */
package com.example.atirantozee.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Models.ListFactor
import com.example.atirantozee.Models.ReturanFactorReoprt
import com.example.atirantozee.R
import com.example.atirantozee.Tables.RetournReason
import java.text.DecimalFormat

/**
 * ListFactor is read again on every bind and may be null. Any change to it must be followed by a
 * notify call on the adapter for the rows to update.
 */
class adapter_reportInnerFactor(var ListFactor: List<ListFactor>?=null) : RecyclerView.Adapter<adapter_reportInnerFactor.view>()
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
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layoutreport2, parent, false)
        return view(view)
    }


    override
    fun onBindViewHolder(holder: view, position: Int)
    {

        // The pattern groups digits in threes and shows no decimals, so 1234567 becomes
        // "1,234,567". The separator comes from the default locale.
        val format = DecimalFormat("###,###,###,###")


        // When ListFactor is null, getItemCount returns 0, so RecyclerView never binds a row.
        val report=ListFactor?.get(position)

            holder.itemView.findViewById<TextView>(R.id.TNumberFactor).text= report?.idFactor.toString()

            // DecimalFormat.format throws IllegalArgumentException when given null, so a missing
            // report or price is shown as "0" by the catch.
            try {
            holder.itemView.findViewById<TextView>(R.id.TPriceFactor).text= format.format(report?.price).toString()
        }
        catch (ex: Exception)
        {
            holder.itemView.findViewById<TextView>(R.id.TPriceFactor).text="0"
        }

        try {
            holder.itemView.findViewById<TextView>(R.id.TReturnFactorPrice).text= format.format(report?.returnFactorPrice).toString()
        }
        catch (ex: Exception)
        {
            holder.itemView.findViewById<TextView>(R.id.TReturnFactorPrice).text="0"
        }

        try {
            // The !! throws when the count or the report is null, and the catch then shows the
            // same "has not" text as a count of zero or below.
            if (report?.returnCustomerCount!! >0)
            {
                holder.itemView.findViewById<TextView>(R.id.TReturnCustomerCount).text= "دارد"
            }
            else
            {

                holder.itemView.findViewById<TextView>(R.id.TReturnCustomerCount).text= "ندارد"
            }
        }
        catch (ex: Exception)
        {
            holder.itemView.findViewById<TextView>(R.id.TReturnCustomerCount).text= "ندارد"
        }

        try {
            holder.itemView.findViewById<TextView>(R.id.TDaryaftPrice).text= format.format(report?.recive).toString()
        }
        catch (ex: Exception)
        {
            holder.itemView.findViewById<TextView>(R.id.TDaryaftPrice).text="0"
        }

        if (report?.returnerFactor!=null)
        {
            // An entry goes into factor1 only when isFactor equals true, and into factor2 only
            // when it equals false. Each list feeds its own nested section.
            val factor1 = report.returnerFactor?.filter {
                it.isFactor==true
            }as ArrayList<ReturanFactorReoprt>

            val factor2 = report.returnerFactor?.filter {
                it.isFactor==false
            }as ArrayList<ReturanFactorReoprt>




            // Each section is shown when its list has items and hidden otherwise, so a recycled
            // holder matches the new row.
            if (factor1.isNullOrEmpty()==false)
            {
                holder.itemView.findViewById<TextView>(R.id.textView176).visibility=View.VISIBLE
                holder.itemView.findViewById<View>(R.id.view55).visibility=View.VISIBLE
                holder.itemView.findViewById<RecyclerView>(R.id.recyinner2).visibility= View.VISIBLE
                holder.itemView.findViewById<RecyclerView>(R.id.recyinner2).adapter= adapter_reportInnerFactor2(factor1)
            }
            else
            {
                holder.itemView.findViewById<TextView>(R.id.textView176).visibility=View.GONE
                holder.itemView.findViewById<View>(R.id.view55).visibility=View.GONE
                holder.itemView.findViewById<RecyclerView>(R.id.recyinner2).visibility= View.GONE
            }

            if (factor2.isNullOrEmpty()==false)
            {
                holder.itemView.findViewById<TextView>(R.id.textView178).visibility=View.VISIBLE
                holder.itemView.findViewById<View>(R.id.view56).visibility=View.VISIBLE
                holder.itemView.findViewById<RecyclerView>(R.id.recyinner3).visibility= View.VISIBLE
                holder.itemView.findViewById<RecyclerView>(R.id.recyinner3).adapter= adapter_reportInnerFactor2(factor2)
            }
            else
            {
                holder.itemView.findViewById<TextView>(R.id.textView178).visibility=View.GONE
                holder.itemView.findViewById<View>(R.id.view56).visibility=View.GONE
                holder.itemView.findViewById<RecyclerView>(R.id.recyinner3).visibility= View.GONE
            }



        }
        else
        {
            // With no returnerFactor at all, both return sections are hidden, dividers view55 and
            // view56 included.
            holder.itemView.findViewById<TextView>(R.id.textView176).visibility=View.GONE
            holder.itemView.findViewById<RecyclerView>(R.id.recyinner2).visibility= View.GONE
            holder.itemView.findViewById<View>(R.id.view55).visibility=View.GONE
            holder.itemView.findViewById<View>(R.id.view56).visibility=View.GONE
            holder.itemView.findViewById<TextView>(R.id.textView178).visibility=View.GONE
            holder.itemView.findViewById<RecyclerView>(R.id.recyinner3).visibility= View.GONE
        }

        // The outer null check and the inner empty check both hide the cash section, so null and
        // empty lists look the same.
        if (report?.cashReports!=null)
        {
            if (report.cashReports.isNullOrEmpty()==false)
            {
                holder.itemView.findViewById<View>(R.id.view57).visibility=View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.textView179).visibility=View.VISIBLE
                holder.itemView.findViewById<RecyclerView>(R.id.recyinner4).visibility= View.VISIBLE
                // A new adapter_reportInnerFactor3 is built on each bind, so the nested list
                // always shows this row's cash entries and never those of the recycled row.
                holder.itemView.findViewById<RecyclerView>(R.id.recyinner4).adapter= adapter_reportInnerFactor3(report.cashReports!!)
            }
            else
            {
                holder.itemView.findViewById<View>(R.id.view57).visibility=View.GONE

                holder.itemView.findViewById<TextView>(R.id.textView179).visibility=View.GONE
                holder.itemView.findViewById<RecyclerView>(R.id.recyinner4).visibility= View.GONE
            }
        }
        else
        {
            holder.itemView.findViewById<View>(R.id.view57).visibility=View.GONE
            holder.itemView.findViewById<TextView>(R.id.textView179).visibility=View.GONE
            holder.itemView.findViewById<RecyclerView>(R.id.recyinner4).visibility= View.GONE
        }

        // The POS section follows the cash pattern, using view59, textView180 and recyinner5.
        if (report?.posReports!=null)
        {
                    if (report.posReports.isNullOrEmpty()==false)
        {
        holder.itemView.findViewById<View>(R.id.view59).visibility=View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.textView180).visibility=View.VISIBLE
        holder.itemView.findViewById<RecyclerView>(R.id.recyinner5).visibility= View.VISIBLE
        holder.itemView.findViewById<RecyclerView>(R.id.recyinner5).adapter= adapter_reportInnerFactor4(report.posReports!!)
        }
        else
        {
            holder.itemView.findViewById<View>(R.id.view59).visibility=View.GONE

            holder.itemView.findViewById<TextView>(R.id.textView180).visibility=View.GONE
            holder.itemView.findViewById<RecyclerView>(R.id.recyinner5).visibility= View.GONE
        }
        }
        else
        {
            holder.itemView.findViewById<View>(R.id.view59).visibility=View.GONE
            holder.itemView.findViewById<TextView>(R.id.textView180).visibility=View.GONE
            holder.itemView.findViewById<RecyclerView>(R.id.recyinner5).visibility= View.GONE
        }

        // The check section follows the same pattern, using view60, textView181 and recyinner6,
        // with adapter_reportInnerFactor5 as its inner adapter.
        if (report?.checkReports!=null)
        {
               if (report.checkReports.isNullOrEmpty()==false)
        {
        holder.itemView.findViewById<View>(R.id.view60).visibility=View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.textView181).visibility=View.VISIBLE
        holder.itemView.findViewById<RecyclerView>(R.id.recyinner6).visibility= View.VISIBLE
        holder.itemView.findViewById<RecyclerView>(R.id.recyinner6).adapter= adapter_reportInnerFactor5(report.checkReports!!)
        }
        else
        {
            holder.itemView.findViewById<View>(R.id.view60).visibility=View.GONE

            holder.itemView.findViewById<TextView>(R.id.textView181).visibility=View.GONE
            holder.itemView.findViewById<RecyclerView>(R.id.recyinner6).visibility= View.GONE
        }
        }
        else
        {
            holder.itemView.findViewById<View>(R.id.view60).visibility=View.GONE
            holder.itemView.findViewById<TextView>(R.id.textView181).visibility=View.GONE
            holder.itemView.findViewById<RecyclerView>(R.id.recyinner6).visibility= View.GONE
        }


    }

    /**
     * A null ListFactor counts as an empty list.
     */
    override fun getItemCount(): Int
    {
        return ListFactor?.size ?: 0
    }


}
