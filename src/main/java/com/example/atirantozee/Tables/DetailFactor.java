package com.example.atirantozee.Tables

/**
 * Every field starts null, so a freshly built instance carries no date, totals or status until
 * each is set.
 */
class DetailFactor {
    var sysId: String? = null

    var date: String? = null

    var takhfifat: String? = null

    var barbari: String? = null

    var avarez: String? = null

    var sysName: String? = null

    var jamfactor: String? = null

    var numberfactor: String? = null

    var tamamshode: String? = null

    var iddatabase: Int? = null
}
