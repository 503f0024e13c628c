/*
 * Shows the signed-in user's profile tab: a header with avatar, nickname and follow, fan and post
 * counts, plus entries that open other screens or a share popup. getMineData is the single refresh
 * path. It requests the profile and stores it in loginEntity and PrefUtils, then either fills the
 * header through setUserData or opens the profile home page. onResume, setUserVisibleHint and
 * several EventBus subscribers all trigger that refresh, while a failed logout event resets the
 * header to its signed-out state. Most entries check the PrefUtils login flag first and open the
 * login screen otherwise; view fields are bound through ButterKnife and cleared in onDestroyView.
 */
package com.solvevio.XueTuoBang.tabbar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseFragment;
import com.solvevio.XueTuoBang.community.activity.MyFavoriteActivity;
import com.solvevio.XueTuoBang.community.eventbus.CommunityRefreshEventBus;
import com.solvevio.XueTuoBang.community.eventbus.GzNoticeEvent;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.home.event.NoticeMineEvent;
import com.solvevio.XueTuoBang.mine.activity.GiftActivity;
import com.solvevio.XueTuoBang.mine.entity.LoginEntity;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.mine.event.OutLoginEvent;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.UpdateInfoSaveEvent;
import com.solvevio.XueTuoBang.mine.utils.UMengShareUtils;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.widget.CustomPopWindow;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 我的
 */
public class MeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 获取当前Fragment对象
     */
    private static volatile MeFragment instance = null;

    /**
     * Double-checked lazy singleton: the volatile field and the second null check inside the lock
     * ensure only one MeFragment exists at a time, and every caller reuses it until it is
     * destroyed.
     */
    public static MeFragment getInstance() {
        if (null == instance) {
            synchronized (MeFragment.class) {
                if (null == instance) {
                    instance = new MeFragment();
                }
            }
        }
        return instance;
    }

    /**
     * The fields below are filled by the ButterKnife binding created in onCreateView and set back
     * to null by unbind in onDestroyView, so they can only be used while the view exists.
     */
    @BindView(R.id.mine_head_imge)
    ImageView mHeadImge;
    @BindView(R.id.mine_head_name_tv)
    TextView mHeadNameTv;
    @BindView(R.id.mine_info_data_tv)
    TextView mInfoDataTv;
    @BindView(R.id.mine_fb_count_tv)
    TextView mFbCountTv;
    @BindView(R.id.mine_follow_tv)
    TextView mFollowTv;
    @BindView(R.id.mine_fans_tv)
    TextView mFansTv;
    @BindView(R.id.mine_persion_info_layout)
    LinearLayout mPersionInfoLayout;
    @BindView(R.id.mine_collection_layout)
    LinearLayout mCollectionLayout;
    @BindView(R.id.mine_order_layout)
    LinearLayout mOrderLayout;

    @BindView(R.id.go_to_login_layout)
    LinearLayout mGoToLoginLayout;
    @BindView(R.id.go_to_login_img)
    ImageView mGoToLoginImg;
    @BindView(R.id.mine_setting_img)
    ImageView mSettingImg;
    @BindView(R.id.mine_feedback_layout)
    LinearLayout mFeedbackLayout;
    @BindView(R.id.mine_friends_layout)
    LinearLayout mFriendsLayout;
    @BindView(R.id.mine_ticket_layout)
    LinearLayout mMineTicketLayout;

    @BindView(R.id.mine_info_layout)
    LinearLayout mMineInfoLayout;

    @BindView(R.id.mine_fb_layout)
    LinearLayout mMineFbLayout;
    @BindView(R.id.mine_gz_layout)
    LinearLayout mMineGzLayout;
    @BindView(R.id.mine_fs_layout)
    LinearLayout mMineFsLayout;

    @BindView(R.id.ll_mine_snow_layout)
    LinearLayout llMineSnowLayout; //滑雪状况
    @BindView(R.id.mine_snow_condition_layout)
    LinearLayout mineSnowConditionLayout;
    @BindView(R.id.mine_gift_layout)
    LinearLayout mineGiftLayout;

    /**
     * Last profile returned by a successful fetch; it stays null until one succeeds and is passed
     * as is to the edit-profile screen.
     */
    private LoginEntity loginEntity; //我的个人信息

    /**
     * Binding handle from onCreateView; it must be released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Popup built by showCollectWindow; the share listeners dismiss through this field, so it has
     * to be assigned before any popup button is tapped.
     */
    private CustomPopWindow sharePopWindow;

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the base class, so every @BindView field and the
        // two @OnClick handlers become live here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets all bound view fields to null; a profile response arriving afterwards sees
        // mHeadImge as null and returns early in getMineData.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance is cleared only if it still points at this fragment, so destroying
        // an older copy does not drop a newer one that getInstance handed out.
        if (instance == this) {
            instance = null;
        }
    }


    @Override
    public void initView(View view) {
        // Thirteen views route through onClick below; the snow-condition and gift entries are not
        // listed because the binding wires their clicks to the @OnClick handlers.
        mPersionInfoLayout.setOnClickListener(this);
        mCollectionLayout.setOnClickListener(this);
        mOrderLayout.setOnClickListener(this);
        mSettingImg.setOnClickListener(this);
        mFeedbackLayout.setOnClickListener(this);
        mFriendsLayout.setOnClickListener(this);
        mInfoDataTv.setOnClickListener(this);
        mMineTicketLayout.setOnClickListener(this);
        mGoToLoginImg.setOnClickListener(this);
        mMineFbLayout.setOnClickListener(this);
        mMineGzLayout.setOnClickListener(this);
        mMineFsLayout.setOnClickListener(this);
        mHeadImge.setOnClickListener(this);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {
        // Signed-in users see the info block and a fresh fetch starts; signed-out users see only
        // the login prompt, and no request is made.
        if (PrefUtils.getInstance(getActivity()).isLogin()) {
            mGoToLoginLayout.setVisibility(View.GONE);
            mMineInfoLayout.setVisibility(View.VISIBLE);
            getMineData(false);
        } else {
            mGoToLoginLayout.setVisibility(View.VISIBLE);
            mMineInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 注销
     *
     * @param outLoginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OutLoginEvent outLoginEvent) {
        // A successful event fetches the profile again; any other result resets the header to
        // signed-out state, zeroes the three counters and hides the snow-condition entry that
        // getMineData may have shown.
        if (outLoginEvent.isSuccess()) {
            getMineData(false);
        } else {
            llMineSnowLayout.setVisibility(View.GONE);
            mGoToLoginLayout.setVisibility(View.VISIBLE);
            mMineInfoLayout.setVisibility(View.GONE);
            mFollowTv.setText("0");
            mFansTv.setText("0");
            mFbCountTv.setText("0");
        }

    }

    /**
     * 刷新用户头像，昵称，关注数，粉丝数,发布
     *
     * @param refreshEventBus
     */
    @Subscribe
    public void onEventMainThread(CommunityRefreshEventBus refreshEventBus) {
        // With no thread mode given, EventBus delivers on the posting thread; this handler only
        // starts a fetch and does not touch views itself.
        if (refreshEventBus.isRefresh()) {
            getMineData(false);
        }
    }


    /**
     * 个人信息修改成功，发送event通知当前界面刷新
     */
    @Subscribe
    public void onEventMainThread(NoticeMineEvent noticeMineEvent) {
        // Like the other refresh events, a false flag leaves the header unchanged.
        if (noticeMineEvent.isSuccess()) {
            getMineData(false);
        }
    }


    /**
     * 获取个人数据
     */
    private void getMineData(boolean gotoDetail) {
        // gotoDetail chooses what a successful response does: true opens the profile home page
        // with the fresh entity, false refreshes the header views. For example, a tap on the
        // avatar calls getMineData(true), while onResume calls getMineData(false).
        UserApiClient.getUserInfo(getContext(), new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // The response can arrive after the fragment has detached or its views have been
                // unbound, and writing to views then would fail, so it is dropped. A non-zero
                // retcode or a null response also changes nothing.
                if (getContext() == null || mHeadImge == null) {
                    return;
                }
                if (result.getRetcode() == 0) {
                    if (result.getResponse() != null) {
                        loginEntity = result.getResponse();
                        // Persisting here keeps the stored profile in step with the server;
                        // onSnowConditionClicked reads its keeper field from this stored copy.
                        PrefUtils.getInstance(getContext()).setUserInfoData(result.getResponse());
                        if (gotoDetail)
                            UserUiGoto.gotoMineHomePage(getContext(), loginEntity);
                        else
                            setUserData(loginEntity);
                        //只有是管理员（就是管理员的时候字段不为空）才可显示查看雪况入口
                        if (!TextUtils.isEmpty(loginEntity.getSkiAreasKeeper())) {
                            // The entry is hidden again for non-keepers and on logout.
                            llMineSnowLayout.setVisibility(View.VISIBLE);
                        } else {
                            llMineSnowLayout.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    private void setUserData(LoginEntity loginEntity) {
        // The login flag is checked again at display time. If it was cleared, the counters show 0
        // and the login prompt returns, yet the avatar and nickname below are still drawn from the
        // entity.
        if (PrefUtils.getInstance(getActivity()).isLogin()) {
            mGoToLoginLayout.setVisibility(View.GONE);
            mMineInfoLayout.setVisibility(View.VISIBLE);
            mFollowTv.setText(loginEntity.getAttentionCount()); //关注数
            mFansTv.setText(loginEntity.getFansCount());  //粉丝数
            mFbCountTv.setText(loginEntity.getMyPublishArticleListCount()); //发布数

        } else {
            mGoToLoginLayout.setVisibility(View.VISIBLE);
            mMineInfoLayout.setVisibility(View.GONE);
            mFollowTv.setText("0");
            mFansTv.setText("0");
            mFbCountTv.setText("0");

        }

        // ImageLoader loads the avatar URL into the view using the shared avatar display options.
        ImageLoader.getInstance().displayImage(loginEntity.getHeadImg(),
                mHeadImge, ImageOptions.getAvatarOptions()); //头像

        mHeadNameTv.setText(loginEntity.getNickName()); //设置昵称

    }


    /**
     * 关注刷新数据
     *
     * @param gzNoticeEvent
     */
    @Subscribe
    public void onEventMainThread(GzNoticeEvent gzNoticeEvent) {
        if (gzNoticeEvent.isGzFlag()) {
            getMineData(false);
        }
    }

    /**
     * 编辑资料成功
     */
    @Subscribe
    public void onEventMainThread(UpdateInfoSaveEvent eventBus) {
        if (eventBus.isSave()) {
            getMineData(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Each case matches one of the views registered in initView. Entries that need an account
        // check the login flag first and open the login screen otherwise; settings, sharing and
        // the login image open without that check.
        switch (v.getId()) {
            case R.id.go_to_login_img: //未登录头像可以点击，就进入到登录界面
                UserUiGoto.gotoLogin(getActivity());
                break;
            case R.id.mine_info_data_tv://编辑资料
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    // Passes the cached loginEntity, which is still null if no fetch has succeeded
                    // yet.
                    UserUiGoto.gotoMineData(getActivity(), loginEntity);
                } else {
                    UserUiGoto.gotoLogin(getActivity());
                }
                break;
            case R.id.mine_setting_img://设置
                UserUiGoto.gotoMineSetting(getActivity());
                break;
            case R.id.mine_persion_info_layout://个人信息
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    // Fetches first, so the home page opens with the current profile rather than
                    // the cached loginEntity; the avatar and publish entries take the same path.
                    getMineData(true);
                } else {
                    UserUiGoto.gotoLogin(getActivity());
                }
                break;
            case R.id.mine_head_imge: //头像
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    getMineData(true);
                } else {
                    UserUiGoto.gotoLogin(getActivity());
                }
                break;
            case R.id.mine_collection_layout://收藏
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    startActivity(new Intent(getActivity(), MyFavoriteActivity.class));
                } else {
                    UserUiGoto.gotoLogin(getActivity());
                }
                break;
            case R.id.mine_ticket_layout://优惠券列表
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    UserUiGoto.gotoMineTicketList(getActivity());
                } else {
                    UserUiGoto.gotoLogin(getActivity());
                }
                break;
            case R.id.mine_order_layout://订单
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    UserUiGoto.gotoMineOrder(getActivity());
                } else {
                    UserUiGoto.gotoLogin(getActivity());
                }
                break;
            case R.id.mine_feedback_layout://联系我们<关于我们
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    UserUiGoto.gotoAboutContact(getActivity());
                } else {
                    UserUiGoto.gotoLogin(getActivity());
                }
                break;
            case R.id.mine_friends_layout://分享朋友
                // The popup is anchored to this layout but shown at the bottom of its window.
                showCollectWindow(mFriendsLayout);
                break;
            case R.id.mine_fb_layout://发布
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    // The publish-count entry also leads to the profile home page rather than to a
                    // separate list.
                    getMineData(true);
                } else {
                    UserUiGoto.gotoLogin(getActivity());
                }
                break;
            case R.id.mine_gz_layout://关注
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    // The same follow screen serves both follows and fans; only the first argument
                    // differs, "follow" here and "fans" below.
                    UserUiGoto.gotoMineFollow(getActivity(), "follow", "no");
                } else {
                    UserUiGoto.gotoLogin(getActivity());
                }
                break;
            case R.id.mine_fs_layout://粉丝
                if (PrefUtils.getInstance(getActivity()).isLogin()) {
                    UserUiGoto.gotoMineFollow(getActivity(), "fans", "no");
                } else {
                    UserUiGoto.gotoLogin(getActivity());
                }
                break;

        }
    }


    /**
     * 分享好友
     *
     * @param view
     */
    public void showCollectWindow(View view) {
        // 利用layoutInflater获得View
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_share_pop, null);

        // Listeners are attached first; they only reach sharePopWindow when tapped, and by then
        // the builder below has stored it.
        viewSetOnClickListener(contentView);
        // Builds a full-width, content-height popup with a dimmed background and the platform's
        // default animation, then shows it at the bottom edge; dismissing it only writes a log
        // entry.
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setView(contentView)
                .enableBackgroundDark(true) // 弹出popWindow时，背景是否变暗
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .setAnimationStyle(android.R.style.Animation).create().showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void viewSetOnClickListener(View view) {
        View.OnClickListener clicklistener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Report and cancel only close the popup. Each share option closes it first, then
                // asks UMengShareUtils to share a link to the SHARE_MEDIA platform named in that
                // case.
                switch (v.getId()) {
                    case R.id.tv_community_report:
                        sharePopWindow.dissmiss();
                        break;

                    case R.id.tv_community_cancel:
                        sharePopWindow.dissmiss();
                        break;

                    case R.id.ll_friend_circle_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case R.id.ll_wx_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.WEIXIN);
                        break;
                    case R.id.ll_sina_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.SINA);
                        break;
                    case R.id.ll_qq_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.QQ);
                        break;
                    case R.id.ll_zone_share:
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(getActivity(), SHARE_MEDIA.QZONE);
                        break;

                }
            }

        };
        view.findViewById(R.id.tv_community_report).setOnClickListener(clicklistener);
        view.findViewById(R.id.tv_community_collect).setOnClickListener(clicklistener);
        // The collect option from the shared popup layout is hidden here; its listener has no
        // matching case, so a tap on it does nothing.
        view.findViewById(R.id.tv_community_collect).setVisibility(View.GONE);
        view.findViewById(R.id.tv_community_cancel).setOnClickListener(clicklistener);
        view.findViewById(R.id.ll_friend_circle_share).setOnClickListener(clicklistener);
        view.findViewById(R.id.ll_wx_share).setOnClickListener(clicklistener);
        view.findViewById(R.id.ll_sina_share).setOnClickListener(clicklistener);
        view.findViewById(R.id.ll_qq_share).setOnClickListener(clicklistener);
        view.findViewById(R.id.ll_zone_share).setOnClickListener(clicklistener);
    }


    /**
     * 雪况查看
     */
    @OnClick(R.id.mine_snow_condition_layout)
    public void onSnowConditionClicked() {
        // The keeper check reads the profile stored in PrefUtils, which getMineData updates only
        // when its request succeeds. A non-empty getSkiAreasKeeper opens the snow-condition
        // screen; otherwise a toast is shown.
        if (PrefUtils.getInstance(getActivity()).isLogin()) {
            //自己先获取自己的数据，再去判断是否是管理员,再view显示
            getMineData(false);
            if (TextUtils.isEmpty(PrefUtils.getInstance(getActivity()).getUserInfoData().getSkiAreasKeeper())) {
                ToastUtils.showShort(getActivity(), "对不起，您不是管理员！");
            } else {
                UserUiGoto.goToSnowCondition(getActivity());
            }
        } else {
            UserUiGoto.gotoLogin(getActivity());
        }
    }

    /**
     * 当viewpager中fragment改变时会判断是否显示当前fragment
     * 设置为显示状态时（isVisibleToUser为true）时，就让该fragment去网上请求数据刷新数据
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager visibility change triggers a refresh only when this tab becomes visible; hiding
        // it does nothing.
        if (isVisibleToUser) {

            getMineData(false);
        }
    }

    /**
     * onResume中也去得到头像，昵称地址更新
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header is fetched again when the user returns from the edit
        // or login screens.
        getMineData(false);
    }


    /**
     * 推广界面跳转
     */
    @OnClick(R.id.mine_gift_layout)
    public void onGiftClicked() {
        // The gift screen needs an account; it is reached through the binding's @OnClick handler
        // rather than through onClick.
        if (PrefUtils.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), GiftActivity.class));
        } else {
            UserUiGoto.gotoLogin(getActivity());
        }


    }
}
