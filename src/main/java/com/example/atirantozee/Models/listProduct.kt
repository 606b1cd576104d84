package com.example.atirantozee.Models

import java.io.Serializable

class listProduct : Serializable {

    /**
     * Only non-null field here; it defaults to false rather than null.
     */
    var Active : Boolean = false
    var naka : String ?= null
    var vah : String ?= null
    var joz : String ?= null
    /**
     * Prices and counts are strings, so arithmetic needs parsing, while sum, tax and related
     * fields are Float.
     */
    var PriceJoz : String ? = null
    var PriceAll  : String ? = null
    var Vahsanj : String ?= null
    var Tedkol : String ?= null
    var mohVah : Int ?= null
    var sum : Float ?= null
    var tax : Float ? = null
    var avarez : Float ? = null
    var takhfif : String ? = null
    var poromotion : Float ? = null
    var tafif : Float ? = null
    var tafifHajmi : Float ? = null
    var bahaykol : String ? = null
    var NumberFactor : String ? = null
    var nameAnbar : String ? = null
    var rdf : Int ? = null
    var shka : Int ? = null




}
