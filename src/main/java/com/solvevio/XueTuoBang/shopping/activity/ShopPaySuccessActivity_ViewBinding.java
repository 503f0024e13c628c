/*
 * Binds the six views of the pay-success screen into fields on the activity, and clears them
 * again. The constructor looks up each view id under the source view and casts it to the field's
 * type. unbind sets every field to null and then drops the target, so the binding can be cleared
 * only once.
 */
package com.solvevio.XueTuoBang.shopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class ShopPaySuccessActivity_ViewBinding<T extends ShopPaySuccessActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ShopPaySuccessActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view is not of
        // the given class. The quoted field name is used in that error message.
        target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
        target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
        target.mShopPaySuccessWayTv = Utils.findRequiredViewAsType(source, R.id.shop_pay_success_way_tv, "field 'mShopPaySuccessWayTv'", TextView.class);
        target.mShopPaySuccessPriceTv = Utils.findRequiredViewAsType(source, R.id.shop_pay_success_price_tv, "field 'mShopPaySuccessPriceTv'", TextView.class);
        target.mShopPaySuccessSeeOrderTv = Utils.findRequiredViewAsType(source, R.id.shop_pay_success_see_order_tv, "field 'mShopPaySuccessSeeOrderTv'", TextView.class);
        target.mShopPaySuccessGoHomeTv = Utils.findRequiredViewAsType(source, R.id.shop_pay_success_go_home_tv, "field 'mShopPaySuccessGoHomeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBackImg = null;
        target.titleNameTv = null;
        target.mShopPaySuccessWayTv = null;
        target.mShopPaySuccessPriceTv = null;
        target.mShopPaySuccessSeeOrderTv = null;
        target.mShopPaySuccessGoHomeTv = null;

        // Dropping the target last marks the binding as cleared for the check above.
        this.target = null;
    }
}
