/*
 * Binds SnowFieldActivity's title back image and title text by id. unbind nulls both fields and
 * the target, so a second unbind throws.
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

public class SnowFieldActivity_ViewBinding<T extends SnowFieldActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SnowFieldActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws with the quoted field name if the layout lacks the id or holds a different view type
    // there.
    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackImg = null;
    target.titleNameTv = null;

    this.target = null;
  }
}
