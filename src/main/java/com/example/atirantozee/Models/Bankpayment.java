package com.example.atirantozee.Models;

import java.math.BigInteger;

public class Bankpayment {
    public String sardate;
    public String nameBank;
    /**
     * BigInteger holds amounts beyond the Long limit without overflow, and null means no amount
     * was set.
     */
    public BigInteger price;
    public String desc;
    public String shobe;
    public String shomare;
    public String serial;
    public String serialSayadi;

    public String getSardate() { return sardate; }
    public void setSardate(String sardate) { this.sardate = sardate; }
    public String getNameBank() { return nameBank; }
    public void setNameBank(String nameBank) { this.nameBank = nameBank; }
    public BigInteger getPrice() { return price; }
    public void setPrice(BigInteger price) { this.price = price; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getShobe() { return shobe; }
    public void setShobe(String shobe) { this.shobe = shobe; }
    public String getShomare() { return shomare; }
    public void setShomare(String shomare) { this.shomare = shomare; }
    public String getSerial() { return serial; }
    public void setSerial(String serial) { this.serial = serial; }
    public String getSerialSayadi() { return serialSayadi; }
    public void setSerialSayadi(String serialSayadi) { this.serialSayadi = serialSayadi; }
}
