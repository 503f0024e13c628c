/*
 * Binder for the picture grid: the constructor finds the RecyclerView in the source view and
 * stores it in the activity's mPictureRecycler, and unbind() sets that field and its own target
 * back to null.
 */
package com.solvevio.XueTuoBang.base.picture.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

/**
 * Binds the grid of picked pictures. A missing id, or a view of the wrong type, throws during
 * construction.
 */
public class BaseCommonPictureSelectorReleaseActivity_ViewBinding<T extends BaseCommonPictureSelectorReleaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseCommonPictureSelectorReleaseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mPictureRecycler = Utils.findRequiredViewAsType(source, R.id.base_picture_recycler, "field 'mPictureRecycler'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPictureRecycler = null;

    this.target = null;
  }
}
