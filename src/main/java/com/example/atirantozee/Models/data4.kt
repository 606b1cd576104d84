package com.example.atirantozee.Models

import java.io.Serializable

/**
 * Serializable, so it can be passed where Serializable is required.
 */
class data4 :Serializable {
    var Id : Int?=null
    var Name : String? = null
}
