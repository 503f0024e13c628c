/*
 * Binds each commodity entity to a product row. createView inflates the row layout,
 * createViewHolder wraps it in a holder, and showData fills it with the list image, brand name,
 * commodity name and current price. The context is taken from the parent view on each inflate and
 * is reused for that inflation.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseRecyclerViewHolder;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.shopping.entity.CommodityListEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 商品列表页适配器
 *
 */

public class CommodityListAdapter extends BaseAdapter<CommodityListEntity> {

    private Context mContext;

    @Override
    public View createView(ViewGroup parent, int viewType) {
        // The context is taken from the parent rather than passed in, and it is overwritten every
        // time a row is inflated.
        mContext = parent.getContext();
        return LayoutInflater.from(mContext).inflate(R.layout.item_commodity_list, parent, false);
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, CommodityListEntity entity) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // For a null entity nothing is set, so a recycled row keeps whatever it showed last.
        if (entity != null) {
            ImageLoader.getInstance().displayImage(entity.getListImgUrl(), viewHolder.mItemCommodityListImg, ImageOptions.getDefaultOptions());
            viewHolder.mItemCommodityListTitleTv.setText(entity.getBrandName());
            viewHolder.mItemCommodityListDecTv.setText(entity.getCommodityName());
            // The price is the yuan sign followed by the value's string form, so a price of 199
            // shows as ￥199. The old-price view is hidden on every row that has an entity.
            viewHolder.mItemCommodityListNowPriceTv.setText("￥" + entity.getCurrentPrice());
            viewHolder.mItemCommodityListOldPriceTv.setVisibility(View.GONE);
        }
    }

}
