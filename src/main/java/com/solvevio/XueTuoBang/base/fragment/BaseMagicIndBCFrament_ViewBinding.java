/*
 * Wires the views of a BaseMagicIndBCFrament layout into the target's fields and routes taps on
 * the release icon to target.onViewClicked(). The constructor looks up each view by id and fails
 * with an error naming the field if a view is missing or has the wrong type. unbind() reverses
 * every step and may run only once per binding, since it nulls target and a second call throws
 * IllegalStateException.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BaseMagicIndBCFrament_ViewBinding<T extends BaseMagicIndBCFrament> implements Unbinder {
  protected T target;

  private View communityReleaseView;

  @UiThread
  public BaseMagicIndBCFrament_ViewBinding(final T target, View source) {
    this.target = target;

    target.commonIndicator = Utils.findRequiredViewAsType(source, R.id.common_indicator, "field 'commonIndicator'", MagicIndicator.class);
    target.commonIndicatorViewPager = Utils.findRequiredViewAsType(source, R.id.common_indicator_view_pager, "field 'commonIndicatorViewPager'", ViewPager.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.iv_title_tv, "field 'mTitleTv'", TextView.class);
    View view;
    // This one view backs both a field and a click method, so it is also kept in
    // communityReleaseView, where unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_community_release, "field 'mCommunityRelease' and method 'onViewClicked'");
    target.mCommunityRelease = Utils.castView(view, R.id.iv_community_release, "field 'mCommunityRelease'", ImageView.class);
    communityReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonIndicator = null;
    target.commonIndicatorViewPager = null;
    target.mTitleTv = null;
    target.mCommunityRelease = null;

    // Clearing the listener drops the anonymous listener's reference to target.
    communityReleaseView.setOnClickListener(null);
    communityReleaseView = null;

    this.target = null;
  }
}
