/*
 * Binds each news topic entity to a list row, deciding per article type which of the image, the
 * logo block and the video marker are visible. The base adapter calls createView and
 * createViewHolder to build rows and showData to fill them; createView also records the parent's
 * context in a field. Images are loaded through ImageLoader with default or avatar display
 * options. Text fields are copied from the entity and its nested user.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseRecyclerViewHolder;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.home.entity.HomeNewsTagListEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

public class NewsTopicListAdapter extends BaseAdapter<HomeNewsTagListEntity> {

    /**
     * Set in createView from the parent, so it is null until the first row is created.
     */
    private Context mContext;

    @Override
    public void showData(BaseRecyclerViewHolder baseRecyclerViewHolder, int position, HomeNewsTagListEntity homeNewsTagListEntity) {
        // The base adapter passes back the holder made by createViewHolder, which for this adapter
        // is always this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) baseRecyclerViewHolder;
        // A null entity leaves the recycled row showing whatever it held before.
        if (homeNewsTagListEntity != null) {
            // Each visibility is set in both branches because rows are recycled and would
            // otherwise keep an earlier row's state; type "1" hides the list image.
            if ("1".equals(homeNewsTagListEntity.getArticleType())) {
                viewHolder.mTopicListImg.setVisibility(View.GONE);
            } else {
                viewHolder.mTopicListImg.setVisibility(View.VISIBLE);
            }
            // Types "3" and "6" show the video marker in place of the logo block; any other type,
            // including null, shows the logo block.
            if ("3".equals(homeNewsTagListEntity.getArticleType()) || "6".equals(homeNewsTagListEntity.getArticleType())) {
                viewHolder.mItemTopicListLogoLayout.setVisibility(View.GONE);
                viewHolder.mItemTopicListVideoImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mItemTopicListLogoLayout.setVisibility(View.VISIBLE);
                viewHolder.mItemTopicListVideoImg.setVisibility(View.GONE);
            }
            // An empty or null logo hides the count view; otherwise the logo string becomes its
            // text.
            if (TextUtils.isEmpty(homeNewsTagListEntity.getLogo())) {
                viewHolder.mItemTopicListCountImg.setVisibility(View.GONE);
            } else {
                viewHolder.mItemTopicListCountImg.setVisibility(View.VISIBLE);
                viewHolder.mItemTopicListCountImg.setText(homeNewsTagListEntity.getLogo());
            }
            viewHolder.mTopicListTitleTv.setText(homeNewsTagListEntity.getTitle());
            viewHolder.mTopicListDecTV.setText(homeNewsTagListEntity.getDescription());
            ImageLoader.getInstance().displayImage(homeNewsTagListEntity.getListImage(), viewHolder.mTopicListImg, ImageOptions.getDefaultOptions());
            // getSnowAppUser must not return null here, since its image and nickname are read
            // unconditionally.
            ImageLoader.getInstance().displayImage(homeNewsTagListEntity.getSnowAppUser().getHeadImg(), viewHolder.mTopicListUserImg, ImageOptions.getAvatarOptions());
            viewHolder.mTopicListUserNameTv.setText(homeNewsTagListEntity.getSnowAppUser().getNickName());
            // The fby view is hidden on every row.
            viewHolder.mTopicListFbyTv.setVisibility(View.GONE);
            viewHolder.mTopicListTimeTv.setText(homeNewsTagListEntity.getCreateTime());
            viewHolder.mTopicListCommentCountTv.setText(homeNewsTagListEntity.getCommentCount());
        }
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        // mContext is refreshed on every call, but showData does not use it.
        mContext = parent.getContext();
        return LayoutInflater.from(mContext).inflate(R.layout.item_news_topict_list, parent, false);
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.item_topic_list_tag_img)
        ImageView mTopicListTagImg;
        @BindView(R.id.item_topic_list_title_tv)
        TextView mTopicListTitleTv;
        @BindView(R.id.item_topic_list_count_img)
        TextView mItemTopicListCountImg;
        @BindView(R.id.item_topic_list_dec_tv)
        TextView mTopicListDecTV;
        @BindView(R.id.item_topic_list_img)
        ImageView mTopicListImg;
        @BindView(R.id.item_topic_list_user_img)
        ImageView mTopicListUserImg;
        @BindView(R.id.item_topic_list_user_name_tv)
        TextView mTopicListUserNameTv;
        @BindView(R.id.item_topic_list_fby_tv)
        TextView mTopicListFbyTv;
        @BindView(R.id.item_topic_list_time_tv)
        TextView mTopicListTimeTv;
        @BindView(R.id.item_topic_list_comment_count_tv)
        TextView mTopicListCommentCountTv;
        @BindView(R.id.item_topic_list_video_img)
        ImageView mItemTopicListVideoImg;
        @BindView(R.id.item_topic_list_logo_layout)
        LinearLayout mItemTopicListLogoLayout;

        public ViewHolder(View view) {
            super(view);
            // Binding here fills all twelve fields through the matching ViewBinding class before
            // showData runs.
            ButterKnife.bind(this, view);
        }

    }
}
