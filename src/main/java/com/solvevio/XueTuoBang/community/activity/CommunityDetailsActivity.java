/*
 * Shows one community article: a header built for the article's kind, followed by a paged list of
 * comments with a reply box at the bottom. The start methods put the article id in a static field.
 * initView asks the server for the article, getDetailsDatas maps its type and content nodes to a
 * header code, and initXRecycler inflates that header, fills it through shared helper methods and
 * loads the first comment page. Likes, follows, collections and comments call the server, update
 * the loaded article in place and tell other screens through EventBus. The header must be built
 * before sending or sharing, since those read the loaded article and the comment-count handler the
 * header creates.
 */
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import com.solvevio.XueTuoBang.application.RYLifeApplication;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.community.utils.ShapUtils;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import android.content.pm.ActivityInfo;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import butterknife.OnClick;
import cn.jzvd.JzvdStd;
import com.solvevio.XueTuoBang.community.api.CommunityDetailsApiClient;
import com.solvevio.XueTuoBang.community.dto.CommunityArticleCommentDTO;
import com.solvevio.XueTuoBang.community.entity.CommunityCommentListResult;
import com.solvevio.XueTuoBang.community.eventbus.DzNoticeEvent;
import com.solvevio.XueTuoBang.community.eventbus.SendSuccessNoticeEvent;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import android.widget.FrameLayout;
import butterknife.ButterKnife;
import cn.jzvd.Jzvd;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.community.eventbus.CommunityDetailsEventBus;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.mine.utils.UMengShareUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.bean.SHARE_MEDIA;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Instance state is the loaded article, the comment list behind the adapter and the header views.
 * headerLayout, mArticleId, fromType and homeHtName are static, so every instance of this screen
 * shares them and the last writer wins.
 */
public class CommunityDetailsActivity extends BaseActivity{

    /**
     * ZERO and ONE are also the Handler message codes for the comment and like counters. ZERO, TEN
     * and WEB are header codes stored in headerLayout; initXRecycler switches on 0 to 11, where 1
     * to 9 count grid images, 10 is the video header and 11 the rich-content header.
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
    /**
     * Header code for article type "4", whose content nodes are stacked one by one in a
     * LinearLayout instead of filling a fixed image grid.
     */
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
    /**
     * Comment input. Its trimmed text decides the send button style, and its hint changes to the
     * reply target when a comment row is tapped.
     */
    @BindView(R.id.ev_community_details_comment)
    EditText ev_community_details_comment;
    /**
     * Send button; the tap goes through onViewClicked, which checks login before setSendDatas
     * reads the input.
     */
    @BindView(R.id.tv_community_details_send)
    TextView tvCommunityDetailsSend;
    /**
     * Holds the article header added through addHeaderViewDetail above the comment rows from
     * communityDetailsAdapter; its pull-to-refresh and load-more callbacks reload comments.
     */
    @BindView(R.id.xrecycler_community_details)
    XRecyclerView xrecyclerCommunityDetails;
    /**
     * Set to this activity in initView before the first request, because every API call, inflater
     * and resource lookup below passes it.
     */
    private Context context;

    /**
     * Header code chosen in getDetailsDatas and handed to initXRecycler. Being static it is shared
     * by all instances, and it keeps its last value when the article type or first node matches no
     * branch.
     */
    private static int headerLayout;

    /**
     * Vertical manager for the detail list; smoothMoveToPosition scrolls through the list itself
     * rather than through this field.
     */
    private LinearLayoutManager layoutManager;

    int firstVisibleItem;
    int lastVisibleItem;
    /**
     * Created only when the video header (code 10) is built, which is why onBackPressed and
     * onDestroy test it for null.
     */
    GSYVideoHelper smallVideoHelper;
    /**
     * Player options for the video header; the play button writes the title and URL into it just
     * before startPlay.
     */
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    // 话题标签的gridview数据
    private List<TopicTagEntity> tagList = new ArrayList<>();
    /**
     * Article to show, written by the start methods before startActivity and read by
     * getDetailsDatas, including when a CommunityDetailsEventBus refresh reloads the article.
     */
    private static String mArticleId;
    /**
     * Request body for the liker list, rebuilt by each setDzListAndSetTitle call with the article
     * id.
     */
    private CommunityDzListDTO communityDzListDTO;
    /**
     * Likers from the latest successful liker response, wrapped by communityDetailDzAdapter for
     * the grid.
     */
    private List<SnowAppUserEntity> thumbUpUserList;
    /**
     * The loaded article. It is null until the first detail response arrives; after that every
     * header helper, click handler and request reads it, and the like, follow and collect handlers
     * write their flags and counts back into it.
     */
    private CommunityArticleEntity mCommunityArticleEntity;
    private CommunityDetailTagsAdapter communityDetailTagsAdapter;
    private CommunityDetailDzAdapter communityDetailDzAdapter;
    /**
     * Backing list of communityDetailsAdapter. The adapter is built over this same list object, so
     * clear or addAll here followed by notifyDataSetChanged is how pages reach the screen. The
     * last entry's order number is the load-more cursor.
     */
    private List<CommunityCommentListEntity> communityCommentListEntities = new ArrayList<>();
    /**
     * Kept in a field only for the rich-content header (code 11); every other header holder lives
     * as a local inside initXRecycler.
     */
    private HeaderViewWeb viewHolderWeb;
    /**
     * Article id from the detail response, used as the key of the liker list request.
     */
    private String articleIdStr;
    /**
     * True while comments load with order code "0", false for "1". headAndShareAndNewestClick sets
     * it true on every header build and flips it on each tap of the order switch; refresh, load
     * more and the reload after a send all read it.
     */
    private boolean isZxFlag;
    /**
     * Created by CommonUpData when a header is built. setSendDatas sends it message 0 after a
     * successful comment so the shown comment count rises by one.
     */
    private Handler commonHandler;
    /**
     * Share popup built by showCollectWindow; the popup's click listener closes it through this
     * field.
     */
    private CustomPopWindow sharePopWindow;
    /**
     * One request object reused for every profile lookup; getOtherHomePageData overwrites its user
     * id each time before sending.
     */
    private OtherHomePageDTO otherHomePageDTO = new OtherHomePageDTO();
    /**
     * Created on the first page that arrives with a non-null comment list, then reused for the
     * screen's life; each later page only notifies it.
     */
    private CommunityDetailsAdapter communityDetailsAdapter;
    /**
     * User id of the comment author chosen as reply target. 0 means no target, which setSendDatas
     * sends as an empty receive id; a successful send resets it to 0.
     */
    private int allNameId;
    /**
     * content and articleUrl hold the share text and image chosen by the share handlers; they are
     * fields, so values found by one share are kept for the next. commentStr holds the Base64 form
     * of the last comment sent.
     */
    private String articleUrl, commentStr, content;
    /**
     * fromType is the entry source that the header helpers compare with "0", "1", "jctj", "tags"
     * and "favorite" to hide or fill title parts. Both fields are static and set by the start
     * methods.
     */
    private static String fromType, homeHtName;
    /**
     * snowID and snowName come from an AitMyFollowEvent with flag 0, and snowName goes out with
     * each comment as the mention field. allName is the reply target's nickname shown in the hint.
     */
    private String snowName, snowID, allName;
    /**
     * Collect label inside the share popup, looked up again each time the popup is built; its text
     * and color follow the article's isCollection value.
     */
    private TextView mTvCommunityCollect;
    // 记录目标项位置/
    private int mToPosition;
    /**
     * 是否需要判断滑动  用于指定位置的滑动
     */
    private boolean mShouldScroll;

    /**
     * The article id is passed through a static field, not the Intent. The screen shows whichever
     * article was started last. The two-argument overload clears fromType. The shorter overloads
     * leave homeHtName as set by any earlier call.
     */
    public static void startCommunityDetailsActivity(Context context, String articleId) {
        mArticleId = articleId;
        CommunityDetailsActivity.fromType = null;
        context.startActivity(new Intent(context, CommunityDetailsActivity.class));
    }

    /**
     * Records the entry source as well. For example "tags" hides the tags layout in
     * setTagsGznikeDec, and "0" hides the article title in tagsListAndJump.
     */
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
        // context must be set before getDetailsDatas, which passes it to the API client and,
        // through initXRecycler, to every inflater.
        this.context = this;
        // Installs the soft-keyboard height workaround on this activity's content, so the screen
        // content is resized when the keyboard opens under the comment box.
        AndroidBug5497Workaround.assistActivity(this);

        // The only request made at start; the header and the comment list are built solely from
        // its success callback.
        getDetailsDatas();
    }

    /**
     * 全部的header下内容
     */
    private void getDetailsDatas() {
        // Only onSuccess is overridden, so a failed request builds no header and the screen stays
        // empty; a response without an article does the same.
        CommunityApiClient.getArticleDetails(context, new GetCommunityDetailsDTO(mArticleId), new CallBack<CommunityArticleResult>() {
            @Override
            public void onSuccess(CommunityArticleResult result) {
                if (result.getArticle() == null) {
                    return;
                }
                mCommunityArticleEntity = new CommunityArticleEntity();
                articleIdStr = result.getArticle().getArticleId();
                // Tag list from the server, read by setTagsGznikeDec and tagsListAndJump when the
                // header is built.
                tagList = result.getArticle().getTagList();
                // From here on header helpers and click handlers read and write this server object
                // directly, so changes to its flags and counts are visible to every handler.
                mCommunityArticleEntity = result.getArticle();
                // Article type picks the header: "1" the no-image layout, "2" and "5" an image
                // grid sized from the content nodes, "3" and "6" the video layout, "4" the
                // rich-content layout. Any other type leaves headerLayout as it was.
                switch (result.getArticle().getArticleType()) {
                    case "1":
                        headerLayout = ZERO;
                        break;
                    case "2":
                    case "5":
                        // Only node 0 is tested. A leading text node (type "1") is not an image,
                        // so the image count is size minus one; a leading image node (type "2")
                        // means every node is an image. Example: [text, img, img, img] gives 3 and
                        // [img, img] gives 2. An empty list or a leading node of another type
                        // assigns nothing.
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
                // Runs on every successful detail response, including the reload started by the
                // CommunityDetailsEventBus handler.
                initXRecycler(headerLayout);
            }
        });
    }

    /**
     * 接收EventBus返回的艾特对象
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AitMyFollowEvent event) {

        // Only events with flag 0 are taken; their id and name become the mention target that
        // setSendDatas sends with the next comment.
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
        // isFans is flipped before the request is sent, so a second tap sends the opposite call; a
        // failed request flips it back. The button only changes after a successful response, and
        // every listener is told through GzNoticeEvent.
        if ("1".equals(mCommunityArticleEntity.getIsFans())) {
            mCommunityArticleEntity.setIsFans("0");
            // Unfollow goes to the cancel endpoint with the article author's user id; the second
            // DTO field is sent as an empty string.
            CommunityApiClient.setFollow(context, "appUser/cancelFollow.do",
                    new CommunityIsFollowDTO(mCommunityArticleEntity.getAuthorUserId(), ""), new CallBack<Result>() {
                        @Override
                        public void onSuccess(Result result) {
                            // The button switches to the not-followed look only once the server
                            // confirms the unfollow.
                            mCommunityDetailIsGzTv.setBackgroundResource(R.drawable.home_gz);
                            mCommunityDetailIsGzTv.setText("关注");
                            mCommunityDetailIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
                            //刷新关注的所有列表
                            EventBus.getDefault().post(new GzNoticeEvent(true));
                        }

                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            // Restores the flag flipped before the request, so the next tap tries
                            // to unfollow again.
                            mCommunityArticleEntity.setIsFans("1");
                        }
                    });
        } else {
            mCommunityArticleEntity.setIsFans("1");
            // Follow goes to the follow endpoint with the same author id and an empty second
            // field.
            CommunityApiClient.setFollow(context, "appUser/goFollow.do",
                    new CommunityIsFollowDTO(mCommunityArticleEntity.getAuthorUserId(), ""), new CallBack<Result>() {
                        @Override
                        public void onSuccess(Result result) {
                            // Followed label and background are set only after success; on error
                            // the button keeps its old look.
                            mCommunityDetailIsGzTv.setText("已关注");
                            mCommunityDetailIsGzTv.setBackgroundResource(R.drawable.home_ygz);
                            mCommunityDetailIsGzTv.setTextColor(context.getResources().getColor(R.color.white));

                            EventBus.getDefault().post(new GzNoticeEvent(true));
                        }

                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            mCommunityArticleEntity.setIsFans("0");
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
        // A grid with no adapter keeps whatever height it has.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        // Measures items 0, 4, 8 and so on, taking every four items as one row, and adds up their
        // heights. Example: 9 likers measure items 0, 4 and 8; if each is 60 px tall the grid gets
        // 180 px. measure(0, 0) passes UNSPECIFIED specs, so each item reports its natural size.
        for (int i = 0; i < listAdapter.getCount(); i += 4) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, mCommonDzCountGv);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 每4项取一项累加高度
        }
        // params.height最后得到整个ListView完整显示需要的高度
        ViewGroup.LayoutParams params = mCommonDzCountGv.getLayoutParams();
        // A fixed height replaces the layout height so the grid inside the header is laid out at
        // the summed height.
        params.height = totalHeight;
        // The cast needs the grid's parent to supply margin-capable layout params; all four
        // margins become 10 px.
        ViewGroup.MarginLayoutParams mParams = (ViewGroup.MarginLayoutParams) params;
        // 设置margin
        mParams.setMargins(10, 10, 10, 10);
        mCommonDzCountGv.setLayoutParams(params);
    }

    // 设置签名、标签和关注
    private void setTagsGznikeDec(final TextView mIvCommonSignatureStrTv, final LinearLayout mCommonTagsLayout, final LinearLayout mCommunityDetailIsGzLayout, final TextView mCommunityDetailIsGzTv, final CommunityArticleEntity mCommunityArticleEntity, List<TopicTagEntity> tagList, String fromType) {
        // A null or empty signature shows a fixed placeholder text instead.
        if (TextUtils.isEmpty(mCommunityArticleEntity.getSnowAppUser().getPersonalSignature())) {
            mIvCommonSignatureStrTv.setText("他什么都没留下......");
        } else {
            mIvCommonSignatureStrTv.setText(mCommunityArticleEntity.getSnowAppUser().getPersonalSignature());
        }

        // Tags are hidden when the article has none or when the screen was opened from a tag list
        // ("tags"); otherwise the layout keeps its XML visibility.
        if ((tagList.size() == 0) || "tags".equals(fromType)) {
            mCommonTagsLayout.setVisibility(View.GONE);
        }

        if (PrefUtils.getInstance(context).isLogin()) {
            // A logged-in user viewing their own article gets no follow button. The author's user
            // id is compared with equals, so it must be non-null here.
            if (mCommunityArticleEntity.getSnowAppUser().getUserBaseId().equals(PrefUtils.getInstance(context).getUserBaseId())) {
                mCommunityDetailIsGzLayout.setVisibility(View.GONE);
            } else {
                // The look shown here comes from the author object's isFans, while setAttenTion
                // reads and flips the article's own isFans field.
                if ("0".equals(mCommunityArticleEntity.getSnowAppUser().getIsFans())) {
                    //未关注
                    mCommunityDetailIsGzLayout.setVisibility(View.VISIBLE);
                    mCommunityDetailIsGzTv.setBackgroundResource(R.drawable.home_gz);
                    mCommunityDetailIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
                    mCommunityDetailIsGzTv.setText("关注");
                } else {
                    // Any value other than "0" shows the followed look; the layout's visibility is
                    // not changed in this branch.
                    mCommunityDetailIsGzTv.setBackgroundResource(R.drawable.home_ygz);
                    mCommunityDetailIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
                    mCommunityDetailIsGzTv.setText("已关注");
                }
            }
        } else {
            // Logged-out users always see the follow button in its unfollowed look.
            mCommunityDetailIsGzLayout.setVisibility(View.VISIBLE);
            mCommunityDetailIsGzTv.setBackgroundResource(R.drawable.home_gz);
            mCommunityDetailIsGzTv.setTextColor(context.getResources().getColor(R.color.white));
            mCommunityDetailIsGzTv.setText("关注");
        }

        // Login is checked again at tap time, since the user may have logged in after the header
        // was built; logged-out taps go to login.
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
        // A new adapter over the tag list for each header build; the grid height is fixed right
        // after so all tag rows fit in the header.
        communityDetailTagsAdapter = new CommunityDetailTagsAdapter(this, tagList);
        mTagsGrid.setAdapter(communityDetailTagsAdapter);
        setListViewHeightBasedOnChildren(mTagsGrid);
        communityDetailTagsAdapter.notifyDataSetChanged();

        // position indexes tagList directly, so the adapter must show the tags in list order.
        mTagsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //标签跳转
                HomeUiGoto.gotoTagsList(CommunityDetailsActivity.this, tagList.get(position).getTagId(), tagList.get(position).getTagName());
            }
        });

        // Entry source "0" hides the title view; every other source shows the article title there.
        // Both branches show node 0's content as the description, so the article needs at least
        // one content node.
        if ("0".equals(fromType)) {
            mTvCommonTopicTitleLayoutTv.setVisibility(View.GONE);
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
        // Callers pass the header's fby text, fby go view, fby layout and tags layout as the four
        // title views, so the topic branches below act on those views.
        communityDzListDTO = new CommunityDzListDTO();
        communityDzListDTO.setArticleId(articleId);
        // The liker request is asynchronous; the title logic below runs before it answers.
        CommunityApiClient.getArticleDzList(this, communityDzListDTO, new CallBack<CommunityDzListResult>() {
            @Override
            public void onSuccess(CommunityDzListResult result) {
                // The grid is filled only for retcode 0 with a non-empty list and hidden for an
                // empty list. A null list, or a failing retcode with a list, leaves the grid as
                // inflated.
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

        // For a topic article the source decides: "0" and "favorite" hide the fby layout, "1"
        // shows the go view and hides the layout, "jctj" and "tags" write the topic name. Other
        // sources change nothing. An article without a topic hides the view passed last, which
        // every caller sets to the tags layout.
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
            @Override
            public void onClick(View v) {
                // Opening a profile needs login. getOtherHomePageData then uses the author's id to
                // decide between the user's own home page and another user's page.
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
                // The header share icon opens the same popup as the toolbar share button.
                showCollectWindow(view);
            }
        });

        // 昵称
        mIvCommonHeaderNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The nickname behaves like the avatar: logged-in users open the author's profile,
                // logged-out users go to login.
                if (PrefUtils.getInstance(CommunityDetailsActivity.this).isLogin()) {
                    getOtherHomePageData(mCommunityArticleEntity.getSnowAppUser().getUserBaseId());
                } else {
                    UserUiGoto.gotoLogin(CommunityDetailsActivity.this);
                }
            }
        });

        // 最新切换
        isZxFlag = true;
        // With isZxFlag true, a tap sets it false, shows the 最早 label and reloads page one with
        // order "1". The next tap shows 最新, reloads with "0" and sets it back to true. Both
        // reloads replace the list and then scroll to position 2.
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
        // The Handler binds to the looper of the thread that builds the header, and it replaces
        // any handler an earlier header build stored.
        commonHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Message 0 adds one to the comment count, which is held as a string; "12" becomes
                // "13" and is shown. Any other code only shows the current value again. The count
                // must parse as an integer.
                int thumbsUpCount = Integer.parseInt(mCommunityArticleEntity.getCommentCount());
                if (msg.what == ZERO) {
                    mCommunityArticleEntity.setCommentCount(thumbsUpCount + 1 + "");
                }

                tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                // Returning false lets Handler.handleMessage run afterwards; the plain Handler
                // used here does nothing in it.
                return false;
            }
        });
    }

    /**
     * 头布局 点赞事件
     */
    private void thumbsUpData(final ImageView ivCommonGood, final TextView ivCommonThumbsUpCount, final CommunityArticleEntity mCommunityArticleEntity) {
        // Message 0 switches to the unliked icon and subtracts one; message 1 switches to the
        // liked icon and adds one. Example: "7" becomes "8" on a like and "7" again on the
        // following unlike.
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
                // The icon, count and isThumbsUp flag change on the tap, independent of the
                // server's answer; postThumbsUP reacts to a failing retcode only with a toast.
                if (PrefUtils.getInstance(context).isLogin()) {
                    if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                        // 已经赞过 再次点击取消点赞
                        mHandler.sendEmptyMessage(0);
                        // The message is only queued, so the handler runs after this click returns
                        // and after the flag below is flipped; it reads only the count, so the
                        // order does not change the result.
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


    /**
     * imgType is the header code from getDetailsDatas. The method wires the comment box, sets up
     * the list, inflates and fills one header, attaches the loading listeners and finally loads
     * the first comment page. It needs mCommunityArticleEntity to be loaded.
     */
    private void initXRecycler(final int imgType){
        ev_community_details_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty trimmed input gives the send button a blue fill with white text; an
                // empty one turns it back to a white fill with gray text. The send tap checks for
                // empty input again.
                if (s.toString().trim().length() > 0){
                    ShapUtils.setShapBg(tvCommunityDetailsSend, "#606060", "#00b4ff", 10, 1);
                    tvCommunityDetailsSend.setTextColor(getResources().getColor(R.color.white));
                }else {
                    ShapUtils.setShapBg(tvCommunityDetailsSend, "#606060", "#ffffff", 10, 1);
                    tvCommunityDetailsSend.setTextColor(getResources().getColor(R.color.color_60));
                }
            }
        });
        // Vertical layout manager for the comment list; the list's refresh and load-more styles
        // and arrow icon are set next.
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecyclerCommunityDetails.setLayoutManager(layoutManager);
        xrecyclerCommunityDetails.setRefreshProgressStyle(22);
        xrecyclerCommunityDetails.setLaodingMoreProgressStyle(7);
        xrecyclerCommunityDetails.setArrowImageView(R.drawable.iconfont_downgrey);

        // Each case inflates with the content frame only as the source of layout params
        // (attachToRoot false), then adds the view as the list header so it scrolls above the
        // comments.
        View view = null;
        switch (imgType){
            case 0:
                //无图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_zero_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                // Binds the header's views by id. Every holder class uses the same field names for
                // the shared ids, so the helper calls below read the same in every case.
                HeaderViewZero viewHolderZero = new HeaderViewZero(view);

                // The no-image header shows the title in two places, the detail title view and the
                // hot text view.
                viewHolderZero.mCommunityDetailTitleTv.setText(mCommunityArticleEntity.getTitle());//标题

                viewHolderZero.mCommunityDetailTimeTv.setText(mCommunityArticleEntity.getCreateTime());//时间
                viewHolderZero.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                //设置Base布局隐藏顶部线
                viewHolderZero.vBaseMargingTop.setVisibility(View.GONE);
                //头像
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(), viewHolderZero.ivCommonUserPic, ImageOptions.getAvatarOptions());
                //名字
                viewHolderZero.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                //评论数
                viewHolderZero.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                //点赞量
                viewHolderZero.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());

                //地址
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    // An article with no address hides the whole address row instead of showing
                    // empty text.
                    viewHolderZero.mCommonDetailAddressLayout.setVisibility(View.GONE);
                } else {
                    viewHolderZero.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }
                //是否点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    // The liked icon is shown for "1" and the unliked icon for anything else,
                    // matching the codes thumbsUpData toggles.
                    viewHolderZero.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderZero.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }

                // Every case runs the same helper sequence in this order: signature and follow
                // button, tags and description, likers and topic title, avatar, share and order
                // clicks, the like toggle, and last the comment-count handler that setSendDatas
                // needs.
                setTagsGznikeDec(viewHolderZero.mTvCommunityDetailsNikeDecTv,viewHolderZero.mCommunityDetailTagsLayout,viewHolderZero.mCommunityDetailIsGzLayout,
                        viewHolderZero.mCommunityDetailIsGzTv,mCommunityArticleEntity,tagList,fromType);

                // tagsListAndJump hides or refills the title view set above, depending on the
                // source, and writes node 0's text into the description view.
                tagsListAndJump(tagList,viewHolderZero.mCommunityDetailTagsGv,viewHolderZero.mCommunityDetailTitleTv,viewHolderZero.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);

                setDzListAndSetTitle(articleIdStr,viewHolderZero.mCommonDzCountGv,viewHolderZero.mCommunityDetailFbyTv,
                        viewHolderZero.mCommunityDetailFbyGoTv,viewHolderZero.mCommunityDetailFbyLayout,viewHolderZero.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                //点击头像
                headAndShareAndNewestClick(viewHolderZero.ivCommonUserPic,viewHolderZero.ivCommonShare,viewHolderZero.mCommonJcNewLayout,
                        viewHolderZero.mIvCommonZzNewTv,viewHolderZero.tvCommonTitle,mCommunityArticleEntity);

                //点赞
                thumbsUpData(viewHolderZero.ivCommonGood,viewHolderZero.ivCommonThumbsUpCount,mCommunityArticleEntity);
                //发布者浏览量
                CommonUpData(viewHolderZero.tvCommonBrowseSum,mCommunityArticleEntity);
                break;
            case 1:
                //一张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_one_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewOne viewHolderOne = new HeaderViewOne(view);
                // For a leading text node the single image is node 1, otherwise node 0; the
                // text-first branch does not depend on i. Example: [text, img] loads node 1 and
                // [img] loads node 0.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())){
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderOne.ivCommunityOneImg);
                    }else {
                        if (i == 0){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderOne.ivCommunityOneImg);
                        }
                    }
                }

                // The single image opens the viewer at slot 1; startImgViewPager builds the URL
                // list from the content nodes.
                viewHolderOne.ivCommunityOneImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });

                //地址
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderOne.mCommonDetailAddressLayout.setVisibility(View.GONE);
                } else {
                    viewHolderOne.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                // Every image header shows the article title in the hot text view; the detail
                // title view is handled by tagsListAndJump.
                viewHolderOne.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                //设置Base布局隐藏顶部线
                viewHolderOne.vBaseMargingTop.setVisibility(View.GONE);
                //头像
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(), viewHolderOne.ivCommonUserPic, ImageOptions.getAvatarOptions());

                //名字
                viewHolderOne.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                //时间
                viewHolderOne.mCommunityDetailTimeTv.setText(mCommunityArticleEntity.getCreateTime());
                //评论数
                viewHolderOne.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                //点赞量
                viewHolderOne.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());

                //是否点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderOne.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderOne.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                setTagsGznikeDec(viewHolderOne.mTvCommunityDetailsNikeDecTv,viewHolderOne.mCommunityDetailTagsLayout,viewHolderOne.mCommunityDetailIsGzLayout,
                        viewHolderOne.mCommunityDetailIsGzTv,mCommunityArticleEntity,tagList,fromType);

                tagsListAndJump(tagList,viewHolderOne.mCommunityDetailTagsGv,viewHolderOne.mCommunityDetailTitleTv,viewHolderOne.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);

                // The liker request is keyed by articleIdStr, and both it and the entity's id come
                // from the same detail response.
                setDzListAndSetTitle(articleIdStr,viewHolderOne.mCommonDzCountGv,viewHolderOne.mCommunityDetailFbyTv,
                        viewHolderOne.mCommunityDetailFbyGoTv,viewHolderOne.mCommunityDetailFbyLayout,viewHolderOne.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);

                //点击头像
                headAndShareAndNewestClick(viewHolderOne.ivCommonUserPic,viewHolderOne.ivCommonShare,viewHolderOne.mCommonJcNewLayout,
                        viewHolderOne.mIvCommonZzNewTv,viewHolderOne.tvCommonTitle,mCommunityArticleEntity);
                //点赞
                thumbsUpData(viewHolderOne.ivCommonGood,viewHolderOne.ivCommonThumbsUpCount,mCommunityArticleEntity);

                //发布者浏览量
                CommonUpData(viewHolderOne.tvCommonBrowseSum,mCommunityArticleEntity);
                break;
            case 2:
                //两张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_two_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewTow viewHolderTow = new HeaderViewTow(view);
                // Two slots: a text-first article reads nodes 1 and 2, otherwise nodes 0 and 1
                // fill the slots as i reaches them. This matches headerLayout 2 from [text, img,
                // img] or [img, img].
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())){
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderTow.ivCommunityTowImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderTow.ivCommunityTowImgTwo);
                    }else {
                        if (i == 0){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderTow.ivCommunityTowImgOne);
                        }else if (i == 1){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderTow.ivCommunityTowImgTwo);
                        }
                    }
                }

                // Slot numbers are 1-based and equal each image's place in the URL list that
                // startImgViewPager builds.
                viewHolderTow.ivCommunityTowImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });
                viewHolderTow.ivCommunityTowImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });


                //地址
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderTow.mCommonDetailAddressLayout.setVisibility(View.GONE);
                } else {
                    viewHolderTow.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                viewHolderTow.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                //设置Base布局隐藏顶部线
                viewHolderTow.vBaseMargingTop.setVisibility(View.GONE);
                //头像
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(), viewHolderTow.ivCommonUserPic, ImageOptions.getAvatarOptions());

                //名字
                viewHolderTow.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                //时间
                viewHolderTow.mCommunityDetailTimeTv.setText(mCommunityArticleEntity.getCreateTime());
                //评论数
                viewHolderTow.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                //点赞量
                viewHolderTow.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());

                //是否点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderTow.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderTow.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }
                setTagsGznikeDec(viewHolderTow.mTvCommunityDetailsNikeDecTv,viewHolderTow.mCommunityDetailTagsLayout,viewHolderTow.mCommunityDetailIsGzLayout,
                        viewHolderTow.mCommunityDetailIsGzTv,mCommunityArticleEntity,tagList,fromType);

                tagsListAndJump(tagList,viewHolderTow.mCommunityDetailTagsGv,viewHolderTow.mCommunityDetailTitleTv,viewHolderTow.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);

                setDzListAndSetTitle(articleIdStr,viewHolderTow.mCommonDzCountGv,viewHolderTow.mCommunityDetailFbyTv,
                        viewHolderTow.mCommunityDetailFbyGoTv,viewHolderTow.mCommunityDetailFbyLayout,viewHolderTow.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                //点击头像
                headAndShareAndNewestClick(viewHolderTow.ivCommonUserPic,viewHolderTow.ivCommonShare,viewHolderTow.mCommonJcNewLayout,
                        viewHolderTow.mIvCommonZzNewTv,viewHolderTow.tvCommonTitle,mCommunityArticleEntity);
                //点赞
                thumbsUpData(viewHolderTow.ivCommonGood,viewHolderTow.ivCommonThumbsUpCount,mCommunityArticleEntity);

                //发布者浏览量
                CommonUpData(viewHolderTow.tvCommonBrowseSum,mCommunityArticleEntity);
                break;
            case 3:
                //三张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_three_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewThree viewHolderThree = new HeaderViewThree(view);
                // Three slots: nodes 1 to 3 after a leading text node, else nodes 0 to 2. Example:
                // [text, a, b, c] loads a, b and c in order.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())){
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderThree.ivCommunityThreeImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderThree.ivCommunityThreeImgTwo);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(3).getUrl(), viewHolderThree.ivCommunityThreeImgThree);
                    }else {
                        if (i == 0){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderThree.ivCommunityThreeImgOne);
                        }else if (i == 1){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderThree.ivCommunityThreeImgTwo);
                        }else if (i == 2){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderThree.ivCommunityThreeImgThree);
                        }
                    }
                }

                // Each of the three images opens the viewer at its own slot, 1 to 3.
                viewHolderThree.ivCommunityThreeImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });
                viewHolderThree.ivCommunityThreeImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });
                viewHolderThree.ivCommunityThreeImgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(3);
                    }
                });
                //地址
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderThree.mCommonDetailAddressLayout.setVisibility(View.GONE);
                } else {
                    viewHolderThree.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                viewHolderThree.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                //设置Base布局隐藏顶部线
                viewHolderThree.vBaseMargingTop.setVisibility(View.GONE);
                //头像
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(), viewHolderThree.ivCommonUserPic, ImageOptions.getAvatarOptions());

                //名字
                viewHolderThree.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                //时间
                viewHolderThree.mCommunityDetailTimeTv.setText(mCommunityArticleEntity.getCreateTime());
                //评论数
                viewHolderThree.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                //点赞量
                viewHolderThree.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());

                //是否点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderThree.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderThree.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }

                setTagsGznikeDec(viewHolderThree.mTvCommunityDetailsNikeDecTv,viewHolderThree.mCommunityDetailTagsLayout,viewHolderThree.mCommunityDetailIsGzLayout,
                        viewHolderThree.mCommunityDetailIsGzTv,mCommunityArticleEntity,tagList,fromType);

                tagsListAndJump(tagList,viewHolderThree.mCommunityDetailTagsGv,viewHolderThree.mCommunityDetailTitleTv,viewHolderThree.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);

                setDzListAndSetTitle(articleIdStr,viewHolderThree.mCommonDzCountGv,viewHolderThree.mCommunityDetailFbyTv,
                        viewHolderThree.mCommunityDetailFbyGoTv,viewHolderThree.mCommunityDetailFbyLayout,viewHolderThree.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                //点击头像
                headAndShareAndNewestClick(viewHolderThree.ivCommonUserPic,viewHolderThree.ivCommonShare,viewHolderThree.mCommonJcNewLayout,
                        viewHolderThree.mIvCommonZzNewTv,viewHolderThree.tvCommonTitle,mCommunityArticleEntity);
                //点赞
                thumbsUpData(viewHolderThree.ivCommonGood,viewHolderThree.ivCommonThumbsUpCount,mCommunityArticleEntity);

                //发布者浏览量
                CommonUpData(viewHolderThree.tvCommonBrowseSum,mCommunityArticleEntity);
                break;
            case 4:
                //四张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_four_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewFour viewHolderFour = new HeaderViewFour(view);
                // Four slots: nodes 1 to 4 after a leading text node, else nodes 0 to 3; a text
                // node plus four images is five nodes, which getDetailsDatas turns into code 4.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())){
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderFour.ivCommunityFourImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderFour.ivCommunityFourImgTwo);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(3).getUrl(), viewHolderFour.ivCommunityFourImgThree);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(4).getUrl(), viewHolderFour.ivCommunityFourImgFour);
                    }else {
                        if (i == 0){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFour.ivCommunityFourImgOne);
                        }else if (i == 1){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFour.ivCommunityFourImgTwo);
                        }else if (i == 2){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFour.ivCommunityFourImgThree);
                        }else if (i == 3){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFour.ivCommunityFourImgFour);
                        }
                    }
                }

                // Slots 1 to 4 open the viewer at the matching image of the URL list.
                viewHolderFour.ivCommunityFourImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });
                viewHolderFour.ivCommunityFourImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });
                viewHolderFour.ivCommunityFourImgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(3);
                    }
                });
                viewHolderFour.ivCommunityFourImgFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(4);
                    }
                });
                //地址
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderFour.mCommonDetailAddressLayout.setVisibility(View.GONE);
                } else {
                    viewHolderFour.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                viewHolderFour.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                //设置Base布局隐藏顶部线
                viewHolderFour.vBaseMargingTop.setVisibility(View.GONE);
                //头像
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(), viewHolderFour.ivCommonUserPic, ImageOptions.getAvatarOptions());

                //名字
                viewHolderFour.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                //时间
                viewHolderFour.mCommunityDetailTimeTv.setText(mCommunityArticleEntity.getCreateTime());
                //评论数
                viewHolderFour.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                //点赞量
                viewHolderFour.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());

                //是否点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderFour.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderFour.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }

                setTagsGznikeDec(viewHolderFour.mTvCommunityDetailsNikeDecTv,viewHolderFour.mCommunityDetailTagsLayout,viewHolderFour.mCommunityDetailIsGzLayout,
                        viewHolderFour.mCommunityDetailIsGzTv,mCommunityArticleEntity,tagList,fromType);

                tagsListAndJump(tagList,viewHolderFour.mCommunityDetailTagsGv,viewHolderFour.mCommunityDetailTitleTv,viewHolderFour.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);

                setDzListAndSetTitle(articleIdStr,viewHolderFour.mCommonDzCountGv,viewHolderFour.mCommunityDetailFbyTv,
                        viewHolderFour.mCommunityDetailFbyGoTv,viewHolderFour.mCommunityDetailFbyLayout,viewHolderFour.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                //点击头像
                headAndShareAndNewestClick(viewHolderFour.ivCommonUserPic,viewHolderFour.ivCommonShare,viewHolderFour.mCommonJcNewLayout,
                        viewHolderFour.mIvCommonZzNewTv,viewHolderFour.tvCommonTitle,mCommunityArticleEntity);
                //点赞
                thumbsUpData(viewHolderFour.ivCommonGood,viewHolderFour.ivCommonThumbsUpCount,mCommunityArticleEntity);

                //发布者浏览量
                CommonUpData(viewHolderFour.tvCommonBrowseSum,mCommunityArticleEntity);
                break;
            case 5:
                //五张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_five_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewFive viewHolderFive = new HeaderViewFive(view);
                // Five slots: nodes 1 to 5 after a leading text node, else nodes 0 to 4. Example:
                // five images with no text give size 5, header code 5, slots loaded from nodes 0
                // to 4.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())){
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderFive.ivCommunityFiveImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderFive.ivCommunityFiveImgTwo);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(3).getUrl(), viewHolderFive.ivCommunityFiveImgThree);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(4).getUrl(), viewHolderFive.ivCommunityFiveImgFour);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(5).getUrl(), viewHolderFive.ivCommunityFiveImgFive);
                    }else {
                        if (i == 0){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFive.ivCommunityFiveImgOne);
                        }else if (i == 1){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFive.ivCommunityFiveImgTwo);
                        }else if (i == 2){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFive.ivCommunityFiveImgThree);
                        }else if (i == 3){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFive.ivCommunityFiveImgFour);
                        }else if (i == 4){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderFive.ivCommunityFiveImgFive);
                        }
                    }
                }

                // Slots 1 to 5 open the viewer at the matching image.
                viewHolderFive.ivCommunityFiveImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });
                viewHolderFive.ivCommunityFiveImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });
                viewHolderFive.ivCommunityFiveImgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(3);
                    }
                });
                viewHolderFive.ivCommunityFiveImgFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(4);
                    }
                });
                viewHolderFive.ivCommunityFiveImgFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(5);
                    }
                });
                //地址
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderFive.mCommonDetailAddressLayout.setVisibility(View.GONE);
                } else {
                    viewHolderFive.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                viewHolderFive.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                //设置Base布局隐藏顶部线
                viewHolderFive.vBaseMargingTop.setVisibility(View.GONE);
                //头像
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(), viewHolderFive.ivCommonUserPic, ImageOptions.getAvatarOptions());

                //名字
                viewHolderFive.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                //时间
                viewHolderFive.mCommunityDetailTimeTv.setText(mCommunityArticleEntity.getCreateTime());
                //评论数
                viewHolderFive.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                //点赞量
                viewHolderFive.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());

                //是否点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderFive.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderFive.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }

                setTagsGznikeDec(viewHolderFive.mTvCommunityDetailsNikeDecTv,viewHolderFive.mCommunityDetailTagsLayout,viewHolderFive.mCommunityDetailIsGzLayout,
                        viewHolderFive.mCommunityDetailIsGzTv,mCommunityArticleEntity,tagList,fromType);

                tagsListAndJump(tagList,viewHolderFive.mCommunityDetailTagsGv,viewHolderFive.mCommunityDetailTitleTv,viewHolderFive.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);

                setDzListAndSetTitle(articleIdStr,viewHolderFive.mCommonDzCountGv,viewHolderFive.mCommunityDetailFbyTv,
                        viewHolderFive.mCommunityDetailFbyGoTv,viewHolderFive.mCommunityDetailFbyLayout,viewHolderFive.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                //点击头像
                headAndShareAndNewestClick(viewHolderFive.ivCommonUserPic,viewHolderFive.ivCommonShare,viewHolderFive.mCommonJcNewLayout,
                        viewHolderFive.mIvCommonZzNewTv,viewHolderFive.tvCommonTitle,mCommunityArticleEntity);
                //点赞
                thumbsUpData(viewHolderFive.ivCommonGood,viewHolderFive.ivCommonThumbsUpCount,mCommunityArticleEntity);

                //发布者浏览量
                CommonUpData(viewHolderFive.tvCommonBrowseSum,mCommunityArticleEntity);
                break;
            case 6:
                //六张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_six_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewSix viewHolderSix = new HeaderViewSix(view);
                // Six slots: nodes 1 to 6 after a leading text node, else nodes 0 to 5.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())){
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderSix.ivCommunitySixImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderSix.ivCommunitySixImgTwo);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(3).getUrl(), viewHolderSix.ivCommunitySixImgThree);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(4).getUrl(), viewHolderSix.ivCommunitySixImgFour);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(5).getUrl(), viewHolderSix.ivCommunitySixImgFive);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(6).getUrl(), viewHolderSix.ivCommunitySixImgSix);
                    }else {
                        if (i == 0){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSix.ivCommunitySixImgOne);
                        }else if (i == 1){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSix.ivCommunitySixImgTwo);
                        }else if (i == 2){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSix.ivCommunitySixImgThree);
                        }else if (i == 3){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSix.ivCommunitySixImgFour);
                        }else if (i == 4){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSix.ivCommunitySixImgFive);
                        }else if (i == 5){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSix.ivCommunitySixImgSix);
                        }
                    }
                }

                // Slots 1 to 6 open the viewer at the matching image.
                viewHolderSix.ivCommunitySixImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });

                viewHolderSix.ivCommunitySixImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });

                viewHolderSix.ivCommunitySixImgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(3);
                    }
                });
                viewHolderSix.ivCommunitySixImgFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(4);
                    }
                });
                viewHolderSix.ivCommunitySixImgFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(5);
                    }
                });
                viewHolderSix.ivCommunitySixImgSix.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(6);
                    }
                });
                //地址
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderSix.mCommonDetailAddressLayout.setVisibility(View.GONE);
                } else {
                    viewHolderSix.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                viewHolderSix.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                //设置Base布局隐藏顶部线
                viewHolderSix.vBaseMargingTop.setVisibility(View.GONE);
                //头像
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(), viewHolderSix.ivCommonUserPic, ImageOptions.getAvatarOptions());

                //名字
                viewHolderSix.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                //时间
                viewHolderSix.mCommunityDetailTimeTv.setText(mCommunityArticleEntity.getCreateTime());
                //评论数
                viewHolderSix.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                //点赞量
                viewHolderSix.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());

                //是否点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderSix.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderSix.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }

                setTagsGznikeDec(viewHolderSix.mTvCommunityDetailsNikeDecTv,viewHolderSix.mCommunityDetailTagsLayout,viewHolderSix.mCommunityDetailIsGzLayout,
                        viewHolderSix.mCommunityDetailIsGzTv,mCommunityArticleEntity,tagList,fromType);

                tagsListAndJump(tagList,viewHolderSix.mCommunityDetailTagsGv,viewHolderSix.mCommunityDetailTitleTv,viewHolderSix.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);

                setDzListAndSetTitle(articleIdStr,viewHolderSix.mCommonDzCountGv,viewHolderSix.mCommunityDetailFbyTv,
                        viewHolderSix.mCommunityDetailFbyGoTv,viewHolderSix.mCommunityDetailFbyLayout,viewHolderSix.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                //点击头像
                headAndShareAndNewestClick(viewHolderSix.ivCommonUserPic,viewHolderSix.ivCommonShare,viewHolderSix.mCommonJcNewLayout,
                        viewHolderSix.mIvCommonZzNewTv,viewHolderSix.tvCommonTitle,mCommunityArticleEntity);
                //点赞
                thumbsUpData(viewHolderSix.ivCommonGood,viewHolderSix.ivCommonThumbsUpCount,mCommunityArticleEntity);

                //发布者浏览量
                CommonUpData(viewHolderSix.tvCommonBrowseSum,mCommunityArticleEntity);
                break;
            case 7:
                //七张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_seven_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewSeven viewHolderSeven = new HeaderViewSeven(view);
                // Seven slots: nodes 1 to 7 after a leading text node, else nodes 0 to 6. Example:
                // a text node plus seven images is eight nodes, code 7.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())){
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderSeven.ivCommunitySevenImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderSeven.ivCommunitySevenImgTwo);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(3).getUrl(), viewHolderSeven.ivCommunitySevenImgThree);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(4).getUrl(), viewHolderSeven.ivCommunitySevenImgFour);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(5).getUrl(), viewHolderSeven.ivCommunitySevenImgFive);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(6).getUrl(), viewHolderSeven.ivCommunitySevenImgSix);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(7).getUrl(), viewHolderSeven.ivCommunitySevenImgSeven);
                    }else {
                        if (i == 0){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSeven.ivCommunitySevenImgOne);
                        }else if (i == 1){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSeven.ivCommunitySevenImgTwo);
                        }else if (i == 2){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSeven.ivCommunitySevenImgThree);
                        }else if (i == 3){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSeven.ivCommunitySevenImgFour);
                        }else if (i == 4){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSeven.ivCommunitySevenImgFive);
                        }else if (i == 5){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSeven.ivCommunitySevenImgSix);
                        }else if (i == 6){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderSeven.ivCommunitySevenImgSeven);
                        }
                    }
                }

                // Slots 1 to 7 open the viewer at the matching image.
                viewHolderSeven.ivCommunitySevenImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });
                viewHolderSeven.ivCommunitySevenImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });
                viewHolderSeven.ivCommunitySevenImgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(3);
                    }
                });
                viewHolderSeven.ivCommunitySevenImgFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(4);
                    }
                });
                viewHolderSeven.ivCommunitySevenImgFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(5);
                    }
                });
                viewHolderSeven.ivCommunitySevenImgSix.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(6);
                    }
                });
                viewHolderSeven.ivCommunitySevenImgSeven.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(7);
                    }
                });
                //地址
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderSeven.mCommonDetailAddressLayout.setVisibility(View.GONE);
                } else {
                    viewHolderSeven.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                viewHolderSeven.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                //设置Base布局隐藏顶部线
                viewHolderSeven.vBaseMargingTop.setVisibility(View.GONE);
                //头像
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(), viewHolderSeven.ivCommonUserPic, ImageOptions.getAvatarOptions());
                //名字
                viewHolderSeven.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                //时间
                viewHolderSeven.mCommunityDetailTimeTv.setText(mCommunityArticleEntity.getCreateTime());
                //评论数
                viewHolderSeven.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                //点赞量
                viewHolderSeven.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());

                //是否点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderSeven.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderSeven.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }

                setTagsGznikeDec(viewHolderSeven.mTvCommunityDetailsNikeDecTv,viewHolderSeven.mCommunityDetailTagsLayout,viewHolderSeven.mCommunityDetailIsGzLayout,
                        viewHolderSeven.mCommunityDetailIsGzTv,mCommunityArticleEntity,tagList,fromType);

                tagsListAndJump(tagList,viewHolderSeven.mCommunityDetailTagsGv,viewHolderSeven.mCommunityDetailTitleTv,viewHolderSeven.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);

                setDzListAndSetTitle(articleIdStr,viewHolderSeven.mCommonDzCountGv,viewHolderSeven.mCommunityDetailFbyTv,
                        viewHolderSeven.mCommunityDetailFbyGoTv,viewHolderSeven.mCommunityDetailFbyLayout,viewHolderSeven.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                //点击头像
                headAndShareAndNewestClick(viewHolderSeven.ivCommonUserPic,viewHolderSeven.ivCommonShare,viewHolderSeven.mCommonJcNewLayout,
                        viewHolderSeven.mIvCommonZzNewTv,viewHolderSeven.tvCommonTitle,mCommunityArticleEntity);
                //点赞
                thumbsUpData(viewHolderSeven.ivCommonGood,viewHolderSeven.ivCommonThumbsUpCount,mCommunityArticleEntity);

                //发布者浏览量
                CommonUpData(viewHolderSeven.tvCommonBrowseSum,mCommunityArticleEntity);
                break;
            case 8:
                //八张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_eight_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewEight viewHolderEight = new HeaderViewEight(view);
                // Eight slots: nodes 1 to 8 after a leading text node, else nodes 0 to 7.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())){
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderEight.ivCommunityEightImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderEight.ivCommunityEightImgTwo);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(3).getUrl(), viewHolderEight.ivCommunityEightImgThree);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(4).getUrl(), viewHolderEight.ivCommunityEightImgFour);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(5).getUrl(), viewHolderEight.ivCommunityEightImgFive);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(6).getUrl(), viewHolderEight.ivCommunityEightImgSix);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(7).getUrl(), viewHolderEight.ivCommunityEightImgSeven);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(8).getUrl(), viewHolderEight.ivCommunityEightImgEight);
                    }else {
                        if (i == 0){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgOne);
                        }else if (i == 1){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgTwo);
                        }else if (i == 2){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgThree);
                        }else if (i == 3){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgFour);
                        }else if (i == 4){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgFive);
                        }else if (i == 5){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgSix);
                        }else if (i == 6){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgSeven);
                        }else if (i == 7){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderEight.ivCommunityEightImgEight);
                        }
                    }
                }

                // Slots 1 to 8 open the viewer at the matching image.
                viewHolderEight.ivCommunityEightImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });
                viewHolderEight.ivCommunityEightImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });
                viewHolderEight.ivCommunityEightImgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(3);
                    }
                });
                viewHolderEight.ivCommunityEightImgFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(4);
                    }
                });
                viewHolderEight.ivCommunityEightImgFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(5);
                    }
                });
                viewHolderEight.ivCommunityEightImgSix.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(6);
                    }
                });
                viewHolderEight.ivCommunityEightImgSeven.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(7);
                    }
                });
                viewHolderEight.ivCommunityEightImgEight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(8);
                    }
                });
                //地址
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderEight.mCommonDetailAddressLayout.setVisibility(View.GONE);
                } else {
                    viewHolderEight.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                viewHolderEight.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                //设置Base布局隐藏顶部线
                viewHolderEight.vBaseMargingTop.setVisibility(View.GONE);
                //头像
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(), viewHolderEight.ivCommonUserPic, ImageOptions.getAvatarOptions());
                //名字
                viewHolderEight.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                //时间
                viewHolderEight.mCommunityDetailTimeTv.setText(mCommunityArticleEntity.getCreateTime());
                //评论数
                viewHolderEight.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                //点赞量
                viewHolderEight.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());

                //是否点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderEight.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderEight.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }

                setTagsGznikeDec(viewHolderEight.mTvCommunityDetailsNikeDecTv,viewHolderEight.mCommunityDetailTagsLayout,viewHolderEight.mCommunityDetailIsGzLayout,
                        viewHolderEight.mCommunityDetailIsGzTv,mCommunityArticleEntity,tagList,fromType);

                tagsListAndJump(tagList,viewHolderEight.mCommunityDetailTagsGv,viewHolderEight.mCommunityDetailTitleTv,viewHolderEight.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);

                setDzListAndSetTitle(articleIdStr,viewHolderEight.mCommonDzCountGv,viewHolderEight.mCommunityDetailFbyTv,
                        viewHolderEight.mCommunityDetailFbyGoTv,viewHolderEight.mCommunityDetailFbyLayout,viewHolderEight.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                //点击头像
                headAndShareAndNewestClick(viewHolderEight.ivCommonUserPic,viewHolderEight.ivCommonShare,viewHolderEight.mCommonJcNewLayout,
                        viewHolderEight.mIvCommonZzNewTv,viewHolderEight.tvCommonTitle,mCommunityArticleEntity);
                //点赞
                thumbsUpData(viewHolderEight.ivCommonGood,viewHolderEight.ivCommonThumbsUpCount,mCommunityArticleEntity);

                //发布者浏览量
                CommonUpData(viewHolderEight.tvCommonBrowseSum,mCommunityArticleEntity);
                break;
            case 9:
                //九张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_nine_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewNine viewHolderNine = new HeaderViewNine(view);
                // Nine slots, the largest grid: nodes 1 to 9 after a leading text node, else nodes
                // 0 to 8. Example: a text node plus nine images is ten nodes, code 9.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())){
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderNine.ivCommunityNineImgOne);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(2).getUrl(), viewHolderNine.ivCommunityNineImgTwo);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(3).getUrl(), viewHolderNine.ivCommunityNineImgThree);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(4).getUrl(), viewHolderNine.ivCommunityNineImgFour);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(5).getUrl(), viewHolderNine.ivCommunityNineImgFive);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(6).getUrl(), viewHolderNine.ivCommunityNineImgSix);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(7).getUrl(), viewHolderNine.ivCommunityNineImgSeven);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(8).getUrl(), viewHolderNine.ivCommunityNineImgEight);
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(9).getUrl(), viewHolderNine.ivCommunityNineImgNine);
                    }else {
                        if (i == 0){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgOne);
                        }else if (i == 1){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgTwo);
                        }else if (i == 2){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgThree);
                        }else if (i == 3){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgFour);
                        }else if (i == 4){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgFive);
                        }else if (i == 5){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgSix);
                        }else if (i == 6){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgSeven);
                        }else if (i == 7){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgEight);
                        }else if (i == 8){
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderNine.ivCommunityNineImgNine);
                        }
                    }
                }

                // Slots 1 to 9 open the viewer at the matching image.
                viewHolderNine.ivCommunityNineImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(1);
                    }
                });
                viewHolderNine.ivCommunityNineImgTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(2);
                    }
                });
                viewHolderNine.ivCommunityNineImgThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(3);
                    }
                });
                viewHolderNine.ivCommunityNineImgFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(4);
                    }
                });
                viewHolderNine.ivCommunityNineImgFive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(5);
                    }
                });
                viewHolderNine.ivCommunityNineImgSix.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(6);
                    }
                });
                viewHolderNine.ivCommunityNineImgSeven.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(7);
                    }
                });
                viewHolderNine.ivCommunityNineImgEight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(8);
                    }
                });
                viewHolderNine.ivCommunityNineImgNine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startImgViewPager(9);
                    }
                });
                //地址
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderNine.mCommonDetailAddressLayout.setVisibility(View.GONE);
                } else {
                    viewHolderNine.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                viewHolderNine.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                //设置Base布局隐藏顶部线
                viewHolderNine.vBaseMargingTop.setVisibility(View.GONE);
                //头像
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(), viewHolderNine.ivCommonUserPic, ImageOptions.getAvatarOptions());
                //名字
                viewHolderNine.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                //时间
                viewHolderNine.mCommunityDetailTimeTv.setText(mCommunityArticleEntity.getCreateTime());
                //评论数
                viewHolderNine.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                //点赞量
                viewHolderNine.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());

                //是否点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderNine.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderNine.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }

                setTagsGznikeDec(viewHolderNine.mTvCommunityDetailsNikeDecTv,viewHolderNine.mCommunityDetailTagsLayout,viewHolderNine.mCommunityDetailIsGzLayout,
                        viewHolderNine.mCommunityDetailIsGzTv,mCommunityArticleEntity,tagList,fromType);

                tagsListAndJump(tagList,viewHolderNine.mCommunityDetailTagsGv,viewHolderNine.mCommunityDetailTitleTv,viewHolderNine.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);

                setDzListAndSetTitle(articleIdStr,viewHolderNine.mCommonDzCountGv,viewHolderNine.mCommunityDetailFbyTv,
                        viewHolderNine.mCommunityDetailFbyGoTv,viewHolderNine.mCommunityDetailFbyLayout,viewHolderNine.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                //点击头像
                headAndShareAndNewestClick(viewHolderNine.ivCommonUserPic,viewHolderNine.ivCommonShare,viewHolderNine.mCommonJcNewLayout,
                        viewHolderNine.mIvCommonZzNewTv,viewHolderNine.tvCommonTitle,mCommunityArticleEntity);
                //点赞
                thumbsUpData(viewHolderNine.ivCommonGood,viewHolderNine.ivCommonThumbsUpCount,mCommunityArticleEntity);

                //发布者浏览量
                CommonUpData(viewHolderNine.tvCommonBrowseSum,mCommunityArticleEntity);
                break;
            case 10:
                //视频
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_play_video, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                final HeaderViewTen viewHolderTen = new HeaderViewTen(view);

                // The helper attaches a player to videoContainer when playback starts; the cover
                // ImageView created below is what the container shows while idle.
                smallVideoHelper = new GSYVideoHelper(context);
                gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();

                viewHolderTen.imageView = new ImageView(context);

                // Player options set on the builder: hidden status bar and lock in full screen,
                // caching while playing, no full-screen animation, no automatic rotation, full
                // screen chosen by video size, and landscape locked.
                gsySmallVideoHelperBuilder
                        .setHideStatusBar(true)
                        .setNeedLockFull(true)
                        .setCacheWithPlay(true)
                        .setShowFullAnimation(false)
                        .setRotateViewAuto(false)
                        .setAutoFullWithSize(true)
                        .setLockLand(true)
                        .setVideoAllCallBack(new GSYSampleCallBack(){
                            @Override
                            public void onAutoComplete(String url, Object... objects) {
                                super.onAutoComplete(url, objects);
                                // When playback finishes the player leaves full screen first,
                                // before the idle views come back.
                                smallVideoHelper.backFromFull();
                                // The view changes are posted to the main looper, where the play
                                // button reappears and the container is reset to hold only the
                                // cover image for the next tap.
                                Handler uiHandler = new Handler(RYLifeApplication.getInstance().getMainLooper());
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        viewHolderTen.playerBtn.setVisibility(View.VISIBLE);
                                        viewHolderTen.videoContainer.removeAllViews();
                                        viewHolderTen.videoContainer.addView(viewHolderTen.imageView);
                                    }
                                });
                            }
                        });
                smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);

                viewHolderTen.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                // The cover is the video node's headImg: node 1 after a leading text node, node 0
                // otherwise.
                if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())){
                    GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getHeadImg(), viewHolderTen.imageView);
                }else {
                    GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(0).getHeadImg(), viewHolderTen.imageView);
                }

                // Registers the cover, container and play button as list position 0 under the tag
                // TT22 and marks that position and tag as current; the play click registers the
                // same pair again before starting.
                smallVideoHelper.addVideoPlayer(0, viewHolderTen.imageView, "TT22",  viewHolderTen.videoContainer, viewHolderTen.playerBtn);
                smallVideoHelper.setPlayPositionAndTag(0, "TT22");

                viewHolderTen.playerBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The video URL comes from the same node as the cover.
                        smallVideoHelper.addVideoPlayer(0, viewHolderTen.imageView, "TT22",  viewHolderTen.videoContainer, viewHolderTen.playerBtn);
                        String url = "";
                        if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())){
                            url = mCommunityArticleEntity.getContentNodes().get(1).getUrl();
                        }else {
                            url = mCommunityArticleEntity.getContentNodes().get(0).getUrl();
                        }
                        gsySmallVideoHelperBuilder.setVideoTitle("title " + 0).setUrl(url);
                        smallVideoHelper.startPlay();
                    }
                });

                //地址
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    // Address row handling matches the image headers: hidden when empty, filled
                    // otherwise.
                    viewHolderTen.mCommonDetailAddressLayout.setVisibility(View.GONE);
                } else {
                    viewHolderTen.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                viewHolderTen.tvCommonHot.setText(mCommunityArticleEntity.getTitle());
                //设置Base布局隐藏顶部线
                viewHolderTen.vBaseMargingTop.setVisibility(View.GONE);
                //头像
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(), viewHolderTen.ivCommonUserPic, ImageOptions.getAvatarOptions());
                //名字
                viewHolderTen.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                //时间
                viewHolderTen.mCommunityDetailTimeTv.setText(mCommunityArticleEntity.getCreateTime());
                //评论数
                viewHolderTen.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                //点赞量
                viewHolderTen.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());

                //是否点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderTen.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderTen.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }

                setTagsGznikeDec(viewHolderTen.mTvCommunityDetailsNikeDecTv,viewHolderTen.mCommunityDetailTagsLayout,viewHolderTen.mCommunityDetailIsGzLayout,
                        viewHolderTen.mCommunityDetailIsGzTv,mCommunityArticleEntity,tagList,fromType);

                tagsListAndJump(tagList,viewHolderTen.mCommunityDetailTagsGv,viewHolderTen.mCommunityDetailTitleTv,viewHolderTen.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);

                setDzListAndSetTitle(articleIdStr,viewHolderTen.mCommonDzCountGv,viewHolderTen.mCommunityDetailFbyTv,
                        viewHolderTen.mCommunityDetailFbyGoTv,viewHolderTen.mCommunityDetailFbyLayout,viewHolderTen.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                //点击头像
                headAndShareAndNewestClick(viewHolderTen.ivCommonUserPic,viewHolderTen.ivCommonShare,viewHolderTen.mCommonJcNewLayout,
                        viewHolderTen.mIvCommonZzNewTv,viewHolderTen.tvCommonTitle,mCommunityArticleEntity);
                //点赞
                thumbsUpData(viewHolderTen.ivCommonGood,viewHolderTen.ivCommonThumbsUpCount,mCommunityArticleEntity);

                //发布者浏览量
                CommonUpData(viewHolderTen.tvCommonBrowseSum,mCommunityArticleEntity);
                break;
            case 11:
                view = LayoutInflater.from(context).inflate(R.layout.item_community_details_web, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                // Unlike the other cases, the holder goes into a field instead of a local.
                viewHolderWeb = new HeaderViewWeb(view);

                //设置Base布局隐藏顶部线
                viewHolderWeb.vBaseMargingTop.setVisibility(View.GONE);
                //头像
                ImageLoader.getInstance().displayImage(mCommunityArticleEntity.getSnowAppUser().getHeadImg(), viewHolderWeb.ivCommonUserPic, ImageOptions.getAvatarOptions());
                //名字
                viewHolderWeb.tvCommonTitle.setText(mCommunityArticleEntity.getSnowAppUser().getNickName());
                //评论数
                viewHolderWeb.tvCommonBrowseSum.setText(mCommunityArticleEntity.getCommentCount());
                //点赞量
                viewHolderWeb.ivCommonThumbsUpCount.setText(mCommunityArticleEntity.getThumbsUpCount());

                viewHolderWeb.mCommunityDetailTitleTv.setText(mCommunityArticleEntity.getTitle());
                // The description view is hidden because the content rows below carry the text;
                // tagsListAndJump still writes node 0's text into the hidden view.
                viewHolderWeb.mCommunityDetailDecTv.setVisibility(View.GONE);
                viewHolderWeb.mCommunityDetailTimeTv.setText(mCommunityArticleEntity.getCreateTime());

                //地址
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    viewHolderWeb.mCommonDetailAddressLayout.setVisibility(View.GONE);
                } else {
                    viewHolderWeb.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

                //是否点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    viewHolderWeb.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderWeb.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }

                setTagsGznikeDec(viewHolderWeb.mTvCommunityDetailsNikeDecTv,viewHolderWeb.mCommunityDetailTagsLayout,viewHolderWeb.mCommunityDetailIsGzLayout,
                        viewHolderWeb.mCommunityDetailIsGzTv,mCommunityArticleEntity,tagList,fromType);

                tagsListAndJump(tagList,viewHolderWeb.mCommunityDetailTagsGv,viewHolderWeb.mCommunityDetailTitleTv,viewHolderWeb.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);

                setDzListAndSetTitle(articleIdStr,viewHolderWeb.mCommonDzCountGv,viewHolderWeb.mCommunityDetailFbyTv,
                        viewHolderWeb.mCommunityDetailFbyGoTv,viewHolderWeb.mCommunityDetailFbyLayout,viewHolderWeb.mCommunityDetailTagsLayout,
                        mCommunityArticleEntity,fromType);
                //点击头像
                headAndShareAndNewestClick(viewHolderWeb.ivCommonUserPic,viewHolderWeb.ivCommonShare,viewHolderWeb.mCommonJcNewLayout,
                        viewHolderWeb.mIvCommonZzNewTv,viewHolderWeb.tvCommonTitle,mCommunityArticleEntity);
                //点赞
                thumbsUpData(viewHolderWeb.ivCommonGood,viewHolderWeb.ivCommonThumbsUpCount,mCommunityArticleEntity);

                //发布者浏览量
                CommonUpData(viewHolderWeb.tvCommonBrowseSum,mCommunityArticleEntity);

                // Each content node becomes one row in node order, so the text, images and videos
                // appear in the order the article lists them.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    addRichView(viewHolderWeb.mCommunityDetailsFwbLl, mCommunityArticleEntity.getContentNodes().get(i));
                }
                break;
        }

        xrecyclerCommunityDetails.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The initial load's request, in the order chosen in the header.
                setDatas(true,new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(),"",isZxFlag ? "0" : "1"));
            }

            @Override
            public void onLoadMore() {
                // With no comments held there is no cursor for the next page, so load more stops
                // straight away.
                if (communityCommentListEntities.size() == 0){
                    xrecyclerCommunityDetails.noMoreLoading();
                }else {
                    // The cursor is the order number of the last comment held. Example: if the
                    // last loaded comment has order number "40", the next request sends "40". The
                    // third argument follows the order chosen in the header.
                    setDatas(false,new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(),communityCommentListEntities.get(communityCommentListEntities.size() - 1).getOrderNumber() ,isZxFlag ? "0" : "1"));
                }
            }
        });
        // The first page always uses order "0", which matches isZxFlag because the header build
        // just set it true.
        setDatas(true,new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(),"","0"));
    }



    private void addRichView(LinearLayout linearLayout, CommunityArticleEntity.ContentNodes contentNodesList) {
        // Each node inflates a row holding a text view, an image and a Jzvd player, and the node's
        // type keeps one of them. A type other than "1", "2" or "3" adds the row with nothing
        // hidden or filled.
        View view = View.inflate(context, R.layout.item_community_detail_fwb_list, null);
        TextView textView = (TextView) view.findViewById(R.id.item_community_detail_fwb_tv);
        ImageView imageView = (ImageView) view.findViewById(R.id.item_community_detail_fwb_img);
        JzvdStd zvdStd = (JzvdStd) view.findViewById(R.id.item_community_detail_fwb_video);
        String contentNodeType = contentNodesList.getContentNodeType();
        if ("1".equals(contentNodeType)) {
            textView.setText(contentNodesList.getContent());
            imageView.setVisibility(View.GONE);
            zvdStd.setVisibility(View.GONE);
        } else if ("2".equals(contentNodeType)) {
            textView.setVisibility(View.GONE);
            GlideUtils.loadImageView(context, contentNodesList.getUrl(), imageView);
            zvdStd.setVisibility(View.GONE);
        } else if ("3".equals(contentNodeType)) {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            // The player gets the node's URL and an empty title, and its thumbnail is the node's
            // headImg.
            zvdStd.setUp(contentNodesList.getUrl(), "", 0);
            // FULLSCREEN_ORIENTATION is a static JzvdStd field, so this changes the full-screen
            // orientation of every Jzvd player in the app, not only this row.
            JzvdStd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            GlideUtils.loadImageView(context, contentNodesList.getHeadImg(), zvdStd.thumbImageView);
        }
        linearLayout.addView(view);
    }

    /**
     * isDataNews true replaces the list with the returned page; false appends it. Both paths stop
     * the refresh and load-more spinners on success and on error.
     */
    private void setDatas(boolean isDataNews, CommunityDetailsDTO communityDetailsDTO) {
        CommunityDetailsApiClient.getCommonDetailsData(context, communityDetailsDTO, new CallBack<CommunityCommentListResult>() {
            @Override
            public void onSuccess(CommunityCommentListResult communityCommentListResult) {
                // A null comment list stops any active header or footer spinner and returns.
                if (communityCommentListResult.getCommentList() == null) {
                    xrecyclerCommunityDetails.refreshComplete();
                    xrecyclerCommunityDetails.loadMoreComplete();
                    return;
                }
                //只负责填充数据
                if (isDataNews) {
                    communityCommentListEntities.clear();
                    communityCommentListEntities.addAll(communityCommentListResult.getCommentList());
                    // Created once, on the first non-null page, over communityCommentListEntities
                    // itself, then set on the list.
                    if (communityDetailsAdapter == null) {
                        communityDetailsAdapter = new CommunityDetailsAdapter(context, communityCommentListEntities);
                        xrecyclerCommunityDetails.setAdapter(communityDetailsAdapter);
                    }
                    communityDetailsAdapter.notifyDataSetChanged();
                } else {
                    // An empty appended page means there are no more comments, and noMoreLoading
                    // puts the footer in its end state.
                    if (!communityCommentListResult.getCommentList().isEmpty()) {
                        communityCommentListEntities.addAll(communityCommentListResult.getCommentList());
                        communityDetailsAdapter.notifyDataSetChanged();
                    } else {
                        xrecyclerCommunityDetails.noMoreLoading();
                    }
                }
                xrecyclerCommunityDetails.refreshComplete();
                xrecyclerCommunityDetails.loadMoreComplete();
                // The click listener is set again after every page. It indexes the list with
                // position minus 2, so position 2 is the first comment; position 5 is entry 3.
                communityDetailsAdapter.setOnItemClickListener(new CommunityDetailsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_community_comment_user_pic:
                                // An avatar tap opens that author's profile; the numeric id
                                // becomes a String by concatenation.
                                getOtherHomePageData(communityCommentListEntities.get(position - 2).getSendUser().getUserBaseId() + "");
                                break;
                            case R.id.ll_common_details_item:
                                // A row tap makes that author the reply target: the hint shows 回复:
                                // followed by the nickname, and allNameId is kept for
                                // setSendDatas.
                                allName = communityCommentListEntities.get(position - 2).getSendUser().getNikeName();
                                ev_community_details_comment.setHint("回复:" + allName);
                                allNameId = communityCommentListEntities.get(position - 2).getSendUser().getUserBaseId();
                                break;
                        }
                    }
                });
            }

            @Override
            public void onError(int ret, String msg) {
                super.onError(ret, msg);
                // Error path clears both spinners so the list can be pulled or scrolled again.
                xrecyclerCommunityDetails.refreshComplete();
                xrecyclerCommunityDetails.loadMoreComplete();
            }
        });
    }

    /**
     * Same page handling as setDatas; the order switch and the post-send reload call it, always
     * with isDataNews true. A null list returns without stopping the spinners.
     */
    private void setNewsDatas(boolean isDataNews, CommunityDetailsDTO communityDetailsDTO) {
        CommunityDetailsApiClient.getCommonDetailsData(context, communityDetailsDTO, new CallBack<CommunityCommentListResult>() {
            @Override
            public void onSuccess(CommunityCommentListResult communityCommentListResult) {
                if (communityCommentListResult.getCommentList() == null) {
                    return;
                }
                //只负责填充数据
                if (isDataNews) {
                    communityCommentListEntities.clear();
                    communityCommentListEntities.addAll(communityCommentListResult.getCommentList());
                    if (communityDetailsAdapter == null) {
                        communityDetailsAdapter = new CommunityDetailsAdapter(context, communityCommentListEntities);
                        xrecyclerCommunityDetails.setAdapter(communityDetailsAdapter);
                    }
                    communityDetailsAdapter.notifyDataSetChanged();
                    // After 200 ms the list scrolls to position 2, the index the click handlers
                    // treat as the first comment; smoothMoveToPosition reads the visible children
                    // at that moment.
                    xrecyclerCommunityDetails.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            smoothMoveToPosition(xrecyclerCommunityDetails, 2);
                        }
                    }, 200);
                } else {
                    if (communityCommentListResult.getCommentList() != null) {
                        communityCommentListEntities.addAll(communityCommentListResult.getCommentList());
                        communityDetailsAdapter.notifyDataSetChanged();
                    } else {
                        xrecyclerCommunityDetails.noMoreLoading();
                    }
                }
                xrecyclerCommunityDetails.refreshComplete();
                xrecyclerCommunityDetails.loadMoreComplete();
                communityDetailsAdapter.setOnItemClickListener(new CommunityDetailsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_community_comment_user_pic:
                                getOtherHomePageData(communityCommentListEntities.get(position - 2).getSendUser().getUserBaseId() + "");
                                break;
                            case R.id.ll_common_details_item:
                                allName = communityCommentListEntities.get(position - 2).getSendUser().getNikeName();
                                ev_community_details_comment.setHint("回复:" + allName);
                                allNameId = communityCommentListEntities.get(position - 2).getSendUser().getUserBaseId();
                                break;
                        }
                    }
                });
            }

            @Override
            public void onError(int ret, String msg) {
                super.onError(ret, msg);
                xrecyclerCommunityDetails.refreshComplete();
                xrecyclerCommunityDetails.loadMoreComplete();
            }
        });
    }

    /**
     * type is the endpoint path chosen by thumbsUpData; the DTO carries only the article id, and
     * its other three fields are empty.
     */
    private void postThumbsUP(String type) {
        //点赞
        CommunityApiClient.setThumbs_Up(context, type, new CommunityArticleCommentDTO(mCommunityArticleEntity.getArticleId(), "", "", ""), new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Retcode 0 tells other screens through DzNoticeEvent that likes changed; any
                // other retcode shows the server message. The flag and count already set by
                // thumbsUpData are left as they are.
                if (result.getRetcode() == 0) {
                    //通知消息列表
                    EventBus.getDefault().post(new DzNoticeEvent(true));
                } else {
                    ToastUtil.showShort(CommunityDetailsActivity.this, result.getMsg());
                }

            }
        });
    }

    /**
     * Ids bound here without a case (add, copy and the copy frame) fall through the switch and do
     * nothing on tap.
     */
    @OnClick({R.id.iv_community_details_back, R.id.iv_community_details_share, R.id.iv_community_details_add, R.id.iv_community_details_copy, R.id.fl_community_details_copy, R.id.tv_community_details_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_community_details_back:
                finish();
                break;
            case R.id.iv_community_details_share:
                // The toolbar share opens the same popup as the header share icon.
                showCollectWindow(view);
                break;
            case R.id.tv_community_details_send:
                // Sending needs login; logged-out users go to login and the typed text stays in
                // the box.
                if (PrefUtils.getInstance(context).isLogin()) {
                    setSendDatas(ev_community_details_comment);
                } else {
                    UserUiGoto.gotoLogin(context);
                }
                break;
        }

    }

    private void setSendDatas(EditText ev_community_details_comments) {

        // The text is trimmed, turned into bytes in the platform charset and Base64 encoded with
        // DEFAULT flags, which add line breaks and a trailing newline. Example: "hi" encodes to
        // "aGk=" plus a newline.
        commentStr = Base64.encodeToString(ev_community_details_comments.getText().toString().trim().getBytes(), Base64.DEFAULT);
        // The empty check runs on the same trimmed text, so a blank box only shows a reminder
        // toast and sends nothing.
        if (TextUtils.isEmpty(ev_community_details_comments.getText().toString().trim())) {
            ToastUtils.showShort(context, "亲！忘记了填写评论内容");
        } else {
            CommunityArticleCommentDTO communityArticleCommentDTO = new CommunityArticleCommentDTO();
            communityArticleCommentDTO.setComment(commentStr);
            communityArticleCommentDTO.setArticleId(mCommunityArticleEntity.getArticleId());
            // No reply target (0) sends an empty receive id; otherwise the id goes as a string,
            // for example 1024 becomes "1024".
            if (allNameId == 0) {
                communityArticleCommentDTO.setReceiveUserId("");
            } else {
                communityArticleCommentDTO.setReceiveUserId(allNameId + "");
            }
            // snowName holds the mention from the last AitMyFollowEvent with flag 0 and is not
            // cleared after the send.
            communityArticleCommentDTO.setInitialUserIdLisk(snowName);
            CommunityApiClient.setArticleComment(context, communityArticleCommentDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result communityArticleResult) {
                    // The list is reloaded from its first page, in the order chosen in the header,
                    // so the new comment appears. The box is cleared only on success, so a failed
                    // send keeps the user's text.
                    setNewsDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", isZxFlag ? "0" : "1"));
                    EventBus.getDefault().post(new SendSuccessNoticeEvent(true));
                    // Message 0 makes the handler from CommonUpData add one to the shown comment
                    // count.
                    commonHandler.sendEmptyMessage(0);
                    ev_community_details_comments.setText("");
                    ev_community_details_comments.setHint("填写评论");
                    // Clearing the reply target means the next comment goes to the article unless
                    // another row is tapped.
                    allNameId = 0;
                    hintKb();
                }
            });
        }
    }

    /**
     * Chooses how to scroll by comparing the target with the layout positions of the first and
     * last attached children.
     */
    private void smoothMoveToPosition(XRecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // A target above the first visible row is reached by one smooth scroll.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // For a target already on screen, its child index is target minus first visible; the
            // bounds check keeps getChildAt inside the attached children before the smooth scroll.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollToPosition(position);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // For a target below the last visible row, mToPosition and mShouldScroll record the
            // pending target along with the scroll.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hintKb() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and some view holds focus
        // with a window token. HIDE_NOT_ALWAYS hides it unless it was forced open.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 分享
     */
    private void showCollectWindow(View view) {
        //获取框架
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_share_pop, null);
        // Listeners and the collect label are set up on the content view before the popup is
        // built; the listeners read sharePopWindow only when tapped, after it has been assigned.
        viewCollectOnClickListener(contentView);
        // Full width with wrapping height and a dimmed background, shown at the bottom of the
        // window that holds the tapped view.
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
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
        // The keyboard is hidden once the popup is shown.
        hintKb();
    }



    private void viewCollectOnClickListener(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    // The report, cancel, QQ, Qzone and Sina entries only close the popup.
                    case R.id.tv_community_report:
                        sharePopWindow.dissmiss();
                        break;

                    case R.id.tv_community_collect:
                        // Collecting needs login; a logged-out tap leaves the popup open and goes
                        // to login.
                        if (!PrefUtils.getInstance(context).isLogin()) {
                            UserUiGoto.gotoLogin(context);
                            return;
                        }
                        sharePopWindow.dissmiss();
                        // isCollection "1" means already collected, so the tap uncollects; any
                        // other value collects.
                        if ("1".equals(mCommunityArticleEntity.getIsCollection())) {
                            setCancelCollectDatas();

                        } else {
                            setCollectDatas();

                        }

                        break;
                    case R.id.tv_community_cancel:
                        sharePopWindow.dissmiss();
                        break;

                    case R.id.ll_wx_share:
                        sharePopWindow.dissmiss();
                        // Walks the nodes to choose the share text and image. The first text node
                        // fills content, the first image node fills articleUrl, and a video node
                        // sets articleUrl to its cover even if an image set it before. The walk
                        // stops when a node leaves both still empty. Example: [text "hi", image
                        // a.jpg] gives "hi" and a.jpg.
                        for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                            if ("1".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType()) && TextUtils.isEmpty(content)) {
                                content = mCommunityArticleEntity.getContentNodes().get(i).getContent();
                            } else if ("2".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType()) && TextUtils.isEmpty(articleUrl)) {
                                articleUrl = mCommunityArticleEntity.getContentNodes().get(i).getUrl();
                            } else if ("3".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())) {
                                articleUrl = mCommunityArticleEntity.getContentNodes().get(i).getHeadImg();
                            }

                            if (TextUtils.isEmpty(content) && TextUtils.isEmpty(articleUrl)) {
                                break;
                            }

                        }
                        // WeChat chat share with the article id, author nickname, title and the
                        // chosen text and image.
                        UMengShareUtils.UMShareLink(CommunityDetailsActivity.this, SHARE_MEDIA.WEIXIN,
                                mCommunityArticleEntity.getArticleId(), mCommunityArticleEntity.getSnowAppUser().getNickName(),
                                mCommunityArticleEntity.getTitle(), content, articleUrl);
                        break;
                    case R.id.ll_friend_circle_share:
                        sharePopWindow.dissmiss();
                        sharePopWindow.dissmiss();
                        // The moments share repeats the same node walk; since content and
                        // articleUrl are fields, values from an earlier share are kept and only
                        // empty ones get filled.
                        for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                            if ("1".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType()) && TextUtils.isEmpty(content)) {
                                content = mCommunityArticleEntity.getContentNodes().get(i).getContent();
                            } else if ("2".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType()) && TextUtils.isEmpty(articleUrl)) {
                                articleUrl = mCommunityArticleEntity.getContentNodes().get(i).getUrl();
                            } else if ("3".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())) {
                                articleUrl = mCommunityArticleEntity.getContentNodes().get(i).getHeadImg();
                            }

                            if (TextUtils.isEmpty(content) && TextUtils.isEmpty(articleUrl)) {
                                break;
                            }

                        }
                        // Same arguments as the chat share, sent to the WeChat moments target.
                        UMengShareUtils.UMShareLink(CommunityDetailsActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE,
                                mCommunityArticleEntity.getArticleId(), mCommunityArticleEntity.getSnowAppUser().getNickName(),
                                mCommunityArticleEntity.getTitle(), content, articleUrl);
                        break;
                    case R.id.ll_qq_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_zone_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_sina_share:
                        sharePopWindow.dissmiss();
                        break;


                }
            }
        };

        // Every entry shares one listener that branches on the view id.
        contentView.findViewById(R.id.tv_community_report).setOnClickListener(listener);
        mTvCommunityCollect = contentView.findViewById(R.id.tv_community_collect);
        mTvCommunityCollect.setOnClickListener(listener);
        contentView.findViewById(R.id.tv_community_cancel).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_friend_circle_share).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_wx_share).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_sina_share).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_qq_share).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_zone_share).setOnClickListener(listener);
        //1 已收藏 0 未收藏
        if ("0".equals(mCommunityArticleEntity.getIsCollection())) {
            mTvCommunityCollect.setText("收藏");
            mTvCommunityCollect.setTextColor(context.getResources().getColor(R.color.gray_33));

        } else {
            mTvCommunityCollect.setText("取消收藏");
            mTvCommunityCollect.setTextColor(context.getResources().getColor(R.color.red));

        }
    }

    /**
     * 收藏，取消收藏
     */
    private void setCollectDatas() {
        // In onSuccess the server message is toasted and the article marked collected whatever the
        // retcode; the popup label reads this flag the next time it opens.
        CommunityApiClient.setCollectDatas(context, "article/collectionArticle.do",
                new GetCommunityDetailsDTO(mCommunityArticleEntity.getArticleId()), new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result datas) {
                        ToastUtils.showShort(context, datas.getMsg());
                        mCommunityArticleEntity.setIsCollection("1");

                    }
                });
    }

    private void setCancelCollectDatas() {
        // Mirror of setCollectDatas on the cancel endpoint; success marks the article not
        // collected.
        CommunityApiClient.setCollectDatas(context, "article/cancelCollectionArticle.do",
                new GetCommunityDetailsDTO(mCommunityArticleEntity.getArticleId()), new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result datas) {
                        ToastUtils.showShort(context, datas.getMsg());
                        mCommunityArticleEntity.setIsCollection("0");

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEventMainThread(CommunityDetailsEventBus eventBus) {
        // A refresh request reloads comment page one with order "0" and fetches the article again,
        // which rebuilds the header through initXRecycler.
        if (eventBus.isRefresh()) {
            setDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "",
                    "0"));
            getDetailsDatas();
        }
    }


    private void getOtherHomePageData(String userBaseId) {
        // The shared DTO takes the requested user id before each lookup.
        otherHomePageDTO.setUserId(userBaseId);
        UserApiClient.getOtherUserInfo(context, otherHomePageDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult datas) {
                if (datas.getResponse() != null) {
                    // The user's own id opens their own home page and any other id the public
                    // page; a response without user data opens nothing.
                    if (userBaseId.equals(PrefUtils.getInstance(context).getUserBaseId())) {
                        UserUiGoto.gotoMineHomePage(context, datas.getResponse());
                    } else {
                        UserUiGoto.gotoOtherHomePage(context, datas.getResponse());
                    }
                }
            }
        });
    }


    /**
     * Builds the image URL list from the content nodes, leaving out node 0 when it is text, and
     * passes the tapped 1-based slot unchanged. Example: [text, a, b] gives [a, b], and a tap on
     * slot 2 passes 2.
     */
    private void startImgViewPager(int clickImgPoition) {
        ArrayList<String> urlList = new ArrayList<>();
        List<CommunityArticleEntity.ContentNodes> mContentNodes = mCommunityArticleEntity.getContentNodes();
        // A leading text node shifts every image one place; the first loop copies nodes 1 to size
        // minus 1.
        if ("1".equals(mContentNodes.get(0).getContentNodeType())) {

            for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size() - 1; i++) {
                urlList.add(mCommunityArticleEntity.getContentNodes().get(i + 1).getUrl());

            }
        } else {
            for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                urlList.add(mCommunityArticleEntity.getContentNodes().get(i).getUrl());

            }

        }

        ImgViewPagerActivity.startImgViewPagerActivity(context, clickImgPoition, urlList);
    }


    @Override
    protected int getLayoutResId() {
        // Layout holding the toolbar, the detail list and the comment bar that the bound views
        // refer to.
        return R.layout.activity_community_details;
    }

    @Override
    public void initData() {


    }



    @Override
    public void onBackPressed() {
        // Back first leaves the video header's full screen, then a Jzvd player's full screen, and
        // only when neither applies closes the screen.
        if (smallVideoHelper != null && smallVideoHelper.backFromFull()) {
            return;
        }
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The helper's player and all GSY videos are released only when the video header was
        // built.
        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
            GSYVideoManager.releaseAllVideos();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every Jzvd player from the rich-content rows is reset when the screen is paused.
        JzvdStd.resetAllVideos();
    }

    /**
     * Views of the rich-content header, bound in the constructor; mCommunityDetailsFwbLl receives
     * one row per content node from addRichView.
     */
    public class HeaderViewWeb {

        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;
        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;
        @BindView(R.id.iv_community_details_fwb_ll)
        LinearLayout mCommunityDetailsFwbLl;

        public HeaderViewWeb(View headerView) {
            // Each @BindView id is required by ButterKnife, so every listed id must exist in the
            // inflated header layout.
            ButterKnife.bind(this, headerView);
        }
    }

    /**
     * Views of the video header. playerBtn and videoContainer come from the layout, while
     * imageView is created in initXRecycler as the cover.
     */
    public class HeaderViewTen {

        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;
        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;
        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;

        @BindView(R.id.list_item_btn)
        ImageView playerBtn;
        @BindView(R.id.list_item_container)
        FrameLayout videoContainer;
        /**
         * Not bound by ButterKnife; initXRecycler creates it, loads the cover into it and puts it
         * back in videoContainer after playback completes.
         */
        ImageView imageView;


        public HeaderViewTen(View headerView) {
            // Binding needs the video layout to provide the play button and container ids along
            // with the shared ids.
            ButterKnife.bind(this, headerView);

        }
    }

    /**
     * Five-image header: the shared ids plus five image slots filled in order from the content
     * nodes.
     */
    public class HeaderViewFive{
        /**
         * Every header's v_base_marging_top view is hidden by initXRecycler.
         */
        @BindView(R.id.v_base_marging_top)View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)ImageView ivCommonUserPic;
        @BindView(R.id.iv_community_five_img_one)ImageView ivCommunityFiveImgOne;
        @BindView(R.id.iv_community_five_img_two)ImageView ivCommunityFiveImgTwo;
        @BindView(R.id.iv_community_five_img_three)ImageView ivCommunityFiveImgThree;
        @BindView(R.id.iv_community_five_img_four)ImageView ivCommunityFiveImgFour;
        @BindView(R.id.iv_community_five_img_five)ImageView ivCommunityFiveImgFive;
        @BindView(R.id.iv_common_good)ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)ImageView ivCommonShare;
        @BindView(R.id.tv_common_title)TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_thumbs_up_count)TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_community_details_nike_dec_tv)TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_jc_new_layout)LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_common_zz_new_tv)TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_community_detail_title_tv)TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_fby_tv)TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_time_tv)TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_tags_layout)LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_dec_tv)TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_common_dz_count_gv)GridView mCommonDzCountGv;
        @BindView(R.id.iv_common_detail_address_layout)LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)TextView mCommonDetailAddressTv;
        @BindView(R.id.ll_common_details)LinearLayout llCommonDetails;

        public HeaderViewFive(View view) {
            // Binds against the five-image layout inflated in case 5.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Six-image header: the shared ids plus six image slots.
     */
    public class HeaderViewSix{
        @BindView(R.id.v_base_marging_top)View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)ImageView ivCommonUserPic;
        @BindView(R.id.iv_community_six_img_one)ImageView ivCommunitySixImgOne;
        @BindView(R.id.iv_community_six_img_two)ImageView ivCommunitySixImgTwo;
        @BindView(R.id.iv_community_six_img_three)ImageView ivCommunitySixImgThree;
        @BindView(R.id.iv_community_six_img_four)ImageView ivCommunitySixImgFour;
        @BindView(R.id.iv_community_six_img_five)ImageView ivCommunitySixImgFive;
        @BindView(R.id.iv_community_six_img_six)ImageView ivCommunitySixImgSix;
        @BindView(R.id.iv_common_good)ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)ImageView ivCommonShare;
        @BindView(R.id.tv_common_title)TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_thumbs_up_count)TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_community_details_nike_dec_tv)TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_jc_new_layout)LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_common_zz_new_tv)TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_community_detail_title_tv)TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_fby_tv)TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_time_tv)TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_tags_layout)LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_dec_tv)TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_common_dz_count_gv)GridView mCommonDzCountGv;
        @BindView(R.id.iv_common_detail_address_layout)LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)TextView mCommonDetailAddressTv;
        @BindView(R.id.ll_common_details)LinearLayout llCommonDetails;

        public HeaderViewSix(View view) {
            // Binds against the six-image layout inflated in case 6.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Seven-image header: the shared ids plus seven image slots.
     */
    public class HeaderViewSeven{
        @BindView(R.id.v_base_marging_top)View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)ImageView ivCommonUserPic;
        @BindView(R.id.iv_community_seven_img_one)ImageView ivCommunitySevenImgOne;
        @BindView(R.id.iv_community_seven_img_two)ImageView ivCommunitySevenImgTwo;
        @BindView(R.id.iv_community_seven_img_three)ImageView ivCommunitySevenImgThree;
        @BindView(R.id.iv_community_seven_img_four)ImageView ivCommunitySevenImgFour;
        @BindView(R.id.iv_community_seven_img_five)ImageView ivCommunitySevenImgFive;
        @BindView(R.id.iv_community_seven_img_six)ImageView ivCommunitySevenImgSix;
        @BindView(R.id.iv_community_seven_img_seven)ImageView ivCommunitySevenImgSeven;
        @BindView(R.id.iv_common_good)ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)ImageView ivCommonShare;
        @BindView(R.id.tv_common_title)TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_thumbs_up_count)TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_community_details_nike_dec_tv)TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_jc_new_layout)LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_common_zz_new_tv)TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_community_detail_title_tv)TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_fby_tv)TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_time_tv)TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_tags_layout)LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_dec_tv)TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_common_dz_count_gv)GridView mCommonDzCountGv;
        @BindView(R.id.iv_common_detail_address_layout)LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)TextView mCommonDetailAddressTv;
        @BindView(R.id.ll_common_details)LinearLayout llCommonDetails;

        public HeaderViewSeven(View view) {
            // Binds against the seven-image layout inflated in case 7.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Eight-image header: the shared ids plus eight image slots.
     */
    public class HeaderViewEight{
        @BindView(R.id.v_base_marging_top)View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)ImageView ivCommonUserPic;
        @BindView(R.id.iv_community_eight_img_one)ImageView ivCommunityEightImgOne;
        @BindView(R.id.iv_community_eight_img_two)ImageView ivCommunityEightImgTwo;
        @BindView(R.id.iv_community_eight_img_three)ImageView ivCommunityEightImgThree;
        @BindView(R.id.iv_community_eight_img_four)ImageView ivCommunityEightImgFour;
        @BindView(R.id.iv_community_eight_img_five)ImageView ivCommunityEightImgFive;
        @BindView(R.id.iv_community_eight_img_six)ImageView ivCommunityEightImgSix;
        @BindView(R.id.iv_community_eight_img_seven)ImageView ivCommunityEightImgSeven;
        @BindView(R.id.iv_community_eight_img_eight)ImageView ivCommunityEightImgEight;
        @BindView(R.id.iv_common_good)ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)ImageView ivCommonShare;
        @BindView(R.id.tv_common_title)TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_thumbs_up_count)TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_community_details_nike_dec_tv)TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_jc_new_layout)LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_common_zz_new_tv)TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_community_detail_title_tv)TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_fby_tv)TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_time_tv)TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_tags_layout)LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_dec_tv)TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_common_dz_count_gv)GridView mCommonDzCountGv;
        @BindView(R.id.iv_common_detail_address_layout)LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)TextView mCommonDetailAddressTv;
        @BindView(R.id.ll_common_details)LinearLayout llCommonDetails;

        public HeaderViewEight(View view) {
            // Binds against the eight-image layout inflated in case 8.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Nine-image header: the shared ids plus nine image slots, the most any grid header has.
     */
    public class HeaderViewNine{
        @BindView(R.id.v_base_marging_top)View vBaseMargingTop;
        @BindView(R.id.iv_common_user_pic)ImageView ivCommonUserPic;
        @BindView(R.id.iv_community_nine_img_one)ImageView ivCommunityNineImgOne;
        @BindView(R.id.iv_community_nine_img_two)ImageView ivCommunityNineImgTwo;
        @BindView(R.id.iv_community_nine_img_three)ImageView ivCommunityNineImgThree;
        @BindView(R.id.iv_community_nine_img_four)ImageView ivCommunityNineImgFour;
        @BindView(R.id.iv_community_nine_img_five)ImageView ivCommunityNineImgFive;
        @BindView(R.id.iv_community_nine_img_six)ImageView ivCommunityNineImgSix;
        @BindView(R.id.iv_community_nine_img_seven)ImageView ivCommunityNineImgSeven;
        @BindView(R.id.iv_community_nine_img_eight)ImageView ivCommunityNineImgEight;
        @BindView(R.id.iv_community_nine_img_nine)ImageView ivCommunityNineImgNine;
        @BindView(R.id.iv_common_good)ImageView ivCommonGood;
        @BindView(R.id.iv_common_msg)ImageView ivCommonMsg;
        @BindView(R.id.iv_common_share)ImageView ivCommonShare;
        @BindView(R.id.tv_common_title)TextView tvCommonTitle;
        @BindView(R.id.tv_common_hot)TextView tvCommonHot;
        @BindView(R.id.tv_common_browse_sum)TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_thumbs_up_count)TextView ivCommonThumbsUpCount;
        @BindView(R.id.tv_community_details_nike_dec_tv)TextView mTvCommunityDetailsNikeDecTv;
        @BindView(R.id.iv_common_jc_new_layout)LinearLayout mCommonJcNewLayout;
        @BindView(R.id.iv_common_zz_new_tv)TextView mIvCommonZzNewTv;
        @BindView(R.id.iv_community_detail_title_tv)TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_is_gz_layout)LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)TextView mCommunityDetailIsGzTv;
        @BindView(R.id.iv_community_detail_fby_tv)TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)TextView mCommunityDetailFbyGoTv;
        @BindView(R.id.iv_community_detail_fby_layout)LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_time_tv)TextView mCommunityDetailTimeTv;
        @BindView(R.id.iv_community_detail_tags_layout)LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_dec_tv)TextView mCommunityDetailDecTv;
        @BindView(R.id.iv_common_dz_count_gv)GridView mCommonDzCountGv;
        @BindView(R.id.iv_common_detail_address_layout)LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)TextView mCommonDetailAddressTv;
        @BindView(R.id.ll_common_details)LinearLayout llCommonDetails;

        public HeaderViewNine(View view) {
            // Binds against the nine-image layout inflated in case 9.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * No-image header used for article type "1": the shared ids only.
     */
    public class HeaderViewZero {
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;

        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;

        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;


        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;


        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;


        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;

        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;

        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;

        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public HeaderViewZero(View view) {
            // Binds against the no-image layout inflated in case 0.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One-image header: the shared ids plus one image slot.
     */
    public class HeaderViewOne {
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;

        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;

        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;


        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;


        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;


        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;

        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;


        /**
         * The single slot, loaded from node 1 or node 0 depending on whether the article starts
         * with text.
         */
        @BindView(R.id.iv_community_one_img)
        ImageView ivCommunityOneImg;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;

        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public HeaderViewOne(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Two-image header: the shared ids plus two image slots.
     */
    public class HeaderViewTow {
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;

        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;

        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;


        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;


        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;


        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;

        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;


        /**
         * First of the two slots; a tap opens the viewer at image 1.
         */
        @BindView(R.id.iv_community_tow_img_one)
        ImageView ivCommunityTowImgOne;
        @BindView(R.id.iv_community_tow_img_two)
        ImageView ivCommunityTowImgTwo;
        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;

        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public HeaderViewTow(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Three-image header: the shared ids plus three image slots.
     */
    public class HeaderViewThree {
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;

        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;

        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;


        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;


        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;


        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;

        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;


        /**
         * First of the three slots; the slots fill in node order.
         */
        @BindView(R.id.iv_community_three_img_one)
        ImageView ivCommunityThreeImgOne;
        @BindView(R.id.iv_community_three_img_two)
        ImageView ivCommunityThreeImgTwo;
        @BindView(R.id.iv_community_three_img_three)
        ImageView ivCommunityThreeImgThree;

        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;

        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;
        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public HeaderViewThree(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Four-image header: the shared ids plus four image slots.
     */
    public class HeaderViewFour {
        @BindView(R.id.v_base_marging_top)
        View vBaseMargingTop;
        @BindView(R.id.tv_common_hot)
        TextView tvCommonHot;
        @BindView(R.id.iv_common_user_pic)
        ImageView ivCommonUserPic;
        @BindView(R.id.tv_common_title)
        TextView tvCommonTitle;
        @BindView(R.id.iv_community_detail_time_tv)
        TextView mCommunityDetailTimeTv;
        @BindView(R.id.tv_common_browse_sum)
        TextView tvCommonBrowseSum;
        @BindView(R.id.iv_common_zz_new_tv)
        TextView mIvCommonZzNewTv;

        @BindView(R.id.iv_community_detail_is_gz_layout)
        LinearLayout mCommunityDetailIsGzLayout;
        @BindView(R.id.iv_community_detail_is_gz_tv)
        TextView mCommunityDetailIsGzTv;

        @BindView(R.id.tv_community_details_nike_dec_tv)
        TextView mTvCommunityDetailsNikeDecTv;


        @BindView(R.id.iv_community_detail_tags_layout)
        LinearLayout mCommunityDetailTagsLayout;
        @BindView(R.id.iv_community_detail_tags_gv)
        GridView mCommunityDetailTagsGv;
        @BindView(R.id.iv_community_detail_title_tv)
        TextView mCommunityDetailTitleTv;
        @BindView(R.id.iv_community_detail_dec_tv)
        TextView mCommunityDetailDecTv;


        @BindView(R.id.iv_common_detail_address_layout)
        LinearLayout mCommonDetailAddressLayout;
        @BindView(R.id.iv_common_detail_address_tv)
        TextView mCommonDetailAddressTv;


        @BindView(R.id.iv_common_jc_new_layout)
        LinearLayout mCommonJcNewLayout;

        @BindView(R.id.iv_community_detail_fby_layout)
        LinearLayout mCommunityDetailFbyLayout;
        @BindView(R.id.iv_community_detail_fby_tv)
        TextView mCommunityDetailFbyTv;
        @BindView(R.id.iv_community_detail_fby_go_tv)
        TextView mCommunityDetailFbyGoTv;


        /**
         * First of the four slots; taps on slots one to four open the viewer at images 1 to 4.
         */
        @BindView(R.id.iv_community_four_img_one)
        ImageView ivCommunityFourImgOne;
        @BindView(R.id.iv_community_four_img_two)
        ImageView ivCommunityFourImgTwo;
        @BindView(R.id.iv_community_four_img_three)
        ImageView ivCommunityFourImgThree;
        @BindView(R.id.iv_community_four_img_four)
        ImageView ivCommunityFourImgFour;

        @BindView(R.id.iv_common_dz_count_gv)
        GridView mCommonDzCountGv;

        @BindView(R.id.iv_common_thumbs_up_count)
        TextView ivCommonThumbsUpCount;
        @BindView(R.id.iv_common_msg)
        ImageView ivCommonMsg;
        @BindView(R.id.iv_common_good)
        ImageView ivCommonGood;
        @BindView(R.id.iv_common_share)
        ImageView ivCommonShare;

        @BindView(R.id.ll_common_details)
        LinearLayout llCommonDetails;

        public HeaderViewFour(View view) {
            // Binds against the four-image layout inflated in case 4.
            ButterKnife.bind(this, view);
        }
    }
}
