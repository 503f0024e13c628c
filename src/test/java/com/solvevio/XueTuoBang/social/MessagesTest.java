/*
 * Exercises the 消息 tab and its four lists: new fans, official news, likes and replies. read opens
 * one list from the tab's page and checks that the list's unread badge is shown before the tap and
 * gone after it. more scrolls a list to its end and reports how many rows the next page brought.
 * The news field holds the tab's page and must be set before read is called. Other tests check
 * that loading a further page keeps the first one, and that a fan's row or a like's row opens the
 * matching profile or post.
 */
package com.solvevio.XueTuoBang.social;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.mine.activity.MineInfoActivity;
import com.solvevio.XueTuoBang.mine.activity.MineNewestActivity;
import com.solvevio.XueTuoBang.mine.activity.MineNewsNewFriendActivity;
import com.solvevio.XueTuoBang.mine.activity.MineOfficeNewsActivity;
import com.solvevio.XueTuoBang.mine.activity.MineThumbsActivity;
import com.solvevio.XueTuoBang.mine.activity.OtherInfoActivity;
import com.solvevio.XueTuoBang.mine.fragment.MineNewsFragment;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;
import com.solvevio.XueTuoBang.tabbar.fragment.MeFragment;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The 消息 tab: unread counts, the four lists, counts gone once read. */
public class MessagesTest extends SocialTest {

    private View news;

    /**
     * row and count are view ids inside news: the entry to tap and its unread badge.
     */
    private <T extends Activity> T read(int row, int count, Class<T> list) {
        assertEquals(View.VISIBLE, news.findViewById(count).getVisibility());
        click(news.findViewById(row));
        T a = next(list);
        assertEquals(View.GONE, news.findViewById(count).getVisibility());
        return a;
    }

    /** Scrolls the list of {@code a} to its end and returns how many rows the next page added. */
    private int more(Activity a) {
        return scrollToEnd(a.findViewById(R.id.recyclerview));
    }

    @Test
    public void readEachListAndItsUnreadCountGoes() {
        login("10001");
        MainHomeActivity main = mainOn("消息");
        // The last child of the navigation bar holds the tab labels; while messages are unread it
        // holds six texts, one more than the five labels checked at the end.
        ViewGroup bar = main.findViewById(R.id.navigitionBar);
        View tabs = bar.getChildAt(bar.getChildCount() - 1);
        assertEquals(6, texts(tabs).size());
        news = page(main, MineNewsFragment.class);
        // Each list is opened in turn and must show a known seeded entry; opening it clears that
        // list's badge.
        byText(read(R.id.mine_news_new_friend_layout, R.id.mine_news_new_friend_no_read_tv, MineNewsNewFriendActivity.class), "小雪团");
        MineOfficeNewsActivity official = read(R.id.mine_news_new_official_layout, R.id.mine_news_new_official_no_read_tv, MineOfficeNewsActivity.class);
        byText(official, "雪季开板");
        byText(official, "注册用户购买雪票享九折");
        byText(read(R.id.mine_news_new_thumbs_layout, R.id.mine_news_new_thumbs_no_read_tv, MineThumbsActivity.class), "小雪团");
        MineNewestActivity newest = read(R.id.mine_news_newest_layout, R.id.mine_news_hf_no_read_tv, MineNewestActivity.class);
        byText(newest, "刻得真稳！求教程");
        byText(newest, "给你留言了");
        // Selecting the tab again after all four lists are read leaves exactly the five tab
        // labels.
        click(tab(main, "消息"));
        assertEquals(Arrays.asList("首页", "商城", "体育圈", "消息", "我的"), texts(tabs));
    }

    @Test
    public void theListsKeepTheirFirstPageWhenTheNextLoads() {
        login("10001");
        Gson gson = new Gson();
        // Adds 11 users who follow 10001 and like post 20001, plus 11 official notices, so each
        // list needs more than one page. The ids run from 30000 to 300010, and orderNumber runs
        // from 100 to 110.
        for (int i = 0; i < 11; i++) {
            String fan = "{userBaseId:'3000" + i + "',orderNumber:'" + (100 + i) + "',";
            server.array("users").add(gson.fromJson(fan + "nickName:'雪友" + i + "'}", JsonObject.class));
            server.array("follows").add(gson.fromJson(fan + "followUserId:'10001'}", JsonObject.class));
            server.array("likes").add(gson.fromJson(fan + "articleId:'20001'}", JsonObject.class));
            server.array("officialNews").add(gson.fromJson("{officialNewsId:'2210" + i + "',title:'公告" + i + "',orderNumber:'" + (100 + i) + "'}", JsonObject.class));
        }
        MainHomeActivity main = mainOn("消息");
        news = page(main, MineNewsFragment.class);
        click(news.findViewById(R.id.mine_news_new_friend_layout));
        // The expected counts are the rows the second page adds on top of the seeded data: 2 fans,
        // then 3 notices, then 2 likes.
        assertEquals(2, more(next(MineNewsNewFriendActivity.class)));
        click(news.findViewById(R.id.mine_news_new_official_layout));
        assertEquals(3, more(next(MineOfficeNewsActivity.class)));
        click(news.findViewById(R.id.mine_news_new_thumbs_layout));
        MineThumbsActivity thumbs = next(MineThumbsActivity.class);
        assertEquals(2, more(thumbs));

        // deleting the liked post from my page reloads the likes from their first page
        click(tab(main, "我的"));
        click(page(main, MeFragment.class).findViewById(R.id.mine_persion_info_layout));
        MineInfoActivity home = next(MineInfoActivity.class);
        ((RecyclerView) home.findViewById(R.id.mine_info_xrecycler)).scrollBy(0, 2000);
        settle();
        click(row(byText(home, "今天在亚布力第一次刻滑，立刃终于稳了")).findViewById(R.id.iv_common_delete_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_sure_btn));
        // thumbs is still alive behind the home page, and after the delete it is expected to show
        // its empty-list text.
        byText(thumbs, "暂无数据");
    }

    @Test
    public void aNewFanOpensTheirPageAndALikeOpensThePost() {
        login("10001");
        news = page(mainOn("消息"), MineNewsFragment.class);
        click(news.findViewById(R.id.mine_news_new_friend_layout));
        // A fan's row opens OtherInfoActivity for that user, and its header shows the fan's name.
        click(row(byText(next(MineNewsNewFriendActivity.class), "小雪团")));
        assertEquals("小雪团", text(next(OtherInfoActivity.class).getWindow().getDecorView(), R.id.mine_info_name_tv));
        click(news.findViewById(R.id.mine_news_new_thumbs_layout));
        // A like's row opens the liked post in CommunityDetailsActivity.
        click(row(byText(next(MineThumbsActivity.class), "小雪团")));
        byText(next(CommunityDetailsActivity.class), "今天在亚布力第一次刻滑，立刃终于稳了");
    }
}
