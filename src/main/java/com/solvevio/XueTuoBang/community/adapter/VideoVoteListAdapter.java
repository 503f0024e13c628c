/*
 * Adapter for a full-screen vote pager. Each item_vote_list_pager row plays an entry's video in a
 * MyJzvdVideo and shows the author's avatar, nickname and article number, with vote, share and
 * back buttons. onStartVideo(pos) records which row should play and rebinds all rows, and
 * onBindViewHolder starts only that row's video. Voting needs a login from PrefUtils and otherwise
 * opens the login screen. Share opens a CustomVideoPopup through XPopup, and back finishes the
 * host activity.
 */
package com.solvevio.XueTuoBang.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.application.RYLifeApplication;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.mine.dto.VoteDTO;
import com.solvevio.XueTuoBang.mine.utils.CircleImageView;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.widget.CustomVideoPopup;
import com.solvevio.XueTuoBang.widget.MyJzvdVideo;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class VideoVoteListAdapter extends RecyclerView.Adapter<VideoVoteListAdapter.ViewHolder> {

    /**
     * The constructor replaces this initial list with the caller's list, which must be non-null
     * because getItemCount reads its size directly.
     */
    private List<IceCityArticleListEntity> mList = new ArrayList<>();
    private Context context;
    private String mTagId;
    private String mActName;
    private Activity mActivity;
    /**
     * Index of the row allowed to autoplay. As an int field it starts at 0, so row 0 plays before
     * onStartVideo is ever called.
     */
    private int mPos;

    public VideoVoteListAdapter(Context context,Activity activity,String actName, String tagId, List<IceCityArticleListEntity> list) {
        mList = list;
        this.context = context;
        mTagId = tagId;
        mActivity = activity;
        mActName = actName;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the row at the new index reaches startVideo() in
     * onBindViewHolder.
     */
    public void onStartVideo(int pos){
        mPos = pos;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_list_pager,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getContentNodes() must be non-null. An empty list skips the loop, so the avatar, name
        // and number are not set for that row.
        List<IceCityArticleListEntity.ContentNodes> contentNodes = mList.get(position).getContentNodes();
        for (int i = 0; i < contentNodes.size(); i++){
            IceCityArticleListEntity.ContentNodes imageNodeDTO = contentNodes.get(i);
            // Only nodes of type "3" are set up as video; other node types reach just the
            // user-info lines below.
            if ("3".equals(imageNodeDTO.getContentNodeType())){
                //针对多分辨率视频进行播放
                LinkedHashMap urlMap = new LinkedHashMap();
                urlMap.put("高清", RYLifeApplication.getProxy(context).getProxyUrl(imageNodeDTO.getUrl()));
                urlMap.put("标清", imageNodeDTO.getUrl());
                urlMap.put("普清", imageNodeDTO.getUrl());
                JZDataSource jzDataSource = new JZDataSource(urlMap, "");
                jzDataSource.looping = true;//循环播放
                // Index 2 picks the third map entry, so playback starts from the direct URL, not
                // the proxied one.
                jzDataSource.currentUrlIndex = 2;//设置默认的清晰度的index
                jzDataSource.headerMap.put("key", "value");//增加header
                holder.videoView.setUp(jzDataSource, 0);
                // SAVE_PROGRESS is a static field, so this setting applies to every Jzvd player,
                // not just this row.
                Jzvd.SAVE_PROGRESS = false;
                //用头像作为封面
                Glide.with(holder.videoView.getContext())
                        .load(imageNodeDTO.getHeadImg())
                        .into(holder.videoView.thumbImageView);
                // For example, after onStartVideo(2) every visible row is rebound, but only row 2
                // calls startVideo().
                if (position == mPos){
                    holder.videoView.startVideo();
                }
            }

            // This runs once per content node, each time with the same article's user and id.
            GlideUtils.loadImageView(context,mList.get(position).getSnowAppUser().getHeadImg(),holder.mPic);
            holder.mName.setText(mList.get(position).getSnowAppUser().getNickName());
            holder.mNumber.setText("编号：" +mList.get(position).getArticleId());
        }
        // The listener captures the position from bind time and reads that item's article id when
        // tapped.
        holder.mVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefUtils.getInstance(context).isLogin()) {
                    goVote(mList.get(position).getArticleId());
                } else {
                    UserUiGoto.gotoLogin(context);
                }

            }
        });
        // The popup gets the author's nickname, the activity name, the article id, the author's
        // user id and the tag id given to this adapter.
        holder.mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IceCityArticleListEntity entity = mList.get(position);
                new XPopup.Builder(context)
                        .asCustom(new CustomVideoPopup(context,mActivity,true, entity.getSnowAppUser().getNickName(), mActName, entity.getArticleId(),entity.getSnowAppUser().getUserBaseId(),mTagId  ))
                        .show();
            }
        });
        holder.mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the host activity rather than moving between rows.
                mActivity.finish();
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView mPic;
        TextView mName,mNumber;
        ImageView img_thumb,img_play;
        MyJzvdVideo videoView;
        RelativeLayout rootView;
        TextView mVote,mShare;
        ImageView mBack;


        /**
         * findViewById returns null for any id missing from the row layout, and that field then
         * stays null.
         */
        public ViewHolder(View view) {
            super(view);
            mPic = view.findViewById(R.id.cv_video_pic);
            mName = view.findViewById(R.id.tv_vote_name);
            mNumber = view.findViewById(R.id.tv_vote_number);
            img_thumb = view.findViewById(R.id.img_thumb);
            videoView = view.findViewById(R.id.video_view);
            img_play = view.findViewById(R.id.img_play);
            rootView = view.findViewById(R.id.root_view);
            mVote = view.findViewById(R.id.tv_vote_vote);
            mShare = view.findViewById(R.id.tv_vote_share);
            mBack = view.findViewById(R.id.iv_video_back);
        }
    }
    /**
     * Sends a VoteDTO carrying only the article id. Only the success callback is handled here, and
     * it shows the server's message as a toast.
     */
    private void goVote(String articleId) {
        VoteDTO dto = new VoteDTO();
        dto.setArticleId(articleId);
        CommunityApiClient.goVote(context, dto, new CallBack<Result>() {
            @Override
            public void onSuccess(Result data) {
                ToastUtils.showShort(context,data.getMsg());
            }
        });
    }
}
