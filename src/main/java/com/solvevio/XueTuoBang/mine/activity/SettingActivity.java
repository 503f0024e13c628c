/*
 * Settings screen that routes taps on its rows to login-gated screens, cache clearing, the about
 * page or logout. initView looks up the views, makes this activity the click listener for each of
 * them, and shows the logout button only when a user is logged in. initData reads the LoginEntity
 * extra and displays the current cache size. Clearing runs on a worker thread that reports back
 * through a main-thread Handler, which shows a toast and refreshes the displayed size.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.event.ExitAppEvent;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.base.web.WebViewCommonActivity;
import com.solvevio.XueTuoBang.community.eventbus.CommunityDetailsEventBus;
import com.solvevio.XueTuoBang.mine.entity.LoginEntity;
import com.solvevio.XueTuoBang.mine.event.OutLoginEvent;
import com.solvevio.XueTuoBang.mine.utils.CacheDataManager;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity implements View.OnClickListener{
    private ImageView mSettingBack;
    private LinearLayout mAccountSecurityLayout;
    private LinearLayout mAuthenticationLayout;

    private LinearLayout mCleanCacheLayout;
    private LinearLayout mAaboutXtbLayout;
    private LinearLayout mMineAddressLayout;

    private Button mOutLoginBtn;
    private TextView setting_clean_count_tv;

    private LoginEntity loginEntity;

    @Override
    public void initView() {
        mSettingBack = findViewById(R.id.setting_back);
        mAccountSecurityLayout = findViewById(R.id.setting_account_security_layout);
        mAuthenticationLayout = findViewById(R.id.setting_authentication_layout);
        mCleanCacheLayout = findViewById(R.id.setting_clean_cache_layout);
        mAaboutXtbLayout = findViewById(R.id.setting_about_xtb_layout);
        mMineAddressLayout = findViewById(R.id.mine_address_layout);
        mOutLoginBtn = findViewById(R.id.setting_out_login_btn);
        setting_clean_count_tv = findViewById(R.id.setting_clean_count_tv);
        mSettingBack.setOnClickListener(this);
        mAccountSecurityLayout.setOnClickListener(this);
        mAuthenticationLayout.setOnClickListener(this);
        mCleanCacheLayout.setOnClickListener(this);
        mAaboutXtbLayout.setOnClickListener(this);
        mOutLoginBtn.setOnClickListener(this);
        mMineAddressLayout.setOnClickListener(this);

        // Logged-out users never see the logout button.
        if (PrefUtils.getInstance(this).isLogin()){
            mOutLoginBtn.setVisibility(View.VISIBLE);
        }else {
            mOutLoginBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        Intent intent = this.getIntent();
        if (null != intent){
            loginEntity = (LoginEntity) intent.getSerializableExtra("LoginEntity");
        }

        // If the size cannot be computed, the trace is printed and the label keeps its layout
        // text.
        try {
            String flCache = CacheDataManager.getTotalCacheSize(this);
            setting_clean_count_tv.setText(flCache);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //清除缓存
    private void clearCache(){
        //开启清除缓存的线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //清除缓存
                    CacheDataManager.clearAllCache(SettingActivity.this);
                    // Waits 3000 ms after clearing before measuring the cache again.
                    Thread.sleep(3000);
                    String SDCachen = CacheDataManager.getTotalCacheSize(SettingActivity.this);
                    //缓存清除成功后通知界面刷新
                    if (SDCachen.startsWith("0")) {
                        handler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {

                }
            }
        }).start();

    }

    //清理完成后提示并刷新缓存显示
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Toast.makeText(SettingActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                try {
                    //刷新缓存数值
                    String totalCacheSize = CacheDataManager.getTotalCacheSize(SettingActivity.this);
                    // Drops the last four characters and appends "MB". For example, a
                    // ten-character size string keeps its first six characters. A string shorter
                    // than four characters throws, and the exception is printed.
                    setting_clean_count_tv.setText(totalCacheSize.substring(0, totalCacheSize.length()-4)+"MB");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.setting_back:
                finish();
                break;
            case R.id.setting_account_security_layout:
                // The account-security and address rows both open the login screen instead when no
                // user is logged in.
                if (PrefUtils.getInstance(this).isLogin() == true){
                    UserUiGoto.gotoAccountSecurity(this);
                }else {
                    UserUiGoto.gotoLogin(this);
                }
                break;
            case R.id.setting_clean_cache_layout:
                //清除缓存
                clearCache();
                break;
            case R.id.setting_about_xtb_layout:
                UserUiGoto.gotoMineSettingAbout(this);
                break;
            case R.id.setting_out_login_btn:
                //退出登录并跳转到登录界面
                CommunityDetailsEventBus communityDetailsEventBus = new CommunityDetailsEventBus();
                communityDetailsEventBus.setRefresh(true);
                EventBus.getDefault().post(communityDetailsEventBus);

                EventBus.getDefault().post(new OutLoginEvent(false));
                PrefUtils.getInstance(this).setIsLogin(false);
                finish();
                UserUiGoto.gotoLogin(this);
                EventBus.getDefault().post(new ExitAppEvent(true));
                break;
            case R.id.mine_address_layout:
                if (PrefUtils.getInstance(this).isLogin() == true){
                    UserUiGoto.gotoAddressList(this,"1");
                }else {
                    UserUiGoto.gotoLogin(this);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Not registered in initView; the click is wired through SettingActivity_ViewBinding.
     */
    @OnClick(R.id.setting_auth_layout)
    public void onViewAuthClicked() {
        WebViewCommonActivity.startWebViewActivity(mContext,"用户隐私政策","https://app-policy.example/privacy");
    }
}
