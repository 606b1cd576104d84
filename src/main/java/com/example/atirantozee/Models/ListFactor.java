package com.example.atirantozee.Models;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a plain class, not a data class, so equals compares identity rather than field values.
 */
public class ListFactor {
    public @Nullable String IdFactor;
    public String Moname;
    public String NameReciver;
    public Long Price;
    public Long Takhfif;
    public Long Recive;
    public String MsgCanceled;
    public Boolean IsCanceled;
    public Long ReturnFactorPrice;
    public List<CashReport> cashReports;
    public Long ReturnCustomerCount;
    public Long ReturnFactorCount;
    public ArrayList<ReturanFactorReoprt> ReturnerFactor;
    public List<PosReport> PosReports;
    public List<CheckReport> CheckReports;

    public @Nullable String getIdFactor() { return IdFactor; }
    public void setIdFactor(@Nullable String IdFactor) { this.IdFactor = IdFactor; }
    public String getMoname() { return Moname; }
    public void setMoname(String Moname) { this.Moname = Moname; }
    public String getNameReciver() { return NameReciver; }
    public void setNameReciver(String NameReciver) { this.NameReciver = NameReciver; }
    public Long getPrice() { return Price; }
    public void setPrice(Long Price) { this.Price = Price; }
    public Long getTakhfif() { return Takhfif; }
    public void setTakhfif(Long Takhfif) { this.Takhfif = Takhfif; }
    public Long getRecive() { return Recive; }
    public void setRecive(Long Recive) { this.Recive = Recive; }
    public String getMsgCanceled() { return MsgCanceled; }
    public void setMsgCanceled(String MsgCanceled) { this.MsgCanceled = MsgCanceled; }
    public Boolean getIsCanceled() { return IsCanceled; }
    public void setIsCanceled(Boolean IsCanceled) { this.IsCanceled = IsCanceled; }
    public Long getReturnFactorPrice() { return ReturnFactorPrice; }
    public void setReturnFactorPrice(Long ReturnFactorPrice) { this.ReturnFactorPrice = ReturnFactorPrice; }
    public List<CashReport> getCashReports() { return cashReports; }
    public void setCashReports(List<CashReport> cashReports) { this.cashReports = cashReports; }
    public Long getReturnCustomerCount() { return ReturnCustomerCount; }
    public void setReturnCustomerCount(Long ReturnCustomerCount) { this.ReturnCustomerCount = ReturnCustomerCount; }
    public Long getReturnFactorCount() { return ReturnFactorCount; }
    public void setReturnFactorCount(Long ReturnFactorCount) { this.ReturnFactorCount = ReturnFactorCount; }
    public ArrayList<ReturanFactorReoprt> getReturnerFactor() { return ReturnerFactor; }
    public void setReturnerFactor(ArrayList<ReturanFactorReoprt> ReturnerFactor) { this.ReturnerFactor = ReturnerFactor; }
    public List<PosReport> getPosReports() { return PosReports; }
    public void setPosReports(List<PosReport> PosReports) { this.PosReports = PosReports; }
    public List<CheckReport> getCheckReports() { return CheckReports; }
    public void setCheckReports(List<CheckReport> CheckReports) { this.CheckReports = CheckReports; }
}
