/*
 * Binds each ApplyEntity to one row of item_apply_list. GlideUtils loads the image into a rounded
 * image view, and the title, address and start time go into text views unchanged.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.utils.CustomRoundAngleImageView;
import com.solvevio.XueTuoBang.mine.entity.ApplyEntity;
import com.solvevio.XueTuoBang.utils.GlideUtils;

public class ApplyAdapter extends BaseQuickAdapter<ApplyEntity, BaseViewHolder> {
    public ApplyAdapter() {
        super(R.layout.item_apply_list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ApplyEntity item) {
        CustomRoundAngleImageView customRoundAngleImageView = helper.getView(R.id.iv_apply_img);
        GlideUtils.loadImageView(mContext, item.getImgDetailUrl(), customRoundAngleImageView);
        helper.setText(R.id.tv_apply_title, item.getActivityName());
        helper.setText(R.id.tv_apply_addr, item.getActivityAddress());
        helper.setText(R.id.tv_apply_time, item.getActivityStartTime());
        // The minimum price gets a yen sign before it and "起" after it, so a min price of 99 shows
        // as "￥99起".
        helper.setText(R.id.tv_apply_money, "￥" + item.getMinPrice() + "起");
    }
}
