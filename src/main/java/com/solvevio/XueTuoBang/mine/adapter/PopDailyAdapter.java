/*
 * Lists previous tags, each row showing its banner image through Glide, its name, and its start
 * and end times joined by a hyphen, e.g. "9:00" and "10:00" show "9:00-10:00".
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.entity.TagsEntity;
import com.solvevio.XueTuoBang.utils.GlideUtils;

public class PopDailyAdapter extends BaseQuickAdapter<TagsEntity,BaseViewHolder> {


    public PopDailyAdapter() {
        super (R.layout.item_previous_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagsEntity item) {
        ImageView mIvPic = helper.getView(R.id.ci_forum_pic);
        GlideUtils.loadImageView(mContext,item.getBannerUrl(),mIvPic);
        // A null start or end time prints as "null" through string concatenation.
        helper.setText(R.id.tv_forum_name,item.getTagName())
                .setText(R.id.tv_forum_time,item.getStartTime()+"-"+item.getEndTime());
    }
}
