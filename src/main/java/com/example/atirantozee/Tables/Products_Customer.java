package com.example.atirantozee.Tables

import java.io.Serializable

/**
 * This class has the same properties as Products except sysLins. The two types are unrelated, so
 * converting between them means copying each property by hand.
 */
class Products_Customer : Serializable {
    var iddatabase: Int? = null
    var typeId: String? = null
    var group_rdf: String? = null
    var shka: String? = null
    var naka: String? = null
    var coka: String? = null
    var vahSanj: String? = null
    var activeKala: Boolean? = null
    var vah: String = ""
    var joz: String = ""
    var kol: String = ""
    var Active: Boolean = false
    var Desc: String = ""
    var NumberFact : String = ""
    var ActiveSanad : Boolean = false
    var IsSelectedCustomer : Boolean = false
    var mohVah: String? = null
}
