/*
 * Connects BaseMagicIndActivity's indicator and pager fields to views found under a given root
 * view, and releases them again. The constructor looks up both ids and throws if a view is missing
 * or has the wrong type. unbind nulls both fields and drops the target, so it works once and
 * throws on a second call.
 */
package com.solvevio.XueTuoBang.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BaseMagicIndActivity_ViewBinding<T extends BaseMagicIndActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseMagicIndActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.commonIndicator = Utils.findRequiredViewAsType(source, R.id.common_indicator, "field 'commonIndicator'", MagicIndicator.class);
    target.commonIndicatorViewPager = Utils.findRequiredViewAsType(source, R.id.common_indicator_view_pager, "field 'commonIndicatorViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.commonIndicator = null;
    target.commonIndicatorViewPager = null;

    this.target = null;
  }
}
