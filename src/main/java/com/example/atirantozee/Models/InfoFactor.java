package com.example.atirantozee.Models;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class InfoFactor implements Serializable {
    public Integer sysId;
    /**
     * IdDatbase and status default to 0 rather than null, so an unset value cannot be told apart
     * from zero.
     */
    public int IdDatbase = 0;
    public String sysName;
    public @Nullable String nameCustomer;
    public String manCustomer;
    public @Nullable String tell1;
    public @Nullable String tell2;
    public @Nullable String address;
    public String date;
    public String joz;
    public Float kol;
    public String vah;
    /**
     * price, tax, offer, sumAll and All are Strings and must be parsed before any calculation.
     */
    public @Nullable String price;
    public @Nullable Integer shomare;
    public String tax;
    public String offer;
    public String sumAll;
    public String All;
    public @Nullable Float lat;
    public @Nullable Float lng;
    public @Nullable String phone;
    public String barbari;
    public Integer Shmo;
    public String EconomicCode;
    public Integer rdf;
    public int status = 0;
    public String Description;
    public @Nullable String Footnote;
    public String IdCartCustomer;
    public String AddressCustomer;
    public @Nullable Long PreviousDebtCustomer;
    public @Nullable Long TotalAccountBalance;
    public @Nullable String CreateDateSaleInvoice;
    public String CreateTimeSaleInvoice;
    /**
     * SortItem is nullable but starts at 0, so null appears only when assigned explicitly.
     */
    public Integer SortItem = 0;
    public String typeFactor;

    public Integer getSysId() { return sysId; }
    public void setSysId(Integer sysId) { this.sysId = sysId; }
    public int getIdDatbase() { return IdDatbase; }
    public void setIdDatbase(int IdDatbase) { this.IdDatbase = IdDatbase; }
    public String getSysName() { return sysName; }
    public void setSysName(String sysName) { this.sysName = sysName; }
    public @Nullable String getNameCustomer() { return nameCustomer; }
    public void setNameCustomer(@Nullable String nameCustomer) { this.nameCustomer = nameCustomer; }
    public String getManCustomer() { return manCustomer; }
    public void setManCustomer(String manCustomer) { this.manCustomer = manCustomer; }
    public @Nullable String getTell1() { return tell1; }
    public void setTell1(@Nullable String tell1) { this.tell1 = tell1; }
    public @Nullable String getTell2() { return tell2; }
    public void setTell2(@Nullable String tell2) { this.tell2 = tell2; }
    public @Nullable String getAddress() { return address; }
    public void setAddress(@Nullable String address) { this.address = address; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getJoz() { return joz; }
    public void setJoz(String joz) { this.joz = joz; }
    public Float getKol() { return kol; }
    public void setKol(Float kol) { this.kol = kol; }
    public String getVah() { return vah; }
    public void setVah(String vah) { this.vah = vah; }
    public @Nullable String getPrice() { return price; }
    public void setPrice(@Nullable String price) { this.price = price; }
    public @Nullable Integer getShomare() { return shomare; }
    public void setShomare(@Nullable Integer shomare) { this.shomare = shomare; }
    public String getTax() { return tax; }
    public void setTax(String tax) { this.tax = tax; }
    public String getOffer() { return offer; }
    public void setOffer(String offer) { this.offer = offer; }
    public String getSumAll() { return sumAll; }
    public void setSumAll(String sumAll) { this.sumAll = sumAll; }
    public String getAll() { return All; }
    public void setAll(String All) { this.All = All; }
    public @Nullable Float getLat() { return lat; }
    public void setLat(@Nullable Float lat) { this.lat = lat; }
    public @Nullable Float getLng() { return lng; }
    public void setLng(@Nullable Float lng) { this.lng = lng; }
    public @Nullable String getPhone() { return phone; }
    public void setPhone(@Nullable String phone) { this.phone = phone; }
    public String getBarbari() { return barbari; }
    public void setBarbari(String barbari) { this.barbari = barbari; }
    public Integer getShmo() { return Shmo; }
    public void setShmo(Integer Shmo) { this.Shmo = Shmo; }
    public String getEconomicCode() { return EconomicCode; }
    public void setEconomicCode(String EconomicCode) { this.EconomicCode = EconomicCode; }
    public Integer getRdf() { return rdf; }
    public void setRdf(Integer rdf) { this.rdf = rdf; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getDescription() { return Description; }
    public void setDescription(String Description) { this.Description = Description; }
    public @Nullable String getFootnote() { return Footnote; }
    public void setFootnote(@Nullable String Footnote) { this.Footnote = Footnote; }
    public String getIdCartCustomer() { return IdCartCustomer; }
    public void setIdCartCustomer(String IdCartCustomer) { this.IdCartCustomer = IdCartCustomer; }
    public String getAddressCustomer() { return AddressCustomer; }
    public void setAddressCustomer(String AddressCustomer) { this.AddressCustomer = AddressCustomer; }
    public @Nullable Long getPreviousDebtCustomer() { return PreviousDebtCustomer; }
    public void setPreviousDebtCustomer(@Nullable Long PreviousDebtCustomer) { this.PreviousDebtCustomer = PreviousDebtCustomer; }
    public @Nullable Long getTotalAccountBalance() { return TotalAccountBalance; }
    public void setTotalAccountBalance(@Nullable Long TotalAccountBalance) { this.TotalAccountBalance = TotalAccountBalance; }
    public @Nullable String getCreateDateSaleInvoice() { return CreateDateSaleInvoice; }
    public void setCreateDateSaleInvoice(@Nullable String CreateDateSaleInvoice) { this.CreateDateSaleInvoice = CreateDateSaleInvoice; }
    public String getCreateTimeSaleInvoice() { return CreateTimeSaleInvoice; }
    public void setCreateTimeSaleInvoice(String CreateTimeSaleInvoice) { this.CreateTimeSaleInvoice = CreateTimeSaleInvoice; }
    public Integer getSortItem() { return SortItem; }
    public void setSortItem(Integer SortItem) { this.SortItem = SortItem; }
    public String getTypeFactor() { return typeFactor; }
    public void setTypeFactor(String typeFactor) { this.typeFactor = typeFactor; }
}
