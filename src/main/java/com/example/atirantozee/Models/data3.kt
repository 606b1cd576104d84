/*
 * Holds one record as nullable mutable fields and is Serializable, so a tempkala list can carry it
 * whole.
 */
package com.example.atirantozee.Models

import java.io.Serializable
import java.util.ArrayList

class data3 : Serializable {
    var naka : String? = null
    var  coka : String? = null
    var  vahSanj : String? = null
    var  shka : Int? = null
    var  mohVah : Int? = null
    var  activeKala : Boolean? = null
    var  typeId : Int? = null
    var  group_rdf : Int? = null
    /**
     * sysId starts as null, not empty, so check it before iterating.
     */
    var sysId : ArrayList<Int>? = null
}
