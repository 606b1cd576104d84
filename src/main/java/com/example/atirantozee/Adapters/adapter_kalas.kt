/*
 * Shows listProduct records in a RecyclerView, one customekalas_2 row each, and lets the user
 * select or deselect a row by tapping it. onCreateViewHolder inflates the row. onBindViewHolder
 * fills its text fields from Lis[position] and then calls OffView to colour it by the item's
 * active flag. A tap flips active on the listProduct object held in Lis and calls
 * notifyItemChanged, so the RecyclerView binds that row again and OffView repaints it. Lis is the
 * only data source, and getItemCount reads its size.
 */
package com.example.atirantozee.Adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Models.listProduct
import com.example.atirantozee.R

/**
 * C supplies the layout inflater. Lis is the caller's list object, so changes made here to its
 * items and slots are visible to the caller. Changes the caller makes show on screen only after a
 * matching notify call.
 */
class adapter_kalas(var C: Context, var Lis: ArrayList<listProduct>) : RecyclerView.Adapter<adapter_kalas.view>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row layout params from its parent.
        return view(LayoutInflater.from(C).inflate(R.layout.customekalas_2,parent,false))
    }

    /**
     * Caches no child views, so every bind and every OffView call looks each TextView up by id
     * again.
     */
    class view(view: View) : RecyclerView.ViewHolder(view) {

    }

    // Applies the selected or unselected background and text colours to an item view
    fun OffView(Vi: View,select:Boolean){
        // Both branches set the same container background and the same seven TextView pairs. Each
        // state therefore fully overwrites whatever colours a recycled view kept from the item it
        // showed before.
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
        val item = Lis[position]
        // A null or blank naka falls back to the fixed placeholder string; vah and joz below
        // follow the same rule.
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
        // This check tests the string form of mohVah, not the value itself. mohVah and vahsanj are
        // joined with no separator, e.g. 250 and g give 250g.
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
        // priceJoz goes to textView19 and priceAll to textView20, the same views OffView colours
        // in its pairs.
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
        // Runs after the text is set and on every bind, because a recycled row still carries the
        // colours of its previous item.
        OffView(holder.itemView, item.active)

        // The lambda captures this item and position at bind time; each bind installs a new
        // listener that replaces the old one.
        holder.itemView.setOnClickListener {
            if (!item.active) {
                // The item is changed in place, and writing it back stores the same object in Lis.
                // notifyItemChanged then makes onBindViewHolder run again for this position, which
                // repaints the row through OffView.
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
     * The row count follows Lis directly, so any change to Lis's size needs a matching notify
     * call.
     */
    override fun getItemCount()=Lis.size

}
