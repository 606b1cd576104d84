/*
 * Holds one record as public fields with plain getter and setter pairs; several fields have
 * defaults.
 */
package com.example.atirantozee.Tables;

import androidx.annotation.Nullable;

public class HeaderDaryaft {
    public Integer iddatabase;
    public String NumberFactor;
    public String SumAll;
    public String SumPos;
    public String SumCheck;
    public String Naghd;
    public String Desc;

    /**
     * Type_Price starts as the string "2", so a record whose setter was never called reports "2".
     */
    public String Type_Price = "2";

    public @Nullable Float ValuePriceTakhfif = 0.0f;
    /**
     * Initialised from ValuePriceTakhfif once, when the object is built, so it starts as the same
     * 0.0 Float; because Float is immutable and the assignment is not repeated, a later
     * setValuePriceTakhfif(5.0f) leaves this field at 0.0.
     */
    public Float ValuePriceTakhfifPercent = ValuePriceTakhfif;
    public boolean ActiveSanad = false;
    /**
     * FlagTakhfif is a boxed Boolean with no default, so it is null until set and unboxing it in a
     * condition before then throws NullPointerException.
     */
    public Boolean FlagTakhfif;

    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
    public String getNumberFactor() { return NumberFactor; }
    public void setNumberFactor(String NumberFactor) { this.NumberFactor = NumberFactor; }
    public String getSumAll() { return SumAll; }
    public void setSumAll(String SumAll) { this.SumAll = SumAll; }
    public String getSumPos() { return SumPos; }
    public void setSumPos(String SumPos) { this.SumPos = SumPos; }
    public String getSumCheck() { return SumCheck; }
    public void setSumCheck(String SumCheck) { this.SumCheck = SumCheck; }
    public String getNaghd() { return Naghd; }
    public void setNaghd(String Naghd) { this.Naghd = Naghd; }
    public String getDesc() { return Desc; }
    public void setDesc(String Desc) { this.Desc = Desc; }
    public String getType_Price() { return Type_Price; }
    public void setType_Price(String Type_Price) { this.Type_Price = Type_Price; }
    public @Nullable Float getValuePriceTakhfif() { return ValuePriceTakhfif; }
    public void setValuePriceTakhfif(@Nullable Float ValuePriceTakhfif) { this.ValuePriceTakhfif = ValuePriceTakhfif; }
    public Float getValuePriceTakhfifPercent() { return ValuePriceTakhfifPercent; }
    public void setValuePriceTakhfifPercent(Float ValuePriceTakhfifPercent) { this.ValuePriceTakhfifPercent = ValuePriceTakhfifPercent; }
    public boolean getActiveSanad() { return ActiveSanad; }
    public void setActiveSanad(boolean ActiveSanad) { this.ActiveSanad = ActiveSanad; }
    public Boolean getFlagTakhfif() { return FlagTakhfif; }
    public void setFlagTakhfif(Boolean FlagTakhfif) { this.FlagTakhfif = FlagTakhfif; }
}
