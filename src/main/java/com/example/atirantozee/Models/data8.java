package com.example.atirantozee.Models;

/**
 * Date and Time are kept as separate strings with no parsing.
 */
public class data8 {
    public String date;
    public String time;

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
}
