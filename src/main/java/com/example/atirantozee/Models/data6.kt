/*
 * Wraps a nullable list of listProduct entries in a Serializable holder.
 */
package com.example.atirantozee.Models

import java.io.Serializable
import java.util.ArrayList

class data6 : Serializable {
    var listProduct : ArrayList<listProduct>? = null
}
