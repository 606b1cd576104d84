package com.example.atirantozee.Tables

/**
 * Plain holder with every field nullable and defaulting to null, so a freshly built instance
 * carries no values.
 */
class Tours {

        var iddatabase: Int? = null

        var shomaremojavez: String? = null

        var tedadfactors: String? = null

        var tarikh: String? = null

        var khodro: String? = null

        var ranande: String? = null

        var mamorpakhsh: String? = null

        var maghsad: String? = null

        var shomarefactor: String? = null
}
