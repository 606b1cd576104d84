package com.example.atirantozee

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager

import androidx.core.app.ActivityCompat

/**
 * Missing from the first commit; written from its one caller (LocationService_2): hands each GPS
 * fix from Android's LocationManager on to the listener.
 */
class LocationHelper {
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null

    fun startListeningUserLocation(context: Context, listener: MyLocationListener) {
        stopListeningUserLocation()
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Without fine location permission no updates are requested, as in LocationService.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val locationListener = LocationListener { location ->
            listener.onLocationChanged(location)
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, locationListener)
        this.locationManager = locationManager
        this.locationListener = locationListener
    }

    fun stopListeningUserLocation() {
        locationListener?.let { locationManager?.removeUpdates(it) }
        locationListener = null
        locationManager = null
    }
}
