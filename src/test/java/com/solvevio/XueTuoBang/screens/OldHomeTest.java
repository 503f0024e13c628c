/*
 * Exercises the older HomeActivity main screen, its home feed, message tab, 冰城圈 tab and shop
 * entry, and also the GuideActivity launch ad. Expected values come from the screen or the test
 * server where possible. The unread badge is checked against the sum of the message tab's own
 * counters, and the remembered ad is the advertisement with the lowest sortNo. A guest run checks
 * that the message tab and the photo wall lead to login.
 */
package com.solvevio.XueTuoBang.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.activity.GuideActivity;
import com.solvevio.XueTuoBang.home.activity.HomeActivity;
import com.solvevio.XueTuoBang.home.utils.CustomViewPager;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;
import com.solvevio.XueTuoBang.mine.activity.ReleaseActivity;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;
import com.solvevio.XueTuoBang.tabbar.fragment.IceCityCircleFragmentOne;
import com.solvevio.XueTuoBang.tabbar.fragment.ShopActivity;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The older main screen (HomeActivity with HomeFragment, the shop, IceCityCircleFragmentOne, messages, me) and the launch ad (GuideActivity). */
public class OldHomeTest extends ScreensTest {

    @Test
    public void olderMainScreenShowsTheHomeFeedItsTabsAndTheShop() {
        login("10001");
        HomeActivity home = start(HomeActivity.class);
        List<String> texts = texts(home);
        // the home tab: the menu, the news topics' tags and the newest post of all
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("雪场", "图片墙", "商城", "#雪况播报", "二龙山夜场人不多，雪很好")));
        // the message badge counts what the message tab lists as unread
        int sum = 0;
        // Empty counters add nothing; for counters "3", "", "2" and "" the badge must read 5, and
        // a non-numeric counter would throw.
        for (int id : new int[]{R.id.mine_news_new_friend_no_read_tv, R.id.mine_news_new_official_no_read_tv, R.id.mine_news_new_thumbs_no_read_tv, R.id.mine_news_hf_no_read_tv}) {
            String n = ((TextView) home.findViewById(id)).getText().toString();
            sum += n.isEmpty() ? 0 : Integer.parseInt(n);
        }
        // Requiring a positive sum keeps an empty badge and all-empty counters from passing
        // together.
        assertTrue(sum > 0);
        assertEquals(String.valueOf(sum), ((TextView) home.findViewById(R.id.mine_news_no_read_tv)).getText().toString());

        click(home, R.id.home_tab_ice_record);
        // The 冰城圈 tab is page 2 of the pager.
        assertEquals(2, ((CustomViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
        // The 冰城圈 fragment is picked out of the manager's fragments by its type.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof IceCityCircleFragmentOne) click(f.getView().findViewById(R.id.news_tag_write_layout));
        // Writing from 冰城圈 passes the topic's name as topicName to ReleaseActivity.
        assertEquals("冰城圈", next(ReleaseActivity.class).getIntent().getStringExtra("topicName"));

        GridView menu = home.findViewById(R.id.home_menu_grid);
        // Position and id 5 with the grid's sixth child stand for a tap on that menu entry, which
        // opens the shop.
        menu.performItemClick(menu.getChildAt(5), 5, 5);
        settle();
        assertTrue(texts(next(ShopActivity.class)).contains("热门品牌"));
    }

    @Test
    public void messagesTabAndThePhotoWallAskAGuestToLogIn() {
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.home_tab_news_account);
        next(LoginActivity.class);
        GridView menu = home.findViewById(R.id.home_menu_grid);
        // Position 2 is the 图片墙 entry, as PhotoWallTest confirms; a guest is sent to login from it
        // too.
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        settle();
        next(LoginActivity.class);
    }

    @Test
    public void launchAdIsShownAndRememberedThenSkipped() {
        GuideActivity guide = start(GuideActivity.class);
        JsonObject first = null;
        // Keeps the advertisement with the lowest sortNo; on a tie the one listed first stays.
        for (JsonElement e : server.array("advertisements"))
            if (first == null || e.getAsJsonObject().get("sortNo").getAsInt() < first.get("sortNo").getAsInt()) first = e.getAsJsonObject();
        // GuideActivity remembers that ad's sortNo and image URL in PrefUtils.
        assertEquals(first.get("sortNo").getAsString(), PrefUtils.getInstance(app).getHomePageNo());
        assertEquals(first.get("imgUrl").getAsString(), PrefUtils.getInstance(app).getHomePageImageUrl());
        // Skipping finishes the guide and opens MainHomeActivity.
        click(guide, R.id.start_skip_count_down);
        assertTrue(guide.isFinishing());
        next(MainHomeActivity.class);
    }
}
