/*
 * Fills MineOrderListFragment's fifteen @BindView fields from an inflated view and clears them
 * again on unbind. The constructor looks up each id in source and casts it to the field's type.
 * unbind nulls the same fields and drops the target, so the constructor and unbind are each called
 * once, in that order.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class MineOrderListFragment_ViewBinding<T extends MineOrderListFragment> implements Unbinder {
    /**
     * Null after unbind; this is how a second unbind is detected.
     */
    protected T target;

    @UiThread
    public MineOrderListFragment_ViewBinding(T target, View source) {
        // Kept so that unbind can reach the same fields later.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view has another type. The quoted string names the field in that message.
        target.mOrderPendingPaymentTv = Utils.findRequiredViewAsType(source, R.id.order_pending_payment_tv, "field 'mOrderPendingPaymentTv'", TextView.class);
        target.mOrderPendingPaymentLineTv = Utils.findRequiredViewAsType(source, R.id.order_pending_payment_line_tv, "field 'mOrderPendingPaymentLineTv'", TextView.class);
        target.mOrderPendingPaymentLayout = Utils.findRequiredViewAsType(source, R.id.order_pending_payment_layout, "field 'mOrderPendingPaymentLayout'", LinearLayout.class);
        target.mOrderWaitSendGoodsTv = Utils.findRequiredViewAsType(source, R.id.order_wait_send_goods_tv, "field 'mOrderWaitSendGoodsTv'", TextView.class);
        target.mOrderWaitSendGoodsLineTv = Utils.findRequiredViewAsType(source, R.id.order_wait_send_goods_line_tv, "field 'mOrderWaitSendGoodsLineTv'", TextView.class);
        target.mOrderWaitSendGoodsLayout = Utils.findRequiredViewAsType(source, R.id.order_wait_send_goods_layout, "field 'mOrderWaitSendGoodsLayout'", LinearLayout.class);
        target.mOrderWaitReceiveTv = Utils.findRequiredViewAsType(source, R.id.order_wait_receive_tv, "field 'mOrderWaitReceiveTv'", TextView.class);
        target.mOrderWaitReceiveLineTv = Utils.findRequiredViewAsType(source, R.id.order_wait_receive_line_tv, "field 'mOrderWaitReceiveLineTv'", TextView.class);
        target.mOrderWaitReceiveLayout = Utils.findRequiredViewAsType(source, R.id.order_wait_receive_layout, "field 'mOrderWaitReceiveLayout'", LinearLayout.class);
        target.mOrderCompletedTv = Utils.findRequiredViewAsType(source, R.id.order_completed_tv, "field 'mOrderCompletedTv'", TextView.class);
        target.mOrderCompletedLineTv = Utils.findRequiredViewAsType(source, R.id.order_completed_line_tv, "field 'mOrderCompletedLineTv'", TextView.class);
        target.mOrderCompletedLayout = Utils.findRequiredViewAsType(source, R.id.order_completed_layout, "field 'mOrderCompletedLayout'", LinearLayout.class);
        target.mOrderClosedTv = Utils.findRequiredViewAsType(source, R.id.order_closed_tv, "field 'mOrderClosedTv'", TextView.class);
        target.mOrderClosedLineTv = Utils.findRequiredViewAsType(source, R.id.order_closed_line_tv, "field 'mOrderClosedLineTv'", TextView.class);
        target.mOrderClosedLayout = Utils.findRequiredViewAsType(source, R.id.order_closed_layout, "field 'mOrderClosedLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the references stops the fragment from holding views after its view is
        // destroyed.
        target.mOrderPendingPaymentTv = null;
        target.mOrderPendingPaymentLineTv = null;
        target.mOrderPendingPaymentLayout = null;
        target.mOrderWaitSendGoodsTv = null;
        target.mOrderWaitSendGoodsLineTv = null;
        target.mOrderWaitSendGoodsLayout = null;
        target.mOrderWaitReceiveTv = null;
        target.mOrderWaitReceiveLineTv = null;
        target.mOrderWaitReceiveLayout = null;
        target.mOrderCompletedTv = null;
        target.mOrderCompletedLineTv = null;
        target.mOrderCompletedLayout = null;
        target.mOrderClosedTv = null;
        target.mOrderClosedLineTv = null;
        target.mOrderClosedLayout = null;

        // Releasing the target also marks this binding as used up.
        this.target = null;
    }
}
