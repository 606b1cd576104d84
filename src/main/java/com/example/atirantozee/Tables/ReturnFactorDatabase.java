/*
 * Holds one row with nearly the same text fields as ReturnFactor, but adds avarezret, tafifret,
 * maliatavarezret and bahaykolret and drops the three fields ending in edit. Values go through
 * public fields and through getters and setters that assign and return them as is. Unlike
 * ReturnFactor, it does not implement Serializable. Of the fields that ReturnFactor starts at "0",
 * most start null here, so copying between the two classes field by field changes what an unset
 * value looks like. The many @Nullable marks guide static analysis but enforce nothing at run
 * time.
 */
package com.example.atirantozee.Tables;

import androidx.annotation.Nullable;

public class ReturnFactorDatabase {
    public Integer iddatabase;
    public String mohva;
    public String vahed;
    public String shka;
    public String naka;
    public String vahsang;
    public @Nullable String rdf;
    public String bahaykol;
    public String bahayjoz;

    public String joz;
    public String kol;

    /**
     * ret_vahed, ret_joz and ret_kol are null on a new instance, whereas ReturnFactor starts them
     * at "0". A row built here without setting them shows null where a ReturnFactor row would show
     * "0".
     */
    public @Nullable String ret_vahed;
    public @Nullable String ret_joz;
    public @Nullable String ret_kol;

    public @Nullable String tax = "0";
    public @Nullable String avarez;
    public String avarezret;

    /**
     * tafif, tafifret, poromotion, poromotionret, tafifHajmi and tafifHajmiret all start null.
     * Each must be set or null-checked before it is parsed or compared.
     */
    public @Nullable String tafif;
    public @Nullable String tafifret;

    public @Nullable String poromotion;
    public @Nullable String poromotionret;

    public @Nullable String tafifHajmi;
    public @Nullable String tafifHajmiret;

    public String activerow = "0";
    public @Nullable String tamamshode = "0";
    public @Nullable String maliatavarezret = "0";
    public @Nullable String bahaykolret = "0";

    public String idfactor;
    public @Nullable String Desc = "";

    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
    public String getMohva() { return mohva; }
    public void setMohva(String mohva) { this.mohva = mohva; }
    public String getVahed() { return vahed; }
    public void setVahed(String vahed) { this.vahed = vahed; }
    public String getShka() { return shka; }
    public void setShka(String shka) { this.shka = shka; }
    public String getNaka() { return naka; }
    public void setNaka(String naka) { this.naka = naka; }
    public String getVahsang() { return vahsang; }
    public void setVahsang(String vahsang) { this.vahsang = vahsang; }
    public @Nullable String getRdf() { return rdf; }
    public void setRdf(@Nullable String rdf) { this.rdf = rdf; }
    public String getBahaykol() { return bahaykol; }
    public void setBahaykol(String bahaykol) { this.bahaykol = bahaykol; }
    public String getBahayjoz() { return bahayjoz; }
    public void setBahayjoz(String bahayjoz) { this.bahayjoz = bahayjoz; }
    public String getJoz() { return joz; }
    public void setJoz(String joz) { this.joz = joz; }
    public String getKol() { return kol; }
    public void setKol(String kol) { this.kol = kol; }
    public @Nullable String getRet_vahed() { return ret_vahed; }
    public void setRet_vahed(@Nullable String ret_vahed) { this.ret_vahed = ret_vahed; }
    public @Nullable String getRet_joz() { return ret_joz; }
    public void setRet_joz(@Nullable String ret_joz) { this.ret_joz = ret_joz; }
    public @Nullable String getRet_kol() { return ret_kol; }
    public void setRet_kol(@Nullable String ret_kol) { this.ret_kol = ret_kol; }
    public @Nullable String getTax() { return tax; }
    public void setTax(@Nullable String tax) { this.tax = tax; }
    public @Nullable String getAvarez() { return avarez; }
    public void setAvarez(@Nullable String avarez) { this.avarez = avarez; }
    public String getAvarezret() { return avarezret; }
    public void setAvarezret(String avarezret) { this.avarezret = avarezret; }
    public @Nullable String getTafif() { return tafif; }
    public void setTafif(@Nullable String tafif) { this.tafif = tafif; }
    public @Nullable String getTafifret() { return tafifret; }
    public void setTafifret(@Nullable String tafifret) { this.tafifret = tafifret; }
    public @Nullable String getPoromotion() { return poromotion; }
    public void setPoromotion(@Nullable String poromotion) { this.poromotion = poromotion; }
    public @Nullable String getPoromotionret() { return poromotionret; }
    public void setPoromotionret(@Nullable String poromotionret) { this.poromotionret = poromotionret; }
    public @Nullable String getTafifHajmi() { return tafifHajmi; }
    public void setTafifHajmi(@Nullable String tafifHajmi) { this.tafifHajmi = tafifHajmi; }
    public @Nullable String getTafifHajmiret() { return tafifHajmiret; }
    public void setTafifHajmiret(@Nullable String tafifHajmiret) { this.tafifHajmiret = tafifHajmiret; }
    public String getActiverow() { return activerow; }
    public void setActiverow(String activerow) { this.activerow = activerow; }
    public @Nullable String getTamamshode() { return tamamshode; }
    public void setTamamshode(@Nullable String tamamshode) { this.tamamshode = tamamshode; }
    public @Nullable String getMaliatavarezret() { return maliatavarezret; }
    public void setMaliatavarezret(@Nullable String maliatavarezret) { this.maliatavarezret = maliatavarezret; }
    public @Nullable String getBahaykolret() { return bahaykolret; }
    public void setBahaykolret(@Nullable String bahaykolret) { this.bahaykolret = bahaykolret; }
    public String getIdfactor() { return idfactor; }
    public void setIdfactor(String idfactor) { this.idfactor = idfactor; }
    public @Nullable String getDesc() { return Desc; }
    public void setDesc(@Nullable String Desc) { this.Desc = Desc; }
}
