/*
 * Adapts NewsTagListEntity items to rows through the base adapter's hooks. createView inflates the
 * item layout, and createViewHolder wraps it in a ViewHolder bound by id. showData fills the
 * title, list image, author avatar and nickname, a fixed location label, creation time and comment
 * count. An article type of "1" hides the list image, and any other value, including null, shows
 * it.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseRecyclerViewHolder;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.home.entity.NewsTagListEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

public class TagsListAdapter extends BaseAdapter<NewsTagListEntity> {
    private Context mContext;

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, NewsTagListEntity data) {
        ViewHolder mHolder = (ViewHolder) holder;
        // A null entry leaves the reused row with its earlier content.
        if (null != data) {
            // Calling equals on the constant keeps a null type from throwing. Both branches set
            // visibility because a reused holder may carry the other state from an earlier item.
            if ("1".equals(data.getArticleType())){
                mHolder.mTagsListImg.setVisibility(View.GONE);
            } else {
                mHolder.mTagsListImg.setVisibility(View.VISIBLE);
            }
            mHolder.mTagsListTitleTv.setText(data.getTitle());
            // The image is requested even when the view was hidden just above.
            ImageLoader.getInstance().displayImage(data.getListImage(), mHolder.mTagsListImg, ImageOptions.getDefaultOptions());
            // getSnowAppUser must be non-null here, since both the avatar and the nickname read
            // from it.
            ImageLoader.getInstance().displayImage(data.getSnowAppUser().getHeadImg(), mHolder.mTagsListUserImg, ImageOptions.getAvatarOptions());
            mHolder.mTagsListUserNameTv.setText(data.getSnowAppUser().getNickName());
            // This label is fixed text and is not taken from the entity.
            mHolder.mTagsListFbyTv.setText("发布于 哈尔滨");
            mHolder.mTagsListTimeTv.setText(data.getCreateTime());
            mHolder.mTagsListCommentCountTv.setText(data.getCommentCount());
        }
    }


    @Override
    public View createView(ViewGroup parent, int viewType) {
        // The context is overwritten on each inflation, so it always reflects the latest parent.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tags_list, parent, false);
        return view;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_tags_list_title_tv)
        TextView mTagsListTitleTv;
        @BindView(R.id.item_tags_list_img)
        ImageView mTagsListImg;
        @BindView(R.id.item_tags_list_user_img)
        ImageView mTagsListUserImg;
        @BindView(R.id.item_tags_list_user_name_tv)
        TextView mTagsListUserNameTv;
        @BindView(R.id.item_tags_list_fby_tv)
        TextView mTagsListFbyTv;
        @BindView(R.id.item_tags_list_time_tv)
        TextView mTagsListTimeTv;
        @BindView(R.id.item_tags_list_comment_count_tv)
        TextView mTagsListCommentCountTv;
        @BindView(R.id.item_tags_list_tag_img)
        ImageView mTagsListTagImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
