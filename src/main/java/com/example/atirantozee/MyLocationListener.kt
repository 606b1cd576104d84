/*
 * Callback contract for receiving location updates, which may be null.
 */
package com.example.atirantozee

import android.location.Location

interface MyLocationListener {
    fun onLocationChanged(location: Location?)
}
