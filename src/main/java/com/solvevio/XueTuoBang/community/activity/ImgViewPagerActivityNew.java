/*
 * Full-screen image viewer: initView finds the pager and counter, and initData reads the URL list
 * from the intent. It gives the pager an adapter that builds one click-to-close ImageView per URL,
 * keeps the counter in step with page changes, and finally moves to the start position. initView
 * must run before initData, which uses both views.
 */
package com.solvevio.XueTuoBang.community.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.utils.GlideUtils;

import java.util.ArrayList;

/**
 * 看大图: 左右滑动查看 "imgList" 中的图片, 从 "position" 开始, 点图片关闭
 */
public class ImgViewPagerActivityNew extends BaseActivity {
    private ViewPager mViewPager;
    private TextView mIndexTv;
    /**
     * Starts empty, so a missing "imgList" extra leaves the pager with zero pages.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_img_view_pager;
    }

    @Override
    public void initView() {
        mViewPager = (ViewPager) findViewById(R.id.img_view_pager);
        mIndexTv = (TextView) findViewById(R.id.img_view_pager_index_tv);
    }

    @Override
    public void initData() {
        if (getIntent().getStringArrayListExtra("imgList") != null) {
            imgList = getIntent().getStringArrayListExtra("imgList");
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a new ImageView that is also its own key, which isViewFromObject
                // compares by identity.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.loadImageView(mContext, imgList.get(position), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page's ImageView when the pager drops it.
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // One-based for display: selecting position 2 of 5 images shows 3/5.
                mIndexTv.setText((position + 1) + "/" + imgList.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // Moving to item 0 changes nothing and fires no onPageSelected, so the counter is also set
        // directly on the next line.
        mViewPager.setCurrentItem(position);
        mIndexTv.setText((position + 1) + "/" + imgList.size());
    }
}
