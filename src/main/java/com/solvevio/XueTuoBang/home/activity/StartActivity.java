/*
 * Splash screen that saves the app version name, device brand and Android ID into preferences,
 * then runs a self-rescheduling ticker on a main-thread Handler until more than 3000 ms have
 * passed, at which point it opens the main screen and finishes. The ticker fires once right away
 * and then on whole-second uptime boundaries. onDestroy removes pending ticks. A separate method
 * requests home promotion data and, when the result code is 0, copies the advertisement fields
 * into preferences.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.home.dto.AppHomePageDTO;
import com.solvevio.XueTuoBang.home.entity.HomePageResult;
import com.solvevio.XueTuoBang.home.utils.UiGoto;
import com.solvevio.XueTuoBang.mine.utils.UpdateVersionUtil;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.statusbar.StatusBarUtils;

/**
 * @描述 欢迎页面
 */
public class StartActivity extends Activity {
    private String versionCode;
    private AppHomePageDTO appHomePageDTO;
    private String brand;
    private String deviceStr;
    private int staust = 0;
    private Context context = this;
    /**
     * Wall-clock time in ms when the ticker started; each tick measures elapsed time from it.
     */
    long startTime = 0;
    private Runnable mTicker;
    private Handler stepTimeHandler;
    /**
     * Elapsed ms measured by the most recent tick.
     */
    private long content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_start);
        setStatusBarColor();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Clearing pending ticks keeps a queued run from opening the main screen after this
        // activity is gone.
        if (stepTimeHandler != null) {
            stepTimeHandler.removeCallbacks(mTicker);
        }
        super.onDestroy();
    }

    public void initView() {
        // Holds the user-facing versionName string from getVersionName, not a numeric version
        // code.
        versionCode = getVersionName(context);
        PrefUtils.getInstance(context).setAppVersion(versionCode);

        brand = android.os.Build.BRAND;
        deviceStr = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Preferences are written only for non-empty values, so a previously stored brand or
        // device id is kept when the platform returns null or empty.
        if (!TextUtils.isEmpty(brand)) {
            PrefUtils.getInstance(context).setPhoneName(brand);
        }
        if (!TextUtils.isEmpty(deviceStr)) {
            PrefUtils.getInstance(context).setDeviceId(deviceStr);
        }
        stepTimeHandler = new Handler();
        this.startTime = System.currentTimeMillis();
        this.mTicker = new Runnable() {
            @SuppressLint("HardwareIds")
            public void run() {
                content = System.currentTimeMillis() - startTime;
                // The check is strictly greater than 3000. Ticks land on second boundaries, so
                // navigation happens on the first tick after 3 s: roughly 3 to 4 s after start.
                if (content > 3000) {
                    UiGoto.gotoMain(StartActivity.this);
                    finish();
                    // Removes any duplicate tick still queued, so the main screen is not opened
                    // twice.
                    stepTimeHandler.removeCallbacks(mTicker);
                } else {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Rounds up to the next whole second of uptime: 12345 gives 12345 + (1000 -
                    // 345) = 13000, while an exact 13000 gives 14000, a full second later.
                    long next = uptimeMillis + (1000 - uptimeMillis % 1000);
                    stepTimeHandler.postAtTime(mTicker, next);
                }
            }
        };
        // The first run happens synchronously inside onCreate with about 0 ms elapsed, so it only
        // schedules the next tick.
        mTicker.run();//启动Runnable
    }

    public void initData() {
    }

    protected void setStatusBarColor() {
        StatusBarUtils.with(this).setNavigationBarColor(getResources().getColor(R.color.black)).init();
    }

    /**
     * 获取版本名称
     *
     * @param context 上下文
     * @return 版本名称
     */
    public static String getVersionName(Context context) {
        PackageInfo packageInfo = UpdateVersionUtil.getPackageInfo(context);
        return packageInfo.versionName;
    }

    /**
     * 获取首页宣传页展示
     */
    private void getHomePageData(String deviceId) {
        HomeApiClient.getHomePageData(this, new AppHomePageDTO(deviceId), new CallBack<HomePageResult>() {
            @Override
            public void onSuccess(HomePageResult homePageResult) {
                // Fields are copied only when retcode is 0 and an advertisement is present.
                // Otherwise the stored home-page values stay as they were.
                if (homePageResult.getRetcode() == 0) {
                    if (homePageResult.getAdvertisementVo() != null) {
                        PrefUtils.getInstance(StartActivity.this).setHomePageNo(homePageResult.getAdvertisementVo().getSortNo());
                        PrefUtils.getInstance(StartActivity.this).setHomePageTitle(homePageResult.getAdvertisementVo().getTitle());
                        PrefUtils.getInstance(StartActivity.this).setHomePageType(homePageResult.getAdvertisementVo().getType());
                        PrefUtils.getInstance(StartActivity.this).setHomePageId(homePageResult.getAdvertisementVo().getAdvertisementId());
                        PrefUtils.getInstance(StartActivity.this).setHomePageUrl(homePageResult.getAdvertisementVo().getResourcesUrl());
                        PrefUtils.getInstance(StartActivity.this).setHomePageImgeUrl(homePageResult.getAdvertisementVo().getImgUrl());
                    }
                }
            }
        });
    }
}
