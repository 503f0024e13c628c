/*
 * Binds HomeBannerActivity's back icon, title text and X5WebView to views found by id in the given
 * layout, and clears them again in unbind. A missing id or a view of another class makes the
 * constructor throw. A second unbind call throws IllegalStateException, because the first call
 * drops the target reference.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.widget.X5WebView;

public class HomeBannerActivity_ViewBinding<T extends HomeBannerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeBannerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mSnowHdWeb = Utils.findRequiredViewAsType(source, R.id.snow_hd_web, "field 'mSnowHdWeb'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBackImg = null;
    target.mTitleNameTv = null;
    target.mSnowHdWeb = null;

    this.target = null;
  }
}
