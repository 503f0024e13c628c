/*
 * Covers the home tab and what it leads to: the topic grid, banners and promotion pictures opening
 * by their type, the snow-condition tile that needs a login, a news topic with newest and hottest
 * order, paging and writing, a tag page, and the shared web page. home() starts the main screen
 * and clears the started-activity queue so started and next only see what a test's own taps open.
 * article builds extra article records that tests add to the server before opening a topic.
 */
package com.solvevio.XueTuoBang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solvevio.XueTuoBang.AppTest;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.web.WebViewCommonActivity;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.community.activity.SnowFriendCircleActivity;
import com.solvevio.XueTuoBang.home.activity.NewsTagActivity;
import com.solvevio.XueTuoBang.home.activity.SnowFieldActivity;
import com.solvevio.XueTuoBang.home.activity.TagsActivity;
import com.solvevio.XueTuoBang.mine.activity.ExploreWorldActivity;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;
import com.solvevio.XueTuoBang.mine.activity.ReleaseActivity;
import com.solvevio.XueTuoBang.mine.activity.SelectionActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopCommodityDetailActivity;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Section D of the jobs: the home page, its topic grid, news topics, tag pages and web pages (on a tall phone). */
@Config(qualifiers = "h1280dp")
public class HomeTest extends AppTest {

    /** The main screen as the splash opens it, home tab showing, with nothing started yet. */
    MainHomeActivity home() {
        MainHomeActivity main = start(MainHomeActivity.class);
        // Clears whatever the main screen started while opening, so later checks see only
        // activities started by taps.
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    /** Taps the icon of the home grid tile named {@code name}. */
    void tapTopic(Activity main, String name) {
        // The tile's label and icon share a parent, so the icon is found from the label.
        click(((View) byText(main, name).getParent()).findViewById(R.id.item_home_snow_city_icon_img));
    }

    /** The titles of the article rows of {@code list}, top to bottom. */
    static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Refresh, header and footer rows have no title view and are skipped; only attached
            // rows are read.
            TextView title = list.getChildAt(i).findViewById(R.id.item_topic_list_title_tv);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    /**
     * An article by user 10003, article type 1, with one tag and no content nodes, in the given
     * topic and order.
     */
    static JsonObject article(String id, String topicId, String tagId, String title, String orderNumber) {
        JsonObject a = new JsonObject();
        a.addProperty("articleId", id);
        a.addProperty("authorUserId", "10003");
        a.addProperty("topicId", topicId);
        a.addProperty("articleType", "1");
        a.addProperty("title", title);
        a.addProperty("orderNumber", orderNumber);
        a.addProperty("createTime", "2026-12-15 08:00");
        JsonArray tags = new JsonArray();
        tags.add(tagId);
        a.add("tagIdList", tags);
        a.add("contentNodes", new JsonArray());
        return a;
    }

    @Test
    public void homePageShowsTopicsAndOpensBannersAndPromotionByType() {
        MainHomeActivity main = home();
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("冰城圈", "雪场资讯", "探索视界", "滑雪评选")));
        // The share address saved on start is the server's base URL followed by the article share
        // page.
        assertEquals(server.getBaseUrl() + "/front/share/article.html?articleId=", PrefUtils.getInstance(app).getShareAddress());
        // The banner's first child is its ViewPager, holding two banner pages.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.mzb_home_banner)).getChildAt(0);
        assertEquals(2, ((ViewPager) pager).getAdapter().getCount());
        click(pager.getChildAt(0)); // type "2": a web page
        started(WebViewCommonActivity.class);
        click(pager.getChildAt(1)); // type "1": a post
        assertTrue(texts(next(CommunityDetailsActivity.class)).contains("今天在亚布力第一次刻滑，立刃终于稳了"));
        click(main, R.id.iv_home_bottom_pic); // the promotion, type "3": goods
        assertEquals("50001", started(ShopCommodityDetailActivity.class).getStringExtra("commodityId"));
        click(main, R.id.iv_home_top_pic); // the live GIF
        WebViewCommonActivity live = next(WebViewCommonActivity.class);
        assertTrue(texts(live).contains("休闲体育频道"));
    }

    @Test
    public void snowConditionTileNeedsALogin() {
        MainHomeActivity main = home();
        click(main, R.id.iv_home_xk);
        started(LoginActivity.class);
        login("10001");
        click(main, R.id.iv_home_xk);
        started(SnowFieldActivity.class);
    }

    @Test
    public void topicTilesOpenTheScreenOfTheirType() {
        MainHomeActivity main = home();
        tapTopic(main, "冰城圈");
        started(SnowFriendCircleActivity.class);
        tapTopic(main, "探索视界");
        ExploreWorldActivity explore = next(ExploreWorldActivity.class);
        // Two items are listed on the explore screen.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ((RecyclerView) explore.findViewById(R.id.base_recycler)).getAdapter()).getData().size());
        tapTopic(main, "滑雪评选"); // the latest period, its participants counted by the stand-in
        SelectionActivity selection = next(SelectionActivity.class);
        assertTrue(texts(selection).toString(), texts(selection).containsAll(Arrays.asList("第二期评选", "2人参与")));
    }

    @Test
    public void topicWithoutTagsOpensNothing() {
        MainHomeActivity main = home();
        // Without tag 40003 the explore tile has nothing to open, so no activity starts.
        server.array("tags").remove(server.find("tags", "tagId", "40003"));
        tapTopic(main, "探索视界");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    NewsTagActivity newsTopic() {
        tapTopic(home(), "雪场资讯");
        return next(NewsTagActivity.class);
    }

    @Test
    public void newsTopicListsArticlesNewestOrHottestFirst() {
        // A comment on article 20101 makes it the hottest of the topic's articles.
        server.array("comments").add(JsonParser.parseString("{'commentId':'21101','articleId':'20101','sendUserId':'10002','comment':'好雪','orderNumber':'2'}"));
        NewsTagActivity news = newsTopic();
        assertTrue(texts(news).containsAll(Arrays.asList("雪场资讯", "雪况播报", "最新", "最热")));
        RecyclerView list = news.findViewById(R.id.xrecycler_home_one);
        assertEquals(Arrays.asList("二龙山本周末夜场开放", "亚布力今日雪况：新雪20厘米"), titles(list));
        click(news, R.id.activity_news_tag_zr_layout); // 最热: the commented one first
        assertEquals(Arrays.asList("亚布力今日雪况：新雪20厘米", "二龙山本周末夜场开放"), titles(list));
        click(clickable(byText(news, "二龙山本周末夜场开放")));
        started(CommunityDetailsActivity.class);
        click(news, R.id.activity_news_tag_img); // the topic's header, resourceType "2": a web page
        started(WebViewCommonActivity.class);
        login("10003");
        click(news, R.id.news_tag_write_layout);
        Intent post = started(ReleaseActivity.class);
        // Writing from the topic passes type 1 and the topic id 30002 to the release screen.
        assertEquals(Arrays.asList("1", "30002"), Arrays.asList(post.getStringExtra("type"), post.getStringExtra("topicId")));
    }

    @Test
    public void newsTopicLoadsTheNextPageAfterItsLastArticle() {
        // Ten articles with ids 20110 to 20119 and order numbers 100 to 109, all in topic 30002
        // with tag 40002.
        for (int i = 0; i < 10; i++) server.array("articles").add(article("2011" + i, "30002", "40002", "雪场快讯第" + i + "期", String.valueOf(100 + i)));
        NewsTagActivity news = newsTopic();
        XRecyclerView list = news.findViewById(R.id.xrecycler_home_one);
        assertEquals(10, list.getAdapter().getItemCount() - 3); // - refresh row, header, footer
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // the scroll comes to rest at the end
        settle();
        // The next page adds 2, the topic's seeded articles, for 12.
        assertEquals(12, list.getAdapter().getItemCount() - 3);
    }

    @Test
    public void tagPageListsTheTagsArticlesAndPostsToTheTag() {
        NewsTagActivity news = newsTopic();
        GridView tags = news.findViewById(R.id.activity_news_tag_gv);
        // Clicking the first tag of the topic's grid opens that tag's page.
        tags.performItemClick(tags.getChildAt(0), 0, 0);
        TagsActivity tag = next(TagsActivity.class);
        assertTrue(texts(tag).containsAll(Arrays.asList("雪况播报", "最新", "最热", "亚布力今日雪况：新雪20厘米", "二龙山本周末夜场开放")));
        click(clickable(byText(tag, "二龙山本周末夜场开放")));
        started(CommunityDetailsActivity.class);
        click(tag, R.id.tags_fb_list_layout);
        started(LoginActivity.class);
        login("10002");
        click(tag, R.id.tags_fb_list_layout);
        Intent post = started(ReleaseActivity.class);
        // Writing from a tag passes type 2 and the tag id.
        assertEquals("2", post.getStringExtra("type"));
        assertEquals("40002", post.getStringExtra("tagsId"));
    }

    @Test
    public void webPageLoadsItsLinkAndSharesItToWeChat() {
        MainHomeActivity main = home();
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.mzb_home_banner)).getChildAt(0)).getChildAt(0));
        WebViewCommonActivity web = next(WebViewCommonActivity.class);
        assertTrue(texts(web).contains("哈尔滨雪季"));
        // The WebView sits inside the container's first child.
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) web.findViewById(R.id.container)).getChildAt(0)).getChildAt(0);
        assertEquals("http://127.0.0.1/front/activity/season.html", shadowOf(page).getLastLoadedUrl());
        // The third child of the title bar holds the right-hand buttons, of which the second opens
        // the share popup.
        ViewGroup right = (ViewGroup) ((ViewGroup) web.findViewById(R.id.common_titleBar)).getChildAt(2);
        click(right.getChildAt(1));
        click(popup().findViewById(R.id.ll_wx_share));
        assertEquals("分享成功", toast());
    }

    @Test
    public void newsTopicWithoutArticlesStaysOpenWhenScrolledToTheEnd() {
        // Every article of topic 30002 is removed, so the topic opens empty.
        for (JsonObject a : rows("articles", "topicId", "30002")) server.array("articles").remove(a);
        NewsTagActivity news = newsTopic();
        XRecyclerView list = news.findViewById(R.id.xrecycler_home_one);
        // Scrolling to the end of an empty list loads nothing, and the screen neither closes nor
        // shows the loading text.
        assertEquals(0, scrollToEnd(list));
        assertFalse(news.isFinishing());
        assertFalse(texts(news).contains("正在加载..."));
    }
}
