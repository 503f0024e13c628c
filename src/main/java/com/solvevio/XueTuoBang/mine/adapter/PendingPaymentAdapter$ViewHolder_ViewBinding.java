/*
 * Butter Knife binding for the pending-payment row holder: the constructor looks up six views in
 * the row layout by id and stores them in the holder's fields, and unbind clears those fields and
 * the stored target. The constructor must run before the holder's fields are read, and unbind may
 * be called only once per binding.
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

public class PendingPaymentAdapter$ViewHolder_ViewBinding<T extends PendingPaymentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PendingPaymentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name only feeds that error message.
    target.mCountdownTimerHour = Utils.findRequiredViewAsType(source, R.id.countdown_timer_hour, "field 'mCountdownTimerHour'", TextView.class);
    target.mItemPendingPaymentList = Utils.findRequiredViewAsType(source, R.id.item_pending_payment_list, "field 'mItemPendingPaymentList'", NoScrollListView.class);
    target.mItemAllCountTv = Utils.findRequiredViewAsType(source, R.id.item_pending_payment_all_count_tv, "field 'mItemAllCountTv'", TextView.class);
    target.mItemAllPriceTv = Utils.findRequiredViewAsType(source, R.id.item_pending_payment_all_price_tv, "field 'mItemAllPriceTv'", TextView.class);
    target.mItemCancelOrderTv = Utils.findRequiredViewAsType(source, R.id.item_pending_payment_cancel_order_tv, "field 'mItemCancelOrderTv'", TextView.class);
    target.mItemCancelContinuePayTv = Utils.findRequiredViewAsType(source, R.id.item_pending_payment_continue_pay_tv, "field 'mItemCancelContinuePayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCountdownTimerHour = null;
    target.mItemPendingPaymentList = null;
    target.mItemAllCountTv = null;
    target.mItemAllPriceTv = null;
    target.mItemCancelOrderTv = null;
    target.mItemCancelContinuePayTv = null;

    this.target = null;
  }
}
