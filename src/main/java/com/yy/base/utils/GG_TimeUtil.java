package com.yy.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for birthdays, VIP end dates and chat list times (times in milliseconds).
 */
public class GG_TimeUtil {

    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    /**
     * First day of the next sign in each month: before it the month's first sign applies.
     */
    private static final int[] SIGN_START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public static String longToString(long time, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }

    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String formatDateTime(Date date, String format) {
        return dateToString(date, format);
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * Full years between the birth time and now.
     */
    public static int getAgeFromBirthTime(long birthTime) {
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthTime);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /**
     * Sign of a "yyyy-MM-dd" date; empty text when the date cannot be read.
     */
    public static String date2Constellation(String date) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            int index = day < SIGN_START_DAY[month] ? month : (month + 1) % 12;
            return CONSTELLATIONS[index];
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * Today "HH:mm", yesterday "昨天 HH:mm", this year "MM-dd HH:mm", else "yyyy-MM-dd".
     */
    public static String getChatListTime(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();
        if (time >= startOfToday) {
            return longToString(time, "HH:mm");
        } else if (time >= startOfToday - 24L * 60 * 60 * 1000) {
            return "昨天 " + longToString(time, "HH:mm");
        } else if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return longToString(time, "MM-dd HH:mm");
        }
        return longToString(time, "yyyy-MM-dd");
    }
}
