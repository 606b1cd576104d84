package com.example.atirantozee.Tables

/**
 * Plain mutable holder. Every property has a default, so a no-argument instance is always
 * constructible.
 */
class Poses {
    var iddatabase: Int? = null
    var id: String? = null
    var nameShobe: String? = null
    var nameBank: String = ""
    var shomarepeygiri: String= ""
    var shomare: String = ""
    var price: String? = null
    var posposition : Int = 0
    var IsPda : Boolean? = null
}
