package com.example.atirantozee.Models

import java.util.ArrayList

/**
 * This is a plain class, not a data class, so equals compares identity rather than field values.
 */
class ListFactor(
    var IdFactor:String? = null,
    var Moname:String? = null,
    var NameReciver:String? = null,
    var Price:Long? = null,
    var Takhfif: Long? = null,
    var Recive: Long ?= null,
    var MsgCanceled: String? = null,
    var IsCanceled: Boolean?= null,
    var ReturnFactorPrice: Long? = null,
    var cashReports: List<CashReport> ?= null,
    var ReturnCustomerCount: Long ?= null,
    var ReturnFactorCount: Long?= null,
    var ReturnerFactor: ArrayList<ReturanFactorReoprt>?= null,
    var PosReports: List<PosReport>?= null,
    var CheckReports: List<CheckReport>?= null
)
