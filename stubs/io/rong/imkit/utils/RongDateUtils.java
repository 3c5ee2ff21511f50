package io.rong.imkit.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Stand-in for the RongCloud IM SDK (not served): how times read in lists. */
public final class RongDateUtils {
    private RongDateUtils() {
    }

    /** Today "HH:mm", yesterday "昨天", this year "M月d日", else "yyyy/M/d". */
    public static String getConversationFormatDate(long time, Context context) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Date d = new Date(time);
        if (sameDay(now, then)) return new SimpleDateFormat("HH:mm", Locale.CHINA).format(d);
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(yesterday, then)) return "昨天";
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) return new SimpleDateFormat("M月d日", Locale.CHINA).format(d);
        return new SimpleDateFormat("yyyy/M/d", Locale.CHINA).format(d);
    }

    /** Like getConversationFormatDate, with the time of day added for older days. */
    public static String getConversationListFormatDate(long time, Context context) {
        String day = getConversationFormatDate(time, context);
        return day.contains(":") ? day : day + " " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
