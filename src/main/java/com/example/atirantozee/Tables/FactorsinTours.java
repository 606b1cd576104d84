/*
 * Holds one record of mostly String fields, each exposed directly and through a getter and setter
 * that assign without checks or conversion. Only Status, SortItem, Emza and AddressEmaz have
 * initial values; every other field starts null. Fields marked @Nullable only tell static analysis
 * to expect null, while unmarked ones can hold null too, both before the first set and after a
 * setter is passed null.
 */
package com.example.atirantozee.Tables;

import androidx.annotation.Nullable;

public class FactorsinTours {
    public String id;
    public String mobile;
    public String tel1;
    public String tel2;
    public String Description;
    /**
     * lat and lng, like latReson and lngReson below, are stored as strings exactly as given; any
     * parsing to a number happens outside this class, so a malformed value is accepted here
     * without error.
     */
    public String lat;
    public String lng;
    public @Nullable String numberfactor;
    public String date;
    public String address;
    /**
     * iddatabase is a boxed Integer that is null until set; compare it with equals, since == on
     * two Integer objects compares references and can be false for equal values outside the cached
     * range -128 to 127.
     */
    public Integer iddatabase;
    public String sumAll;
    public String barbari;
    public String tamamshode;
    public @Nullable String idreason;
    public @Nullable String textreson;
    /**
     * Status starts as the string "0" instead of null, so a record that never had setStatus called
     * still reports "0".
     */
    public String Status = "0";
    public String Desc;
    public String kol;
    public String numbermojavez;
    public String Shmo;
    public String EconomicCode;
    /**
     * SortItem is a primitive int starting at 0, so it cannot be null and records never assigned
     * one all share the value 0.
     */
    public int SortItem = 0;
    public String NameCustomer;
    public String IdCartCustomer;
    public String AddressCustomer;
    public String ReciverMember;
    /**
     * TotalAccountBalance and PreviousDebtCustomer are nullable boxed Long values; unboxing either
     * into a long while null throws NullPointerException, so check for null before any arithmetic.
     */
    public @Nullable Long TotalAccountBalance;
    public @Nullable Long PreviousDebtCustomer;
    public String manCustomer;
    public @Nullable String CreateDateSaleInvoice;
    public String CreateTimeSaleInvoice;
    public @Nullable String Footnote;
    /**
     * Emza starts as an empty string, so a record with no value set reads "" rather than null;
     * AddressEmaz below follows the same rule.
     */
    public String Emza = "";
    public String namemoshtaree;
    public String lngReson;
    public String latReson;
    public String AddressEmaz = "";

    /**
     * Each accessor below reads or writes exactly the field of the same name, so the public field
     * and its getter always agree.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getTel1() { return tel1; }
    public void setTel1(String tel1) { this.tel1 = tel1; }
    public String getTel2() { return tel2; }
    public void setTel2(String tel2) { this.tel2 = tel2; }
    public String getDescription() { return Description; }
    public void setDescription(String Description) { this.Description = Description; }
    public String getLat() { return lat; }
    public void setLat(String lat) { this.lat = lat; }
    public String getLng() { return lng; }
    public void setLng(String lng) { this.lng = lng; }
    public @Nullable String getNumberfactor() { return numberfactor; }
    public void setNumberfactor(@Nullable String numberfactor) { this.numberfactor = numberfactor; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public Integer getIddatabase() { return iddatabase; }
    public void setIddatabase(Integer iddatabase) { this.iddatabase = iddatabase; }
    public String getSumAll() { return sumAll; }
    public void setSumAll(String sumAll) { this.sumAll = sumAll; }
    public String getBarbari() { return barbari; }
    public void setBarbari(String barbari) { this.barbari = barbari; }
    public String getTamamshode() { return tamamshode; }
    public void setTamamshode(String tamamshode) { this.tamamshode = tamamshode; }
    public @Nullable String getIdreason() { return idreason; }
    public void setIdreason(@Nullable String idreason) { this.idreason = idreason; }
    public @Nullable String getTextreson() { return textreson; }
    public void setTextreson(@Nullable String textreson) { this.textreson = textreson; }
    public String getStatus() { return Status; }
    public void setStatus(String Status) { this.Status = Status; }
    public String getDesc() { return Desc; }
    public void setDesc(String Desc) { this.Desc = Desc; }
    public String getKol() { return kol; }
    public void setKol(String kol) { this.kol = kol; }
    public String getNumbermojavez() { return numbermojavez; }
    public void setNumbermojavez(String numbermojavez) { this.numbermojavez = numbermojavez; }
    public String getShmo() { return Shmo; }
    public void setShmo(String Shmo) { this.Shmo = Shmo; }
    public String getEconomicCode() { return EconomicCode; }
    public void setEconomicCode(String EconomicCode) { this.EconomicCode = EconomicCode; }
    public int getSortItem() { return SortItem; }
    public void setSortItem(int SortItem) { this.SortItem = SortItem; }
    public String getNameCustomer() { return NameCustomer; }
    public void setNameCustomer(String NameCustomer) { this.NameCustomer = NameCustomer; }
    public String getIdCartCustomer() { return IdCartCustomer; }
    public void setIdCartCustomer(String IdCartCustomer) { this.IdCartCustomer = IdCartCustomer; }
    public String getAddressCustomer() { return AddressCustomer; }
    public void setAddressCustomer(String AddressCustomer) { this.AddressCustomer = AddressCustomer; }
    public String getReciverMember() { return ReciverMember; }
    public void setReciverMember(String ReciverMember) { this.ReciverMember = ReciverMember; }
    public @Nullable Long getTotalAccountBalance() { return TotalAccountBalance; }
    public void setTotalAccountBalance(@Nullable Long TotalAccountBalance) { this.TotalAccountBalance = TotalAccountBalance; }
    public @Nullable Long getPreviousDebtCustomer() { return PreviousDebtCustomer; }
    public void setPreviousDebtCustomer(@Nullable Long PreviousDebtCustomer) { this.PreviousDebtCustomer = PreviousDebtCustomer; }
    public String getManCustomer() { return manCustomer; }
    public void setManCustomer(String manCustomer) { this.manCustomer = manCustomer; }
    public @Nullable String getCreateDateSaleInvoice() { return CreateDateSaleInvoice; }
    public void setCreateDateSaleInvoice(@Nullable String CreateDateSaleInvoice) { this.CreateDateSaleInvoice = CreateDateSaleInvoice; }
    public String getCreateTimeSaleInvoice() { return CreateTimeSaleInvoice; }
    public void setCreateTimeSaleInvoice(String CreateTimeSaleInvoice) { this.CreateTimeSaleInvoice = CreateTimeSaleInvoice; }
    public @Nullable String getFootnote() { return Footnote; }
    public void setFootnote(@Nullable String Footnote) { this.Footnote = Footnote; }
    public String getEmza() { return Emza; }
    public void setEmza(String Emza) { this.Emza = Emza; }
    public String getNamemoshtaree() { return namemoshtaree; }
    public void setNamemoshtaree(String namemoshtaree) { this.namemoshtaree = namemoshtaree; }
    public String getLngReson() { return lngReson; }
    public void setLngReson(String lngReson) { this.lngReson = lngReson; }
    public String getLatReson() { return latReson; }
    public void setLatReson(String latReson) { this.latReson = latReson; }
    public String getAddressEmaz() { return AddressEmaz; }
    public void setAddressEmaz(String AddressEmaz) { this.AddressEmaz = AddressEmaz; }
}
