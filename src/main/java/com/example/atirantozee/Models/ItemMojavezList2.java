package com.example.atirantozee.Models;

/**
 * A finished permit (tour), with its end date.
 */
public class ItemMojavezList2 {
    public Integer code;
    public Integer count;
    public String date;
    public String enddate;
    public String car;
    public String driver;
    public String mamorp_name;
    public String way;
    public String sharh;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Integer getCount() { return count; }
    public void setCount(Integer count) { this.count = count; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getEnddate() { return enddate; }
    public void setEnddate(String enddate) { this.enddate = enddate; }
    public String getCar() { return car; }
    public void setCar(String car) { this.car = car; }
    public String getDriver() { return driver; }
    public void setDriver(String driver) { this.driver = driver; }
    public String getMamorp_name() { return mamorp_name; }
    public void setMamorp_name(String mamorp_name) { this.mamorp_name = mamorp_name; }
    public String getWay() { return way; }
    public void setWay(String way) { this.way = way; }
    public String getSharh() { return sharh; }
    public void setSharh(String sharh) { this.sharh = sharh; }
}
