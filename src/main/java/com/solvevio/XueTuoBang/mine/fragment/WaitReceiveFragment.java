/*
 * Shows the user's orders that are waiting to be received, as a paged list with pull-to-refresh
 * and load-more. It keeps two lists: appMallOrderSonVoListAll holds everything shown so far, and
 * appMallOrderSonVoList holds the latest page, whose last entry's order id is the cursor for the
 * next request. initData loads the first page with an empty cursor. onRefreshDate clears both
 * lists and starts over, and a successful ReceiveSuccessEvent triggers that refresh.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.view.View;

import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseListFragment;
import com.solvevio.XueTuoBang.mine.adapter.WaitReceiveAdapter;
import com.solvevio.XueTuoBang.mine.dto.MineOrderListDTO;
import com.solvevio.XueTuoBang.mine.entity.WaitSendGoodsOrderListEntity;
import com.solvevio.XueTuoBang.mine.entity.WaitSendGoodsOrderListResult;
import com.solvevio.XueTuoBang.mine.event.ReceiveSuccessEvent;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class WaitReceiveFragment extends BaseListFragment {
    private List<WaitSendGoodsOrderListEntity> appMallOrderSonVoList = new ArrayList<>();
    private List<WaitSendGoodsOrderListEntity> appMallOrderSonVoListAll = new ArrayList<>();
    /**
     * One DTO is reused for every request; only its lastOrderId changes between calls.
     */
    private MineOrderListDTO mineOrderListDTO;
    private String lastOrderId = "";

    public WaitReceiveFragment() {
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        mineOrderListDTO = new MineOrderListDTO();
        getWaitReceiveList("");


    }

    /**
     * 等待收货接口
     */
    private void getWaitReceiveList(String lastOrderId) {
        mineOrderListDTO.setLastOrderId(lastOrderId);
        UserApiClient.getReceivedList(getActivity(), mineOrderListDTO, new CallBack<WaitSendGoodsOrderListResult>() {
            @Override
            public void onSuccess(WaitSendGoodsOrderListResult result) {
                // Only a successful, non-empty page changes the data. It is added to what is shown
                // and kept apart as the latest page, whose last entry is the next cursor.
                if (result.getRetcode() == 0 && result.getAppMallOrderSonVoList() != null && result.getAppMallOrderSonVoList().size() != 0) {
                    appMallOrderSonVoList = result.getAppMallOrderSonVoList();
                    appMallOrderSonVoListAll.addAll(appMallOrderSonVoList);
                    setDataResultIsEmpty(appMallOrderSonVoListAll, false);
                    mAdapter.notifyDataSetChanged();
                }
                // When nothing has accumulated, for example because the first page failed or came
                // back empty, both lists are replaced with new empty ones and the empty state is
                // shown.
                if (appMallOrderSonVoListAll.size() == 0) {
                    appMallOrderSonVoList = new ArrayList<>();
                    appMallOrderSonVoListAll = new ArrayList<>();
                    setDataResultIsEmpty(appMallOrderSonVoListAll, true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 加载更多
     */
    @Override
    protected void onLoadMoreDate() {
        // Loads more only when the latest page had at least two entries. For example, a 10-entry
        // page sends the 10th entry's order id as lastOrderId, while a 1-entry page stops paging.
        if (appMallOrderSonVoList.size() > 1) {
            lastOrderId = appMallOrderSonVoList.get(appMallOrderSonVoList.size() - 1).getOrderSonId();
            getWaitReceiveList(lastOrderId);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    protected void onRefreshDate() {
        lastOrderId = "";
        // Both lists are cleared before the request, so the first page starts from an empty total.
        appMallOrderSonVoList.clear();
        appMallOrderSonVoListAll.clear();
        getWaitReceiveList(lastOrderId);
    }


    /**
     * 订单详情
     */
    @Override
    protected void onRecyclerItemClick(View view, Object item) {
        // The cast relies on the adapter holding the WaitSendGoodsOrderListEntity items added in
        // the callback above.
        WaitSendGoodsOrderListEntity waitSendGoodsOrderListEntity = (WaitSendGoodsOrderListEntity) item;
        UserUiGoto.gotoOrderDetail(getActivity(), waitSendGoodsOrderListEntity.getOrderSonId(), "dsh");
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    public BaseAdapter createAdapter() {
        return new WaitReceiveAdapter();
    }

    @Subscribe
    public void onEventMainThread(ReceiveSuccessEvent receiveSuccessEvent) {
        // Only a successful receipt reloads the list from the first page.
        if (receiveSuccessEvent.isSuccess()) {
            onRefreshDate();
        }
    }
}
