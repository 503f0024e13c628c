/*
 * Shows an image from the server's advertisement record during a five-second countdown, then opens
 * the main screen. The advertisement's image URL, sort number and other fields are cached through
 * PrefUtils. When a cached image URL exists it is shown at once; otherwise the record is fetched.
 * Tapping the image, tapping the countdown label or letting the timer end all call UiGoto.gotoMain
 * and then finish(). The label tap and the timer end also request the record for the stored sort
 * number, so the cache is refreshed for a later launch.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.utils.ImageOptions;
import com.solvevio.XueTuoBang.home.dto.AppHomePageDTO;
import com.solvevio.XueTuoBang.home.entity.HomePageResult;
import com.solvevio.XueTuoBang.home.utils.UiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.statusbar.StatusBarUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class GuideActivity extends BaseActivity {
    private ImageView mGuideImg;
    private TextView mCountDownTextView;
    private String imgUrl;
    private AppHomePageDTO appHomePageDTO;
    private MyCountDownTimer mCountDownTimer;

    private String type;
    private String title;
    private String resourcesUrl;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_common_guide;
    }

    @Override
    public void initView() {
        mGuideImg = findViewById(R.id.guide_img);
        mCountDownTextView = findViewById(R.id.start_skip_count_down);
        // Displaying from the cached URL needs no network call; the fetch branches below run only
        // when no image URL has been saved.
        if(!TextUtils.isEmpty(PrefUtils.getInstance(GuideActivity.this).getHomePageImageUrl())) {
            ImageLoader.getInstance().displayImage(PrefUtils.getInstance(GuideActivity.this).getHomePageImageUrl(),
                    mGuideImg, ImageOptions.getAdImgOptions());
        } else {
            // An empty stored sort number means nothing has been cached yet, so "0" is requested
            // and the reply is displayed. With a stored number but no image URL, getHomePageData
            // only updates the cache, so no image shows on this launch.
            if("".equals(PrefUtils.getInstance(GuideActivity.this).getHomePageNo())) {
                getHomePageEmptyData("0");
            } else {
                getHomePageData(PrefUtils.getInstance(GuideActivity.this).getHomePageNo());
            }
        }
        // This path goes straight to the main screen and does not refresh the cache.
        mGuideImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiGoto.gotoMain(GuideActivity.this);
                finish();
            }
        });
        mCountDownTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request goes out just before leaving. Its reply updates PrefUtils, which
                // initView reads on a later launch.
                getHomePageData(PrefUtils.getInstance(GuideActivity.this).getHomePageNo());
                UiGoto.gotoMain(GuideActivity.this);
                finish();
            }
        });
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarUtils.with(this)
                .setNavigationBarColor(getResources().getColor(R.color.black))
                .init();
    }

    @Override
    public void initData() {
        // Uses mCountDownTextView, so initView must already have run.
        mCountDownTextView.setText("5s 跳过");
        // 5000 ms in total with a tick every 1000 ms; when it runs out, onFinish navigates away.
        mCountDownTimer = new MyCountDownTimer(5 * 1000, 1000);
        mCountDownTimer.start();
    }

    /**
     * 获取广告信息
     * @param no
     */
    private void getHomePageData(String no) {
        HomeApiClient.getHomePageData(GuideActivity.this, new AppHomePageDTO(no), new CallBack<HomePageResult>() {
            @Override
            public void onSuccess(HomePageResult result) {
                // The cache is written only when retcode is 0 and the advertisement object is
                // present; otherwise the stored values stay unchanged.
                if (result.getRetcode() == 0) {
                    if(result.getAdvertisementVo() != null) {
                        imgUrl = result.getAdvertisementVo().getImgUrl();
                        // After this is stored, the next launch requests by this sort number
                        // instead of "0".
                        PrefUtils.getInstance(GuideActivity.this).setHomePageNo(result.getAdvertisementVo().getSortNo());
                        PrefUtils.getInstance(GuideActivity.this).setHomePageTitle(result.getAdvertisementVo().getTitle());
                        PrefUtils.getInstance(GuideActivity.this).setHomePageType(result.getAdvertisementVo().getType());
                        PrefUtils.getInstance(GuideActivity.this).setHomePageId(result.getAdvertisementVo().getAdvertisementId());
                        PrefUtils.getInstance(GuideActivity.this).setHomePageUrl(result.getAdvertisementVo().getResourcesUrl());
                        PrefUtils.getInstance(GuideActivity.this).setHomePageImgeUrl(result.getAdvertisementVo().getImgUrl());

                        type = result.getAdvertisementVo().getType();
                        resourcesUrl = result.getAdvertisementVo().getResourcesUrl();
                        title = result.getAdvertisementVo().getTitle();
                    }
                }
            }
        });
    }

    /**
     * 获取广告信息
     * @param no
     */
    private void getHomePageEmptyData(String no) {
        HomeApiClient.getHomePageData(GuideActivity.this, new AppHomePageDTO(no), new CallBack<HomePageResult>() {
            @Override
            public void onSuccess(HomePageResult result) {
                if (result.getRetcode() == 0) {
                    if(result.getAdvertisementVo() != null) {
                        imgUrl = result.getAdvertisementVo().getImgUrl();
                        // Unlike getHomePageData, this shows the fetched image at once, because
                        // initView calls it only when no cached image was displayed.
                        ImageLoader.getInstance().displayImage(imgUrl, mGuideImg, ImageOptions.getAdImgOptions());

                        PrefUtils.getInstance(GuideActivity.this).setHomePageNo(result.getAdvertisementVo().getSortNo());
                        PrefUtils.getInstance(GuideActivity.this).setHomePageTitle(result.getAdvertisementVo().getTitle());
                        PrefUtils.getInstance(GuideActivity.this).setHomePageType(result.getAdvertisementVo().getType());
                        PrefUtils.getInstance(GuideActivity.this).setHomePageId(result.getAdvertisementVo().getAdvertisementId());
                        PrefUtils.getInstance(GuideActivity.this).setHomePageUrl(result.getAdvertisementVo().getResourcesUrl());
                        PrefUtils.getInstance(GuideActivity.this).setHomePageImgeUrl(result.getAdvertisementVo().getImgUrl());

                        type = result.getAdvertisementVo().getType();
                        resourcesUrl = result.getAdvertisementVo().getResourcesUrl();
                        title = result.getAdvertisementVo().getTitle();
                    }
                }
            }
        });
    }

    class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            UiGoto.gotoMain(GuideActivity.this);
            // Performs the same cache refresh as a tap on the countdown label, but this request is
            // issued after navigation has started.
            getHomePageData(PrefUtils.getInstance(GuideActivity.this).getHomePageNo());
            finish();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 3999 ms remaining shows "3s 跳过".
            mCountDownTextView.setText(millisUntilFinished / 1000 + "s 跳过");
        }
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            // Cancelling keeps a pending onFinish from calling gotoMain a second time after a tap
            // has already finished this screen.
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
