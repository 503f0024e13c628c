/*
 * Lists shipped orders, one row per order, showing the order's goods in a nested list plus the
 * item count, the total amount and two actions. The logistics action opens the logistics page for
 * the order's sub-order id. The confirm action sends a receive confirmation through UserApiClient
 * and, on success, posts a ReceiveSuccessEvent on the default EventBus so subscribers can react.
 * mContext is taken from the parent in createView, so createView must run before showData or a
 * confirmation.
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
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseRecyclerViewHolder;
import com.solvevio.XueTuoBang.mine.dto.MineReceiveSureDTO;
import com.solvevio.XueTuoBang.mine.entity.WaitSendGoodsOrderListEntity;
import com.solvevio.XueTuoBang.mine.event.ReceiveSuccessEvent;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.NoScrollListView;
import com.solvevio.XueTuoBang.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class WaitReceiveAdapter extends BaseAdapter<WaitSendGoodsOrderListEntity> {
    /**
     * Set from the RecyclerView parent each time a row view is inflated. It is used for inflation,
     * nested adapters, navigation and toasts.
     */
    private Context mContext;
    /**
     * Replaced on every showData call, so it refers only to the nested adapter of the most
     * recently bound row.
     */
    private PendingPaymentInfoAdapter pendingPaymentInfoAdapter;
    /**
     * Rebuilt on each confirmation request.
     */
    private MineReceiveSureDTO mineReceiveSureDTO;

    @Override
    public View createView(final ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        return LayoutInflater.from(mContext).inflate(R.layout.item_wait_receive, viewGroup, false);
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showData(BaseRecyclerViewHolder viewHolder, int position, final WaitSendGoodsOrderListEntity waitSendGoodsOrderListEntity) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null entity leaves the row as it was last bound.
        if (waitSendGoodsOrderListEntity != null) {
            holder.mItemWaitReceiveTv.setText("卖家已发货");
            // Each bind makes a new nested adapter over this order's goods list and sets it on the
            // row's list view.
            pendingPaymentInfoAdapter = new PendingPaymentInfoAdapter(mContext, waitSendGoodsOrderListEntity.getAppMallOrderSonColorNormsVoList());
            holder.mItemWaitReceiveLv.setAdapter(pendingPaymentInfoAdapter);
            pendingPaymentInfoAdapter.notifyDataSetChanged();
            // The count is the size of the goods list, e.g. three entries give "共3件".
            holder.mItemWaitReceiveAllCountTv.setText("共" + waitSendGoodsOrderListEntity.getAppMallOrderSonColorNormsVoList().size() + "件");
            // The amount string is shown as given after "￥", e.g. "128.00" becomes "￥128.00".
            holder.mItemWaitReceiveAllPriceTv.setText("￥" + waitSendGoodsOrderListEntity.getAllAmount());
            holder.mItemWaitReceiveLogisticsTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserUiGoto.gotoLogistics(mContext, waitSendGoodsOrderListEntity.getOrderSonId());
                }
            });
            holder.mItemWaitReceiveSureTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getReceiveSure(waitSendGoodsOrderListEntity.getOrderSonId());
                }
            });
        }
    }

    /**
     * Its six fields are filled by ButterKnife.bind in the constructor through the matching view
     * binding class.
     */
    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_wait_receive_tv)
        TextView mItemWaitReceiveTv;
        @BindView(R.id.item_wait_receive_lv)
        NoScrollListView mItemWaitReceiveLv;
        @BindView(R.id.item_wait_receive_all_count_tv)
        TextView mItemWaitReceiveAllCountTv;
        @BindView(R.id.item_wait_receive_all_price_tv)
        TextView mItemWaitReceiveAllPriceTv;
        @BindView(R.id.item_wait_receive_logistics_tv)
        TextView mItemWaitReceiveLogisticsTv;
        @BindView(R.id.item_wait_receive_sure_tv)
        TextView mItemWaitReceiveSureTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /*收货*/
    private void getReceiveSure(String orderSonId) {
        mineReceiveSureDTO = new MineReceiveSureDTO();
        mineReceiveSureDTO.setOrderSonId(orderSonId);
        UserApiClient.getReceiveSure(mContext, mineReceiveSureDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // A retcode of 0 means success: a toast plus ReceiveSuccessEvent(true). Any other
                // code shows the server's message instead. Only onSuccess is overridden here.
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(mContext, "收货成功");
                    EventBus.getDefault().post(new ReceiveSuccessEvent(true));
                } else {
                    ToastUtil.showShort(mContext, result.getMsg());
                }
            }
        });
    }
}
