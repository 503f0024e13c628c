/*
 * Links PastPeriodActivity's five view fields and its back-button handler to the inflated layout.
 * The constructor looks up each field's view by ID and fails if a view is missing or has the wrong
 * type. It then attaches a click listener to the back image that calls onViewClicked. unbind
 * undoes both: it nulls the fields, removes the listener and releases the target, and it throws if
 * called a second time.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class PastPeriodActivity_ViewBinding<T extends PastPeriodActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps a reference to the back image so unbind can later remove the listener it was given.
     */
    private View view2131297754;

    @UiThread
    public PastPeriodActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
        target.titleNameRight = Utils.findRequiredViewAsType(source, R.id.title_name_right, "field 'titleNameRight'", TextView.class);
        target.llBaseTitle = Utils.findRequiredViewAsType(source, R.id.ll_base_title, "field 'llBaseTitle'", LinearLayout.class);
        target.titleLine = Utils.findRequiredViewAsType(source, R.id.title_line, "field 'titleLine'", TextView.class);
        target.rvAcList = Utils.findRequiredViewAsType(source, R.id.rv_ac_list, "field 'rvAcList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onViewClicked'");
        view2131297754 = view;
        // The debouncing listener ignores a quick repeat tap, so a double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleNameTv = null;
        target.titleNameRight = null;
        target.llBaseTitle = null;
        target.titleLine = null;
        target.rvAcList = null;

        // Removing the listener drops its captured reference to the target activity.
        view2131297754.setOnClickListener(null);
        view2131297754 = null;

        this.target = null;
    }
}
