package com.example.atirantozee.Models

/**
 * Every field starts null, so a new instance holds no credentials or date range until each one is
 * set.
 */
class Aute{
    var User: String?=null
    var Pass: String?=null
    var FromDate: String?=null
    var ToDate: String?=null
}
