/*
 * Binds the fragment's two view fields from its root view and clears them again. The constructor
 * looks up each id and fails if a view is missing or of the wrong type; unbind nulls both fields
 * and the stored target, and throws when called a second time.
 */
package com.solvevio.XueTuoBang.community.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class IceCityCircleListFragment_ViewBinding<T extends IceCityCircleListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IceCityCircleListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.xrecyclerItemCommunity = Utils.findRequiredViewAsType(source, R.id.xrecycler_item_community, "field 'xrecyclerItemCommunity'", XRecyclerView.class);
    target.activityListVideo = Utils.findRequiredViewAsType(source, R.id.activity_list_video, "field 'activityListVideo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrecyclerItemCommunity = null;
    target.activityListVideo = null;

    this.target = null;
  }
}
