/*
 * Shows a list of Products in custome_products rows, filling each text view with the product's
 * value or a fixed fallback text, then replacing the kol text with a computed total of mohVah ×
 * vah + joz. The total is skipped only when vah and joz are both exactly "0". A tap passes the
 * bound product and its position to the data listener set through dataaat. Without a listener, a
 * tap only logs. Changedata asks RecyclerView to rebind rows, and each rebind reruns all of this,
 * so the total is always recomputed from the current DataList.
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

class adapter_products_2(var C:Context, var DataList:ArrayList<Products>): RecyclerView.Adapter<adapter_products_2.view>() {

    class view(itemview : View) : RecyclerView.ViewHolder(itemview)
    interface data{
        fun Dataa(products : Products,int: Int)
    }


    /**
     * Listener for row taps, null until dataaat is called.
     */
    var dataa:data? = null

    /**
     * The range call covers positions 0 until DataList.size, so every row rebinds, not just the
     * one at int.
     */
    fun Changedata(int: Int){
        notifyItemChanged(int)
        this.notifyItemRangeChanged(0,DataList.size)
    }

    fun dataaat(ddf : data){
        this.dataa = ddf
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {
        val V = LayoutInflater.from(C).inflate(R.layout.custome_products,parent,false)
        return view(V)
    }

    override fun onBindViewHolder(holder: view, position: Int) {
        val data = DataList[position]

        // The lambda captures data and position from this bind, so a tap reports the values from
        // the holder's most recent bind.
        holder.itemView.setOnClickListener {
            Log.i("Dsadfd","Q")
            dataa?.Dataa(data,position)
        }
        // Each text view is set in both branches, so a recycled holder never keeps text from an
        // earlier product.
        if (!data.naka.isNullOrBlank()){
            holder.itemView.findViewById<TextView>(R.id.textView18).setText(data.naka)
        }else{
            holder.itemView.findViewById<TextView>(R.id.textView18).setText("نامشخص")
        }

        if (!data.mohVah.isNullOrBlank()){
            // mohVah and vahSanj are joined with no separator, so "12" and "kg" show as "12kg".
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
        if (!data.desc.isNullOrBlank()){
            holder.itemView.findViewById<TextView>(R.id.textView71).setText(data.desc)
        }else{
            holder.itemView.findViewById<TextView>(R.id.textView71).setText("بدون توضیحات")
        }
        // A null vah or joz falls through to the total below. A blank value skips this branch only
        // if it is exactly "0".
        if (data.vah == "0" && data.joz == "0"){

        }
        else{
            var count = 0.0f
            var pice = 0.0f
            var j = 0.0f


            // toFloat throws NumberFormatException on text that is not a number, and a null or
            // blank value counts as 0.
            count = if (!data.vah.isNullOrBlank()){
                data.vah.toString().toFloat()
            }else{
                0.0f
            }
            j = if (!data.joz.isNullOrBlank()){
                data.joz.toString().toFloat()
            }else{
                0.0f
            }
            // With no mohVah, pice stays 0, so the total reduces to joz.
            if (!data.mohVah.isNullOrBlank()) {
                pice = data.mohVah.toString().toFloat()

            }
             // Example: mohVah "2.5", vah "4", joz "3" give 2.5 × 4 + 3 = 13.0.
             val a = (pice * count) + j
            // Float.toString always has a "." for finite values here, so this only tests for a
            // zero fraction. A fractional or exponent-form total is shown in plain decimal form.
            // Overwriting textView51 replaces the kol value set above.
            if (a.toString().contains(".")){
                var am = a.toString().split(".")
                // Continuing the example, "13.0" splits into "13" and "0", so the row shows "13".
                if (am[1] == "0"){
                    holder.itemView.findViewById<TextView>(R.id.textView51).text = am[0]
                }else{
                    // For example, a total of 1.75 is shown as "1.75". The BigDecimal is built
                    // from the Float's own text, so no extra binary digits appear.
                    holder.itemView.findViewById<TextView>(R.id.textView51).text = a.toBigDecimal().stripTrailingZeros().toPlainString()
                }

            }

        }
    }



    override fun getItemCount(): Int {
       return DataList.size
    }
}
