package com.example.atirantozee.Tables;

/**
 * Fields start null; nothing here ties an instance to a factor number.
 */
public class ItemsSargam {
    public String namekala;
    public String kol;
    public String joz;
    public String vahed;
    public Integer iddatabase;
    public String mohtava;

    public String getNamekala() { return namekala; }
    public void setNamekala(String namekala) { this.namekala = namekala; }
    public String getKol() { return kol; }
    public void setKol(String kol) { this.kol = kol; }
    public String getJoz() { return joz; }
    public void setJoz(String joz) { this.joz = joz; }
    public String getVahed() { return vahed; }
    public void setVahed(String vahed) { this.vahed = vahed; }
    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
    public String getMohtava() { return mohtava; }
    public void setMohtava(String mohtava) { this.mohtava = mohtava; }
}
