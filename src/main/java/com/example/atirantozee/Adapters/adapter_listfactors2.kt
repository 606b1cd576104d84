/*
 * Binds a list of InfoFactor records to rows of the customelistfactors layout. It fills the text
 * fields, styles each row from the record's numeric status, and wires up tap actions. Both binding
 * and getItemCount read the adapter's own `list`, not the list held by ListAdapter, so row data
 * changes must go into `list` and be followed by a notify call. Taps on the phone fields open the
 * dialer, and the location block opens Google Maps. The cloud icon and the whole row report to the
 * DateTransfer listener set through Clicl, and the row tap also starts Act_Factor for a result.
 * onRowMoved reorders `list` in place and tells the RecyclerView about the move.
 */
package com.example.atirantozee.Adapters

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Act_Factor
import com.example.atirantozee.Models.InfoFactor
import com.example.atirantozee.R
import java.io.Serializable
import java.util.Collections

/**
 * C is used for inflating, resource colors and starting activities, so it must be a live Activity
 * while rows are bound or tapped. `list` is the one source of row data. The DifListFac callback
 * given to ListAdapter is only used by ListAdapter's own list, which this class does not read when
 * binding.
 */
class adapter_listfactors2(
    var C: Activity,
    var list: ArrayList<InfoFactor>
) :
    ListAdapter<InfoFactor, adapter_listfactors2.view>(DifListFac()) {
    /**
     * Listener for the icon and row taps. It stays null until Clicl is called, and every call goes
     * through `?.`, so taps before Clicl do nothing on the listener side.
     */
    var Dta: DateTransfer? = null
    /**
     * Replaces any earlier listener, so only the last DateTransfer passed in receives callbacks.
     */
    fun Clicl(dd: DateTransfer) {
        Dta = dd
    }

    /**
     * Callbacks raised from row taps. Each one gets the adapter position captured when the row was
     * bound, along with the InfoFactor shown in that row.
     */
    interface DateTransfer {
        /**
         * Called when the cloud icon is tapped on a row whose status is 4.
         */
        fun Accepet(
            position: Int,
            item: InfoFactor
        )
        /**
         * Called when the whole row is tapped and the status is 2, 3 or 4, just before Act_Factor
         * is started.
         */
        fun Dat(
            position: Int,
            item: InfoFactor
        )
        /**
         * Called when the cloud icon is tapped and the status is not 4. The icon is only made
         * visible for status 3 and 4, so in practice this goes with status 3.
         */
        fun NotAccepet(
            position: Int,
            item: InfoFactor
        )

    }

    /**
     * Diff rules used by ListAdapter when a list is submitted to it. Two records count as the same
     * row when their shomare values match, and the row is redrawn when equals reports a
     * difference.
     */
    class DifListFac : DiffUtil.ItemCallback<InfoFactor>() {
        /**
         * Items are matched by shomare alone. Two records with equal shomare, including two null
         * values, are treated as the same row, so a duplicate shomare can pair the wrong rows.
         */
        override fun areItemsTheSame(oldItem: InfoFactor, newItem: InfoFactor): Boolean {
            return oldItem.shomare == newItem.shomare
        }

        /**
         * Relies on InfoFactor's equals. If InfoFactor does not override it, this compares
         * references, and any new instance counts as changed.
         */
        override fun areContentsTheSame(oldItem: InfoFactor, newItem: InfoFactor): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Plain holder with no cached child views. Every bind looks up each child with findViewById on
     * itemView.
     */
    class view(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Inflates one row with attachToRoot false, so the RecyclerView attaches the view itself. The
     * parent is still passed so that the layout params from the XML apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {

        val V =
            LayoutInflater.from(C).inflate(R.layout.customelistfactors, parent, false);

        return view(V)
    }

    override fun onBindViewHolder(holder: view, position: Int) {
        // Reads from `list` by index. The index stays in range because getItemCount returns
        // list.size, as long as `list` is only changed together with a matching notify call.
        val item = list[position]
        // Each nullable text field falls back to the same fixed placeholder string. Non-null
        // values are shown through toString().
        if (item.address != null) {
            holder.itemView.findViewById<TextView>(R.id.textView24).setText(item.address.toString())
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView24).setText("نامشخص")
        }
        if (item.nameCustomer != null) {
            holder.itemView.findViewById<TextView>(R.id.textView14)
                .setText(item.nameCustomer.toString())
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView14).setText("نامشخص")
        }
        if (item.shomare != null) {
            holder.itemView.findViewById<TextView>(R.id.textView13)
                .setText(item.shomare.toString())
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView13).setText("نامشخص")
        }
        if (item.price != null) {
            holder.itemView.findViewById<TextView>(R.id.textView12).setText(item.price.toString())
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView12).setText("نامشخص")
        }

        if (item.tell1 != null) {
            holder.itemView.findViewById<TextView>(R.id.textView18).setText(item.tell1.toString())
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView18).setText("نامشخص")
        }

        // The cloud icon is shown only for status 3 and 4, with a different drawable for each.
        // Every other status hides it with GONE, so a recycled row never keeps an icon from an
        // earlier bind.
        if (item.status == 4 || item.status == 3) {
            holder.itemView.findViewById<ImageView>(R.id.imageView5).visibility = View.VISIBLE
            if (item.status == 4) {
                holder.itemView.findViewById<ImageView>(R.id.imageView5)
                    .setImageResource(R.drawable.ic_baseline_cloud_upload_24)
            }
            if (item.status == 3) {
                holder.itemView.findViewById<ImageView>(R.id.imageView5)
                    .setImageResource(R.drawable.ic_baseline_cloud_upload_25)
            }
            if (item.status == 0) {
                holder.itemView.findViewById<ImageView>(R.id.imageView5).visibility = View.GONE
            }
        } else {

            holder.itemView.findViewById<ImageView>(R.id.imageView5).visibility = View.GONE

        }




        // Status 4 sends Accepet and any other status sends NotAccepet. The `position` used here
        // is the one captured at bind time, not read again when the tap happens.
        holder.itemView.findViewById<ImageView>(R.id.imageView5).setOnClickListener {
            if (item.status == 4) {
                Dta?.Accepet(position, item)
            } else {
                Dta?.NotAccepet(position, item)
            }

        }
        if (item.tell2 != null) {
            holder.itemView.findViewById<TextView>(R.id.textView19).setText(item.tell2.toString())
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView19).setText("نامشخص")
        }
        if (item.phone != null) {
            holder.itemView.findViewById<TextView>(R.id.textView20).setText(item.phone.toString())
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView20).setText("نامشخص")
        }
        // The phone field dials only for status 1 or 2, and only when the phone value is neither
        // null nor blank. ACTION_DIAL opens the dialer with the number filled in and does not
        // place the call.
        holder.itemView.findViewById<TextView>(R.id.textView20).setOnClickListener(View.OnClickListener {


            if (item.status == 1 || item.status == 2) {
                if (item.phone.isNullOrBlank() == false) {
                    try {

                        // Any exception from building the Uri or starting the activity is caught
                        // and ignored, so a tap with no dialer available does nothing.
                        val callIntent: Intent = Intent("android.intent.action.DIAL")
                        callIntent.data = Uri.parse("tel:" + item.phone)
                        C.startActivity(callIntent)


                    } catch (ex: java.lang.Exception) {
                    }
                }
            }


        })
        // The tell2 field dials for every status except 2, the reverse of the phone field's rule.
        // There is no try/catch here, so an exception from startActivity is not caught.
        holder.itemView.findViewById<TextView>(R.id.textView19).setOnClickListener(View.OnClickListener {
            if (item.status != 2) {
                if (item.tell2.isNullOrBlank() == false) {
                    val callIntent: Intent = Intent("android.intent.action.DIAL")
                    callIntent.data = Uri.parse("tel:" + item.tell2)
                    C.startActivity(callIntent)
                }
            }


        })
        // Same rule as tell2, using tell1: it dials for every status except 2, when the value is
        // neither null nor blank.
        holder.itemView.findViewById<TextView>(R.id.textView18).setOnClickListener(View.OnClickListener {

            if (item.status != 2) {
                if (item.tell1.isNullOrBlank() == false) {
                    val callIntent: Intent = Intent("android.intent.action.DIAL")
                    callIntent.data = Uri.parse("tel:" + item.tell1)
                    C.startActivity(callIntent)
                }
            }

        })


        // Only reads the visibility; the branches below set it per status.
        if (item.lat!! > 0) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility
        }
        // Opens directions to lat,lng in the Google Maps app. Because setPackage pins the intent
        // to that app, startActivity throws when the app is missing, and the catch below swallows
        // the exception, so the tap does nothing.
        holder.itemView.findViewById<ConstraintLayout>(R.id.textView25)
            .setOnClickListener(View.OnClickListener {
                try {
                    if (item.lat.toString().isBlank() == false && item.lng.toString()
                            .isBlank() == false
                    ) {
                        // Only a strictly positive latitude opens the map. A lat of 0 or below,
                        // for example -3.5, is ignored even when lng is set. A null lat makes `!!`
                        // throw, and the surrounding catch absorbs that exception.
                        if (item.lat!! > 0) {
                            val gmmIntentUri: Uri =
                                Uri.parse("http://maps.google.com/maps?daddr=" + item.lat + "," + item.lng)
                            val mapIntent: Intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                            mapIntent.setPackage("com.google.android.apps.maps")
                            C.startActivity(mapIntent)
                        }
                    }
                } catch (ex: Exception) {
                }
            })
        // Status 0 has its own `if` and is separate from the if/else-if chain below. A status-0
        // row matches none of that chain's branches, so the styling set here is final. Rows are
        // recycled, so any view property a branch leaves untouched keeps the value from the
        // previous bind.
        if (item.status == 0) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748).visibility =
                View.VISIBLE
            // This INVISIBLE is overridden just below whenever the lat/lng check runs: a positive
            // lat makes the block VISIBLE, and any other lat makes it GONE.
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility =
                View.INVISIBLE
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner)
                .setBackgroundResource(R.drawable.shpe_87)
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748)
                .setBackgroundResource(R.drawable.shpe_47_1)
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25)
                .setBackgroundResource(R.drawable.shpe_4_red_2)
            holder.itemView.findViewById<TextView>(R.id.hi_text).setText("عدم تحویل")
            holder.itemView.findViewById<ImageView>(R.id.imageView10cscs)
                .setImageResource(R.drawable.ic_baseline_edit_24)
            // A positive lat shows the location block. Any other lat hides it with GONE, so it
            // takes no layout space. This check reads `lat!!` outside any try, so binding a row
            // with a null lat throws.
            if (item.lat.toString().isBlank() == false && item.lng.toString().isBlank() == false) {
                if (item.lat!! > 0) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility =
                        View.VISIBLE
                } else {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility =
                        View.GONE
                }
            }
            // This replaces the background set a few lines above for the same view. Only the last
            // setBackgroundResource call takes effect, and the same holds for Conttiner on the
            // next call.
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25)
                .setBackgroundResource(R.drawable.shpe_4_4)
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner)
                .setBackgroundResource(R.drawable.shpe_212_3)
            // Label views get the lighter colour and value views get pure white, to suit the
            // darker row background set above.
            holder.itemView.findViewById<TextView>(R.id.textView11).setTextColor(
                Color.parseColor("#ECECEC")
            )
            holder.itemView.findViewById<TextView>(R.id.textView14).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView10).setTextColor(
                Color.parseColor("#ECECEC")
            )
            holder.itemView.findViewById<TextView>(R.id.textView13).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView9).setTextColor(
                Color.parseColor("#ECECEC")
            )
            holder.itemView.findViewById<TextView>(R.id.textView12).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView18).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.volors)
                .setTextColor(C.resources.getColor(R.color.BaseColor))
            holder.itemView.findViewById<TextView>(R.id.hi_text)
                .setTextColor(C.resources.getColor(R.color.RedHead))
            holder.itemView.findViewById<TextView>(R.id.textView19).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView20).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView24).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView23).setTextColor(
                Color.parseColor("#ECECEC")
            )
            holder.itemView.findViewById<ImageView>(R.id.imageView19)
                .setColorFilter(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<ImageView>(R.id.imageView5)
                .setColorFilter(Color.parseColor("#FFFFFF"))

            holder.itemView.findViewById<ImageView>(R.id.imageView10cscs)
                .setColorFilter(R.color.RedHead)







        }
        // Styles status 3 the same way as status 0. The only difference is the status label text,
        // which is a different fixed string.
        if(item.status == 3 ){
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748).visibility =
                View.VISIBLE
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility =
                View.INVISIBLE
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner)
                .setBackgroundResource(R.drawable.shpe_87)
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748)
                .setBackgroundResource(R.drawable.shpe_47_1)
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25)
                .setBackgroundResource(R.drawable.shpe_4_red_2)
            holder.itemView.findViewById<TextView>(R.id.hi_text).setText("عدم تحویل(افلاین)")
            holder.itemView.findViewById<ImageView>(R.id.imageView10cscs)
                .setImageResource(R.drawable.ic_baseline_edit_24)

            // The same lat rule as status 0: a positive lat shows the location block, and any
            // other lat hides it with GONE, overriding the INVISIBLE set above.
            if (item.lat.toString().isBlank() == false && item.lng.toString().isBlank() == false) {
                if (item.lat!! > 0) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility =
                        View.VISIBLE
                } else {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility =
                        View.GONE
                }
            }
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25)
                .setBackgroundResource(R.drawable.shpe_4_4)
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner)
                .setBackgroundResource(R.drawable.shpe_212_3)
            holder.itemView.findViewById<TextView>(R.id.textView11).setTextColor(
                Color.parseColor("#ECECEC")
            )
            holder.itemView.findViewById<TextView>(R.id.textView14).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView10).setTextColor(
                Color.parseColor("#ECECEC")
            )
            holder.itemView.findViewById<TextView>(R.id.textView13).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView9).setTextColor(
                Color.parseColor("#ECECEC")
            )
            holder.itemView.findViewById<TextView>(R.id.textView12).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView18).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.volors)
                .setTextColor(C.resources.getColor(R.color.BaseColor))
            holder.itemView.findViewById<TextView>(R.id.hi_text)
                .setTextColor(C.resources.getColor(R.color.RedHead))
            holder.itemView.findViewById<TextView>(R.id.textView19).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView20).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView24).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView23).setTextColor(
                Color.parseColor("#ECECEC")
            )

            holder.itemView.findViewById<ImageView>(R.id.imageView19)
                .setColorFilter(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<ImageView>(R.id.imageView5)
                .setColorFilter(Color.parseColor("#FFFFFF"))

            holder.itemView.findViewById<ImageView>(R.id.imageView10cscs)
                .setColorFilter(R.color.RedHead)

        } else if (item.status == 1) {
            // Status 1 uses a green-bordered container. The location block is first set to GONE
            // and then possibly shown again by the lat check below.
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner)
                .setBackgroundResource(R.drawable.shpe_border_green)
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748)
                .setBackgroundResource(R.drawable.shape_98_1)

            holder.itemView.findViewById<ImageView>(R.id.imageView10cscs)
                .setImageResource(R.drawable.ic_baseline_check_24)
            // Setting GONE first means that, if the lat/lng check below does not run, the location
            // block stays hidden for this status.
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.hi_text).setText("تحویل شده")
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748).visibility =
                View.VISIBLE
            // A positive lat brings the location block back to VISIBLE even for status 1. In that
            // case the map tap works, while the phone field still dials only for status 1 or 2.
            if (item.lat.toString().isBlank() == false && item.lng.toString().isBlank() == false) {
                if (item.lat!! > 0) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility =
                        View.VISIBLE
                } else {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility =
                        View.GONE
                }
            }
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25)
                .setBackgroundResource(R.drawable.shpe_4_4)
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner)
                .setBackgroundResource(R.drawable.shpe_212)
            holder.itemView.findViewById<TextView>(R.id.textView11).setTextColor(
                Color.parseColor("#ECECEC")
            )
            holder.itemView.findViewById<TextView>(R.id.textView14).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView10).setTextColor(
                Color.parseColor("#ECECEC")
            )
            holder.itemView.findViewById<TextView>(R.id.textView13).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView9).setTextColor(
                Color.parseColor("#ECECEC")
            )
            holder.itemView.findViewById<TextView>(R.id.textView12).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView18).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.volors)
                .setTextColor(C.resources.getColor(R.color.BaseColor))
            holder.itemView.findViewById<TextView>(R.id.hi_text)
                .setTextColor(C.resources.getColor(R.color.BaseColor))
            holder.itemView.findViewById<TextView>(R.id.textView19).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView20).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView24).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView23).setTextColor(
                Color.parseColor("#ECECEC")
            )
            holder.itemView.findViewById<ImageView>(R.id.imageView19)
                .setColorFilter(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<ImageView>(R.id.imageView5)
                .setColorFilter(Color.parseColor("#FFFFFF"))

            holder.itemView.findViewById<ImageView>(R.id.imageView10)
                .setColorFilter(R.color.BaseColor)
            holder.itemView.findViewById<ImageView>(R.id.imageView10cscs)
                .setColorFilter(R.color.white)
        } else if (item.status == 4) {
            // Status 4 mirrors status 1 but never sets the location block to GONE first. When the
            // lat/lng check does not run, the block keeps whatever visibility a recycled view had
            // from its previous bind.
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner)
                .setBackgroundResource(R.drawable.shpe_border_green)
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748)
                .setBackgroundResource(R.drawable.shape_98_1)

            holder.itemView.findViewById<ImageView>(R.id.imageView10cscs)
                .setImageResource(R.drawable.ic_baseline_check_24)

            // This label differs from status 1 only in its fixed text. The cloud icon for this
            // status, set further up, also routes taps to Accepet.
            holder.itemView.findViewById<TextView>(R.id.hi_text).setText("تحویل شده(افلاین)")
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748).visibility =
                View.VISIBLE
            if (item.lat.toString().isBlank() == false && item.lng.toString().isBlank() == false) {
                if (item.lat!! > 0) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility =
                        View.VISIBLE
                } else {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility =
                        View.GONE
                }
            }
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25)
                .setBackgroundResource(R.drawable.shpe_4_4)
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner)
                .setBackgroundResource(R.drawable.shpe_212)
            holder.itemView.findViewById<TextView>(R.id.textView11).setTextColor(
                Color.parseColor("#ECECEC")
            )
            holder.itemView.findViewById<TextView>(R.id.textView14).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView10).setTextColor(
                Color.parseColor("#ECECEC")
            )
            holder.itemView.findViewById<TextView>(R.id.textView13).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView9).setTextColor(
                Color.parseColor("#ECECEC")
            )
            holder.itemView.findViewById<TextView>(R.id.textView12).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView18).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.volors)
                .setTextColor(C.resources.getColor(R.color.BaseColor))
            holder.itemView.findViewById<TextView>(R.id.hi_text)
                .setTextColor(C.resources.getColor(R.color.BaseColor))
            holder.itemView.findViewById<TextView>(R.id.textView19).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView20).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView24).setTextColor(
                Color.parseColor("#FFFFFF")
            )
            holder.itemView.findViewById<TextView>(R.id.textView23).setTextColor(
                Color.parseColor("#ECECEC")
            )
            holder.itemView.findViewById<ImageView>(R.id.imageView19)
                .setColorFilter(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<ImageView>(R.id.imageView5)
                .setColorFilter(Color.parseColor("#FFFFFF"))

            holder.itemView.findViewById<ImageView>(R.id.imageView10cscs)
                .setColorFilter(R.color.BaseColor)
            holder.itemView.findViewById<ImageView>(R.id.imageView10)
                .setColorFilter(R.color.BaseColor)

        } else if (item.status == 2) {
            // Status 2 hides the status badge with INVISIBLE, so it keeps its layout space. It
            // shows the location block, which the lat check below may hide again with GONE.
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748).visibility =
                View.INVISIBLE
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility =
                View.VISIBLE
            // A colour resource is passed to setBackgroundResource, which is accepted because a
            // colour resource resolves to a drawable.
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner)
                .setBackgroundResource(R.color.white)
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25)
                .setBackgroundResource(R.drawable.shpe_4)
            holder.itemView.findViewById<TextView>(R.id.hi_text).setText("عدم تحویل")
            holder.itemView.findViewById<ImageView>(R.id.imageView10cscs)
                .setImageResource(R.drawable.ic_baseline_edit_24)
            if (item.lat.toString().isBlank() == false && item.lng.toString().isBlank() == false) {
                if (item.lat!! > 0) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility =
                        View.VISIBLE
                } else {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility =
                        View.GONE
                }
            }
            // Status 2 takes its text colours from the colour resources firstcolor and secondcolor
            // instead of the fixed hex values. It does not touch the icon colour filters, so those
            // keep their values from the previous bind.
            holder.itemView.findViewById<TextView>(R.id.textView11)
                .setTextColor(C.resources.getColor(R.color.firstcolor))
            holder.itemView.findViewById<TextView>(R.id.textView14)
                .setTextColor(C.resources.getColor(R.color.secondcolor))
            holder.itemView.findViewById<TextView>(R.id.textView10)
                .setTextColor(C.resources.getColor(R.color.firstcolor))
            holder.itemView.findViewById<TextView>(R.id.textView13)
                .setTextColor(C.resources.getColor(R.color.secondcolor))
            holder.itemView.findViewById<TextView>(R.id.textView9)
                .setTextColor(C.resources.getColor(R.color.firstcolor))
            holder.itemView.findViewById<TextView>(R.id.textView23)
                .setTextColor(C.resources.getColor(R.color.firstcolor))
            holder.itemView.findViewById<TextView>(R.id.textView12)
                .setTextColor(C.resources.getColor(R.color.secondcolor))
            holder.itemView.findViewById<TextView>(R.id.textView18)
                .setTextColor(C.resources.getColor(R.color.secondcolor))
            holder.itemView.findViewById<TextView>(R.id.textView19)
                .setTextColor(C.resources.getColor(R.color.secondcolor))
            holder.itemView.findViewById<TextView>(R.id.textView20)
                .setTextColor(C.resources.getColor(R.color.secondcolor))
            holder.itemView.findViewById<TextView>(R.id.textView24)
                .setTextColor(C.resources.getColor(R.color.secondcolor))
            holder.itemView.findViewById<TextView>(R.id.textView10)
                .setTextColor(C.resources.getColor(R.color.firstcolor))

            holder.itemView.findViewById<TextView>(R.id.textView13)
                .setTextColor(C.resources.getColor(R.color.secondcolor))
        }
        // A row tap acts only for status 2, 3 or 4. The listener is told first, then Act_Factor is
        // started; taps on status 0 or 1 rows, or any other status, do nothing.
        holder.itemView.setOnClickListener(View.OnClickListener {
            if (item.status == 2 || item.status == 3 || item.status == 4) {
                Dta?.Dat(position, item)

                val intent: Intent = Intent(C, Act_Factor::class.java)
                // The cast requires InfoFactor to implement Serializable, or the tap throws
                // ClassCastException. The record is passed under the "data" key.
                intent.putExtra("data", item as Serializable);
                // Request code 4 is what the activity's onActivityResult will receive when
                // Act_Factor finishes. This call goes through C, so C must be the activity that
                // handles that result.
                C.startActivityForResult(intent, 4)
            }

        })


    }

    /**
     * Counts `list`, not ListAdapter's current list, so submitList on its own does not change the
     * row count.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Moves one element from fromPosition to toPosition by repeated adjacent swaps, shifting the
     * elements in between by one. For example, from 1 to 3 swaps (1,2) then (2,3): the element
     * that was at 1 ends at 3, and the old 2 and 3 move to 1 and 2.
     */
    fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {

            run {
                var i = fromPosition
                while (i < toPosition) {
                    Collections.swap(list, i, i + 1)
                    ++i
                }
            }
        } else {

            // Moving up, for example from 3 to 1, swaps (3,2) then (2,1). The element that was at
            // 3 ends at 1, and the old 1 and 2 move to 2 and 3. When the two positions are equal,
            // no swap runs.
            run {
                var i = fromPosition
                while (i >= toPosition + 1) {
                    Collections.swap(list, i, i - 1)
                    --i
                }
            }
        }
        // Runs after `list` is reordered, so the RecyclerView animates a move that is already
        // reflected in the data. Rows between the two positions are not rebound, so their click
        // handlers keep the positions captured when they were last bound.
        notifyItemMoved(fromPosition, toPosition)
    }


    fun onRowSelected(myViewHolder: view) {
    }


    fun onRowClear(myViewHolder: view) {
    }

}
