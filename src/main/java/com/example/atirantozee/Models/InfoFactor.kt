package com.example.atirantozee.Models

import java.io.Serializable

class InfoFactor : Serializable{
    var sysId:Int?=null
    /**
     * IdDatbase and status default to 0 rather than null, so an unset value cannot be told apart
     * from zero.
     */
    var IdDatbase = 0
    var sysName:String?=null
    var nameCustomer:String?=null
    var manCustomer:String?=null
    var tell1:String?=null
    var tell2:String?=null
    var address:String?=null
    var date:String?=null
    var joz:String?=null
    var kol:Float?=null
    var vah:String?=null
    /**
     * price, tax, offer, sumAll and All are Strings and must be parsed before any calculation.
     */
    var price:String?=null
    var shomare:Int?=null
    var tax:String?=null
    var offer:String?=null
    var sumAll:String?=null
    var All:String?=null
    var lat:Float?=null
    var lng:Float?=null
    var phone: String? = null
    var barbari:String?=null
    var Shmo:Int?=null
    var EconomicCode:String?=null
    var rdf:Int?=null
    var status = 0
    var Description:String?=null
    var Footnote:String?=null
    var IdCartCustomer:String?=null
    var AddressCustomer:String?=null
    var PreviousDebtCustomer:Long?=null
    var TotalAccountBalance:Long?=null
    var CreateDateSaleInvoice:String?=null
    var CreateTimeSaleInvoice:String?=null
    /**
     * SortItem is nullable but starts at 0, so null appears only when assigned explicitly.
     */
    var SortItem : Int? = 0
}
