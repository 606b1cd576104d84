/*
 * Holds a listProduct list and, when run as a thread, steps through its indices.
 */
package com.example.atirantozee

import com.example.atirantozee.Models.listProduct

class SaveDataThread(private val datatenp:ArrayList<listProduct>) : Thread() {


    override fun run() {
        for (pos in 0 until datatenp.size) {

        }
    }
}
