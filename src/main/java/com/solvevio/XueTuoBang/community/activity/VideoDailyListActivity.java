/*
 * Shows video posts as full-screen vertical pages. The caller passes the posts through
 * startVideoDetailsActivity, which stores the list, start index, tag id and name in static fields
 * before starting the activity. onCreate builds a ViewPagerLayoutManager and a MyAdapter over that
 * static list, scrolls to the index and registers page callbacks. Selecting a page or finishing
 * layout starts the video in child 0, and releasing a page stops child 0 or 1 depending on the
 * swipe direction. Each page binds a cover, a video path, the author, and like, comment and share
 * controls. Likes change the entity in the list first and are then posted to the server, and
 * tapping the avatar loads a profile to open.
 */
package com.solvevio.XueTuoBang.community.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.community.dto.CommunityArticleCommentDTO;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.mine.dto.OtherHomePageDTO;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.mine.utils.CircleImageView;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.RecyclerViewUtils;
import com.solvevio.XueTuoBang.widget.CustomVideoPopup;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class VideoDailyListActivity extends AppCompatActivity {

    private static final String TAG = "ViewPagerActivity";
    /**
     * Index, list, name, tag id and act name are static so the starter can hand them over without
     * Intent extras; each launch overwrites the values of the one before.
     */
    private static int mIndex;
    private RecyclerView mRecyclerView;
    private MyAdapter mAdapter;
    private ViewPagerLayoutManager mLayoutManager;
    /**
     * The adapter keeps this same list reference, so the like flags and counts it changes are
     * changed on the caller's entity objects too.
     */
    private static List<IceCityArticleListEntity> mList = new ArrayList<>();
    //  弹出层有用到上下文
    private Activity activity = this;
    private Context context = this;
    private static String name;
    private static String mActName;
    private static String mTagId;
    private OtherHomePageDTO otherHomePageDTO;
    /**
     * The list must not be null, because getItemCount calls size on it, and index is the page to
     * open first.
     */
    public static void startVideoDetailsActivity(Context context, String tagId, String ActName, int index, List<IceCityArticleListEntity> list) {
        mIndex = index;
        mList = list;
        mTagId = tagId;
        mActName = ActName;
        context.startActivity(new Intent(context, VideoDailyListActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_layout_manager);
        initView();
        initListener();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler);
        //初始化布局管理器
        mLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new MyAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        // Runs after setAdapter so that the layout manager scrolls within an adapter that already
        // holds the list.
        RecyclerViewUtils.MoveToPosition(mLayoutManager,mRecyclerView,mIndex);
    }

    private void initListener() {
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e(TAG, "释放位置:" + position + " 下一页:" + isNext);
                // Chooses which attached child to stop: child 0 when paging forward, child 1 when
                // paging back; the callback's position is only logged.
                int index = 0;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                Log.e(TAG, "选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                // Both this callback and onLayoutComplete start the video in the first attached
                // child, which these callbacks treat as the current page.
                playVideo(0);
            }

            @Override
            public void onLayoutComplete() {
                playVideo(0);
            }
        });

    }

    /**
     * 播放当前视频
     */
    private void playVideo(int position) {
        // Looks up the page's views on the first attached child of the RecyclerView rather than
        // through the adapter.
        View itemView = mRecyclerView.getChildAt(0);
        final VideoView videoView = itemView.findViewById(R.id.video_view);
        final ImageView imgPlay = itemView.findViewById(R.id.img_play);
        final ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
        RelativeLayout rootView = itemView.findViewById(R.id.root_view);
        // A one-element array lets the anonymous listener store the player, since a captured local
        // variable must be effectively final.
        MediaPlayer[] mediaPlayer = new MediaPlayer[1];
        //播放视频
        videoView.start();
        //播放回调
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                mediaPlayer[0] = mp;
                Log.e(TAG, "onInfo");
                // Set on the first info event so the clip repeats, and the cover then fades out
                // over 200 ms to reveal the video.
                mp.setLooping(true);
                //隐藏第一帧的封面
                imgThumb.animate().alpha(0).setDuration(200).start();
                // Returning false reports the info event as not handled.
                return false;
            }
        });
        //准备播放回调
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                Log.e(TAG, "onPrepared");
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            }
        });
        rootView.setOnClickListener(new View.OnClickListener() {
            // The branch below is decided by videoView.isPlaying(); this flag only records the
            // outcome of each tap.
            boolean isPlaying = true;

            @Override
            public void onClick(View v) {
                // A tap while playing pauses and shows the play icon, and a tap while paused
                // resumes and hides it.
                if (videoView.isPlaying()) {
                    Log.e(TAG, "isPlaying:" + videoView.isPlaying());
                    imgPlay.animate().alpha(1f).start();
                    videoView.pause();
                    isPlaying = false;
                } else {
                    Log.e(TAG, "isPlaying:" + videoView.isPlaying());
                    imgPlay.animate().alpha(0f).start();
                    videoView.start();
                    isPlaying = true;
                }
            }
        });
    }

    /**
     * 将上一个视频资源释放
     */
    private void releaseVideo(int position) {
        // Stops playback, brings the cover back to full alpha and hides the play icon, so a page
        // that comes back shows its cover until onInfo fades it again.
        View itemView = mRecyclerView.getChildAt(position);
        VideoView videoView = itemView.findViewById(R.id.video_view);
        ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
        ImageView imImagePlay = itemView.findViewById(R.id.img_play);
        videoView.stopPlayback();
        imgThumb.animate().alpha(1f).start();
        imImagePlay.animate().alpha(0f).start();
    }

    //适配器
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        /**
         * Hides the outer static list; the constructor replaces the empty list with the reference
         * it is given.
         */
        private List<IceCityArticleListEntity> mList = new ArrayList<>();

        public MyAdapter(List<IceCityArticleListEntity> mList) {
            this.mList = mList;
        }

        /**
         * Sets the flag and shifts the count parsed from its string by one, so "12" becomes "13"
         * when adding or "11" when not; a null or non-numeric count makes Integer.parseInt throw
         * NumberFormatException.
         */
        public void setThumbsUp(int position, boolean isAdd, String isThumbsUp) {
            IceCityArticleListEntity iceCityArticleListEntity = mList.get(position);
            iceCityArticleListEntity.setIsThumbsUp(isThumbsUp);

            String thumbsUpCount = iceCityArticleListEntity.getThumbsUpCount();
            if (isAdd) {
                int i = Integer.parseInt(thumbsUpCount);
                thumbsUpCount = (i + 1) + "";
            } else {
                int i = Integer.parseInt(thumbsUpCount);
                thumbsUpCount = (i - 1) + "";
            }
            iceCityArticleListEntity.setThumbsUpCount(thumbsUpCount);
            notifyDataSetChanged();

        }
        

        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager, parent, false));
        }

        @Override
        public void onBindViewHolder(MyAdapter.ViewHolder holder, int position) {
            // Type "3" nodes supply the cover image and the video path, with the last one winning
            // if there are several. A type "1" node's text is set as the user name but is replaced
            // further down by the @nickname.
            List<IceCityArticleListEntity.ContentNodes> contentNodes = mList.get(position).getContentNodes();
            for (int i = 0; i < contentNodes.size(); i++) {
                IceCityArticleListEntity.ContentNodes contentNodes1 = contentNodes.get(i);
                if ("3" .equals(contentNodes1.getContentNodeType())) {
                    Glide.with(context)
                            .load(contentNodes1.getHeadImg())
                            .into(holder.img_thumb);
                    holder.videoView.setVideoPath(contentNodes1.getUrl());

                }
                if ("1".equals(contentNodes1.getContentNodeType())) {
                    holder.mUserName.setText(contentNodes1.getContent());
                }
            }

            Drawable icon;
            // "1" means the current user has liked the post; any other value, null included, shows
            // the unselected icon.
            if ("1".equals(mList.get(position).getIsThumbsUp())) {
                icon = getResources().getDrawable(R.mipmap.ic_like_sel);
            } else {
                icon = getResources().getDrawable(R.mipmap.ic_like_nor);
            }
            holder.mLike.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);

            holder.mLike.setText(mList.get(position).getThumbsUpCount()+"");
            holder.mLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time, so the tap acts on the entity that
                    // was bound here.
                    setThumbsUP(position);
                }
            });

            holder.mShare.setText("");
            holder.mShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IceCityArticleListEntity dataBeans = mList.get(position);
                    // Stores the author's nickname in the static name field before building the
                    // share popup with it.
                    name = dataBeans.getSnowAppUser().getNickName();
                    new XPopup.Builder(context)
                            .asCustom(new CustomVideoPopup(context, activity, false,
                                    name, mActName,
                                    dataBeans.getArticleId(), dataBeans.getSnowAppUser().getUserBaseId(),mTagId))
                            .show();
                }
            });

            GlideUtils.loadImageView(context, mList.get(position).getSnowAppUser().getHeadImg(), holder.mPic);

            holder.mPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Profiles open only for logged-in users; others are sent to the login screen.
                    if (PrefUtils.getInstance(context).isLogin()){
                        getOtherHomePageData(mList.get(position).getSnowAppUser().getUserBaseId());
                    }else {
                        UserUiGoto.gotoLogin(context);
                    }
                }
            });
            
            holder.mUserName.setText("@"+mList.get(position).getSnowAppUser().getNickName());
            holder.mComment.setText(mList.get(position).getCommentCount()+"");
            holder.mComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //弹出评论
                    new XPopup.Builder(context)
                            .moveUpToKeyboard(false)
                            .asCustom(new CommentPopup(context, mAdapter, mList, position, mList.get(position).getArticleId()))
                            .show();
                }
            });

            holder.mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        /**
         * Toggles the like on the device first and then posts to the server; the success callback
         * leaves the list as it is. For example, a liked post ("1") with count "5" becomes "0"
         * with count "4", and the cancel endpoint is posted.
         */
        private void setThumbsUP(final int position) {
            //判断是否登录
            if (!PrefUtils.getInstance(context).isLogin()) {
                UserUiGoto.gotoLogin(context);
            } else {
                if ("1".equals(mList.get(position).getIsThumbsUp())) {
                    goThumbsUp(position, "0");
                    subtractThumbsUpCount(position);
                    postThumbsUP("article/cancelArticleThumbsUp.do", position);
                } else {
                    goThumbsUp(position, "1");
                    addThumbsUpCount(position);
                    postThumbsUP("article/articleThumbsUp.do", position);
                }
            }
        }

        /*
         * 点赞
         * */
        public void goThumbsUp(int position, String str) {
            mList.get(position).setIsThumbsUp(str);
            notifyDataSetChanged();
        }

        /*
         * 收藏
         * */
        public void goIsCollect(int position, String str) {
            mList.get(position).setIsCollection(str);
            notifyDataSetChanged();
        }

        /*
         * 点赞+1
         * */
        public void addThumbsUpCount(int position) {
            // Parses the count string, adds one and stores it back as a string, so "7" becomes
            // "8"; non-numeric text throws NumberFormatException.
            int thumbsUpCount = Integer.parseInt(mList.get(position).getThumbsUpCount());
            mList.get(position).setThumbsUpCount((thumbsUpCount + 1) + "");
            notifyDataSetChanged();
        }

        /*
         * 点赞-1
         * */
        public void subtractThumbsUpCount(int position) {
            // Mirror of addThumbsUpCount, subtracting one, so "8" becomes "7".
            int thumbsUpCount = Integer.parseInt(mList.get(position).getThumbsUpCount());
            mList.get(position).setThumbsUpCount((thumbsUpCount - 1) + "");
            notifyDataSetChanged();
        }

        /*
         * 点赞
         * */
        private void postThumbsUP(String str, int position) {
            // Sends only the article id in the DTO; the other three fields are empty strings.
            CommunityApiClient.setThumbs_Up(context, str, new CommunityArticleCommentDTO(mList.get(position).getArticleId(), "", "", ""), new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {

                }
            });
        }



        @Override
        public int getItemCount() {
            // One page per list entry, so an empty list shows no pages.
            return mList.size();
        }

        /**
         * Caches each page's view lookups once when the holder is created, so binding avoids
         * repeated findViewById calls.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img_thumb;
            RelativeLayout rootView;
            ImageView img_play;
            VideoView videoView;
            TextView mUserName;
            TextView mDes;
            TextView mLike;
            TextView mComment;
            TextView mShare;
            CircleImageView mPic;
            ImageView mBack;

            public ViewHolder(View itemView) {
                super(itemView);
                img_thumb = itemView.findViewById(R.id.img_thumb);
                videoView = itemView.findViewById(R.id.video_view);
                img_play = itemView.findViewById(R.id.img_play);
                rootView = itemView.findViewById(R.id.root_view);

                mUserName = itemView.findViewById(R.id.tv_video_user);
                mDes =  itemView.findViewById(R.id.tv_video_des);
                mLike =  itemView.findViewById(R.id.tv_video_like);
                mComment =  itemView.findViewById(R.id.tv_video_comment);
                mShare =  itemView.findViewById(R.id.tv_video_share);
                mPic =  itemView.findViewById(R.id.cv_video_pic);
                mBack = itemView.findViewById(R.id.iv_video_back);
            }
        }
    }

    /**
     * Loads the tapped user's profile and opens it only when the response is not null. When the id
     * matches the stored user id it opens the user's own home page, otherwise the other-user page.
     */
    private void getOtherHomePageData(String userBaseId) {
        otherHomePageDTO =new OtherHomePageDTO();
        otherHomePageDTO.setUserId(userBaseId);
        UserApiClient.getOtherUserInfo(context,otherHomePageDTO,new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (result.getResponse() != null) {
                    if (userBaseId.equals(PrefUtils.getInstance(context).getUserBaseId())) {
                        UserUiGoto.gotoMineHomePage(context, result.getResponse());
                    } else {
                        UserUiGoto.gotoOtherHomePage(context, result.getResponse());
                    }
                }

            }

            @Override
            public void onError(int error, String msg) {
                // Errors go to the base CallBack handling; no page is opened.
                super.onError(error, msg);
            }
        });
    }



}
