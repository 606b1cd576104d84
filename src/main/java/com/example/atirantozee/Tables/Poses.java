/*
 * Holds one record as public mutable fields. Each field has a getter and setter that read or
 * assign it directly, with no checks and no conversion, so code can use the fields and the
 * accessors interchangeably.
 */
package com.example.atirantozee.Tables;

import androidx.annotation.Nullable;

public class Poses {
    public Integer iddatabase;
    public @Nullable String id;
    public String nameShobe;
    /**
     * nameBank, shomarepeygiri and shomare start as empty strings. nameShobe, price, id and
     * iddatabase start as null, so callers reading an unset record must handle both cases.
     */
    public String nameBank = "";
    public String shomarepeygiri = "";
    public String shomare = "";
    public String price;
    public int posposition = 0;
    /**
     * IsPda is a boxed Boolean that stays null until it is set. Unboxing getIsPda() into a boolean
     * before then throws NullPointerException.
     */
    public Boolean IsPda;

    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
    public @Nullable String getId() { return id; }
    public void setId(@Nullable String id) { this.id = id; }
    public String getNameShobe() { return nameShobe; }
    public void setNameShobe(String nameShobe) { this.nameShobe = nameShobe; }
    public String getNameBank() { return nameBank; }
    public void setNameBank(String nameBank) { this.nameBank = nameBank; }
    public String getShomarepeygiri() { return shomarepeygiri; }
    public void setShomarepeygiri(String shomarepeygiri) { this.shomarepeygiri = shomarepeygiri; }
    public String getShomare() { return shomare; }
    public void setShomare(String shomare) { this.shomare = shomare; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public int getPosposition() { return posposition; }
    public void setPosposition(int posposition) { this.posposition = posposition; }
    public Boolean getIsPda() { return IsPda; }
    public void setIsPda(Boolean IsPda) { this.IsPda = IsPda; }
}
