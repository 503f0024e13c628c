/*
 * Looks up each @BindView field of SignInActivity in the given root view and sends calendar clicks
 * to onViewCalendarClicked. The findRequired calls throw if an id is missing or has the wrong
 * type, and the quoted field name appears in the message. unbind reverses the binding and can
 * succeed only once.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class SignInActivity_ViewBinding<T extends SignInActivity> implements Unbinder {
  protected T target;

  private View view2131297955;

  @UiThread
  public SignInActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvSignSign = Utils.findRequiredViewAsType(source, R.id.tv_sign_sign, "field 'tvSignSign'", TextView.class);
    target.tvSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'tvSignDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_calendar, "field 'tvSignCalendar' and method 'onViewCalendarClicked'");
    target.tvSignCalendar = Utils.castView(view, R.id.tv_sign_calendar, "field 'tvSignCalendar'", TextView.class);
    // The calendar view is kept so unbind can remove its listener.
    view2131297955 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCalendarClicked();
      }
    });
    target.rvSignDayNumList = Utils.findRequiredViewAsType(source, R.id.rv_sign_day_num_list, "field 'rvSignDayNumList'", RecyclerView.class);
    target.rvSignSnowList = Utils.findRequiredViewAsType(source, R.id.rv_sign_snow_list, "field 'rvSignSnowList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignSign = null;
    target.tvSignDays = null;
    target.tvSignCalendar = null;
    target.rvSignDayNumList = null;
    target.rvSignSnowList = null;

    // Only the calendar view's listener is removed here; the sign button's listener is set in code
    // by the activity, not by this binding.
    view2131297955.setOnClickListener(null);
    view2131297955 = null;
  }
}
