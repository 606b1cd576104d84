package com.example.atirantozee.Models;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * joz is an Int while kol and vah are Float, so arithmetic that mixes them yields Float.
 */
public class Itemsargam implements Serializable {
    public @Nullable Integer joz;
    public @Nullable Float kol;
    public @Nullable Float vah;
    public String mohvah;
    public String naka;
    public Integer shka;

    public @Nullable Integer getJoz() { return joz; }
    public void setJoz(@Nullable Integer joz) { this.joz = joz; }
    public @Nullable Float getKol() { return kol; }
    public void setKol(@Nullable Float kol) { this.kol = kol; }
    public @Nullable Float getVah() { return vah; }
    public void setVah(@Nullable Float vah) { this.vah = vah; }
    public String getMohvah() { return mohvah; }
    public void setMohvah(String mohvah) { this.mohvah = mohvah; }
    public String getNaka() { return naka; }
    public void setNaka(String naka) { this.naka = naka; }
    public Integer getShka() { return shka; }
    public void setShka(Integer shka) { this.shka = shka; }
}
