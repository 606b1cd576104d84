/*
 * Holds one record of String fields plus a boxed Integer key, each exposed as a public field and
 * through a getter and setter that assign without checks or conversion. No field has an initial
 * value, so every field reads null until set, whether or not it is marked @Nullable.
 */
package com.example.atirantozee.Tables;

import androidx.annotation.Nullable;

public class ItemsFactor {
    public String NumberFactor;
    public String namekala;
    /**
     * kol, joz, jam and the fields after them are stored as text; this class does no parsing or
     * arithmetic on them, so a caller that computes with them must parse each and handle null or
     * malformed text itself.
     */
    public String kol;
    public String joz;
    public String jam;
    public String shka;
    public String bahaykol;
    public String bahayjoz;
    public String tax;
    public @Nullable String takhfif;
    public String avarez;
    public String vahed;
    public @Nullable String Vahsanj;
    /**
     * iddatabase is a boxed Integer, so unboxing it to int while still null throws
     * NullPointerException.
     */
    public Integer iddatabase;
    public String mohtava;
    public String manhesab;
    public String rdf;
    public String tafifHajmi;
    public String promoshen;

    public String getNumberFactor() { return NumberFactor; }
    public void setNumberFactor(String NumberFactor) { this.NumberFactor = NumberFactor; }
    public String getNamekala() { return namekala; }
    public void setNamekala(String namekala) { this.namekala = namekala; }
    public String getKol() { return kol; }
    public void setKol(String kol) { this.kol = kol; }
    public String getJoz() { return joz; }
    public void setJoz(String joz) { this.joz = joz; }
    public String getJam() { return jam; }
    public void setJam(String jam) { this.jam = jam; }
    public String getShka() { return shka; }
    public void setShka(String shka) { this.shka = shka; }
    public String getBahaykol() { return bahaykol; }
    public void setBahaykol(String bahaykol) { this.bahaykol = bahaykol; }
    public String getBahayjoz() { return bahayjoz; }
    public void setBahayjoz(String bahayjoz) { this.bahayjoz = bahayjoz; }
    public String getTax() { return tax; }
    public void setTax(String tax) { this.tax = tax; }
    public @Nullable String getTakhfif() { return takhfif; }
    public void setTakhfif(@Nullable String takhfif) { this.takhfif = takhfif; }
    public String getAvarez() { return avarez; }
    public void setAvarez(String avarez) { this.avarez = avarez; }
    public String getVahed() { return vahed; }
    public void setVahed(String vahed) { this.vahed = vahed; }
    public @Nullable String getVahsanj() { return Vahsanj; }
    public void setVahsanj(@Nullable String Vahsanj) { this.Vahsanj = Vahsanj; }
    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
    public String getMohtava() { return mohtava; }
    public void setMohtava(String mohtava) { this.mohtava = mohtava; }
    public String getManhesab() { return manhesab; }
    public void setManhesab(String manhesab) { this.manhesab = manhesab; }
    public String getRdf() { return rdf; }
    public void setRdf(String rdf) { this.rdf = rdf; }
    public String getTafifHajmi() { return tafifHajmi; }
    public void setTafifHajmi(String tafifHajmi) { this.tafifHajmi = tafifHajmi; }
    public String getPromoshen() { return promoshen; }
    public void setPromoshen(String promoshen) { this.promoshen = promoshen; }
}
