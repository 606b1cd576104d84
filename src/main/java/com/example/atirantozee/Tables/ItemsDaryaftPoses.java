package com.example.atirantozee.Tables

/**
 * price and nameShobe may be null while the other text fields start empty, and IsPda starts null
 * rather than false.
 */
class ItemsDaryaftPoses
{
    var id: String? = null
    var nameBank: String =""
    var posposition: Int = 0
    var price: String? = null
    var Numberfactor: String = ""
    var iddatabase: Int? = null
    var IsPda: Boolean? = null
    var shomarepeygiri: String = ""
    var shomare: String = ""
    var nameShobe: String? = null
}
