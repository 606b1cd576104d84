package com.example.atirantozee.Models;

import androidx.annotation.Nullable;

/**
 * Amountdue is a String, unlike the Long Price, so it must be parsed before any arithmetic.
 */
public class CheckReport {
    public @Nullable Long Price;
    public String BankName;
    public String Branch;
    public String Serial;
    public String AccountName;
    public String Amountdue;

    public @Nullable Long getPrice() { return Price; }
    public void setPrice(@Nullable Long Price) { this.Price = Price; }
    public String getBankName() { return BankName; }
    public void setBankName(String BankName) { this.BankName = BankName; }
    public String getBranch() { return Branch; }
    public void setBranch(String Branch) { this.Branch = Branch; }
    public String getSerial() { return Serial; }
    public void setSerial(String Serial) { this.Serial = Serial; }
    public String getAccountName() { return AccountName; }
    public void setAccountName(String AccountName) { this.AccountName = AccountName; }
    public String getAmountdue() { return Amountdue; }
    public void setAmountdue(String Amountdue) { this.Amountdue = Amountdue; }
}
