/*
 * Holds one row of text values plus an Integer iddatabase, through public fields and matching
 * getters and setters that store and return values unchanged. Fields from ret_vahed through
 * maliatkoledit start at "0", those above them and idfactor start null, and Desc starts empty. It
 * implements Serializable, and all fields are String or Integer, so Java serialization writes the
 * whole row. Compared with ReturnFactorDatabase, it adds bahaykoledit, takhfifedit and
 * maliatkoledit. It lacks avarezret, tafifret, maliatavarezret and bahaykolret, and it marks mohva
 * @Nullable.
 */
package com.example.atirantozee.Tables;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class ReturnFactor implements Serializable {
    public Integer iddatabase;
    public @Nullable String mohva;
    public String vahed;
    public String shka;
    public String naka;
    public String vahsang;
    public String rdf;
    /**
     * bahaykol, bahayjoz, joz, kol and the fields above them have no default. A caller that parses
     * them on an unset row, for example with Double.parseDouble, gets a NullPointerException.
     */
    public String bahaykol;
    public String bahayjoz;

    public String joz;
    public String kol;

    /**
     * ret_vahed, ret_joz and ret_kol start as "0", so parsing an untouched row gives zero instead
     * of failing. Setting one to "" undoes that, because Double.parseDouble("") throws
     * NumberFormatException.
     */
    public String ret_vahed = "0";
    public String ret_joz = "0";
    public String ret_kol = "0";

    public String tax = "0";
    public String avarez = "0";

    public String tafif = "0";

    public String poromotion = "0";
    public String poromotionret = "0";

    public String tafifHajmi = "0";
    public String tafifHajmiret = "0";

    /**
     * activerow and tamamshode are Strings, not booleans, and start at "0". Compare them with
     * equals rather than ==, because two String objects with the same text need not be the same
     * reference.
     */
    public String activerow = "0";
    public String tamamshode = "0";

    public String bahaykoledit = "0";
    public String takhfifedit = "0";
    public String maliatkoledit = "0";

    /**
     * idfactor has no default and is null until set. Desc starts as an empty string.
     */
    public String idfactor;
    public String Desc = "";

    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
    public @Nullable String getMohva() { return mohva; }
    public void setMohva(@Nullable String mohva) { this.mohva = mohva; }
    public String getVahed() { return vahed; }
    public void setVahed(String vahed) { this.vahed = vahed; }
    public String getShka() { return shka; }
    public void setShka(String shka) { this.shka = shka; }
    public String getNaka() { return naka; }
    public void setNaka(String naka) { this.naka = naka; }
    public String getVahsang() { return vahsang; }
    public void setVahsang(String vahsang) { this.vahsang = vahsang; }
    public String getRdf() { return rdf; }
    public void setRdf(String rdf) { this.rdf = rdf; }
    public String getBahaykol() { return bahaykol; }
    public void setBahaykol(String bahaykol) { this.bahaykol = bahaykol; }
    public String getBahayjoz() { return bahayjoz; }
    public void setBahayjoz(String bahayjoz) { this.bahayjoz = bahayjoz; }
    public String getJoz() { return joz; }
    public void setJoz(String joz) { this.joz = joz; }
    public String getKol() { return kol; }
    public void setKol(String kol) { this.kol = kol; }
    public String getRet_vahed() { return ret_vahed; }
    public void setRet_vahed(String ret_vahed) { this.ret_vahed = ret_vahed; }
    public String getRet_joz() { return ret_joz; }
    public void setRet_joz(String ret_joz) { this.ret_joz = ret_joz; }
    public String getRet_kol() { return ret_kol; }
    public void setRet_kol(String ret_kol) { this.ret_kol = ret_kol; }
    public String getTax() { return tax; }
    public void setTax(String tax) { this.tax = tax; }
    public String getAvarez() { return avarez; }
    public void setAvarez(String avarez) { this.avarez = avarez; }
    public String getTafif() { return tafif; }
    public void setTafif(String tafif) { this.tafif = tafif; }
    public String getPoromotion() { return poromotion; }
    public void setPoromotion(String poromotion) { this.poromotion = poromotion; }
    public String getPoromotionret() { return poromotionret; }
    public void setPoromotionret(String poromotionret) { this.poromotionret = poromotionret; }
    public String getTafifHajmi() { return tafifHajmi; }
    public void setTafifHajmi(String tafifHajmi) { this.tafifHajmi = tafifHajmi; }
    public String getTafifHajmiret() { return tafifHajmiret; }
    public void setTafifHajmiret(String tafifHajmiret) { this.tafifHajmiret = tafifHajmiret; }
    public String getActiverow() { return activerow; }
    public void setActiverow(String activerow) { this.activerow = activerow; }
    public String getTamamshode() { return tamamshode; }
    public void setTamamshode(String tamamshode) { this.tamamshode = tamamshode; }
    public String getBahaykoledit() { return bahaykoledit; }
    public void setBahaykoledit(String bahaykoledit) { this.bahaykoledit = bahaykoledit; }
    public String getTakhfifedit() { return takhfifedit; }
    public void setTakhfifedit(String takhfifedit) { this.takhfifedit = takhfifedit; }
    public String getMaliatkoledit() { return maliatkoledit; }
    public void setMaliatkoledit(String maliatkoledit) { this.maliatkoledit = maliatkoledit; }
    public String getIdfactor() { return idfactor; }
    public void setIdfactor(String idfactor) { this.idfactor = idfactor; }
    public String getDesc() { return Desc; }
    public void setDesc(String Desc) { this.Desc = Desc; }
}
