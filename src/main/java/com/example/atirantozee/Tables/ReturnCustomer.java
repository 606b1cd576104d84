/*
 * Keeps one record's iddatabase, Desc, numberfactor, Lat, Lng and ActiveSanad as public fields
 * with direct getter and setter pairs and no validation.
 */
package com.example.atirantozee.Tables;

public class ReturnCustomer {
    public Integer iddatabase;
    public String Desc;
    public String numberfactor;
    /**
     * Lat and Lng are stored as text and start null, as Desc and numberfactor do. Only ActiveSanad
     * has a default, which is false.
     */
    public String Lat;
    public String Lng;
    public boolean ActiveSanad = false;

    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
    public String getDesc() { return Desc; }
    public void setDesc(String Desc) { this.Desc = Desc; }
    public String getNumberfactor() { return numberfactor; }
    public void setNumberfactor(String numberfactor) { this.numberfactor = numberfactor; }
    public String getLat() { return Lat; }
    public void setLat(String Lat) { this.Lat = Lat; }
    public String getLng() { return Lng; }
    public void setLng(String Lng) { this.Lng = Lng; }
    public boolean getActiveSanad() { return ActiveSanad; }
    public void setActiveSanad(boolean ActiveSanad) { this.ActiveSanad = ActiveSanad; }
}
