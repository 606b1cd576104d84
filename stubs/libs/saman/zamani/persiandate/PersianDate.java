// Stand-in for the library saman.zamani.persiandate (PersianDate), which no reachable registry
// serves; written from this app's calls: now or a time in ms, Jalali and Gregorian year/month/day
// (months from 1) kept in step, dayName() and monthName().
package saman.zamani.persiandate;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class PersianDate {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    // Saturday first, as the Persian week starts.
    private static final String[] DAY_NAMES = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه",
            "پنجشنبه", "جمعه"};
    // 1 Farvardin 1400 fell on 21 March 2021.
    private static final long FARVARDIN_1400 = epochDay(2021, 3, 21);

    private int shYear, shMonth, shDay;
    private int grgYear, grgMonth, grgDay;

    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(Long timeInMilliSecond) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMilliSecond);
        grgYear = c.get(Calendar.YEAR);
        grgMonth = c.get(Calendar.MONTH) + 1;
        grgDay = c.get(Calendar.DAY_OF_MONTH);
        long day = epochDay(grgYear, grgMonth, grgDay);
        int y = 1400;
        long start = FARVARDIN_1400;
        while (day < start) {
            y--;
            start -= yearLength(y);
        }
        while (day >= start + yearLength(y)) {
            start += yearLength(y);
            y++;
        }
        int dayOfYear = (int) (day - start);
        shYear = y;
        if (dayOfYear < 186) {
            shMonth = dayOfYear / 31 + 1;
            shDay = dayOfYear % 31 + 1;
        } else {
            shMonth = (dayOfYear - 186) / 30 + 7;
            shDay = (dayOfYear - 186) % 30 + 1;
        }
    }

    /** Leap years of the 33-year rule, which matches the Iranian calendar for 1178-1634. */
    private static int yearLength(int year) {
        return (25 * year + 11) % 33 < 8 ? 366 : 365;
    }

    private static long epochDay(int year, int month, int day) {
        GregorianCalendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis() / DAY_MS;  // exact: UTC midnight
    }

    private long shEpochDay() {
        long start = FARVARDIN_1400;
        for (int y = 1400; y < shYear; y++) start += yearLength(y);
        for (int y = shYear; y < 1400; y++) start -= yearLength(y);
        int m = shMonth - 1;
        return start + (m < 6 ? m * 31 : 186 + (m - 6) * 30) + shDay - 1;
    }

    /** Sets the Gregorian fields from the Jalali ones. */
    private void syncGregorian() {
        GregorianCalendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(shEpochDay() * DAY_MS);
        grgYear = c.get(Calendar.YEAR);
        grgMonth = c.get(Calendar.MONTH) + 1;
        grgDay = c.get(Calendar.DAY_OF_MONTH);
    }

    public int getShYear() {
        return shYear;
    }

    public void setShYear(int shYear) {
        this.shYear = shYear;
        syncGregorian();
    }

    public int getShMonth() {
        return shMonth;
    }

    public void setShMonth(int shMonth) {
        this.shMonth = shMonth;
        syncGregorian();
    }

    public int getShDay() {
        return shDay;
    }

    public void setShDay(int shDay) {
        this.shDay = shDay;
        syncGregorian();
    }

    public int getGrgYear() {
        return grgYear;
    }

    public int getGrgMonth() {
        return grgMonth;
    }

    public int getGrgDay() {
        return grgDay;
    }

    public String dayName() {
        // 1 January 1970 (epoch day 0) was a Thursday, the sixth day of the Persian week.
        return DAY_NAMES[(int) ((epochDay(grgYear, grgMonth, grgDay) % 7 + 12) % 7)];
    }

    public String monthName() {
        return MONTH_NAMES[((shMonth - 1) % 12 + 12) % 12];
    }
}
