/*
 * Holds public static String constants whose values each equal their own field names, so code
 * elsewhere can share one spelling of each key instead of repeating the literal. The constants are
 * not final, so any code can reassign them at runtime, and every later read sees the new value.
 */
package com.example.atirantozee;

public class contans {
    /**
     * The first group has names ending in _Date or naming start, login and location-sending state,
     * and is kept apart from the company, activation and Active_* group below.
     */
    public static  String Login = "Login";
    public static  String FlagStart = "FlagStart";
    public static  String Remember = "Remember";
    public static  String Reson_Date = "Reson_Date";
    public static  String Bank_Date = "Bank_Date";
    public static  String Product_Date = "Product_Date";
    public static  String Group_Date = "Group_Date";
    public static  String All_Date = "All_Date";
    public static  String sendLoc = "sendLoc";
    public static  String sendLoc_Date = "sendLoc_Date";

    /**
     * Each key's text is exactly its field name. Renaming a field without changing its string
     * leaves lookups by the old key working.
     */
    public static String cpuID = "cpuID";
    public static String activationCode = "activationCode";
    public static String NameCompany = "NameCompany";
    public static String IsManual = "IsManual";
    public static String TellCompany = "TellCompany";
    public static String AddressCompany = "AddressCompany";
    public static String NumberMojavez = "NumberMojavez";
    public static String FlagSetting = "FlagSetting";
    public static String BaseUrl = "BaseUrl";
    public static String User = "User";
    public static String Pass = "Pass";
    public static String IsCompeletDataTaraz = "IsCompeletDataTaraz";
    public static String StartTime = "StartTime";
    public static String EndNet = "EndNet";
    public static String StartNet = "StartNet";
    public static String Active = "Active";
    public static  String Active_All = "Active_All";
    public static String Active_Anbar = "Active_Anbar";
    public static String Active_Product = "Active_Product";
    public static String Active_Group = "Active_Group";
    public static String Active_Customer = "Active_Customer";
    public static String Active_Lines = "Active_Lines";
    public static String StartDate = "StartDate";
    public static String User_Show = "User_Show";
    public static String ItemsMoshtari = "ItemsMoshtari";
    public static String ItemsFactor = "ItemsFactor";
    public static String DaryaftFactor = "DaryaftFactor";
    public static String SettingShipment = "SettingShipment";



}
