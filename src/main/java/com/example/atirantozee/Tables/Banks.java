/*
 * Carries one record in public fields, each mirrored by a plain getter and setter that read and
 * assign the same field with no checks, so writing a field directly and calling its setter have
 * the same effect.
 */
package com.example.atirantozee.Tables;

import androidx.annotation.Nullable;

public class Banks {
    public @Nullable String Id;
    /**
     * A boxed Integer left null until set, so unboxing it to int before then throws
     * NullPointerException.
     */
    public Integer iddatabase;
    /**
     * Primitive, so it starts at 0 and cannot hold null.
     */
    public int posposition = 0;

    /**
     * These eight strings start empty rather than null, so a read before any set gives an empty
     * string; the setters still accept null.
     */
    public String Name = "";
    public String price = "";
    public String descchech = "";
    public String sardate = "";
    public String serial = "";
    public String SerialSayadi = "";
    public String shobe = "";
    public String shomare = "";

    public @Nullable String getId() { return Id; }
    public void setId(@Nullable String Id) { this.Id = Id; }
    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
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
