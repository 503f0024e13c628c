/*
 * Binds the @BindView fields of SnowTicketOrderPaySuccess to views found under a given root view
 * and clears them again on unbind. The constructor resolves each id with
 * Utils.findRequiredViewAsType, which fails with the given field description if a view is missing
 * or has the wrong type. unbind nulls every bound field and then its own target reference, so a
 * second call throws IllegalStateException.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class SnowTicketOrderPaySuccess_ViewBinding<T extends SnowTicketOrderPaySuccess> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already
   * released.
   */
  protected T target;

  @UiThread
  public SnowTicketOrderPaySuccess_ViewBinding(T target, View source) {
    this.target = target;

    // Each view is looked up under source, not in the activity, so source must be the inflated
    // root that holds these ids.
    target.mPaSuccessOrderNoTv = Utils.findRequiredViewAsType(source, R.id.order_pay_success_order_no_tv, "field 'mPaSuccessOrderNoTv'", TextView.class);
    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    target.mPaySuccessTypeTv = Utils.findRequiredViewAsType(source, R.id.order_pay_success_type_tv, "field 'mPaySuccessTypeTv'", TextView.class);
    target.mPaySuccessCountTv = Utils.findRequiredViewAsType(source, R.id.order_pay_success_count_tv, "field 'mPaySuccessCountTv'", TextView.class);
    target.mPaySuccessPriceTv = Utils.findRequiredViewAsType(source, R.id.order_pay_success_price_tv, "field 'mPaySuccessPriceTv'", TextView.class);
    target.mPaySuccessOrderDetailBtn = Utils.findRequiredViewAsType(source, R.id.order_pay_success_order_detail_btn, "field 'mPaySuccessOrderDetailBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when the target reference has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPaSuccessOrderNoTv = null;
    target.mTitleBackImg = null;
    target.mPaySuccessTypeTv = null;
    target.mPaySuccessCountTv = null;
    target.mPaySuccessPriceTv = null;
    target.mPaySuccessOrderDetailBtn = null;

    // Cleared after the fields, so the guard above trips on any repeat call.
    this.target = null;
  }
}
