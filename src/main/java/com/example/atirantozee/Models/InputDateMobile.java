/*
 * Mutable holder with two public string fields, FromDate and ToDate.
 */
package com.example.atirantozee.Models;

public class InputDateMobile {

    public String FromDate;
    public String ToDate;

}
