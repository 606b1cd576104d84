package com.example.atirantozee.Tables

class HeaderDaryaft {
    var iddatabase: Int? = null
    var NumberFactor: String? = null
    var SumAll: String? = null
    var SumPos: String? = null
    var SumCheck: String? = null
    var Naghd: String? = null
    var Desc: String? = null

    /**
     * Defaults to the string "2" rather than null.
     */
    var Type_Price: String = "2"

    var ValuePriceTakhfif: Float? =0.0f
    /**
     * Takes the value of ValuePriceTakhfif at construction only, so it starts at 0.0f and later
     * changes to ValuePriceTakhfif do not carry over.
     */
    var ValuePriceTakhfifPercent: Float? =ValuePriceTakhfif
    var ActiveSanad: Boolean =false
    /**
     * Null until set, so it has three states: true, false, or not yet chosen.
     */
    var FlagTakhfif: Boolean?=null
}
