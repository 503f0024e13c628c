/*
 * Binder for the title bar: the constructor assigns the two title views to the activity. It gives
 * the back and publish views click listeners that both call onViewClicked with the clicked view.
 * unbind() nulls the fields, removes both listeners and drops the target.
 */
package com.solvevio.XueTuoBang.community.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

/**
 * Binds the title bar and routes the back and publish clicks to onViewClicked(View).
 */
public class SnowFriendCircleActivity_ViewBinding<T extends SnowFriendCircleActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the listener it attached.
   */
  private View viewTitleBackImg;

  private View viewTvPushImg;

  @UiThread
  public SnowFriendCircleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llBaseTitle = Utils.findRequiredViewAsType(source, R.id.ll_base_title, "field 'llBaseTitle'", LinearLayout.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onViewClicked'");
    viewTitleBackImg = view;
    // Debouncing listener: after one click it ignores others until the main thread has moved on,
    // then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share this handler, which receives the clicked view to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push_img, "method 'onViewClicked'");
    viewTvPushImg = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBaseTitle = null;
    target.titleNameTv = null;

    // Detaching the listeners releases the anonymous classes that still reference target.
    viewTitleBackImg.setOnClickListener(null);
    viewTitleBackImg = null;
    viewTvPushImg.setOnClickListener(null);
    viewTvPushImg = null;

    this.target = null;
  }
}
