package com.example.atirantozee.Tables

/**
 * TimeDate is a nullable Long held alongside the date and time strings; nothing here keeps the two
 * in step.
 */
class LocTbl {

    var iddatabase: Int? = null
    var Lat: String? = null
    var Lng: String? = null
    var date:String?=null
    var time:String?=null
    var TimeDate:Long?=null
}
