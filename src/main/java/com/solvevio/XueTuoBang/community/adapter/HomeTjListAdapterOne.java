/*
 * Fills home feed rows from a list of articles, each shown as either an image post or a video
 * post, and handles the actions a user can take on a row. onBindViewHolder writes the item's
 * fields into the row views and attaches click listeners that keep the bound position; on click
 * they read articleList at that index again. Follow, thumbs-up and collect change the list entry
 * in place and refresh the list with notifyDataSetChanged, then send a request through
 * CommunityApiClient. Video rows register with the shared GSYVideoHelper, and the play button
 * gives it the position, tag and URL. The share popup's listener and showCollectWindow share the
 * sharePopWindow field, which must be set before the listener is clicked.
 */
package com.solvevio.XueTuoBang.community.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.community.dto.CommunityArticleCommentDTO;
import com.solvevio.XueTuoBang.community.dto.CommunityIsFollowDTO;
import com.solvevio.XueTuoBang.community.dto.GetCommunityDetailsDTO;
import com.solvevio.XueTuoBang.community.entity.SnowAppUserEntity;
import com.solvevio.XueTuoBang.community.eventbus.GzNoticeEvent;
import com.solvevio.XueTuoBang.community.utils.CustomRoundAngleImageView;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.home.entity.HomeNewsTagListEntity;
import com.solvevio.XueTuoBang.mine.dto.OtherHomePageDTO;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.mine.utils.UMengShareUtils;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.StringUtil;
import com.solvevio.XueTuoBang.widget.CustomPopWindow;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页图文视频适配器
 */

public class HomeTjListAdapterOne extends RecyclerView.Adapter<HomeTjListAdapterOne.ViewHolder> {
    private Context context;
    private List<HomeNewsTagListEntity> articleList;
    /**
     * The same tag goes to every addVideoPlayer and setPlayPositionAndTag call, so the helper
     * tells rows apart only by position.
     */
    public static final String TAG = "TT22";
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Overwritten on every bind, so it holds the most recently bound row, not the clicked one;
     * listeners read articleList instead.
     */
    private HomeNewsTagListEntity homeNewsTagListEntity;
    /**
     * URL of the video last started, set just before startPlay.
     */
    private String url;
    /**
     * Description and list image of the article last shared, set from the popup's share cases.
     */
    private  String content;
    private  String articleUrl;
    private TextView mTvCommunityCollect;
    private ViewGroup rootView;
    private CustomPopWindow sharePopWindow;
    /**
     * One DTO reused for every profile request; its user id is replaced before each call.
     */
    private OtherHomePageDTO otherHomePageDTO=new OtherHomePageDTO();
    /**
     * Left at "0", cancelling a collection keeps the row; any other value removes the row from the
     * list.
     */
    private String isActivity="0";
    /**
     * Only set to true, by setMasterStatus.
     */
    public boolean isMasterStatus=false;

    /**
     * Keeps the caller's list itself, so removals and flag changes made here also show in the
     * caller's list.
     */
    public HomeTjListAdapterOne(Context context, List<HomeNewsTagListEntity> articleList, GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.context = context;
        this.articleList=articleList;
        this.smallVideoHelper=smallVideoHelper;
        this.gsySmallVideoHelperBuilder=gsySmallVideoHelperBuilder;
    }
    public void setMasterStatus(){
        isMasterStatus=true;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params but does not attach, because the
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news_topict_list_one, parent, false));
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Null entries are kept as rows but skipped, so such a row keeps whatever a previous bind
        // left in its views.
        homeNewsTagListEntity = articleList.get(position);
        // A fresh cover ImageView on every bind, handed to the video helper for video rows only;
        // image rows never use it.
        holder.imageView = new ImageView(context);
        if (homeNewsTagListEntity != null) {
            ImageLoader.getInstance().displayImage(homeNewsTagListEntity.getSnowAppUser().getHeadImg(),holder.mItemTopicListUserImg, ImageOptions.getAvatarOptions());
            holder.mItemTopicListUserNameTv.setText(homeNewsTagListEntity.getSnowAppUser().getNickName());
            holder.mItemTopicListTimeTv.setText(homeNewsTagListEntity.getCreateTime());
            if (TextUtils.isEmpty(homeNewsTagListEntity.getLogo())){
                holder.mItemTopicListCountImg.setVisibility(View.GONE);
            }else {
                holder.mItemTopicListCountImg.setVisibility(View.VISIBLE);
                holder.mItemTopicListCountImg.setText(homeNewsTagListEntity.getLogo());
            }
            if (TextUtils.isEmpty(homeNewsTagListEntity.getTitle())){
                holder.itemTopicListTitleTv.setVisibility(View.GONE);
            }else {
                holder.itemTopicListTitleTv.setVisibility(View.VISIBLE);
                holder.itemTopicListTitleTv.setText(homeNewsTagListEntity.getTitle());
            }
            holder.ivCommonThumbsUpCount.setText(homeNewsTagListEntity.getThumbsUpCount());
            holder.tvCommonBrowseSum.setText(homeNewsTagListEntity.getCommentCount());
            // Article type "3" or "6" shows the video block and hides the image block; any other
            // value, null included, shows the image block.
            if ("3".equals(homeNewsTagListEntity.getArticleType())||"6".equals(homeNewsTagListEntity.getArticleType())) {
                holder.mItemTopicListImageLayout.setVisibility(View.GONE);
                holder.itemTopicListVideoLayout.setVisibility(View.VISIBLE);
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.loadImageView(context, homeNewsTagListEntity.getListImage(), holder.imageView);
                // Registers this position's cover, container and play button with the shared
                // helper, which decides whether the row shows the cover or the playing video.
                smallVideoHelper.addVideoPlayer(position, holder.imageView, TAG, holder.listItemContainer, holder.listItemBtn);

                //播放视频
                holder.listItemBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Refreshes every row before the helper is given the new play position and
                        // the builder its URL.
                        notifyDataSetChanged();
                        smallVideoHelper.setPlayPositionAndTag(position, TAG);
                        url = articleList.get(position).getVideoUrl();
                        // The title is built from the position, e.g. position 4 gives "title 4".
                        gsySmallVideoHelperBuilder.setVideoTitle("title " + position)
                                .setUrl(url);
                        smallVideoHelper.startPlay();
                    }
                });
            } else {
                holder.mItemTopicListImageLayout.setVisibility(View.VISIBLE);
                holder.itemTopicListVideoLayout.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(homeNewsTagListEntity.getListImage(), holder.mItemTopicListImg, ImageOptions.getDefaultOptions());
            }
            //判断用户是否登录
            if (PrefUtils.getInstance(context).isLogin()) {
                //判断帖子点赞状态
                if ("1".equals(homeNewsTagListEntity.getIsThumbsUp())) {
                    // "1" shows the filled thumbs icon; any other value, including null, shows the
                    // outline.
                    holder.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    holder.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                //判断点击用户状态，1说明已关注，0说明未关注
                if(homeNewsTagListEntity.getSnowAppUser().getUserBaseId().equals(PrefUtils.getInstance(context).getUserBaseId())){
                    holder.mItemTopicListIsGzTv.setVisibility(View.GONE);
                }else {
                    // "0" shows the follow style; any other value, including null, shows the
                    // followed style.
                    if ("0".equals(homeNewsTagListEntity.getSnowAppUser().getIsFans())) {
                        holder.mItemTopicListIsGzTv.setVisibility(View.VISIBLE);
                        holder.mItemTopicListIsGzTv.setBackgroundResource(R.drawable.home_gz);
                        holder.mItemTopicListIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
                        holder.mItemTopicListIsGzTv.setText("关注");
                    }else{
                        holder.mItemTopicListIsGzTv.setVisibility(View.VISIBLE);
                        holder.mItemTopicListIsGzTv.setBackgroundResource(R.drawable.home_ygz);
                        holder.mItemTopicListIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
                        holder.mItemTopicListIsGzTv.setText("已关注");
                    }
                }
            } else {
                // Logged out, every row shows the follow button and the outline thumbs icon
                // whatever the item's flags say.
                holder.mItemTopicListIsGzTv.setVisibility(View.VISIBLE);
                holder.mItemTopicListIsGzTv.setBackgroundResource(R.drawable.home_gz);
                holder.mItemTopicListIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
                holder.mItemTopicListIsGzTv.setText("关注");
                holder.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
            }
            //关注或取消关注当前帖子对应的用户
            holder.mItemTopicListIsGzTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PrefUtils.getInstance(context).isLogin()) {
                        // Passes the list's own user object, so the flag change in setAttenTion
                        // updates the data that later binds read.
                        setAttenTion(articleList.get(position).getSnowAppUser(), holder.mItemTopicListIsGzTv);
                    } else {
                        UserUiGoto.gotoLogin(context);
                    }
                }
            });
            //处理点赞操作
            holder.ivCommonGoodLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked inside setThumbsUP, which opens login instead when needed.
                    setThumbsUP(position);
                }
            });
            holder.mIvCommonShareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCollectWindow(v,position);
                }
            });
            holder.mItemTopicListUserImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PrefUtils.getInstance(context).isLogin()) {
                        // Whether the own or another user's home page opens is decided in
                        // getOtherHomePageData from this id.
                        getOtherHomePageData(articleList.get(position).getSnowAppUser().getUserBaseId());
                    }else {
                        UserUiGoto.gotoLogin(context);
                    }

                }
            });
            holder.itemHomeTjLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the details screen with the article id, the fixed string "jctj" and
                    // the topic name.
                    CommunityDetailsActivity.startCommunityDetailsActivity(context, articleList.get(position).getArticleId(),"jctj",articleList.get(position).getTopicName());
                }
            });
        }
    }

    /**
     * Fetches the user's profile and opens the user's own home page when the id matches the stored
     * base id, otherwise the other user's page. A null response opens nothing.
     */
    private void getOtherHomePageData(final String userId) {
        otherHomePageDTO.setUserId(userId);
        UserApiClient.getOtherUserInfo(context, otherHomePageDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (loginResult.getResponse() != null) {
                    if(userId.equals(PrefUtils.getInstance(context).getUserBaseId())){
                        UserUiGoto.gotoMineHomePage(context,loginResult.getResponse());
                    }else {
                        UserUiGoto.gotoOtherHomePage(context,loginResult.getResponse());
                    }
                }
            }
        });
    }
    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor; imageView has no
     * binding and is set on each bind instead.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_item_container)
        FrameLayout listItemContainer;
        @BindView(R.id.list_item_btn)
        ImageView listItemBtn;
        @BindView(R.id.item_topic_list_user_img)
        ImageView mItemTopicListUserImg;
        @BindView(R.id.item_topic_list_user_name_tv)
        TextView mItemTopicListUserNameTv;
        @BindView(R.id.item_topic_list_time_tv)
        TextView mItemTopicListTimeTv;
        @BindView(R.id.item_topic_list_is_gz_tv)
        TextView mItemTopicListIsGzTv;
        @BindView(R.id.item_topic_list_img)
        CustomRoundAngleImageView mItemTopicListImg;
        @BindView(R.id.item_topic_list_count_img)
        TextView mItemTopicListCountImg;
        @BindView(R.id.item_topic_list_image_layout)
        FrameLayout mItemTopicListImageLayout;
        @BindView(R.id.item_topic_list_video_layout)
        RelativeLayout itemTopicListVideoLayout;
        @BindView(R.id.item_topic_list_title_tv)
        TextView itemTopicListTitleTv;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_good_layout)
        LinearLayout ivCommonGoodLayout;
        @BindView(R.id.iv_common_share_layout)
        LinearLayout mIvCommonShareLayout;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.item_home_tj_layout)
        LinearLayout itemHomeTjLayout;

        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return articleList != null ? articleList.size() : 0;
    }
    /**
     * 设置是否关注
     *
     * @param snowAppUser
     * @param gzTv
     */
    private void setAttenTion(final SnowAppUserEntity snowAppUser, final TextView gzTv) {
        // The local isFans flag flips before the request is sent, and back if the request fails.
        // The button's look changes only in onSuccess, and both directions post GzNoticeEvent(true).
        if ("1".equals(snowAppUser.getIsFans())) {
            // The cancel request sends the user's base id and an empty second value.
            snowAppUser.setIsFans("0");
            CommunityApiClient.setFollow(context, "appUser/cancelFollow.do", new CommunityIsFollowDTO(snowAppUser.getUserBaseId(), ""), new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    gzTv.setBackgroundResource(R.drawable.home_gz);
                    gzTv.setText("关注");
                    gzTv.setTextColor(context.getResources().getColor(R.color.white));

                    EventBus.getDefault().post(new GzNoticeEvent(true));
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    snowAppUser.setIsFans("1");
                }
            });
        } else {
            snowAppUser.setIsFans("1");
            CommunityApiClient.setFollow(context, "appUser/goFollow.do", new CommunityIsFollowDTO(snowAppUser.getUserBaseId(), ""), new CallBack<Result>() {
                @Override
                public void onSuccess(Result result) {
                    gzTv.setText("已关注");
                    gzTv.setBackgroundResource(R.drawable.home_ygz);
                    gzTv.setTextColor(context.getResources().getColor(R.color.white));
                    EventBus.getDefault().post(new GzNoticeEvent(true));

                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    snowAppUser.setIsFans("0");
                }
            });
        }
    }
    /**
     * 设置点赞
     * @param position
     */
    private void setThumbsUP(final int position) {
        // Logged out, this opens login and returns before any flag or count changes.
        if (!PrefUtils.getInstance(context).isLogin()) {
            UserUiGoto.gotoLogin(context);
            return;
        }
        // Flag and count change locally before the request; the request's success callback is
        // empty and nothing restores them if it fails.
        if ("1".equals(articleList.get(position).getIsThumbsUp())) {//取消点赞
            // goThumbsUp and the count change each call notifyDataSetChanged, so one tap refreshes
            // the list twice.
            goThumbsUp(position, "0");
            subtractThumbsUpCount(position);
            postThumbsUP("article/cancelArticleThumbsUp.do", position);
        } else {
            //点赞
            goThumbsUp(position, "1");//点赞传1
            addThumbsUpCount(position);
            postThumbsUP("article/articleThumbsUp.do", position);
        }
    }
    private void postThumbsUP(String url, int position) {
        CommunityApiClient.setThumbs_Up(context, url, new CommunityArticleCommentDTO(articleList.get(position).getArticleId(), "", "", ""), new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {

            }
        });
    }

    public void goThumbsUp(int position, String detailsDTO) {
        articleList.get(position).setIsThumbsUp(detailsDTO);
        notifyDataSetChanged();
    }
    /**
     * 增加点赞数
     */
    public void addThumbsUpCount(int position) {
        // A blank count counts as 0, so "" becomes "1" and "12" becomes "13"; any other
        // non-numeric text makes parseInt throw.
        int i =Integer.parseInt(StringUtil.isBlank(articleList.get(position).getThumbsUpCount())?"0":articleList.get(position).getThumbsUpCount()) ;
        i = i + 1;
        articleList.get(position).setThumbsUpCount(i + "");
        notifyDataSetChanged();
    }
    /**
     * 减去点赞数
     */
    public void subtractThumbsUpCount(int position) {
        // Same parsing as addThumbsUpCount, so a blank count becomes "-1" and "5" becomes "4".
        int i =Integer.parseInt(StringUtil.isBlank(articleList.get(position).getThumbsUpCount())?"0":articleList.get(position).getThumbsUpCount());
        i = i - 1;
        articleList.get(position).setThumbsUpCount(i + "");
        notifyDataSetChanged();
    }

    /**
     * 调用分享，收藏浮层
     *
     * @param view ，position
     */
    private void showCollectWindow(View view,int position) {
        // Inflated without a parent; the popup builder supplies the size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_share_pop, null);
        // The listeners are attached before the popup exists; they read sharePopWindow only when
        // clicked, after the builder below has set it.
        viewCollectOnClickListener(contentView,position);

        // Full-width, content-height popup with a dimmed background, shown at the bottom of the
        // anchor view's window.
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .setAnimationStyle(android.R.style.Animation)
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 分享，收藏浮层点击
     */
    private void viewCollectOnClickListener(View contentView,int  position) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_community_cancel:
                        // Cancel and report only close the popup.
                        sharePopWindow.dissmiss();

                        break;
                    case R.id.tv_community_report:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.tv_community_collect:
                        //处理收藏
                        if(!PrefUtils.getInstance(context).isLogin()){
                            // Logged out, this opens login and returns before dismissing, so the
                            // popup stays open.
                            UserUiGoto.gotoLogin(context);
                            return;
                        }
                        sharePopWindow.dissmiss();
                        // A collected item ("1") sends the cancel request and sets the flag to
                        // "0"; otherwise it sends the collect request and sets "1". Both set the
                        // flag locally without waiting for the reply.
                        if (articleList.get(position).getIsCollection().equals("1")) {//改为取消收藏、
                            setCollectDatas("article/cancelCollectionArticle.do", position);
                            goIsCollect(position, "0");//设置取消收藏
                            if (!isActivity.equals("0"))
                                delDataPos(position);
                        } else {
                            setCollectDatas("article/collectionArticle.do", position);
                            goIsCollect(position, "1");//设置收藏
                        }
                        break;
                    case R.id.ll_wx_share:
                        sharePopWindow.dissmiss();
                        // Shares a link built from the article id, author nickname, title,
                        // description and list image; the friend-circle case sends the same fields
                        // to the circle target.
                        articleUrl=articleList.get(position).getListImage();
                        content=articleList.get(position).getDescription();
                        UMengShareUtils.UMShareLink((Activity)context, SHARE_MEDIA.WEIXIN,articleList.get(position).getArticleId(),
                                articleList.get(position).getSnowAppUser().getNickName(),  articleList.get(position).getTitle(),content,articleUrl);
                        break;
                    case R.id.ll_friend_circle_share:
                        sharePopWindow.dissmiss();
                        content=articleList.get(position).getDescription();
                        articleUrl=articleList.get(position).getListImage();
                        UMengShareUtils.UMShareLink((Activity)context, SHARE_MEDIA.WEIXIN_CIRCLE,articleList.get(position).getArticleId(),
                                articleList.get(position).getSnowAppUser().getNickName(),  articleList.get(position).getTitle(),content,articleUrl);

                        break;
                    case R.id.ll_zone_share:
                        // The zone, QQ and Sina cases only close the popup.
                        sharePopWindow.dissmiss();

                        break;
                    case R.id.ll_qq_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_sina_share:
                        sharePopWindow.dissmiss();

                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.tv_community_report).setOnClickListener(listener);
        // The collect label shows the current state: "取消收藏" in red when the item is collected,
        // "收藏" in gray otherwise.
        if(articleList.get(position).getIsCollection().equals("1")){
            ((TextView) contentView.findViewById(R.id.tv_community_collect)).setText("取消收藏");
            ((TextView) contentView.findViewById(R.id.tv_community_collect)).setTextColor(context.getResources().getColor(R.color.red));
        }else {
            ((TextView) contentView.findViewById(R.id.tv_community_collect)).setText("收藏");
            ((TextView) contentView.findViewById(R.id.tv_community_collect)).setTextColor(context.getResources().getColor(R.color.gray_33));
        }
        // Holds the collect label of the popup most recently opened.
        mTvCommunityCollect = (TextView) contentView.findViewById(R.id.tv_community_collect);
        mTvCommunityCollect.setOnClickListener(listener);
        contentView.findViewById(R.id.tv_community_cancel).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_friend_circle_share).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_wx_share).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_sina_share).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_qq_share).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_zone_share).setOnClickListener(listener);
    }
    public void delDataPos(int postion) {
        // Later items move up one index; the refresh rebinds rows so their listeners capture the
        // new positions.
        articleList.remove(postion);
        notifyDataSetChanged();
    }
    public void goIsCollect(int position, String detailsDTO) {
        // Sets the collection flag that the next popup reads for its label and for the collect or
        // uncollect choice.
        articleList.get(position).setIsCollection(detailsDTO);
        notifyDataSetChanged();
    }
    /**
     * 收藏或取消收藏，保存收藏的相关信息
     */
    private void setCollectDatas(final String url, int position) {
        CommunityApiClient.setCollectDatas(context, url, new GetCommunityDetailsDTO(articleList.get(position).getArticleId()), new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Shows the server's message as a short toast only on success.
                ToastUtils.showShort(context, result.getMsg());
            }
        });
    }
    /**
     * 设置父布局
     */
    public void setRootView(ViewGroup rootView){
        // Replaces any parent layout set earlier.
        this.rootView = rootView;
    }

}
