/*
 * Hosts the main tab screen together with a startup advertisement overlay. initView first prepares
 * the overlay from ad data cached in PrefUtils, then builds a bottom EasyNavigitionBar over four
 * fragments. Tapping the third tab also launches SnowFriendCircleActivity, and every tab tap
 * refreshes the unread-message badge. initData pauses video on page changes and requests storage
 * permission before the update check. getHomePageData stores the server's latest ad, which
 * setAdView reads on a later run.
 */
package com.solvevio.XueTuoBang.tabbar.activty;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.activity.HomeBaseActivity;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.community.activity.SnowFriendCircleActivity;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.home.dto.AppHomePageDTO;
import com.solvevio.XueTuoBang.home.entity.HomePageResult;
import com.solvevio.XueTuoBang.home.utils.DownTimerUtils;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.entity.HomeNewsCountResult;
import com.solvevio.XueTuoBang.mine.fragment.MineNewsFragment;
import com.solvevio.XueTuoBang.tabbar.fragment.MeFragment;
import com.solvevio.XueTuoBang.tabbar.fragment.NewHomeFragment;
import com.solvevio.XueTuoBang.tabbar.fragment.ShopFragmentOne;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.update.AppUpdateUtils;
import com.next.easynavigition.view.EasyNavigitionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 主页
 */
public class MainHomeActivity extends HomeBaseActivity {

    private EasyNavigitionBar navigitionBar;
    /**
     * An ad type equal to this value opens the banner web screen; any other non-empty type opens
     * CommunityDetailsActivity.
     */
    private String IS_H5 = "2";
    private DownTimerUtils mDownTimerUtils;
    /**
     * Countdown length and tick interval in milliseconds, handed to DownTimerUtils and reused to
     * turn ticks into whole seconds.
     */
    private long millisinfuture = 5000;
    private long countDownInterval = 1000;
    /**
     * Titles and both icon arrays are indexed by tab position. Index 2 uses the same icon when
     * normal and selected, while initView adds only four fragments.
     */
    private String[] tabText = {"首页", "商城", "体育圈", "消息", "我的"};
    //未选中icon
    private int[] normalIcon = {R.mipmap.home_nor
            , R.mipmap.shop_nor
            , R.mipmap.home_circle
            , R.mipmap.news_nor
            , R.mipmap.mine_nor
    };
    //选中时icon
    private int[] selectIcon = {R.mipmap.home_select
            , R.mipmap.shop_select
            , R.mipmap.home_circle
            , R.mipmap.news_select
            , R.mipmap.mine_select};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Created on the activity's thread, so posted work runs after the current tab-click callback
     * returns.
     */
    private Handler mHandler = new Handler();
    private NewHomeFragment mHomeFragment;

    /**
     * Kept as a field so every tab click can call getMsg on the message fragment directly.
     */
    private MineNewsFragment mineNewsFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main_home_new;
    }

    @Override
    public void initView() {
        // Runs before the bar is built. It shows the cached ad image at once and starts the server
        // refresh.
        setAdView();
        navigitionBar = findViewById(R.id.navigitionBar);
        mineNewsFragment = new MineNewsFragment();
        mHomeFragment = new NewHomeFragment();
        fragments.add(mHomeFragment);
        fragments.add(new ShopFragmentOne());
        fragments.add(mineNewsFragment);
        fragments.add(new MeFragment());
        navigitionBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .anim(null)
                .canScroll(false)
                .addAlignBottom(true)
                .fragmentManager(getSupportFragmentManager())
                .onTabClickListener(new EasyNavigitionBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        // Position 2 is the circle tab. Posting defers the start, which uses a
                        // dialog-style enter animation and keeps the current activity still.
                        if (position == 2) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    startActivity(new Intent(mContext, SnowFriendCircleActivity.class));
                                    overridePendingTransition(R.anim.dialog_enter, R.anim.activity_stay);
                                }
                            });
                        }
                        // The badge and message list refresh on every tab click, and false is
                        // returned for all positions.
                        getNewsCount();
                        mineNewsFragment.getMsg();
                        return false;
                    }
                })
                .mode(1)
                .build();
    }

    @Override
    public void initData() {
        navigitionBar.getmViewPager()
                .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Any playing GSY video is paused whenever a different page is selected.
                        GSYVideoManager.onPause();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

        initUpdate();
    }

    private void initUpdate(){
        RxPermissions rxPermissions = RxPermissions.getInstance(this);
        // If storage permission is refused, the activity shows a toast and finishes, so
        // AppUpdateUtils only runs after write access is granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    AppUpdateUtils.updateApp(mContext);
                } else {
                    ToastUtils.showShort(mContext, "没有权限");
                    finish();
                }
            }
        });
    }

    private void setAdView() {
        //广告

        mDownTimerUtils = new DownTimerUtils(millisinfuture,countDownInterval);
        RelativeLayout rlAdLayout = findViewById(R.id.rl_ad_layout);
        TextView mCountDownText = findViewById(R.id.start_skip_count_down);
        mCountDownText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlAdLayout.setVisibility(View.GONE);
                mDownTimerUtils.cancel();
            }
        });
        ImageView guideImg = findViewById(R.id.guide_img);
        // These values were saved by an earlier successful getHomePageData, and the image loads
        // before the new response arrives.
        String homePageImageUrl = PrefUtils.getInstance(mContext).getHomePageImageUrl();
        GlideUtils.loadImageView(mContext,homePageImageUrl,guideImg);
        String title = PrefUtils.getInstance(mContext).getHomePageTitle();
        String resourcesUrl = PrefUtils.getInstance(mContext).getHomePageUrl();
        String type = PrefUtils.getInstance(mContext).getHomePageType();
        // Emptiness is checked on the current stored type, but routing uses type, title and url
        // captured when setAdView ran. Newer saved values therefore take effect only on a later
        // setAdView call.
        rlAdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(PrefUtils.getInstance(mContext).getHomePageType())) {
                    if (IS_H5.equals(type)) {
                        HomeUiGoto.gotoBannerActivity(mContext, title, resourcesUrl);
                    } else {
                        CommunityDetailsActivity.startCommunityDetailsActivity(mContext, resourcesUrl, "1");
                    }
                }
            }
        });
        // The page number sent is the sortNo stored from the last successful response.
        getHomePageData(guideImg,PrefUtils.getInstance(mContext).getHomePageNo());
        mDownTimerUtils.setOnAdListener(new DownTimerUtils.OnAdListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds, e.g. 4300 ms left / 1000 shows "4秒后跳过".
                mCountDownText.setText((millisUntilFinished / countDownInterval) + "秒后跳过");

            }

            @Override
            public void onFinish() {
                // Ending the countdown hides the overlay, the same result as tapping the skip
                // text.
                rlAdLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Time of the last hint-producing back press. Starting at 0 means the first press always shows
     * the hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true keeps the default back handling from running, so closeApp alone decides
        // whether to finish.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            closeApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 关闭 APP
     */
    private void closeApp() {
        // Two presses within 5000 ms finish the activity. A press 3 s after the hint finishes it,
        // while one 6 s later shows the hint again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 5000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_LONG).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    private void getHomePageData(final ImageView imageView,String pageNo) {
        HomeApiClient.getHomePageData(mContext, new AppHomePageDTO(pageNo), new CallBack<HomePageResult>() {
            @Override
            public void onSuccess(HomePageResult result) {
                // Only retcode 0 with a non-null advertisement updates the image and the cache.
                if (result.getRetcode() == 0 && result.getAdvertisementVo() != null) {
                    // Read before the saves below, so an already cached image stays on screen and
                    // the new ad appears from the next setAdView.
                    String homePageImageUrl = PrefUtils.getInstance(mContext).getHomePageImageUrl();
                    if (TextUtils.isEmpty(homePageImageUrl)) {
                        GlideUtils.loadImageView(mContext,result.getAdvertisementVo().getImgUrl(),imageView);
                    }else {
                        GlideUtils.loadImageView(mContext,homePageImageUrl,imageView);
                    }
                    // All six ad values are overwritten together so the next run reads one
                    // consistent ad.
                    PrefUtils.getInstance(mContext).setHomePageNo(result.getAdvertisementVo().getSortNo());
                    PrefUtils.getInstance(mContext).setHomePageTitle(result.getAdvertisementVo().getTitle());
                    PrefUtils.getInstance(mContext).setHomePageType(result.getAdvertisementVo().getType());
                    PrefUtils.getInstance(mContext).setHomePageId(result.getAdvertisementVo().getAdvertisementId());
                    PrefUtils.getInstance(mContext).setHomePageUrl(result.getAdvertisementVo().getResourcesUrl());
                    PrefUtils.getInstance(mContext).setHomePageImgeUrl(result.getAdvertisementVo().getImgUrl());
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDownTimerUtils is assigned only in setAdView, hence the null check before cancelling
        // the ad timer.
        if (mDownTimerUtils != null) {
            mDownTimerUtils.cancel();
        }
    }

    /**
     * Returns the bar built in initView, which is null before initView has run.
     */
    public EasyNavigitionBar getNavigitionBar() {
        return navigitionBar;
    }

    private void getNewsCount() {
        UserApiClient.getHomeNewsCount(this, new CallBack<HomeNewsCountResult>() {
            @Override
            public void onSuccess(HomeNewsCountResult result) {
                if (result.getRetcode() == 0) {
                    // An empty count leaves the badge unchanged. A null or non-numeric count makes
                    // parseInt throw NumberFormatException.
                    if (!"".equals(result.getNoReadCount())) {
                        String noReadCount = result.getNoReadCount();
                        // Badge index 2 is passed to setMsgPointCount as the tab position for this
                        // count.
                        navigitionBar.setMsgPointCount(2, Integer.parseInt(noReadCount));
                    }
                }
            }
        });
    }

}
