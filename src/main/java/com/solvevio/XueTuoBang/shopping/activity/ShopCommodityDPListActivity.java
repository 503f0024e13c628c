/*
 * Hosts the list of one seller's products. initData reads the seller id from the launching Intent
 * and places a ShopCommodityDPListFragment built with that id into the R.id.content container. The
 * activity itself only sets the title and closes on the back image.
 */
package com.solvevio.XueTuoBang.shopping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.shopping.fragment.ShopCommodityDPListFragment;

/**
 * 店铺商品列表页面
 */

public class ShopCommodityDPListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;

    /**
     * Read from the "sellerId" Intent extra; it stays null if the extra or the Intent is absent,
     * and it is passed to the fragment either way.
     */
    private String sellerId;

    private ShopCommodityDPListFragment shopCommodityDPListFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop_commodity_dp_list_one;
    }

    @Override
    public void initView() {
        mTitleBackImg.setOnClickListener(this);

        mTitleNameTv.setText("店铺商品列表");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            sellerId = intent.getStringExtra("sellerId");
        }

        if (shopCommodityDPListFragment == null) {
            // Reuses a fragment already in the container, such as one the FragmentManager restored
            // after the activity was recreated, so a second copy is not stacked on top.
            shopCommodityDPListFragment = (ShopCommodityDPListFragment) getSupportFragmentManager().findFragmentById(R.id.content);
        }
        if (shopCommodityDPListFragment == null) {
            // Only when no fragment is present is a new one created for this seller and added.
            shopCommodityDPListFragment = ShopCommodityDPListFragment.newInstance(sellerId);
            getSupportFragmentManager().beginTransaction().add(R.id.content, shopCommodityDPListFragment).commit();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener.
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
