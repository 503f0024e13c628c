package com.solvevio.XueTuoBang.community.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.CommunityApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.dto.CommunityDetailsDTO;
import com.solvevio.XueTuoBang.community.dto.GetCommunityDetailsDTO;
import com.solvevio.XueTuoBang.community.entity.CommunityArticleEntity;
import com.solvevio.XueTuoBang.community.eventbus.CommunityDetailsEventBus;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.mine.dto.OtherHomePageDTO;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.mine.utils.UMengShareUtils;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.widget.CustomPopWindow;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityDetailsActivity extends BaseActivity {

    private Context context;
    private CommunityArticleEntity mCommunityArticleEntity;
    private OtherHomePageDTO otherHomePageDTO;
    private String articleUrl;
    private String content;

    private CustomPopWindow sharePopWindow;
    private TextView mTvCommunityCollect;

    private void viewCollectOnClickListener(View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_community_report:
                        sharePopWindow.dissmiss();
                        break;

                    case R.id.tv_community_collect:
                        // A logged-out user is sent to login before the popup is dismissed, so the
                        // popup stays open behind the login screen.
                        if (!PrefUtils.getInstance(context).isLogin()) {
                            UserUiGoto.gotoLogin(context);
                            return;
                        }
                        sharePopWindow.dissmiss();
                        // The popup toggles on the entity's local flag. That flag changes only in
                        // the request callbacks, so a failed request leaves the next action
                        // unchanged.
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
                        // content and articleUrl are fields, so values found on an earlier share
                        // are kept and reused. A type "1" node fills content and a type "2" node
                        // fills articleUrl only while they are still empty. A type "3" node always
                        // overwrites articleUrl with its head image.
                        for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                            if ("1".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType()) && TextUtils.isEmpty(content)) {
                                content = mCommunityArticleEntity.getContentNodes().get(i).getContent();
                            } else if ("2".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType()) && TextUtils.isEmpty(articleUrl)) {
                                articleUrl = mCommunityArticleEntity.getContentNodes().get(i).getUrl();
                            } else if ("3".equals(mCommunityArticleEntity.getContentNodes().get(i).getContentNodeType())) {
                                articleUrl = mCommunityArticleEntity.getContentNodes().get(i).getHeadImg();
                            }

                            // The scan ends at the first node that leaves both content and
                            // articleUrl empty, so later nodes are not read in that case.
                            if (TextUtils.isEmpty(content) && TextUtils.isEmpty(articleUrl)) {
                                break;
                            }

                        }
                        UMengShareUtils.UMShareLink(CommunityDetailsActivity.this, SHARE_MEDIA.WEIXIN,
                                mCommunityArticleEntity.getArticleId(), mCommunityArticleEntity.getSnowAppUser().getNickName(),
                                mCommunityArticleEntity.getTitle(), content, articleUrl);
                        break;
                    case R.id.ll_friend_circle_share:
                        sharePopWindow.dissmiss();
                        sharePopWindow.dissmiss();
                        // Same node scan as the WeChat share, so both targets send the same text
                        // and link for an article.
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

        contentView.findViewById(R.id.tv_community_report).setOnClickListener(listener);
        // Kept as a field so its label can be set from the current collection flag below.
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
        // Sets the local flag to "1" only on success, so the next popup built shows the cancel
        // label. The label already shown is not updated here.
        CommunityApiClient.setCollectDatas(context, "article/collectionArticle.do",
                new GetCommunityDetailsDTO(mCommunityArticleEntity.getArticleId()), new CallBack<Result>() {
                    @Override
                    public void onSuccess(Result datas) {
                        ToastUtils.showShort(context, datas.getMsg());
                        mCommunityArticleEntity.setIsCollection("1");

                    }
                });
    }

    /**
     * Mirror of setCollectDatas: on success the flag goes back to "0" so the next popup offers
     * collecting again.
     */
    private void setCancelCollectDatas() {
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
        // A refresh event both calls setDatas with a fresh request for the same article and
        // reloads the article details.
        if (eventBus.isRefresh()) {
            setDatas(true, new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(), "",
                    "0"));
            getDetailsDatas();
        }
    }


    /**
     * otherHomePageDTO is one shared instance, and its user id is overwritten on each call.
     */
    private void getOtherHomePageData(String userBaseId) {
        otherHomePageDTO.setUserId(userBaseId);
        UserApiClient.getOtherUserInfo(context, otherHomePageDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult datas) {
                if (datas.getResponse() != null) {
                    // When the tapped user is the logged-in user, their own home page opens
                    // instead of the other-user page. Nothing opens when the response is null.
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
     * contentNodes must be non-empty, since get(0) is read first. Only the first node is checked
     * for being text.
     */
    private void startImgViewPager(int clickImgPoition) {
        ArrayList<String> urlList = new ArrayList<>();
        List<CommunityArticleEntity.ContentNodes> mContentNodes = mCommunityArticleEntity.getContentNodes();
        // A leading text node is skipped so list positions match image positions. Example: nodes
        // [text, imgA, imgB] give urlList [imgA, imgB], and clickImgPoition 1 opens imgB.
        if ("1".equals(mContentNodes.get(0).getContentNodeType())) {

            for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size() - 1; i++) {
                urlList.add(mCommunityArticleEntity.getContentNodes().get(i + 1).getUrl());

            }
        } else {
            // Without a leading text node every node's url is added, including any later text
            // nodes.
            for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                urlList.add(mCommunityArticleEntity.getContentNodes().get(i).getUrl());

            }

        }

        ImgViewPagerActivity.startImgViewPagerActivity(context, clickImgPoition, urlList);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_details;
    }

    @Override
    public void initData() {


    }


    GSYVideoHelper smallVideoHelper;

    /**
     * Order matters. A full-screen GSY player exits full screen first, then a Jzvd player handles
     * back. Only when neither consumes the press does the activity close.
     */
    @Override
    public void onBackPressed() {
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
        // The GSY players are released only when smallVideoHelper was created, so pages without
        // that player skip the release.
        super.onDestroy();

        if (smallVideoHelper != null) {
            smallVideoHelper.releaseVideoPlayer();
            GSYVideoManager.releaseAllVideos();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every Jzvd player whenever the activity leaves the foreground, so audio does not
        // continue in the background.
        JzvdStd.resetAllVideos();
    }

    /**
     * Holder for the header views, bound by ButterKnife from the header view passed in. Every id
     * listed must exist in that header layout, or binding fails.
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
            ButterKnife.bind(this, headerView);
        }
    }

    /**
     * Same header bindings as HeaderViewWeb, plus the play button and video container. Its header
     * layout must therefore also contain list_item_btn and list_item_container.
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
         * Not bound by ButterKnife; it stays null until assigned.
         */
        ImageView imageView;


        public HeaderViewTen(View headerView) {
            ButterKnife.bind(this, headerView);

        }
    }
}
