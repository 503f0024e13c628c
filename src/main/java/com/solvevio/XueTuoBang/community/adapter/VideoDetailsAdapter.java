/*
 * BaseQuickAdapter for VideoDetailsEntity pages using the item_view_pager layout. convert() loads
 * a cover into the thumbnail and gives the VideoView a path. Both come from one fixed address
 * written in the code, so neither depends on the item passed in.
 */
package com.solvevio.XueTuoBang.community.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.entity.VideoDetailsEntity;
import com.solvevio.XueTuoBang.utils.GlideUtils;

public class VideoDetailsAdapter extends BaseQuickAdapter<VideoDetailsEntity, BaseViewHolder> {

    public VideoDetailsAdapter() {
        super(R.layout.item_view_pager);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailsEntity item) {
        ImageView imgPlay = helper.getView(R.id.img_play);

        RelativeLayout rootView =helper.getView(R.id.root_view);


        //缩略图
        ImageView imgThumb = helper.getView(R.id.img_thumb);

        //准备加载封面
        GlideUtils.loadImageView(mContext,"http://code.cocoachina.com/uploads/attachments/20180621/137294/69ab6cedc099c0c693f92c626396d9a1.png",imgThumb);
        // setVideoPath only prepares the source. Nothing in convert() calls start(), so binding a
        // page does not begin playback.
        VideoView vv = helper.getView(R.id.video_view);
        //测试链接
        vv.setVideoPath("http://code.cocoachina.com/uploads/attachments/20180621/137294/69ab6cedc099c0c693f92c626396d9a1.png");
    }

}
