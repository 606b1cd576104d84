package com.example.atirantozee.Models

import java.util.ArrayList

/**
 * Not Serializable, unlike the settings and product models.
 */
class backSail {
    var Shfacfo : Int ? = null
    var shTaraz : Int ? = null
    var Description : String ? = null
    /**
     * Coordinates are Float, so precision is lower than Double.
     */
    var Lng : Float ? = null
    var Lat : Float ? = null
    var listBackSale : ArrayList<listBackSalemodel>? = null
}
