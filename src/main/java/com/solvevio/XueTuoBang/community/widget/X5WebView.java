/*
 * WebView that enables JavaScript and DOM storage, fits pages to the view's width, and keeps http
 * and https navigation inside itself.
 */
package com.solvevio.XueTuoBang.community.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页控件: JavaScript and DOM storage on, and links open inside the view.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                // Returning false lets the view load the link itself; any other scheme, e.g. tel:
                // or a custom one, returns true, so it is neither loaded nor handled here.
                return !"http".equals(scheme) && !"https".equals(scheme);
            }
        });
    }
}
