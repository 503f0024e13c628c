/*
 * Builds the shop tab: a two-column product grid inside a pull-to-refresh list whose single header
 * holds a banner carousel, a horizontal brand strip and three featured-product sections. initView
 * binds every header view, then starts four independent requests (banner, hot products, featured
 * groups, brands), and a pull-down refresh repeats the same four. Each success callback fills its
 * own part of the header or the grid, so responses may arrive in any order. The featured sections
 * store the commodity id shown in each image slot in fields, and onClick reads those fields, so a
 * tap uses the ids from the latest featured response. One shared instance is handed out by
 * getInstance and dropped in onDestroy.
 */
package com.solvevio.XueTuoBang.tabbar.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.api.client.ShopApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseFragment1;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.home.adapter.HPPRecycleViewAdapter;
import com.solvevio.XueTuoBang.home.adapter.HomeShopAdapter;
import com.solvevio.XueTuoBang.home.dto.BannerDTO;
import com.solvevio.XueTuoBang.home.entity.HomeBanner;
import com.solvevio.XueTuoBang.home.entity.HomeBannerResult;
import com.solvevio.XueTuoBang.home.entity.HomeGetBrandListEntity;
import com.solvevio.XueTuoBang.home.entity.HomeGetBrandListResult;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.shopping.entity.HomeHotShopEntity;
import com.solvevio.XueTuoBang.shopping.entity.HomeHotShopResult;
import com.solvevio.XueTuoBang.shopping.entity.HomeShopTSEntity;
import com.solvevio.XueTuoBang.shopping.entity.HomeShopTSOneEntity;
import com.solvevio.XueTuoBang.shopping.entity.HomeShopTSResult;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城
 */

public class ShopFragment extends BaseFragment1 implements View.OnClickListener, BGABanner.Adapter<ImageView, String> {
    /**
     * Shared instance for getInstance; volatile so a thread passing the unlocked null check sees a
     * fully constructed fragment, and reset to null in onDestroy.
     */
    private static volatile ShopFragment instance = null;
    /**
     * Set in onCreateView and released in onDestroyView, so ButterKnife bindings last only as long
     * as the current view.
     */
    Unbinder unbinder;

    /**
     * Replaced by a new adapter on every replacing load in setDatas; the append path reuses it, so
     * a replacing load must have run first.
     */
    private HomeShopAdapter homeShopAdapter;
    /**
     * The list the grid adapter reads; it is cleared and refilled in place, so the append path can
     * notify the existing adapter about the same list object.
     */
    private List<HomeHotShopEntity> hostCommodityList = new ArrayList<>();

    // =============ShopView================
    private LinearLayout shopImgClassLayout;
    /**
     * Main list: position 0 is the header, and the hot products follow in two columns.
     */
    private XRecyclerView mXRecyclerView;
    /**
     * Horizontal brand strip; its layout manager and adapter are set only when brands arrive.
     */
    private RecyclerView mHGridViewHotPP;
    private BGABanner commonHomeActivityImg;
    private BannerDTO bannerDTO;
    /**
     * Banner image URLs in server order; index i matches homeBanners position i in the click
     * delegate.
     */
    private List<String> imgs;
    /**
     * Banner types collected in the same order as imgs.
     */
    private List<String> tips;
    private LinearLayout mShopHotPpMoreLayout;
    private LinearLayout mShopHotMoreLayout;
    /**
     * Replaced as a whole by each non-empty brand response.
     */
    private List<HomeGetBrandListEntity> brandList = new ArrayList<>();

    /**
     * Featured groups from the last good response; group index 0, 1 and 2 feed sections one, two
     * and three.
     */
    private List<HomeShopTSEntity> homeShopTSEntities = new ArrayList<>();
    /**
     * Reassigned per group in the featured loop, so after it ends it holds the last processed
     * group's items.
     */
    private List<HomeShopTSOneEntity> homeShopTSOneEntities = new ArrayList<>();


    /**
     * Group names, copied into the three section titles when the groups load.
     */
    private String tsNameOne;
    private String tsNameTwo;
    private String tsNameThree;

    private TextView shop_ts1_name_tv;
    private TextView shop_ts2_name_tv;
    private TextView shop_ts3_name_tv;
    //更多按钮
    private LinearLayout shop_ts1_more_layout;
    private LinearLayout shop_ts2_more_layout;
    private LinearLayout shop_ts3_more_layout;

    //商品
    private ImageView shop_ts1_one_img;
    private ImageView shop_ts1_two_img;
    private ImageView shop_ts1_three_img;
    private ImageView shop_ts1_four_img;
    private ImageView shop_ts2_one_img;
    private ImageView shop_ts2_two_img;
    private ImageView shop_ts2_three_img;
    private ImageView shop_ts3_one_img;
    private ImageView shop_ts3_two_img;
    private ImageView shop_ts3_three_img;
    private ImageView shop_ts3_four_img;
    private ImageView shop_ts3_five_img;


    //跳转商品详情
    private String firstOneId;
    /**
     * Commodity ids for the first section's four image slots, set when a slot is filled and null
     * while it is hidden; onClick passes them to the detail page.
     */
    private String firstTwoId;
    private String firstThreeId;
    private String firstFourId;

    /**
     * Ids for the second section's three slots, following the same rule as the first.
     */
    private String secondOneId;
    private String secondTwoId;
    private String secondThreeId;

    /**
     * Ids for the third section's five slots, following the same rule.
     */
    private String thirdOneId;
    private String thirdTwoId;
    private String thirdThreeId;
    private String thirdFourId;
    private String thirdFiveId;

    /**
     * Callers get the same fragment until it is destroyed, so initView rebinds every view field
     * whenever a new view is created for it.
     */
    public static ShopFragment getInstance() {
        // The unlocked check skips synchronization once the instance exists.
        if (instance == null) {
            synchronized (ShopFragment.class) {
                // Checked again under the lock, so two threads that both saw null do not create
                // two fragments.
                if (instance == null) {
                    instance = new ShopFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public void initView(View view) {
        mXRecyclerView = (XRecyclerView) view.findViewById(R.id.xrecycler_shop_xrv);
        // Two columns, so two products sit side by side.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        //列表的头布局占一行
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 spans both columns and every other position takes one. With two
                // columns, positions 1 and 2 share a row and 3 and 4 the next.
                if(position==0){
                    return 2;
                }else{
                    return 1;
                }
            }
        });
        mXRecyclerView.setLayoutManager(gridLayoutManager);
        mXRecyclerView.setRefreshProgressStyle(22);
        mXRecyclerView.setLaodingMoreProgressStyle(7);
        // 设置下拉刷新箭头
        mXRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        // attachToRoot is false, so the header is not added to any parent here; addHeaderView puts
        // it into the list instead.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_shop_header, (ViewGroup) view.findViewById(android.R.id.content), false);
        mXRecyclerView.addHeaderView(headView);

        // A refresh reruns all four loads; each callback rebuilds its own part.
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                setBannersImages();
                // true makes setDatas replace the product list rather than append to it.
                setDatas(true);
                getBrandList();
                getCharacteristicProductList();
            }

            @Override
            public void onLoadMore() {
                // No paging request is made: the load-more spinner stops at once, so the product
                // count changes only on refresh.
                mXRecyclerView.loadMoreComplete();
            }
        });

        // Header widgets are looked up in headView, not in view, because they live in the inflated
        // header.
        commonHomeActivityImg = (BGABanner) headView.findViewById(R.id.common_shop_activity_img);//banner

        mHGridViewHotPP = (RecyclerView) headView.findViewById(R.id.shop_grid_scroll);

        mShopHotPpMoreLayout = (LinearLayout) headView.findViewById(R.id.shop_hot_pp_more_layout);
        mShopHotMoreLayout = (LinearLayout) headView.findViewById(R.id.shop_hot_more_layout);
        // Both links lead to the shop classification screen; see onClick.
        mShopHotPpMoreLayout.setOnClickListener(this);
        mShopHotMoreLayout.setOnClickListener(this);

        //第一套特色
        shop_ts1_more_layout = (LinearLayout) headView.findViewById(R.id.shop_ts1_more_layout);
        shopImgClassLayout = (LinearLayout) headView.findViewById(R.id.ll_shop_img_class);
        shop_ts1_one_img = (ImageView) headView.findViewById(R.id.shop_ts1_one_img);
        shop_ts1_two_img = (ImageView) headView.findViewById(R.id.shop_ts1_two_img);
        shop_ts1_three_img = (ImageView) headView.findViewById(R.id.shop_ts1_three_img);
        shop_ts1_four_img = (ImageView) headView.findViewById(R.id.shop_ts1_four_img);
        shop_ts1_name_tv = (TextView) headView.findViewById(R.id.shop_ts1_name_tv);
        shop_ts1_more_layout.setOnClickListener(this);
        // Each image listens for taps. A hidden (GONE) slot gets no touches, so its null id is not
        // used from a tap.
        shop_ts1_one_img.setOnClickListener(this);
        shop_ts1_two_img.setOnClickListener(this);
        shop_ts1_three_img.setOnClickListener(this);
        shop_ts1_four_img.setOnClickListener(this);

        //第二套特色
        shop_ts2_more_layout = (LinearLayout) headView.findViewById(R.id.shop_ts2_more_layout);
        shop_ts2_one_img = (ImageView) headView.findViewById(R.id.shop_ts2_one_img);
        shop_ts2_two_img = (ImageView) headView.findViewById(R.id.shop_ts2_two_img);
        shop_ts2_three_img = (ImageView) headView.findViewById(R.id.shop_ts2_three_img);
        shop_ts2_name_tv = (TextView) headView.findViewById(R.id.shop_ts2_name_tv);
        shop_ts2_more_layout.setOnClickListener(this);
        shop_ts2_one_img.setOnClickListener(this);
        shop_ts2_two_img.setOnClickListener(this);
        shop_ts2_three_img.setOnClickListener(this);

        //第3套特色
        shop_ts3_more_layout = (LinearLayout) headView.findViewById(R.id.shop_ts3_more_layout);
        shop_ts3_one_img = (ImageView) headView.findViewById(R.id.shop_ts3_one_img);
        shop_ts3_two_img = (ImageView) headView.findViewById(R.id.shop_ts3_two_img);
        shop_ts3_three_img = (ImageView) headView.findViewById(R.id.shop_ts3_three_img);
        shop_ts3_four_img = (ImageView) headView.findViewById(R.id.shop_ts3_four_img);
        shop_ts3_five_img = (ImageView) headView.findViewById(R.id.shop_ts3_five_img);
        shop_ts3_name_tv = (TextView) headView.findViewById(R.id.shop_ts3_name_tv);
        shop_ts3_more_layout.setOnClickListener(this);
        shop_ts3_one_img.setOnClickListener(this);
        shop_ts3_two_img.setOnClickListener(this);
        shop_ts3_three_img.setOnClickListener(this);
        shop_ts3_four_img.setOnClickListener(this);
        shop_ts3_five_img.setOnClickListener(this);




        // Initial load of all four parts; none of the calls depends on another finishing first.
        setBannersImages();//banner数据
        setDatas(true);//底部数据

        getCharacteristicProductList();//获取特色商品数据
        getBrandList();//品牌
    }

    /**
     * 获取主页底部商城数据
     */
    private void setDatas(boolean isLoadMore) {
        ShopApiClient.getHomeHotShopDatas(getActivity(), new CallBack<HomeHotShopResult>() {
            @Override
            public void onSuccess(final HomeHotShopResult result) {
                // Both spinners are stopped on success and on error, so whichever one started this
                // request ends.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
                // A non-zero retcode or missing list shows the server message in a toast and
                // leaves the products as they were.
                if (result.getRetcode() == 0 && result.getHostCommodityList() != null) {
                    // true clears the list and installs a fresh adapter. For example, 8 products
                    // followed by a response of 6 leaves 6. false appends the response to the
                    // current list through the existing adapter.
                    if (isLoadMore) {
                        hostCommodityList.clear();
                        hostCommodityList.addAll(result.getHostCommodityList());
                        homeShopAdapter = new HomeShopAdapter(getActivity(), hostCommodityList);
                        mXRecyclerView.setAdapter(homeShopAdapter);
                        homeShopAdapter.notifyDataSetChanged();
                    } else {
                        if (result.getHostCommodityList() != null) {
                            // Appending relies on homeShopAdapter set by an earlier replacing
                            // load.
                            hostCommodityList.addAll(result.getHostCommodityList());
                            homeShopAdapter.notifyDataSetChanged();
                        } else {
                            mXRecyclerView.noMoreLoading();
                        }
                    }
                } else {
                    ToastUtil.showShort(getActivity(), result.getMsg());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Runs the CallBack base handling for the error, then stops the spinners as on
                // success.
                super.onError(errorCode,msg);
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
            }
        });
    }

    /**
     * 获取特色shop数据
     */
    private void getCharacteristicProductList() {
        // No onError override is given here, so a failed request leaves the three sections as they
        // were.
        ShopApiClient.getCharacteristicProductList(getActivity(), new CallBack<HomeShopTSResult>() {
            @Override
            public void onSuccess(HomeShopTSResult result) {
                // An empty or failed response changes nothing on screen.
                if (result.getRetcode() == 0 && result.getCharacteristicProductList() != null && result.getCharacteristicProductList().size() != 0) {
                    homeShopTSEntities = result.getCharacteristicProductList();
                    for (int i = 0; i < homeShopTSEntities.size(); i++) {
                        // Each group's item list is passed to the section that matches its index.
                        homeShopTSOneEntities = homeShopTSEntities.get(i).getAppCharacteristicProductCommodityList();

                        // Index 0, 1 and 2 map to sections one, two and three, and later groups
                        // are ignored. With only two groups, section three keeps whatever it
                        // showed before.
                        if (i == 0) {
                            tsNameOne = homeShopTSEntities.get(i).getName();
                            setTSOneImageData(homeShopTSOneEntities);
                            shop_ts1_name_tv.setText(tsNameOne);
                        } else if (i == 1) {
                            tsNameTwo = homeShopTSEntities.get(i).getName();
                            setTSTwoImageData(homeShopTSOneEntities);
                            shop_ts2_name_tv.setText(tsNameTwo);
                        } else if (i == 2) {
                            tsNameThree = homeShopTSEntities.get(i).getName();
                            setTSThreeImageData(homeShopTSOneEntities);
                            shop_ts3_name_tv.setText(tsNameThree);
                        }
                    }

                }
            }
        });

    }

    //set第一套数据
    private void setTSOneImageData(List<HomeShopTSOneEntity> homeShopTSOneEntities) {
        // An empty first group hides this layout; a later non-empty response shows it again.
        if (homeShopTSOneEntities.isEmpty()) {
            shopImgClassLayout.setVisibility(View.GONE);
        } else {
            shopImgClassLayout.setVisibility(View.VISIBLE);
        }
        // Only the first four products are used. Every slot is hidden and its id cleared first,
        // so a slot past the list size keeps nothing from an earlier load.
        shop_ts1_one_img.setVisibility(View.GONE);
        shop_ts1_two_img.setVisibility(View.GONE);
        shop_ts1_three_img.setVisibility(View.GONE);
        shop_ts1_four_img.setVisibility(View.GONE);
        firstOneId = null;
        firstTwoId = null;
        firstThreeId = null;
        firstFourId = null;
        // With two items, slots one and two show their images and ids, and slots three and four
        // stay hidden with null ids.
        for (int i = 0; i < homeShopTSOneEntities.size(); i++) {
            if (i == 0) {
                shop_ts1_one_img.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts1_one_img, ImageOptions.getDefaultOptions());
                // The id is kept so onClick can open this product's detail page.
                firstOneId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 1) {
                shop_ts1_two_img.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts1_two_img, ImageOptions.getDefaultOptions());
                firstTwoId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 2) {
                shop_ts1_three_img.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts1_three_img, ImageOptions.getDefaultOptions());
                firstThreeId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 3) {
                shop_ts1_four_img.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts1_four_img, ImageOptions.getDefaultOptions());
                firstFourId = homeShopTSOneEntities.get(i).getCommodityId();
            }

        }
    }

    //set第二套数据
    private void setTSTwoImageData(List<HomeShopTSOneEntity> homeShopTSOneEntities) {
        // The second section fills three slots. Like the first section, every slot is hidden and
        // its id cleared first.
        shop_ts2_one_img.setVisibility(View.GONE);
        shop_ts2_two_img.setVisibility(View.GONE);
        shop_ts2_three_img.setVisibility(View.GONE);
        secondOneId = null;
        secondTwoId = null;
        secondThreeId = null;
        // No enclosing layout is hidden in this section, so an empty list only leaves all three
        // slots hidden with null ids.
        for (int i = 0; i < homeShopTSOneEntities.size(); i++) {
            if (i == 0) {
                shop_ts2_one_img.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts2_one_img, ImageOptions.getDefaultOptions());
                secondOneId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 1) {
                shop_ts2_two_img.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts2_two_img, ImageOptions.getDefaultOptions());
                secondTwoId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 2) {
                shop_ts2_three_img.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts2_three_img, ImageOptions.getDefaultOptions());
                secondThreeId = homeShopTSOneEntities.get(i).getCommodityId();
            }
        }
    }

    //set第三套数据
    private void setTSThreeImageData(List<HomeShopTSOneEntity> homeShopTSOneEntities) {
        // The third section fills up to five slots. Extra products are ignored, and every slot is
        // hidden and its id cleared first, so unfilled slots keep nothing from an earlier load.
        shop_ts3_one_img.setVisibility(View.GONE);
        shop_ts3_two_img.setVisibility(View.GONE);
        shop_ts3_three_img.setVisibility(View.GONE);
        shop_ts3_four_img.setVisibility(View.GONE);
        shop_ts3_five_img.setVisibility(View.GONE);
        thirdOneId = null;
        thirdTwoId = null;
        thirdThreeId = null;
        thirdFourId = null;
        thirdFiveId = null;
        // With three items, slots one to three are filled, and four and five stay hidden with null
        // ids.
        for (int i = 0; i < homeShopTSOneEntities.size(); i++) {
            if (i == 0) {
                shop_ts3_one_img.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts3_one_img, ImageOptions.getDefaultOptions());
                thirdOneId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 1) {
                shop_ts3_two_img.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts3_two_img, ImageOptions.getDefaultOptions());
                thirdTwoId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 2) {
                shop_ts3_three_img.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts3_three_img, ImageOptions.getDefaultOptions());
                thirdThreeId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 3) {
                shop_ts3_four_img.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts3_four_img, ImageOptions.getDefaultOptions());
                thirdFourId = homeShopTSOneEntities.get(i).getCommodityId();
            } else if (i == 4) {
                shop_ts3_five_img.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(homeShopTSOneEntities.get(i).getImgUrl(), shop_ts3_five_img, ImageOptions.getDefaultOptions());
                thirdFiveId = homeShopTSOneEntities.get(i).getCommodityId();
            }
        }
    }


    /**
     * Only delegates to the base class; the fragment keeps no pause-time state.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 跳转到商品详情页面
     *
     * @param commodityId 商品id
     */
    private void jumCommodityDetail(String commodityId) {
        // Opens the detail page for the id stored when the tapped slot was filled.
        HomeUiGoto.gotoCommodityDetailActivity(getActivity(), commodityId);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id. The hot-brand, hot-product and three section links
        // all open the same classification screen, and each image opens the detail page for its
        // slot's id.
        switch (v.getId()) {
            case R.id.shop_hot_more_layout:
                HomeUiGoto.gotoShopClassification(getActivity());
                break;
            case R.id.shop_hot_pp_more_layout:
                HomeUiGoto.gotoShopClassification(getActivity());
                break;
            case R.id.shop_ts1_more_layout:
                HomeUiGoto.gotoShopClassification(getActivity());
                break;
            case R.id.shop_ts1_one_img:
                jumCommodityDetail(firstOneId);
                break;
            case R.id.shop_ts1_two_img:
                jumCommodityDetail(firstTwoId);
                break;
            case R.id.shop_ts1_three_img:
                jumCommodityDetail(firstThreeId);
                break;
            case R.id.shop_ts1_four_img:
                jumCommodityDetail(firstFourId);
                break;
            case R.id.shop_ts2_more_layout:
                HomeUiGoto.gotoShopClassification(getActivity());
                break;
            case R.id.shop_ts2_one_img:
                jumCommodityDetail(secondOneId);
                break;
            case R.id.shop_ts2_two_img:
                jumCommodityDetail(secondTwoId);
                break;
            case R.id.shop_ts2_three_img:
                jumCommodityDetail(secondThreeId);
                break;
            case R.id.shop_ts3_more_layout:
                HomeUiGoto.gotoShopClassification(getActivity());
                break;
            case R.id.shop_ts3_one_img:
                jumCommodityDetail(thirdOneId);
                break;
            case R.id.shop_ts3_two_img:
                jumCommodityDetail(thirdTwoId);
                break;
            case R.id.shop_ts3_three_img:
                jumCommodityDetail(thirdThreeId);
                break;
            case R.id.shop_ts3_four_img:
                jumCommodityDetail(thirdFourId);
                break;
            case R.id.shop_ts3_five_img:
                jumCommodityDetail(thirdFiveId);
                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }
    }


    /**
     * 获取Banner数据
     */
    private void setBannersImages() {
        // A new request object is built for each banner load, with page type "1" for this screen.
        bannerDTO = new BannerDTO();
        bannerDTO.setPageType("1");

        HomeApiClient.getBannerData(getActivity(), bannerDTO, new CallBack<HomeBannerResult>() {
            @Override
            public void onSuccess(HomeBannerResult result) {
                // The banner is rebuilt only when the list is non-empty; otherwise the previous
                // banner stays.
                if (result.getRetcode() == 0 && result.getBannerList() != null && result.getBannerList().size() != 0) {
                    loadBannerData(commonHomeActivityImg, result.getBannerList());
                }
            }
        });
    }

    /**
     * 加载Banner数据
     */
    private void loadBannerData(BGABanner commonHomeActivityImg, final List<HomeBanner> homeBanners) {
        // New lists for each load, so URLs from an earlier response are dropped.
        imgs = new ArrayList<>();
        tips = new ArrayList<>();

        for (int i = 0; i < homeBanners.size(); i++) {
            imgs.add(homeBanners.get(i).getImgUrl());
            tips.add(homeBanners.get(i).getType());
        }

        // This fragment is the banner adapter; fillBannerItem draws each URL from imgs with Glide.
        commonHomeActivityImg.setAdapter(ShopFragment.this);
        commonHomeActivityImg.setData(imgs, null);
        commonHomeActivityImg.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // position indexes the captured homeBanners, which matches imgs because both were
                // built in the same order. Type "1" and "3" pass resourcesUrl as the id to open;
                // "2" passes title and resourcesUrl; any other type does nothing on click.
                if ("1".equals(homeBanners.get(position).getType())) {//帖子
                    CommunityDetailsActivity.startCommunityDetailsActivity(getActivity(), homeBanners.get(position).getResourcesUrl());
                } else if ("2".equals(homeBanners.get(position).getType())) {//活动
                    HomeUiGoto.gotoBannerActivity(getActivity(), homeBanners.get(position).getTitle(), homeBanners.get(position).getResourcesUrl());
                } else if ("3".equals(homeBanners.get(position).getType())) {//商品
                    HomeUiGoto.gotoCommodityDetailActivity(getActivity(), homeBanners.get(position).getResourcesUrl());
                }
            }
        });

    }

    //================BGABanner图片填充========================
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        //使用Glide加载图片
        Glide.with(itemView.getContext())
                .load(model)
                .into(itemView);
    }

    /**
     * 获取品牌数据
     */
    private void getBrandList() {
        // No onError override, so a failed request leaves the current brand strip in place.
        HomeApiClient.getBrandList(getActivity(), new CallBack<HomeGetBrandListResult>() {
            @Override
            public void onSuccess(final HomeGetBrandListResult result) {
                // An empty or failed response leaves the strip unchanged.
                if (result.getRetcode() == 0 && result.getBrandList() != null && result.getBrandList().size() != 0) {
                    brandList = result.getBrandList();
                    setPPGridView(brandList);
                }
            }
        });
    }

    //设置品牌布局
    private void setPPGridView(List<HomeGetBrandListEntity> brandList) {
        // A new layout manager and adapter are made on each call, so a refresh rebuilds the strip
        // from the latest list.
        LinearLayoutManager linerLayoutManager = new LinearLayoutManager(getActivity());
        linerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHGridViewHotPP.setLayoutManager(linerLayoutManager);
        // Turns off the over-scroll glow at the ends of the strip.
        mHGridViewHotPP.setOverScrollMode(View.OVER_SCROLL_NEVER);
        HPPRecycleViewAdapter ppRecycleViewAdapter = new HPPRecycleViewAdapter(getActivity(), brandList);
        mHGridViewHotPP.setAdapter(ppRecycleViewAdapter);
    }

    @Override
    protected int getLayout() {
        // Layout resource given to the base class; initView finds xrecycler_shop_xrv in the view
        // built from it.
        return R.layout.fragment_shop;
    }

    /**
     * Left empty; this fragment does its widget setup in initView.
     */
    @Override
    protected void initWidge() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view first; ButterKnife binds to that view afterwards.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView once the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared instance only when this fragment is that instance, so destroying
        // another ShopFragment leaves the live one in place.
        if (instance == this) {
            instance = null;
        }
    }


}
