/*
 * Links MineTicketActivity's three view fields to views in the inflated layout and clears them
 * again. The constructor looks up each view by ID and fails if a view is missing or has the wrong
 * type. unbind nulls the fields and releases the target, so a second call throws
 * IllegalStateException.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineTicketActivity_ViewBinding<T extends MineTicketActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MineTicketActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mIndicatorTicket = Utils.findRequiredViewAsType(source, R.id.indicator_ticket, "field 'mIndicatorTicket'", MagicIndicator.class);
    target.mIndicatorViewPager = Utils.findRequiredViewAsType(source, R.id.indicator_view_pager, "field 'mIndicatorViewPager'", ViewPager.class);
    target.mListBackImg = Utils.findRequiredViewAsType(source, R.id.mine_ticket_list_back_img, "field 'mListBackImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so this rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIndicatorTicket = null;
    target.mIndicatorViewPager = null;
    target.mListBackImg = null;

    this.target = null;
  }
}
