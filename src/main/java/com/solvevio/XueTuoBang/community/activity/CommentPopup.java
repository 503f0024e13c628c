/*
 * Shows a bottom sheet with the comments for one article and lets a logged-in user post a new one.
 * onCreate binds the views, loads the first page with getData and pages onward using the last
 * loaded comment's order number. Tapping the input line opens a CustomEditTextBottomPopup. When
 * that popup closes, this sheet closes too, and then the typed text, if any, is Base64-encoded and
 * posted. After a successful post, the comment count of the caller's list item at pos goes up by
 * one and the caller's adapter is refreshed, so the video list shows the new count. The comment
 * list is then reloaded from the first page.
 */
package com.solvevio.XueTuoBang.community.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.community.adapter.VideoCommentAdapter;
import com.solvevio.XueTuoBang.community.api.CommunityDetailsApiClient;
import com.solvevio.XueTuoBang.community.dto.CommunityArticleCommentDTO;
import com.solvevio.XueTuoBang.community.dto.CommunityDetailsDTO;
import com.solvevio.XueTuoBang.community.entity.CommunityCommentListEntity;
import com.solvevio.XueTuoBang.community.entity.CommunityCommentListResult;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.List;

public class CommentPopup extends BottomPopupView {
    VerticalRecyclerView recyclerView;
    private VideoCommentAdapter commonAdapter;
    private Context mContext;
    private String mArticleId;
    private VideoDailyListActivity.MyAdapter mAdapter;
    private List<IceCityArticleListEntity> mList;
    /**
     * Index into mList of the article being commented on; it is read only after a successful post.
     */
    private int pos;
    private TextView mCommentCount;

    public CommentPopup(@NonNull Context context, VideoDailyListActivity.MyAdapter mAdapter,
                        List<IceCityArticleListEntity> list, int position, String articleId) {
        super(context);
        mContext = context;
        mArticleId = articleId;
        this.mAdapter = mAdapter;
        mList = list;
        pos = position;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        mCommentCount = findViewById(R.id.tv_video_comment_count);
        findViewById(R.id.tv_temp).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomEditTextBottomPopup textBottomPopup = new CustomEditTextBottomPopup(getContext());
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(true)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onDismiss() {
                                // Closes this comment sheet and runs the block afterwards, so the
                                // login check and the post happen once both popups are gone.
                                // Without a login the user is sent to the login screen, and with
                                // an empty comment a toast asks for text.
                                dismissWith(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (PrefUtils.getInstance(mContext).isLogin()) {
                                            String comment = textBottomPopup.getComment();
                                            if (!TextUtils.isEmpty(comment)) {
                                                if (!TextUtils.isEmpty(comment)) {
                                                    // Base64.DEFAULT wraps lines and ends with a
                                                    // newline; for example "hi" encodes to "aGk="
                                                    // followed by a newline.
                                                    String sCommentContent = Base64.encodeToString(comment.getBytes(), Base64.DEFAULT);
                                                    CommunityApiClient.setArticleComment(mContext, new CommunityArticleCommentDTO(mArticleId, "", sCommentContent, ""), new CallBack<Result>() {
                                                        @Override
                                                        public void onSuccess(Result result) {
                                                            String commentCount = mList.get(pos).getCommentCount();
                                                            if (!TextUtils.isEmpty(commentCount)) {
                                                                // Example: a count of "12" becomes "13". A count
                                                                // that is not a number makes parseInt throw, and an
                                                                // empty count is left unchanged.
                                                                mList.get(pos).setCommentCount(Integer.parseInt(commentCount) + 1 + "");
                                                                mAdapter.notifyDataSetChanged();
                                                            }
                                                            // Reloads from the first page with refresh set, so
                                                            // the new comment appears in a replaced list rather
                                                            // than appended.
                                                            getData(true, mArticleId, "", "0");
                                                        }
                                                    });
                                                }
                                            } else
                                                ToastUtils.showShort(mContext, "请输入评论内容");
                                        } else
                                            UserUiGoto.gotoLogin(mContext);
                                    }
                                });
                            }
                        })
                        .asCustom(textBottomPopup)
                        .show();
            }
        });
        commonAdapter = new VideoCommentAdapter();
        commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a comment only closes the sheet; the action run after the close is
                // empty.
                CommentPopup commentPopup = CommentPopup.this;
                commentPopup.dismissWith(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
        // First load: refresh mode, no order number, and "0" as the third argument.
        getData(true, mArticleId, "", "0");

        commonAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                List<CommunityCommentListEntity> commentList = commonAdapter.getData();
                // The next page is keyed by the last loaded comment's order number, with "" as the
                // third argument. This needs at least one loaded item, since get(size - 1) throws
                // on an empty list.
                getData(false, mArticleId, commentList.get(commentList.size() - 1).getOrderNumber(), "");
            }
        }, recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(commonAdapter);
    }

    private void getData(boolean isRefresh, String articleId, String orderNumber, String delted) {
        CommunityDetailsDTO communityDetailsDTO = new CommunityDetailsDTO(articleId, orderNumber, delted);
        CommunityDetailsApiClient.getCommonDetailsData(mContext, communityDetailsDTO, new CallBack<CommunityCommentListResult>() {

            @Override
            public void onSuccess(CommunityCommentListResult result) {
                // Clears the loading state before the response is checked, so each outcome below
                // starts from a finished load.
                commonAdapter.loadMoreComplete();
                String msg = result.getMsg();
                // Only this exact success message fills the list; any other message ends further
                // loading.
                if (msg.equals("成功")) {
                    // An empty page ends paging, shows the empty layout and sets the count text to
                    // zero, whether it was a refresh or a load-more.
                    if (result.getCommentList().size() == 0) {
                        commonAdapter.loadMoreEnd();
                        commonAdapter.setEmptyView(R.layout.layout_video_empty);
                        mCommentCount.setText("0 条评论");
                    } else {
                        // The text shows the size of the page just returned; for example, a page
                        // of 20 comments shows "20  条评论".
                        mCommentCount.setText(result.getCommentList().size() + "  条评论");
                        if (isRefresh)
                            commonAdapter.setNewData(result.getCommentList());
                        else
                            commonAdapter.addData(result.getCommentList());
                    }
                } else
                    commonAdapter.loadMoreEnd();

            }

        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    /**
     * Example: a window 2000 pixels tall gives a cap of 1700 pixels; the float product is cut to
     * an int.
     */
    @Override
    protected int getMaxHeight() {
        //最大高度为窗口高度的85%
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.85f);
    }
}
