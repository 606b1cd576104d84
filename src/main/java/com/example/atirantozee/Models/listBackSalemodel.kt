package com.example.atirantozee.Models

/**
 * Tedvah is Float while Tedjoz is Int, so only Tedvah allows fractions.
 */
class listBackSalemodel {
    var Shka : Int?= null
    var Rdf : Int ?= null
    var Desc : String ?= null
    var Tedvah : Float ?= null
    var Tedjoz : Int ?= null
}
