package com.example.atirantozee.Models;

/**
 * Sent as the "loc" part of Net/Start and Net/End.
 */
public class loc {
    public String lat;
    public String lng;

    public String getLat() { return lat; }
    public void setLat(String lat) { this.lat = lat; }
    public String getLng() { return lng; }
    public void setLng(String lng) { this.lng = lng; }
}
