/*
 * Shows a grid of snow-condition previews for one ski area. The last cell doubles as a "view more"
 * tile that opens SnowConditionDetailsActivity for that area. Other cells open
 * SinglePlayerActivity for video entries, or an image viewer popup for pictures. The area id comes
 * from the constructor, and the total shown on the tile comes from setSituationCount, which
 * redraws the grid.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.entity.SituationEntity;
import com.solvevio.XueTuoBang.mine.activity.SinglePlayerActivity;
import com.solvevio.XueTuoBang.mine.activity.SnowConditionDetailsActivity;
import com.solvevio.XueTuoBang.mine.utils.BrowseImgUtils;
import com.solvevio.XueTuoBang.mine.widge.SnowImgImageViewerPopup;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class SnowHeaderImgGridAdapter extends BaseQuickAdapter<SituationEntity, BaseViewHolder> {
    private String mSituationCount;
    private String mSkiAreasId;

    public SnowHeaderImgGridAdapter(String id) {
        super(R.layout.item_snow_header_grid);
        // Sent as the "skiAreasId" extra when the last cell is tapped.
        mSkiAreasId=id;
    }

    public void setSituationCount(String situationCount) {
        mSituationCount = situationCount;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SituationEntity item) {
        ImageView imagePic = helper.getView(R.id.iv_snow_pic);
        GlideUtils.loadImageView(mContext, item.getPicUrl(), imagePic);

        ImageView imagePlayer = helper.getView(R.id.iv_snow_player);
        TextView mTvMore = helper.getView(R.id.tv_more);
        // Bound on every cell but visible only in the last cell's overlay; e.g. a count of "24"
        // reads "共24张" followed by a second line.
        mTvMore.setText("共" + mSituationCount + "张\n点击查看更多");
        RelativeLayout relativeMore = helper.getView(R.id.rl_view_more);
        // Only the final cell shows the overlay; with a single entry, that one cell is the "more"
        // tile.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            relativeMore.setVisibility(View.VISIBLE);
        } else {
            relativeMore.setVisibility(View.GONE);
        }

        final int pos = helper.getAdapterPosition();
        // The last cell opens the details page instead of its own media, whatever its type.
        if (pos == getData().size() - 1) {
            imagePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, SnowConditionDetailsActivity.class).putExtra("skiAreasId",mSkiAreasId));
                }
            });
        } else {
            // Only type "1" takes the video path; every other type, null included, is handled as a
            // picture.
            if ("1".equals(item.getType())) {//视频
                imagePlayer.setImageResource(R.mipmap.ic_snow_play);
                imagePlayer.setVisibility(View.VISIBLE);
                imagePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SinglePlayerActivity.start(mContext, item.getVideoUrl(), item.getPicUrl());
                    }
                });
            } else {//图片
                imagePlayer.setVisibility(View.GONE);
                // The viewer gets a one-entry URL list holding just this cell's picture, while the
                // full mData and pos go to the popup constructor.
                final List mList = new ArrayList();
                mList.add(mData.get(pos).getPicUrl());
                imagePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SnowImgImageViewerPopup imageViewerPopup = new SnowImgImageViewerPopup(mContext, mData, pos);
                        imageViewerPopup
                                .setSrcView(imagePic, pos)
                                .setImageUrls(mList)
                                .setXPopupImageLoader(new BrowseImgUtils.ImageLoader(mContext))
                                .isShowSaveButton(false);
                        new XPopup.Builder(mContext).asCustom(imageViewerPopup).show();
                    }
                });
            }
        }

    }
}
