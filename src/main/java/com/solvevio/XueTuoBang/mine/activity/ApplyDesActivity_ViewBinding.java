/*
 * Connects ApplyDesActivity's four @BindView fields to their views: the constructor finds each id
 * in source, casts it to the field's type and assigns it, and fails when a view is missing or of
 * the wrong type. unbind sets those fields back to null and drops the target.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class ApplyDesActivity_ViewBinding<T extends ApplyDesActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ApplyDesActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.appBackImg = Utils.findRequiredViewAsType(source, R.id.app_back_img, "field 'appBackImg'", ImageView.class);
    target.appTitleName = Utils.findRequiredViewAsType(source, R.id.app_title_name, "field 'appTitleName'", TextView.class);
    target.appRightIcon = Utils.findRequiredViewAsType(source, R.id.app_right_icon, "field 'appRightIcon'", TextView.class);
    target.rvApplyDesList = Utils.findRequiredViewAsType(source, R.id.rv_apply_des_list, "field 'rvApplyDesList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second call throws and does not silently do
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appBackImg = null;
    target.appTitleName = null;
    target.appRightIcon = null;
    target.rvApplyDesList = null;

    this.target = null;
  }
}
