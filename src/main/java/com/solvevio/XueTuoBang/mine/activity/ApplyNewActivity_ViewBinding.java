/*
 * Binds three ApplyNewActivity view fields from a source view and clears them again. The
 * constructor looks up each id, checks the view's type and stores it on the target. unbind() nulls
 * those fields and the target, so a second unbind() throws IllegalStateException.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class ApplyNewActivity_ViewBinding<T extends ApplyNewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ApplyNewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the source
    // or the view is not a LinearLayout, so the layout and the field type must agree.
    target.llApplyNewGroup = Utils.findRequiredViewAsType(source, R.id.ll_apply_new, "field 'llApplyNewGroup'", LinearLayout.class);
    target.tvApplyAdd = Utils.findRequiredViewAsType(source, R.id.tv_apply_add, "field 'tvApplyAdd'", TextView.class);
    target.tvApplySum = Utils.findRequiredViewAsType(source, R.id.tv_apply_sum, "field 'tvApplySum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llApplyNewGroup = null;
    target.tvApplyAdd = null;
    target.tvApplySum = null;

    this.target = null;
  }
}
