/*
 * Loads commodities page by page through ShopApiClient, filtered by lxStr, brand ID and classify
 * ID, and shows the pages collected in commodityListAll. Requests start from initData (first page,
 * default order), pull-to-refresh, load-more (next page in the current order) and the four sort
 * callbacks that initView registers with the host activity. Every path goes through
 * getCommodityList, which records the order in seek and, for page "0", resets pageNo and the
 * collected list. initData must run before any other request, because it creates the DTO that
 * getCommodityList reuses.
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
import com.solvevio.XueTuoBang.shopping.activity.ShopCommodityListActivity;
import com.solvevio.XueTuoBang.shopping.dto.CommodityListDTO;
import com.solvevio.XueTuoBang.shopping.entity.CommodityListEntity;
import com.solvevio.XueTuoBang.shopping.entity.CommodityListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists commodities for the hosting ShopCommodityListActivity and acts as its four sort-click
 * listeners. Sort clicks start over from page "0", with the field in seek selecting the order.
 */
public class ShopCommodityListFragment extends
		BaseListFragmentOne<CommodityListEntity> implements
		ShopCommodityListActivity.OnMyCommodityReCommendOnClick,
		ShopCommodityListActivity.OnMyCommodityPriceOnClick,
		ShopCommodityListActivity.OnMyCommoditySaleOnClick,
		ShopCommodityListActivity.OnMyCommodityTimeOnClick
{
	/**
	 * Holds only the most recent page received.
	 */
	private List<CommodityListEntity> commodityList = new ArrayList<CommodityListEntity>();
	/**
	 * Collects every page received since the last page "0" request, and is what gets handed to
	 * setDataResultIsEmpty.
	 */
	private List<CommodityListEntity> commodityListAll = new ArrayList<CommodityListEntity>();
	/**
	 * Last page number requested, counted from 0.
	 */
	private int pageNo;
	/*当前排序*/
	private String seek = "";
	private CommodityListDTO commodityListDTO;
	/*分类标记*/
	private String lxStr = "";
	/*品牌ID*/
	private String brandID = "";
	/*分类ID*/
	private String classifyId = "";
	private ShopCommodityListActivity shopCommodityListActivity;
	/**
	 * Each flag means the next click on its button sorts descending. It flips after every click,
	 * and each flag stays independent of clicks on the other sort buttons.
	 */
	private boolean pxPriceDESC = true;
	private boolean pxSaleDESC = true;
	private boolean pxTimeDESC = true;

	/**
	 * The argument keys written here ("lxStr", "branID", "classifyId") must match the keys read
	 * back in onCreate.
	 */
	public static ShopCommodityListFragment newInstance(String lxStr, String branId, String classifyId) {
		ShopCommodityListFragment fragment = new ShopCommodityListFragment();
		Bundle args = new Bundle();
		args.putString("lxStr", lxStr);
		args.putString("branID", branId);
		args.putString("classifyId", classifyId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null)
		{
			// A Bundle without one of these keys returns null here, which replaces the "" default.
			lxStr = args.getString("lxStr");
			brandID = args.getString("branID");
			classifyId = args.getString("classifyId");
		}
	}

	@Override
	protected boolean isRefresh()
	{
		return true;
	}

	@Override
	protected boolean isLoadMore()
	{
		return true;
	}

	@Override
	protected void onLoadMoreDate()
	{
		// Increments before the request, so the first load-more after a page "0" asks for page 1,
		// in the sort that is shown.
		pageNo++;
		getCommodityList(lxStr, brandID, classifyId, seek, String.valueOf(pageNo));
	}

	@Override
	protected void onRefreshDate()
	{
		// Refresh keeps the current seek, so a refreshed list stays in the order the user last
		// chose.
		commodityList.clear();
		commodityListAll.clear();
		getCommodityList(lxStr, brandID, classifyId, seek, "0");
	}

	@Override
	protected void onRecyclerItemClick(View view, Object data)
	{
		// Assumes every item the adapter hands back is a CommodityListEntity.
		CommodityListEntity commodityListEntity = (CommodityListEntity) data;
		HomeUiGoto.gotoCommodityDetailActivity(getActivity(), commodityListEntity.getId());
	}

	@Override
	public void initView(View v) {
		super.initView(v);
		// The host must be a ShopCommodityListActivity or this cast throws. The fragment then
		// registers itself as all four sort listeners.
		shopCommodityListActivity = (ShopCommodityListActivity) getActivity();
		shopCommodityListActivity.setOnMyCommodityReCommendOnClick(this);
		shopCommodityListActivity.setOnMyCommodityPriceOnClick(this);
		shopCommodityListActivity.setOnMyCommoditySaleOnClick(this);
		shopCommodityListActivity.setOnMyCommodityTimeOnClick(this);
	}

	@Override
	public void initData()
	{
		pageNo = 0;
		commodityListDTO = new CommodityListDTO();
		// An empty seek is the same default order that the recommend button requests.
		getCommodityList(lxStr, brandID, classifyId, "", "0");

	}

	/**
	 * One DTO is reused for every request. All five fields are overwritten each call so no earlier
	 * sort or page leaks in. operate carries lxStr. Page "0" starts the list over in that sort.
	 */
	private void getCommodityList(String operate, String brandID, String classifyId, String seek, String pageNo)
	{
		// Stored so that later load-more and refresh calls repeat this order.
		this.seek = seek;
		// For example, a price click sends "currentPriceDESC" with "0", which sets pageNo to 0.
		// The next load-more then sends "1" with the same seek.
		if ("0".equals(pageNo))
		{
			this.pageNo = 0;
			// The old items stay on screen until the response arrives, and a non-empty first page
			// then replaces them.
			commodityListAll.clear();
		}
		commodityListDTO.setOperate(operate);
		commodityListDTO.setBrandId(brandID);
		commodityListDTO.setClassifyId(classifyId);
		commodityListDTO.setSeek(seek);
		commodityListDTO.setPageNo(pageNo);
		ShopApiClient.getCommodityList(getActivity(), commodityListDTO, new CallBack<CommodityListResult>()
		{
			@Override
			public void onSuccess(CommodityListResult result)
			{
				// Only a retcode of 0 with a non-empty list is used, and it is added under the
				// displayed items.
				if (result.getRetcode() == 0 && result.getCommodityList() != null && result.getCommodityList().size() != 0)
				{
					commodityList = result.getCommodityList();
					commodityListAll.addAll(commodityList);
					setDataResultIsEmpty(commodityListAll, false);
					mAdapter.notifyDataSetChanged();
				}
				// This runs when nothing has been collected, either because the first page was
				// empty or because retcode was not 0. Fresh lists then switch the view to its
				// empty state. A later empty page leaves the collected items as they are.
				if (commodityListAll.size() == 0)
				{
					commodityList = new ArrayList<CommodityListEntity>();
					commodityListAll = new ArrayList<CommodityListEntity>();
					setDataResultIsEmpty(commodityListAll, true);
					mAdapter.notifyDataSetChanged();
				}

			}
		});
	}

	@Override
	public BaseAdapter createAdapter()
	{
		return new CommodityListAdapter();
	}

	@Override
	public void onCommodityReCommendClick()
	{
		// Recommend sends an empty seek and leaves the three toggle flags untouched.
		getCommodityList(lxStr, brandID, classifyId, "", "0");
	}

	@Override
	public void onCommodityPriceClick()
	{
		// First click sends "currentPriceDESC" and sets the flag to false. The second sends
		// "currentPrice" and sets it back to true.
		if (pxPriceDESC)
		{
			getCommodityList(lxStr, brandID, classifyId, "currentPriceDESC", "0");
			pxPriceDESC = false;
		}else
		{
			getCommodityList(lxStr, brandID, classifyId, "currentPrice", "0");
			pxPriceDESC = true;
		}
	}

	@Override
	public void onCommoditySaleClick()
	{
		// Alternates between "payUserCountDESC" and "payUserCount", starting with descending.
		if (pxSaleDESC)
		{
			getCommodityList(lxStr, brandID, classifyId, "payUserCountDESC", "0");
			pxSaleDESC = false;
		}else
		{
			getCommodityList(lxStr, brandID, classifyId, "payUserCount", "0");
			pxSaleDESC = true;
		}
	}

	@Override
	public void onCommodityTimeClick()
	{
		// Alternates between "createTimeDESC" and "createTime", starting with descending.
		if (pxTimeDESC)
		{
			getCommodityList(lxStr, brandID, classifyId, "createTimeDESC", "0");
			pxTimeDESC = false;
		}else
		{
			getCommodityList(lxStr, brandID, classifyId, "createTime", "0");
			pxTimeDESC = true;
		}
	}
}
