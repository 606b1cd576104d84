package com.example.atirantozee.Models;

import androidx.annotation.Nullable;

/**
 * All fields default to null, so a no-argument instance exists and any may be absent.
 */
public class PosReport {
    public @Nullable Long Price;
    public Boolean IsPda;
    public String trackingCode;
    public String PosBankPdaName;
    public String Date;

    public @Nullable Long getPrice() { return Price; }
    public void setPrice(@Nullable Long Price) { this.Price = Price; }
    public Boolean getIsPda() { return IsPda; }
    public void setIsPda(Boolean IsPda) { this.IsPda = IsPda; }
    public String getTrackingCode() { return trackingCode; }
    public void setTrackingCode(String trackingCode) { this.trackingCode = trackingCode; }
    public String getPosBankPdaName() { return PosBankPdaName; }
    public void setPosBankPdaName(String PosBankPdaName) { this.PosBankPdaName = PosBankPdaName; }
    public String getDate() { return Date; }
    public void setDate(String Date) { this.Date = Date; }
}
