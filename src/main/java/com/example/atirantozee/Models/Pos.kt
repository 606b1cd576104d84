/*
 * Mutable holder of an Int id and three strings, each null until set.
 */
package com.example.atirantozee.Models

class Pos {
    var id:Int?=null
    var nameBank:String?=null
    var shomare:String?=null
    var nameShobe:String?=null
}
