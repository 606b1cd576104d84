package com.example.atirantozee.Models

/**
 * All fields default to null, so a no-argument instance exists and any may be absent.
 */
data class PosReport(
    var Price : Long?=null ,
    var IsPda : Boolean ?=null,
    var trackingCode : String ?=null,
    var PosBankPdaName : String ? = null ,
    var Date : String ? = null
)
