package com.example.atirantozee;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date helpers for the sync stamps.
 */
public class Utilities {

    /**
     * Today's Jalali (Shamsi) date as "yyyy/MM/dd", e.g. 1402/05/10 on 1 August 2023.
     */
    public static String getCurrentShamsidate() {
        Calendar c = Calendar.getInstance();
        int[] j = gregorianToJalali(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        return String.format(Locale.ENGLISH, "%04d/%02d/%02d", j[0], j[1], j[2]);
    }

    /**
     * Counts the days from a fixed origin, then splits them into 33-year cycles, 4-year groups,
     * years, and months (six of 31 days, then 30).
     */
    static int[] gregorianToJalali(int gy, int gm, int gd) {
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + daysBeforeMonth[gm - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30;
        int jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        return new int[]{jy, jm, jd};
    }
}
