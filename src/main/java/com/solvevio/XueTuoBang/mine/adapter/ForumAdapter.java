/*
 * Lists forum topics with BaseQuickAdapter. Each row loads the topic's banner image through
 * GlideUtils into ci_forum_pic and shows the topic name.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.entity.ForumEntity;
import com.solvevio.XueTuoBang.utils.GlideUtils;

public class ForumAdapter extends BaseQuickAdapter<ForumEntity, BaseViewHolder> {

    public ForumAdapter() {
        super(R.layout.item_forumm_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumEntity item) {
        ImageView ci_forum_pic = helper.getView(R.id.ci_forum_pic);
        GlideUtils.loadImageView(mContext, item.getTopicBannerImg(), ci_forum_pic);
        helper.setText(R.id.tv_forum_name, item.getTopicName());
    }
}
