package com.example.atirantozee.Tables

class RetournReason {
    var iddatabase: Int? = null
    var name: String? = null
    var id: String? = null
    var Active: Boolean = false
}
