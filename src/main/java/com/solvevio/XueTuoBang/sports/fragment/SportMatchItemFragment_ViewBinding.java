/*
 * Wires the iv_sport_match view of a SportMatchItemFragment to onViewClicked through a debounced
 * click listener. The view is kept in a field so unbind can later detach the listener. unbind then
 * clears the view and the target, and the null target marks the binding as released.
 */
package com.solvevio.XueTuoBang.sports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class SportMatchItemFragment_ViewBinding<T extends SportMatchItemFragment> implements Unbinder {
  protected T target;

  private View view2131297048;

  @UiThread
  public SportMatchItemFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_sport_match, "method 'onViewClicked'");
    view2131297048 = view;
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
    // Checking target first makes a repeated unbind throw a clear IllegalStateException rather
    // than fail on the already-nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    view2131297048.setOnClickListener(null);
    view2131297048 = null;

    this.target = null;
  }
}
