/*
 * Holds the views of a commodity list row: an image, title, description, current and previous
 * price texts, and the enclosing LinearLayout. ButterKnife fills them by id when the holder is
 * built.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.fragment.BaseRecyclerViewHolder;

class ViewHolder extends BaseRecyclerViewHolder {
    @BindView(R.id.item_commodity_list_img)
    ImageView mItemCommodityListImg;
    @BindView(R.id.item_commodity_list_title_tv)
    TextView mItemCommodityListTitleTv;
    @BindView(R.id.item_commodity_list_dec_tv)
    TextView mItemCommodityListDecTv;
    @BindView(R.id.item_commodity_list_now_price_tv)
    TextView mItemCommodityListNowPriceTv;
    @BindView(R.id.item_commodity_list_old_price_tv)
    TextView mItemCommodityListOldPriceTv;
    @BindView(R.id.item_commodity_list_layout)
    LinearLayout mItemCommodityListLayout;

    public ViewHolder(View itemView) {
        super(itemView);
        // Once this returns, each annotated field refers to a view inside itemView. Otherwise
        // binding has already thrown on a missing id.
        ButterKnife.bind(this, itemView);
    }
}
