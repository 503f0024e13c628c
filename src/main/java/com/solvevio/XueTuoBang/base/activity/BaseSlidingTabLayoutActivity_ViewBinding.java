/*
 * Connects the tab strip and pager of a BaseSlidingTabLayoutActivity to its fields. The
 * constructor looks each one up by id in the given root view and casts it to the field's type.
 * unbind clears both fields and drops the target, so a second unbind call finds target null and
 * throws IllegalStateException.
 */
package com.solvevio.XueTuoBang.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.utils.CustomViewPager;

public class BaseSlidingTabLayoutActivity_ViewBinding<T extends BaseSlidingTabLayoutActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseSlidingTabLayoutActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.mBaseTabSliding = Utils.findRequiredViewAsType(source, R.id.base_st_tab, "field 'mBaseTabSliding'", SlidingTabLayout.class);
    target.mBaseStVp = Utils.findRequiredViewAsType(source, R.id.base_st_vp, "field 'mBaseStVp'", CustomViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBaseTabSliding = null;
    target.mBaseStVp = null;

    this.target = null;
  }
}
