/*
 * Shows one card per ReportModel, with its idMojavez, the number of factors in listFactor, and a
 * nested RecyclerView that lists those factors through a new adapter_reportInnerFactor. When
 * FlagPrint is true, each card's testt container is forced to 750 pixels wide. The footer views
 * appear only on the card for the last report. The cards are inflated from the parent's context,
 * so the adapter holds no Context of its own.
 */
package com.example.atirantozee.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.example.atirantozee.Models.ReportModel
import com.example.atirantozee.R
import com.example.atirantozee.Tables.RetournReason

class adapter_report(var result : List<ReportModel>) : RecyclerView.Adapter<adapter_report.view>() {
    class view(itemView: View) : RecyclerView.ViewHolder(itemView)
    interface Dat{
        fun Run(das: RetournReason)
    }
    /**
     * Read on each bind, so it must be set before cards are bound or rebound for the width change
     * to show.
     */
    var FlagPrint = false
    var inter: Dat? =null
    var Selected = -88
    var ID  = ""
    fun Click(temp: Dat){
        this.inter = temp
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): view {
        val V = LayoutInflater.from(parent.context).inflate(R.layout.layoutreport,parent,false)
        return view(V)
    }

    /**
     * For example, with three reports the cards at positions 0 and 1 hide the footer and the card
     * at position 2 shows it. An empty list binds no card.
     */
    override fun onBindViewHolder(holder: view, position: Int) {
        val finalResult = result[position]
        holder.itemView.findViewById<TextView>(R.id.TNumbermojavez).text = finalResult.idMojavez.toString()
        if (FlagPrint){
            // The new plain ViewGroup.LayoutParams takes its width in pixels and keeps the current
            // height. It also replaces the container's own params type.
            holder.itemView.findViewById<ConstraintLayout>(R.id.testt).layoutParams = ViewGroup.LayoutParams(750,holder.itemView.findViewById<ConstraintLayout>(R.id.testt).layoutParams.height)
        }
        // If listFactor is null, the safe call yields a null Int, and its toString gives the text
        // "null".
        holder.itemView.findViewById<TextView>(R.id.TCountFactor).text = finalResult.listFactor?.size.toString()
        // A new inner adapter is built on every bind and replaces the one a recycled holder had,
        // so the nested list always matches this report.
        val item = adapter_reportInnerFactor(finalResult.listFactor)
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerinner).adapter = item

        // The footer views stay visible only on the last card. They are hidden on other cards
        // and shown again when a recycled holder is rebound as the last card.
        if (position != (result.size - 1)){
            holder.itemView.findViewById<View>(R.id.view58).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.imageView28).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.textView174).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.textView165ee).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.view58).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.imageView28).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.textView174).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.textView165ee).visibility = View.VISIBLE
        }



    }

    override fun getItemCount(): Int {
        return result.size
    }
}
