package com.example.atirantozee.Tables

import java.io.Serializable

/**
 * Serializable, and every property is a String, Boolean or Int, so the whole object can go through
 * Java serialization.
 */
class Products : Serializable {
    var iddatabase: Int? = null
    var typeId: String? = null
    var group_rdf: String? = null
    var shka: String? = null
    var naka: String? = null
    var coka: String? = null
    var vahSanj: String? = null
    var activeKala: Boolean? = null
    /**
     * Products_Customer has no sysLins, so a field-by-field copy between the two types must skip
     * it.
     */
    var sysLins: String = ""
    var vah: String = ""
    var joz: String = ""
    var kol: String = ""
    var Active: Boolean = false
    var Desc: String = ""
    var NumberFact : String = ""
    var ActiveSanad : Boolean = false
    var IsSelectedCustomer : Boolean =false
    var mohVah: String? = null
}
