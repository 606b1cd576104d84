package com.example.atirantozee.Tables

/**
 * Same fields as Banks plus NumberFactor; text fields start empty, identifiers start null.
 */
class ItemsDaryaftCheck
{
    var iddatabase: Int? = null
    var Id: String? = null
    var NumberFactor: String? = null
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
