package com.example.atirantozee.Tables

/**
 * Amounts and coordinates are strings. The non-nullable ones default to an empty string, not "0".
 */
class ReturnFactHeader {
    var iddatabase: Int? = null
    var Numbermojavez: String = ""
    var Emza: String = ""
    var Price: String = ""
    var Desc: String? = null
    var numberfactor: String? = null
    var Lat: String? = null
    var Lng: String? = null
    var ActiveSanad : Boolean = false
}
