/*
 * Shows a fixed activity-list page in a standard WebView under the title 活动, with a back button
 * that finishes the screen. After BaseActivity inflates the layout, initView wires the back
 * button, and initData configures the web settings and loads mUrl.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;

public class HomeSnowHDActivity extends BaseActivity implements View.OnClickListener{
    private String mUrl = "https://api.example/front/api/appHomePage/goHomeActivityList.do";

    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    @BindView(R.id.snow_hd_web)
    WebView mSnowHdWeb;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_snow_hd;
    }

    @Override
    public void initView() {
        mTitleBackImg.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mTitleNameTv.setText("活动");
        // On API 21 and above, mixed HTTP content is blocked and JavaScript is enabled, including
        // script-opened windows; on older versions the page loads with the WebView defaults.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSnowHdWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            mSnowHdWeb.getSettings().setJavaScriptEnabled(true);
            mSnowHdWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        }

        mSnowHdWeb.loadUrl(mUrl);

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
    protected void onPause() {
        super.onPause();
        // Each pause reloads the page, so it is fetched again whenever the activity leaves the
        // foreground.
        if (mSnowHdWeb != null) {
            mSnowHdWeb.reload();
        }
    }
}
