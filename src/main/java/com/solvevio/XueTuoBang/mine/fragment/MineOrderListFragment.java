/*
 * Shows a tab bar of five order states and swaps a child fragment into R.id.content for the
 * selected tab. initView wires all five tab layouts to onClick and selects the pending-payment
 * tab. Each click calls controlIsShow to restyle the tabs and controlFragment to replace the
 * content with a new fragment. ButterKnife binds the views in onCreateView, and they are unbound
 * in onDestroyView.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.fragment.BaseFragment;

/**
 * 订单列表页面
 */

public class MineOrderListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Each order state has three bound views: a label, an underline view shown only for the
     * selected tab, and the clickable layout whose id onClick switches on.
     */
    @BindView(R.id.order_pending_payment_tv)
    TextView mOrderPendingPaymentTv;
    @BindView(R.id.order_pending_payment_line_tv)
    TextView mOrderPendingPaymentLineTv;
    @BindView(R.id.order_pending_payment_layout)
    LinearLayout mOrderPendingPaymentLayout;
    @BindView(R.id.order_wait_send_goods_tv)
    TextView mOrderWaitSendGoodsTv;
    @BindView(R.id.order_wait_send_goods_line_tv)
    TextView mOrderWaitSendGoodsLineTv;
    @BindView(R.id.order_wait_send_goods_layout)
    LinearLayout mOrderWaitSendGoodsLayout;
    @BindView(R.id.order_wait_receive_tv)
    TextView mOrderWaitReceiveTv;
    @BindView(R.id.order_wait_receive_line_tv)
    TextView mOrderWaitReceiveLineTv;
    @BindView(R.id.order_wait_receive_layout)
    LinearLayout mOrderWaitReceiveLayout;
    @BindView(R.id.order_completed_tv)
    TextView mOrderCompletedTv;
    @BindView(R.id.order_completed_line_tv)
    TextView mOrderCompletedLineTv;
    @BindView(R.id.order_completed_layout)
    LinearLayout mOrderCompletedLayout;
    @BindView(R.id.order_closed_tv)
    TextView mOrderClosedTv;
    @BindView(R.id.order_closed_line_tv)
    TextView mOrderClosedLineTv;
    @BindView(R.id.order_closed_layout)
    LinearLayout mOrderClosedLayout;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Left empty because the tab bar loads no data of its own.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        // Runs on bound views, so the fields must already have been set by onCreateView when this
        // is called.
        mOrderPendingPaymentLayout.setOnClickListener(this);
        mOrderWaitSendGoodsLayout.setOnClickListener(this);
        mOrderWaitReceiveLayout.setOnClickListener(this);
        mOrderCompletedLayout.setOnClickListener(this);
        mOrderClosedLayout.setOnClickListener(this);
        // Pending payment is the tab selected on first show, both in style and in content.
        controlIsShow(true, false, false, false, false);
        // A new instance is created on every call; no fragment is kept for reuse.
        controlFragment(new PendingPaymentFragment());
    }

    /**
     * 控制显示Fragment
     */
    private void controlFragment(Fragment fragment) {
        // Uses the child manager so the order fragments live inside this fragment and are torn
        // down with it.
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        // replace removes whatever fragment is in R.id.content and adds the new one. No back stack
        // entry is added, so Back does not step through earlier tabs.
        beginTransaction.replace(R.id.content, fragment);
        // commit schedules the change rather than running it at once.
        beginTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // Tapping the already selected tab still builds a fresh fragment and replaces the current
        // one.
        switch (v.getId()){
            case R.id.order_pending_payment_layout:
                controlIsShow(true, false, false, false, false);
                controlFragment(new PendingPaymentFragment());
                break;

            case R.id.order_wait_send_goods_layout:
                controlIsShow(false, true, false, false, false);
                controlFragment(new WaitSendGoodsFragment());
                break;

            case R.id.order_wait_receive_layout:
                controlIsShow(false, false, true, false, false);
                controlFragment(new WaitReceiveFragment());
                break;

            case R.id.order_completed_layout:
                controlIsShow(false, false, false, true, false);
                controlFragment(new CompletedOrderFragment());
                break;

            case R.id.order_closed_layout:
                controlIsShow(false, false, false, false, true);
                controlFragment(new ClosedOrderFragment());
                break;

                // Clicks from any other view are ignored.
                default:break;
        }
    }

    /**
     * 控制View是显示
     */
    private void controlIsShow(boolean isPendingPayment, boolean isWaitSendGoods, boolean isWaitReceive, boolean isCompleted, boolean isClosed) {
        // Only the first true flag counts, because the branches form an if/else-if chain. With all
        // flags false, no view changes. For example, (false, true, true, false, false) selects
        // wait-send-goods.
        if(isPendingPayment){
            // The selected tab gets the gray_33 label color and a visible underline. Every other
            // tab gets gray_ad, and its underline is set to GONE, which also frees its space.
            mOrderPendingPaymentTv.setTextColor(getResources().getColor(R.color.gray_33));
            mOrderPendingPaymentLineTv.setVisibility(View.VISIBLE);

            mOrderWaitSendGoodsTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitSendGoodsLineTv.setVisibility(View.GONE);
            mOrderWaitReceiveTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitReceiveLineTv.setVisibility(View.GONE);
            mOrderCompletedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderCompletedLineTv.setVisibility(View.GONE);
            mOrderClosedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderClosedLineTv.setVisibility(View.GONE);
        } else if(isWaitSendGoods){
            mOrderWaitSendGoodsTv.setTextColor(getResources().getColor(R.color.gray_33));
            mOrderWaitSendGoodsLineTv.setVisibility(View.VISIBLE);

            mOrderPendingPaymentTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderPendingPaymentLineTv.setVisibility(View.GONE);
            mOrderWaitReceiveTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitReceiveLineTv.setVisibility(View.GONE);
            mOrderCompletedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderCompletedLineTv.setVisibility(View.GONE);
            mOrderClosedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderClosedLineTv.setVisibility(View.GONE);
        } else if(isWaitReceive){
            mOrderWaitReceiveTv.setTextColor(getResources().getColor(R.color.gray_33));
            mOrderWaitReceiveLineTv.setVisibility(View.VISIBLE);

            mOrderPendingPaymentTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderPendingPaymentLineTv.setVisibility(View.GONE);
            mOrderWaitSendGoodsTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitSendGoodsLineTv.setVisibility(View.GONE);
            mOrderCompletedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderCompletedLineTv.setVisibility(View.GONE);
            mOrderClosedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderClosedLineTv.setVisibility(View.GONE);
        } else if(isCompleted){
            mOrderCompletedTv.setTextColor(getResources().getColor(R.color.gray_33));
            mOrderCompletedLineTv.setVisibility(View.VISIBLE);

            mOrderPendingPaymentTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderPendingPaymentLineTv.setVisibility(View.GONE);
            mOrderWaitReceiveTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitReceiveLineTv.setVisibility(View.GONE);
            mOrderWaitReceiveTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitReceiveLineTv.setVisibility(View.GONE);
            mOrderWaitSendGoodsTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitSendGoodsLineTv.setVisibility(View.GONE);
            mOrderClosedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderClosedLineTv.setVisibility(View.GONE);
        } else if(isClosed){
            mOrderClosedTv.setTextColor(getResources().getColor(R.color.gray_33));
            mOrderClosedLineTv.setVisibility(View.VISIBLE);

            mOrderPendingPaymentTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderPendingPaymentLineTv.setVisibility(View.GONE);
            mOrderWaitReceiveTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitReceiveLineTv.setVisibility(View.GONE);
            mOrderWaitSendGoodsTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderWaitSendGoodsLineTv.setVisibility(View.GONE);
            mOrderCompletedTv.setTextColor(getResources().getColor(R.color.gray_ad));
            mOrderCompletedLineTv.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view returned by the base class, which is where the R.id lookups are
        // made.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife finds MineOrderListFragment_ViewBinding by name, and its constructor fills
        // every @BindView field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. Calling unbind a second time throws IllegalStateException.
        unbinder.unbind();
    }
}
