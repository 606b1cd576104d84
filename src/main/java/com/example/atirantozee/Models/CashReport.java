package com.example.atirantozee.Models;

import androidx.annotation.Nullable;

/**
 * As a data class, equals and copy cover all three fields, and any of them may be null.
 */
public class CashReport {
    public @Nullable Long Price;
    public String Date;
    public Long Ghabs;

    public @Nullable Long getPrice() { return Price; }
    public void setPrice(@Nullable Long Price) { this.Price = Price; }
    public String getDate() { return Date; }
    public void setDate(String Date) { this.Date = Date; }
    public Long getGhabs() { return Ghabs; }
    public void setGhabs(Long Ghabs) { this.Ghabs = Ghabs; }
}
