package com.example.atirantozee.Models;

import java.io.Serializable;

/**
 * joz is an Int while kol and vah are Float, so arithmetic that mixes them yields Float.
 */
public class Itemsargam implements Serializable {
    public Integer joz;
    public Float kol;
    public Float vah;
    public String mohvah;
    public String naka;
    public Integer shka;

    public Integer getJoz() { return joz; }
    public void setJoz(Integer joz) { this.joz = joz; }
    public Float getKol() { return kol; }
    public void setKol(Float kol) { this.kol = kol; }
    public Float getVah() { return vah; }
    public void setVah(Float vah) { this.vah = vah; }
    public String getMohvah() { return mohvah; }
    public void setMohvah(String mohvah) { this.mohvah = mohvah; }
    public String getNaka() { return naka; }
    public void setNaka(String naka) { this.naka = naka; }
    public Integer getShka() { return shka; }
    public void setShka(Integer shka) { this.shka = shka; }
}
