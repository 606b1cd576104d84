package com.example.atirantozee.Models

import java.math.BigInteger

class Bankpayment{
    var sardate:String?=null
    var nameBank:String?=null
    /**
     * BigInteger holds amounts beyond the Long limit without overflow, and null means no amount
     * was set.
     */
    var price: BigInteger?=null
    var desc:String?=null
    var shobe:String?=null
    var shomare:String?=null
    var serial:String?=null
    var serialSayadi:String?=null
}
