/*
 * Holds one record of string fields Lat, Lng, date and time, a boxed Long TimeDate and a boxed
 * Integer key, all as public fields with unchecked accessors; none has an initial value.
 */
package com.example.atirantozee.Tables;

public class LocTbl {
    public Integer iddatabase;
    public String Lat;
    public String Lng;
    public String date;
    public String time;
    /**
     * TimeDate is a boxed Long, so unboxing it into a long while unset throws
     * NullPointerException.
     */
    public Long TimeDate;

    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
    public String getLat() { return Lat; }
    public void setLat(String Lat) { this.Lat = Lat; }
    public String getLng() { return Lng; }
    public void setLng(String Lng) { this.Lng = Lng; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public Long getTimeDate() { return TimeDate; }
    public void setTimeDate(Long TimeDate) { this.TimeDate = TimeDate; }
    // A row's id is its iddatabase key (the table has no other id); LocTblDao.DeletLocById takes it.
    public Integer getId() { return iddatabase; }
}
