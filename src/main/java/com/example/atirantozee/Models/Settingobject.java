package com.example.atirantozee.Models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so every nested type referenced here must also be Serializable.
 */
public class Settingobject implements Serializable {
    public String NameCompany;
    public String AddressCompany;
    public String TellCompany;
    /**
     * Nullable list distinct from PosPda; an absent list differs from empty.
     */
    public ArrayList<Pos> Pos;
    public Pos PosPda;
    public Boolean sendLoc;
    public ArrayList<sysIdclass> sysId;

    public String getNameCompany() { return NameCompany; }
    public void setNameCompany(String NameCompany) { this.NameCompany = NameCompany; }
    public String getAddressCompany() { return AddressCompany; }
    public void setAddressCompany(String AddressCompany) { this.AddressCompany = AddressCompany; }
    public String getTellCompany() { return TellCompany; }
    public void setTellCompany(String TellCompany) { this.TellCompany = TellCompany; }
    public ArrayList<Pos> getPos() { return Pos; }
    public void setPos(ArrayList<Pos> Pos) { this.Pos = Pos; }
    public Pos getPosPda() { return PosPda; }
    public void setPosPda(Pos PosPda) { this.PosPda = PosPda; }
    public Boolean getSendLoc() { return sendLoc; }
    public void setSendLoc(Boolean sendLoc) { this.sendLoc = sendLoc; }
    public ArrayList<sysIdclass> getSysId() { return sysId; }
    public void setSysId(ArrayList<sysIdclass> sysId) { this.sysId = sysId; }
}
