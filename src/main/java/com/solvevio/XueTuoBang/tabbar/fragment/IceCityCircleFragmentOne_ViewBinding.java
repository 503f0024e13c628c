/*
 * Connects IceCityCircleFragmentOne's two annotated view fields to views found by id, and clears
 * them on unbind. A second unbind throws because the target reference is nulled.
 */
package com.solvevio.XueTuoBang.tabbar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class IceCityCircleFragmentOne_ViewBinding<T extends IceCityCircleFragmentOne> implements Unbinder {
  protected T target;

  @UiThread
  public IceCityCircleFragmentOne_ViewBinding(T target, View source) {
    this.target = target;

    target.ivTitleTv = Utils.findRequiredViewAsType(source, R.id.iv_title_tv, "field 'ivTitleTv'", TextView.class);
    // The field ivCommunityReleaseLayout is found through the news_tag_write_layout id, not an id
    // matching its name.
    target.ivCommunityReleaseLayout = Utils.findRequiredViewAsType(source, R.id.news_tag_write_layout, "field 'ivCommunityReleaseLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleTv = null;
    target.ivCommunityReleaseLayout = null;

    this.target = null;
  }
}
