/*
 * Holds one record as public fields with matching getter and setter pairs that assign without
 * validation or conversion.
 */
package com.example.atirantozee.Tables;

import androidx.annotation.Nullable;

public class DetailFactor {
    public String sysId;

    public @Nullable String date;

    public @Nullable String takhfifat;

    public @Nullable String barbari;

    public @Nullable String avarez;

    public String sysName;

    public @Nullable String jamfactor;

    public String numberfactor;

    public @Nullable String tamamshode;

    /**
     * Boxed Integer with no initial value; it is null until setIddatabase is called, and
     * auto-unboxing it before that throws NullPointerException.
     */
    public Integer iddatabase;

    public String getSysId() { return sysId; }
    public void setSysId(String sysId) { this.sysId = sysId; }
    public @Nullable String getDate() { return date; }
    public void setDate(@Nullable String date) { this.date = date; }
    public @Nullable String getTakhfifat() { return takhfifat; }
    public void setTakhfifat(@Nullable String takhfifat) { this.takhfifat = takhfifat; }
    public @Nullable String getBarbari() { return barbari; }
    public void setBarbari(@Nullable String barbari) { this.barbari = barbari; }
    public @Nullable String getAvarez() { return avarez; }
    public void setAvarez(@Nullable String avarez) { this.avarez = avarez; }
    public String getSysName() { return sysName; }
    public void setSysName(String sysName) { this.sysName = sysName; }
    public @Nullable String getJamfactor() { return jamfactor; }
    public void setJamfactor(@Nullable String jamfactor) { this.jamfactor = jamfactor; }
    public String getNumberfactor() { return numberfactor; }
    public void setNumberfactor(String numberfactor) { this.numberfactor = numberfactor; }
    public @Nullable String getTamamshode() { return tamamshode; }
    public void setTamamshode(@Nullable String tamamshode) { this.tamamshode = tamamshode; }
    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
}
