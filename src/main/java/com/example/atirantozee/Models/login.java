package com.example.atirantozee.Models;

/**
 * Sent as the "log" part of the login request.
 */
public class login {
    public String cpuId;
    public String activationCode;
    public String userName;
    public String password;

    public String getCpuId() { return cpuId; }
    public void setCpuId(String cpuId) { this.cpuId = cpuId; }
    public String getActivationCode() { return activationCode; }
    public void setActivationCode(String activationCode) { this.activationCode = activationCode; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
}
