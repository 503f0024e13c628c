/*
 * Lists snow-condition videos as cover images wired into a shared GSYVideoHelper for inline
 * playback, plus a play button that opens SinglePlayerActivity. In manager mode each video also
 * shows a check mark. setVideoHelper must be called before the first bind, because convert
 * registers every row with that helper. Selection is the modify flag on each VideoVoListEntity;
 * setAllSel, setStatSel and the check-mark click change it, each followed by a full redraw.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.entity.VideoVoListEntity;
import com.solvevio.XueTuoBang.mine.activity.SinglePlayerActivity;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

public class SnowConditionVideoAdapter extends BaseQuickAdapter<VideoVoListEntity, BaseViewHolder> {
    private boolean isMasterStatus = false;
    /**
     * Tag passed with every row to the helper's addVideoPlayer.
     */
    public static final String VIDEO_TAG = "TT22";

    /*视频播放*/
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    public SnowConditionVideoAdapter() {
        super(R.layout.item_snow_condition_video_list);
    }

    public void isMasterManger() {
        isMasterStatus = true;
    }

    /*全选*/
    public void setAllSel(boolean sel) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setModify(sel);
        }
        notifyDataSetChanged();
    }

    /*单选*/
    public void setStatSel(final int position) {
        // Only sets the flag to true; an index outside mData throws.
        mData.get(position).setModify(true);
        notifyDataSetChanged();
    }

    public void setVideoHelper(GSYVideoHelper videoHelper, GSYVideoHelper.GSYVideoHelperBuilder videoHelperBuilder) {
        smallVideoHelper = videoHelper;
        gsySmallVideoHelperBuilder = videoHelperBuilder;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoVoListEntity item) {
        int pos = helper.getAdapterPosition();
        // A new cover ImageView is made on every bind and handed to the helper for row pos. Its
        // picture is the entity's head image, center-cropped.
        ImageView imageView = new ImageView(mContext);
        ImageView mPlayBtn = helper.getView(R.id.list_item_btn);
        FrameLayout mImg = helper.getView(R.id.list_item_container);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadImageView(mContext, item.getHeadImg(), imageView);

        // The helper links this position's container and play button with the cover under
        // VIDEO_TAG.
        smallVideoHelper.addVideoPlayer(pos, imageView, VIDEO_TAG, mImg, mPlayBtn);

        mPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full player with the video URL, using the head image as its cover.
                SinglePlayerActivity.start(mContext, item.getVideoUrl(), item.getHeadImg());
            }
        });

        ImageView imageSel = helper.getView(R.id.iv_sel);
        if (isMasterStatus) {
            imageSel.setVisibility(View.VISIBLE);
            if (item.isModify()) {//是否选中
                imageSel.setImageResource(R.mipmap.ic_snow_sel);
            } else {
                imageSel.setImageResource(R.mipmap.ic_snow_nor);
            }
            imageSel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any playing list video is released before the selection flips and the list
                    // redraws.
                    smallVideoHelper.releaseVideoPlayer();
                    GSYVideoManager.releaseAllVideos();
                    // Flips only this item's flag; the redraw then rebinds every row, which
                    // registers each one with the helper again.
                    item.setModify(!item.isModify());
                    notifyDataSetChanged();
                }
            });
        }

    }
}
