package com.example.atirantozee.Tables

/**
 * Unlike ReturnFactor, this class is not Serializable. Coordinates are kept as strings.
 */
class ReturnCustomer {
    var iddatabase: Int? = null
    var Desc: String? = null
    var numberfactor: String? = null
    var Lat: String? = null
    var Lng: String? = null
    var ActiveSanad : Boolean = false
}
