/*
 * Shows article entries as full-item video pages, each with like, comment, share, avatar and back
 * buttons. On each bind, every content node of type "3" has its URL loaded into the row's looping
 * player, and only the row at mPos starts playing; onStartVideo moves mPos and rebinds all rows. A
 * like tap changes the entry's flag and count in the shared list first. It then refreshes the
 * tapped text view through WorkThread and the main Handler, and finally posts to the server. Once
 * the server answers, a refresh event is broadcast on EventBus.
 */
package com.solvevio.XueTuoBang.community.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.community.activity.CommentVideoPopup;
import com.solvevio.XueTuoBang.community.dto.CommunityArticleCommentDTO;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.mine.dto.OtherHomePageDTO;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.mine.event.CommunityRefreshEventBus;
import com.solvevio.XueTuoBang.mine.utils.CircleImageView;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.widget.CustomStandardVideoPlayer;
import com.solvevio.XueTuoBang.widget.CustomVideoPopup;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AdapterRecyclerView extends RecyclerView.Adapter<AdapterRecyclerView.MyViewHolder> {
    public final static String TAG = "AdapterRecyclerView";
    /**
     * Kept so the comment click listener can pass the adapter itself, because inside the anonymous
     * listener "this" is the listener.
     */
    private AdapterRecyclerView adapter = this;
    private Context context;
    private Activity mActivity;
    /**
     * Shared between a WorkThread constructor, which writes it, and the handler, which reads it to
     * pick the liked or unliked icon.
     */
    boolean isAdd;
    Drawable drawableTop;
    private GSYVideoHelper smallVideoHelper;
    /**
     * Message code that WorkThread sends and the handler checks; messages with any other what
     * value are ignored.
     */
    private int COMPLETED = 1111;  //线程完成标记
    private String mActName;    //活动Name
    private String mTagId;      //活动Id
    /**
     * Starts at 0, so row 0 begins playing when it is bound, until onStartVideo sets another
     * index.
     */
    private int mPos;   //当前播放Item
    /**
     * Row whose count the handler shows; addThumbsUpCount and subtractThumbsUpCount set it before
     * starting the thread.
     */
    private int mLikePos;   //点赞Item


    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the adapter, normally the UI thread where views may be changed.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == COMPLETED) {
                if (isAdd) {
                    drawableTop = context.getResources().getDrawable(R.mipmap.ic_like_sel);//获取图片
                    // Shows the count already stored in mList by add or subtract, so a count of
                    // "7" shows "8" after a like.
                    mTextView.setText("" + mList.get(mLikePos).getThumbsUpCount());
                } else {
                    drawableTop = context.getResources().getDrawable(R.mipmap.ic_like_nor);//获取图片
                    mTextView.setText("" + mList.get(mLikePos).getThumbsUpCount());
                }
                mTextView.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
            }
        }

        ;
    };

    /**
     * Like view to refresh, set by the WorkThread constructor on the caller's thread before the
     * thread starts.
     */
    private TextView mTextView;

    /**
     * The constructor stores the flag and view into the adapter's fields, and run only posts
     * COMPLETED; the visible change then happens in the handler.
     */
    private class WorkThread extends Thread {
        public WorkThread(boolean isAdd, TextView textView) {
            AdapterRecyclerView.this.isAdd = isAdd;
            mTextView = textView;
        }

        public void run() {
            android.os.Message msg = new android.os.Message();
            msg.what = COMPLETED;
            handler.sendMessage(msg);
        }

        ;
    }

    /**
     * 视频item List
     */
    private List<IceCityArticleListEntity> mList;

    /**
     * 顶 VideoView
     */
    private void setThumbsUP(TextView videoLike, int position) {
        // A logged-out user is sent to login, and the flag and count stay unchanged.
        if (!PrefUtils.getInstance(context).isLogin()) {
            UserUiGoto.gotoLogin(context);
            return;
        }
        // A flag of "1" counts as liked and becomes "0" with one less and the cancel endpoint; any
        // other value, null included, becomes "1" with one more and the like endpoint. For
        // example, liked with "12" turns into "0" with "11".
        if ("1".equals(mList.get(position).getIsThumbsUp())) {
            goThumbsUp(position, "0");
            subtractThumbsUpCount(videoLike, position);
            postThumbsUP("article/cancelArticleThumbsUp.do", position);
        } else {
            goThumbsUp(position, "1");
            addThumbsUpCount(videoLike, position);
            postThumbsUP("article/articleThumbsUp.do", position);
        }
    }

    /**
     * 顶点击 VideoView
     */
    public void goThumbsUp(int adapterPosition, String isThumbsUp) {
        // Only updates the entry; the view is refreshed separately by the count methods, so no
        // notify call is made here.
        mList.get(adapterPosition).setIsThumbsUp(isThumbsUp);
    }

    /**
     * Unlike goThumbsUp, this rebinds every row, which runs setUp on the players again.
     */
    public void goIsCollect(int adapterPosition, String isCollection) {
        mList.get(adapterPosition).setIsCollection(isCollection);
        notifyDataSetChanged();
    }

    /**
     * 添加顶数量
     */
    public void addThumbsUpCount(TextView videoLike, int adapterPosition) {
        // The count is kept as a string; Integer.parseInt throws NumberFormatException if it is
        // null or not a whole number.
        int thumbsUpCount = Integer.parseInt(mList.get(adapterPosition).getThumbsUpCount());
        mList.get(adapterPosition).setThumbsUpCount("" + (thumbsUpCount + 1));
        mLikePos = adapterPosition;
        new WorkThread(true, videoLike).start();
    }

    /**
     * 减顶数量
     */
    public void subtractThumbsUpCount(TextView videoLike, int adapterPosition) {
        int thumbsUpCount = Integer.parseInt(mList.get(adapterPosition).getThumbsUpCount());
        mList.get(adapterPosition).setThumbsUpCount("" + (thumbsUpCount - 1));
        mLikePos = adapterPosition;
        new WorkThread(false, videoLike).start();
    }

    /**
     * 提交文章顶或取消顶
     */
    private void postThumbsUP(String url, int adapterPosition) {
        // Only the article id goes into the DTO; the other three fields are empty strings. On
        // success a CommunityRefreshEventBus with refresh set to true is posted; errors are left
        // to CallBack's own onError.
        CommunityApiClient.setThumbs_Up(context, url, new CommunityArticleCommentDTO(mList.get(adapterPosition).getArticleId(), "", "", ""), new CallBack<Result>() {
            @Override
            public void onSuccess(Result data) {
                CommunityRefreshEventBus bus = new CommunityRefreshEventBus();
                bus.setRefresh(true);
                EventBus.getDefault().post(bus);
            }
        });
    }

    /**
     * Keeps the caller's list itself, so changes to flags and counts made here and in
     * CommentVideoPopup are visible to the caller too.
     */
    public AdapterRecyclerView(Context context, Activity activity, String actName, String tagId,
                               List<IceCityArticleListEntity> dataList, GSYVideoHelper smallVideoHelper) {
        this.context = context;
        this.mList = dataList;
        this.mActivity = activity;
        this.mActName = actName;
        this.mTagId = tagId;
        this.smallVideoHelper = smallVideoHelper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the item itself.
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_videoview, parent, false));
        return holder;
    }

    /**
     * 开始播放 Video
     */
    public void onStartVideo(int adapterPosition) {
        mPos = adapterPosition;   //记录开始播放的Item索引
        // Rebinding every row is what starts the new row and sets up the others without starting
        // them.
        notifyDataSetChanged();

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The entry's node list must not be null, since size is called on it.
        List<IceCityArticleListEntity.ContentNodes> stringList = mList.get(position).getContentNodes();

        // Every node of type "3" runs setUp, so with several such nodes the last URL is the one
        // left on the player.
        for (int i = 0; i < stringList.size(); i++) {
            IceCityArticleListEntity.ContentNodes contentNodes = stringList.get(i);
            if ("3".equals(contentNodes.getContentNodeType())) {
                // Registers this row position with the shared video helper under a fixed tag.
                smallVideoHelper.setPlayPositionAndTag(position, "TT33");
                String url = contentNodes.getUrl();
                holder.customStandardVideoPlayer.setLooping(true);
                holder.customStandardVideoPlayer.setUp(url, true, "");//设置播放地址
                if (position == mPos) {
                    holder.customStandardVideoPlayer.startPlayLogic(); //自动播放当前Item
                }

            }
        }

        /** 操作按钮 region Start*/
        // 顶
        if ("1".equals(mList.get(position).getIsThumbsUp())) {
            // Chosen from the flag on every bind because holders are reused, and a recycled holder
            // may still show another row's icon.
            drawableTop = context.getResources().getDrawable(R.mipmap.ic_like_sel);//获取图片

        } else {
            drawableTop = context.getResources().getDrawable(R.mipmap.ic_like_nor);//获取图片
        }
        holder.mLike.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);

        holder.mLike.setText("" + mList.get(position).getThumbsUpCount());
        // The listener keeps the bind-time position, so it targets that index until the row is
        // bound again.
        holder.mLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setThumbsUP(holder.mLike, position);
            }
        });
        // 分享
        holder.mShare.setText("");
        holder.mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup gets the author's nickname and id, the article id, and the activity
                // name and tag id given to the constructor.
                IceCityArticleListEntity entity = mList.get(position);
                String nikeName = entity.getSnowAppUser().getNickName();

                new XPopup.Builder(context)
                        .asCustom(new CustomVideoPopup(context, mActivity, false, nikeName, mActName, entity.getArticleId(),
                                entity.getSnowAppUser().getUserBaseId(), mTagId))
                        .show();

            }
        });

        // 头像
        GlideUtils.loadImageView(context, mList.get(position).getSnowAppUser().getHeadImg(), holder.mPic);
        holder.mPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening a profile needs login; otherwise the login screen opens.
                if (PrefUtils.getInstance(context).isLogin()) {
                    String userBaseId = mList.get(position).getSnowAppUser().getUserBaseId();
                    getOtherHomePageData(userBaseId);
                } else {
                    UserUiGoto.gotoLogin(context);
                }

            }
        });

        holder.mUserName.setText("@" + mList.get(position).getSnowAppUser().getNickName());

        // 评论
        holder.mComment.setText("" + mList.get(position).getCommentCount());
        holder.mComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets this adapter, the whole shared list and this position, so it can
                // update the entry and the adapter; the comment count is passed as a string.
                new XPopup.Builder(context)
                        .moveUpToKeyboard(false) //如果不加这个，评论弹窗会移动到软键盘上面
                        .asCustom(new CommentVideoPopup(context, adapter, mList, position,
                                mList.get(position).getCommentCount() + "", mList.get(position).getArticleId()))
                        .show();
            }
        });
        // 返回
        holder.mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });

        /** 操作按钮 region End*/
    }

    public void setComment() {
    }

    @Override
    public int getItemCount() {
        // Counts entries in the shared list, so rows added or removed by the caller appear after a
        // notify call.
        return mList.size();
    }

    /**
     * Looks up the row's views once per inflated layout so binding does not search the view tree
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_thumb, img_play;  //封面，播放按钮
        CustomStandardVideoPlayer customStandardVideoPlayer;    //视频播放器
        RelativeLayout rootView;
        TextView mUserName; //发帖人
        TextView mDes;  //帖子内容描述
        TextView mLike; //点赞
        TextView mComment;  //评论
        TextView mShare;    //分享
        CircleImageView mPic;   //头像
        ImageView mBack;    //返回

        public MyViewHolder(View itemView) {
            super(itemView);
            img_thumb = (ImageView) itemView.findViewById(R.id.img_thumb);//封面图
            img_play = (ImageView) itemView.findViewById(R.id.img_play);//播放按钮
            rootView = (RelativeLayout) itemView.findViewById(R.id.root_view);
            mUserName = (TextView) itemView.findViewById(R.id.tv_video_user);  //发帖人
            mDes = (TextView) itemView.findViewById(R.id.tv_video_des);  //帖子内容描述
            mLike = (TextView) itemView.findViewById(R.id.tv_video_like);  //点赞
            mComment = (TextView) itemView.findViewById(R.id.tv_video_comment);  //评论
            mShare = (TextView) itemView.findViewById(R.id.tv_video_share);  //分享
            mPic = (CircleImageView) itemView.findViewById(R.id.cv_video_pic); //头像
            mBack = (ImageView) itemView.findViewById(R.id.iv_video_back);  //返回
            customStandardVideoPlayer = (CustomStandardVideoPlayer) itemView.findViewById(R.id.gsy_s_video_player);//视频播放器
        }
    }

    /**
     * Fetches the user's profile; with a non-null response it opens the own home page when the id
     * matches the logged-in user's base id, else the other-user page. A null response does
     * nothing.
     */
    private void getOtherHomePageData(String id) {
        OtherHomePageDTO dto = new OtherHomePageDTO();
        dto.setUserId(id);
        UserApiClient.getOtherUserInfo(context, dto, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult data) {
                if (data.getResponse() != null) {
                    // id must be non-null here, since equals is called on it.
                    if (id.equals(PrefUtils.getInstance(context).getUserBaseId())) {
                        //点击了自己的头像
                        UserUiGoto.gotoMineHomePage(context, data.getResponse());
                    } else {
                        //点击他人头像
                        UserUiGoto.gotoOtherHomePage(context, data.getResponse());
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
            }
        });
    }
}
