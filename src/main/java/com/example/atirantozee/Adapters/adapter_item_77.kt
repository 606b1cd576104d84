/*
 * Binds a list of ReturnFactor rows into RecyclerView cards, inflating custome_item_77 for each
 * row and filling its text views from the row's fields. Each bind drops a trailing ".0" from whole
 * numbers and groups large amounts with thousands separators. When a value is missing, zero or
 * unparseable, the view shows "0" or a fixed placeholder text instead. Taps on a row and on its
 * imageView7 go to the single data listener set through Clicl, and they do nothing until one is
 * set. The adapter reads datasourc by reference, so whoever changes that list must notify the
 * adapter before the change shows.
 */
package com.example.atirantozee.Adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.R
import com.example.atirantozee.Tables.ReturnFactor
import java.text.DecimalFormat

/**
 * C is only used to get a LayoutInflater; datasourc is kept as the caller's own list, not a copy.
 */
class adapter_item_77(
    var C: Context,
    var datasourc: ArrayList<ReturnFactor>
) : RecyclerView.Adapter<adapter_item_77.view>() {
    /**
     * Stays null until Clicl is called; every tap goes through a safe call, so taps before that
     * are silently dropped.
     */
    var dataa: data? = null

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun Clicl(d: data) {
        this.dataa = d
    }

    /**
     * The holder caches no child views, so every bind finds each view again by id.
     */
    class view(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * attachToRoot is false so the parent supplies layout params while RecyclerView does the
     * attaching itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {
        return view(
            LayoutInflater.from(C).inflate(R.layout.custome_item_77, parent, false)
        )
    }

    override fun onBindViewHolder(holder: view, position: Int) {


        // The pattern groups digits by three and keeps no fraction, so 1234567.6 formats as
        // "1,234,568" under the default half-even rounding. The separator character follows the
        // default locale.
        val format = DecimalFormat("###,###,###")
        val item = datasourc[position]

        // Listeners are set again on every bind because holders are recycled. Each one passes the
        // position and item captured at bind time.
        holder.itemView.setOnClickListener {
            Log.i("Dsadfd", "Q")
            dataa?.Run(position, item)
        }
        // A null or blank value shows the placeholder text rather than an empty view.
        if (item.naka != null && item.naka.isNotBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView18).text = item.naka

        } else {
            holder.itemView.findViewById<TextView>(R.id.textView18).text = "نامشخص"
        }
        holder.itemView.findViewById<ImageView>(R.id.imageView7).setOnClickListener {
            dataa?.DEl(position, item)
        }
        // A whole value loses its ".0": "12.0" splits into ["12", "0"] and shows "12", while
        // "12.5" and values without a dot are shown as they are.
        if(item.ret_vahed.toString().isNotBlank()) {
            if (item.ret_vahed.toString().contains(".")) {
                 val part=item.ret_vahed.toString().split(".")
                if(part[1]=="0"){
                    holder.itemView.findViewById<TextView>(R.id.textView13).text = part[0]
                }else {
                    holder.itemView.findViewById<TextView>(R.id.textView13).text =
                        item.ret_vahed.toString()
                }
            }else {
                holder.itemView.findViewById<TextView>(R.id.textView13).text =
                    item.ret_vahed.toString()
            }
        }
        // Same trailing-".0" rule as above, applied to ret_kol for textView38.
        if(item.ret_kol.toString().isNotBlank()) {
            if (item.ret_kol.toString().contains(".")) {
                val part=item.ret_kol.toString().split(".")
                if(part[1]=="0"){
                    holder.itemView.findViewById<TextView>(R.id.textView38).text = part[0]
                }else {
                    holder.itemView.findViewById<TextView>(R.id.textView38).text =
                        item.ret_kol.toString()
                }
            }else {
                holder.itemView.findViewById<TextView>(R.id.textView38).text =
                    item.ret_kol.toString()
            }
        }
        // Same rule again, applied to ret_joz for textView12.
        if(item.ret_joz.toString().isNotBlank()) {
            if (item.ret_joz.toString().contains(".")) {
                val part=item.ret_joz.toString().split(".")
                if(part[1]=="0"){
                    holder.itemView.findViewById<TextView>(R.id.textView12).text = part[0]
                }else {
                    holder.itemView.findViewById<TextView>(R.id.textView12).text =
                        item.ret_joz.toString()
                }
            }else {
                holder.itemView.findViewById<TextView>(R.id.textView12).text =
                    item.ret_joz.toString()
            }
        }
        if (item.bahayjoz != null && item.bahayjoz.isNotBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView20).text = item.bahayjoz

        } else {
            holder.itemView.findViewById<TextView>(R.id.textView20).text = "نامشخص"
        }
        try {
            if (item.bahaykoledit != null && item.bahaykoledit.isNotBlank()) {
                if (item.bahaykoledit.toString().isNotBlank() && item.bahaykoledit != "0.0" && item.bahaykoledit != "0") {
                    if (item.bahaykoledit == "0") {
                        holder.itemView.findViewById<TextView>(R.id.textView53).text = "0"
                    } else {
                        val quontity = item.bahaykoledit.toString().toDouble()
                        holder.itemView.findViewById<TextView>(R.id.textView53).text =
                            format.format(quontity)
                    }
                } else {
                    holder.itemView.findViewById<TextView>(R.id.textView53).text = "0"

                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.textView53).text = "0"

            }

        } catch (e: java.lang.Exception) {
            holder.itemView.findViewById<TextView>(R.id.textView53).text = "نامشخص"

        }
        // Same display rule as above, for takhfifedit into textView50.
        try {
            if (item.takhfifedit != null && item.takhfifedit.isNotBlank()) {
                if (item.takhfifedit.toString().isNotBlank() && item.takhfifedit != "0.0" && item.takhfifedit != "0") {
                    if (item.takhfifedit == "0") {
                        holder.itemView.findViewById<TextView>(R.id.textView50).text = "0"
                    } else {
                        val quontity = item.takhfifedit.toString().toDouble()
                        holder.itemView.findViewById<TextView>(R.id.textView50).text =
                            format.format(quontity)
                    }
                } else {
                    holder.itemView.findViewById<TextView>(R.id.textView50).text = "0"

                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.textView50).text = "0"

            }

        } catch (e: java.lang.Exception) {
            holder.itemView.findViewById<TextView>(R.id.textView50).text = "نامشخص"

        }

        // Same display rule as above, for maliatkoledit into textView51.
        try {
            if (item.maliatkoledit != null && item.maliatkoledit.isNotBlank()) {
                if (item.maliatkoledit.toString().isNotBlank() && item.maliatkoledit != "0.0" && item.maliatkoledit != "0") {
                    if (item.maliatkoledit == "0") {
                        holder.itemView.findViewById<TextView>(R.id.textView51).text = "0"
                    } else {
                        val quontity = item.maliatkoledit.toString().toDouble()
                        holder.itemView.findViewById<TextView>(R.id.textView51).text =
                            format.format(quontity)
                    }
                } else {
                    holder.itemView.findViewById<TextView>(R.id.textView51).text = "0"

                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.textView51).text = "0"


            }

        } catch (e: java.lang.Exception) {
            holder.itemView.findViewById<TextView>(R.id.textView51).text = "نامشخص"

        }

        try {
            // Unlike the other amounts, tamamshode is shown only when tax is also non-blank.
            // Otherwise textView52 shows "0" even if tamamshode holds a value.
            if (item.tamamshode != null && item.tamamshode.isNotBlank() && item.tax != null && item.tax.isNotBlank()) {
                if (item.tamamshode.toString().isNotBlank() && item.tamamshode != "0.0" && item.tamamshode != "0") {
                    if (item.tamamshode == "0") {
                        holder.itemView.findViewById<TextView>(R.id.textView52).text = "0"
                    } else {
                        val quontity = item.tamamshode.toString().toDouble()
                        holder.itemView.findViewById<TextView>(R.id.textView52).text =
                            format.format(quontity)
                    }
                } else {
                    holder.itemView.findViewById<TextView>(R.id.textView52).text = "0"

                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.textView52).text = "0"


            }

        } catch (e: java.lang.Exception) {
            holder.itemView.findViewById<TextView>(R.id.textView52).text = "نامشخص"

        }

    }

    /**
     * The count is read from datasourc on every call, so it always matches the list's current
     * size.
     */
    override fun getItemCount(): Int {
        return datasourc.size
    }

    /**
     * Callback contract: both methods receive the bound position and its ReturnFactor. DEl is
     * fired from imageView7, and Run is fired from a tap anywhere on the row.
     */
    interface data {
        fun DEl(position: Int, da: ReturnFactor)

        fun Run(position: Int, da: ReturnFactor)
    }
}
