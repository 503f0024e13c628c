/*
 * Binds the five row views of a WaitSendGoodsAdapter.ViewHolder by id from an inflated row and
 * later clears them. The constructor looks up each view and stores it in the matching holder
 * field. unbind nulls those fields and drops the held target, so each binding can be unbound only
 * once.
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

public class WaitSendGoodsAdapter$ViewHolder_ViewBinding<T extends WaitSendGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WaitSendGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mWaitGoodsTv = Utils.findRequiredViewAsType(source, R.id.item_wait_goods_tv, "field 'mWaitGoodsTv'", TextView.class);
    target.mWaitGoodsLv = Utils.findRequiredViewAsType(source, R.id.item_wait_goods_lv, "field 'mWaitGoodsLv'", NoScrollListView.class);
    target.mWaitGoodsAllCountTv = Utils.findRequiredViewAsType(source, R.id.item_wait_goods_all_count_tv, "field 'mWaitGoodsAllCountTv'", TextView.class);
    target.mWaitGoodsAllPriceTv = Utils.findRequiredViewAsType(source, R.id.item_wait_goods_all_price_tv, "field 'mWaitGoodsAllPriceTv'", TextView.class);
    target.mWaitGoodsRefundTv = Utils.findRequiredViewAsType(source, R.id.item_wait_goods_refund_tv, "field 'mWaitGoodsRefundTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already nulled by the last step below and fails fast here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWaitGoodsTv = null;
    target.mWaitGoodsLv = null;
    target.mWaitGoodsAllCountTv = null;
    target.mWaitGoodsAllPriceTv = null;
    target.mWaitGoodsRefundTv = null;

    this.target = null;
  }
}
