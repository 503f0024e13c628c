/*
 * Connects the row views of a completed-order list item to the fields of a
 * CompletedAdapter.ViewHolder. The constructor looks up each view by its resource id inside the
 * inflated row and stores it on the holder. unbind() then nulls the same eleven fields and drops
 * the holder reference. Calls must come in that order: construct once, unbind once.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class CompletedAdapter$ViewHolder_ViewBinding<T extends CompletedAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared. It is null after unbind(), which is how a
   * second unbind() is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread. The source is the row root that the adapter inflated from
   * item_order_completed.
   */
  @UiThread
  public CompletedAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception if the id is missing from the row or
    // the view is not of the given class. The quoted field name only feeds that error message.
    target.mOrderCompletedStatusTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_status_tv, "field 'mOrderCompletedStatusTv'", TextView.class);
    target.mOrderCompletedImg = Utils.findRequiredViewAsType(source, R.id.item_order_completed_img, "field 'mOrderCompletedImg'", ImageView.class);
    target.mOrderCompletedTitleTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_title_tv, "field 'mOrderCompletedTitleTv'", TextView.class);
    target.mOrderCompletedPriceTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_price_tv, "field 'mOrderCompletedPriceTv'", TextView.class);
    target.mOrderCompletedDecTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_dec_tv, "field 'mOrderCompletedDecTv'", TextView.class);
    target.mOrderCompletedColorTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_color_tv, "field 'mOrderCompletedColorTv'", TextView.class);
    target.mOrderCompletedSizeTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_size_tv, "field 'mOrderCompletedSizeTv'", TextView.class);
    target.mOrderCompletedCountTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_count_tv, "field 'mOrderCompletedCountTv'", TextView.class);
    target.mOrderCompletedAllPriceTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_all_price_tv, "field 'mOrderCompletedAllPriceTv'", TextView.class);
    target.mOrderCompletedLogisticsTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_logistics_tv, "field 'mOrderCompletedLogisticsTv'", TextView.class);
    target.mOrderCompletedReturnGoodsTv = Utils.findRequiredViewAsType(source, R.id.item_order_completed_return_goods_tv, "field 'mOrderCompletedReturnGoodsTv'", TextView.class);
  }

  /**
   * Subclasses that override this must call through, so the fields declared here are still
   * released.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() ends here with an exception rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderCompletedStatusTv = null;
    target.mOrderCompletedImg = null;
    target.mOrderCompletedTitleTv = null;
    target.mOrderCompletedPriceTv = null;
    target.mOrderCompletedDecTv = null;
    target.mOrderCompletedColorTv = null;
    target.mOrderCompletedSizeTv = null;
    target.mOrderCompletedCountTv = null;
    target.mOrderCompletedAllPriceTv = null;
    target.mOrderCompletedLogisticsTv = null;
    target.mOrderCompletedReturnGoodsTv = null;

    // Cleared last, so a later unbind() hits the null check above.
    this.target = null;
  }
}
