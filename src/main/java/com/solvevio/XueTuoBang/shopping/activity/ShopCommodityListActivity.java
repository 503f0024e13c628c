/*
 * Shows a product list screen: it reads a filter mode and a brand or category id from the
 * launching intent, keeps only the id that matches the mode, and hosts a ShopCommodityListFragment
 * built from those values in R.id.content. The header's four sort tabs (recommend, price, sales,
 * time) are not handled here; the activity, as the single click listener, forwards each tap to a
 * callback that other code registers through the setters. The back arrow just finishes the
 * activity.
 */
package com.solvevio.XueTuoBang.shopping.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.shopping.fragment.ShopCommodityListFragment;

/**
 *
 * 商品二级菜单
 *
 */
public class ShopCommodityListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Defaults are empty strings, but initData overwrites all three from the intent, and
     * getStringExtra gives null for any extra that was not supplied.
     */
    private String lxStr="";
    private String brandID="";
    private String classifyId="";



    //顶部标题栏
    private ImageView mTitleBackImg;
    private TextView mTitleNameTv;


    private EditText mShopCommoditySearchEdt;
    private LinearLayout mCommodityRecommendLayout;//推荐

    private LinearLayout mCommodityPriceLayout;
    private LinearLayout mCommoditySaleLayout;
    private LinearLayout mCommodityTimeLayout;


    // 商品列表
    private ShopCommodityListFragment shopCommodityListFragment1;

    /**
     * One callback per sort tab; each stays null until its setter is called, and onClick calls it
     * without a null check, so it must be registered before the user can tap that tab.
     */
    private OnMyCommodityReCommendOnClick onMyCommodityReCommendOnClick;
    private OnMyCommodityPriceOnClick onMyCommodityPriceOnClick;
    private OnMyCommoditySaleOnClick onMyCommoditySaleOnClick;
    private OnMyCommodityTimeOnClick onMyCommodityTimeOnClick;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop_commodity_list;
    }

    @Override
    public void initView() {
        mTitleBackImg = (ImageView) findViewById(R.id.title_back_img);
        mTitleNameTv = (TextView) findViewById(R.id.title_name_tv);

        mShopCommoditySearchEdt = (EditText) findViewById(R.id.shop_commodity_search_edt);

        mCommodityRecommendLayout = (LinearLayout) findViewById(R.id.shop_commodity_recommend_layout);
        mCommodityPriceLayout = (LinearLayout) findViewById(R.id.shop_commodity_price_layout);
        mCommoditySaleLayout = (LinearLayout) findViewById(R.id.shop_commodity_sale_layout);
        mCommodityTimeLayout = (LinearLayout) findViewById(R.id.shop_commodity_time_layout);

        // Every clickable view is routed to this activity's onClick, which tells them apart by
        // view id.
        mTitleNameTv.setText("商品列表");
        mTitleBackImg.setOnClickListener(this);
        mCommodityRecommendLayout.setOnClickListener(this);
        mCommodityPriceLayout.setOnClickListener(this);
        mCommoditySaleLayout.setOnClickListener(this);
        mCommodityTimeLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Extras are read only when an intent exists; otherwise the empty-string defaults remain.
        if (intent != null) {
            brandID = intent.getStringExtra("brandID");
            classifyId = intent.getStringExtra("classifyId");
            lxStr = intent.getStringExtra("lxStr");
        }

        // Only one filter is kept: lxStr "brand" clears classifyId and "classify" clears brandID,
        // so with lxStr "brand", brandID "12" and classifyId "7" the fragment receives "brand",
        // "12", "". Any other or empty lxStr passes both ids through unchanged.
        if(!TextUtils.isEmpty(lxStr)){
            if("brand".equals(lxStr)){
                classifyId = "";
            }else if("classify".equals(lxStr)){
                brandID = "";
            }
        }

        // The fragment is created once, reused when restored after recreation, and gets its
        // arguments in the order lxStr, brandID, classifyId.
        if (getSupportFragmentManager().findFragmentById(R.id.content) instanceof ShopCommodityListFragment) {
            shopCommodityListFragment1 = (ShopCommodityListFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        } else {
            // Reached when the container holds nothing (instanceof is false for null) or some
            // other fragment; the list fragment is added into R.id.content without removing what
            // is already there.
            if (shopCommodityListFragment1 == null) {
                shopCommodityListFragment1 = ShopCommodityListFragment.newInstance(lxStr,brandID,classifyId);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.content, shopCommodityListFragment1).commit();
        }
    }

    /**
     * These getters and setters are where the four tab callbacks are registered; a later set
     * replaces the earlier callback, and setting null removes it.
     */
    public OnMyCommodityReCommendOnClick getOnMyCommodityReCommendOnClick() {
        return onMyCommodityReCommendOnClick;
    }

    public void setOnMyCommodityReCommendOnClick(OnMyCommodityReCommendOnClick onMyCommodityReCommendOnClick) {
        this.onMyCommodityReCommendOnClick = onMyCommodityReCommendOnClick;
    }

    public OnMyCommodityPriceOnClick getOnMyCommodityPriceOnClick() {
        return onMyCommodityPriceOnClick;
    }

    public void setOnMyCommodityPriceOnClick(OnMyCommodityPriceOnClick onMyCommodityPriceOnClick) {
        this.onMyCommodityPriceOnClick = onMyCommodityPriceOnClick;
    }

    public OnMyCommoditySaleOnClick getOnMyCommoditySaleOnClick() {
        return onMyCommoditySaleOnClick;
    }

    public void setOnMyCommoditySaleOnClick(OnMyCommoditySaleOnClick onMyCommoditySaleOnClick) {
        this.onMyCommoditySaleOnClick = onMyCommoditySaleOnClick;
    }

    public OnMyCommodityTimeOnClick getOnMyCommodityTimeOnClick() {
        return onMyCommodityTimeOnClick;
    }

    public void setOnMyCommodityTimeOnClick(OnMyCommodityTimeOnClick onMyCommodityTimeOnClick) {
        this.onMyCommodityTimeOnClick = onMyCommodityTimeOnClick;
    }

    @Override
    public void onClick(View view) {
        // The four tab cases only notify the matching registered callback and do no sorting
        // themselves.
        switch (view.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.shop_commodity_recommend_layout://推荐
                onMyCommodityReCommendOnClick.onCommodityReCommendClick();
                break;
            case R.id.shop_commodity_price_layout://价格
                onMyCommodityPriceOnClick.onCommodityPriceClick();
                break;
            case R.id.shop_commodity_sale_layout://热销
                onMyCommoditySaleOnClick.onCommoditySaleClick();
                break;
            case R.id.shop_commodity_time_layout: //时间点击事件：
                onMyCommodityTimeOnClick.onCommodityTimeClick();
                break;
            default:
                break;
        }
    }

    /**
     * Four single-method callbacks, one per tab, so each tab can be handled by a different object.
     */
    public interface OnMyCommodityReCommendOnClick{

        void onCommodityReCommendClick();
    }

    public interface OnMyCommodityPriceOnClick{

        void onCommodityPriceClick();
    }

    public interface OnMyCommoditySaleOnClick{

        void onCommoditySaleClick();
    }

    public interface OnMyCommodityTimeOnClick{

        void onCommodityTimeClick();
    }

}
