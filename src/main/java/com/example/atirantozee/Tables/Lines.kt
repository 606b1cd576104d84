package com.example.atirantozee.Tables

class Lines {
    var iddatabase: Int? = null
    var id: String? = null
    var name: String? = null
}
