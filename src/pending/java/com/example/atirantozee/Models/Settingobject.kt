package com.example.atirantozee.Models

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable, so every nested type referenced here must also be Serializable.
 */
class Settingobject : Serializable{
    var NameCompany : String ?= null
    var AddressCompany : String ?= null
    var TellCompany : String ?= null
    /**
     * Nullable list distinct from PosPda; an absent list differs from empty.
     */
    var Pos : ArrayList<Pos> ?= null
    var PosPda : Pos ?= null
    var sendLoc : Boolean ?= null
    var sysId : ArrayList<sysIdclass> ?= null
}
