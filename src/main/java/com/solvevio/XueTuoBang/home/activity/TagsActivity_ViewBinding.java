/*
 * Binds TagsActivity's five view fields to views found by id in the given source view, and sets
 * them back to null on unbind. Utils.findRequiredViewAsType fails with an exception naming the
 * field when a required view is missing or has the wrong type, so the layout must contain all five
 * ids.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TagsActivity_ViewBinding<T extends TagsActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public TagsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mIndicatorTicket = Utils.findRequiredViewAsType(source, R.id.indicator_ticket, "field 'mIndicatorTicket'", MagicIndicator.class);
    target.mIndicatorViewPager = Utils.findRequiredViewAsType(source, R.id.indicator_view_pager, "field 'mIndicatorViewPager'", ViewPager.class);
    target.mTagsListBackImg = Utils.findRequiredViewAsType(source, R.id.tags_list_back_img, "field 'mTagsListBackImg'", ImageView.class);
    target.mTagsListTitleTv = Utils.findRequiredViewAsType(source, R.id.tags_list_title_tv, "field 'mTagsListTitleTv'", TextView.class);
    target.mTagsFbListLayout = Utils.findRequiredViewAsType(source, R.id.tags_fb_list_layout, "field 'mTagsFbListLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mIndicatorTicket = null;
    target.mIndicatorViewPager = null;
    target.mTagsListBackImg = null;
    target.mTagsListTitleTv = null;
    target.mTagsFbListLayout = null;

    // Drops the activity reference so the binding no longer keeps it reachable.
    this.target = null;
  }
}
