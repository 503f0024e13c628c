/*
 * A BaseQuickAdapter over IceCityArticleListEntity rows that inflates item_explore_video for each
 * item. setVideoHelper stores a GSYVideoHelper and its builder on the adapter. convert walks each
 * item's content nodes and, for type "3" nodes, reads the holder's adapter position without
 * setting any view.
 */
package com.solvevio.XueTuoBang.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.List;

public class ExploreWorldVideoDesAdapter extends BaseQuickAdapter<IceCityArticleListEntity, BaseViewHolder> {
     /**
      * Public string constant exposed to other classes.
      */
     public static final String VIDEO_TAG = "TT22";

    GSYVideoHelper smallVideoHelper;

    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    public ExploreWorldVideoDesAdapter() {
        super(R.layout.item_explore_video);
    }

    /**
     * Keeps the two references exactly as they are passed in. Nothing in this adapter reads them.
     */
    public void setVideoHelper(GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

    @Override
    protected void convert(BaseViewHolder holder, IceCityArticleListEntity item) {
        List<IceCityArticleListEntity.ContentNodes> contentNodes = item.getContentNodes();
        for (int i = 0; i < contentNodes.size(); i++) {
            String contentNodeType = contentNodes.get(i).getContentNodeType();
            if ("3".equals(contentNodeType)) {
                holder.getAdapterPosition();
            }
        }
    }


}
