/*
 * Shows Products in the same custome_products rows as adapter_products_2, with the same fallbacks
 * for name, unit price, vah, joz, kol and coka. It leaves out the description and the computed
 * total, so textView51 keeps the stored kol text. A tap on any row calls Run on the listener set
 * through Clicl. Run takes no arguments, so the listener learns only that some row was tapped and
 * must find out which one, if it needs to, by other means.
 */
package com.example.atirantozee.Adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.atirantozee.R
import com.example.atirantozee.Tables.Products

class adapter_products_List (var C:Context, var DataList:ArrayList<Products>): RecyclerView.Adapter<adapter_products_List.view>() {
    class view (itemview : View) : RecyclerView.ViewHolder(itemview)
    interface data{
        fun Run()
    }
    /**
     * Tap listener, null until Clicl is called. While it is null, a tap only writes the log line.
     */
    var dataa:data? = null
    fun  Clicl(d:data){
        this.dataa = d
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {
        val V = LayoutInflater.from(C).inflate(R.layout.custome_products,parent,false)
        return view(V)
    }

    override fun onBindViewHolder(holder: view, position: Int) {

        // The listener is attached before the product is read, and it does not use the product or
        // the position.
        holder.itemView.setOnClickListener {
            Log.i("Dsadfd","Q")
           this.dataa?.Run()
        }
        val data = DataList[position]

        // Both branches write the view, so a recycled holder always shows the current product's
        // text or the fallback text.
        if (!data.naka.isNullOrBlank()){
            holder.itemView.findViewById<TextView>(R.id.textView18).setText(data.naka)
        }else{
            holder.itemView.findViewById<TextView>(R.id.textView18).setText("نامشخص")
        }

        if (!data.mohVah.isNullOrBlank()){
            // mohVah is followed directly by vahSanj, for example "12" and "kg" give "12kg".
            holder.itemView.findViewById<TextView>(R.id.textView20).setText("${data.mohVah}${data.vahSanj}")
        }else{
            holder.itemView.findViewById<TextView>(R.id.textView20).setText("نامشخص")
        }

        if (!data.vah.isNullOrBlank()){
            holder.itemView.findViewById<TextView>(R.id.textView53).setText(data.vah)
        }else{
            holder.itemView.findViewById<TextView>(R.id.textView53).setText("0")
        }
        if (!data.joz.isNullOrBlank()){
            holder.itemView.findViewById<TextView>(R.id.textView50).setText(data.joz)
        }else{
            holder.itemView.findViewById<TextView>(R.id.textView50).setText("0")
        }
        // Unlike adapter_products_2, kol is never overwritten here, so a blank kol always shows
        // "0".
        if (!data.kol.isNullOrBlank()){
            holder.itemView.findViewById<TextView>(R.id.textView51).setText(data.kol)
        }else{
            holder.itemView.findViewById<TextView>(R.id.textView51).setText("0")
        }

        if (!data.coka.isNullOrBlank()){
            holder.itemView.findViewById<TextView>(R.id.textView52).setText(data.coka)
        }else{
            holder.itemView.findViewById<TextView>(R.id.textView52).setText("نامشخص")
        }


    }

    override fun getItemCount(): Int {
        return DataList.size
    }
}
