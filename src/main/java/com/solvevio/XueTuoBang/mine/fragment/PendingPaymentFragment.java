/*
 * Shows the current user's orders awaiting payment as a list that the base class refreshes and
 * pages. Each request sends the last order id as a cursor. Every non-empty page is appended to
 * appMallOrderVoListAll and handed to setDataResultIsEmpty, while appMallOrderVoList keeps only
 * the latest page, from which the next cursor is taken. A refresh, or a CancelSuccessEvent
 * reporting success, clears both lists and starts again from an empty cursor.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.view.View;

import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseListFragment;
import com.solvevio.XueTuoBang.mine.adapter.PendingPaymentAdapter;
import com.solvevio.XueTuoBang.mine.dto.MineOrderListDTO;
import com.solvevio.XueTuoBang.mine.entity.PendingPaymentOrderListEntity;
import com.solvevio.XueTuoBang.mine.entity.PendingPaymentOrderListResult;
import com.solvevio.XueTuoBang.mine.event.CancelSuccessEvent;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * description： 待付款
 */

public class PendingPaymentFragment extends BaseListFragment {

    private MineOrderListDTO mineOrderListDTO;
    private List<PendingPaymentOrderListEntity> appMallOrderVoList = new ArrayList<>();
    /**
     * All orders loaded since the last refresh; this is what the list shows.
     */
    private List<PendingPaymentOrderListEntity> appMallOrderVoListAll = new ArrayList<>();
    private String lastOrderId = "";

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        mineOrderListDTO = new MineOrderListDTO();
        getPendingPaymentList("");
    }

    /**
     * The DTO is created in initData, so this must not run before that.
     */
    private void getPendingPaymentList(String lastId) {
        mineOrderListDTO.setLastOrderId(lastId);
        UserApiClient.getPendingPayment(getActivity(), mineOrderListDTO, new CallBack<PendingPaymentOrderListResult>() {
            @Override
            public void onSuccess(PendingPaymentOrderListResult result) {
                if (result.getRetcode() == 0) {
                    if (result.getAppMallOrderVoList() != null && result.getAppMallOrderVoList().size() != 0) {
                        // A non-empty page is added to what is shown; the latest page is kept
                        // apart, as its last order is the cursor for the next request.
                        appMallOrderVoList = result.getAppMallOrderVoList();
                        appMallOrderVoListAll.addAll(appMallOrderVoList);
                        setDataResultIsEmpty(appMallOrderVoListAll, false);
                    } else {
                        // An empty or missing page leaves the shown orders as they are but empties
                        // the latest page, so the next load-more sends no request. For example,
                        // after pages of 10 and 0 orders, 10 orders stay shown and paging stops.
                        appMallOrderVoList = new ArrayList<>();
                    }
                }
                // This check runs even when the return code is not 0; with nothing loaded in
                // total, the empty state is shown.
                if (appMallOrderVoListAll.size() == 0) {
                    appMallOrderVoList = new ArrayList<>();
                    appMallOrderVoListAll = new ArrayList<>();
                    setDataResultIsEmpty(appMallOrderVoListAll, true);
                }
            }
        });
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }

    @Override
    protected void onLoadMoreDate() {
        // A request goes out only when the latest page holds more than one order; with zero or one
        // order, nothing happens.
        if (appMallOrderVoList.size() > 1) {
            lastOrderId = appMallOrderVoList.get(appMallOrderVoList.size() - 1).getMallOrderId();
            getPendingPaymentList(lastOrderId);
        }
    }

    @Override
    protected void onRefreshDate() {
        lastOrderId = "";
        // Both lists are cleared before the request, so the first page is not appended to old
        // orders.
        appMallOrderVoList.clear();
        appMallOrderVoListAll.clear();
        getPendingPaymentList(lastOrderId);
    }

    @Override
    protected void onRecyclerItemClick(View v, Object data) {
        PendingPaymentOrderListEntity pendingEntity = (PendingPaymentOrderListEntity) data;
        // Opens the order detail for the tapped order's id with the mark "dzf".
        UserUiGoto.gotoOrderDetail(getActivity(), pendingEntity.getMallOrderId(), "dzf");
    }

    @Override
    public BaseAdapter createAdapter() {
        return new PendingPaymentAdapter();
    }

    @Subscribe
    public void onEventMainThread(CancelSuccessEvent result) {
        // A successful cancel reloads the list from the first page; an unsuccessful one changes
        // nothing.
        if (result.isSuccess()) {
            onRefreshDate();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
