/*
 * Wires only the setting_auth_layout view, with a debouncing click listener that calls
 * onViewAuthClicked. The view is kept so that unbind() can remove the listener; unbind() then
 * clears the target, and a second call throws IllegalStateException.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * The only bound view, kept so unbind can detach its listener.
   */
  private View view2131297593;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.setting_auth_layout, "method 'onViewAuthClicked'");
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAuthClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131297593.setOnClickListener(null);
    view2131297593 = null;

    this.target = null;
  }
}
