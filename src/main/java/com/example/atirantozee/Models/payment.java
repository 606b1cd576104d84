package com.example.atirantozee.Models;

import java.math.BigDecimal;
import java.util.ArrayList;

public class payment {
    public String Naghd;
    public Boolean statusFactor;
    public String Shfac;
    /**
     * BigDecimal avoids Float rounding, unlike the Float fields elsewhere.
     */
    public BigDecimal Tafif;
    public ArrayList<Bankpayment> bank;
    public ArrayList<posserver> pos;
    public String comment;

    public String getNaghd() { return Naghd; }
    public void setNaghd(String Naghd) { this.Naghd = Naghd; }
    public Boolean getStatusFactor() { return statusFactor; }
    public void setStatusFactor(Boolean statusFactor) { this.statusFactor = statusFactor; }
    public String getShfac() { return Shfac; }
    public void setShfac(String Shfac) { this.Shfac = Shfac; }
    public BigDecimal getTafif() { return Tafif; }
    public void setTafif(BigDecimal Tafif) { this.Tafif = Tafif; }
    public ArrayList<Bankpayment> getBank() { return bank; }
    public void setBank(ArrayList<Bankpayment> bank) { this.bank = bank; }
    public ArrayList<posserver> getPos() { return pos; }
    public void setPos(ArrayList<posserver> pos) { this.pos = pos; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
}
