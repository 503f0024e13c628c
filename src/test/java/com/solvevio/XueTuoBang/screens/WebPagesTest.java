/*
 * Checks the two WebView screens. The banner screen takes its title and URL from Intent extras,
 * loads that URL, and finishes on its back arrow. The events screen needs no extras, shows the 活动
 * title and loads the server's activity-list path.
 */
package com.solvevio.XueTuoBang.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.activity.HomeBannerActivity;
import com.solvevio.XueTuoBang.home.activity.HomeSnowHDActivity;

import org.junit.Test;

/** The two older web pages: a banner's page under its title, and the events page. */
public class WebPagesTest extends ScreensTest {

    @Test
    public void bannerPageAndEventsPageLoadUnderTheirTitles() {
        // The URL is built from the server's base, so the load check compares the exact string
        // passed in the extra.
        String url = server.getBaseUrl() + "/front/activity/season.html";
        HomeBannerActivity banner = start(HomeBannerActivity.class, new Intent(app, HomeBannerActivity.class).putExtra("title", "雪季开板").putExtra("url", url));
        // byText serves as the check that the title from the extra is shown.
        byText(banner, "雪季开板");
        assertEquals(url, shadowOf((WebView) banner.findViewById(R.id.snow_hd_web)).getLastLoadedUrl());
        click(banner, R.id.title_back_img);
        assertTrue(banner.isFinishing());

        HomeSnowHDActivity events = start(HomeSnowHDActivity.class);
        byText(events, "活动");
        // Only the path ending is compared, which leaves the scheme and host the screen uses out
        // of the check.
        assertTrue(shadowOf((WebView) events.findViewById(R.id.snow_hd_web)).getLastLoadedUrl().endsWith("/front/api/appHomePage/goHomeActivityList.do"));
    }
}
