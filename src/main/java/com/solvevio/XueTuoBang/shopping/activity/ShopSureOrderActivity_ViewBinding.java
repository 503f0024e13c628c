/*
 * Binds fifteen views of the order-confirmation layout into the activity's fields and wires a
 * debounced click on the address layout to the activity's onViewClicked. The constructor does all
 * lookups, and any missing or mistyped view throws there. unbind nulls every field, detaches the
 * click listener and drops the target, so it can run only once.
 */
package com.solvevio.XueTuoBang.shopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.utils.NoScrollListView;

public class ShopSureOrderActivity_ViewBinding<T extends ShopSureOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener it sets.
     */
    private View addressAllLayoutView;

    @UiThread
    public ShopSureOrderActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
        target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
        target.mSureOrderAddressNameTv = Utils.findRequiredViewAsType(source, R.id.sure_order_address_name_tv, "field 'mSureOrderAddressNameTv'", TextView.class);
        target.mSureOrderAddressPhoneTv = Utils.findRequiredViewAsType(source, R.id.sure_order_address_phone_tv, "field 'mSureOrderAddressPhoneTv'", TextView.class);
        target.mSureOrderAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.sure_order_address_detail_tv, "field 'mSureOrderAddressDetailTv'", TextView.class);
        target.mSureOrderAllCountTv = Utils.findRequiredViewAsType(source, R.id.sure_order_all_count_tv, "field 'mSureOrderAllCountTv'", TextView.class);
        // The list must be a NoScrollListView in the layout, or this cast check throws.
        target.mSureOrderLv = Utils.findRequiredViewAsType(source, R.id.sure_order_lv, "field 'mSureOrderLv'", NoScrollListView.class);
        target.mSureOrderAllCountOneTv = Utils.findRequiredViewAsType(source, R.id.sure_order_all_count_one_tv, "field 'mSureOrderAllCountOneTv'", TextView.class);
        target.mSureOrderAllPriceTv = Utils.findRequiredViewAsType(source, R.id.sure_order_all_price_tv, "field 'mSureOrderAllPriceTv'", TextView.class);
        target.mSureOrderPayWxTv = Utils.findRequiredViewAsType(source, R.id.sure_order_pay_wx_tv, "field 'mSureOrderPayWxTv'", TextView.class);
        target.mSureOrderPayZfbTv = Utils.findRequiredViewAsType(source, R.id.sure_order_pay_zfb_tv, "field 'mSureOrderPayZfbTv'", TextView.class);
        target.mSureOrderAllPriceOneTv = Utils.findRequiredViewAsType(source, R.id.sure_order_all_price_one_tv, "field 'mSureOrderAllPriceOneTv'", TextView.class);
        target.mSureOrderPayBtn = Utils.findRequiredViewAsType(source, R.id.sure_order_pay_btn, "field 'mSureOrderPayBtn'", Button.class);
        target.mOrderAddressAllLayout = Utils.findRequiredViewAsType(source, R.id.sure_order_address_all_layout, "field 'mOrderAddressAllLayout'", LinearLayout.class);
        target.mSureOrderAddressNullTv = Utils.findRequiredViewAsType(source, R.id.sure_order_address_null_tv, "field 'mSureOrderAddressNullTv'", TextView.class);
        View view;
        // The address layout has no field; it is looked up only to attach the click. The quoted
        // text names the handler in the error if the view is missing.
        view = Utils.findRequiredView(source, R.id.address_all_layout, "method 'onViewClicked'");
        addressAllLayoutView = view;
        // The debouncing listener filters rapid repeat taps, so a double tap opens the address
        // list once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBackImg = null;
        target.titleNameTv = null;
        target.mSureOrderAddressNameTv = null;
        target.mSureOrderAddressPhoneTv = null;
        target.mSureOrderAddressDetailTv = null;
        target.mSureOrderAllCountTv = null;
        target.mSureOrderLv = null;
        target.mSureOrderAllCountOneTv = null;
        target.mSureOrderAllPriceTv = null;
        target.mSureOrderPayWxTv = null;
        target.mSureOrderPayZfbTv = null;
        target.mSureOrderAllPriceOneTv = null;
        target.mSureOrderPayBtn = null;
        target.mOrderAddressAllLayout = null;
        target.mSureOrderAddressNullTv = null;

        // Removing the listener releases the closure that holds the activity through target.
        addressAllLayoutView.setOnClickListener(null);
        addressAllLayoutView = null;

        // Dropping the target last marks the binding as cleared for the check above.
        this.target = null;
    }
}
