/*
 * Builds its three cells in code in the constructor. Both buttons share one click handler, which
 * reads the shown count, changes it and writes it back; callers read the count with getText or
 * watch it through addTextChangedListener.
 */
package com.solvevio.XueTuoBang.home.utils;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减: "−", the count and "+" in a row. The count starts at 1 and never goes below 1.
 */
public class AddAndSubText extends LinearLayout implements View.OnClickListener {
    private final TextView subTv;
    private final TextView countTv;
    private final TextView addTv;

    public AddAndSubText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 36 dp per cell, e.g. 108 px at density 3, with each cell filling the row's height.
        int width = (int) (36 * getResources().getDisplayMetrics().density);
        subTv = cell(context, "-", width);
        countTv = cell(context, "1", width);
        addTv = cell(context, "+", width);
        subTv.setOnClickListener(this);
        addTv.setOnClickListener(this);
    }

    private TextView cell(Context context, String text, int width) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(tv, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        return tv;
    }

    public CharSequence getText() {
        return countTv.getText();
    }

    public void addTextChangedListener(TextWatcher watcher) {
        countTv.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View v) {
        // The count text is written only here and at construction, always from an int, so it
        // always parses.
        int count = Integer.parseInt(countTv.getText().toString());
        if (v == addTv) {
            count++;
        } else if (count > 1) {
            count--;
        } else {
            // At 1, a minus tap returns before setText, so watchers see no change event.
            return;
        }
        countTv.setText(String.valueOf(count));
    }
}
