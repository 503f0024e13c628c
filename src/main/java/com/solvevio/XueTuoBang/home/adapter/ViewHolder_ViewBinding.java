/*
 * Connects the package's commodity ViewHolder to its row layout. The constructor finds six views
 * by id in the source view, one image, four text views and a LinearLayout, and stores each one on
 * the matching holder field. unbind nulls all six fields and the stored target, after which a
 * second call throws IllegalStateException.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvevio.XueTuoBang.R;

public class ViewHolder_ViewBinding<T extends ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field in quotes, if the id is absent from source
        // or the view has another type. The assignments after a failing one do not run.
        target.mItemCommodityListImg = Utils.findRequiredViewAsType(source, R.id.item_commodity_list_img, "field 'mItemCommodityListImg'", ImageView.class);
        target.mItemCommodityListTitleTv = Utils.findRequiredViewAsType(source, R.id.item_commodity_list_title_tv, "field 'mItemCommodityListTitleTv'", TextView.class);
        target.mItemCommodityListDecTv = Utils.findRequiredViewAsType(source, R.id.item_commodity_list_dec_tv, "field 'mItemCommodityListDecTv'", TextView.class);
        target.mItemCommodityListNowPriceTv = Utils.findRequiredViewAsType(source, R.id.item_commodity_list_now_price_tv, "field 'mItemCommodityListNowPriceTv'", TextView.class);
        target.mItemCommodityListOldPriceTv = Utils.findRequiredViewAsType(source, R.id.item_commodity_list_old_price_tv, "field 'mItemCommodityListOldPriceTv'", TextView.class);
        target.mItemCommodityListLayout = Utils.findRequiredViewAsType(source, R.id.item_commodity_list_layout, "field 'mItemCommodityListLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the null check and the clearing below use one snapshot of target.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mItemCommodityListImg = null;
        target.mItemCommodityListTitleTv = null;
        target.mItemCommodityListDecTv = null;
        target.mItemCommodityListNowPriceTv = null;
        target.mItemCommodityListOldPriceTv = null;
        target.mItemCommodityListLayout = null;

        // Nulling target last is what makes the check above reject a repeat call.
        this.target = null;
    }
}
