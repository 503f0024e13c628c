/*
 * Binds a paged list of voting video posts to full-screen rows, each with a Jzvd player, the
 * author's avatar, name and post number, and vote, share and back buttons. The host calls
 * onStartVideo with the visible page. That index is stored in mPos and every row is rebound, so
 * only that row starts playing. A vote click checks login and then calls goVote, which posts the
 * article id and toasts the server's message. Share opens a popup built from the post plus the
 * activity name and tag id given to the constructor, and back finishes the host activity.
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
import com.solvevio.XueTuoBang.community.entity.SearchVideoResult;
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

/**
 * 视频拉票的详情界面的adapter
 **/

public class VideoVoteOneListAdapter extends RecyclerView.Adapter<VideoVoteOneListAdapter.ViewHolder> {

    /**
     * Replaced by the caller's list in the constructor. The adapter keeps that same reference, so
     * the caller's later edits show up after a notify call.
     */
    private List<SearchVideoResult.ArticleBean> mList = new ArrayList<>();
    private Context context;
    /**
     * Index of the only row allowed to start playback. It starts at 0, so the first row auto-plays
     * on first bind until onStartVideo moves it.
     */
    private int mPos;
    /**
     * Host activity, finished by the back button and passed to the share popup together with
     * mActName and mTagId.
     */
    private Activity mActivity;
    private String mActName;
    private String mTagId;

    /**
     * No copy of list is made, and a null list would make getItemCount throw.
     */
    public VideoVoteOneListAdapter(Context context, Activity mActivity, String mActName, String mTagId, List<SearchVideoResult.ArticleBean> list) {
        this.mList = list;
        this.context = context;
        this.mTagId = mTagId;
        this.mActivity = mActivity;
        this.mActName = mActName;
    }

    /**
     * Rebinding the whole data set, not just one row, makes onBindViewHolder run again for the row
     * at position so it reaches startVideo.
     */
    public void onStartVideo(int position) {
        this.mPos = position;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_thumb;
        ImageView img_play;
        MyJzvdVideo videoView;
        RelativeLayout rootView;
        CircleImageView mPic;
        TextView mName;
        TextView mNumber;
        TextView mVote;
        TextView mShare;

        ImageView mBack;

        public ViewHolder(View itemView) {
            super(itemView);
            mPic = itemView.findViewById(R.id.cv_video_pic);
            mName = itemView.findViewById(R.id.tv_vote_name);
            mNumber = itemView.findViewById(R.id.tv_vote_number);
            img_thumb = itemView.findViewById(R.id.img_thumb);
            videoView = itemView.findViewById(R.id.video_view);
            img_play = itemView.findViewById(R.id.img_play);
            rootView = itemView.findViewById(R.id.root_view);
            mVote = itemView.findViewById(R.id.tv_vote_vote);
            mShare = itemView.findViewById(R.id.tv_vote_share);
            mBack = itemView.findViewById(R.id.iv_video_back);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_list_pager, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each content node of type "3" is treated as a video and configures the player. Other
        // node types only reach the author fields below.
        List<SearchVideoResult.ArticleBean.ContentNodesBean> contentNodes = mList.get(position).getContentNodes();

        for (int i = 0; i < contentNodes.size(); i++) {
            SearchVideoResult.ArticleBean.ContentNodesBean contentNodesBean = contentNodes.get(i);
            if ("3".equals(contentNodesBean.getContentNodeType())) {
                // LinkedHashMap keeps insertion order, which the index-based currentUrlIndex
                // relies on: index 0 is the proxied URL, and indexes 1 and 2 are the raw URL.
                LinkedHashMap<String, String> videoMap = new LinkedHashMap<>();
                videoMap.put("高清", RYLifeApplication.getProxy(context).getProxyUrl(contentNodesBean.getUrl()));
                videoMap.put("标清", contentNodesBean.getUrl());
                videoMap.put("普清", contentNodesBean.getUrl());
                JZDataSource jzDataSource = new JZDataSource(videoMap, "");
                jzDataSource.looping = true;
                jzDataSource.currentUrlIndex = 2;//从普清视频开始播放
                jzDataSource.headerMap.put("key", "value");
                holder.videoView.setUp(jzDataSource, 0);
                // This is a static field, so the setting applies to every Jzvd player in the
                // process, not just this row.
                Jzvd.SAVE_PROGRESS = false;
                Glide.with(holder.videoView.getContext()).load(contentNodesBean.getHeadImg()).into(holder.videoView.thumbImageView);
                // Only the row matching mPos starts. Other rows just show the cover image loaded
                // above.
                if (position == mPos) {
                    holder.videoView.startVideo();
                }
            }
            // Avatar, nickname and "编号：" plus article id come from the post, not the node, so each
            // node writes the same values again.
            GlideUtils.loadImageView(context, mList.get(position).getSnowAppUser().getHeadImg(), holder.mPic);
            holder.mName.setText(mList.get(position).getSnowAppUser().getNickName());
            holder.mNumber.setText("编号：" + mList.get(position).getArticleId());
        }
        // The listeners are set on every bind, replacing those of the previously bound post, and
        // they use the position this row was bound with.
        holder.mVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user is sent to the login screen, and no vote request is made.
                if (PrefUtils.getInstance(context).isLogin()) {
                    goVote(mList.get(position).getArticleId());
                } else {
                    UserUiGoto.gotoLogin(context);
                }
            }
        });
        holder.mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchVideoResult.ArticleBean articleBean = mList.get(position);
                // Builds the share popup from the bound post's author nickname, article id and
                // user id, together with the adapter's activity name and tag id.
                new XPopup.Builder(context)
                        .asCustom(new CustomVideoPopup(context, mActivity, true, articleBean.getSnowAppUser().getNickName(), mActName,
                                articleBean.getArticleId(), articleBean.getSnowAppUser().getUserBaseId(), mTagId))
                        .show();
            }
        });
        holder.mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Sends a VoteDTO carrying only the article id. Only the success path is handled here, showing
     * the server's message as a short toast.
     */
    private void goVote(String articleId) {
        VoteDTO voteDTO = new VoteDTO();
        voteDTO.setArticleId(articleId);
        CommunityApiClient.goVote(context, voteDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                ToastUtils.showShort(context, result.getMsg());
            }
        });
    }

}
