package com.example.atirantozee.Models

/**
 * As a data class, equals and copy cover all three fields, and any of them may be null.
 */
data class CashReport(
    var Price:Long ?= null,
    var Date:String ?= null,
    var Ghabs: Long ?= null
)
