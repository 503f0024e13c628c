/*
 * Renders closed orders in a RecyclerView through the project's BaseAdapter. createView inflates
 * the row and records the parent's context, createViewHolder wraps the row in a ButterKnife-bound
 * ViewHolder, and showData fills it. The context field is only set in createView, so a row must be
 * created before showData can build its nested goods list.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseRecyclerViewHolder;
import com.solvevio.XueTuoBang.mine.entity.WaitSendGoodsOrderListEntity;
import com.solvevio.XueTuoBang.utils.NoScrollListView;

public class ClosedOrderAdapter extends BaseAdapter<WaitSendGoodsOrderListEntity> {

    private Context mContext;
    private PendingPaymentInfoAdapter pendingPaymentInfoAdapter;


    @Override
    public View createView(ViewGroup parent, int viewType) {
        // Captured here because showData needs a context for the nested list adapter and receives
        // none itself.
        mContext = parent.getContext();
        return LayoutInflater.from(mContext).inflate(R.layout.item_order_closed, parent, false);
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, WaitSendGoodsOrderListEntity waitSendGoodsOrderListEntity) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null entity skips all updates, leaving the row's views as they were last bound.
        if (waitSendGoodsOrderListEntity != null) {
            viewHolder.mItemOrderClosedTv.setText("已关闭");
            //商品描述适配器
            pendingPaymentInfoAdapter = new PendingPaymentInfoAdapter(mContext, waitSendGoodsOrderListEntity.getAppMallOrderSonColorNormsVoList());
            // A fresh nested adapter is built on every bind; the field keeps only the most recent
            // one.
            viewHolder.mItemOrderClosedLv.setAdapter(pendingPaymentInfoAdapter);
            pendingPaymentInfoAdapter.notifyDataSetChanged();
            // Counts entries in the norms list, not summed quantities, so three entries show
            // "共3件".
            viewHolder.mItemOrderClosedCountTv.setText("共" + waitSendGoodsOrderListEntity.getAppMallOrderSonColorNormsVoList().size() + "件");
            viewHolder.mItemOrderClosedAllPriceTv.setText("￥" + waitSendGoodsOrderListEntity.getAllAmount());
        }
    }

    /**
     * Its four view fields are filled by ClosedOrderAdapter$ViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_order_closed_tv)
        TextView mItemOrderClosedTv;
        @BindView(R.id.item_order_closed_lv)
        NoScrollListView mItemOrderClosedLv;
        @BindView(R.id.item_order_closed_count_tv)
        TextView mItemOrderClosedCountTv;
        @BindView(R.id.item_order_closed_all_price_tv)
        TextView mItemOrderClosedAllPriceTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
