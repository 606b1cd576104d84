package com.example.atirantozee.Models

import java.math.BigDecimal
import java.util.ArrayList

class payment {
    var Naghd : String? = null
    var statusFactor : Boolean? = null
    var  Shfac : String? = null
    /**
     * BigDecimal avoids Float rounding, unlike the Float fields elsewhere.
     */
    var  Tafif : BigDecimal? = null
    var bank: ArrayList<Bankpayment>? = null
    var  pos: ArrayList<posserver>? = null
    var  comment : String? = null
}
