/*
 * Banner page holder: createView builds one center-cropped ImageView per holder, and onBind loads
 * that position's image address into it, so onBind depends on createView having run first.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solvevio.XueTuoBang.home.entity.HomeBanner;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 首页 Banner 的一页: 铺满的图片
 */
public class BannerViewAdapter implements MZViewHolder<HomeBanner> {
    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        // Crops the image to fill the page without letterboxing.
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void onBind(Context context, int position, HomeBanner data) {
        GlideUtils.loadImageView(context, data.getImgUrl(), mImageView);
    }
}
