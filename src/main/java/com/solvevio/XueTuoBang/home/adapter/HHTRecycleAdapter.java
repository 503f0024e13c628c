/*
 * Shows topics as horizontally scrolled cards with an icon, a name and a participant count, and
 * routes a tap on the icon by topic type. Type "0" opens the snow-friend circle screen directly.
 * Type "1" opens a tag-list screen fed with the topic's banner, tags and share-card data. Every
 * tap also requests the topic's tag list from the community API. When that response arrives, types
 * "2" and "3" use its first tag id to open the explore-world or selection screen.
 */
package com.solvevio.XueTuoBang.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.community.activity.SnowFriendCircleActivity;
import com.solvevio.XueTuoBang.community.dto.TagsListAllDTO;
import com.solvevio.XueTuoBang.community.entity.TagsListResult;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.activity.ExploreWorldActivity;
import com.solvevio.XueTuoBang.mine.activity.SelectionActivity;
import com.solvevio.XueTuoBang.mine.entity.TopicEntity;
import com.solvevio.XueTuoBang.utils.DensityUtils;
import com.solvevio.XueTuoBang.utils.GlideUtils;

import java.util.List;

public class HHTRecycleAdapter extends RecyclerView.Adapter<HHTRecycleAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The adapter keeps the caller's list reference rather than a copy, and reads it by index on
     * every bind and every click.
     */
    List<TopicEntity> topicList;

    public HHTRecycleAdapter(Context mContext, List<TopicEntity> topicList) {
        mInflater = LayoutInflater.from(mContext);
        this.topicList = topicList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The three child views are looked up once here and stored on the holder, so binding only
        // sets their content.
        View view = mInflater.inflate(R.layout.item_snow_city_scroll, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.mItemHomeSnowCityIconImg = (ImageView) view.findViewById(R.id.item_home_snow_city_icon_img);
        viewHolder.mItemHomeSnowCityTv = (TextView) view.findViewById(R.id.item_home_snow_city_tv);
        viewHolder.mItemHomeSnowCityNumberTv = (TextView) view.findViewById(R.id.item_home_snow_city_number_tv);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideUtils.loadImageView(mContext, topicList.get(position).getTopicIcon(), holder.mItemHomeSnowCityIconImg);
        // After the image load starts, DensityUtils resizes the icon view with a factor of 2.3.
        DensityUtils.setImageView(mContext, holder.mItemHomeSnowCityIconImg, 2.3);
        holder.mItemHomeSnowCityTv.setText(topicList.get(position).getTopicName());
        holder.mItemHomeSnowCityNumberTv.setText(topicList.get(position).getNumberOfParticipants());

        holder.mItemHomeSnowCityIconImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the row is bound, so a tap reads whatever topic sits
                // at that index at tap time.
                TopicEntity topicEntity = topicList.get(position);
                //进去雪友圈详情
                if ("0".equals(topicList.get(position).getTopicType())) {
                    // Type "0" starts the friend-circle screen with no extras.
                    mContext.startActivity(new Intent(mContext, SnowFriendCircleActivity.class));
                } else if ("1".equals(topicList.get(position).getTopicType())) {
                    // Type "1" passes the topic's id, name, banner image, tag list, share resource
                    // type, card URL and the row position to the tag-list screen.
                    HomeUiGoto.gotoNewsTagList(mContext,
                            topicList.get(position).getTopicId(), //话题ID
                            topicList.get(position).getTopicName(), //话题名字
                            topicList.get(position).getTopicBannerImg(), //头部图片
                            topicList.get(position).getTagVoList(), //话题列表
                            topicList.get(position).getResourceType(), //分享卡片类型
                            topicList.get(position).getResourceUrl(), //卡片跳转URL
                            position);

                }
                //目的页面
                String topicType = topicEntity.getTopicType();
                // The tag-list request below runs for every topic type, including "0" and "1". For
                // those types the switch in the callback matches nothing.
                final String topicId = topicEntity.getTopicId();
                TagsListAllDTO tagsListAllDTO = new TagsListAllDTO();
                tagsListAllDTO.setTopicId(topicId);
                // The callback runs after the request completes, and only onSuccess is handled
                // here.
                CommunityApiClient.getTagList(mContext, tagsListAllDTO, new CallBack<TagsListResult>() {
                    @Override
                    public void onSuccess(TagsListResult data) {
                        // An empty tag list opens nothing. Otherwise only the first tag's id is
                        // forwarded: tags [t1, t2] send t1.
                        if (data.getTagVoList().size() > 0){
                            String tagId = data.getTagVoList().get(0).getTagId();
                            // topicType, topicId and topicEntity are read inside the anonymous
                            // callback, so they must stay effectively final. Any type other than
                            // "2" or "3" takes no action.
                            switch (topicType) {
                                case "2":
                                    //显示探索世界列表
                                    ExploreWorldActivity.show(mContext, topicEntity.getTopicName(), 0, topicId,tagId);
                                    break;
                                case "3":
                                    //话题卡片详情
                                    SelectionActivity.show(mContext, topicEntity.getTopicName(),0, topicId,tagId);
                                    break;
                            }
                        }

                    }
                });

            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        /**
         * These fields are filled in onCreateViewHolder rather than in the constructor.
         */
        private ImageView mItemHomeSnowCityIconImg; //item标题图标
        private TextView mItemHomeSnowCityTv;       //icon标题名称
        private TextView mItemHomeSnowCityNumberTv; //参与人数
    }

}
