/*
 * Lets DiffUtil compare two InfoFactor list snapshots, taking sizes from each list and judging
 * both identity and contents by shomare alone.
 */
package com.example.atirantozee.Utils

import androidx.recyclerview.widget.DiffUtil

import com.example.atirantozee.Models.InfoFactor

import java.util.ArrayList

// Diff callback for factor lists; items are matched by their shomare.
class UtilsListFactors(private val oldlist:ArrayList<InfoFactor>, private val newlist:ArrayList<InfoFactor>):DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldlist.size
    }

    override fun getNewListSize(): Int {
        return newlist.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Kotlin == calls equals() and treats two nulls as equal.
        return oldlist[oldItemPosition].shomare == newlist[newItemPosition].shomare
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      // DiffUtil calls this only for pairs that areItemsTheSame accepted, so the same test returns
      // true for each such pair.
      if(oldlist[oldItemPosition].shomare!=newlist[newItemPosition].shomare){
          return false
      }
        return true
    }


}
