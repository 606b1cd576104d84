// Stand-in for PersianCalendar of the library com.mohamadamin.persianmaterialdatetimepicker, which
// no reachable registry serves; written from this app's calls: today's Jalali year, month (from 0,
// as the picker takes it) and day.
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import saman.zamani.persiandate.PersianDate;

public class PersianCalendar {

    private final PersianDate today = new PersianDate();

    public int getPersianYear() {
        return today.getShYear();
    }

    public int getPersianMonth() {
        return today.getShMonth() - 1;
    }

    public int getPersianDay() {
        return today.getShDay();
    }
}
