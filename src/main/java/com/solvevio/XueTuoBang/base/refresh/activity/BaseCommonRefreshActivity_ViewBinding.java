/*
 * Binder for the refresh screen: the constructor assigns the activity's SwipeRefreshLayout and
 * RecyclerView fields from the source view, and unbind() nulls both and forgets the target.
 */
package com.solvevio.XueTuoBang.base.refresh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

/**
 * Binds the refresh layout and its list. A missing id, or a view of the wrong type, throws during
 * construction.
 */
public class BaseCommonRefreshActivity_ViewBinding<T extends BaseCommonRefreshActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseCommonRefreshActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Writing the field directly works because mBaseRefresh is package-private and this class
    // shares its package.
    target.mBaseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh_layout, "field 'mBaseRefresh'", SwipeRefreshLayout.class);
    target.mBaseRecycler = Utils.findRequiredViewAsType(source, R.id.base_recycler, "field 'mBaseRecycler'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind() after the target has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBaseRefresh = null;
    target.mBaseRecycler = null;

    this.target = null;
  }
}
