/*
 * Holds one record as public fields, each with a getter and setter that assign without checks;
 * only nameBank, posposition, Numberfactor, shomarepeygiri and shomare have initial values.
 */
package com.example.atirantozee.Tables;

public class ItemsDaryaftPoses {
    public String id;
    public String nameBank = "";
    public int posposition = 0;
    /**
     * price and nameShobe have no default and read null until set, unlike the empty-string fields
     * around them.
     */
    public String price;
    public String Numberfactor = "";
    /**
     * iddatabase is null until set, being a boxed Integer.
     */
    public Integer iddatabase;
    /**
     * IsPda is a boxed Boolean that starts null; testing it directly in a condition before it is
     * set throws NullPointerException on unboxing.
     */
    public Boolean IsPda;
    public String shomarepeygiri = "";
    public String shomare = "";
    public String nameShobe;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getNameBank() { return nameBank; }
    public void setNameBank(String nameBank) { this.nameBank = nameBank; }
    public int getPosposition() { return posposition; }
    public void setPosposition(int posposition) { this.posposition = posposition; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getNumberfactor() { return Numberfactor; }
    public void setNumberfactor(String Numberfactor) { this.Numberfactor = Numberfactor; }
    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
    public Boolean getIsPda() { return IsPda; }
    public void setIsPda(Boolean IsPda) { this.IsPda = IsPda; }
    public String getShomarepeygiri() { return shomarepeygiri; }
    public void setShomarepeygiri(String shomarepeygiri) { this.shomarepeygiri = shomarepeygiri; }
    public String getShomare() { return shomare; }
    public void setShomare(String shomare) { this.shomare = shomare; }
    public String getNameShobe() { return nameShobe; }
    public void setNameShobe(String nameShobe) { this.nameShobe = nameShobe; }
}
