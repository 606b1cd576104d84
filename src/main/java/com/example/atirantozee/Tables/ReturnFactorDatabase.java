package com.example.atirantozee.Tables

/**
 * This is the nullable counterpart of ReturnFactor: most amounts default to null, so reads must
 * handle null before parsing. It also adds avarezret, tafifret, maliatavarezret and bahaykolret,
 * which ReturnFactor lacks.
 */
class ReturnFactorDatabase {
    var iddatabase: Int? = null
    var mohva: String? = null
    var vahed: String? = null
    var shka: String? = null
    var naka: String? = null
    var vahsang: String? = null
    var rdf: String? = null
    var bahaykol: String? = null
    var bahayjoz: String? = null

    var joz: String? = null
    var kol: String? = null

    var ret_vahed: String? = null
    var ret_joz: String? = null
    var ret_kol: String? = null

    var tax: String? = "0"
    var avarez: String? = null
    var avarezret: String? = null

    var tafif: String? = null
    var tafifret: String? = null

    var poromotion: String? = null
    var poromotionret: String? = null

    var tafifHajmi: String? = null
    var tafifHajmiret: String? = null

    var activerow: String = "0"
    var tamamshode : String? = "0"
    var maliatavarezret: String? ="0"
    var bahaykolret: String? ="0"

    var idfactor: String? = null
    var Desc: String? = ""
}
