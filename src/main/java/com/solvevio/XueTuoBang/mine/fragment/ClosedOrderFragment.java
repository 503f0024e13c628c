/*
 * Paged list of closed orders built on BaseListFragment. initData creates the shared request DTO
 * and loads the first page with an empty cursor. getClosedList appends each non-empty page to an
 * accumulated list that goes to the adapter, and keeps the latest page apart so onLoadMoreDate can
 * take its last orderSonId as the next cursor. onRefreshDate clears both lists and starts again
 * from an empty cursor, and a tap opens that order's detail.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.view.View;

import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseListFragment;
import com.solvevio.XueTuoBang.mine.adapter.ClosedOrderAdapter;
import com.solvevio.XueTuoBang.mine.dto.MineOrderListDTO;
import com.solvevio.XueTuoBang.mine.entity.WaitSendGoodsOrderListEntity;
import com.solvevio.XueTuoBang.mine.entity.WaitSendGoodsOrderListResult;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

public class ClosedOrderFragment extends BaseListFragment {
    private MineOrderListDTO mineOrderListDTO;
    private List<WaitSendGoodsOrderListEntity> appMallOrderSonVoList=new ArrayList<>();
    private List<WaitSendGoodsOrderListEntity> appMallOrderSonVoListAll=new ArrayList<>();
    private String lastOrderId="";

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void initData() {
        super.initData();
        mineOrderListDTO=new MineOrderListDTO();
        getClosedList("");
    }
    /**
     * 已关闭订单列表
     */
    private void getClosedList(String lastOrderId) {
        mineOrderListDTO.setLastOrderId(lastOrderId);
        UserApiClient.getClosedList(getActivity(), mineOrderListDTO, new CallBack<WaitSendGoodsOrderListResult>() {
            @Override
            public void onSuccess(WaitSendGoodsOrderListResult result) {
                // A page counts only with retcode 0 and a non-null, non-empty list. Otherwise
                // nothing is appended, and items already shown stay as they are.
                if (result.getRetcode()==0 && result.getAppMallOrderSonVoList()!=null
                        && result.getAppMallOrderSonVoList().size()!=0){
                    appMallOrderSonVoList=result.getAppMallOrderSonVoList();
                    appMallOrderSonVoListAll.addAll(appMallOrderSonVoList);
                    setDataResultIsEmpty(appMallOrderSonVoListAll, false);
                }
                // Checked after every reply: when nothing has been loaded at all, fresh empty
                // lists replace both fields and the empty state is shown.
                if (appMallOrderSonVoListAll.size()==0){
                    appMallOrderSonVoList=new ArrayList<>();
                    appMallOrderSonVoListAll=new ArrayList<>();
                    setDataResultIsEmpty(appMallOrderSonVoListAll,true);
                }
            }
        });
    }
    @Override
    protected void onLoadMoreDate() {
        // Needs more than one entry in the latest page. With a page of 10 entries the cursor
        // becomes the 10th entry's orderSonId; a page of one entry sends no request.
        if(appMallOrderSonVoList.size()>1){
            lastOrderId=appMallOrderSonVoList.get(appMallOrderSonVoList.size()-1).getOrderSonId();
            getClosedList(lastOrderId);
        }
    }

    @Override
    protected void onRefreshDate() {
        lastOrderId="";
        appMallOrderSonVoList.clear();
        appMallOrderSonVoListAll.clear();
        getClosedList(lastOrderId);
    }


    @Override
    protected void onRecyclerItemClick(View itemView, Object itemData) {
        // itemData is cast to WaitSendGoodsOrderListEntity, the type the accumulated list holds.
        // The detail screen gets its orderSonId together with the fixed tag ygb.
        WaitSendGoodsOrderListEntity waitSendGoodsOrderListEntity= (WaitSendGoodsOrderListEntity) itemData;
        UserUiGoto.gotoOrderDetail(getActivity(),waitSendGoodsOrderListEntity.getOrderSonId(),"ygb");
    }

    @Override
    public BaseAdapter createAdapter() {
        return new ClosedOrderAdapter();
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
