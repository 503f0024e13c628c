/*
 * Binds article list entries into item_selection_list rows: a cover picture, the vote count, a
 * voted or not-voted heart icon and the article id. Each row is filled only from its own entity,
 * so the adapter keeps no state beyond what BaseQuickAdapter holds.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.utils.GlideUtils;

public class SelectionAdapter extends BaseQuickAdapter<IceCityArticleListEntity, BaseViewHolder> {

    public SelectionAdapter() {
        super(R.layout.item_selection_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IceCityArticleListEntity item) {
        // Every content node of type "3" loads its head image into the same ImageView, so with
        // several matches the last one is requested last. With no match, nothing is loaded here.
        for (int i = 0; i < item.getContentNodes().size(); i++) {
            if ("3".equals(item.getContentNodes().get(i).getContentNodeType())) {
                ImageView imageView = helper.getView(R.id.iv_daily_pic);
                GlideUtils.loadImageView(mContext, item.getContentNodes().get(i).getHeadImg(), imageView);
            }
        }

        // An empty vote count is shown as "0"; any other string is shown as given.
        if ("".equals(item.getVoteCount())) {
            helper.setText(R.id.tv_daily_name, "0");
        } else {
            helper.setText(R.id.tv_daily_name, item.getVoteCount());
        }

        ImageView imageView3 = helper.getView(R.id.tv_daily_like);
        if ("1".equals(item.getIsVote())) {
            imageView3.setImageResource(R.mipmap.ic_sel_sel);
        } else {
            imageView3.setImageResource(R.mipmap.ic_sel_nor);
        }
        helper.setText(R.id.tv_daily_num, item.getArticleId());

    }
}
