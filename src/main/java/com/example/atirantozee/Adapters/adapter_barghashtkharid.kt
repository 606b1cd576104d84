/*
 * Binds a list of ItemMojavezList records into rows of the customelistmojavez layout and opens
 * Act_Tozeidetail when a row is tapped. onCreateViewHolder inflates a row, and onBindViewHolder
 * fills eight TextViews from one record, replacing each null field with a fixed placeholder
 * string. getItemCount reports the list size. The tapped record itself travels to the detail
 * screen inside the launching Intent.
 */
package com.example.atirantozee.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Act_Tozeidetail
import com.example.atirantozee.Models.ItemMojavezList
import com.example.atirantozee.R
import java.io.Serializable

/**
 * C is used both to inflate rows and to start the detail activity. The list is read by index and
 * is not copied, so changes to it show only after the adapter is notified.
 */
class adapter_barghashtkharid(var C: Context, var list: ArrayList<ItemMojavezList>) :
    RecyclerView.Adapter<adapter_barghashtkharid.view>() {

    /**
     * Holds no view references, so every bind looks its TextViews up again with findViewById on
     * itemView.
     */
    class view(itemview: View) : RecyclerView.ViewHolder(itemview) {


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {
        var view = LayoutInflater.from(C).inflate(R.layout.customelistmojavez, parent, false)
        return view(view)
    }

    override fun onBindViewHolder(holder: view, position: Int) {
        // Each field below is shown trimmed of surrounding whitespace when present. A null field
        // shows the placeholder, but an empty or blank field shows as empty text.
        var data = list[position]


        if (data.code != null) holder.itemView.findViewById<TextView>(R.id.textView14).text =
            data.code.toString().trim() else holder.itemView.findViewById<TextView>(R.id.textView14).text =
            "نامشخص"

        if (data.count != null) holder.itemView.findViewById<TextView>(R.id.textView13).text =
            data.count.toString().trim() else holder.itemView.findViewById<TextView>(R.id.textView13).text =
            "نامشخص"

        if (data.date != null) holder.itemView.findViewById<TextView>(R.id.textView12).text =
            data.date.toString().trim() else holder.itemView.findViewById<TextView>(R.id.textView12).text =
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


        // The lambda captures this bind's record, so a tap sends the record the row was last bound
        // to.
        holder.itemView.setOnClickListener {
           var intt = Intent(C, Act_Tozeidetail::class.java)
            intt.putExtra("data", data as Serializable)
            // IdBase carries code as text, so a null code arrives as the string "null" rather than
            // as a missing extra.
            intt.putExtra("IdBase", data.code.toString() )
            C.startActivity(intt)
        }


    }

    override fun getItemCount(): Int {
        return list.size
    }
}
