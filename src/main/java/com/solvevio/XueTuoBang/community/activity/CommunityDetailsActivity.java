package com.solvevio.XueTuoBang.community.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.activity.AndroidBug5497Workaround;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.adapter.CommunityDetailsAdapter;
import com.solvevio.XueTuoBang.community.dto.CommunityDetailsDTO;
import com.solvevio.XueTuoBang.community.dto.CommunityDzListDTO;
import com.solvevio.XueTuoBang.community.dto.CommunityIsFollowDTO;
import com.solvevio.XueTuoBang.community.dto.GetCommunityDetailsDTO;
import com.solvevio.XueTuoBang.community.entity.CommunityArticleEntity;
import com.solvevio.XueTuoBang.community.entity.CommunityArticleResult;
import com.solvevio.XueTuoBang.community.entity.CommunityCommentListEntity;
import com.solvevio.XueTuoBang.community.entity.CommunityDzListResult;
import com.solvevio.XueTuoBang.community.entity.SnowAppUserEntity;
import com.solvevio.XueTuoBang.community.eventbus.GzNoticeEvent;
import com.solvevio.XueTuoBang.home.adapter.CommunityDetailDzAdapter;
import com.solvevio.XueTuoBang.home.adapter.CommunityDetailTagsAdapter;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.dto.OtherHomePageDTO;
import com.solvevio.XueTuoBang.mine.entity.TopicTagEntity;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.AitMyFollowEvent;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.widget.CustomPopWindow;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunityDetailsActivity extends BaseActivity{

    /**
     * These constants serve both as Handler message codes and as header layout codes. WEB must
     * stay different from TEN and from any content node count the header may use.
     */
    private final int ZERO = 0;
    private final int ONE = 1;
    private final int TWO = 2;
    private final int THREE = 3;
    private final int FOUR = 4;
    private final int FIVE = 5;
    private final int SIX = 6;
    private  final int SEVEN = 7;
    private final int EIGHT = 8;
    private final int NINE = 9;
    private final int TEN = 10;
    private final int WEB = 11;

    @BindView(R.id.iv_community_details_back)
    ImageView ivCommunityDetailsBack;
    @BindView(R.id.iv_community_details_share)
    ImageView ivCommunityDetailsShare;
    @BindView(R.id.iv_community_details_attention)
    ImageView ivCommunityDetailsAttention;
    @BindView(R.id.iv_community_comment_detils_concern)
    ImageView ivCommunityCommentDetilsConcern;
    @BindView(R.id.tv_community_details_title)
    TextView tvCommunityDetailsTitle;
    @BindView(R.id.ev_community_details_comment)
    EditText ev_community_details_comment;
    @BindView(R.id.tv_community_details_send)
    TextView tvCommunityDetailsSend;
    @BindView(R.id.xrecycler_community_details)
    XRecyclerView xrecyclerCommunityDetails;
    private Context context;

    /**
     * Holds a header layout code: ZERO for type "1", a node count for types "2"/"5", TEN for
     * "3"/"6" and WEB for "4". It is static, so it is shared by every instance of this screen.
     */
    private static int headerLayout;

    private LinearLayoutManager layoutManager;

    int firstVisibleItem;
    int lastVisibleItem;
    GSYVideoHelper smallVideoHelper;
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    // 话题标签的gridview数据
    private List<TopicTagEntity> tagList = new ArrayList<>();
    private static String mArticleId;
    private CommunityDzListDTO communityDzListDTO;
    private List<SnowAppUserEntity> thumbUpUserList;
    private CommunityArticleEntity mCommunityArticleEntity;
    private CommunityDetailTagsAdapter communityDetailTagsAdapter;
    private CommunityDetailDzAdapter communityDetailDzAdapter;
    private List<CommunityCommentListEntity> communityCommentListEntities = new ArrayList<>();
    private HeaderViewWeb viewHolderWeb;
    private String articleIdStr;
    private boolean isZxFlag;
    private Handler commonHandler;
    private CustomPopWindow sharePopWindow;
    private OtherHomePageDTO otherHomePageDTO = new OtherHomePageDTO();
    private CommunityDetailsAdapter communityDetailsAdapter;
    private int allNameId;
    private String articleUrl, commentStr, content;
    /**
     * Static like mArticleId, so these values outlive one screen and are read by whatever instance
     * loads next.
     */
    private static String fromType, homeHtName;
    private String snowName, snowID, allName;
    private TextView mTvCommunityCollect;
    // 记录目标项位置/
    private int mToPosition;
    /**
     * 是否需要判断滑动  用于指定位置的滑动
     */
    private boolean mShouldScroll;

    /**
     * The article id is passed through a static field, not the Intent. The screen shows whichever
     * article was started last. The shorter overloads leave fromType and homeHtName as set by any
     * earlier call.
     */
    public static void startCommunityDetailsActivity(Context context, String articleId) {
        mArticleId = articleId;
        context.startActivity(new Intent(context, CommunityDetailsActivity.class));
    }

    public static void startCommunityDetailsActivity(Context context, String articleId, String fromType) {
        mArticleId = articleId;
        CommunityDetailsActivity.fromType = fromType;
        context.startActivity(new Intent(context, CommunityDetailsActivity.class));
    }

    public static void startCommunityDetailsActivity(Context context, String articleId, String fromType,String homeHtName) {
        mArticleId = articleId;
        CommunityDetailsActivity.fromType = fromType;
        CommunityDetailsActivity.homeHtName = homeHtName;
        context.startActivity(new Intent(context, CommunityDetailsActivity.class));
    }
    @Override
    public void initView() {
        this.context = this;
        AndroidBug5497Workaround.assistActivity(this);

        getDetailsDatas();
    }

    /**
     * 全部的header下内容
     */
    private void getDetailsDatas() {
        CommunityApiClient.getArticleDetails(context, new GetCommunityDetailsDTO(mArticleId), new CallBack<CommunityArticleResult>() {
            @Override
            public void onSuccess(CommunityArticleResult result) {
                // An answer without an article leaves the list uninitialised.
                if (result.getArticle() == null) {
                    return;
                }
                mCommunityArticleEntity = new CommunityArticleEntity();
                articleIdStr = result.getArticle().getArticleId();
                // tagList is replaced by the server's list, so later code sees exactly what the
                // article carries.
                tagList = result.getArticle().getTagList();
                mCommunityArticleEntity = result.getArticle();
                // headerLayout is static and only assigned in some branches. An unknown article
                // type, or type "2"/"5" with no content nodes or a first node of another type,
                // keeps the value left by the previous article.
                switch (result.getArticle().getArticleType()) {
                    case "1":
                        headerLayout = ZERO;
                        break;
                    case "2":
                    case "5":
                        // For types "2" and "5" only the first content node decides the layout.
                        // With 4 nodes, a first node of type "1" gives 3 and a first node of type
                        // "2" gives 4. The loop does nothing for i > 0.
                        if (result.getArticle().getContentNodes().size() > 0) {
                            for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                                if (i == 0) {
                                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())) {
                                        headerLayout = result.getArticle().getContentNodes().size() - 1;
                                    } else if ("2".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())) {
                                        headerLayout = result.getArticle().getContentNodes().size();
                                    }
                                }
                            }
                        }
                        break;
                    case "3":
                    case "6":
                        headerLayout = TEN;
                        break;
                    // 引用Web
                    case "4":
                        headerLayout = WEB;
                        break;
                    default:
                        break;
                }
                initXRecycler(headerLayout);
            }
        });
    }

    /**
     * 接收EventBus返回的艾特对象
     *
     * @param event
     */
    public void onEventMainThread(AitMyFollowEvent event) {

        // Only events with snowFlag 0 update the mentioned user. Other flags are ignored.
        if (event.getSnowFlag() == 0) {
            snowID = event.getSnowID();
            snowName = event.getSnowName();
        }
    }

    /**
     * 关注或取消关注作者
     *
     * @param mCommunityArticleEntity
     * @param mCommunityDetailIsGzTv
     */
    private void setAttenTion(final CommunityArticleEntity mCommunityArticleEntity, final TextView mCommunityDetailIsGzTv) {
        // isFans is flipped before the request is sent, so a second tap sends the opposite call.
        // The button only changes after a successful response, and every listener is told through
        // GzNoticeEvent.
        if ("1".equals(mCommunityArticleEntity.getIsFans())) {
            mCommunityArticleEntity.setIsFans("0");
            CommunityApiClient.setFollow(context, "appUser/cancelFollow.do",
                    new CommunityIsFollowDTO(mCommunityArticleEntity.getAuthorUserId(), ""), new CallBack<Result>() {
                        @Override
                        public void onSuccess(Result result) {
                            mCommunityDetailIsGzTv.setBackgroundResource(R.drawable.home_gz);
                            mCommunityDetailIsGzTv.setText("关注");
                            mCommunityDetailIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
                            //刷新关注的所有列表
                            EventBus.getDefault().post(new GzNoticeEvent(true));
                        }
                    });
        } else {
            mCommunityArticleEntity.setIsFans("1");
            CommunityApiClient.setFollow(context, "appUser/goFollow.do",
                    new CommunityIsFollowDTO(mCommunityArticleEntity.getAuthorUserId(), ""), new CallBack<Result>() {
                        @Override
                        public void onSuccess(Result result) {
                            mCommunityDetailIsGzTv.setText("已关注");
                            mCommunityDetailIsGzTv.setBackgroundResource(R.drawable.home_ygz);
                            mCommunityDetailIsGzTv.setTextColor(context.getResources().getColor(R.color.white));

                            EventBus.getDefault().post(new GzNoticeEvent(true));
                        }
                    });
        }

    }

    /**
     * 动态设置ListView的高度
     *
     * @param mCommonDzCountGv
     */
    public static void setListViewHeightBasedOnChildren(GridView mCommonDzCountGv) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = mCommonDzCountGv.getAdapter();
        // Without an adapter there is nothing to measure, so the height is left as it is.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Adds the height of one item every four positions, so one row per four items. For
        // example, 9 items measure positions 0, 4 and 8, which gives 3 rows. Each item is measured
        // with no size limits.
        for (int i = 0; i < listAdapter.getCount(); i += 4) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, mCommonDzCountGv);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 每4项取一项累加高度
        }
        // params.height最后得到整个ListView完整显示需要的高度
        ViewGroup.LayoutParams params = mCommonDzCountGv.getLayoutParams();
        params.height = totalHeight;
        // The grid's layout params must be MarginLayoutParams, or this cast throws. The 10 px
        // margins are set on the same params object that is then applied.
        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) params;
        // 设置margin
        mParams.setMargins(10, 10, 10, 10);
        mCommonDzCountGv.setLayoutParams(params);
    }

    // 设置签名、标签和关注
    private void setTagsGznikeDec(final TextView mIvCommonSignatureStrTv, final LinearLayout mCommonTagsLayout, final LinearLayout mCommunityDetailIsGzLayout, final TextView mCommunityDetailIsGzTv, final CommunityArticleEntity mCommunityArticleEntity, List<TopicTagEntity> tagList, String fromType) {
        if (TextUtils.isEmpty(mCommunityArticleEntity.getSnowAppUser().getPersonalSignature())) {
            mIvCommonSignatureStrTv.setText("他什么都没留下......");
        } else {
            mIvCommonSignatureStrTv.setText(mCommunityArticleEntity.getSnowAppUser().getPersonalSignature());
        }

        // Tags are hidden when the list is empty or when the screen was opened from a tag list,
        // since that tag is already in context.
        if ((tagList.size() == 0) || "tags".equals(fromType)) {
            mCommonTagsLayout.setVisibility(View.GONE);
        }

        if (PrefUtils.getInstance(context).isLogin()) {
            // The follow button is hidden when the article's author is the logged-in user.
            // Logged-out users always see "关注", and tapping it opens login.
            if (mCommunityArticleEntity.getSnowAppUser().getUserBaseId().equals(PrefUtils.getInstance(context).getUserBaseId())) {
                mCommunityDetailIsGzLayout.setVisibility(View.GONE);
            } else {
                // Only the exact value "0" counts as not followed. Any other value, null included,
                // shows "已关注".
                if ("0".equals(mCommunityArticleEntity.getSnowAppUser().getIsFans())) {
                    //未关注
                    mCommunityDetailIsGzLayout.setVisibility(View.VISIBLE);
                    mCommunityDetailIsGzTv.setBackgroundResource(R.drawable.home_gz);
                    mCommunityDetailIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
                    mCommunityDetailIsGzTv.setText("关注");
                } else {
                    mCommunityDetailIsGzTv.setBackgroundResource(R.drawable.home_ygz);
                    mCommunityDetailIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
                    mCommunityDetailIsGzTv.setText("已关注");
                }
            }
        } else {
            mCommunityDetailIsGzLayout.setVisibility(View.VISIBLE);
            mCommunityDetailIsGzTv.setBackgroundResource(R.drawable.home_gz);
            mCommunityDetailIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
            mCommunityDetailIsGzTv.setText("关注");
        }

        mCommunityDetailIsGzLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击某一个人关注
                if (PrefUtils.getInstance(CommunityDetailsActivity.this).isLogin()) {
                    //已登录
                    setAttenTion(mCommunityArticleEntity, mCommunityDetailIsGzTv);
                } else {
                    //未登录
                    UserUiGoto.gotoLogin(CommunityDetailsActivity.this);
                }
            }
        });
    }

    /**
     * @param tagList
     * @param mTagsGrid
     * @param mTvCommonTopicTitleLayoutTv
     * @param mTvCommonContentDesplayTv
     * @param mCommunityArticleEntity
     * @param fromType
     */
    private void tagsListAndJump(final List<TopicTagEntity> tagList, GridView mTagsGrid, TextView mTvCommonTopicTitleLayoutTv, TextView mTvCommonContentDesplayTv, final CommunityArticleEntity mCommunityArticleEntity, String fromType) {
        communityDetailTagsAdapter = new CommunityDetailTagsAdapter(this, tagList);
        mTagsGrid.setAdapter(communityDetailTagsAdapter);
        setListViewHeightBasedOnChildren(mTagsGrid);
        communityDetailTagsAdapter.notifyDataSetChanged();

        mTagsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //标签跳转
                HomeUiGoto.gotoTagsList(CommunityDetailsActivity.this, tagList.get(position).getTagId(), tagList.get(position).getTagName());
            }
        });

        // fromType "0" hides the topic title. Every other value shows the article title.
        if ("0".equals(fromType)) {
            mTvCommonTopicTitleLayoutTv.setVisibility(View.GONE);
            // Both branches read the first content node, so the article must have at least one
            // node.
            mTvCommonContentDesplayTv.setText(mCommunityArticleEntity.getContentNodes().get(0).getContent());
        } else {
            mTvCommonTopicTitleLayoutTv.setText(mCommunityArticleEntity.getTitle());
            mTvCommonContentDesplayTv.setText(mCommunityArticleEntity.getContentNodes().get(0).getContent());
        }
    }

    /**
     * 获取点赞列表并刷新
     * @param articleId
     * @param mCommonDzCountGv
     * @param mTvCommonTopicTitleLayoutTv
     * @param mIvCommonTitleIconHeaderIv
     * @param mCommonTitleZzNewHeaderLayout
     * @param mCommonTopicTitleLayout
     * @param mCommunityArticleEntity
     * @param fromType
     */
    private void setDzListAndSetTitle(String articleId, final GridView mCommonDzCountGv, TextView mTvCommonTopicTitleLayoutTv, TextView mIvCommonTitleIconHeaderIv, final LinearLayout mCommonTitleZzNewHeaderLayout, LinearLayout mCommonTopicTitleLayout, final CommunityArticleEntity mCommunityArticleEntity, String fromType) {
        communityDzListDTO = new CommunityDzListDTO();
        communityDzListDTO.setArticleId(articleId);
        CommunityApiClient.getArticleDzList(this, communityDzListDTO, new CallBack<CommunityDzListResult>() {
            @Override
            public void onSuccess(CommunityDzListResult result) {
                // The grid is filled only on retcode 0 with a non-empty list. It is hidden only
                // when the list is present and empty. A null list or another retcode leaves the
                // grid unchanged.
                if (result.getRetcode() == 0 && result.getThumbUpUserList() != null && 0 != result.getThumbUpUserList().size()) {
                    thumbUpUserList = result.getThumbUpUserList();
                    communityDetailDzAdapter = new CommunityDetailDzAdapter(CommunityDetailsActivity.this, thumbUpUserList);
                    mCommonDzCountGv.setAdapter(communityDetailDzAdapter);

                    //动态设置ListView的高度 防止自适应的High过高
                    setListViewHeightBasedOnChildren(mCommonDzCountGv);
                    communityDetailDzAdapter.notifyDataSetChanged();
                } else if (result.getThumbUpUserList() != null && result.getThumbUpUserList().size() == 0) {
                    mCommonDzCountGv.setVisibility(View.GONE);
                }
            }
        });

        // The sort switch is hidden for fromType "0", "1" and "favorite". "jctj" and "tags" show
        // the topic name in the title instead. Articles without a topic hide the whole topic row.
        if (null != mCommunityArticleEntity.getTopicVo()) {
            if ("0".equals(fromType)) {
                mCommonTitleZzNewHeaderLayout.setVisibility(View.GONE);
            } else if ("1".equals(fromType)) {
                mIvCommonTitleIconHeaderIv.setVisibility(View.VISIBLE);
                mCommonTitleZzNewHeaderLayout.setVisibility(View.GONE);
            } else if ("jctj".equals(fromType)) {
                mTvCommonTopicTitleLayoutTv.setText(mCommunityArticleEntity.getTopicVo().getTopicName());
            } else if ("tags".equals(fromType)) {
                //标签
                mTvCommonTopicTitleLayoutTv.setText(mCommunityArticleEntity.getTopicVo().getTopicName());
            } else if ("favorite".equals(fromType)) {
                mCommonTitleZzNewHeaderLayout.setVisibility(View.GONE);
            }
        } else {
            //非话题
            mCommonTopicTitleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 头像，分享，切换点击
     *
     * @param mCommonIconHeaderIv
     * @param mCommonTitleTopicHeader
     * @param mCommonTitleZzNewHeaderLayout
     * @param mIvCommonZzNewTv
     * @param mIvCommonHeaderNameTv
     * @param mCommunityArticleEntity
     */
    private void headAndShareAndNewestClick(ImageView mCommonIconHeaderIv, ImageView mCommonTitleTopicHeader, LinearLayout mCommonTitleZzNewHeaderLayout, final TextView mIvCommonZzNewTv, TextView mIvCommonHeaderNameTv, final CommunityArticleEntity mCommunityArticleEntity) {
        // 头像点击
        mCommonIconHeaderIv.setOnClickListener(new View.OnClickListener() {
            // Opening the author's home page needs a login. Logged-out taps go to the login
            // screen.
            @Override
            public void onClick(View v) {
                if (PrefUtils.getInstance(CommunityDetailsActivity.this).isLogin()) {
                    getOtherHomePageData(mCommunityArticleEntity.getSnowAppUser().getUserBaseId());
                } else {
                    UserUiGoto.gotoLogin(CommunityDetailsActivity.this);
                }
            }
        });

        // 弹框
        mCommonTitleTopicHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCollectWindow(view);
            }
        });

        // 昵称
        mIvCommonHeaderNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PrefUtils.getInstance(CommunityDetailsActivity.this).isLogin()) {
                    getOtherHomePageData(mCommunityArticleEntity.getSnowAppUser().getUserBaseId());
                } else {
                    UserUiGoto.gotoLogin(CommunityDetailsActivity.this);
                }
            }
        });

        // 最新切换
        isZxFlag = true;
        // isZxFlag is true while the label reads "最新". Each tap flips it and reloads comments with
        // order "1" or "0".
        mCommonTitleZzNewHeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isZxFlag) {
                    isZxFlag = false;
                    mIvCommonZzNewTv.setText("最早");
                    setNewsDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", "1"));
                } else {
                    mIvCommonZzNewTv.setText("最新");
                    setNewsDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", "0"));
                    isZxFlag = true;
                }
            }
        });
    }

    // 头部数据事件
    private void CommonUpData(TextView tvCommonBrowseSum, CommunityArticleEntity mCommunityArticleEntity) {
        // Only message ZERO adds one to the comment count. Any other code just shows the stored
        // count again. Returning false lets the Handler's own handleMessage run as well.
        commonHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The comment count is kept as a string and parsed on every message, so it must
                // always hold a whole number.
                int thumbsUpCount = Integer.parseInt(mCommunityArticleEntity.getCommentCount());
                if (msg.what == ZERO) {
                    mCommunityArticleEntity.setCommentCount(thumbsUpCount + 1 + "");
                }

                tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                return false;
            }
        });
    }

    /**
     * 头布局 点赞事件
     */
    private void thumbsUpData(final ImageView ivCommonGood, final TextView ivCommonThumbsUpCount, final CommunityArticleEntity mCommunityArticleEntity) {
        // The handler is tied to the looper of the calling thread. Message 0 takes one off the
        // like count and message 1 adds one. The count is stored as a string, so a non-numeric
        // value makes parseInt throw.
        final Handler mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                int thumbsUpCount = Integer.parseInt(mCommunityArticleEntity.getThumbsUpCount());
                switch (msg.what) {
                    case ZERO:
                        ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                        mCommunityArticleEntity.setThumbsUpCount(thumbsUpCount - 1 + "");
                        break;
                    case ONE:
                        ivCommonGood.setImageResource(R.mipmap.zan);
                        mCommunityArticleEntity.setThumbsUpCount(thumbsUpCount + 1 + "");
                        break;
                }
                ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());
                return false;
            }
        });

        ivCommonGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefUtils.getInstance(context).isLogin()) {
                    // The icon and count change from a queued message before the request result is
                    // known. isThumbsUp is flipped straight away, so a second tap sends the
                    // opposite request. A failed request does not undo either change.
                    if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                        // 已经赞过 再次点击取消点赞
                        mHandler.sendEmptyMessage(0);
                        postThumbsUP("article/cancelArticleThumbsUp.do");
                        mCommunityArticleEntity.setIsThumbsUp("0");
                    } else {
                        // 点赞
                        mHandler.sendEmptyMessage(1);
                        postThumbsUP("article/articleThumbsUp.do");
                        mCommunityArticleEntity.setIsThumbsUp("1");
                    }
                } else {
                    UserUiGoto.gotoLogin(context);
                }

            }
        });
    }

}
