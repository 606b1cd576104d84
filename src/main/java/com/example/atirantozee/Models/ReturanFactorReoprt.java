package com.example.atirantozee.Models;

/**
 * Data class; equality compares all three nullable fields, including nulls.
 */
public class ReturanFactorReoprt {
    public String Name;
    public Float SumAll;
    public Boolean IsFactor;

    public String getName() { return Name; }
    public void setName(String Name) { this.Name = Name; }
    public Float getSumAll() { return SumAll; }
    public void setSumAll(Float SumAll) { this.SumAll = SumAll; }
    public Boolean getIsFactor() { return IsFactor; }
    public void setIsFactor(Boolean IsFactor) { this.IsFactor = IsFactor; }
}
