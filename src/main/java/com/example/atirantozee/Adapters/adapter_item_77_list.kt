/*
 * Binds a list of ReturnFactor records into RecyclerView rows, writing each record's text fields
 * and amounts into fixed TextViews of the custome_item_77_list layout. onCreateViewHolder inflates
 * a bare row. onBindViewHolder fills it in and picks its colour scheme through OffView. A click on
 * a row goes to whatever data callback was last registered through Clicl. The adapter keeps the
 * caller's ArrayList itself rather than a copy, so getItemCount follows whatever the caller puts
 * in it once the adapter is told to refresh; empty fields show a placeholder or "0", and amounts
 * that fail to parse fall back to the placeholder instead of breaking the bind.
 */
package com.example.atirantozee.Adapters

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.R
import com.example.atirantozee.Tables.ReturnFactor
import java.text.DecimalFormat

/**
 * C is used only to get a LayoutInflater; datasourc is read by position on every bind, so each
 * position RecyclerView asks for must be a valid index in it at that moment.
 */
class adapter_item_77_list(var C: Context, var datasourc: ArrayList<ReturnFactor>) :
    RecyclerView.Adapter<adapter_item_77_list.view>() {
    /**
     * Holds the row-click callback; it stays null until Clicl is called, and while it is null a
     * click only writes the log line.
     */
    var dataa: data? = null
    /**
     * Replaces any earlier callback; the click listener reads dataa when the click happens, not
     * when the row is bound, so a callback set after rows are already on screen still receives
     * their clicks.
     */
    fun Clicl(d: data) {
        this.dataa = d
    }

    /**
     * Keeps no view references of its own, so every bind looks up each TextView by id with
     * findViewById on itemView.
     */
    class view(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Inflating with attachToRoot false applies the parent's layout params while leaving
     * RecyclerView to add the row itself; viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {

        return adapter_item_77_list.view(
            LayoutInflater.from(
                C
            ).inflate(R.layout.custome_item_77_list, parent, false)
        )
    }

    /**
     * Sets the row background and the colour of every TextView pair in one of two schemes; both
     * branches set every view because a recycled row keeps whatever colours the previous item left
     * on it.
     */
    fun OffView(view: View, flag: Boolean) {
        // The true branch uses the shpe_212 background with #ECECEC on one view of each pair and
        // #FFFFFF on the other; the else branch uses shpe_21 with #8C8C8C and #3A3A3A in the same
        // places.
        if (flag) {
            view.findViewById<ConstraintLayout>(R.id.mycsff)
                .setBackgroundResource(R.drawable.shpe_212)
            view.findViewById<TextView>(R.id.textView7).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView18).setTextColor(Color.parseColor("#FFFFFF"))

            view.findViewById<TextView>(R.id.textView8).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView19).setTextColor(Color.parseColor("#FFFFFF"))

            view.findViewById<TextView>(R.id.textView17).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView20).setTextColor(Color.parseColor("#FFFFFF"))

            view.findViewById<TextView>(R.id.textView49).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView53_r).setTextColor(Color.parseColor("#FFFFFF"))

            view.findViewById<TextView>(R.id.textView46).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView50_r).setTextColor(Color.parseColor("#FFFFFF"))

            view.findViewById<TextView>(R.id.textView47).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView51_r).setTextColor(Color.parseColor("#FFFFFF"))

            view.findViewById<TextView>(R.id.textView48).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView52_43).setTextColor(Color.parseColor("#FFFFFF"))

            view.findViewById<TextView>(R.id.textView10).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView91).setTextColor(Color.parseColor("#FFFFFF"))

            view.findViewById<TextView>(R.id.textView9).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView94).setTextColor(Color.parseColor("#FFFFFF"))

            view.findViewById<TextView>(R.id.textView10).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView95).setTextColor(Color.parseColor("#FFFFFF"))

            view.findViewById<TextView>(R.id.textView90).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView13).setTextColor(Color.parseColor("#FFFFFF"))

            view.findViewById<TextView>(R.id.textView92).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView12).setTextColor(Color.parseColor("#FFFFFF"))

            view.findViewById<TextView>(R.id.textView93).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView38).setTextColor(Color.parseColor("#FFFFFF"))

            view.findViewById<TextView>(R.id.textView14).setTextColor(Color.parseColor("#FFFFFF"))

            view.findViewById<TextView>(R.id.textView89).setTextColor(Color.parseColor("#FFFFFF"))
            view.findViewById<TextView>(R.id.textView37).setTextColor(Color.parseColor("#ECECEC"))




        } else {
            view.findViewById<ConstraintLayout>(R.id.mycsff)
                .setBackgroundResource(R.drawable.shpe_21)
            view.findViewById<TextView>(R.id.textView7).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView18).setTextColor(Color.parseColor("#3A3A3A"))

            view.findViewById<TextView>(R.id.textView8).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView19).setTextColor(Color.parseColor("#3A3A3A"))

            view.findViewById<TextView>(R.id.textView17).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView20).setTextColor(Color.parseColor("#3A3A3A"))

            view.findViewById<TextView>(R.id.textView49).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView53_r).setTextColor(Color.parseColor("#3A3A3A"))

            view.findViewById<TextView>(R.id.textView46).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView50_r).setTextColor(Color.parseColor("#3A3A3A"))

            view.findViewById<TextView>(R.id.textView47).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView51_r).setTextColor(Color.parseColor("#3A3A3A"))

            view.findViewById<TextView>(R.id.textView48).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView52_43).setTextColor(Color.parseColor("#3A3A3A"))

            view.findViewById<TextView>(R.id.textView10).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView91).setTextColor(Color.parseColor("#3A3A3A"))

            view.findViewById<TextView>(R.id.textView9).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView94).setTextColor(Color.parseColor("#3A3A3A"))

            view.findViewById<TextView>(R.id.textView10).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView95).setTextColor(Color.parseColor("#3A3A3A"))

            view.findViewById<TextView>(R.id.textView90).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView13).setTextColor(Color.parseColor("#3A3A3A"))

            view.findViewById<TextView>(R.id.textView92).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView12).setTextColor(Color.parseColor("#3A3A3A"))

            view.findViewById<TextView>(R.id.textView93).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView38).setTextColor(Color.parseColor("#3A3A3A"))

            view.findViewById<TextView>(R.id.textView14).setTextColor(Color.parseColor("#3A3A3A"))

            view.findViewById<TextView>(R.id.textView89).setTextColor(Color.parseColor("#3A3A3A"))
            view.findViewById<TextView>(R.id.textView37).setTextColor(Color.parseColor("#8C8C8C"))

        }
    }

    /**
     * Attaches the click listener, writes the text fields, applies the colour scheme, then formats
     * the numeric fields; every field that has an else branch is rewritten on each bind so a
     * recycled row does not show the previous item's value.
     */
    override fun onBindViewHolder(holder: view, position: Int) {


        // No fraction digits in the pattern, so amounts are rounded to whole numbers with
        // grouping: 1234567.6 becomes 1,234,568, with the grouping symbol taken from the device's
        // default locale.
        val decimalformat = DecimalFormat("###,###,###")
        // the click reports the item bound here, even if the list changes later
        val item = datasourc[position]
        // The position passed to Run is the one given to this bind, paired with the captured item.
        holder.itemView.setOnClickListener {
            Log.i("Dsadfd", "Q")
            dataa?.let { it1 -> it1.Run(position, item) }
        }
        // A null or blank naka shows the placeholder text; bahaykol and bahayjoz below follow the
        // same rule.
        if (datasourc[position].naka != null && datasourc[position].naka.isNotBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView18)
                .setText(datasourc[position].naka)

        } else {
            holder.itemView.findViewById<TextView>(R.id.textView18).setText("نامشخص")

        }
        if (datasourc[position].bahaykol != null && datasourc[position].bahaykol.isNotBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView19)
                .setText(datasourc[position].bahaykol)

        } else {
            holder.itemView.findViewById<TextView>(R.id.textView19).setText("نامشخص")

        }
        // Only the exact string "1" selects the first colour scheme; any other value, or null,
        // selects the second, so every bind sets one scheme or the other.
        if (datasourc[position].activerow != null) {
            if (datasourc[position].activerow.equals("1")) {

                OffView(holder.itemView, true)
                Log.i("Adfsdf", "bb")

            } else {
                OffView(holder.itemView, false)
                Log.i("Adfsdf", "AA")

            }
        } else {
            OffView(holder.itemView, false)

        }
        if (datasourc[position].bahayjoz != null && datasourc[position].bahayjoz.isNotBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView20)
                .setText(datasourc[position].bahayjoz)

        } else {
            holder.itemView.findViewById<TextView>(R.id.textView20).setText("نامشخص")

        }


        // When the value is whole, the text comes from Math.rint as a Double, so 3 shows as "3.0";
        // a fractional value such as 2.5 is shown through its own toString unchanged.
        if (datasourc[position].ret_vahed.toString().isNotBlank()) {
            if (Math.rint(datasourc[position].ret_vahed.toDouble()) == datasourc[position].ret_vahed.toDouble()) {
                holder.itemView.findViewById<TextView>(R.id.textView13)
                    .setText(Math.rint(datasourc[position].ret_vahed.toDouble()).toString())
            } else {
                holder.itemView.findViewById<TextView>(R.id.textView13)
                    .setText(datasourc[position].ret_vahed.toString())
            }


        }
        // Drops a trailing ".0" by splitting on the dot, which Kotlin's split with a String
        // delimiter matches literally: "12.0" gives "12" and "0" and shows "12", while "12.5" or
        // "12" is shown as it is.
        if (datasourc[position].ret_kol.toString().isNotBlank()) {
            if (datasourc[position].ret_kol.toString().contains(".")) {
                val cdf =
                    datasourc[position].ret_kol.toString().split(".")
                // cdf[1] is the text after the first dot, and only an exact "0" drops it, so
                // "12.00" is shown unchanged.
                if (cdf[1].equals("0")) {

                    holder.itemView.findViewById<TextView>(R.id.textView38)
                        .setText(cdf[0])
                } else {
                    holder.itemView.findViewById<TextView>(R.id.textView38)
                        .setText(datasourc[position].ret_kol.toString())
                }
            } else {

                holder.itemView.findViewById<TextView>(R.id.textView38)
                    .setText(datasourc[position].ret_kol.toString())
            }


        }

        // Same trailing ".0" rule as ret_kol, written to textView12.
        if (datasourc[position].ret_joz.toString().isNotBlank()) {

            if (datasourc[position].ret_joz.toString().contains(".")) {
                val cdf =
                    datasourc[position].ret_joz.toString().split(".")
                if (cdf[1].equals("0")) {
                    holder.itemView.findViewById<TextView>(R.id.textView12)
                        .setText(cdf[0])
                } else {
                    holder.itemView.findViewById<TextView>(R.id.textView12)
                        .setText(datasourc[position].ret_joz.toString())
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.textView12)
                    .setText(datasourc[position].ret_joz.toString())

            }


        }
        // Unlike the text fields above, a null or blank vahed, joz or kol shows "0" rather than
        // the placeholder.
        if (datasourc[position].vahed != null && datasourc[position].vahed.isNotBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView91)
                .setText(datasourc[position].vahed)

        } else {
            holder.itemView.findViewById<TextView>(R.id.textView91)
                .setText("0")

        }
        if (datasourc[position].joz != null && datasourc[position].joz.isNotBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView94)
                .setText(datasourc[position].joz)

        } else {
            holder.itemView.findViewById<TextView>(R.id.textView94)
                .setText("0")

        }

        if (datasourc[position].kol != null && datasourc[position].kol.isNotBlank()) {
            holder.itemView.findViewById<TextView>(R.id.textView95).setText(
                datasourc[position].kol
            )
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView95).setText("0")

        }
        // Any exception in this block, such as a NumberFormatException when poromotion is not a
        // number, shows the placeholder in textView53_r and lets the rest of the row bind; the
        // next three blocks repeat this pattern for their own field and view.
        try {
            if (datasourc[position].poromotion != null && datasourc[position].poromotion?.isNotBlank()!!) {
                // Null, blank, "0" and "0.0" all end in "0"; anything else is parsed and grouped,
                // so "2500.75" shows as 2,501.
                if (datasourc[position].poromotion.toString().isNotBlank() && datasourc[position].poromotion != "0.0" && datasourc[position].poromotion != "0") {

                    if (datasourc[position].poromotion == "0") {
                        holder.itemView.findViewById<TextView>(R.id.textView53_r).setText(
                            "0"
                        )
                    } else {
                        val vrr = datasourc[position].poromotion!!.toDouble()

                        holder.itemView.findViewById<TextView>(R.id.textView53_r).setText(
                            decimalformat.format(vrr)
                        )
                    }

                } else {
                    holder.itemView.findViewById<TextView>(R.id.textView53_r).setText(
                        "0"
                    )

                }

            } else {
                holder.itemView.findViewById<TextView>(R.id.textView53_r).setText(
                    "0"
                )
            }

        } catch (e: Exception) {
            holder.itemView.findViewById<TextView>(R.id.textView53_r).setText(
                "نامشخص"
            )
        }
        // tafif follows the same null, blank, zero and parse-failure rules as poromotion, with
        // textView50_r as its target.
        try {
            if (datasourc[position].tafif != null && datasourc[position].tafif?.isNotBlank()!!) {

                if (datasourc[position].tafif.toString().isNotBlank() && datasourc[position].tafif != "0.0" && datasourc[position].tafif != "0") {

                    if (datasourc[position].tafif == "0") {
                        holder.itemView.findViewById<TextView>(R.id.textView50_r).setText(
                            "0"
                        )

                    } else {
                        val vrr = datasourc[position].tafif!!.toDouble()

                        holder.itemView.findViewById<TextView>(R.id.textView50_r).setText(
                            decimalformat.format(vrr)
                        )
                    }

                } else {
                    holder.itemView.findViewById<TextView>(R.id.textView50_r).setText(
                        "0"
                    )

                }

            } else {
                holder.itemView.findViewById<TextView>(R.id.textView50_r).setText(
                    "0"
                )
            }
        } catch (e: Exception) {
            holder.itemView.findViewById<TextView>(R.id.textView50_r).setText(
                "نامشخص"
            )

        }
        try {


            if (datasourc[position].avarez != null && datasourc[position].avarez?.isNotBlank()!!) {
                if (datasourc[position].avarez.toString().isNotBlank() && datasourc[position].avarez != "0.0" && datasourc[position].avarez != "0") {
                    if (datasourc[position].avarez == "0") {

                        holder.itemView.findViewById<TextView>(R.id.textView51_r).setText(
                            "0"
                        )

                    } else {
                        // The shown amount is avarez plus tax, e.g. avarez "1500" with a tax of
                        // 300 gives 1,800; tax is only added when avarez itself is non-zero, and a
                        // tax that cannot be converted also ends in the placeholder.
                        val vrr =
                            datasourc[position].avarez!!.toDouble() + datasourc[position].tax.toDouble()

                        holder.itemView.findViewById<TextView>(R.id.textView51_r).setText(
                            decimalformat.format(vrr)
                        )
                    }

                } else {
                    holder.itemView.findViewById<TextView>(R.id.textView51_r).setText(
                        "0"
                    )

                }

            } else {
                holder.itemView.findViewById<TextView>(R.id.textView51_r).setText(
                    "0"
                )
            }
        } catch (e: Exception) {
            holder.itemView.findViewById<TextView>(R.id.textView51_r).setText(
                "نامشخص"
            )

        }
        // tafifHajmi follows the same rules as poromotion and goes to textView52_43.
        try {
            if (datasourc[position].tafifHajmi != null && datasourc[position].tafifHajmi?.isNotBlank()!!) {

                if (datasourc[position].tafifHajmi.toString().isNotBlank() && datasourc[position].tafifHajmi != "0.0" && datasourc[position].tafifHajmi != "0") {

                    if (datasourc[position].tafifHajmi == "0") {
                        holder.itemView.findViewById<TextView>(R.id.textView52_43).setText(
                            "0"
                        )
                    } else {
                        val vrr = datasourc[position].tafifHajmi!!.toDouble()

                        holder.itemView.findViewById<TextView>(R.id.textView52_43).setText(
                            decimalformat.format(vrr)
                        )
                    }
                } else {
                    holder.itemView.findViewById<TextView>(R.id.textView52_43).setText(
                        "0"
                    )

                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.textView52_43).setText(
                    "0"
                )
            }


        } catch (e: Exception) {
            holder.itemView.findViewById<TextView>(R.id.textView52_43).setText(
                "نامشخص"
            )

        }


    }

    /**
     * Row-click callback: Run gets the bound position and the ReturnFactor that was at that
     * position when the row was bound.
     */
    interface data {
        fun Run(position: Int, da: ReturnFactor)
    }

    /**
     * Counts the shared list directly, so after the caller adds or removes items it must notify
     * the adapter before RecyclerView binds positions that changed.
     */
    override fun getItemCount(): Int {
        return datasourc.size
    }
}
