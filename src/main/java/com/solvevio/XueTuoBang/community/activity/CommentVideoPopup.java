/*
 * A bottom-sheet popup that lists the comments of one article, loads more as the user scrolls, and
 * lets the user post a new comment. The caller passes in a shared article list, its adapter, the
 * position of the article in that list and the starting count text. onCreate finds the views,
 * connects the posting flow and paging, and loads the first page through getData. After a post
 * succeeds, the count in the shared list entry goes up by one, the outer adapter is notified, and
 * the first page is fetched again.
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
import com.solvevio.XueTuoBang.community.adapter.AdapterRecyclerView;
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

public class CommentVideoPopup extends BottomPopupView {
    /**
     * Index into mList of the article whose count is bumped after a successful post.
     */
    private int pos;
    private String mArticleId;
    private Context mContext;
    /**
     * Count text shown in the header; it starts as the constructor argument and is replaced by the
     * list entry's new count after a post.
     */
    private String mComment;
    /**
     * Adapter of the outer article list, notified so that the list shows the new count.
     */
    private AdapterRecyclerView mAdapter;
    VerticalRecyclerView recyclerView;
    private VideoCommentAdapter commonAdapter;
    private List<IceCityArticleListEntity> mList;
    private TextView mCommentCount;


    /**
     * Only stores the arguments; views do not exist until onCreate, so getData cannot run before
     * then.
     */
    public CommentVideoPopup(@NonNull Context context, AdapterRecyclerView adapterRefresh, List<IceCityArticleListEntity> data, int position, String stringCommentCount, String articleId) {
        super(context);
        this.mContext = context;
        this.mArticleId = articleId;
        this.mAdapter = adapterRefresh;
        this.mList = data;
        this.pos = position;
        this.mComment = stringCommentCount;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        mCommentCount = findViewById(R.id.tv_video_comment_count);
        // Tapping tv_temp opens a separate edit popup with the soft keyboard raised.
        findViewById(R.id.tv_temp).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final CustomEditTextBottomPopup textBottomPopup = new CustomEditTextBottomPopup(getContext());
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(true)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onDismiss() {
                            }
                        })
                        .asCustom(textBottomPopup
                                .setUpDateListener(new CustomEditTextBottomPopup.OnUpDateListener() {
                                    @Override
                                    public void onUpDate(String text) {
                                        // The runnable runs only after this sheet has finished
                                        // closing, so the post and the count update happen with
                                        // the comment sheet dismissed.
                                        dismissWith(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Login is checked only after text is submitted; a
                                                // logged-out user is sent to login and the typed
                                                // text is not sent.
                                                if (PrefUtils.getInstance(mContext).isLogin()) {
                                                    String s = textBottomPopup.getComment();
                                                    if (!TextUtils.isEmpty(s)) {
                                                        if (!TextUtils.isEmpty(s)) {
                                                            // The text bytes use the platform default charset,
                                                            // and the DEFAULT flag wraps long output and appends
                                                            // a newline, so the server receives that exact
                                                            // encoded form.
                                                            String commentContent = Base64.encodeToString(s.getBytes(), Base64.DEFAULT);//用户评论内容
                                                            CommunityApiClient.setArticleComment(mContext, new CommunityArticleCommentDTO(mArticleId, "", commentContent, "")
                                                                    , new CallBack<Result>() {
                                                                        @Override
                                                                        public void onSuccess(Result result) {
                                                                            // The count is stored as a string, so "12" is
                                                                            // parsed, incremented and stored back as "13";
                                                                            // parseInt needs a numeric string here, and an empty
                                                                            // count skips the bump but still reloads.
                                                                            String commentCount = mList.get(pos).getCommentCount();
                                                                            if (!TextUtils.isEmpty(commentCount)) {
                                                                                mList.get(pos).setCommentCount(Integer.parseInt(commentCount) + 1 + "");
                                                                                mComment = mList.get(pos).getCommentCount();
                                                                                mAdapter.notifyDataSetChanged();
                                                                            }
                                                                            // Same arguments as the first load, so the new
                                                                            // comment appears in a fresh first page.
                                                                            getData(true,mArticleId,"","0");
                                                                        }
                                                                    });

                                                        }
                                                    } else {
                                                        ToastUtils.showShort(mContext, "请输入评论内容");
                                                    }
                                                } else {
                                                    UserUiGoto.gotoLogin(mContext);
                                                }
                                            }
                                        });
                                    }
                                }))
                        .show();
            }
        });
        // Tapping a comment only closes the sheet.
        commonAdapter = new VideoCommentAdapter();
        commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
        // First page: replace mode, empty cursor and load type "0".
        getData(true,mArticleId,"","0");
        commonAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                List<CommunityCommentListEntity> data = commonAdapter.getData();
                // The last loaded comment's order number is the cursor for the next page, and the
                // load type is left empty.
                getData(false,mArticleId,data.get(data.size()-1).getOrderNumber(),"");
            }
        }, recyclerView);

        // Safe because the list height does not change with its contents; the popup's height is
        // capped by getMaxHeight.
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(commonAdapter);

    }

    /**
     * isRefresh chooses whether a page replaces the adapter data or is appended to it;
     * lastOrderNumber and loadType are passed through unchanged in the request DTO.
     */
    private void getData(boolean isRefresh, String articleId, String lastOrderNumber, String loadType) {
        // The header shows the current count, set at construction and updated after posting.
        mCommentCount.setText(mComment + "  条评论");
        CommunityDetailsApiClient.getCommonDetailsData(mContext, new CommunityDetailsDTO(articleId, lastOrderNumber, loadType), new CallBack<CommunityCommentListResult>() {
            @Override
            public void onSuccess(CommunityCommentListResult result) {
                // Run on every response so that the loading footer is reset before the end-of-list
                // decision.
                commonAdapter.loadMoreComplete();     //完成上拉加载
                // Success is judged by comparing the message text; any other message stops further
                // paging.
                if (result.getMsg().equals("成功")) {
                    // An empty page ends paging and sets the empty layout, but the data already
                    // loaded is kept, even during a refresh.
                    if (result.getCommentList().size() == 0) {
                        commonAdapter.loadMoreEnd();  //上拉加载结束
                        commonAdapter.setEmptyView(R.layout.layout_video_empty);
                    } else {
                        if (isRefresh) {
                            commonAdapter.setNewData(result.getCommentList());
                        } else {
                            commonAdapter.addData(result.getCommentList());
                        }
                    }
                } else {
                    commonAdapter.loadMoreEnd();
                }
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

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the window, so a 2000 px window gives 1700 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain recyclerView, tv_video_comment_count and tv_temp, which
        // onCreate looks up.
        return R.layout.custom_bottom_popup;
    }
}
