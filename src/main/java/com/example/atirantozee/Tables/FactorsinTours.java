package com.example.atirantozee.Tables

/**
 * Mostly nullable fields, but status starts at "0", SortItem at 0, and Emza and AddressEmaz start
 * empty, so those never read as null.
 */
class FactorsinTours {
    var id: String? = null
    var mobile: String? = null
    var tel1: String? = null
    var tel2: String? = null
    var Description: String? = null
    var lat: String? = null
    var lng: String? = null
    var numberfactor: String? = null
    var date: String? = null
    var address: String? = null
    var iddatabase: Int? = null
    var sumAll: String? = null
    var barbari: String? = null
    var tamamshode: String? = null
    var idreason: String? = null
    var textreson: String? = null
    /**
     * Kept as text, so comparisons must use the string "0", not the number.
     */
    var status: String = "0"
    var Desc: String? = null
    var kol: String? = null
    var numbermojavez: String? = null
    var Shmo: String? = null
    var EconomicCode: String? = null
    var SortItem: Int = 0
    var NameCustomer: String? = null
    var IdCartCustomer: String? = null
    var AddressCustomer: String? = null
    var ReciverMember: String? = null
    /**
     * Balances are Long while the other amounts here are strings, so they are not parsed from
     * text.
     */
    var TotalAccountBalance: Long? = null
    var PreviousDebtCustomer: Long? = null
    var manCustomer: String? = null
    var CreateDateSaleInvoice: String? = null
    var CreateTimeSaleInvoice: String? = null
    var Footnote: String? = null
    var Emza: String = ""
    var namemoshtaree: String? = null
    var lngReson: String? = null
    var latReson: String? = null
    var AddressEmaz: String = ""
}
