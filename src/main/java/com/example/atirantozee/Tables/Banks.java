package com.example.atirantozee.Tables

/**
 * Plain holder with no logic; every text field starts empty rather than null, so reads need no
 * null check.
 */
class Banks {
    var Id: String? = null
    var iddatabase: Int? = null
    var posposition: Int = 0

    var Name: String =""
    var price: String = ""
    var descchech: String = ""
    var sardate: String = ""
    var serial: String = ""
    var SerialSayadi: String = ""
    var shobe: String = ""
    var shomare: String = ""
}
