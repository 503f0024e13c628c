/*
 * Attaches HomeSnowHDActivity's back icon, title text and WebView fields to views resolved by id
 * from the supplied layout, and throws if any is absent or of another class. unbind nulls those
 * three fields and the target, so it may run only once; a repeat call throws
 * IllegalStateException.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class HomeSnowHDActivity_ViewBinding<T extends HomeSnowHDActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeSnowHDActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mSnowHdWeb = Utils.findRequiredViewAsType(source, R.id.snow_hd_web, "field 'mSnowHdWeb'", WebView.class);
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
