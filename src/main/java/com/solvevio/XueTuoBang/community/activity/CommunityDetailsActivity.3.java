package com.solvevio.XueTuoBang.community.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.JzvdStd;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.adapter.CommunityDetailsAdapter;
import com.solvevio.XueTuoBang.community.api.CommunityDetailsApiClient;
import com.solvevio.XueTuoBang.community.dto.CommunityArticleCommentDTO;
import com.solvevio.XueTuoBang.community.dto.CommunityDetailsDTO;
import com.solvevio.XueTuoBang.community.entity.CommunityArticleEntity;
import com.solvevio.XueTuoBang.community.entity.CommunityCommentListEntity;
import com.solvevio.XueTuoBang.community.entity.CommunityCommentListResult;
import com.solvevio.XueTuoBang.community.eventbus.DzNoticeEvent;
import com.solvevio.XueTuoBang.community.eventbus.SendSuccessNoticeEvent;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.solvevio.XueTuoBang.widget.CustomPopWindow;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for one community article and its comments: the comment list, a comment box that can
 * reply to a chosen commenter, and a share popup.
 */
public class CommunityDetailsActivity extends BaseActivity {

    @BindView(R.id.xrecycler_community_details)
    XRecyclerView xrecyclerCommunityDetails;
    @BindView(R.id.ev_community_details_comment)
    EditText ev_community_details_comment;
    private Context context;
    private CustomPopWindow sharePopWindow;
    private CommunityArticleEntity mCommunityArticleEntity;
    private List<CommunityCommentListEntity> communityCommentListEntities;
    private CommunityDetailsAdapter communityDetailsAdapter;
    private String allName;
    private int allNameId;
    private Handler commonHandler;
    private String commentStr;
    private String snowName;
    private boolean mShouldScroll;
    private int mToPosition;

    /**
     * Inflates one content node and appends it to linearLayout. Type "1" shows text, "2" an image
     * and "3" a video. Any other type still adds the row, with none of its three children hidden.
     */
    private void addRichView(LinearLayout linearLayout, CommunityArticleEntity.ContentNodes contentNodesList) {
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
            zvdStd.setUp(contentNodesList.getUrl(), "", 0);
            // FULLSCREEN_ORIENTATION is static, so this landscape setting reaches every JzvdStd
            // player in the app, not only this node's.
            JzvdStd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            GlideUtils.loadImageView(context, contentNodesList.getHeadImg(), zvdStd.thumbImageView);
        }
        linearLayout.addView(view);
    }

    /**
     * Loads comments. isDataNews true replaces the list and creates the adapter on first use.
     * False appends, which assumes an earlier refresh already created the adapter.
     */
    private void setDatas(boolean isDataNews, CommunityDetailsDTO communityDetailsDTO) {
        CommunityDetailsApiClient.getCommonDetailsData(context, communityDetailsDTO, new CallBack<CommunityCommentListResult>() {
            @Override
            public void onSuccess(CommunityCommentListResult communityCommentListResult) {
                // A null comment list returns before refreshComplete and loadMoreComplete, so any
                // active header or footer spinner is not stopped on this path.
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
                // The listener is set again on every successful load, and each one replaces the
                // previous one.
                communityDetailsAdapter.setOnItemClickListener(new CommunityDetailsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        switch (view.getId()) {
                            case R.id.iv_community_comment_user_pic:
                                // The reported position is two ahead of the index in
                                // communityCommentListEntities. For example, position 2 reads
                                // element 0, and a click reported at 0 or 1 would throw.
                                getOtherHomePageData(communityCommentListEntities.get(position - 2).getSendUser().getUserBaseId() + "");
                                break;
                            case R.id.ll_common_details_item:
                                // Picking a comment makes its sender the reply target. The name
                                // goes into the hint, and the id is sent as the receiver on the
                                // next post.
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
                // Both completions are called because the request may have come from either a
                // pull-to-refresh or a load-more.
                super.onError(ret, msg);
                xrecyclerCommunityDetails.refreshComplete();
                xrecyclerCommunityDetails.loadMoreComplete();
            }
        });
    }

    /**
     * Same as setDatas, except that a full refresh also scrolls down to the first comment. It is
     * used after posting so the new comment can be seen.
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
                    // The 200 ms delay gives the RecyclerView time to lay out the new rows, so the
                    // visible range read in smoothMoveToPosition is current.
                    xrecyclerCommunityDetails.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Position 2 is the first comment, because of the two-slot offset used
                            // in the click handlers.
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
     * Sends a like of the given type for the current article. Retcode 0 tells other screens
     * through DzNoticeEvent, and any other code shows the server's message.
     */
    private void postThumbsUP(String type) {
        //点赞
        CommunityApiClient.setThumbs_Up(context, type, new CommunityArticleCommentDTO(mCommunityArticleEntity.getArticleId(), "", "", ""), new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    //通知消息列表
                    EventBus.getDefault().post(new DzNoticeEvent(true));
                } else {
                    ToastUtil.showShort(CommunityDetailsActivity.this, result.getMsg());
                }

            }
        });
    }

    @OnClick({R.id.iv_community_details_back, R.id.iv_community_details_share, R.id.iv_community_details_add, R.id.iv_community_details_copy, R.id.fl_community_details_copy, R.id.tv_community_details_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_community_details_back:
                finish();
                break;
            case R.id.iv_community_details_share:
                showCollectWindow(view);
                break;
            case R.id.tv_community_details_send:
                // A user who is not logged in goes to login instead. The typed text stays in the
                // box.
                if (PrefUtils.getInstance(context).isLogin()) {
                    setSendDatas(ev_community_details_comment);
                } else {
                    UserUiGoto.gotoLogin(context);
                }
                break;
        }

    }

    private void setSendDatas(EditText ev_community_details_comments) {

        // The text is encoded before the emptiness check, so empty input is encoded too, though
        // never sent. getBytes() uses the platform charset. Base64.DEFAULT adds a line break every
        // 76 output characters and one at the end.
        commentStr = Base64.encodeToString(ev_community_details_comments.getText().toString().trim().getBytes(), Base64.DEFAULT);
        if (TextUtils.isEmpty(ev_community_details_comments.getText().toString().trim())) {
            ToastUtils.showShort(context, "亲！忘记了填写评论内容");
        } else {
            CommunityArticleCommentDTO communityArticleCommentDTO = new CommunityArticleCommentDTO();
            communityArticleCommentDTO.setComment(commentStr);
            communityArticleCommentDTO.setArticleId(mCommunityArticleEntity.getArticleId());
            // An allNameId of 0 means no reply target was chosen, and it is sent as an empty
            // receiver id.
            if (allNameId == 0) {
                communityArticleCommentDTO.setReceiveUserId("");
            } else {
                communityArticleCommentDTO.setReceiveUserId(allNameId + "");
            }
            communityArticleCommentDTO.setInitialUserIdLisk(snowName);
            CommunityApiClient.setArticleComment(context, communityArticleCommentDTO, new CallBack<Result>() {
                @Override
                public void onSuccess(Result communityArticleResult) {
                    // The list is reloaded from page "0" so the new comment appears. The box is
                    // cleared only on success, so a failed send keeps the user's text.
                    setNewsDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "", "0"));
                    EventBus.getDefault().post(new SendSuccessNoticeEvent(true));
                    commonHandler.sendEmptyMessage(0);
                    ev_community_details_comments.setText("");
                    ev_community_details_comments.setHint("填写评论");
                    hintKb();
                }
            });
        }
    }

    /**
     * Scrolls so the item at position comes into view, using the current visible range. The range
     * comes from the first and last attached children, so at least one child must be attached.
     */
    private void smoothMoveToPosition(XRecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // movePosition is the target's index among the attached children. The bounds check
            // keeps getChildAt from returning null.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollToPosition(position);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // Only this case, where the target lies past the last visible item, records the target
            // and raises mShouldScroll.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hintKb() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow needs a window token. The focus and token checks skip the call
        // when no view has focus or the view is not attached.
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
        // Click handlers are wired into the inflated view before it is handed to the popup
        // builder.
        viewCollectOnClickListener(contentView);
        // Each share click builds a new popup, and sharePopWindow then holds only the latest one.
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
        // The keyboard is hidden after the popup is shown, so it does not cover the popup at the
        // bottom of the screen.
        hintKb();
    }
}
