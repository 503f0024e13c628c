/*
 * Binds the six views of a WaitReceiveAdapter.ViewHolder by id and clears them again on unbind.
 * The constructor fills the holder's fields from the item view. unbind nulls the same fields and
 * drops the holder reference, so a second unbind finds target null and throws
 * IllegalStateException.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.utils.NoScrollListView;

public class WaitReceiveAdapter$ViewHolder_ViewBinding<T extends WaitReceiveAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind, and is null afterwards.
   */
  protected T target;

  @UiThread
  public WaitReceiveAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws when the id is missing or the view is
    // not of the given class, and the quoted field name goes into that error message.
    target.mItemWaitReceiveTv = Utils.findRequiredViewAsType(source, R.id.item_wait_receive_tv, "field 'mItemWaitReceiveTv'", TextView.class);
    target.mItemWaitReceiveLv = Utils.findRequiredViewAsType(source, R.id.item_wait_receive_lv, "field 'mItemWaitReceiveLv'", NoScrollListView.class);
    target.mItemWaitReceiveAllCountTv = Utils.findRequiredViewAsType(source, R.id.item_wait_receive_all_count_tv, "field 'mItemWaitReceiveAllCountTv'", TextView.class);
    target.mItemWaitReceiveAllPriceTv = Utils.findRequiredViewAsType(source, R.id.item_wait_receive_all_price_tv, "field 'mItemWaitReceiveAllPriceTv'", TextView.class);
    target.mItemWaitReceiveLogisticsTv = Utils.findRequiredViewAsType(source, R.id.item_wait_receive_logistics_tv, "field 'mItemWaitReceiveLogisticsTv'", TextView.class);
    target.mItemWaitReceiveSureTv = Utils.findRequiredViewAsType(source, R.id.item_wait_receive_sure_tv, "field 'mItemWaitReceiveSureTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemWaitReceiveTv = null;
    target.mItemWaitReceiveLv = null;
    target.mItemWaitReceiveAllCountTv = null;
    target.mItemWaitReceiveAllPriceTv = null;
    target.mItemWaitReceiveLogisticsTv = null;
    target.mItemWaitReceiveSureTv = null;

    // Clearing target last marks this binding as spent.
    this.target = null;
  }
}
