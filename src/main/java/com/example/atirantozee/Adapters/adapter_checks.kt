/*
 * Lists Banks records as rows of the customechecks layout with alternating backgrounds, a
 * one-based row number and a digit-grouped price. A caller registers a Daa1 listener through
 * Clicl, and each row tap passes that row's bound position to its Runn method. With no listener
 * set, taps do nothing. Blank text fields, and prices that cannot be parsed as whole numbers, fall
 * back to a placeholder string.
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
import com.example.atirantozee.R
import com.example.atirantozee.Tables.Banks
import java.math.BigInteger
import java.text.DecimalFormat

class adapter_checks(var C: Context, var data: ArrayList<Banks>) :
    RecyclerView.Adapter<adapter_checks.view>() {
    // Toggled on each bind to alternate row background colors
    var Flag = false
    class view(itemview: View) : RecyclerView.ViewHolder(itemview) {


    }

    /**
     * Listener for row taps. It stays null until Clicl is called, and each later call replaces it.
     */
    var test: Daa1? = null
    fun Clicl(cc: Daa1) {
        test = cc
    }

    /**
     * Runn receives the adapter position the tapped row was bound at.
     */
    interface Daa1 {
        fun Runn(i: Int)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {
        var view = LayoutInflater.from(C).inflate(R.layout.customechecks, parent, false)
        return view(view!!)
    }

    override fun onBindViewHolder(holder: view, position: Int) {
        // The listener is looked up at tap time through test?, so setting it after binding still
        // takes effect. The position is the one captured at this bind.
        holder.itemView.setOnClickListener {

            test?.Runn(position)

        }

        var aray = data[position]


        // Flag is shared across the whole adapter, so the shade follows the order in which binds
        // happen rather than the row position. A row re-bound while scrolling back can therefore
        // get the other shade.
        if (!Flag) {
            Flag = true
            holder.itemView.findViewById<ConstraintLayout>(R.id.contarr333)
                .setBackgroundColor(Color.parseColor("#E0E0E0"))
        } else {
            Flag = false
            holder.itemView.findViewById<ConstraintLayout>(R.id.contarr333)
                .setBackgroundColor(Color.parseColor("#B6B6B6"))
        }




        // isNullOrBlank sends null, empty and whitespace-only names alike to the placeholder. The
        // same rule holds for each text field below.
        if (aray.name.isNullOrBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView28_rrr).text = "نامشخص"
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView28_rrr).text = aray.name
        }
        if (aray.shobe.isNullOrBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView29_rrrr).text = "نامشخص"
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView29_rrrr).text = aray.shobe
        }
        if (aray.shomare.isNullOrBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView31_rrrrr).text = "نامشخص"
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView31_rrrrr).text = aray.shomare
        }
        if (aray.sardate.isNullOrBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView56).text = "نامشخص"
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView56).text = aray.sardate
        }
        if (aray.price.isNullOrBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView115errr).text = "نامشخص"
        } else {
            // Grouping commas are stripped before parsing. The Arabic thousands separator is
            // removed only when a plain comma is also present. For example, "1,250,000" becomes
            // "1250000", which parses and formats back to "1,250,000" using the default locale's
            // separator.
            var price:String?=null
            if (aray.price?.contains(",") == true) {
                price = aray.price?.replace(",", "")
                    ?.replace("٬","")

            } else price = aray.price

            // Groups digits in threes, and formatting a BigInteger keeps values beyond the Long
            // range exact.
            var formatter = DecimalFormat("###,###,###,###,###")

            // Text with a decimal point, spaces or letters makes BigInteger throw
            // NumberFormatException, and the row then shows the placeholder instead of a price.
            try {
                holder.itemView.findViewById<TextView>(R.id.textView115errr).text = BigInteger(price).let { formatter.format(it) }
            } catch (ex: Exception) {
                holder.itemView.findViewById<TextView>(R.id.textView115errr).text =
                    "نامشخص"
            }

        }


        // Row numbers are one-based, so position 0 shows "1".
        holder.itemView.findViewById<TextView>(R.id.textView27_rr).text = (position + 1).toString()
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
