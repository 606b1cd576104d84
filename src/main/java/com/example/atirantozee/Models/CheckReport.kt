package com.example.atirantozee.Models

/**
 * Amountdue is a String, unlike the Long Price, so it must be parsed before any arithmetic.
 */
data class CheckReport(
    var Price:Long ?= null,
    var BankName:String ?= null,
    var Branch:String ?= null,
    var Serial: String ?= null,
    var AccountName: String ?= null,
    var Amountdue:String ?= null
)
