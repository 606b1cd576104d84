package com.example.atirantozee.Tables

/**
 * Every field starts null until assigned.
 */
class Groups {
    var Id: String? = null

    var Name: String? = null

    var iddatabase: Int? = null
}
