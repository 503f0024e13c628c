/*
 * Finds the four views that ApplyListActivity binds with @BindView under a given root and assigns
 * them to its fields; unbind clears them and the target. No click listeners are wired here; the
 * back image gets its listener in the activity itself.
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

public class ApplyListActivity_ViewBinding<T extends ApplyListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ApplyListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.rvApplyList = Utils.findRequiredViewAsType(source, R.id.rv_apply_list, "field 'rvApplyList'", RecyclerView.class);
    target.appBackImg = Utils.findRequiredViewAsType(source, R.id.app_back_img, "field 'appBackImg'", ImageView.class);
    target.appTitleName = Utils.findRequiredViewAsType(source, R.id.app_title_name, "field 'appTitleName'", TextView.class);
    target.appRightIcon = Utils.findRequiredViewAsType(source, R.id.app_right_icon, "field 'appRightIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvApplyList = null;
    target.appBackImg = null;
    target.appTitleName = null;
    target.appRightIcon = null;

    this.target = null;
  }
}
