/*
 * Mutable holder of two Boolean flags, a version and a url, all null by default.
 */
package com.example.atirantozee.Models

class ModelUpdate {
    var update : Boolean? =null
    var status : Boolean? =null
    var version : String? = null
    var url : String? = null
}
