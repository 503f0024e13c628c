package com.solvevio.XueTuoBang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具。Dates are "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; a date-only value means midnight.
 */
public class DateUtils {
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY = "yyyy-MM-dd";

    /**
     * 当前时间, e.g. "2024-03-07 14:05:00".
     */
    public static String getDate() {
        return new SimpleDateFormat(FULL, Locale.CHINA).format(new Date());
    }

    /**
     * True when dateOne is later than dateTwo. An unreadable date counts as not later.
     */
    public static boolean isDateOneBigger(String dateOne, String dateTwo) {
        Date one = parse(dateOne);
        Date two = parse(dateTwo);
        return one != null && two != null && one.after(two);
    }

    /**
     * 今天, e.g. "2024-03-07".
     */
    public static String getToday() {
        return new SimpleDateFormat(DAY, Locale.CHINA).format(new Date());
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * "1990-01-05" gives [1990, 1, 5]; the parts are read as written, the month is not shifted.
     */
    public static List<Integer> getDateForString(String date) {
        List<Integer> list = new ArrayList<>();
        for (String part : date.trim().split(" ")[0].split("-")) {
            list.add(Integer.parseInt(part.trim()));
        }
        return list;
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        for (String pattern : new String[]{FULL, DAY}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
