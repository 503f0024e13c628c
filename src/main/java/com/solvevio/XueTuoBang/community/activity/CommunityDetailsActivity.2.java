package com.solvevio.XueTuoBang.community.activity;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.application.RYLifeApplication;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.dto.CommunityDetailsDTO;
import com.solvevio.XueTuoBang.community.entity.CommunityArticleEntity;
import com.solvevio.XueTuoBang.community.entity.CommunityCommentListEntity;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.community.utils.ShapUtils;
import com.solvevio.XueTuoBang.mine.entity.TopicTagEntity;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import java.util.List;

/**
 * Detail screen for one community article. initXRecycler picks one header layout from imgType,
 * fills it from mCommunityArticleEntity, then sets up paging for the comment list below the
 * header.
 */
public class CommunityDetailsActivity extends BaseActivity {
    @BindView(R.id_2.xrecycler_community_details)
    XRecyclerView xrecyclerCommunityDetails;
    @BindView(R.id_2.ev_community_details_comment)
    EditText ev_community_details_comment;
    @BindView(R.id_2.tv_community_details_send)
    TextView tvCommunityDetailsSend;
    /**
     * Read all through initXRecycler with no null checks, and so is its getSnowAppUser() result,
     * so both must be set before that method runs.
     */
    private CommunityArticleEntity mCommunityArticleEntity;
    /**
     * Used by every inflate and every image load in initXRecycler, so it must be assigned before
     * that method runs.
     */
    private Context context;
    /**
     * Static, so one value is shared by every instance of this activity. Opening a second detail
     * screen overwrites what the first one passes to the header helpers.
     */
    private static String fromType;
    /**
     * Only setDzListAndSetTitle receives this. Comment paging uses
     * mCommunityArticleEntity.getArticleId() instead, so the two must name the same article.
     */
    private String articleIdStr;
    private LinearLayoutManager layoutManager;
    private String content;

    /**
     * The only header holder kept in a field. Only imgType 11 assigns it; for every other type it
     * stays null.
     */
    private HeaderViewWeb viewHolderWeb;
    //视频管理器
    GSYVideoHelper smallVideoHelper;
    //视频管理器配置(用于配置默认情况, 如播放器, 是否全屏等)
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Builds the header for imgType and then starts the first comment load. Values 0 to 9 pick a
     * layout with that many image slots, 10 a video player, and 11 a list of rich content nodes.
     * Any other value adds no header, but paging is still wired and the first load still runs.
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
                // trim() makes whitespace-only input count as empty, so typing only spaces keeps
                // the idle look of the send button.
                if (s.toString().trim().length() > 0){
                    // Non-empty input gives the send button the filled background and white text.
                    ShapUtils.setShapBg(tvCommunityDetailsSend, "#606060", "#00b4ff", 10, 1);
                    tvCommunityDetailsSend.setTextColor(getResources().getColor(R.color.white));
                }else {
                    // Empty input returns the button to the white background and the darker text
                    // colour. Each branch sets the background and the text colour together, so the
                    // two never get out of step.
                    ShapUtils.setShapBg(tvCommunityDetailsSend, "#606060", "#ffffff", 10, 1);
                    tvCommunityDetailsSend.setTextColor(getResources().getColor(R.color.color_60));
                }
            }
        });
        // Comments scroll vertically under whichever header is added below.
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrecyclerCommunityDetails.setLayoutManager(layoutManager);
        xrecyclerCommunityDetails.setRefreshProgressStyle(22);
        xrecyclerCommunityDetails.setLaodingMoreProgressStyle(7);
        xrecyclerCommunityDetails.setArrowImageView(R.drawable.iconfont_downgrey);

        // Stays null when imgType matches no case. Nothing reads it after the switch.
        View view = null;
        switch (imgType){
            case 0:
                //无图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_zero_img, (ViewGroup) findViewById(android.R.id.content),false);
                // The false passed to inflate above lets the content root supply layout params
                // without attaching the view to it. Attaching would give the view a parent, and
                // adding a view that already has a parent throws IllegalStateException.
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                // No-image case: no content nodes are read, so an article with an empty node list
                // is fine here.
                HeaderViewZero viewHolderZero = new HeaderViewZero(view);

                // The title goes both here and into tvCommonHot two lines below.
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
                    // TextUtils.isEmpty treats null as empty, so a missing address hides the row
                    // as well. The else branch does not make the row visible, so it keeps whatever
                    // visibility it was inflated with.
                    viewHolderZero.mCommonDetailAddressLayout.setVisibility(View.GONE);
                } else {
                    viewHolderZero.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }
                //是否点赞
                if ("1".equals(mCommunityArticleEntity.getIsThumbsUp())) {
                    // Only the exact string "1" shows the liked icon. Null, "0" or any other value
                    // shows the cancelled icon. Calling equals on the literal keeps a null value
                    // from throwing.
                    viewHolderZero.ivCommonGood.setImageResource(R.mipmap.zan);
                } else {
                    viewHolderZero.ivCommonGood.setImageResource(R.mipmap.zan_cancel);
                }

                // tagList is passed as it stands at this moment, so it must already be assigned
                // when initXRecycler is called.
                setTagsGznikeDec(viewHolderZero.mTvCommunityDetailsNikeDecTv,viewHolderZero.mCommunityDetailTagsLayout,viewHolderZero.mCommunityDetailIsGzLayout,
                        viewHolderZero.mCommunityDetailIsGzTv,mCommunityArticleEntity,tagList,fromType);

                tagsListAndJump(tagList,viewHolderZero.mCommunityDetailTagsGv,viewHolderZero.mCommunityDetailTitleTv,viewHolderZero.mCommunityDetailDecTv,mCommunityArticleEntity,fromType);

                // mCommunityDetailTagsLayout is passed both here and to setTagsGznikeDec above.
                // This call runs later, so it acts on that layout last.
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
            // One image slot.
            case 1:
                //一张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_one_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewOne viewHolderOne = new HeaderViewOne(view);
                // If the first node has type "1", it is skipped and the slots read from index 1.
                // Otherwise the slots read from index 0. Example: nodes [type "1", A] load A from
                // index 1. Nodes [A, B] load A from index 0 and ignore B. An empty list skips the
                // loop entirely, so no image is loaded and get(0) is never reached.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    // This tests node 0 on every pass, not node i, so the loop takes the same
                    // branch on every iteration. In that branch, index 1 must exist.
                    if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())){
                        GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getUrl(), viewHolderOne.ivCommunityOneImg);
                    }else {
                        if (i == 0){
                            // Only the first pass loads an image. With one slot, later nodes are
                            // ignored.
                            GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(i).getUrl(), viewHolderOne.ivCommunityOneImg);
                        }
                    }
                }

                viewHolderOne.ivCommunityOneImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The argument is the slot number counted from 1, not the node index. With
                        // a leading type "1" node, slot 1 shows node 1; without one, it shows node
                        // 0.
                        startImgViewPager(1);
                    }
                });

                //地址
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
                    // Same address rule as the no-image case: an empty or null address hides the
                    // row.
                    viewHolderOne.mCommonDetailAddressLayout.setVisibility(View.GONE);
                } else {
                    viewHolderOne.mCommonDetailAddressTv.setText(mCommunityArticleEntity.getSendAddress());
                }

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
            // Two image slots.
            case 2:
                //两张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_two_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewTow viewHolderTow = new HeaderViewTow(view);
                // With a leading type "1" node, indices 1 and 2 fill slots one and two, so the
                // list needs at least 3 nodes. Without one, indices 0 and 1 fill them, and
                // anything from index 2 onward is ignored.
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

                viewHolderTow.ivCommunityTowImgOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Slot numbers 1 and 2 follow the on-screen slot order, whichever node
                        // indices filled those slots.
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
            // Three image slots.
            case 3:
                //三张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_three_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewThree viewHolderThree = new HeaderViewThree(view);
                // With a leading type "1" node, indices 1, 2 and 3 fill the slots, so at least 4
                // nodes are needed. Without one, indices 0 to 2 fill them. With only 2 such nodes,
                // slot three gets no image but still has its click listener.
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
            // Four image slots.
            case 4:
                //四张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_four_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewFour viewHolderFour = new HeaderViewFour(view);
                // With a leading type "1" node, indices 1 to 4 fill the slots, so at least 5 nodes
                // are needed. Without one, indices 0 to 3 fill them, and the if-chain stops at i
                // == 3.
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
            // Five image slots.
            case 5:
                //五张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_five_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewFive viewHolderFive = new HeaderViewFive(view);
                // With a leading type "1" node, indices 1 to 5 fill the slots, so at least 6 nodes
                // are needed. Without one, indices 0 to 4 fill them, and later nodes are ignored.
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
            // Six image slots.
            case 6:
                //六张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_six_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewSix viewHolderSix = new HeaderViewSix(view);
                // With a leading type "1" node, indices 1 to 6 fill the slots, so at least 7 nodes
                // are needed. Without one, indices 0 to 5 fill them.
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
            // Seven image slots.
            case 7:
                //七张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_seven_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewSeven viewHolderSeven = new HeaderViewSeven(view);
                // With a leading type "1" node, indices 1 to 7 fill the slots, so at least 8 nodes
                // are needed. Without one, indices 0 to 6 fill them.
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
            // Eight image slots.
            case 8:
                //八张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_eight_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewEight viewHolderEight = new HeaderViewEight(view);
                // With a leading type "1" node, indices 1 to 8 fill the slots, so at least 9 nodes
                // are needed. Without one, indices 0 to 7 fill them.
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
            // Nine image slots, the largest grid.
            case 9:
                //九张图
                view = LayoutInflater.from(context).inflate(R.layout.item_community_detail_nine_img, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                HeaderViewNine viewHolderNine = new HeaderViewNine(view);
                // In general, slot k shows index k when there is a leading type "1" node and index
                // k-1 otherwise. Example: slot 9 reads index 9 or index 8, so a list with a
                // leading type "1" node needs at least 10 entries here.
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
                // Declared final because the completion callback and the play-button listener both
                // capture it.
                final HeaderViewTen viewHolderTen = new HeaderViewTen(view);

                // Each pass through this case creates a new helper and builder and replaces the
                // fields. The callback and the click handler read the fields, so they always use
                // the latest pair.
                smallVideoHelper = new GSYVideoHelper(context);
                gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();

                // The cover image is built in code, not found in the layout. It is the view put
                // back into videoContainer when playback ends.
                viewHolderTen.imageView = new ImageView(context);

                // These options reach the helper through setGsyVideoOptionBuilder below. The play
                // button later edits this same builder object.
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
                                // Keeps the base callback behaviour before the cover is restored.
                                super.onAutoComplete(url, objects);
                                // Leaves full screen before the cover and the play button come
                                // back.
                                smallVideoHelper.backFromFull();
                                // The view changes are posted to the main looper so they run on
                                // the UI thread, whichever thread delivers the completion
                                // callback.
                                Handler uiHandler = new Handler(RYLifeApplication.getInstance().getMainLooper());
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        viewHolderTen.playerBtn.setVisibility(View.VISIBLE);
                                        // imageView may still be a child of videoContainer.
                                        // Removing all children first detaches it, and this order
                                        // is needed because adding a view that already has a
                                        // parent throws.
                                        viewHolderTen.videoContainer.removeAllViews();
                                        viewHolderTen.videoContainer.addView(viewHolderTen.imageView);
                                    }
                                });
                            }
                        });
                // The helper keeps this builder, so the setUrl call on tap acts on the options it
                // will play with.
                smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);

                // CENTER_CROP fills the container with the cover and crops the edges rather than
                // leaving empty bands.
                viewHolderTen.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                // The same leading type "1" rule picks the cover node, but here get(0) runs
                // outside any loop. The node list must therefore not be empty, and with a leading
                // type "1" node it must hold at least 2 entries. The cover comes from getHeadImg()
                // of that node, and the video from getUrl() of the same node on tap.
                if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())){
                    GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(1).getHeadImg(), viewHolderTen.imageView);
                }else {
                    GlideUtils.loadImageView(context, mCommunityArticleEntity.getContentNodes().get(0).getHeadImg(), viewHolderTen.imageView);
                }

                // Position 0 and this tag string are used together here, in setPlayPositionAndTag,
                // and in the click handler. Keep all three identical.
                smallVideoHelper.addVideoPlayer(0, viewHolderTen.imageView, "TT22",  viewHolderTen.videoContainer, viewHolderTen.playerBtn);
                smallVideoHelper.setPlayPositionAndTag(0, "TT22");

                // Playback starts only on tap; nothing below plays the video automatically.
                viewHolderTen.playerBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-adds the player on every tap, because onAutoComplete replaces the
                        // container contents with the cover.
                        smallVideoHelper.addVideoPlayer(0, viewHolderTen.imageView, "TT22",  viewHolderTen.videoContainer, viewHolderTen.playerBtn);
                        // The url is read at tap time with the same node index rule as the cover,
                        // so the cover and the played video come from one node.
                        String url = "";
                        if ("1".equals(mCommunityArticleEntity.getContentNodes().get(0).getContentNodeType())){
                            url = mCommunityArticleEntity.getContentNodes().get(1).getUrl();
                        }else {
                            url = mCommunityArticleEntity.getContentNodes().get(0).getUrl();
                        }
                        // setUrl edits the builder the helper already holds, so startPlay uses
                        // this url. The title is always "title 0".
                        gsySmallVideoHelperBuilder.setVideoTitle("title " + 0).setUrl(url);
                        smallVideoHelper.startPlay();
                    }
                });

                //地址
                if (TextUtils.isEmpty(mCommunityArticleEntity.getSendAddress())) {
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
                // Rich layout: no image grid and no video. Each content node becomes its own view
                // in a list.
                view = LayoutInflater.from(context).inflate(R.layout.item_community_details_web, (ViewGroup) findViewById(android.R.id.content),false);
                xrecyclerCommunityDetails.addHeaderViewDetail(view);
                // Kept in a field, unlike every other holder in this method.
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
                // The description view is hidden here. The content nodes added to
                // mCommunityDetailsFwbLl below take its place.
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

                // Every node is added in list order, including a leading type "1" node, which the
                // image and video cases skip. An empty list adds nothing.
                for (int i = 0; i < mCommunityArticleEntity.getContentNodes().size(); i++) {
                    addRichView(viewHolderWeb.mCommunityDetailsFwbLl, mCommunityArticleEntity.getContentNodes().get(i));
                }
                break;
        }

        // Refresh restarts from an empty cursor. Load-more continues after the last comment
        // already held.
        xrecyclerCommunityDetails.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Same request as the initial load at the end of this method.
                setDatas(true,new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(),"","0"));
            }

            @Override
            public void onLoadMore() {
                // An empty list stops paging without sending a request.
                // communityCommentListEntities must be non-null by the time load-more fires, or
                // size() throws.
                if (communityCommentListEntities.size() == 0){
                    xrecyclerCommunityDetails.noMoreLoading();
                }else {
                    // The cursor is the order number of the last comment held. Example: if the
                    // last loaded comment has order number "40", the next request sends "40". The
                    // third argument "0" matches the refresh request.
                    setDatas(false,new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(),communityCommentListEntities.get(communityCommentListEntities.size() - 1).getOrderNumber() ,"0"));
                }
            }
        });
        // The initial load runs after the listener is in place, with the same arguments as a
        // pull-to-refresh.
        setDatas(true,new CommunityDetailsDTO(mCommunityArticleEntity.getArticleId(),"","0"));
    }

    /**
     * Declared after the method but still usable in it, since field order does not limit access
     * from methods.
     */
    private List<CommunityCommentListEntity> communityCommentListEntities;
    /**
     * Passed to the header helpers in every case. They receive whatever it holds when
     * initXRecycler runs.
     */
    private List<TopicTagEntity> tagList;
}
