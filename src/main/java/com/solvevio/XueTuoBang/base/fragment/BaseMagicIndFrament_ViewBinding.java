/*
 * Binds BaseMagicIndFrament's indicator and pager fields from the layout by id and routes taps on
 * R.id.iv_community_release to target.onViewClicked(). The release view backs no field, so only
 * this binding holds it, and unbind() detaches its listener. A missing view or a wrong type fails
 * with an error naming the field or method. unbind() runs once; a second call throws
 * IllegalStateException.
 */
package com.solvevio.XueTuoBang.base.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BaseMagicIndFrament_ViewBinding<T extends BaseMagicIndFrament> implements Unbinder {
  protected T target;

  private View communityReleaseView;

  @UiThread
  public BaseMagicIndFrament_ViewBinding(final T target, View source) {
    this.target = target;

    target.commonIndicator = Utils.findRequiredViewAsType(source, R.id.common_indicator, "field 'commonIndicator'", MagicIndicator.class);
    target.commonIndicatorViewPager = Utils.findRequiredViewAsType(source, R.id.common_indicator_view_pager, "field 'commonIndicatorViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_community_release, "method 'onViewClicked'");
    communityReleaseView = view;
    // The debouncing listener ignores extra taps that arrive before it re-enables itself on the
    // main thread.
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

    communityReleaseView.setOnClickListener(null);
    communityReleaseView = null;

    this.target = null;
  }
}
