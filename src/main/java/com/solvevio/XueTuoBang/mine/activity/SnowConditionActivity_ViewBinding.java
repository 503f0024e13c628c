/*
 * Finds the four menu entries of SnowConditionActivity in the given root view and sends each one's
 * clicks to the shared onViewClicked. It passes the tapped view, so the activity can switch on its
 * id. Each view is kept in its own field so unbind can remove all four listeners; the activity
 * gets no view fields.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class SnowConditionActivity_ViewBinding<T extends SnowConditionActivity> implements Unbinder {
  protected T target;

  private View view2131297653;

  private View view2131297654;

  private View view2131297655;

  private View view2131297652;

  @UiThread
  public SnowConditionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local variable is reused for every lookup; the fields hold the references after the
    // constructor returns.
    View view;
    view = Utils.findRequiredView(source, R.id.snow_condition_introduce, "method 'onViewClicked'");
    view2131297653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked can tell which entry was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.snow_condition_notice, "method 'onViewClicked'");
    view2131297654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.snow_condition_video, "method 'onViewClicked'");
    view2131297655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.snow_condition_img, "method 'onViewClicked'");
    view2131297652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four listeners are removed and the references dropped, so the views no longer call into
    // the activity.
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
    view2131297654.setOnClickListener(null);
    view2131297654 = null;
    view2131297655.setOnClickListener(null);
    view2131297655 = null;
    view2131297652.setOnClickListener(null);
    view2131297652 = null;
  }
}
