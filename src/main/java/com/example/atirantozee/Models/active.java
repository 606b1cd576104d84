package com.example.atirantozee.Models;

/**
 * Sent as the "active" part of the activation request; the key is cpuID, with a capital ID.
 */
public class active {
    public String cpuID;
    public String activationCode;

    public String getCpuID() { return cpuID; }
    public void setCpuID(String cpuID) { this.cpuID = cpuID; }
    public String getActivationCode() { return activationCode; }
    public void setActivationCode(String activationCode) { this.activationCode = activationCode; }
}
