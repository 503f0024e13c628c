/*
 * Shows the product-classification screen: it sets the title, closes itself when the back image is
 * tapped, and loads no data, since initData is empty.
 */
package com.solvevio.XueTuoBang.shopping.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;

/**
 * 商品分类页面
 */

public class ShopClassificationActivity extends BaseActivity {
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop_classification;
    }

    @Override
    public void initView() {
        titleNameTv.setText("商品分类");

        // The back image is the only interactive view on this screen.
        titleBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills titleBackImg and titleNameTv, which initView reads.
        ButterKnife.bind(this);
    }
}
