package com.example.atirantozee.Models

import java.io.Serializable

/**
 * joz is an Int while kol and vah are Float, so arithmetic that mixes them yields Float.
 */
class Itemsargam : Serializable {
    var joz : Int?=null
    var kol: Float?=null
    var vah: Float?=null
    var mohvah: String?=null
    var naka: String?=null
    var shka: Int?=null
}
