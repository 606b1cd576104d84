package com.example.atirantozee.Models;

/**
 * Credentials sent as the "token" part of every request except activation, login and the report;
 * page is set only for the paged inventory list.
 */
public class Token {
    public String cpuId;
    public String activationCode;
    public String userName;
    public String page;

    public String getCpuId() { return cpuId; }
    public void setCpuId(String cpuId) { this.cpuId = cpuId; }
    public String getActivationCode() { return activationCode; }
    public void setActivationCode(String activationCode) { this.activationCode = activationCode; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPage() { return page; }
    public void setPage(String page) { this.page = page; }
}
