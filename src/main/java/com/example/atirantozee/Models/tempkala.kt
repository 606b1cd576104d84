/*
 * Groups data3 records with page and count values, and every field starts null.
 */
package com.example.atirantozee.Models

import java.io.Serializable
import java.util.ArrayList

class tempkala  : Serializable{
    var list : ArrayList<data3> ?=null
    var page : Int ?= null
    var count : Int ?= null
}
