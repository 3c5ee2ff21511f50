/*
 * Each method finds the start of the day or year through one helper and returns it, or that start
 * moved one unit later minus 1 ms, using the default time zone.
 */
package app.chat.ui.util;

import java.util.Calendar;

/**
 * First and last millisecond of the local day or year that a time falls in.
 */
public final class TimeRangeUtils {

    private TimeRangeUtils() {
    }

    public static long getDailyStartTime(long time) {
        return start(time, false).getTimeInMillis();
    }

    public static long getDailyEndTime(long time) {
        Calendar c = start(time, false);
        c.add(Calendar.DAY_OF_MONTH, 1);
        // For a time on day D, the start is 00:00:00.000 on D. Adding one day gives 00:00 on D+1,
        // and subtracting 1 ms gives 23:59:59.999 on D. Calendar carries month and year ends.
        return c.getTimeInMillis() - 1;
    }

    public static long getYearStartTime(long time) {
        return start(time, true).getTimeInMillis();
    }

    public static long getYearEndTime(long time) {
        Calendar c = start(time, true);
        c.add(Calendar.YEAR, 1);
        return c.getTimeInMillis() - 1;
    }

    private static Calendar start(long time, boolean year) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        if (year) {
            // Day 1 of the year is January 1 of the same year; the clock fields below are then
            // zeroed for both cases.
            c.set(Calendar.DAY_OF_YEAR, 1);
        }
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
