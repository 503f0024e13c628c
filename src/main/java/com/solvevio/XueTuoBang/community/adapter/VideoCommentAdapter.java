/*
 * BaseQuickAdapter that renders each CommunityCommentListEntity in its comment row layout.
 * convert() loads the sender's avatar through GlideUtils and sets the sender's name, the comment
 * text and the creation time.
 */
package com.solvevio.XueTuoBang.community.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.entity.CommunityCommentListEntity;
import com.solvevio.XueTuoBang.utils.GlideUtils;

/**
 * 视频评论适配器
 */
public class VideoCommentAdapter extends BaseQuickAdapter<CommunityCommentListEntity, BaseViewHolder> {

    public VideoCommentAdapter() {
        super(R.layout.adapter_zhihu_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityCommentListEntity item) {
        ImageView avatar = helper.getView(R.id.avatar);
        //拿到图片进行展示
        GlideUtils.loadImageView(mContext, item.getSendUser().getHeadImg(), avatar);

        helper.setText(R.id.name, item.getSendUser().getNikeName());
        helper.setText(R.id.comment, item.getComment());
        helper.setText(R.id.tv_video_comment_time, item.getCreateTime());
    }
}
