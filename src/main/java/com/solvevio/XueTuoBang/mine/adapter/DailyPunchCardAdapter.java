/*
 * Shows daily check-in posts in a BaseQuickAdapter list. Each row shows the post's like count, a
 * picture taken from its type "3" content nodes, and a filled or empty like icon. setThumbsUp
 * changes one item's like state and count in place and then redraws the whole list, which re-runs
 * convert.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.utils.GlideUtils;

public class DailyPunchCardAdapter extends BaseQuickAdapter<IceCityArticleListEntity, BaseViewHolder> {

    public DailyPunchCardAdapter() {
        super(R.layout.item_daily_list);
    }

    /**
     * Stores tabStatus and always adds one to the count, whatever tabStatus is. For example "7"
     * becomes "8". Integer.parseInt throws NumberFormatException if the count is null or not a
     * number.
     */
    public void setThumbsUp(int position, String tabStatus) {
        IceCityArticleListEntity mIceCityArticleListEntity = getData().get(position);
        mIceCityArticleListEntity.setIsThumbsUp(tabStatus);
        mIceCityArticleListEntity.setThumbsUpCount((Integer.parseInt(mIceCityArticleListEntity.getThumbsUpCount()) + 1) + "");
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, IceCityArticleListEntity item) {
        // tv_daily_name shows the like count, not a name.
        helper.setText(R.id.tv_daily_name, item.getThumbsUpCount());
        // The image is cleared before the loop, so a row with no type "3" node does not keep the
        // picture of a recycled row.
        Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_daily_pic));
        for (int i = 0; i < item.getContentNodes().size(); i++) {
            String contentNodeType = item.getContentNodes().get(i).getContentNodeType();
            // When a row has several type "3" nodes, the last image requested wins.

            if ("3".equals(contentNodeType)) {
                ImageView iv_daily_pic = helper.getView(R.id.iv_daily_pic);
                GlideUtils.loadImageView(mContext, item.getContentNodes().get(i).getHeadImg(), iv_daily_pic);
            }
        }
        ImageView iv_daily_like = helper.getView(R.id.iv_daily_like);

        // Only "1" shows the liked icon. Any other value, including null, shows the empty icon.
        if ("1".equals(item.getIsThumbsUp())) {
            iv_daily_like.setImageResource(R.mipmap.zan);
        } else {
            iv_daily_like.setImageResource(R.mipmap.ic_void_like_nor);
        }
    }
}
