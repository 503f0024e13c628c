/*
 * Starts the sports home screen without a login and follows each menu entry and two tiles to their
 * pages, checking each page by a title text. open taps an entry's row and returns the screen that
 * starts. On each list screen the item image is tapped to reach the detail page. title only checks
 * through byText that the text is present.
 */
package com.solvevio.XueTuoBang.screens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.sports.activity.SportBaseImgActivity;
import com.solvevio.XueTuoBang.sports.activity.SportGeneralOfficeActivity;
import com.solvevio.XueTuoBang.sports.activity.SportGovernmentNewsActivity;
import com.solvevio.XueTuoBang.sports.activity.SportGovernmentNewsDetailsActivity;
import com.solvevio.XueTuoBang.sports.activity.SportHotActivity;
import com.solvevio.XueTuoBang.sports.activity.SportMatchActivity;
import com.solvevio.XueTuoBang.sports.activity.SportMatchDetailsActivity;
import com.solvevio.XueTuoBang.sports.activity.SportNoticeActivity;
import com.solvevio.XueTuoBang.sports.activity.SportNoticeDetails;
import com.solvevio.XueTuoBang.sports.activity.SportVenueDetailsActivity;
import com.solvevio.XueTuoBang.sports.activity.SportVenueServiceActivity;
import com.solvevio.XueTuoBang.sports.activity.SportsHomeActivity;

import org.junit.Test;

/** The sports module: its home menu and tiles lead to the static pages, the lists to their details. */
public class SportsTest extends ScreensTest {

    /**
     * Returns the started screen, so the caller can tap on into its detail page.
     */
    private <T extends Activity> T open(SportsHomeActivity home, String entry, Class<T> screen) {
        click(row(byText(home, entry)));
        return next(screen);
    }

    /**
     * byText's result is dropped; the call serves only as the presence check.
     */
    private void title(Activity a, String title) {
        byText(a, title);
    }

    @Test
    public void homeMenuAndTilesOpenEachPage() {
        SportsHomeActivity home = start(SportsHomeActivity.class);
        title(home, "哈尔滨体育");
        // Each list screen's item image opens its detail page, which is checked by its title.
        click(open(home, "政务公开", SportGovernmentNewsActivity.class), R.id.iv_sport_news);
        title(next(SportGovernmentNewsDetailsActivity.class), "政务详情");
        title(open(home, "一键通办", SportGeneralOfficeActivity.class), "一键通办");
        click(open(home, "场馆服务", SportVenueServiceActivity.class), R.id.iv_sport_venue_service);
        title(next(SportVenueDetailsActivity.class), "场馆详情");
        click(open(home, "活动赛事", SportMatchActivity.class), R.id.iv_sport_match);
        title(next(SportMatchDetailsActivity.class), "赛事详情");
        click(open(home, "公告通知", SportNoticeActivity.class), R.id.iv_sport_notice);
        title(next(SportNoticeDetails.class), "公告详情");

        click(home, R.id.ll_sport_hot);
        title(next(SportHotActivity.class), "热门推荐");
        click(home, R.id.tv_sport_class_two);
        SportBaseImgActivity tile = next(SportBaseImgActivity.class);
        title(tile, "芬兰蒂亚");
        // The 芬兰蒂亚 tile passes its image resource in the pic extra; the default 0 would show that
        // the extra is missing.
        assertEquals(R.mipmap.ic_test_fldy, tile.getIntent().getIntExtra("pic", 0));
    }
}
