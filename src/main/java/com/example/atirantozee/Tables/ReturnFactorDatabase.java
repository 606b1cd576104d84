package com.example.atirantozee.Tables;

/**
 * This is the nullable counterpart of ReturnFactor: most amounts default to null, so reads must
 * handle null before parsing. It also adds avarezret, tafifret, maliatavarezret and bahaykolret,
 * which ReturnFactor lacks.
 */
public class ReturnFactorDatabase {
    public Integer iddatabase;
    public String mohva;
    public String vahed;
    public String shka;
    public String naka;
    public String vahsang;
    public String rdf;
    public String bahaykol;
    public String bahayjoz;

    public String joz;
    public String kol;

    public String ret_vahed;
    public String ret_joz;
    public String ret_kol;

    public String tax = "0";
    public String avarez;
    public String avarezret;

    public String tafif;
    public String tafifret;

    public String poromotion;
    public String poromotionret;

    public String tafifHajmi;
    public String tafifHajmiret;

    public String activerow = "0";
    public String tamamshode = "0";
    public String maliatavarezret = "0";
    public String bahaykolret = "0";

    public String idfactor;
    public String Desc = "";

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
    public String getAvarezret() { return avarezret; }
    public void setAvarezret(String avarezret) { this.avarezret = avarezret; }
    public String getTafif() { return tafif; }
    public void setTafif(String tafif) { this.tafif = tafif; }
    public String getTafifret() { return tafifret; }
    public void setTafifret(String tafifret) { this.tafifret = tafifret; }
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
    public String getMaliatavarezret() { return maliatavarezret; }
    public void setMaliatavarezret(String maliatavarezret) { this.maliatavarezret = maliatavarezret; }
    public String getBahaykolret() { return bahaykolret; }
    public void setBahaykolret(String bahaykolret) { this.bahaykolret = bahaykolret; }
    public String getIdfactor() { return idfactor; }
    public void setIdfactor(String idfactor) { this.idfactor = idfactor; }
    public String getDesc() { return Desc; }
    public void setDesc(String Desc) { this.Desc = Desc; }
}
