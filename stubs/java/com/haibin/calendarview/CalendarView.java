/* Stand-in for CalendarView (library not served): a month grid starting at the current month, with "<" and
   ">" to change month. Days found in the scheme map show their mark text (a dot if none) under the number, in the mark's colour if it has one; a tapped day
   is reported to OnCalendarSelectListener, a change of year to OnYearChangeListener. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    private final TextView mTitle;
    private final TextView[] mCells = new TextView[42];
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnYearChangeListener mYearListener;
    private int mYear, mMonth, mSelectedDay;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mYear = today.get(java.util.Calendar.YEAR);
        mMonth = today.get(java.util.Calendar.MONTH) + 1;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = row(column);
        header.addView(cell("<", v -> changeMonth(-1)));
        mTitle = cell("", null);
        header.addView(mTitle);
        header.addView(cell(">", v -> changeMonth(1)));
        LinearLayout week = row(column);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) week.addView(cell(name, null));
        for (int i = 0; i < 42; i++) {
            LinearLayout line = i % 7 == 0 ? row(column) : (LinearLayout) column.getChildAt(column.getChildCount() - 1);
            final int index = i;
            mCells[i] = cell("", v -> select(index));
            line.addView(mCells[i]);
        }
        addView(column);
        showMonth();
    }

    private static LinearLayout row(LinearLayout column) {
        LinearLayout row = new LinearLayout(column.getContext());
        column.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, OnClickListener listener) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        cell.setOnClickListener(listener);
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    private int firstWeekday() {
        return new GregorianCalendar(mYear, mMonth - 1, 1).get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private Calendar date(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(mYear);
        calendar.setMonth(mMonth);
        calendar.setDay(day);
        return calendar;
    }

    private void showMonth() {
        mTitle.setText(mYear + "年" + mMonth + "月");
        int first = firstWeekday();
        int days = new GregorianCalendar(mYear, mMonth - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 42; i++) {
            int day = i - first + 1;
            // Days of the neighbouring months stay blank and cannot be tapped here; in its default
            // mode the library fills those cells with the adjacent months' days.
            boolean inMonth = day >= 1 && day <= days;
            Calendar scheme = inMonth ? mSchemes.get(date(day).toString()) : null;
            mCells[i].setText(!inMonth ? "" : scheme != null ? day + "\n" + (scheme.scheme != null ? scheme.scheme : "●") : String.valueOf(day));
            mCells[i].setTextColor(scheme != null && scheme.schemeColor != 0 ? scheme.schemeColor : Color.BLACK);
            mCells[i].setEnabled(inMonth);
            mCells[i].setBackgroundColor(inMonth && day == mSelectedDay ? 0xFFDDEEFF : Color.TRANSPARENT);
        }
    }

    private void changeMonth(int step) {
        int oldYear = mYear;
        mMonth += step;
        if (mMonth < 1) { mMonth = 12; mYear--; }
        if (mMonth > 12) { mMonth = 1; mYear++; }
        // A month change here only clears the selection and reports no date; in its default
        // selection mode the library selects a day in the newly shown month and reports it through
        // onCalendarSelect with isClick false.
        mSelectedDay = 0;
        showMonth();
        if (mYear != oldYear && mYearListener != null) mYearListener.onYearChange(mYear);
    }

    private void select(int index) {
        if (!mCells[index].isEnabled()) return;
        mSelectedDay = index - firstWeekday() + 1;
        showMonth();
        Calendar selected = date(mSelectedDay);
        Calendar scheme = mSchemes.get(selected.toString());
        // Only the mark text is copied onto the reported date; the library's selected Calendar
        // also carries the scheme's colour.
        if (scheme != null) selected.setScheme(scheme.scheme);
        if (mSelectListener != null) mSelectListener.onCalendarSelect(selected, true);
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes;
        showMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    /**
     * This stub never calls onCalendarOutOfRange, because it has no date range; the library calls
     * it for a day outside the range it was given.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
