/*
 * RecyclerView adapter that lists Poses records as numbered rows showing bank name with number,
 * formatted price and tracking text, each with a placeholder when missing. Row backgrounds come
 * from the adapter-wide Flag, which flips on every bind. Taps are passed as the row position to
 * the Daa listener stored by Clicl, but only for records whose isPda is false.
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
import com.example.atirantozee.Tables.Poses
import java.math.BigInteger
import java.text.DecimalFormat

class adapter_poses(var C:Context,var arr:ArrayList<Poses>): RecyclerView.Adapter<adapter_poses.view>(){
    class view(itemView: View):RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {
        val layoutinflater=LayoutInflater.from(C)
        val view=layoutinflater.inflate(R.layout.customeposes,parent,false)
        return view(view)
    }

    /**
     * Listener set by Clicl; while it is null, taps are ignored.
     */
    var test:Daa?=null

    fun Clicl(cc:Daa){
        test=cc
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: view, position: Int) {
        val pose=arr[position]
        holder.itemView.setOnClickListener {
            // Rows whose isPda is true or null do not react to taps, because only an explicit
            // false passes this check.
            if(pose.isPda==false){
                test?.Runn(position)
            }
        }
        // alternate row background colours
        if(!Flag){
            Flag=true
            holder.itemView.findViewById<ConstraintLayout>(R.id.contarr).setBackgroundColor(Color.parseColor("#E0E0E0"))
        }else{
            Flag=false
            holder.itemView.findViewById<ConstraintLayout>(R.id.contarr).setBackgroundColor(Color.parseColor("#B6B6B6"))
        }
        // Numbering is one-based, so position 0 shows 1.
        holder.itemView.findViewById<TextView>(R.id.textView27).text=(position+1).toString()
        if(pose.nameBank.isNullOrBlank()==false){
            holder.itemView.findViewById<TextView>(R.id.textView28_r).text=pose.nameBank
        }else{
            holder.itemView.findViewById<TextView>(R.id.textView28_r).text="نامشخص"
        }
        if(pose.price.isNullOrBlank()==false){
                // The ASCII and Arabic grouping separators are stripped only when an ASCII comma
                // is present, so "1,250,000" becomes "1250000" before parsing.
                var pp=pose.price!!
                // strip grouping separators before parsing
                if(pp.contains(",")){
                    pp=pp.replace(",","").replace("٬","")
                }
            Log.i("afafadfsdf",pp)
            val myFormatter = DecimalFormat("###,###,###,###,###,###")
            try{
                // BigInteger accepts only an optionally signed run of digits, so a value like
                // "12.5" throws and falls to the placeholder below, while "1250000" is regrouped
                // to "1,250,000" in the default locale's style.
                val t= BigInteger(pp)
                val output: String = myFormatter.format(t)
                holder.itemView.findViewById<TextView>(R.id.textView29_r).text=output
            }catch (e:Exception){
                Log.i("afafadfsdf",e.message.toString())
                holder.itemView.findViewById<TextView>(R.id.textView29_r).text="نامشخص"
            }

        }else{
            holder.itemView.findViewById<TextView>(R.id.textView29_r).text="نامشخص"
        }
        if(pose.shomarepeygiri.isNullOrBlank()==false){
            holder.itemView.findViewById<TextView>(R.id.textView31_r).text=pose.shomarepeygiri
        }else{
            holder.itemView.findViewById<TextView>(R.id.textView31_r).text="نامشخص"
        }
        // This overwrites the bank text set earlier, so a bank name without a shomare still ends
        // up as the placeholder.
        if(pose.nameBank.isNullOrBlank()==false && pose.shomare.isNullOrBlank()==false){
            holder.itemView.findViewById<TextView>(R.id.textView28_r).text=pose.nameBank+"-"+pose.shomare
        }else{
            holder.itemView.findViewById<TextView>(R.id.textView28_r).text="نامشخص"
        }
    }

    /**
     * Shared by all rows and never reset, so colours depend on how many binds have happened.
     */
    var Flag=false

    override fun getItemCount(): Int {
        return arr.size
    }

    interface Daa{
        fun Runn(i:Int)
    }
}
