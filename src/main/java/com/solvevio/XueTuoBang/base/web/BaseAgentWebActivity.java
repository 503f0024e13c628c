/*
 * Web screen base: after the activity is created, a WebView is built inside the container from
 * getAgentWebParent(), with a thin progress bar over its top edge, and getUrl() is loaded if it is
 * not empty. Page progress drives the bar and page titles go to setWebView. The inner AgentWeb
 * offers back navigation for key handling. onDestroy destroys the WebView when one was built.
 */
package com.solvevio.XueTuoBang.base.web;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.solvevio.XueTuoBang.base.activity.BaseCommonActivity;

/**
 * 网页页面基类: 在 getAgentWebParent() 中放入带顶部进度条的 WebView 并打开 getUrl(); 网页标题交给 setWebView
 */
public abstract class BaseAgentWebActivity extends BaseCommonActivity {

    /**
     * Stays null when getAgentWebParent() returns null, which onDestroy allows for.
     */
    protected AgentWeb mAgentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup parent = getAgentWebParent();
        if (parent != null) {
            mAgentWeb = new AgentWeb(parent);
        }
    }

    protected abstract ViewGroup getAgentWebParent();

    /**
     * Empty by default, so nothing is loaded unless a subclass overrides this.
     */
    protected String getUrl() {
        return "";
    }

    protected int getIndicatorColor() {
        return Color.parseColor("#04a8f0");
    }

    /**
     * 进度条高度 (dp)
     */
    protected int getIndicatorHeight() {
        return 2;
    }

    /**
     * 收到网页标题
     */
    protected void setWebView(WebView view, String title) {
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) mAgentWeb.mWebView.destroy();
        super.onDestroy();
    }

    public class AgentWeb {
        private final WebView mWebView;

        @SuppressLint("SetJavaScriptEnabled")
        AgentWeb(ViewGroup parent) {
            mWebView = new WebView(BaseAgentWebActivity.this);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            // Horizontal style so setProgress fills a bar from 0 to 100; it is tinted with
            // getIndicatorColor().
            final ProgressBar indicator = new ProgressBar(BaseAgentWebActivity.this, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setProgressTintList(ColorStateList.valueOf(getIndicatorColor()));
            // A plain WebViewClient keeps link navigation inside this WebView rather than handing
            // URLs to another app.
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    indicator.setProgress(newProgress);
                    // Visible while loading and hidden once progress reaches 100.
                    indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    setWebView(view, title);
                }
            });
            FrameLayout frame = new FrameLayout(BaseAgentWebActivity.this);
            frame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The dp height is multiplied by screen density and truncated to whole pixels: 2 dp at
            // density 2.625 gives 5.25, so 5 px.
            int height = (int) (getIndicatorHeight() * getResources().getDisplayMetrics().density);
            // Added after the WebView, so the FrameLayout draws the bar over the page at its top
            // edge.
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            parent.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // TextUtils.isEmpty also treats null as empty, so neither null nor an empty string
            // triggers a load.
            if (!TextUtils.isEmpty(getUrl())) {
                mWebView.loadUrl(getUrl());
            }
        }

        /**
         * 网页可后退时后退一页并返回 true
         */
        public boolean back() {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
            return false;
        }

        public boolean handleKeyEvent(int keyCode, KeyEvent event) {
            // Short-circuit: back() runs only for the back key, so other keys and an empty history
            // return false and leave the event to the caller.
            return keyCode == KeyEvent.KEYCODE_BACK && back();
        }
    }
}
