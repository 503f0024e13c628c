/*
 * Shows a web page handed in by the launching intent under a title bar, with a back button that
 * closes the screen. BaseActivity supplies the layout through getLayoutResId and then calls
 * initView and initData. initData reads the "title" and "url" extras, uses the label 活动 when no
 * title is given, and loads a page only when a URL is present. The lifecycle overrides pause,
 * resume and destroy the embedded web view together with the activity.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.widget.X5WebView;

public class HomeBannerActivity extends BaseActivity implements View.OnClickListener{
    private String title;
    private String url;

    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    @BindView(R.id.snow_hd_web)
    X5WebView mSnowHdWeb;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_snow_hd;
    }

    @Override
    public void initView() {
        mTitleBackImg.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            url = intent.getStringExtra("url");
        }
        if (TextUtils.isEmpty(title)) {
            mTitleNameTv.setText("活动");
        } else {
            mTitleNameTv.setText(title);
        }
        if (!TextUtils.isEmpty(url)) {
            if (Build.VERSION.SDK_INT >= 19) {
                mSnowHdWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }

            mSnowHdWeb.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the view and its timers here, and resuming both in onResume, stops page scripts
        // from running while the screen is hidden.
        mSnowHdWeb.onPause();
        mSnowHdWeb.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        mSnowHdWeb.resumeTimers();
        mSnowHdWeb.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy and the field is then cleared, so
        // nothing may touch mSnowHdWeb after this point.
        mSnowHdWeb.destroy();
        mSnowHdWeb = null;
        super.onDestroy();
    }



}
