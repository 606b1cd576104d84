package com.example.atirantozee.Models;

/**
 * One stored location fix in the Location/Device upload; data is the fix's date.
 */
public class Loci {
    public Double lat;
    public Double lng;
    public Long timedate;
    public String data;
    public String time;

    public Double getLat() { return lat; }
    public void setLat(Double lat) { this.lat = lat; }
    public Double getLng() { return lng; }
    public void setLng(Double lng) { this.lng = lng; }
    public Long getTimedate() { return timedate; }
    public void setTimedate(Long timedate) { this.timedate = timedate; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
}
