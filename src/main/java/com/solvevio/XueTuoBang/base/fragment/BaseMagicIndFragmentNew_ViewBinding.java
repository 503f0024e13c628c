/*
 * Wires the two views of BaseMagicIndFragmentNew's layout into its commonIndicator and
 * commonIndicatorViewPager fields, and fails with an error naming the field if either id is
 * missing or has the wrong type. unbind() nulls both fields and the target, and a second call
 * throws IllegalStateException.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BaseMagicIndFragmentNew_ViewBinding<T extends BaseMagicIndFragmentNew> implements Unbinder {
  protected T target;

  @UiThread
  public BaseMagicIndFragmentNew_ViewBinding(final T target, View source) {
    this.target = target;

    target.commonIndicator = Utils.findRequiredViewAsType(source, R.id.common_indicator, "field 'commonIndicator'", MagicIndicator.class);
    target.commonIndicatorViewPager = Utils.findRequiredViewAsType(source, R.id.common_indicator_view_pager, "field 'commonIndicatorViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonIndicator = null;
    target.commonIndicatorViewPager = null;

    this.target = null;
  }
}
