/*
 * Shows a list of NewsTagListEntity items as RecyclerView rows. onCreateViewHolder inflates one
 * row layout and the ViewHolder fills its view fields from it. onBindViewHolder then copies the
 * item's title, description, images, author, topic, time and comment count into those views. It
 * also wires a row click that opens CommunityDetailsActivity for that article. The list is kept by
 * reference from the caller, so getItemCount, binding and clicks all read its current contents.
 */
package com.solvevio.XueTuoBang.community.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.home.entity.NewsTagListEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HomeTjListAdapter extends RecyclerView.Adapter<HomeTjListAdapter.ViewHolder> {
    private Context context;
    private List<NewsTagListEntity> articleList;
    /**
     * Only the most recently bound item, overwritten on every bind; the click handler does not use
     * it and reads the list again instead.
     */
    private NewsTagListEntity newsTagListEntity;

    public HomeTjListAdapter(Context context,List<NewsTagListEntity> articleList) {
        this.context = context;
        this.articleList = articleList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_topict_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null entry skips all setup, so a recycled row keeps the content and listener from its
        // earlier item.
        newsTagListEntity = articleList.get(position);
        if(newsTagListEntity != null){
            // Type "1" hides the list image; any other value, including null, shows it.
            if("1".equals(newsTagListEntity.getArticleType())){
                holder.mTopicListImg.setVisibility(View.GONE);
            } else {
                holder.mTopicListImg.setVisibility(View.VISIBLE);
            }
            holder.mTopicListTitleTv.setText(newsTagListEntity.getTitle());
            holder.mItemTopicListDecTv.setText(newsTagListEntity.getDescription());
            // The image request is made even when the view is hidden.
            ImageLoader.getInstance().displayImage(newsTagListEntity.getListImage(), holder.mTopicListImg, ImageOptions.getDefaultOptions());
            // Expects getSnowAppUser() to return a user; a null there throws a
            // NullPointerException during binding.
            ImageLoader.getInstance().displayImage(newsTagListEntity.getSnowAppUser().getHeadImg(), holder.mTopicListUserImg, ImageOptions.getAvatarOptions());
            holder.mTopicListUserNameTv.setText(newsTagListEntity.getSnowAppUser().getNickName());
            holder.mTopicListFbyTv.setText("发布于 " + newsTagListEntity.getTopicName());
            holder.mTopicListTimeTv.setText(newsTagListEntity.getCreateTime());
            holder.mTopicListCommentCountTv.setText(newsTagListEntity.getCommentCount());
            // Setting a new listener on each bind replaces the one left on a recycled row.
            holder.mItemHomeTjLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is fixed at bind time and the list is read again at click time,
                    // so the click opens whatever item sits at that index when tapped.
                    CommunityDetailsActivity.startCommunityDetailsActivity(context,articleList.get(position).getArticleId(), "jctj",articleList.get(position).getTopicName());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        if (articleList != null) {
            return articleList.size();
        } else {
            return 0;
        }
    }

    /**
     * Fields are package-visible so the binding class in this package can assign and clear them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_topic_list_tag_img)
        ImageView mTopicListTagImg;
        @BindView(R.id.item_topic_list_title_tv)
        TextView mTopicListTitleTv;
        @BindView(R.id.item_topic_list_dec_tv)
        TextView mItemTopicListDecTv;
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
        @BindView(R.id.item_home_tj_layout)
        LinearLayout mItemHomeTjLayout;


        public ViewHolder(View view) {
            super(view);
            // Fills every view field above; onBindViewHolder relies on this having run.
            ButterKnife.bind(this, view);
        }
    }
}
