/* Stand-in for CalendarView's Calendar (library not served): a date with an optional scheme mark text and colour; toString() is yyyyMMdd, the key of CalendarView.setSchemeDate. */
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {
    int year, month, day;
    String scheme;
    int schemeColor;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
