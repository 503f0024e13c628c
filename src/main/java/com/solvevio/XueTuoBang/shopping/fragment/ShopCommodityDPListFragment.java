/*
 * Lists one seller's commodities page by page, with pull-to-refresh and load-more, and opens a
 * commodity's detail page on tap. newInstance stores the seller id in the fragment arguments,
 * onCreate reads it back, and initData resets the page to 0 before fetching. Each non-empty page
 * is appended to commodityListAll, which is passed to setDataResultIsEmpty before the adapter is
 * redrawn. Refresh clears both lists and restarts at page 0, while load-more asks for the next
 * page.
 */
package com.solvevio.XueTuoBang.shopping.fragment;

import android.os.Bundle;
import android.view.View;

import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.ShopApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseListFragmentOne;
import com.solvevio.XueTuoBang.home.adapter.CommodityListAdapter;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.shopping.dto.CommodityListDTO;
import com.solvevio.XueTuoBang.shopping.entity.CommodityListEntity;
import com.solvevio.XueTuoBang.shopping.entity.CommodityListResult;

import java.util.ArrayList;
import java.util.List;

public class ShopCommodityDPListFragment extends BaseListFragmentOne {
    //商品列表
    private List<CommodityListEntity> commodityList = new ArrayList<>();
    //商品列表
    private List<CommodityListEntity> commodityListAll = new ArrayList<>();
    //商品列表接口请求参数DTO
    private CommodityListDTO commodityListDTO;
    /**
     * Zero-based page index, sent to the server as a string.
     */
    private int pageNo;
    //为店铺页的商品列表记录店铺ID
    private String sellerId;
    /**
     * 店铺中的商品列表新建实例
     */
    public static ShopCommodityDPListFragment newInstance(String sellerId) {
        ShopCommodityDPListFragment shopCommodityListFragment = new ShopCommodityDPListFragment();
        Bundle args = new Bundle();
        // Passing the id through arguments lets Android restore it if the fragment is recreated.
        args.putString("sellerId",sellerId);
        shopCommodityListFragment.setArguments(args);
        return shopCommodityListFragment;
    }

    /**
     * 上下拉刷新所需
     */
    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取传来的商家ID
        Bundle args = getArguments();
        // Without arguments, sellerId stays null, and that null is what the request sends.
        if (args != null) {
            sellerId = args.getString("sellerId");
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    /**
     * 这个方法里添加数据
     */
    @Override
    public void initData() {
        //默认页码
        pageNo = 0;
        //初始化商品列表接口请求参数
        commodityListDTO = new CommodityListDTO();
        //调用接口获取商品条目列表信息
        getCommodityList(sellerId,String.valueOf(pageNo));
    }

    /**
     * 商城商品列表
     * @param sellerId 店铺ID
     * @param pageNo 页码
     */
    private void getCommodityList(String sellerId,String pageNo ) {
        //设置列表接口的请求参数
        commodityListDTO.setPageNo(pageNo);
        // The DTO is shared, so the page number and seller id are overwritten before each request.
        commodityListDTO.setSellerId(sellerId);
        ShopApiClient.getCommodityList(getActivity(), commodityListDTO, new CallBack<CommodityListResult>() {
            @Override
            public void onSuccess(CommodityListResult commodityListResult) {
                // A failed or empty page leaves commodityListAll unchanged, so rows already shown
                // stay on screen.
                if (commodityListResult.getRetcode() == 0 && commodityListResult.getCommodityList() != null && commodityListResult.getCommodityList().size() != 0) {
                    //请求成功并且有数据
                    commodityList = commodityListResult.getCommodityList();
                    // Pages accumulate: if page 0 returns 10 items and page 1 returns 10 items,
                    // commodityListAll holds 20.
                    commodityListAll.addAll(commodityList);
                    setDataResultIsEmpty(commodityListAll,false);
                    mAdapter.notifyDataSetChanged();
                }
                // Only when nothing has loaded at all does the list switch to the empty state,
                // replacing both lists with new empty ones.
                if(commodityListAll.size() == 0) {
                    commodityList = new ArrayList<>();
                    commodityListAll = new ArrayList<>();
                    setDataResultIsEmpty(commodityListAll,true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * 上拉加载的方法
     */
    @Override
    protected void onLoadMoreDate() {
        // After the initial page 0, the first load-more requests page "1", the next one "2", and
        // so on.
        pageNo++;
        getCommodityList(sellerId,String.valueOf(pageNo));
    }

    /**
     * 下拉刷新的方法
     */
    @Override
    protected void onRefreshDate() {
        // Both lists are emptied before the request, so the rows disappear until the first page
        // arrives again.
        commodityList.clear();
        commodityListAll.clear();
        pageNo = 0;
        getCommodityList(sellerId,"0");
    }

    /**
     * 跳转到商品详情
     */
    @Override
    protected void onRecyclerItemClick(View holder, Object position) {
        // The second argument is the clicked item itself, not an index. Its id selects the detail
        // page to open.
        CommodityListEntity commodityListEntity = (CommodityListEntity) position;
        HomeUiGoto.gotoCommodityDetailActivity(getActivity(),commodityListEntity.getId());
    }

    /**
     * 使用创建的自定义适配器
     */
    @Override
    public BaseAdapter createAdapter() {
        // Rows are drawn by the home module's commodity adapter.
        return new CommodityListAdapter();
    }
}
