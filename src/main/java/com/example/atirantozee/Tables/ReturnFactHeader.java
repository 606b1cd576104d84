/*
 * Holds the same fields as ReturnCustomer plus Numbermojavez, Emza and Price, again as public
 * fields with direct accessors. It is a separate class rather than a subclass, so a value of one
 * type can't stand in for the other.
 */
package com.example.atirantozee.Tables;

public class ReturnFactHeader {
    public Integer iddatabase;
    /**
     * The three fields not found in ReturnCustomer start as empty strings. Desc, numberfactor, Lat
     * and Lng start null, and iddatabase is a null Integer.
     */
    public String Numbermojavez = "";
    public String Emza = "";
    public String Price = "";
    public String Desc;
    public String numberfactor;
    public String Lat;
    public String Lng;
    public boolean ActiveSanad = false;

    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
    public String getNumbermojavez() { return Numbermojavez; }
    public void setNumbermojavez(String Numbermojavez) { this.Numbermojavez = Numbermojavez; }
    public String getEmza() { return Emza; }
    public void setEmza(String Emza) { this.Emza = Emza; }
    public String getPrice() { return Price; }
    public void setPrice(String Price) { this.Price = Price; }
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
