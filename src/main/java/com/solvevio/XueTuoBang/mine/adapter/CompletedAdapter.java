/*
 * Shows a list of completed orders as RecyclerView rows through the project's BaseAdapter. The
 * base adapter first calls createView to inflate a row, which also records the Context. It then
 * calls createViewHolder to wrap the row in a ViewHolder, and showData to fill the holder from one
 * MineOrderListInfoEntity. The return-goods status code picks the status text, its colour and
 * whether the return button shows. The two buttons open the logistics screen or the return-goods
 * screen for that order line.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseRecyclerViewHolder;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.mine.entity.MineOrderListInfoEntity;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.shopping.utils.ShopUiGoto;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CompletedAdapter extends BaseAdapter<MineOrderListInfoEntity> {
    /**
     * Taken from the parent in createView and used later in showData and the click handlers.
     * createView must therefore run before any row is bound.
     */
    private Context mContext;

    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_order_completed_status_tv)
        TextView mOrderCompletedStatusTv;
        @BindView(R.id.item_order_completed_img)
        ImageView mOrderCompletedImg;
        @BindView(R.id.item_order_completed_title_tv)
        TextView mOrderCompletedTitleTv;
        @BindView(R.id.item_order_completed_price_tv)
        TextView mOrderCompletedPriceTv;
        @BindView(R.id.item_order_completed_dec_tv)
        TextView mOrderCompletedDecTv;
        @BindView(R.id.item_order_completed_color_tv)
        TextView mOrderCompletedColorTv;
        @BindView(R.id.item_order_completed_size_tv)
        TextView mOrderCompletedSizeTv;
        @BindView(R.id.item_order_completed_count_tv)
        TextView mOrderCompletedCountTv;
        @BindView(R.id.item_order_completed_all_price_tv)
        TextView mOrderCompletedAllPriceTv;
        @BindView(R.id.item_order_completed_logistics_tv)
        TextView mOrderCompletedLogisticsTv;
        @BindView(R.id.item_order_completed_return_goods_tv)
        TextView mOrderCompletedReturnGoodsTv;
        /**
         * Colours the status text had when the row was inflated. The "-1" branch restores them
         * after a recycled row was greyed by a return state.
         */
        ColorStateList mStatusDefaultColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before showData has changed any colour.
            mStatusDefaultColors = mOrderCompletedStatusTv.getTextColors();
        }
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Passing false for attachToRoot leaves adding the row to the RecyclerView itself, while
        // still using the parent's layout params.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_order_completed, parent, false);
        return inflate;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, final MineOrderListInfoEntity mineOrderListInfoEntity) {
        // The cast holds because createViewHolder only ever builds this ViewHolder class.
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null entity skips all binding, so a recycled row keeps whatever the previous item put
        // in it.
        if (mineOrderListInfoEntity != null) {
            // "-1" sets the completed label, restores the status colour and shows the return-goods
            // button. Codes "0" to "4" are return-goods states, and
            // each one greys the status text and hides the return-goods button. Any other code
            // leaves the status line untouched.
            if ("-1".equals(mineOrderListInfoEntity.getReturnGoodsStatusStr())) {
                viewHolder.mOrderCompletedStatusTv.setText("已完成");
                viewHolder.mOrderCompletedStatusTv.setTextColor(viewHolder.mStatusDefaultColors);
                viewHolder.mOrderCompletedReturnGoodsTv.setVisibility(View.VISIBLE);
            } else if ("0".equals(mineOrderListInfoEntity.getReturnGoodsStatusStr())) {
                viewHolder.mOrderCompletedStatusTv.setText("退货待确认");
                viewHolder.mOrderCompletedStatusTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
                viewHolder.mOrderCompletedReturnGoodsTv.setVisibility(View.GONE);
            } else if ("1".equals(mineOrderListInfoEntity.getReturnGoodsStatusStr())) {
                viewHolder.mOrderCompletedStatusTv.setText("同意退货");
                viewHolder.mOrderCompletedStatusTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
                viewHolder.mOrderCompletedReturnGoodsTv.setVisibility(View.GONE);
            } else if ("2".equals(mineOrderListInfoEntity.getReturnGoodsStatusStr())) {
                viewHolder.mOrderCompletedStatusTv.setText("退货成功");
                viewHolder.mOrderCompletedStatusTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
                viewHolder.mOrderCompletedReturnGoodsTv.setVisibility(View.GONE);
            } else if ("3".equals(mineOrderListInfoEntity.getReturnGoodsStatusStr())) {
                viewHolder.mOrderCompletedStatusTv.setText("拒绝退货");
                viewHolder.mOrderCompletedStatusTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
                viewHolder.mOrderCompletedReturnGoodsTv.setVisibility(View.GONE);
            } else if ("4".equals(mineOrderListInfoEntity.getReturnGoodsStatusStr())) {
                viewHolder.mOrderCompletedStatusTv.setText("退货完成");
                viewHolder.mOrderCompletedStatusTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
                viewHolder.mOrderCompletedReturnGoodsTv.setVisibility(View.GONE);
            }
            // Loads asynchronously with ImageOptions' default display settings.
            ImageLoader.getInstance().displayImage(mineOrderListInfoEntity.getImgUrl(), viewHolder.mOrderCompletedImg, ImageOptions.getDefaultOptions());
            viewHolder.mOrderCompletedTitleTv.setText(mineOrderListInfoEntity.getCommodityName());
            // The unit price gets a yuan sign in front, e.g. a current price of "58.00" shows as
            // "￥58.00". The total below is built the same way.
            viewHolder.mOrderCompletedPriceTv.setText("￥" + mineOrderListInfoEntity.getCurrentPrice());
            // The description line repeats the commodity name rather than using a separate field.
            viewHolder.mOrderCompletedDecTv.setText(mineOrderListInfoEntity.getCommodityName());
            viewHolder.mOrderCompletedColorTv.setText(mineOrderListInfoEntity.getColorName());
            viewHolder.mOrderCompletedSizeTv.setText(mineOrderListInfoEntity.getNormsName());
            // The quantity gets an "x" in front, e.g. a buy count of 3 shows as "x3".
            viewHolder.mOrderCompletedCountTv.setText("x" + mineOrderListInfoEntity.getBuyCount());
            viewHolder.mOrderCompletedAllPriceTv.setText("￥" + mineOrderListInfoEntity.getAllAmount());
            // A new listener is set on every bind, so a recycled row never acts on an old item.
            // The final entity parameter is what the handler captures.
            viewHolder.mOrderCompletedLogisticsTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logistics is kept per sub-order; the return below goes by the goods' own id.
                    UserUiGoto.gotoLogistics(mContext, mineOrderListInfoEntity.getOrderSonId());
                }
            });
            // Sends the colour-and-size line id to the return-goods screen. This button is hidden
            // for return codes "0" to "4".
            viewHolder.mOrderCompletedReturnGoodsTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopUiGoto.gotoReturnGoods(mContext, mineOrderListInfoEntity.getOrderSonColorNormsId());
                }
            });

        }
    }
}
