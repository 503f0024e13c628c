/*
 * Shows each order waiting for shipment as a list row, with its refund status, its item list, an
 * item count and a total price, and lets the user request a refund through a dialog. createView
 * inflates the row and keeps the parent's context, which showData and the dialog later use for
 * colors, dialogs, toasts and the API call. showData fills a holder and wires its refund button to
 * open a dialog. In that dialog, four reason images each write a reason into an adapter-wide
 * field. The dialog's confirm button passes that reason to getRefundData, which calls the refund
 * API and, on success, posts an OrderRefundEvent and closes the dialog.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseRecyclerViewHolder;
import com.solvevio.XueTuoBang.mine.dto.MineWaitSendGoodsRefundDTO;
import com.solvevio.XueTuoBang.mine.entity.WaitSendGoodsOrderListEntity;
import com.solvevio.XueTuoBang.mine.event.OrderRefundEvent;
import com.solvevio.XueTuoBang.mine.utils.DiyDialog;
import com.solvevio.XueTuoBang.utils.NoScrollListView;
import com.solvevio.XueTuoBang.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class WaitSendGoodsAdapter extends BaseAdapter<WaitSendGoodsOrderListEntity> {

    /**
     * Assigned in createView from the parent view, so it is available by the time showData or a
     * click handler reads it.
     */
    private Context mContext;
    // 退款部分
    private PendingPaymentInfoAdapter pendingPaymentInfoAdapter;
    /**
     * Dialog and its views are shared by all rows and replaced each time any row's refund button
     * opens a new dialog, so they always refer to the most recently opened one.
     */
    private DiyDialog diyDialog;
    private ImageView mOrderRefundOne;
    private ImageView mOrderRefundTwo;
    private ImageView mOrderRefundThree;
    private ImageView mOrderRefundFour;
    private Button mOrderRefundSureBtn;
    /**
     * Empty means no reason picked yet; the confirm button only submits when this is non-empty.
     */
    private String reasonStr;
    /**
     * Rebuilt on every submit in getRefundData.
     */
    private MineWaitSendGoodsRefundDTO mineWaitSendGoodsRefundDTO;

    @Override
    public View createView(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false because the list adds the row view to the parent itself.
        return LayoutInflater.from(mContext).inflate(R.layout.item_wait_send_goods, parent, false);
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, final WaitSendGoodsOrderListEntity waitSendGoodsOrderListEntity) {
        // Safe cast because createViewHolder only produces this adapter's ViewHolder.
        ViewHolder viewholder = (ViewHolder) holder;
        // A null entity leaves the holder showing whatever it was last bound with.
        if (waitSendGoodsOrderListEntity != null) {
            //  "refundStatus": 退款状态 (-1 未申请退款, 0退款待确认, 1同意退款, 2退款成功，3拒绝退款)
            if ("-1".equals(waitSendGoodsOrderListEntity.getRefundStatus())) {
                viewholder.mWaitGoodsTv.setText("等待卖家发货");
                viewholder.mWaitGoodsRefundTv.setVisibility(View.VISIBLE);
                viewholder.mWaitGoodsTv.setTextColor(viewholder.mDefaultWaitGoodsColors);
            } else if ("0".equals(waitSendGoodsOrderListEntity.getRefundStatus())) {
                viewholder.mWaitGoodsTv.setText("退款待确认");
                viewholder.mWaitGoodsRefundTv.setVisibility(View.GONE);
                viewholder.mWaitGoodsTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
            } else if ("1".equals(waitSendGoodsOrderListEntity.getRefundStatus())) {
                viewholder.mWaitGoodsTv.setText("同意退款");
                viewholder.mWaitGoodsRefundTv.setVisibility(View.GONE);
                viewholder.mWaitGoodsTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
            } else if ("2".equals(waitSendGoodsOrderListEntity.getRefundStatus())) {
                viewholder.mWaitGoodsTv.setText("退款成功");
                viewholder.mWaitGoodsRefundTv.setVisibility(View.GONE);
                viewholder.mWaitGoodsTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
            } else if ("3".equals(waitSendGoodsOrderListEntity.getRefundStatus())) {
                viewholder.mWaitGoodsTv.setText("拒绝退款");
                viewholder.mWaitGoodsRefundTv.setVisibility(View.GONE);
                viewholder.mWaitGoodsTv.setTextColor(mContext.getResources().getColor(R.color.gray_33));
            }
            // A fresh item adapter is built for each binding and set on this row's non-scrolling
            // list; the field only remembers the last one created.
            pendingPaymentInfoAdapter = new PendingPaymentInfoAdapter(mContext, waitSendGoodsOrderListEntity.getAppMallOrderSonColorNormsVoList());
            viewholder.mWaitGoodsLv.setAdapter(pendingPaymentInfoAdapter);
            pendingPaymentInfoAdapter.notifyDataSetChanged();
            // Counts list entries, not quantities: an order with two entries shows 共2件.
            viewholder.mWaitGoodsAllCountTv.setText("共" + waitSendGoodsOrderListEntity.getAppMallOrderSonColorNormsVoList().size() + "件");
            // The amount is shown exactly as the entity returns it, after a ¥ sign.
            viewholder.mWaitGoodsAllPriceTv.setText("￥" + waitSendGoodsOrderListEntity.getAllAmount());

            // The listener is replaced on each bind, so it captures the entity currently shown in
            // this row.
            viewholder.mWaitGoodsRefundTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    View alertDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_refund, null);
                    // Cleared before each new dialog so a reason chosen in an earlier dialog
                    // cannot be submitted for this order.
                    reasonStr = "";
                    diyDialog = new DiyDialog(mContext, alertDialogView);
                    diyDialog.setDiyDialogWidth(80);

                    mOrderRefundOne = alertDialogView.findViewById(R.id.order_refund_one);
                    mOrderRefundTwo = alertDialogView.findViewById(R.id.order_refund_two);
                    mOrderRefundThree = alertDialogView.findViewById(R.id.order_refund_three);
                    mOrderRefundFour = alertDialogView.findViewById(R.id.order_refund_four);
                    mOrderRefundSureBtn = alertDialogView.findViewById(R.id.order_refund_sure_btn);

                    diyDialog.showDiyDialog();

                    // The four reason images act as a single choice: each click marks its own
                    // image with order_xz, resets the other three to order_wxz, and overwrites
                    // reasonStr.
                    mOrderRefundOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOrderRefundOne.setBackgroundResource(R.mipmap.order_xz);
                            mOrderRefundTwo.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundThree.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundFour.setBackgroundResource(R.mipmap.order_wxz);
                            reasonStr = "不想买了";
                        }
                    });

                    mOrderRefundTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOrderRefundOne.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundTwo.setBackgroundResource(R.mipmap.order_xz);
                            mOrderRefundThree.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundFour.setBackgroundResource(R.mipmap.order_wxz);
                            reasonStr = "收货地址选错了";
                        }
                    });

                    mOrderRefundThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOrderRefundOne.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundTwo.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundThree.setBackgroundResource(R.mipmap.order_xz);
                            mOrderRefundFour.setBackgroundResource(R.mipmap.order_wxz);
                            reasonStr = "订单下错了，重新下单";
                        }
                    });

                    mOrderRefundFour.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOrderRefundOne.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundTwo.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundThree.setBackgroundResource(R.mipmap.order_wxz);
                            mOrderRefundFour.setBackgroundResource(R.mipmap.order_xz);
                            reasonStr = "质量不好，不想要了";
                        }
                    });

                    mOrderRefundSureBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // reasonStr is an adapter field, not per dialog. It is cleared each
                            // time a dialog opens and after a successful submit.
                            if (!TextUtils.isEmpty(reasonStr)) {
                                // The order is identified by the entity captured when this row was
                                // bound.
                                getRefundData(waitSendGoodsOrderListEntity.getOrderSonId(),reasonStr);
                            } else {
                                ToastUtil.showShort(mContext, "请选择退款原因");
                            }

                        }
                    });

                }
            });
        }
    }

    /**
     * The reasonStr parameter shadows the field; the request carries the sub-order id and the
     * chosen reason text.
     */
    private void getRefundData(String orderSonId,String reasonStr) {
        mineWaitSendGoodsRefundDTO = new MineWaitSendGoodsRefundDTO();
        mineWaitSendGoodsRefundDTO.setOrderSonId(orderSonId);
        mineWaitSendGoodsRefundDTO.setRefundReason(reasonStr);

        UserApiClient.getReFund(mContext, mineWaitSendGoodsRefundDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // A retcode of 0 counts as accepted; any other code shows the server's message and
                // keeps the dialog and reason, so the user can submit again.
                if (result.getRetcode() == 0) {
                    ToastUtil.showShort(mContext, "退款提交成功");
                    // Tells EventBus subscribers that a refund was submitted.
                    EventBus.getDefault().post(new OrderRefundEvent( true));
                    // Closes the dialog held in the field, which is the most recently opened one.
                    diyDialog.closeDiyDialog();
                    // Qualified to reach the field past the shadowing parameter, so the next
                    // dialog starts with no reason.
                    WaitSendGoodsAdapter.this.reasonStr = "";
                } else {
                    ToastUtil.showShort(mContext, result.getMsg());
                }
            }
        });
    }

    /**
     * Holds one row's views; ButterKnife fills the annotated fields from the row by their ids.
     */
    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_wait_goods_tv)
        TextView mWaitGoodsTv;
        @BindView(R.id.item_wait_goods_lv)
        NoScrollListView mWaitGoodsLv;
        @BindView(R.id.item_wait_goods_all_count_tv)
        TextView mWaitGoodsAllCountTv;
        @BindView(R.id.item_wait_goods_all_price_tv)
        TextView mWaitGoodsAllPriceTv;
        @BindView(R.id.item_wait_goods_refund_tv)
        TextView mWaitGoodsRefundTv;
        /**
         * The label's text colors as inflated from the layout, used to restore it when a row goes
         * back to status -1.
         */
        ColorStateList mDefaultWaitGoodsColors;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after binding, before showData ever recolors the label, so it holds the
            // layout's own colors.
            mDefaultWaitGoodsColors = mWaitGoodsTv.getTextColors();
        }
    }
}
