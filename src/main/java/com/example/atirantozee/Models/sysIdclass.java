package com.example.atirantozee.Models;

/**
 * Element of Settingobject.sysId; no caller reads it.
 */
public class sysIdclass {

}
