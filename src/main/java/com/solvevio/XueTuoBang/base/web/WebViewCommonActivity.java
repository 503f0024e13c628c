/*
 * Shows a web page inside an in-app browser screen built on BaseAgentWebActivity, with a title bar
 * and a share popup. startWebViewActivity puts the title and URL into the launch intent. getUrl
 * and isNoShowTitleBar read them back through extra, which turns a missing value into an empty
 * string. The overrides supply the layout, the web container, the URL and the progress-indicator
 * look. setWebView later replaces the launch title with the page's title, cut to ten characters.
 * Back presses first move through the web view's page history, and the share icon opens a popup
 * whose two WeChat items share the launch URL and title.
 */
package com.solvevio.XueTuoBang.base.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.allen.library.SuperTextView;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.utils.UMengShareUtils;
import com.solvevio.XueTuoBang.widget.CustomPopWindow;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class WebViewCommonActivity extends BaseAgentWebActivity {
    /**
     * Each screen reads its title and address from its own launch intent.
     */
    private static final String EXTRA_TITLE = "web_title";
    private static final String EXTRA_URL = "web_url";

    /**
     * Returns the launch intent's string extra for key, or "" when it is absent, so
     * TextUtils.isEmpty and the share calls never see null.
     */
    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }


    /**
     * 传参跳转
     */
    public static void startWebViewActivity(Context context, String title, String url) {

        // Neither value is checked here; a null url is stored as null and later comes back from
        // getUrl as "".
        Log.i("carlBug", "startBaseWebViewActivity: " + title + "\n" + url);
        // The new screen reads these values from its intent, so each screen keeps its own.
        context.startActivity(new Intent(context, WebViewCommonActivity.class)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url));
    }

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        // Returns the view with id container from the layout set by getLayoutId; findViewById
        // returns null if that layout lacks it, despite the NonNull mark.
        return (ViewGroup) findViewById(R.id.container);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view gets the key first, for example to go back one page in its history. Only
        // when it declines, or before mAgentWeb exists, does the activity's default handling run.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setWebView(WebView view, String title) {
        if (!TextUtils.isEmpty(title)) {
            // Example: a 14-character title becomes its first 10 characters plus "...", 13 in all,
            // while a title of exactly 10 stays whole. An empty page title leaves the launch title
            // showing.
            String shortTitle = title.length() > 10 ? title.substring(0, 10).concat("...") : title;
            commonTitleBar.setCenterString(shortTitle);//为了显示效果 切去一截
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected int getIndicatorColor() {
        return Color.parseColor("#04a8f0");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }


    @Nullable
    @Override
    protected String getUrl() {
        // Returns "" rather than null when the launch intent carried no URL.
        return extra(EXTRA_URL);
    }

    /**
     * Keeps the title bar handed to isNoShowTitleBar so that setWebView can change its text later;
     * it stays null until that hook has run.
     */
    private SuperTextView commonTitleBar;

    @Override
    protected boolean isNoShowTitleBar(SuperTextView commonTitleBar) {

        this.commonTitleBar = commonTitleBar;
        //自定义的标题
        String title = extra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            commonTitleBar.setCenterString(title);
        }
        // The right icon opens the share popup anchored to this title bar.
        commonTitleBar.setRightIcon(R.mipmap.ic_s_share).setRightImageViewClickListener(new SuperTextView.OnRightImageViewClickListener() {
            @Override
            public void onClickListener(ImageView imageView) {
                showCollectWindow(commonTitleBar);
            }
        });
        return false;
    }

    @Override
    protected void onBack(SuperTextView commonTitleBar) {
        // back() already navigates one page back when it returns true
        if (mAgentWeb == null || !mAgentWeb.back()) {
            // Reached when there is no earlier page to return to or the web view does not exist
            // yet.
            finish();
        }
    }

    /**
     * Holds the most recently built popup so the click handlers can dismiss it; each tap on the
     * share icon builds a new one and overwrites this field.
     */
    private CustomPopWindow sharePopWindow;

    private void showCollectWindow(View commonTitleBar) {
        // Inflated without a parent, so the popup's size call sets its layout: full width, height
        // wrapped to its content.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_share_pop, null);
        viewCollectOnClickListener(contentView);
        // Dims the background while open and places the popup at the bottom of the window that
        // holds the anchor view.
        sharePopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .setAnimationStyle(android.R.style.Animation)
                .create()
                .showAtLocation(commonTitleBar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * One listener serves eight items and routes by view id. The two WeChat items share and close
     * the popup. Sina, QQ, Zone, report and cancel only close it. The collect case does nothing
     * and leaves the popup open.
     */
    private void viewCollectOnClickListener(View contentView) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Sharing uses the URL and title passed at launch, not the page or
                    // shortened title currently shown.
                    case R.id.ll_friend_circle_share:
                        //分享到朋友圈
                        UMengShareUtils.UMShareLink(WebViewCommonActivity.this, extra(EXTRA_URL), extra(EXTRA_TITLE), SHARE_MEDIA.WEIXIN_CIRCLE);
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_wx_share:
                        //分享到微信
                        sharePopWindow.dissmiss();
                        UMengShareUtils.UMShareLink(WebViewCommonActivity.this, extra(EXTRA_URL), extra(EXTRA_TITLE), SHARE_MEDIA.WEIXIN);
                        break;
                    case R.id.ll_sina_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_qq_share:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.ll_zone_share:
                        sharePopWindow.dissmiss();
                        break;

                    case R.id.tv_community_report:
                        sharePopWindow.dissmiss();
                        break;
                    case R.id.tv_community_collect:

                        break;
                    case R.id.tv_community_cancel:
                        sharePopWindow.dissmiss();

                        break;
                }
            }
        };

        contentView.findViewById(R.id.tv_community_report).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_community_collect).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tv_community_cancel).setOnClickListener(onClickListener);
        // Hidden after its listener is set, so the collect entry never appears even though it has
        // a case.
        contentView.findViewById(R.id.tv_community_collect).setVisibility(View.GONE);
        contentView.findViewById(R.id.ll_friend_circle_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_wx_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_sina_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_qq_share).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.ll_zone_share).setOnClickListener(onClickListener);
    }


    @Override
    protected int getIndicatorHeight() {
        return 3;
    }
}
