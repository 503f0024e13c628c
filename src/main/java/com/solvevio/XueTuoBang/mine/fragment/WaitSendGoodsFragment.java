/*
 * Shows the user's orders that are waiting to be shipped, as a paged list with pull-to-refresh and
 * load-more. appMallOrderSonVoListAll collects every page received, while appMallOrderSonVoList
 * keeps only the latest one; the order id of that page's last entry is the cursor for the next
 * request. initData starts with an empty cursor. onRefreshDate resets the cursor and both lists,
 * and a successful OrderRefundEvent runs that refresh.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.view.View;

import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseListFragment;
import com.solvevio.XueTuoBang.mine.adapter.WaitSendGoodsAdapter;
import com.solvevio.XueTuoBang.mine.dto.MineOrderListDTO;
import com.solvevio.XueTuoBang.mine.entity.WaitSendGoodsOrderListEntity;
import com.solvevio.XueTuoBang.mine.entity.WaitSendGoodsOrderListResult;
import com.solvevio.XueTuoBang.mine.event.OrderRefundEvent;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class WaitSendGoodsFragment extends BaseListFragment {
    private List<WaitSendGoodsOrderListEntity> appMallOrderSonVoList = new ArrayList<>();
    private List<WaitSendGoodsOrderListEntity> appMallOrderSonVoListAll = new ArrayList<>();
    /**
     * A single DTO is reused; each request only replaces its lastOrderId.
     */
    private MineOrderListDTO mineOrderListDTO;
    private String lastOrderId = "";

    public WaitSendGoodsFragment() {
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        mineOrderListDTO = new MineOrderListDTO();
        getWaitSendGoodsList("");


    }

    /**
     * 等待发货接口
     */
    private void getWaitSendGoodsList(String lastOrderId) {
        mineOrderListDTO.setLastOrderId(lastOrderId);
        UserApiClient.getWaitSendGoodsList(getActivity(), mineOrderListDTO, new CallBack<WaitSendGoodsOrderListResult>() {
            @Override
            public void onSuccess(WaitSendGoodsOrderListResult result) {
                // Only a successful, non-empty page changes the data. It is added to what is shown
                // and kept apart as the latest page, whose last entry is the next cursor.
                if (result.getRetcode() == 0 && result.getAppMallOrderSonVoList() != null && result.getAppMallOrderSonVoList().size() != 0) {
                    appMallOrderSonVoList = result.getAppMallOrderSonVoList();
                    appMallOrderSonVoListAll.addAll(appMallOrderSonVoList);
                    setDataResultIsEmpty(appMallOrderSonVoListAll, false);
                }
                // If no page has added anything yet, both lists become new empty lists and the
                // empty state is passed on.
                if (appMallOrderSonVoListAll.size() == 0) {
                    appMallOrderSonVoList = new ArrayList<>();
                    appMallOrderSonVoListAll = new ArrayList<>();
                    setDataResultIsEmpty(appMallOrderSonVoListAll, true);

                }
            }
        });
    }

    /**
     * 加载更多
     */
    @Override
    protected void onLoadMoreDate() {
        // Needs at least two entries in the latest page. For example, a 20-entry page sends the
        // 20th entry's order id as the next cursor, while a 1-entry page loads nothing more.
        if (appMallOrderSonVoList.size() > 1) {
            lastOrderId = appMallOrderSonVoList.get(appMallOrderSonVoList.size() - 1).getOrderSonId();
            getWaitSendGoodsList(lastOrderId);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    protected void onRefreshDate() {
        lastOrderId = "";
        // Clearing both lists first means the reloaded first page is not added to the old entries.
        appMallOrderSonVoList.clear();
        appMallOrderSonVoListAll.clear();
        getWaitSendGoodsList(lastOrderId);
    }


    /**
     * 订单详情
     */
    @Override
    protected void onRecyclerItemClick(View view, Object item) {
        // Items are the WaitSendGoodsOrderListEntity objects collected above; the detail screen is
        // opened with the order's son id.
        WaitSendGoodsOrderListEntity waitSendGoodsOrderListEntity = (WaitSendGoodsOrderListEntity) item;
        UserUiGoto.gotoOrderDetail(getActivity(), waitSendGoodsOrderListEntity.getOrderSonId(), "dfh");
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
        return new WaitSendGoodsAdapter();
    }

    @Subscribe
    public void onEventMainThread(OrderRefundEvent orderRefundEvent) {
        // Only a successful refund event reloads the list from the first page.
        if (orderRefundEvent.isSuccess()) {
            onRefreshDate();
        }
    }
}
