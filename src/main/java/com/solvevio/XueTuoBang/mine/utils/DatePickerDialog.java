/*
 * Builds a date picker entirely in code and shows it as a panel at the bottom of the screen.
 * Builder collects the start and limit values, and create() constructs the dialog: a button bar
 * sits above three equal-width, non-looping LoopView wheels. A year change rebuilds the month list
 * and then the day list, and a month change rebuilds the day list. Each rebuild keeps the current
 * index, clamped to the new list. 确定 dismisses the dialog and reports {year, month, day}, while
 * any cancellation reports onCancel.
 */
package com.solvevio.XueTuoBang.mine.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 日期选择: year, month and day wheels at the bottom of the screen, with 取消 and 确定. Years run
 * from 1900 to maxYear; in maxYear months stop at maxMonth, and in that month days stop at maxDay.
 */
public class DatePickerDialog extends Dialog {
    /**
     * Year index 0 is this year. Both year() and the initial position offset by it, so changing it
     * shifts every index mapping.
     */
    private static final int MIN_YEAR = 1900;
    /**
     * Kept so the update methods and click handlers can read the limits and the listener after
     * construction.
     */
    private final Builder builder;
    private final LoopView yearView;
    private final LoopView monthView;
    private final LoopView dayView;

    private DatePickerDialog(final Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        // Converts 16dp to pixels with the screen density (density 3 gives 48 px) and uses it as
        // padding on both buttons.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", padding);
        TextView sure = button(context, "确定", padding);
        bar.addView(cancel);
        // A zero-width spacer with weight 1 takes the leftover width, which pushes 取消 to the left
        // edge and 确定 to the right.
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(sure);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        // Each wheel gets width 0 and weight 1, so the three share the row equally. They are made
        // non-looping, so scrolling stops at the first and last entry.
        yearView = wheel(context, wheels);
        monthView = wheel(context, wheels);
        dayView = wheel(context, wheels);
        root.addView(wheels);

        yearView.setArrayList(range(MIN_YEAR, builder.maxYear, "年"));
        // Builder select values are one less than the calendar value, so the +1 turns selectYear
        // back into a year before 1900 is subtracted. For example, selectYear 2000 gives index
        // 101, which is year 2001. An index past the list is clamped to maxYear by setPosition.
        yearView.setPosition(builder.selectYear + 1 - MIN_YEAR);
        // Months must be filled before setPosition, because setPosition clamps against the current
        // list. On the still-empty list, every position would collapse to 0.
        updateMonths();
        monthView.setPosition(builder.selectMonth);
        // Days depend on the month now selected, so this runs only after the month position is
        // set.
        updateDays();
        dayView.setPosition(builder.selectDay);
        yearView.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int index) {
                // Months come first, then days. A shorter month list may clamp the month index
                // (for example, December becomes June when maxMonth is 6), and the day count must
                // be taken for that clamped month.
                updateMonths();
                updateDays();
            }
        });
        monthView.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int index) {
                updateDays();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog.cancel() fires the OnCancelListener below, so 取消 and the back key both
                // end in listener.onCancel.
                cancel();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not fire the cancel listener, so a confirmed date never also
                // reports onCancel. Wheel indices are zero-based, hence the +1 on month and day.
                dismiss();
                if (builder.listener != null) {
                    builder.listener.onDateSelected(new int[]{year(), monthView.getSelectedItem() + 1, dayView.getSelectedItem() + 1});
                }
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (builder.listener != null) {
                    builder.listener.onCancel();
                }
            }
        });
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the white root visible. Bottom gravity
            // with full width and wrapped height turns it into a bottom panel.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private int year() {
        // Index 0 is 1900, so index 124 is 2024.
        return MIN_YEAR + yearView.getSelectedItem();
    }

    private void updateMonths() {
        // Only maxYear has its month list cut to maxMonth; every other year has 12.
        monthView.setArrayList(range(1, year() == builder.maxYear ? builder.maxMonth : 12, "月"));
    }

    private void updateDays() {
        int month = monthView.getSelectedItem() + 1;
        // GregorianCalendar months are zero-based, hence month - 1. For example, year 2024 with
        // month 2 gives 29 days, and 2023 gives 28.
        int days = new GregorianCalendar(year(), month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year() == builder.maxYear && month == builder.maxMonth) {
            // maxDay narrows the list only in the last allowed month. For example, maxYear 2024,
            // maxMonth 2 and maxDay 15 limit February 2024 to 15 days.
            days = Math.min(days, builder.maxDay);
        }
        dayView.setArrayList(range(1, days, "日"));
    }

    /**
     * Inclusive at both ends, and returns an empty list when from > to.
     */
    private static List<String> range(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }

    private static TextView button(Context context, String text, int padding) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setPadding(padding, padding, padding, padding);
        return tv;
    }

    private static LoopView wheel(Context context, LinearLayout parent) {
        LoopView view = new LoopView(context);
        view.setNotLoop();
        parent.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public interface OnDateSelectedListener {
        /**
         * selectDate is {year, month 1–12, day 1–31}.
         */
        void onDateSelected(int[] selectDate);

        void onCancel();
    }

    /**
     * The select values count from zero (year − 1, month − 1, day − 1); the max values are
     * calendar values. Defaults: maxYear this year, months and days unlimited.
     */
    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        private int selectYear = 1989;
        private int selectMonth;
        private int selectDay;
        /**
         * Read once, when the Builder is constructed.
         */
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        /**
         * The defaults 12 and 31 never cut anything: month lists already stop at 12, and day
         * counts come from the calendar first.
         */
        private int maxMonth = 12;
        private int maxDay = 31;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int selectYear) {
            this.selectYear = selectYear;
            return this;
        }

        public Builder setSelectMonth(int selectMonth) {
            this.selectMonth = selectMonth;
            return this;
        }

        public Builder setSelectDay(int selectDay) {
            this.selectDay = selectDay;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMaxDay(int maxDay) {
            this.maxDay = maxDay;
            return this;
        }

        /**
         * Builds the whole view tree and fills the wheels at once; call show() on the result to
         * display it.
         */
        public DatePickerDialog create() {
            return new DatePickerDialog(this);
        }
    }
}
