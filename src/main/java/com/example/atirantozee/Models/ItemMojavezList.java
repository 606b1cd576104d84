package com.example.atirantozee.Models;

import java.io.Serializable;

/**
 * A permit (tour). Passed between screens as an Intent extra. sharh holds the tour's invoice
 * numbers joined by "-"; carName tells whether a location fix is taken at start and end.
 */
public class ItemMojavezList implements Serializable {
    public Integer code;
    public Integer count;
    public String date;
    public String car;
    public String driver;
    public String mamorp_name;
    public String way;
    public String sharh;
    public Boolean carName;

    public Integer getCode() { return code; }
    public void setCode(Integer code) { this.code = code; }
    public Integer getCount() { return count; }
    public void setCount(Integer count) { this.count = count; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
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
    public Boolean getCarName() { return carName; }
    public void setCarName(Boolean carName) { this.carName = carName; }
}
