package com.example.atirantozee.Models;

/**
 * Sent as the "confirm" part of Net/Confirm: idReasons "0" is a delivery to name with the
 * signature in img, any other id a non-delivery for that reason.
 */
public class confirmNet {
    public String desceription;
    public String idReasons;
    public String shFacfo;
    public String lat;
    public String lng;
    public String name;
    public String img;
    public String shTaraz;

    public String getDesceription() { return desceription; }
    public void setDesceription(String desceription) { this.desceription = desceription; }
    public String getIdReasons() { return idReasons; }
    public void setIdReasons(String idReasons) { this.idReasons = idReasons; }
    public String getShFacfo() { return shFacfo; }
    public void setShFacfo(String shFacfo) { this.shFacfo = shFacfo; }
    public String getLat() { return lat; }
    public void setLat(String lat) { this.lat = lat; }
    public String getLng() { return lng; }
    public void setLng(String lng) { this.lng = lng; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getShTaraz() { return shTaraz; }
    public void setShTaraz(String shTaraz) { this.shTaraz = shTaraz; }
}
