/*
 * Shows a RecyclerView list of InfoFactor records. Each record's customer name, number, price, two
 * shop phones, mobile phone and address are bound into a customelistfactors row, and the row is
 * styled by its status code. onBindViewHolder fills the text first. It then picks colors,
 * backgrounds, the status label and whether the map button and upload icon are visible, using
 * status and lat/lng. It also wires taps that open the dialer or a maps app through the Activity
 * C. Taps the host screen must handle go out through the DateTransfer set with Clicl, and
 * onRowMoved reorders the shared list in place for drag-and-drop.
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
import androidx.recyclerview.widget.RecyclerView
import com.example.atirantozee.Models.InfoFactor
import com.example.atirantozee.R
import java.util.Collections

/**
 * C supplies the layout inflater, the color resources and every startActivity call. list is held
 * by reference, so onRowMoved changes the caller's list, and getItemCount follows whatever size
 * that list has at the moment.
 */
class adapter_listfactors (var C:Activity, var list:ArrayList<InfoFactor>): RecyclerView.Adapter<adapter_listfactors.view>() {

    /**
     * Holds only the row view. Every child view is looked up with findViewById on each bind, so no
     * child reference is kept from one binding to the next.
     */
    class view(itemView: View) :RecyclerView.ViewHolder(itemView)
    /**
     * Callbacks the host implements. Each one receives the position captured when the row was
     * bound and the InfoFactor shown there. Dat and ClickOn come from a tap on the whole row;
     * Accepet and NotAccepet come from a tap on the upload icon imageView5.
     */
    interface DateTransfer{
        fun Dat(position: Int,  d:InfoFactor)
        fun NotAccepet(position: Int,  d:InfoFactor)
        fun Accepet(position: Int,  d:InfoFactor)
        fun ClickOn(position: Int,  d:InfoFactor)
    }
    /**
     * Stays null until Clicl is called. While it is null, every Dta?. call below does nothing, so
     * row and icon taps reach no one.
     */
    var Dta : DateTransfer? = null
     /**
      * Stores the listener, and a later call replaces it. Rows that are already bound use the new
      * listener too, because their click lambdas read Dta at tap time, not at bind time.
      */
     fun Clicl(dd: DateTransfer){
        this.Dta=dd
    }
    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the returned row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {
        return view(LayoutInflater.from(C).inflate(R.layout.customelistfactors,parent,false))
    }

    /**
     * Runs for fresh and recycled rows alike, so each value that differs between records is
     * written on both branches. Every text field gets either the record's value or the placeholder
     * نامشخص (unknown), so a recycled row never keeps the previous record's text.
     */
    override fun onBindViewHolder(holder: view, position: Int) {
        val item =list[position]



        if (item.nameCustomer!=null){
            holder.itemView.findViewById<TextView>(R.id.textView14)
                .text=item.nameCustomer.toString()}
        else{

            holder.itemView.findViewById<TextView>(R.id.textView14)
                .text="نامشخص"}

        if (item.shomare!=null){
            holder.itemView.findViewById<TextView>(R.id.textView13).text=item.shomare.toString()}
        else{
            holder.itemView.findViewById<TextView>(R.id.textView13).text="نامشخص"

        }
        // price is shown through toString with no formatting, so the text is exactly the value's
        // string form.
        if (item.price!=null){
            holder.itemView.findViewById<TextView>(R.id.textView12)
                .text=item.price.toString()}
        else{
            holder.itemView.findViewById<TextView>(R.id.textView12)
                .text="نامشخص"
        }
        // شماره 1 مغازه
        if (item.tell1!=null){
            holder.itemView.findViewById<TextView>(R.id.textView18)
                .text=item.tell1.toString()}
        else{
            holder.itemView.findViewById<TextView>(R.id.textView18)
                .text="نامشخص"
        }
        // The upload icon is shown only for status 4 or 3, with a different cloud drawable for
        // each. For example, status 4 gets ic_baseline_cloud_upload_24 and status 3 gets
        // ic_baseline_cloud_upload_25.
        if (item.status==4 || item.status==3){
            holder.itemView.findViewById<ImageView>(R.id.imageView5).visibility=View.VISIBLE
            if (item.status==4){
            holder.itemView.findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_baseline_cloud_upload_24)}

            if (item.status==3){
                holder.itemView.findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_baseline_cloud_upload_25)
            }

            if (item.status==0){
                holder.itemView.findViewById<ImageView>(R.id.imageView5).visibility=View.GONE
            }
        }
        else{
            // Hiding the icon for every other status keeps a recycled row from still showing the
            // icon of a status 3 or 4 record it displayed earlier.
            holder.itemView.findViewById<ImageView>(R.id.imageView5).visibility=View.GONE

        }
            // A GONE view takes no taps, and the icon is GONE unless status is 3 or 4. So in
            // practice a status 4 row calls Accepet and a status 3 row calls NotAccepet. Both get
            // the position captured when the row was bound.
            holder.itemView.findViewById<ImageView>(R.id.imageView5).setOnClickListener {
                if (item.status==4){
                    Dta?.Accepet(position, item)

                }else{
                    Dta?.NotAccepet(position, item)
                }

            }
        // شماره 2 مغازه
        if (item.tell2!=null){
            holder.itemView.findViewById<TextView>(R.id.textView19)
                .text=item.tell2.toString()}
        else{
            holder.itemView.findViewById<TextView>(R.id.textView19)
                .text="نامشخص"
        }
        if (item.phone!=null){
        holder.itemView.findViewById<TextView>(R.id.textView20).text=item.phone.toString()}
        else{
            holder.itemView.findViewById<TextView>(R.id.textView20).text="نامشخص"

        }
        // The mobile number dials only for status 1 or 2, and only when phone is not null or
        // blank. ACTION_DIAL opens the dialer with tel:<number> filled in and places no call, so
        // no call permission is needed. Any exception from starting the dialer is caught and
        // ignored.
        holder.itemView.findViewById<TextView>(R.id.textView20).setOnClickListener{
            if ( item.status == 1 || item.status == 2){
                if (!item.phone.isNullOrBlank()) {
                    try {
                        val callIntent = Intent(Intent.ACTION_DIAL)
                        callIntent.data = Uri.parse("tel:" +item.phone)
                        C.startActivity(callIntent)
                    } catch (e: Exception) {
                    }
                }}
        }

        // The second shop number uses the opposite status rule from the mobile. It dials for every
        // status except 2, and only when tell2 is not null or blank.
        holder.itemView.findViewById<TextView>(R.id.textView19).setOnClickListener{
            if (item.status!=2) {
                if (!item.tell2.isNullOrBlank()) {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:" + item.tell2)
                    C.startActivity(callIntent)
                }
            }
        }
        // Same rule as tell2: any status except 2, with a non-blank tell1, opens the dialer on
        // that number.
        holder.itemView.findViewById<TextView>(R.id.textView18).setOnClickListener{
            if (item.status!=2) {
                if (!item.tell1.isNullOrBlank()) {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:" + item.tell1)
                    C.startActivity(callIntent)
                }
            }
        }
        if (item.address!=null){
            holder.itemView.findViewById<TextView>(R.id.textView24).text=item.address.toString()}
        else{
            holder.itemView.findViewById<TextView>(R.id.textView24).text="نامشخص"}

        // Only reads the visibility; the status blocks below decide it
        if (item.lat!! > 0) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility
        }

            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).setOnClickListener{
            try {
                if (item.lat.toString().isNotBlank() && item.lng.toString().isNotBlank()){
                    if (item.lat!! > 0) {
                        val gps = "http://maps.google.com/maps?daddr=${item.lat},${item.lng}"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(gps))
                        intent.setPackage("com.google.android.apps.maps")
                        C.startActivity(intent)
                    }
                }
            } catch (ex: Exception) {
            }
        }

        // Status 0 styling with the not-delivered label عدم تحویل. Within this block a later
        // setBackgroundResource replaces an earlier one, so Conttiner ends on shpe_212_3 and
        // textView25 ends on shpe_4_4. The if/else-if chain that follows has no branch for 0, so
        // this block alone styles status 0.
        if (item.status==0 ){
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748).visibility = View.VISIBLE
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility = View.INVISIBLE
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner).setBackgroundResource(R.drawable.shpe_87)
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748).setBackgroundResource(R.drawable.shpe_47_1)
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).setBackgroundResource(R.drawable.shpe_4_red_2)
            holder.itemView.findViewById<TextView>(R.id.hi_text).text= "عدم تحویل"

            // The map button starts INVISIBLE and ends VISIBLE only when lat is above 0. A lat of
            // 0 or below makes it GONE, so lat 0 hides the button and frees its space instead of
            // leaving a blank gap.
            if (item.lat.toString().isNotBlank() && item.lng.toString().isNotBlank()){
                if (item.lat!! > 0) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility = View.VISIBLE
                }else
                {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility = View.GONE
                }
            }
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).setBackgroundResource(R.drawable.shpe_4_4)
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner).setBackgroundResource(R.drawable.shpe_212_3)
            // Labels get light grey #ECECEC and values get white #FFFFFF. The same pairing repeats
            // in statuses 3, 1 and 4.
            holder.itemView.findViewById<TextView>(R.id.textView11).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<TextView>(R.id.textView14).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView10).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<TextView>(R.id.textView13).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView9).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<TextView>(R.id.textView12).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView18).setTextColor(Color.parseColor("#FFFFFF"))

            holder.itemView.findViewById<TextView>(R.id.volors).setTextColor(C.resources.getColor(R.color.BaseColor))
            // hi_text turns RedHead for the not-delivered states 0 and 3, and BaseColor for the
            // delivered states 1 and 4.
            holder.itemView.findViewById<TextView>(R.id.hi_text).setTextColor(C.resources.getColor(R.color.RedHead))
            holder.itemView.findViewById<TextView>(R.id.textView19).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView20).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView24).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView23).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<ImageView>(R.id.imageView19).setColorFilter (Color.WHITE)
            holder.itemView.findViewById<ImageView>(R.id.imageView5).setColorFilter(Color.WHITE)
            holder.itemView.findViewById<ImageView>(R.id.imageView10cscs).setColorFilter(R.color.RedHead)



        }

        // Status 3 repeats the status 0 styling but shows the offline not-delivered label عدم
        // تحویل(افلاین). It heads an if/else-if chain, so at most one of statuses 3, 1, 4 and 2 is
        // styled below.
        if (item.status == 3) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748).visibility = View.VISIBLE
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility = View.INVISIBLE
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner).setBackgroundResource(R.drawable.shpe_87)
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748).setBackgroundResource(R.drawable.shpe_47_1)
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).setBackgroundResource(R.drawable.shpe_4_red_2)
            holder.itemView.findViewById<TextView>(R.id.hi_text).text= "عدم تحویل(افلاین)"

            // Same visibility rule for the map button as status 0: VISIBLE for lat above 0, GONE
            // otherwise. It was INVISIBLE just before this check.
            if (item.lat.toString().isNotBlank() && item.lng.toString().isNotBlank()){
                if (item.lat!! > 0) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility = View.VISIBLE
                }else
                {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility = View.GONE
                }
            }

            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).setBackgroundResource(R.drawable.shpe_4_4)
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner).setBackgroundResource(R.drawable.shpe_212_3)

            holder.itemView.findViewById<TextView>(R.id.textView11).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<TextView>(R.id.textView14).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView10).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<TextView>(R.id.textView13).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView9).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<TextView>(R.id.textView12).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView18).setTextColor(Color.parseColor("#FFFFFF"))

            holder.itemView.findViewById<TextView>(R.id.volors).setTextColor(C.resources.getColor(R.color.BaseColor))
            holder.itemView.findViewById<TextView>(R.id.hi_text).setTextColor(C.resources.getColor(R.color.RedHead))
            holder.itemView.findViewById<TextView>(R.id.textView19).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView20).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView24).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView23).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<ImageView>(R.id.imageView19).setColorFilter (Color.WHITE)
            holder.itemView.findViewById<ImageView>(R.id.imageView5).setColorFilter(Color.WHITE)
            holder.itemView.findViewById<ImageView>(R.id.imageView10cscs).setColorFilter(R.color.RedHead)


        }



        else if (item.status==1) {
            // Status 1 is delivered (تحویل شده), with a green-border card and a check icon in
            // imageView10cscs. Conttiner's background is set twice, and shpe_212 from the later
            // call is what shows.
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner).setBackgroundResource(R.drawable.shpe_border_green)
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748).setBackgroundResource(R.drawable.shape_98_1)
            holder.itemView.findViewById<ImageView>(R.id.imageView10cscs).setImageResource(R.drawable.ic_baseline_check_24)
            // The map button is hidden first. It comes back only if the lat/lng check below passes
            // with lat above 0, so a failing check leaves the button GONE.
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility=View.GONE
            holder.itemView.findViewById<TextView>(R.id.hi_text).text="تحویل شده"
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748).visibility = View.VISIBLE
            if (item.lat.toString().isNotBlank() && item.lng.toString().isNotBlank()){
                if (item.lat!! > 0) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility = View.VISIBLE
                }else
                {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility = View.GONE
                }
            }

            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).setBackgroundResource(R.drawable.shpe_4_4)
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner).setBackgroundResource(R.drawable.shpe_212)

            holder.itemView.findViewById<TextView>(R.id.textView11).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<TextView>(R.id.textView14).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView10).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<TextView>(R.id.textView13).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView9).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<TextView>(R.id.textView12).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView18).setTextColor(Color.parseColor("#FFFFFF"))

            holder.itemView.findViewById<TextView>(R.id.volors).setTextColor(C.resources.getColor(R.color.BaseColor))
            holder.itemView.findViewById<TextView>(R.id.hi_text).setTextColor(C.resources.getColor(R.color.BaseColor))
            holder.itemView.findViewById<TextView>(R.id.textView19).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView20).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView24).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView23).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<ImageView>(R.id.imageView19).setColorFilter (Color.WHITE)
            holder.itemView.findViewById<ImageView>(R.id.imageView5).setColorFilter(Color.WHITE)
            holder.itemView.findViewById<ImageView>(R.id.imageView10).setColorFilter(R.color.BaseColor)
            holder.itemView.findViewById<ImageView>(R.id.imageView10cscs).setColorFilter(R.color.white)
        }
        else if (item.status==4) {
            // Status 4 matches status 1 except for the offline delivered label تحویل شده(افلاین).
            // It also does not hide textView25 before the lat check, so if that check is skipped
            // the button keeps whatever visibility it had before.
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner).setBackgroundResource(R.drawable.shpe_border_green)
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748).setBackgroundResource(R.drawable.shape_98_1)
            holder.itemView.findViewById<ImageView>(R.id.imageView10cscs).setImageResource(R.drawable.ic_baseline_check_24)
            holder.itemView.findViewById<TextView>(R.id.hi_text).text="تحویل شده(افلاین)"
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748).visibility = View.VISIBLE
            if (item.lat.toString().isNotBlank() && item.lng.toString().isNotBlank()){
                if (item.lat!! > 0) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility = View.VISIBLE
                }else
                {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility = View.GONE
                }
            }

            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).setBackgroundResource(R.drawable.shpe_4_4)
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner).setBackgroundResource(R.drawable.shpe_212)

            holder.itemView.findViewById<TextView>(R.id.textView11).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<TextView>(R.id.textView14).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView10).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<TextView>(R.id.textView13).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView9).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<TextView>(R.id.textView12).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView18).setTextColor(Color.parseColor("#FFFFFF"))

            holder.itemView.findViewById<TextView>(R.id.volors).setTextColor(C.resources.getColor(R.color.BaseColor))
            holder.itemView.findViewById<TextView>(R.id.hi_text).setTextColor(C.resources.getColor(R.color.BaseColor))
            holder.itemView.findViewById<TextView>(R.id.textView19).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView20).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView24).setTextColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<TextView>(R.id.textView23).setTextColor(Color.parseColor("#ECECEC"))
            holder.itemView.findViewById<ImageView>(R.id.imageView19).setColorFilter (Color.WHITE)
            holder.itemView.findViewById<ImageView>(R.id.imageView5).setColorFilter(Color.WHITE)
            holder.itemView.findViewById<ImageView>(R.id.imageView10cscs).setColorFilter(R.color.BaseColor)
            holder.itemView.findViewById<ImageView>(R.id.imageView10).setColorFilter(R.color.BaseColor)
        }
        else  if (item.status==2){
            // Status 2 makes the badge textView2748 INVISIBLE, which keeps its space, and gives
            // the card a plain white background. The map button is set VISIBLE first and then
            // narrowed by the lat check below.
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView2748).visibility = View.INVISIBLE
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.volors).setTextColor(R.color.white)
            holder.itemView.findViewById<ConstraintLayout>(R.id.Conttiner).setBackgroundResource(R.color.white)
            holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).setBackgroundResource(R.drawable.shpe_4)
            holder.itemView.findViewById<TextView>(R.id.hi_text).text="عدم تحویل"
            if (item.lat.toString().isNotBlank() && item.lng.toString().isNotBlank()){
                if (item.lat!! > 0) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility = View.VISIBLE
                }else
                {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.textView25).visibility = View.GONE
                }
            }

            // Status 2 takes its text colors from resources instead of the fixed hex values the
            // other states use. Labels get firstcolor and values get secondcolor.
            holder.itemView.findViewById<TextView>(R.id.textView11).setTextColor( C.resources.getColor(R.color.firstcolor))
            holder.itemView.findViewById<TextView>(R.id.textView14).setTextColor( C.resources.getColor(R.color.secondcolor))
            holder.itemView.findViewById<TextView>(R.id.textView10).setTextColor( C.resources.getColor(R.color.firstcolor))
            holder.itemView.findViewById<TextView>(R.id.textView13).setTextColor( C.resources.getColor(R.color.secondcolor))
            holder.itemView.findViewById<TextView>(R.id.textView9).setTextColor( C.resources.getColor(R.color.firstcolor))
            holder.itemView.findViewById<TextView>(R.id.textView23).setTextColor( C.resources.getColor(R.color.firstcolor))
            holder.itemView.findViewById<TextView>(R.id.textView12).setTextColor( C.resources.getColor(R.color.secondcolor))
            holder.itemView.findViewById<TextView>(R.id.textView18).setTextColor( C.resources.getColor(R.color.secondcolor))
            holder.itemView.findViewById<TextView>(R.id.textView19).setTextColor( C.resources.getColor(R.color.secondcolor))
            holder.itemView.findViewById<TextView>(R.id.textView20).setTextColor( C.resources.getColor(R.color.secondcolor))
            holder.itemView.findViewById<TextView>(R.id.textView24).setTextColor( C.resources.getColor(R.color.secondcolor))
            holder.itemView.findViewById<TextView>(R.id.textView10).setTextColor( C.resources.getColor(R.color.firstcolor))
            holder.itemView.findViewById<TextView>(R.id.textView13).setTextColor( C.resources.getColor(R.color.secondcolor))
        }

        // A row tap reaches the host only for statuses 2, 3 and 4, and it always calls Dat before
        // ClickOn. Taps on status 0 or 1 rows do nothing. A status outside 0–4 skips every styling
        // block above, so such a row keeps the colors and backgrounds its recycled view last had.
        holder.itemView.setOnClickListener{
            if (item.status==2 || item.status==3 ||item.status==4) {
                Dta?.Dat(position, item)
                Dta?.ClickOn(position, item)
            }
        }
    }

    /**
     * The count is read each time the RecyclerView asks, so it follows in-place changes to list.
     * Changes other than onRowMoved still need their own notify call for the rows to update.
     */
    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Moves one item by swapping it with each neighbour in turn, which keeps the others in order.
     * Moving from 1 to 4 swaps (1,2), (2,3), (3,4): the item at 1 lands at 4 and items 2–4 shift
     * to 1–3. Moving from 4 to 1 swaps (4,3), (3,2), (2,1), and equal positions run no swaps. Both
     * positions must be valid list indices, or Collections.swap throws.
     */
    fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        // Must come after the swaps so the RecyclerView animates the same move the list has
        // already made.
        notifyItemMoved(fromPosition, toPosition)
    }
    fun onRowSelected(myViewHolder: view) {
    }

    fun onRowClear(myViewHolder: view) {
    }

    interface StartDragListener {
        fun requestDrag(viewHolder: RecyclerView.ViewHolder?)
    }
}
