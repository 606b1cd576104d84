package com.example.atirantozee.Tables

/**
 * All amounts and quantities are nullable strings, so arithmetic needs a null check and a parse
 * first.
 */
class ItemsFactor {
    var NumberFactor: String? = null
    var namekala: String? = null
    var kol: String? = null
    var joz: String? = null
    var jam: String? = null
    var shka: String? = null
    var bahaykol: String? = null
    var bahayjoz: String? = null
    var tax: String? = null
    var takhfif: String? = null
    var avarez: String? = null
    var vahed: String? = null
    var Vahsanj: String? = null
    var iddatabase: Int? = null
    var mohtava: String? = null
    var manhesab: String? = null
    var rdf: String? = null
    var tafifHajmi: String? = null
    var promoshen: String? = null
}
