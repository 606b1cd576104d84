package com.example.atirantozee.Models

import java.math.BigInteger

class posserver {
    /**
     * BigInteger holds whole amounts only; fractions cannot be represented.
     */
    var price : BigInteger?= null
    var idPos : Int ?= null
    var shomare : String ?= null

}
