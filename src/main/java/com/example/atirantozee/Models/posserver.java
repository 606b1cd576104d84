package com.example.atirantozee.Models;

import java.math.BigInteger;

public class posserver {
    /**
     * BigInteger holds whole amounts only; fractions cannot be represented.
     */
    public BigInteger price;
    public Integer idPos;
    public String shomare;

    public BigInteger getPrice() { return price; }
    public void setPrice(BigInteger price) { this.price = price; }
    public Integer getIdPos() { return idPos; }
    public void setIdPos(Integer idPos) { this.idPos = idPos; }
    public String getShomare() { return shomare; }
    public void setShomare(String shomare) { this.shomare = shomare; }
}
