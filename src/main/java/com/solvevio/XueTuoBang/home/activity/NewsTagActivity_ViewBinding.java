/*
 * Wires the three views of NewsTagActivity into its fields by id and clears them again on unbind.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class NewsTagActivity_ViewBinding<T extends NewsTagActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewsTagActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the layout lacks
    // the id or the view there is of another type.
    target.mNewsTagBackImg = Utils.findRequiredViewAsType(source, R.id.news_tag_back_img, "field 'mNewsTagBackImg'", ImageView.class);
    target.mNewsTagTitleTv = Utils.findRequiredViewAsType(source, R.id.news_tag_title_tv, "field 'mNewsTagTitleTv'", TextView.class);
    target.mNewsTagWriteLayout = Utils.findRequiredViewAsType(source, R.id.news_tag_write_layout, "field 'mNewsTagWriteLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNewsTagBackImg = null;
    target.mNewsTagTitleTv = null;
    target.mNewsTagWriteLayout = null;

    this.target = null;
  }
}
