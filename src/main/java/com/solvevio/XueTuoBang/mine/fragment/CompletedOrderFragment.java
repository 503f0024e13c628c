/*
 * Paged list of completed orders, built the same way as the closed list. A shared DTO carries the
 * cursor, each non-empty page is appended to an accumulated list for the adapter, and pull-down
 * refresh clears both lists and restarts with an empty cursor. Here the cursor is the last entry's
 * orderSonColorNormsId, while a tap opens the detail by orderSonId and also passes the
 * return-goods status text. A ReturnSuccessEvent whose success flag is set reloads the list from
 * the top.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.view.View;

import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseListFragment;
import com.solvevio.XueTuoBang.mine.adapter.CompletedAdapter;
import com.solvevio.XueTuoBang.mine.dto.MineOrderListDTO;
import com.solvevio.XueTuoBang.mine.entity.CompletedListResult;
import com.solvevio.XueTuoBang.mine.entity.MineOrderListInfoEntity;
import com.solvevio.XueTuoBang.mine.event.ReturnSuccessEvent;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CompletedOrderFragment extends BaseListFragment {
    private MineOrderListDTO mineOrderListDTO;
    private List<MineOrderListInfoEntity> appMallOrderSonVoList = new ArrayList<>();
    private List<MineOrderListInfoEntity> appMallOrderSonVoListAll = new ArrayList<>();
    private String lastOrderId = "";

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        mineOrderListDTO = new MineOrderListDTO();
        getCompletedList("");
    }

    /**
     * 已完成订单列表
     */
    private void getCompletedList(String lastOrderId) {
        // The DTO is shared between calls, so each request overwrites the cursor before it is
        // sent. initData and onRefreshDate pass an empty string here.
        mineOrderListDTO.setLastOrderId(lastOrderId);
        UserApiClient.getCompletedList(getActivity(), mineOrderListDTO, new CallBack<CompletedListResult>() {
            @Override
            public void onSuccess(CompletedListResult result) {
                // A reply counts only with retcode 0 and a non-null, non-empty list. A later empty
                // or failed page leaves the items already shown unchanged.
                if (result.getRetcode() == 0 && result.getAppMallOrderSonColorNormsVoList() != null
                        && result.getAppMallOrderSonColorNormsVoList().size() != 0) {
                    // Each page is added to the accumulated list that the adapter receives.
                    // The latest page is held on its own because its last entry supplies the
                    // cursor for load-more.
                    appMallOrderSonVoList = result.getAppMallOrderSonColorNormsVoList();
                    appMallOrderSonVoListAll.addAll(appMallOrderSonVoList);
                    setDataResultIsEmpty(appMallOrderSonVoListAll, false);
                }
                // If the accumulated list is still empty after any reply, nothing was loaded, so
                // fresh empty lists replace both fields and the empty state is shown.
                if (appMallOrderSonVoListAll.size() == 0) {
                    appMallOrderSonVoList = new ArrayList<>();
                    appMallOrderSonVoListAll = new ArrayList<>();
                    setDataResultIsEmpty(appMallOrderSonVoListAll, true);
                }
            }
        });
    }

    @Override
    protected void onLoadMoreDate() {
        // Runs only when the latest page has two or more entries. For a page of 10 the cursor is
        // the 10th entry's orderSonColorNormsId, a different id from the orderSonId used on tap.
        if (appMallOrderSonVoList.size() > 1) {
            lastOrderId = appMallOrderSonVoList.get(appMallOrderSonVoList.size() - 1).getOrderSonColorNormsId();
            getCompletedList(lastOrderId);
        }
    }

    @Override
    protected void onRefreshDate() {
        // Both lists are emptied before the request, so the next reply starts a new accumulation
        // instead of adding to old items.
        lastOrderId = "";
        appMallOrderSonVoList.clear();
        appMallOrderSonVoListAll.clear();
        getCompletedList(lastOrderId);
    }


    @Override
    protected void onRecyclerItemClick(View itemView, Object itemData) {
        MineOrderListInfoEntity waitSendGoodsOrderListEntity = (MineOrderListInfoEntity) itemData;
        // The detail screen receives the entry's orderSonId, the fixed tag ywc and the entry's
        // return-goods status text.
        UserUiGoto.gotoOrderDetail(getActivity(), waitSendGoodsOrderListEntity.getOrderSonId(), "ywc",
                waitSendGoodsOrderListEntity.getReturnGoodsStatusStr());
    }

    @Override
    public BaseAdapter createAdapter() {
        return new CompletedAdapter();
    }

    /**
     * 退货成功刷新订单页面
     */
    @Subscribe
    public void onEventMainThread(ReturnSuccessEvent event) {
        // Only a successful return triggers a reload. It reloads as a pull-down refresh does, so
        // an empty first page shows the empty state.
        if (event.isSuccess()) {
            onRefreshDate();
        }
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }
}
