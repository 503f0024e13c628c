/*
 * Wires three DailyPunchCardActivity click handlers. The constructor finds each required view,
 * keeps it in a field and installs a DebouncingOnClickListener that calls the matching target
 * method. unbind() removes each listener and drops the stored views and the target.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class DailyPunchCardActivity_ViewBinding<T extends DailyPunchCardActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach the listener from the same view it was set on.
   */
  private View view2131297872;

  private View view2131297061;

  private View view2131296987;

  @UiThread
  public DailyPunchCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_past_record, "method 'onRecordViewClicked'");
    view2131297872 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_input, "method 'onReleaseViewClicked'");
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_daily_back, "method 'onBackViewClicked'");
    view2131296987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran and the stored views are null too, so this check
    // comes before any listener is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131297872.setOnClickListener(null);
    view2131297872 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131296987.setOnClickListener(null);
    view2131296987 = null;

    this.target = null;
  }
}
