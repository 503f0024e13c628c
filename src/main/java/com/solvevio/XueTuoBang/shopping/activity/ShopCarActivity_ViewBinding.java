/*
 * Connects ShopCarActivity's ten view fields to the views under a given root. The constructor
 * looks up each id and stores the view in the matching field of the target. unbind sets those
 * fields back to null. The calls have to come in order, one bind and then one unbind, because a
 * second unbind throws.
 */
package com.solvevio.XueTuoBang.shopping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

/**
 * 购物车页面Binding
 */

public class ShopCarActivity_ViewBinding<T extends ShopCarActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public ShopCarActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is missing or the view is not
        // of the given class; the quoted field name is used in that error message.
        target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
        target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'titleNameTv'", TextView.class);
        target.titleNameRight = Utils.findRequiredViewAsType(source, R.id.title_name_right, "field 'titleNameRight'", TextView.class);
        target.shopCarLv = Utils.findRequiredViewAsType(source, R.id.shop_car_lv, "field 'shopCarLv'", ListView.class);
        target.mShopSelectAllImg = Utils.findRequiredViewAsType(source, R.id.shop_select_all_img, "field 'mShopSelectAllImg'", ImageView.class);
        target.mShopAllPriceTv = Utils.findRequiredViewAsType(source, R.id.shop_all_price_tv, "field 'mShopAllPriceTv'", TextView.class);
        target.mShopAllCountTv = Utils.findRequiredViewAsType(source, R.id.shop_all_count_tv, "field 'mShopAllCountTv'", TextView.class);
        target.mShopCountPriceLayout = Utils.findRequiredViewAsType(source, R.id.shop_count_price_layout, "field 'mShopCountPriceLayout'", LinearLayout.class);
        target.mShopCarEmptyLayout = Utils.findRequiredViewAsType(source, R.id.shop_car_empty_layout, "field 'mShopCarEmptyLayout'", LinearLayout.class);
        target.mShopDeleteAndSettlementBtn = Utils.findRequiredViewAsType(source, R.id.shop_delete_and_settlement_btn, "field 'mShopDeleteAndSettlementBtn'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropping these references leaves the activity holding no views after unbinding.
        target.titleBackImg = null;
        target.titleNameTv = null;
        target.titleNameRight = null;
        target.shopCarLv = null;
        target.mShopSelectAllImg = null;
        target.mShopAllPriceTv = null;
        target.mShopAllCountTv = null;
        target.mShopCountPriceLayout = null;
        target.mShopCarEmptyLayout = null;
        target.mShopDeleteAndSettlementBtn = null;

        this.target = null;
    }
}
