/*
 * Holds two action strings and one integer id as shared companion-object values.
 */
package com.example.atirantozee

class Constant {
    companion object{
        val ACTION_START_LOCATION_SERVICE="ACTION_START_LOCATION_SERVICE"
        val ACTION_STOP_LOCATION_SERVICE="ACTION_STOP_LOCATION_SERVICE"
        val LOCATION_SERVICE_ID=175
    }
}
