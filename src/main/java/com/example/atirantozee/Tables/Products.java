/*
 * Carries one row as public fields with plain getter and setter pairs. The accessors neither
 * validate nor convert, so whatever is assigned through a field is exactly what the getter
 * returns. The class implements Serializable, and every field is a String, Integer, Boolean or
 * primitive, so Java serialization writes the whole object, including flags such as ActiveSanad
 * and IsSelectedCustomer.
 */
package com.example.atirantozee.Tables;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class Products implements Serializable {
    /**
     * iddatabase is a boxed Integer and is null until assigned. Unboxing it to int before then
     * throws NullPointerException.
     */
    public Integer iddatabase;
    public String typeId;
    public String group_rdf;
    public String shka;
    public String naka;
    public String coka;
    public String vahSanj;
    /**
     * activeKala is a boxed Boolean with no default, so getActiveKala() can return null. The
     * primitive flags below it start as false instead.
     */
    public Boolean activeKala;
    /**
     * sysLins through NumberFact start as empty strings, so String methods called on them don't
     * throw on a fresh instance. typeId, group_rdf, shka, naka, coka and vahSanj start null.
     */
    public String sysLins = "";
    public String vah = "";
    public String joz = "";
    public String kol = "";
    public boolean Active = false;
    public String Desc = "";
    public String NumberFact = "";
    public boolean ActiveSanad = false;
    public boolean IsSelectedCustomer = false;
    public @Nullable String mohVah;

    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
    public String getTypeId() { return typeId; }
    public void setTypeId(String typeId) { this.typeId = typeId; }
    public String getGroup_rdf() { return group_rdf; }
    public void setGroup_rdf(String group_rdf) { this.group_rdf = group_rdf; }
    public String getShka() { return shka; }
    public void setShka(String shka) { this.shka = shka; }
    public String getNaka() { return naka; }
    public void setNaka(String naka) { this.naka = naka; }
    public String getCoka() { return coka; }
    public void setCoka(String coka) { this.coka = coka; }
    public String getVahSanj() { return vahSanj; }
    public void setVahSanj(String vahSanj) { this.vahSanj = vahSanj; }
    public Boolean getActiveKala() { return activeKala; }
    public void setActiveKala(Boolean activeKala) { this.activeKala = activeKala; }
    public String getSysLins() { return sysLins; }
    public void setSysLins(String sysLins) { this.sysLins = sysLins; }
    public String getVah() { return vah; }
    public void setVah(String vah) { this.vah = vah; }
    public String getJoz() { return joz; }
    public void setJoz(String joz) { this.joz = joz; }
    public String getKol() { return kol; }
    public void setKol(String kol) { this.kol = kol; }
    public boolean getActive() { return Active; }
    public void setActive(boolean Active) { this.Active = Active; }
    public String getDesc() { return Desc; }
    public void setDesc(String Desc) { this.Desc = Desc; }
    public String getNumberFact() { return NumberFact; }
    public void setNumberFact(String NumberFact) { this.NumberFact = NumberFact; }
    public boolean getActiveSanad() { return ActiveSanad; }
    public void setActiveSanad(boolean ActiveSanad) { this.ActiveSanad = ActiveSanad; }
    public boolean getIsSelectedCustomer() { return IsSelectedCustomer; }
    public void setIsSelectedCustomer(boolean IsSelectedCustomer) { this.IsSelectedCustomer = IsSelectedCustomer; }
    public @Nullable String getMohVah() { return mohVah; }
    public void setMohVah(@Nullable String mohVah) { this.mohVah = mohVah; }
}
