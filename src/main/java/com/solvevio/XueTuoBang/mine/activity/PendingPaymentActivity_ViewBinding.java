/*
 * Sets PendingPaymentActivity's back image and title fields from the inflated layout and fails if
 * a view is missing or has the wrong type. unbind clears both fields. The activity sets the back
 * click listener itself, so this class has no listener to remove.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class PendingPaymentActivity_ViewBinding<T extends PendingPaymentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PendingPaymentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target was released by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackImg = null;
    target.titleNameTv = null;

    this.target = null;
  }
}
