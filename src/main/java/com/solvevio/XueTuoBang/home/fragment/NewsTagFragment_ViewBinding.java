/*
 * Butter Knife binder that stores the fragment's XRecyclerView in its field when constructed,
 * throwing if the id is missing from source.
 */
package com.solvevio.XueTuoBang.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solvevio.XueTuoBang.R;

public class NewsTagFragment_ViewBinding<T extends NewsTagFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewsTagFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mXrecyclerHomeOne = Utils.findRequiredViewAsType(source, R.id.xrecycler_home_one, "field 'mXrecyclerHomeOne'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws; after one call the fragment's field is null and the binder holds no
    // reference to it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mXrecyclerHomeOne = null;

    this.target = null;
  }
}
