/*
 * Lists photo albums on a picture wall with BaseQuickAdapter. Each row loads the list cover
 * picture through GlideUtils and shows how many photos the album holds.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.entity.photosActivityVoEntity;
import com.solvevio.XueTuoBang.utils.GlideUtils;

public class ItemPictureWallAdapter extends BaseQuickAdapter<photosActivityVoEntity, BaseViewHolder> {


    public ItemPictureWallAdapter() {
        super(R.layout.item_picture_wall_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, photosActivityVoEntity item) {
        ImageView iv_picture_img = helper.getView(R.id.iv_picture_img);
        GlideUtils.loadImageView(mContext, item.getListPicUrl(), iv_picture_img);

        // The count gets the suffix "张", e.g. a picCount of 12 shows as "12张".
        helper.setText(R.id.tv_picture_num,item.getPicCount() + "张");
    }
}
