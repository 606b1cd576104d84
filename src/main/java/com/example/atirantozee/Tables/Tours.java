/*
 * Holds one tour record as a plain mutable object: an Integer identifier named iddatabase plus
 * eight String fields, each with a matching getter and setter. Nothing is validated or converted,
 * so whatever is set is returned unchanged.
 */
package com.example.atirantozee.Tables;

public class Tours {
    /**
     * Boxed Integer, so it stays null until set, and unboxing it to int before then throws
     * NullPointerException.
     */
    public Integer iddatabase;

    /**
     * Fields are public and also have accessors, so callers can bypass the setters; both paths
     * read and write the same field.
     */
    public String shomaremojavez;

    public String tedadfactors;

    public String tarikh;

    public String khodro;

    public String ranande;

    public String mamorpakhsh;

    public String maghsad;

    public String shomarefactor;

    /**
     * Each getter returns its field directly, and each setter stores its argument, null included,
     * with no checks.
     */
    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
    public String getShomaremojavez() { return shomaremojavez; }
    public void setShomaremojavez(String shomaremojavez) { this.shomaremojavez = shomaremojavez; }
    public String getTedadfactors() { return tedadfactors; }
    public void setTedadfactors(String tedadfactors) { this.tedadfactors = tedadfactors; }
    public String getTarikh() { return tarikh; }
    public void setTarikh(String tarikh) { this.tarikh = tarikh; }
    public String getKhodro() { return khodro; }
    public void setKhodro(String khodro) { this.khodro = khodro; }
    public String getRanande() { return ranande; }
    public void setRanande(String ranande) { this.ranande = ranande; }
    public String getMamorpakhsh() { return mamorpakhsh; }
    public void setMamorpakhsh(String mamorpakhsh) { this.mamorpakhsh = mamorpakhsh; }
    public String getMaghsad() { return maghsad; }
    public void setMaghsad(String maghsad) { this.maghsad = maghsad; }
    public String getShomarefactor() { return shomarefactor; }
    public void setShomarefactor(String shomarefactor) { this.shomarefactor = shomarefactor; }
}
