/*
 * RecyclerView adapter that shows Products records as cards of text fields, using placeholder text
 * or "0" when a field is null or blank. OffView restyles a card from the record's active flag.
 * When vah or joz is non-zero, the displayed kol value is replaced by a count computed from vah,
 * mohVah and joz. Taps pass the record and its position to the listener stored by dataaat, and
 * Changedata lets the caller refresh rows after changing a record.
 */
package com.example.atirantozee.Adapters

import android.annotation.SuppressLint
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
import com.example.atirantozee.Tables.Products

class adapter_products(var C: Context, var DataList: ArrayList<Products>) : RecyclerView.Adapter<adapter_products.view>() {
    class view(itemView: View):RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {
        val layoutinflater=LayoutInflater.from(C)
        val view=layoutinflater.inflate(R.layout.custome_products,parent,false)
        return view(view)
    }

    /**
     * The second call marks every row as changed, so all bound rows are rebound, not just row i.
     */
    fun Changedata(i:Int){
        notifyItemChanged(i)
        notifyItemRangeChanged(0,DataList.size)
    }
    /**
     * Listener set by dataaat; while it is null, taps only log.
     */
    var dataa: data?=null
    fun dataaat(ddf:data){
        dataa=ddf
    }
    @SuppressLint("ResourceAsColor", "ResourceType")
    fun OffView(view: View,Type:Boolean){
        if(Type){
            view.findViewById<ConstraintLayout>(R.id.myconta).setBackgroundResource(R.drawable.shpe_212)
            view.findViewById<TextView>(R.id.textView7).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView18).setTextColor(Color.parseColor("#FFFFFF"))
            view.findViewById<TextView>(R.id.textView17).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView20).setTextColor(Color.parseColor("#FFFFFF"))
            view.findViewById<TextView>(R.id.textView49).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView53).setTextColor(Color.parseColor("#FFFFFF"))
            view.findViewById<TextView>(R.id.textView46).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView50).setTextColor(Color.parseColor("#FFFFFF"))
            view.findViewById<TextView>(R.id.textView47).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView51).setTextColor(Color.parseColor("#FFFFFF"))
            view.findViewById<TextView>(R.id.textView48).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView52).setTextColor(Color.parseColor("#FFFFFF"))
            view.findViewById<TextView>(R.id.textView70).setTextColor(Color.parseColor("#ECECEC"))
            view.findViewById<TextView>(R.id.textView71).setTextColor(Color.parseColor("#FFFFFF"))
        }else{
            view.findViewById<ConstraintLayout>(R.id.myconta).setBackgroundResource(R.drawable.shpe_21)
            view.findViewById<TextView>(R.id.textView7).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView18).setTextColor(Color.parseColor("#3A3A3A"))
            view.findViewById<TextView>(R.id.textView17).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView20).setTextColor(Color.parseColor("#3A3A3A"))
            view.findViewById<TextView>(R.id.textView49).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView53).setTextColor(Color.parseColor("#3A3A3A"))
            view.findViewById<TextView>(R.id.textView46).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView50).setTextColor(Color.parseColor("#3A3A3A"))
            view.findViewById<TextView>(R.id.textView47).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView51).setTextColor(Color.parseColor("#3A3A3A"))
            view.findViewById<TextView>(R.id.textView48).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView52).setTextColor(Color.parseColor("#3A3A3A"))
            view.findViewById<TextView>(R.id.textView70).setTextColor(Color.parseColor("#8C8C8C"))
            view.findViewById<TextView>(R.id.textView71).setTextColor(Color.parseColor("#3A3A3A"))
        }
    }

    /**
     * The tap listener captures temp and position at bind time, so the listener gets the record as
     * it was at that bind.
     */
    override fun onBindViewHolder(holder: view, position: Int) {
        val temp=DataList[position]
        holder.itemView.setOnClickListener {
            Log.i("Dsadfd","Q")
            dataa?.Dataa(temp,position)
        }
        if (DataList[position].naka.isNullOrBlank() == false) {
            holder.itemView.findViewById<TextView>(R.id.textView18).text= DataList[position].naka
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView18).text= "نامشخص"
        }
        // mohVah is joined directly to vahSanj, and a null vahSanj is printed as the text "null"
        // by Kotlin string concatenation.
        if (DataList[position].mohVah.isNullOrBlank() == false) {
            holder.itemView.findViewById<TextView>(R.id.textView20).text= DataList[position].mohVah+DataList[position].vahSanj
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView20).text= "نامشخص"
        }
        if (DataList[position].vah.isNullOrBlank() == false) {
            holder.itemView.findViewById<TextView>(R.id.textView53).text= DataList[position].vah
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView53).text= "0"
        }
        if (DataList[position].joz.isNullOrBlank() == false) {
            holder.itemView.findViewById<TextView>(R.id.textView50).text= DataList[position].joz
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView50).text= "0"
        }
        if (DataList[position].kol.isNullOrBlank() == false) {
            holder.itemView.findViewById<TextView>(R.id.textView51).text= DataList[position].kol
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView51).text= "0"
        }
        if (DataList[position].coka.isNullOrBlank() == false) {
            holder.itemView.findViewById<TextView>(R.id.textView52).text= DataList[position].coka
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView52).text= "نامشخص"
        }
        if (DataList[position].desc.isNullOrBlank() == false) {
            holder.itemView.findViewById<TextView>(R.id.textView71).text= DataList[position].desc
        } else {
            holder.itemView.findViewById<TextView>(R.id.textView71).text= "بدون توضیحات"
        }
        // active must be non-null here, or the !! throws while binding.
        OffView(holder.itemView,DataList[position].active!!)
        // The computation is skipped only when both fields are exactly "0"; null or blank values
        // still go through it and count as 0.
        if(DataList[position].vah=="0" && DataList[position].joz=="0"){
        }else{
            // toFloat throws on text that is not a number, and nothing here catches it, so vah,
            // joz and mohVah must be numeric or blank.
            val vah:Float=if (DataList[position].vah.isNullOrBlank() == false)
                DataList[position].vah!!.toFloat()
            else
                0f

            val joz:Float=if (DataList[position].joz.isNullOrBlank() == false)
                DataList[position].joz!!.toFloat()
            else
                0f

            val mohVah:Float=if (DataList[position].mohVah.isNullOrBlank()==false)
                DataList[position].mohVah!!.toFloat()
            else
                0f
            // total count = packs * items per pack + loose items
            val result=vah*mohVah+joz
            // A whole result replaces kol. For example, vah 3, mohVah 12 and joz 5 give 41.0,
            // split into "41" and "0", so "41" is shown. A fractional result such as 41.5 shows
            // vah instead. Results of 10,000,000 or more print as "1.0E7", so they also take the
            // vah branch.
            if(result.toString().contains(".")==true){
                val t=result.toString().split(".")
                if(t[1]=="0"){
                    holder.itemView.findViewById<TextView>(R.id.textView51).text=t[0]
                }else{
                    holder.itemView.findViewById<TextView>(R.id.textView51).text=DataList[position].vah
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return DataList.size
    }

    /**
     * Callback that receives the tapped record and its adapter position.
     */
    interface data{
        fun Dataa(p:Products,pp:Int)
    }

}
