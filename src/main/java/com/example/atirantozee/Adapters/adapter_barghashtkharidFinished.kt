/*
 * Shows ItemMojavezList2 records as rows of the customelistmojavezfinished layout and opens
 * ActReport for the tapped record. Binding follows one pattern per field: trimmed text when the
 * field is set, or a placeholder string when it is null, with an end-date field alongside the
 * start date. On tap, the record's code and its start and end dates are packed into the Intent.
 * The report range currently held in ActReportList's date_from and date_to goes with them.
 */
package com.example.atirantozee.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.ActReport
import com.example.atirantozee.ActReportList
import com.example.atirantozee.Models.ItemMojavezList2
import com.example.atirantozee.R
import java.io.Serializable

/**
 * C must be able to start ActReport, because the click handler launches the report screen from it
 * directly.
 */
class adapter_barghashtkharidFinished(var C: Context, var list: ArrayList<ItemMojavezList2>) :
    RecyclerView.Adapter<adapter_barghashtkharidFinished.view>() {

    class view(itemview: View) : RecyclerView.ViewHolder(itemview) {


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {
        var view = LayoutInflater.from(C).inflate(R.layout.customelistmojavezfinished, parent, false)
        return view(view)
    }

    override fun onBindViewHolder(holder: view, position: Int) {
        var data = list[position]


        // In this layout date goes to textView13 and enddate to textView12, so the same ids hold
        // different fields than in the unfinished-list row.
        if (data.code != null) holder.itemView.findViewById<TextView>(R.id.textView14).text =
            data.code.toString().trim() else holder.itemView.findViewById<TextView>(R.id.textView14).text =
            "نامشخص"

        // count uses textView170 here, because textView13 is taken by the start date in this
        // layout.
        if (data.count != null) holder.itemView.findViewById<TextView>(R.id.textView170).text =
            data.count.toString().trim() else holder.itemView.findViewById<TextView>(R.id.textView170).text =
            "نامشخص"

        if (data.date != null) holder.itemView.findViewById<TextView>(R.id.textView13).text =
            data.date.toString().trim() else holder.itemView.findViewById<TextView>(R.id.textView13).text =
            "نامشخص"

        if (data.enddate != null) holder.itemView.findViewById<TextView>(R.id.textView12).text =
            data.enddate.toString().trim() else holder.itemView.findViewById<TextView>(R.id.textView12).text =
            "نامشخص"

        if (data.car != null) holder.itemView.findViewById<TextView>(R.id.textView18).text =
            data.car.toString().trim() else holder.itemView.findViewById<TextView>(R.id.textView18).text =
            "نامشخص"

        if (data.driver != null) holder.itemView.findViewById<TextView>(R.id.textView19).text =
            data.driver.toString().trim() else holder.itemView.findViewById<TextView>(R.id.textView19).text =
            "نامشخص"

        if (data.mamorp_name != null) holder.itemView.findViewById<TextView>(R.id.textView20).text =
            data.mamorp_name.toString().trim() else holder.itemView.findViewById<TextView>(R.id.textView20).text =
            "نامشخص"

        if (data.way != null) holder.itemView.findViewById<TextView>(R.id.textView22).text =
            data.way.toString().trim() else holder.itemView.findViewById<TextView>(R.id.textView22).text =
            "نامشخص"

        if (data.sharh != null) holder.itemView.findViewById<TextView>(R.id.textView24).text =
            data.sharh.toString().trim() else holder.itemView.findViewById<TextView>(R.id.textView24).text =
            "نامشخص"


        // The report range is read from ActReportList when the row is tapped, not when it is
        // bound, so it reflects whatever range is set at that moment.
        holder.itemView.setOnClickListener {
            val intt = Intent(C, ActReport::class.java)
            // A row without a code passes the code extra on as null.
            intt.putExtra("NumberToor", data.code as Serializable?)
            intt.putExtra("FromDate", ActReportList.date_from)
            intt.putExtra("ToDate", ActReportList.date_to)
            // Both dates are passed as stored, without the trimming applied for display, and a
            // null date is handed over as null.
            intt.putExtra("EndedTaraz", data.enddate)
            intt.putExtra("StartTaraz", data.date)


            C.startActivity(intt)
        }


    }

    /**
     * Reads the current size on each call, so the row count follows the list the adapter holds.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
