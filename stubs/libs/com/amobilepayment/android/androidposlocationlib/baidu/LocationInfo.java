// Stand-in for LocationInfo of the POS device's location SDK
// (com.amobilepayment.android.androidposlocationlib), a device part no registry serves; written
// from this app's calls: a fix's latitude and longitude.
package com.amobilepayment.android.androidposlocationlib.baidu;

public class LocationInfo {

    private final double latitude;
    private final double longitude;

    public LocationInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
