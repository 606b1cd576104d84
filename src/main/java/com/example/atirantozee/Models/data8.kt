package com.example.atirantozee.Models

/**
 * Date and Time are kept as separate strings with no parsing.
 */
class data8 {
    var Date : String? = null
    var Time : String? = null
}
