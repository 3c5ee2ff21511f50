/*
 * Turns millisecond timestamps and durations into display text. It covers fixed date patterns,
 * relative "N units ago" wording, today and yesterday labels, and yyyyMMdd day numbers moved by a
 * count of days. The pattern formatters are shared static instances that several methods use
 * directly. The same-day and same-year checks take their bounds from TimeRangeUtils.
 */
package app.chat.ui.util;

import android.text.format.DateUtils;

import com.blankj.utilcode.util.SpanUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateTimeUtils {
    /**
     * Each formatter is built from a pattern only, so it uses the device's default locale and time
     * zone.
     */
    public static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd");
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat dotDateTimeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    public static final SimpleDateFormat dotDateFormat = new SimpleDateFormat("yyyy.MM.dd");
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");
    public static final SimpleDateFormat chineseMonthDayFormat = new SimpleDateFormat("MM月dd日");
    public static final SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM.dd HH:mm");
    public static final SimpleDateFormat chineseMonthDayTimeFormat = new SimpleDateFormat("MM月dd日 HH:mm");
    public static final SimpleDateFormat timeSecondFormat = new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Picks the largest whole unit and floors it, counting a month as 30 days. A span of 30 days
     * or more, or under one second, gives an empty string. For example, 90,000 ms is 90 s, which
     * is 1 minute, so the result is "1分钟".
     */
    public static String formatDuration(long millisecond) {
        long second = millisecond / 1000;
        long minute = second / 60;
        long hour = minute / 60;
        long day = hour / 24;
        long month = (day / 30);
        long year = month / 12;
        if (1 <= year) {
            return "";
        } else if (1 <= month) {
            return "";
        } else if (1 <= day) {
            return day + "天";
        } else if (1 <= hour) {
            return hour + "小时";
        } else if (1 <= minute) {
            return minute + "分钟";
        } else if (1 <= second) {
            return second + "秒";
        } else {
            return "";
        }
    }

    public static String formatWithMMddHHmm(long createTime) {
        return chineseMonthDayTimeFormat.format(new Date(createTime));
    }

    public static String getDate(long timestamp) {
        // Formats the timestamp as yyyyMMdd text in local time.
        return compactDateFormat.format(new Date(timestamp));
    }

    /**
     * 获取 指定时间 之后（之前）的 时间
     */
    public static long getDateAfter(Date time, int afterDays) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        // Calendar is lenient by default, so setting DATE past the end of the month rolls over
        // into the next month, and a negative afterDays moves back. The yyyyMMdd text is then
        // parsed as a number.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + afterDays);
        return Long.parseLong(compactDateFormat.format(cal.getTime()));
    }

    public static long getDateBefore(Date time, int beforeDays) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        // Subtracts the days with add, so the month and year roll back as needed. The result is
        // again a yyyyMMdd number.
        cal.add(Calendar.DAY_OF_MONTH, -beforeDays);
        return Long.parseLong(compactDateFormat.format(cal.getTime()));
    }

    /**
     * 获取友好的日期显示：今天、昨天，或 日 + 月
     */
    public static CharSequence getFriendlyDate(long timeStamp) {
        Calendar calendarToday = Calendar.getInstance();
        // Zeroes every time field below the day to get local midnight today.
        calendarToday.set(Calendar.HOUR_OF_DAY, 0);
        calendarToday.set(Calendar.SECOND, 0);
        calendarToday.set(Calendar.MINUTE, 0);
        calendarToday.set(Calendar.MILLISECOND, 0);
        long calendarTodayMillis = calendarToday.getTimeInMillis();
        // Anything at or after midnight counts as today, including times in the future.
        if (timeStamp >= calendarTodayMillis) {
            return "今天";
        }
        // Yesterday is the DAY_IN_MILLIS span just before today's midnight.
        long calendarYesterdayMillis = calendarTodayMillis - DateUtils.DAY_IN_MILLIS;//昨天
        if (timeStamp >= calendarYesterdayMillis) {
            return "昨天";
        }

        Calendar calendarOther = Calendar.getInstance();
        calendarOther.setTime(new Date(timeStamp));
        int year = calendarOther.get(Calendar.YEAR);
        int month = calendarOther.get(Calendar.MONTH) + 1;
        int day = calendarOther.get(Calendar.DAY_OF_MONTH);

        // Older times show the day in large type (size 24) followed by the month in small type
        // (size 12). For example, the 5th of March shows 5 large, then " 3月".
        return SpanUtils.with(null)
                .append(String.valueOf(day)).setFontSize(24, true)
                .append(" " + month + "月").setFontSize(12, true)
                .create();
    }

    /**
     * 判断时间
     */
    public static String getTime(long time) {
        long nowTime = System.currentTimeMillis();
        // A time in the future reads as 刚刚.
        if (time > nowTime) {
            return "刚刚";
        }
        // Floors the age in seconds and steps up through the units, counting a month as 30 days
        // and a year as 12 such months. For example, 7,200 s gives h = 2 and "2小时前". An age under
        // one second gives 刚刚.
        long deltaTime = (nowTime - time) / 1000;//秒
        long s = deltaTime;//秒
        long m = s / 60;//分
        long h = m / 60;//小时
        long d = h / 24;//天
        long c = d / 30;//月
        long n = c / 12;//年
        if (1 <= n) {
            return n + "年前";
        } else if (1 <= c) {
            return c + "月前";
        } else if (1 <= d) {
            return d + "天前";
        } else if (1 <= h) {
            return h + "小时前";
        } else if (1 <= m) {
            return m + "分钟前";
        } else if (1 <= s) {
            return s + "秒前";
        } else {
            return "刚刚";
        }
    }

    /**
     * 是否同一天
     */
    public static boolean isSameDay(long srcTime, long tarTime) {
        long startDate = TimeRangeUtils.getDailyStartTime(tarTime);
        long endDate = TimeRangeUtils.getDailyEndTime(tarTime);
        // True when srcTime falls within tarTime's local day, with both ends included.
        return srcTime >= startDate && srcTime <= endDate;
    }

    /**
     * 是否同一年
     */
    public static boolean isSameYear(long srcTime, long tarTime) {
        long startYear = TimeRangeUtils.getYearStartTime(tarTime);
        long endYear = TimeRangeUtils.getYearEndTime(tarTime);
        // True when srcTime falls within tarTime's year, with both ends included.
        return srcTime >= startYear && srcTime <= endYear;
    }

}
