/*
 * Looks up the back image and title text of a MineOfficeNewsActivity in the inflated view and
 * writes them to its fields; unbind sets both back to null.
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

public class MineOfficeNewsActivity_ViewBinding<T extends MineOfficeNewsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MineOfficeNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not an ImageView, so layout and field type
    // must agree.
    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBackImg = null;
    target.mTitleNameTv = null;

    this.target = null;
  }
}
