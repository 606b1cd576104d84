/*
 * Holds one record with the same eight empty-string fields and posposition as Banks, plus
 * NumberFactor and an unannotated Id, all reachable as public fields or through getters and
 * setters that assign without checks.
 */
package com.example.atirantozee.Tables;

public class ItemsDaryaftCheck {
    /**
     * Boxed Integer that is null until set; unboxing it before then throws NullPointerException.
     */
    public Integer iddatabase;
    public String Id;
    /**
     * NumberFactor has no default, so it reads null until set, unlike the string fields below.
     */
    public String NumberFactor;
    /**
     * Primitive int starting at 0, so it never reads null, unlike the boxed iddatabase.
     */
    public int posposition = 0;

    /**
     * Each of these eight strings starts empty, so reading one before it is set yields "" instead
     * of null.
     */
    public String Name = "";
    public String price = "";
    public String descchech = "";
    public String sardate = "";
    public String serial = "";
    public String SerialSayadi = "";
    public String shobe = "";
    public String shomare = "";

    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
    public String getId() { return Id; }
    public void setId(String Id) { this.Id = Id; }
    public String getNumberFactor() { return NumberFactor; }
    public void setNumberFactor(String NumberFactor) { this.NumberFactor = NumberFactor; }
    public int getPosposition() { return posposition; }
    public void setPosposition(int posposition) { this.posposition = posposition; }
    public String getName() { return Name; }
    public void setName(String Name) { this.Name = Name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getDescchech() { return descchech; }
    public void setDescchech(String descchech) { this.descchech = descchech; }
    public String getSardate() { return sardate; }
    public void setSardate(String sardate) { this.sardate = sardate; }
    public String getSerial() { return serial; }
    public void setSerial(String serial) { this.serial = serial; }
    public String getSerialSayadi() { return SerialSayadi; }
    public void setSerialSayadi(String SerialSayadi) { this.SerialSayadi = SerialSayadi; }
    public String getShobe() { return shobe; }
    public void setShobe(String shobe) { this.shobe = shobe; }
    public String getShomare() { return shomare; }
    public void setShomare(String shomare) { this.shomare = shomare; }
}
