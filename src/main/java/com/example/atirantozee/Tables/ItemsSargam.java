/*
 * Holds one record of five String fields and a boxed Integer key as public fields with plain
 * getters and setters; none has an initial value.
 */
package com.example.atirantozee.Tables;

import androidx.annotation.Nullable;

public class ItemsSargam {
    public String namekala;
    public @Nullable String kol;
    public @Nullable String joz;
    public @Nullable String vahed;
    public Integer iddatabase;
    public String mohtava;

    public String getNamekala() { return namekala; }
    public void setNamekala(String namekala) { this.namekala = namekala; }
    public @Nullable String getKol() { return kol; }
    public void setKol(@Nullable String kol) { this.kol = kol; }
    public @Nullable String getJoz() { return joz; }
    public void setJoz(@Nullable String joz) { this.joz = joz; }
    public @Nullable String getVahed() { return vahed; }
    public void setVahed(@Nullable String vahed) { this.vahed = vahed; }
    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
    public String getMohtava() { return mohtava; }
    public void setMohtava(String mohtava) { this.mohtava = mohtava; }
}
