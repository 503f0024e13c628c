/*
 * Connects the tab strip and pager of a BaseIndicatorTabLayoutFragment to its fields. The
 * constructor looks up each required view by id in the source view and casts it to the field's
 * type. unbind sets both fields back to null and drops the target, so a second unbind call throws
 * IllegalStateException.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.utils.CustomViewPager;

public class BaseIndicatorTabLayoutFragment_ViewBinding<T extends BaseIndicatorTabLayoutFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseIndicatorTabLayoutFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mBaseIndicatorTab = Utils.findRequiredViewAsType(source, R.id.base_indicator_tab, "field 'mBaseIndicatorTab'", CommonTabLayout.class);
    target.mBaseIndicatorVp = Utils.findRequiredViewAsType(source, R.id.base_indicator_vp, "field 'mBaseIndicatorVp'", CustomViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Once unbind has run, target is null, so any later call ends here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBaseIndicatorTab = null;
    target.mBaseIndicatorVp = null;

    this.target = null;
  }
}
