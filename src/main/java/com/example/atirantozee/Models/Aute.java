package com.example.atirantozee.Models;

/**
 * Every field starts null, so a new instance holds no credentials or date range until each one is
 * set.
 */
public class Aute {
    public String User;
    public String Pass;
    public String FromDate;
    public String ToDate;

    public String getUser() { return User; }
    public void setUser(String User) { this.User = User; }
    public String getPass() { return Pass; }
    public void setPass(String Pass) { this.Pass = Pass; }
    public String getFromDate() { return FromDate; }
    public void setFromDate(String FromDate) { this.FromDate = FromDate; }
    public String getToDate() { return ToDate; }
    public void setToDate(String ToDate) { this.ToDate = ToDate; }
}
