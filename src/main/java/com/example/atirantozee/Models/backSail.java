package com.example.atirantozee.Models;

import java.util.ArrayList;

/**
 * Not Serializable, unlike the settings and product models.
 */
public class backSail {
    public Integer Shfacfo;
    public Integer shTaraz;
    public String Description;
    /**
     * Coordinates are Float, so precision is lower than Double.
     */
    public Float Lng;
    public Float Lat;
    public ArrayList<listBackSalemodel> listBackSale;

    public Integer getShfacfo() { return Shfacfo; }
    public void setShfacfo(Integer Shfacfo) { this.Shfacfo = Shfacfo; }
    public Integer getShTaraz() { return shTaraz; }
    public void setShTaraz(Integer shTaraz) { this.shTaraz = shTaraz; }
    public String getDescription() { return Description; }
    public void setDescription(String Description) { this.Description = Description; }
    public Float getLng() { return Lng; }
    public void setLng(Float Lng) { this.Lng = Lng; }
    public Float getLat() { return Lat; }
    public void setLat(Float Lat) { this.Lat = Lat; }
    public ArrayList<listBackSalemodel> getListBackSale() { return listBackSale; }
    public void setListBackSale(ArrayList<listBackSalemodel> listBackSale) { this.listBackSale = listBackSale; }
}
