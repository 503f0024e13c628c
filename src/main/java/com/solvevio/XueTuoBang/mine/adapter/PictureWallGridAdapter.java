/*
 * Grid of photos loaded at low resolution with Glide; tapping a photo opens a full-screen XPopup
 * viewer over all photos in the adapter, starting at the tapped one, with saving turned off.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.entity.PhotosInfoEntity;
import com.solvevio.XueTuoBang.mine.utils.BrowseImgUtils;
import com.solvevio.XueTuoBang.mine.widge.CustomImageViewerPopup;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class PictureWallGridAdapter extends BaseQuickAdapter<PhotosInfoEntity, BaseViewHolder> {

    public PictureWallGridAdapter() {
        super(R.layout.item_picture_wall_grid);
    }


    @Override
    protected void convert(BaseViewHolder helper, PhotosInfoEntity item) {
        // Captured when the row is bound and passed to setSrcView; the click handler reads the
        // position again so the viewer's start index is current even if items have moved.
        int mPos = helper.getAdapterPosition();
        final ImageView mPic = helper.getView(R.id.iv_picture_grid_img);
        String url = item.getUrlLow();
        GlideUtils.loadImageView(mContext, url, mPic);
        mPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int positon = helper.getAdapterPosition();
                //存url数组
                List<Object>  list= new ArrayList<>();
                // The URL list is rebuilt from the whole data set on each tap, so photos added
                // since binding are included.
                for (int i=0;i<getData().size();i++){
                    list.add(getData().get(i).getUrlLow());
                }
                CustomImageViewerPopup mCustomImageViewerPopup = new CustomImageViewerPopup(mContext, mData, positon);
                mCustomImageViewerPopup.setSrcView(mPic, mPos);
                mCustomImageViewerPopup.setImageUrls(list);
                mCustomImageViewerPopup.setXPopupImageLoader(new BrowseImgUtils.ImageLoader(mContext));
                mCustomImageViewerPopup.isShowSaveButton(false);
                new XPopup.Builder(mContext)
                        .asCustom(mCustomImageViewerPopup)
                        .show();
            }
        });
    }
}
