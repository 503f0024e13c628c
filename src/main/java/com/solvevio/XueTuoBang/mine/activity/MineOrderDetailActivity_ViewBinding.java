/*
 * Fills sixteen view fields of a MineOrderDetailActivity from one inflated layout and clears the
 * same sixteen in unbind. The constructor stores the target first, then resolves each field by
 * resource id and casts it to the declared type. It throws on the first view that is missing or of
 * the wrong class. unbind checks that it has not already run, nulls each field in the order they
 * were bound, and finally drops the target so a repeated call fails.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.utils.NoScrollListView;

public class MineOrderDetailActivity_ViewBinding<T extends MineOrderDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MineOrderDetailActivity_ViewBinding(T target, View source) {
    // Stored before the lookups so unbind has the same object to clear.
    this.target = target;

    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
    target.mOrderDetailStatusTv = Utils.findRequiredViewAsType(source, R.id.order_detail_status_tv, "field 'mOrderDetailStatusTv'", TextView.class);
    target.mOrderDetailStatusDecTv = Utils.findRequiredViewAsType(source, R.id.order_detail_status_dec_tv, "field 'mOrderDetailStatusDecTv'", TextView.class);
    // Every lookup here is required; no view in this list may be left out of the layout.
    target.countdownTimerHourTv = Utils.findRequiredViewAsType(source, R.id.countdown_timer_hour_tv, "field 'countdownTimerHourTv'", TextView.class);
    target.mOrderDetailYyTimeTv = Utils.findRequiredViewAsType(source, R.id.order_detail_yy_time_tv, "field 'mOrderDetailYyTimeTv'", TextView.class);
    target.mOrderDetailNumberTv = Utils.findRequiredViewAsType(source, R.id.order_detail_number_tv, "field 'mOrderDetailNumberTv'", TextView.class);
    target.mOrderDetailCommitTimeTv = Utils.findRequiredViewAsType(source, R.id.order_detail_commit_time_tv, "field 'mOrderDetailCommitTimeTv'", TextView.class);
    target.mOrderDetailAddressNameTv = Utils.findRequiredViewAsType(source, R.id.order_detail_address_name_tv, "field 'mOrderDetailAddressNameTv'", TextView.class);
    target.mOrderDetailAddressPhoneTv = Utils.findRequiredViewAsType(source, R.id.order_detail_address_phone_tv, "field 'mOrderDetailAddressPhoneTv'", TextView.class);
    target.mOrderDetailAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.order_detail_address_detail_tv, "field 'mOrderDetailAddressDetailTv'", TextView.class);
    // The view must be a NoScrollListView or a subclass of it; a plain ListView with this id would
    // make the constructor throw.
    target.mOrderDetailListLv = Utils.findRequiredViewAsType(source, R.id.order_detail_list_lv, "field 'mOrderDetailListLv'", NoScrollListView.class);
    target.mOrderDetailTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.order_detail_total_price_tv, "field 'mOrderDetailTotalPriceTv'", TextView.class);
    target.mOrderDetailOneTv = Utils.findRequiredViewAsType(source, R.id.order_detail_one_tv, "field 'mOrderDetailOneTv'", TextView.class);
    target.mOrderDetailTwoTv = Utils.findRequiredViewAsType(source, R.id.order_detail_two_tv, "field 'mOrderDetailTwoTv'", TextView.class);
    // Declared as LinearLayout, so changing this id to another container type in the layout breaks
    // binding.
    target.mOrderDetailDfkLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_dfk_layout, "field 'mOrderDetailDfkLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Any field added to the constructor needs a matching null here, or the activity keeps holding
    // that view after unbind.
    target.titleBackImg = null;
    target.titleNameTv = null;
    target.mOrderDetailStatusTv = null;
    target.mOrderDetailStatusDecTv = null;
    target.countdownTimerHourTv = null;
    target.mOrderDetailYyTimeTv = null;
    target.mOrderDetailNumberTv = null;
    target.mOrderDetailCommitTimeTv = null;
    target.mOrderDetailAddressNameTv = null;
    target.mOrderDetailAddressPhoneTv = null;
    target.mOrderDetailAddressDetailTv = null;
    target.mOrderDetailListLv = null;
    target.mOrderDetailTotalPriceTv = null;
    target.mOrderDetailOneTv = null;
    target.mOrderDetailTwoTv = null;
    target.mOrderDetailDfkLayout = null;

    this.target = null;
  }
}
