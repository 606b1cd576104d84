/*
 * Renders listProduct rows and toggles their selection on tap, built on ListAdapter with a
 * DiffUtil callback. Binding, item counting and tap handling all use the Lis constructor list
 * rather than the list ListAdapter keeps from submitList. DifListKalaFac is therefore consulted
 * only when submitList is called, and its diff does not change what onBindViewHolder reads.
 * onBindViewHolder fills the text fields from Lis[position] and then has OffView colour the row by
 * active. A tap flips active and calls notifyItemChanged, which binds the row again.
 */
package com.example.atirantozee.Adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Models.listProduct
import com.example.atirantozee.R

/**
 * The DifListKalaFac instance is created once per adapter and handed to ListAdapter, which uses it
 * only to diff lists passed to submitList.
 */
class adapter_kalas2(var C: Context, var Lis: ArrayList<listProduct>) : ListAdapter<listProduct, adapter_kalas2.view>(DifListKalaFac()) {


    /**
     * Identity and content checks are separate: two items count as the same row when their rdf
     * values are equal, even if other fields differ.
     */
    class DifListKalaFac :DiffUtil.ItemCallback<listProduct>() {
        override fun areItemsTheSame(oldItem: listProduct, newItem: listProduct): Boolean {
            return oldItem.rdf==newItem.rdf
        }
        /**
         * Content equality uses listProduct's equals. A change such as a flipped active flag
         * counts as a content change only if that equals compares it.
         */
        override fun areContentsTheSame(oldItem: listProduct, newItem: listProduct): Boolean {
            return oldItem==newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {
        // Inflates with the adapter's own Context C, not parent's. attachToRoot is false because
        // RecyclerView attaches the row itself.
        return view(LayoutInflater.from(C).inflate(R.layout.customekalas_2,parent,false))
    }

    /**
     * Holds no view references, so every lookup in onBindViewHolder and OffView goes through
     * findViewById on itemView.
     */
    class view(view: View) : RecyclerView.ViewHolder(view) {

    }

    // Applies the selected or unselected background and text colours to an item view
    fun OffView(Vi: View,select:Boolean){
        // Both branches write the same background container and the same seven TextView pairs.
        // This is needed because a recycled view keeps the colours of the last item bound to it.
        if (select) {
            Vi.findViewById<ConstraintLayout>(R.id.test_container).setBackgroundResource(R.drawable.shpe_212)
            (Vi.findViewById<TextView>(R.id.textView7)).setTextColor(Color.parseColor("#ECECEC"))
            (Vi.findViewById<TextView>(R.id.textView18)).setTextColor(Color.parseColor("#FFFFFF"))

            (Vi.findViewById<TextView>(R.id.textView8)).setTextColor(Color.parseColor("#ECECEC"))
            (Vi.findViewById<TextView>(R.id.textView19)).setTextColor(Color.parseColor("#FFFFFF"))

            (Vi.findViewById<TextView>(R.id.textView17)).setTextColor(Color.parseColor("#ECECEC"))
            (Vi.findViewById<TextView>(R.id.textView20)).setTextColor(Color.parseColor("#FFFFFF"))

            (Vi.findViewById<TextView>(R.id.textView11)).setTextColor(Color.parseColor("#ECECEC"))
            (Vi.findViewById<TextView>(R.id.textView14)).setTextColor(Color.parseColor("#FFFFFF"))

            (Vi.findViewById<TextView>(R.id.textView10)).setTextColor(Color.parseColor("#ECECEC"))
            (Vi.findViewById<TextView>(R.id.textView13)).setTextColor(Color.parseColor("#FFFFFF"))

            (Vi.findViewById<TextView>(R.id.textView9)).setTextColor(Color.parseColor("#ECECEC"))
            (Vi.findViewById<TextView>(R.id.textView12)).setTextColor(Color.parseColor("#FFFFFF"))

            (Vi.findViewById<TextView>(R.id.textView37)).setTextColor(Color.parseColor("#ECECEC"))
            (Vi.findViewById<TextView>(R.id.textView38)).setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            Vi.findViewById<ConstraintLayout>(R.id.test_container).setBackgroundResource(R.drawable.shpe_21)
            (Vi.findViewById<TextView>(R.id.textView7)).setTextColor(Color.parseColor("#8C8C8C"))
            (Vi.findViewById<TextView>(R.id.textView18)).setTextColor(Color.parseColor("#3A3A3A"))

            (Vi.findViewById<TextView>(R.id.textView8)).setTextColor(Color.parseColor("#8C8C8C"))
            (Vi.findViewById<TextView>(R.id.textView19)).setTextColor(Color.parseColor("#3A3A3A"))

            (Vi.findViewById<TextView>(R.id.textView17)).setTextColor(Color.parseColor("#8C8C8C"))
            (Vi.findViewById<TextView>(R.id.textView20)).setTextColor(Color.parseColor("#3A3A3A"))

            (Vi.findViewById<TextView>(R.id.textView11)).setTextColor(Color.parseColor("#8C8C8C"))
            (Vi.findViewById<TextView>(R.id.textView14)).setTextColor(Color.parseColor("#3A3A3A"))

            (Vi.findViewById<TextView>(R.id.textView10)).setTextColor(Color.parseColor("#8C8C8C"))
            (Vi.findViewById<TextView>(R.id.textView13)).setTextColor(Color.parseColor("#3A3A3A"))

            (Vi.findViewById<TextView>(R.id.textView9)).setTextColor(Color.parseColor("#8C8C8C"))
            (Vi.findViewById<TextView>(R.id.textView12)).setTextColor(Color.parseColor("#3A3A3A"))

            (Vi.findViewById<TextView>(R.id.textView37)).setTextColor(Color.parseColor("#8C8C8C"))
            (Vi.findViewById<TextView>(R.id.textView38)).setTextColor(Color.parseColor("#3A3A3A"))
        }
    }


    override fun onBindViewHolder(holder: view, position: Int) {
        // The item comes from Lis, not from ListAdapter.getItem, so position must index Lis.
        val item = Lis[position]
        // Null or blank text in naka, vah or joz is replaced by the fixed placeholder string.
        if (item.naka.isNullOrBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView18).text = "نامشخص"
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView18).text = item.naka
        }
        if (item.vah.isNullOrBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView14).text = "نامشخص"
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView14).text = item.vah
        }
        if (item.joz.isNullOrBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView13).text = "نامشخص"
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView13).text = item.joz
        }
        // Tests the string form of mohVah, then appends vahsanj with no separator, e.g. 3 and kg
        // give 3kg.
        if (item.mohVah.toString().isNotBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView38).text = "${item.mohVah}${item.vahsanj}"
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView38).text = "نامشخص"
        }
        if (item.tedkol.toString().isNotBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView12).text = item.tedkol.toString()
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView12).text = "نامشخص"
        }
        // textView19 receives priceJoz and textView20 receives priceAll. tedkol above goes to
        // textView12.
        if (item.priceJoz.toString().isNotBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView19).text = item.priceJoz.toString()
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView19).text = "نامشخص"
        }
        if (item.priceJoz.toString().isNotBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView19).text = item.priceJoz.toString()
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView19).text = "نامشخص"
        }
        if (item.priceAll.toString().isNotBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView20).text = item.priceAll.toString()
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView20).text = "نامشخص"
        }
        // Colours are applied on every bind, after the text, so the row's look matches item.active
        // whether the view is new or recycled.
        OffView(holder.itemView, item.active)

        // The listener captures item and position from this bind; the next bind of this holder
        // replaces it.
        holder.itemView.setOnClickListener {
            if (!item.active) {
                // Toggling mutates the shared object in Lis. notifyItemChanged asks RecyclerView
                // to rebind this position, and that rebind reaches OffView with the new flag.
                item.active = true
                Lis[position] = item
                notifyItemChanged(position)
            } else {
                item.active = false
                Lis[position] = item
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Overrides ListAdapter's own count, so the number of rows follows Lis even after submitList;
     * Lis changes need their own notify calls.
     */
    override fun getItemCount()=Lis.size
}
