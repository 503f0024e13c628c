/*
 * Shows one image per ApplyDesListEntity. Each row of item_apply_des_list holds a single ImageView
 * that GlideUtils fills from the entity's image URL, with no text or click handling.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.entity.ApplyDesListEntity;
import com.solvevio.XueTuoBang.utils.GlideUtils;

public class ApplyDesAdapter extends BaseQuickAdapter<ApplyDesListEntity, BaseViewHolder> {
    public ApplyDesAdapter() {
        super(R.layout.item_apply_des_list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ApplyDesListEntity item) {
        ImageView im = helper.getView(R.id.im_apply_des);
        // The context handed to GlideUtils is the mContext field inherited from BaseQuickAdapter.
        GlideUtils.loadImageView(mContext, item.getImgUrl(), im);
    }
}
