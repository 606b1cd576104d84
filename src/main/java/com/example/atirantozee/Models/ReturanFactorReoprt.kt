package com.example.atirantozee.Models

/**
 * Data class; equality compares all three nullable fields, including nulls.
 */
data class ReturanFactorReoprt (
    var  Name : String ?=null,
    var  SumAll : Float ?=null,
    var  IsFactor : Boolean ?=null
        )
