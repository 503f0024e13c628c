/*
 * Connects a ClosedOrderAdapter.ViewHolder to its row views. The constructor looks up four views
 * in the row by id and stores them in the holder's fields, and unbind clears those fields again.
 * unbind works once per binding; a second call finds the target already cleared and throws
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

public class ClosedOrderAdapter$ViewHolder_ViewBinding<T extends ClosedOrderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClosedOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks that the view exists and has the given type; the quoted field name is
    // only used in the error raised when it does not.
    target.mItemOrderClosedTv = Utils.findRequiredViewAsType(source, R.id.item_order_closed_tv, "field 'mItemOrderClosedTv'", TextView.class);
    target.mItemOrderClosedLv = Utils.findRequiredViewAsType(source, R.id.item_order_closed_lv, "field 'mItemOrderClosedLv'", NoScrollListView.class);
    target.mItemOrderClosedCountTv = Utils.findRequiredViewAsType(source, R.id.item_order_closed_count_tv, "field 'mItemOrderClosedCountTv'", TextView.class);
    target.mItemOrderClosedAllPriceTv = Utils.findRequiredViewAsType(source, R.id.item_order_closed_all_price_tv, "field 'mItemOrderClosedAllPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemOrderClosedTv = null;
    target.mItemOrderClosedLv = null;
    target.mItemOrderClosedCountTv = null;
    target.mItemOrderClosedAllPriceTv = null;

    this.target = null;
  }
}
