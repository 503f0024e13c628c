/*
 * Shows live entries as a picture loaded through GlideUtils above a name. BaseQuickAdapter handles
 * creating and recycling rows from the item_live_list layout and calls convert for each one.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.entity.LiveListEntity;
import com.solvevio.XueTuoBang.utils.GlideUtils;

public class LiveListAdapter extends BaseQuickAdapter<LiveListEntity, BaseViewHolder> {
    public LiveListAdapter() {
        super(R.layout.item_live_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListEntity item) {
        ImageView civLiveImg = helper.getView(R.id.civ_live_img);
        // mContext is supplied by BaseQuickAdapter.
        GlideUtils.loadImageView(mContext, item.getPic(), civLiveImg);
        helper.setText(R.id.tv_live_name, item.getName());
    }
}
