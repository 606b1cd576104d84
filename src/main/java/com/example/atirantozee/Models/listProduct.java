package com.example.atirantozee.Models;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class listProduct implements Serializable {
    /**
     * Only non-null field here; it defaults to false rather than null.
     */
    public boolean Active = false;
    public @Nullable String naka;
    public String vah;
    public String joz;
    /**
     * Prices and counts are strings, so arithmetic needs parsing, while sum, tax and related
     * fields are Float.
     */
    public @Nullable String PriceJoz;
    public @Nullable String PriceAll;
    public @Nullable String Vahsanj;
    public @Nullable String Tedkol;
    public @Nullable Integer mohVah;
    public Float sum;
    public @Nullable Float tax;
    public @Nullable Float avarez;
    public @Nullable String takhfif;
    public @Nullable Float poromotion;
    public @Nullable Float tafif;
    public @Nullable Float tafifHajmi;
    public String bahaykol;
    public String NumberFactor;
    public String nameAnbar;
    public @Nullable Integer rdf;
    public @Nullable Integer shka;

    public boolean getActive() { return Active; }
    public void setActive(boolean Active) { this.Active = Active; }
    public @Nullable String getNaka() { return naka; }
    public void setNaka(@Nullable String naka) { this.naka = naka; }
    public String getVah() { return vah; }
    public void setVah(String vah) { this.vah = vah; }
    public String getJoz() { return joz; }
    public void setJoz(String joz) { this.joz = joz; }
    public @Nullable String getPriceJoz() { return PriceJoz; }
    public void setPriceJoz(@Nullable String PriceJoz) { this.PriceJoz = PriceJoz; }
    public @Nullable String getPriceAll() { return PriceAll; }
    public void setPriceAll(@Nullable String PriceAll) { this.PriceAll = PriceAll; }
    public @Nullable String getVahsanj() { return Vahsanj; }
    public void setVahsanj(@Nullable String Vahsanj) { this.Vahsanj = Vahsanj; }
    public @Nullable String getTedkol() { return Tedkol; }
    public void setTedkol(@Nullable String Tedkol) { this.Tedkol = Tedkol; }
    public @Nullable Integer getMohVah() { return mohVah; }
    public void setMohVah(@Nullable Integer mohVah) { this.mohVah = mohVah; }
    public Float getSum() { return sum; }
    public void setSum(Float sum) { this.sum = sum; }
    public @Nullable Float getTax() { return tax; }
    public void setTax(@Nullable Float tax) { this.tax = tax; }
    public @Nullable Float getAvarez() { return avarez; }
    public void setAvarez(@Nullable Float avarez) { this.avarez = avarez; }
    public @Nullable String getTakhfif() { return takhfif; }
    public void setTakhfif(@Nullable String takhfif) { this.takhfif = takhfif; }
    public @Nullable Float getPoromotion() { return poromotion; }
    public void setPoromotion(@Nullable Float poromotion) { this.poromotion = poromotion; }
    public @Nullable Float getTafif() { return tafif; }
    public void setTafif(@Nullable Float tafif) { this.tafif = tafif; }
    public @Nullable Float getTafifHajmi() { return tafifHajmi; }
    public void setTafifHajmi(@Nullable Float tafifHajmi) { this.tafifHajmi = tafifHajmi; }
    public String getBahaykol() { return bahaykol; }
    public void setBahaykol(String bahaykol) { this.bahaykol = bahaykol; }
    public String getNumberFactor() { return NumberFactor; }
    public void setNumberFactor(String NumberFactor) { this.NumberFactor = NumberFactor; }
    public String getNameAnbar() { return nameAnbar; }
    public void setNameAnbar(String nameAnbar) { this.nameAnbar = nameAnbar; }
    public @Nullable Integer getRdf() { return rdf; }
    public void setRdf(@Nullable Integer rdf) { this.rdf = rdf; }
    public @Nullable Integer getShka() { return shka; }
    public void setShka(@Nullable Integer shka) { this.shka = shka; }
}
