package com.example.atirantozee.Tables;

/**
 * Every field starts null, so a freshly built instance carries no date, totals or status until
 * each is set.
 */
public class DetailFactor {
    public String sysId;

    public String date;

    public String takhfifat;

    public String barbari;

    public String avarez;

    public String sysName;

    public String jamfactor;

    public String numberfactor;

    public String tamamshode;

    public Integer iddatabase;

    public String getSysId() { return sysId; }
    public void setSysId(String sysId) { this.sysId = sysId; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getTakhfifat() { return takhfifat; }
    public void setTakhfifat(String takhfifat) { this.takhfifat = takhfifat; }
    public String getBarbari() { return barbari; }
    public void setBarbari(String barbari) { this.barbari = barbari; }
    public String getAvarez() { return avarez; }
    public void setAvarez(String avarez) { this.avarez = avarez; }
    public String getSysName() { return sysName; }
    public void setSysName(String sysName) { this.sysName = sysName; }
    public String getJamfactor() { return jamfactor; }
    public void setJamfactor(String jamfactor) { this.jamfactor = jamfactor; }
    public String getNumberfactor() { return numberfactor; }
    public void setNumberfactor(String numberfactor) { this.numberfactor = numberfactor; }
    public String getTamamshode() { return tamamshode; }
    public void setTamamshode(String tamamshode) { this.tamamshode = tamamshode; }
    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
}
