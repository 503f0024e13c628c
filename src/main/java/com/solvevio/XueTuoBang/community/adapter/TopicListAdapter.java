/*
 * RecyclerView adapter that shows HomeNewsTagListEntity items as topic rows. onCreateViewHolder
 * inflates a row, and the ViewHolder fills its view fields through ButterKnife. onBindViewHolder
 * sets those views from the entity at the given position: it shows or hides the image, video icon,
 * logo area and count label according to article type and logo text, and loads pictures with
 * Universal Image Loader. Tapping a row opens CommunityDetailsActivity for that row's article.
 */
package com.solvevio.XueTuoBang.community.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.home.entity.HomeNewsTagListEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, and null is accepted: getItemCount then reports 0
     * rows.
     */
    private List<HomeNewsTagListEntity> articleList;
    private Context context;
    /**
     * Overwritten on every bind, so it only ever holds the most recently bound item. The click
     * listener reads from articleList by position rather than from this field.
     */
    private HomeNewsTagListEntity newsTagListEntity;

    public TopicListAdapter(Context context, List<HomeNewsTagListEntity> articleList) {
        this.context = context;
        this.articleList = articleList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row pick up the parent's
        // layout params, while RecyclerView does the attaching itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_news_topict_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null entry skips the whole block, so a recycled holder keeps whatever its previous
        // bind set.
        newsTagListEntity = articleList.get(position);
        if (newsTagListEntity!=null) {
            // Only type "1" hides the list image. For example, type "3" keeps the image visible
            // and also takes the video branch below.
            if ("1".equals(newsTagListEntity.getArticleType())){
                holder.mTopicListImg.setVisibility(View.GONE);
            }else {
                holder.mTopicListImg.setVisibility(View.VISIBLE);
            }
            // Types "3" and "6" show the video icon in place of the logo layout. Both views are
            // set in each branch so a recycled row never keeps the other type's state.
            if ("3".equals(newsTagListEntity.getArticleType())||"6".equals(newsTagListEntity.getArticleType())){
                holder.mItemTopicListLogoLayout.setVisibility(View.GONE);
                holder.mItemTopicListVideoImg.setVisibility(View.VISIBLE);
            }else {
                holder.mItemTopicListLogoLayout.setVisibility(View.VISIBLE);
                holder.mItemTopicListVideoImg.setVisibility(View.GONE);
            }
            // TextUtils.isEmpty is true for both null and "", and either one hides the count
            // label. Any other logo text is shown in it.
            if (TextUtils.isEmpty(newsTagListEntity.getLogo())){
                holder.mItemTopicListCountImg.setVisibility(View.GONE);
            }else {
                holder.mItemTopicListCountImg.setVisibility(View.VISIBLE);
                holder.mItemTopicListCountImg.setText(newsTagListEntity.getLogo());
            }
            holder.mTopicListTitleTv.setText(newsTagListEntity.getTitle());
            holder.mTopicListDecTv.setText(newsTagListEntity.getDescription());

            // The image is requested even when the view was hidden above for type "1".
            ImageLoader.getInstance().displayImage(newsTagListEntity.getListImage(), holder.mTopicListImg, ImageOptions.getDefaultOptions());
            // getSnowAppUser() must be non-null here and on the next line, since its fields are
            // read without a check.
            ImageLoader.getInstance().displayImage(newsTagListEntity.getSnowAppUser().getHeadImg(), holder.mTopicListUserImg, ImageOptions.getAvatarOptions());
            holder.mTopicListUserNameTv.setText(newsTagListEntity.getSnowAppUser().getNickName());
            // This text view is hidden on every bind in this list.
            holder.mTopicListFbyTv.setVisibility(View.GONE);
            holder.mTopicListTimeTv.setText(newsTagListEntity.getCreateTime());
            holder.mTopicListCommentCountTv.setText(newsTagListEntity.getCommentCount());
            // A new listener replaces the old one on each bind. It captures the position from bind
            // time and looks up that item's article id only when tapped.
            holder.mItemHomeTjLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommunityDetailsActivity.startCommunityDetailsActivity(context,articleList.get(position).getArticleId(),"1");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows instead of a NullPointerException.
        return articleList != null ? articleList.size() : 0;
    }

    /**
     * The fields are not private so that the binding class in the same package can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_topic_list_tag_img)
        ImageView mTopicListTagImg;
        @BindView(R.id.item_topic_list_title_tv)
        TextView mTopicListTitleTv;
        @BindView(R.id.item_topic_list_count_img)
        TextView mItemTopicListCountImg;
        @BindView(R.id.item_topic_list_dec_tv)
        TextView mTopicListDecTv;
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
        @BindView(R.id.item_topic_list_video_img)
        ImageView mItemTopicListVideoImg;
        @BindView(R.id.item_topic_list_logo_layout)
        LinearLayout mItemTopicListLogoLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field from itemView. The returned unbinder is
            // not kept, so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }
}
