package com.example.atirantozee.Models;

import java.io.Serializable;

public class listProduct implements Serializable {
    /**
     * Only non-null field here; it defaults to false rather than null.
     */
    public boolean Active = false;
    public String naka;
    public String vah;
    public String joz;
    /**
     * Prices and counts are strings, so arithmetic needs parsing, while sum, tax and related
     * fields are Float.
     */
    public String PriceJoz;
    public String PriceAll;
    public String Vahsanj;
    public String Tedkol;
    public Integer mohVah;
    public Float sum;
    public Float tax;
    public Float avarez;
    public String takhfif;
    public Float poromotion;
    public Float tafif;
    public Float tafifHajmi;
    public String bahaykol;
    public String NumberFactor;
    public String nameAnbar;
    public Integer rdf;
    public Integer shka;

    public boolean getActive() { return Active; }
    public void setActive(boolean Active) { this.Active = Active; }
    public String getNaka() { return naka; }
    public void setNaka(String naka) { this.naka = naka; }
    public String getVah() { return vah; }
    public void setVah(String vah) { this.vah = vah; }
    public String getJoz() { return joz; }
    public void setJoz(String joz) { this.joz = joz; }
    public String getPriceJoz() { return PriceJoz; }
    public void setPriceJoz(String PriceJoz) { this.PriceJoz = PriceJoz; }
    public String getPriceAll() { return PriceAll; }
    public void setPriceAll(String PriceAll) { this.PriceAll = PriceAll; }
    public String getVahsanj() { return Vahsanj; }
    public void setVahsanj(String Vahsanj) { this.Vahsanj = Vahsanj; }
    public String getTedkol() { return Tedkol; }
    public void setTedkol(String Tedkol) { this.Tedkol = Tedkol; }
    public Integer getMohVah() { return mohVah; }
    public void setMohVah(Integer mohVah) { this.mohVah = mohVah; }
    public Float getSum() { return sum; }
    public void setSum(Float sum) { this.sum = sum; }
    public Float getTax() { return tax; }
    public void setTax(Float tax) { this.tax = tax; }
    public Float getAvarez() { return avarez; }
    public void setAvarez(Float avarez) { this.avarez = avarez; }
    public String getTakhfif() { return takhfif; }
    public void setTakhfif(String takhfif) { this.takhfif = takhfif; }
    public Float getPoromotion() { return poromotion; }
    public void setPoromotion(Float poromotion) { this.poromotion = poromotion; }
    public Float getTafif() { return tafif; }
    public void setTafif(Float tafif) { this.tafif = tafif; }
    public Float getTafifHajmi() { return tafifHajmi; }
    public void setTafifHajmi(Float tafifHajmi) { this.tafifHajmi = tafifHajmi; }
    public String getBahaykol() { return bahaykol; }
    public void setBahaykol(String bahaykol) { this.bahaykol = bahaykol; }
    public String getNumberFactor() { return NumberFactor; }
    public void setNumberFactor(String NumberFactor) { this.NumberFactor = NumberFactor; }
    public String getNameAnbar() { return nameAnbar; }
    public void setNameAnbar(String nameAnbar) { this.nameAnbar = nameAnbar; }
    public Integer getRdf() { return rdf; }
    public void setRdf(Integer rdf) { this.rdf = rdf; }
    public Integer getShka() { return shka; }
    public void setShka(Integer shka) { this.shka = shka; }
}
