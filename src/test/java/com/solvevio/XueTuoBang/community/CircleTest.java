/*
 * Drives the snow-friends circle screen against the shared test server: order of posts, following
 * with an expired login, loading an older page by scrolling, pull-to-refresh and a follow made on
 * the author's page. Tests add or copy article records in server.array("articles") before or after
 * starting the screen, then read the screen's texts or rows to see what the app fetched.
 */
package com.solvevio.XueTuoBang.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.activity.SnowFriendCircleActivity;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;
import com.solvevio.XueTuoBang.mine.activity.OtherInfoActivity;

import java.util.List;

import org.junit.Test;

/** Browsing the snow-friends circle. */
public class CircleTest extends CommunityBase {
    @Test
    public void showsTheCirclePostsNewestFirst() {
        login("10002");
        SnowFriendCircleActivity circle = start(SnowFriendCircleActivity.class);
        List<String> texts = texts(circle);
        // The night-session post must appear above the carving post; the loop then checks the
        // header, author, follow label, place and a comment preview.
        assertTrue(texts.toString(), texts.indexOf("二龙山夜场人不多，雪很好") < texts.indexOf(DetailsTest.CARVING));
        for (String t : new String[]{"雪友圈", "雪友阿拓", "已关注", "亚布力滑雪场", "小雪团：刻得真稳！求教程"})
            assertTrue(t + " in " + texts, texts.contains(t));
    }

    @Test
    public void aFollowWithAnExpiredLoginLeadsToLogin() {
        login("10001");
        SnowFriendCircleActivity circle = start(SnowFriendCircleActivity.class);
        // Dropping every server token makes the logged-in session invalid, so the follow request
        // is refused and the app opens LoginActivity; follows still holding its one seeded record
        // shows nothing was added.
        server.tokens.clear();
        click(byText(circle, "关注"));
        started(LoginActivity.class);
        assertEquals(1, server.array("follows").size());
    }

    @Test
    public void loadsOlderPostsWhenScrolledToTheEnd() {
        // Fifteen copies of post 20002 with ids 20101 to 20115 and order numbers 101 to 115, each
        // with its own text, so the seeded posts fall beyond the first page.
        for (int i = 1; i <= 15; i++) {
            JsonObject a = server.find("articles", "articleId", "20002").deepCopy();
            a.addProperty("articleId", String.valueOf(20100 + i));
            a.addProperty("orderNumber", String.valueOf(100 + i));
            a.getAsJsonArray("contentNodes").get(0).getAsJsonObject().addProperty("content", "第" + i + "条");
            server.array("articles").add(a);
        }
        SnowFriendCircleActivity circle = start(SnowFriendCircleActivity.class);
        RecyclerView list = circle.findViewById(R.id.xrecycler_item_community);
        assertFalse(texts(circle).contains("二龙山夜场人不多，雪很好"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        // Calling the idle state by hand makes the list see a scroll that stopped at its end,
        // which starts the next-page request.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        settle();
        // One row before and one after the posts, around 17 posts: the 15 copies plus the seeded
        // circle posts.
        assertEquals(1 + 17 + 1, list.getAdapter().getItemCount());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        assertTrue(texts(circle).contains(DetailsTest.CARVING));
    }

    @Test
    public void pullingDownAtTheTopShowsANewPost() {
        SnowFriendCircleActivity circle = start(SnowFriendCircleActivity.class);
        JsonObject a = server.find("articles", "articleId", "20002").deepCopy();
        a.addProperty("articleId", "20101");
        a.addProperty("orderNumber", "101");
        a.getAsJsonArray("contentNodes").get(0).getAsJsonObject().addProperty("content", "刚发的一条");
        server.array("articles").add(a);
        RecyclerView list = circle.findViewById(R.id.xrecycler_item_community);
        // A drag from y 100 down to 500 at x 200 starting at the top, which the list takes as a
        // pull to refresh and refetches the first page.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 500}})
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 200, e[1], 0));
        settle();
        assertTrue(texts(circle).contains("刚发的一条"));
    }

    @Test
    public void followingOnTheAuthorsPageRefreshesTheCircle() {
        login("10001");
        SnowFriendCircleActivity circle = start(SnowFriendCircleActivity.class);
        View post = row(byText(circle, "二龙山夜场人不多，雪很好"));
        assertEquals("关注", ((TextView) post.findViewById(R.id.iv_common_is_gz_tv)).getText().toString());
        click(byText(post, "小雪团"));
        OtherInfoActivity author = next(OtherInfoActivity.class);
        click(byText(author, "关注"));
        // The row is found again because the circle reloads after the follow, so the earlier view
        // need not carry the new label.
        post = row(byText(circle, "二龙山夜场人不多，雪很好"));
        assertEquals("已关注", ((TextView) post.findViewById(R.id.iv_common_is_gz_tv)).getText().toString());
    }
}
