package com.example.atirantozee.Tables

/**
 * Fields start null; nothing here ties an instance to a factor number.
 */
class ItemsSargam {
    var namekala: String? = null
   var kol: String? = null
    var joz: String? = null
    var vahed: String? = null
    var iddatabase: Int? = null
    var mohtava: String? = null

}
