package com.example.atirantozee.Tables

import java.io.Serializable

/**
 * Serializable. Quantities and amounts are held as strings, so any arithmetic must parse them
 * first.
 */
class ReturnFactor : Serializable {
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

    /**
     * Returned quantities start as "0" rather than null, so a fresh row parses as zero.
     */
    var ret_vahed: String = "0"
    var ret_joz: String = "0"
    var ret_kol: String = "0"

    var tax: String = "0"
    var avarez: String = "0"

    var tafif: String = "0"

    var poromotion: String = "0"
    var poromotionret: String = "0"

    var tafifHajmi: String = "0"
    var tafifHajmiret: String = "0"

    var activerow: String = "0"
    var tamamshode : String = "0"

    var bahaykoledit: String = "0"
    var takhfifedit: String = "0"
    var maliatkoledit: String = "0"

    var idfactor: String? = null
    var Desc: String = ""
}
