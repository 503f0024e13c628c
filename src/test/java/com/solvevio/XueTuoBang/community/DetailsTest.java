/*
 * Exercises the post detail screen reached from the circle: its header and comments, sort order,
 * replies, empty or guest comments, likes, collecting, following and sharing, and loading more
 * comments. openFromCircle opens a post by tapping its text in the circle, and sheet reopens the
 * share popup each time it is called, so each choice is made on a fresh sheet. Assertions read
 * both the screen and the server's arrays (comments, likes, collections, follows) to confirm what
 * was sent.
 */
package com.solvevio.XueTuoBang.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.community.activity.SnowFriendCircleActivity;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;

import java.util.List;

import org.junit.Test;

/** A post with its comments, and what a reader does there. */
public class DetailsTest extends CommunityBase {
    /**
     * Text of seeded post 20001, reused by the other community tests to find that post on screen.
     */
    static final String CARVING = "今天在亚布力第一次刻滑，立刃终于稳了";

    /**
     * Log in first when a test needs it; the circle is started anew on each call and the detail
     * screen is taken as the next started activity.
     */
    private CommunityDetailsActivity openFromCircle(String text) {
        SnowFriendCircleActivity circle = start(SnowFriendCircleActivity.class);
        click(byText(circle, text));
        return next(CommunityDetailsActivity.class);
    }

    /** The share sheet the post's share icon opens. */
    private View sheet(CommunityDetailsActivity d) {
        click(d, R.id.iv_community_details_share);
        return popup();
    }

    @Test
    public void opensPostWithItsComments() {
        login("10002");
        List<String> texts = texts(openFromCircle(CARVING));
        for (String t : new String[]{"雪友阿拓", "粉雪季，哈尔滨见", "已关注", "第一次刻滑", "#刻滑", CARVING, "亚布力滑雪场", "刻得真稳！求教程"})
            assertTrue(t + " in " + texts, texts.contains(t));
    }

    @Test
    public void showsTextAndVideoPostsInTheirOwnHeaders() {
        SnowFriendCircleActivity circle = start(SnowFriendCircleActivity.class);
        // Opens posts directly by id, first text post 20002, then 20201, whose header carries a
        // video.
        CommunityDetailsActivity.startCommunityDetailsActivity(circle, "20002", "1");
        List<String> texts = texts(next(CommunityDetailsActivity.class));
        assertTrue(texts.toString(), texts.contains("二龙山夜场人不多，雪很好") && texts.contains("关注"));
        CommunityDetailsActivity.startCommunityDetailsActivity(circle, "20201", "1");
        CommunityDetailsActivity video = next(CommunityDetailsActivity.class);
        assertTrue(texts(video).containsAll(java.util.Arrays.asList("第一次走公园道", "#雪场打卡挑战")));
        // Tapping the play button puts a GSY standard player as the container's first child.
        click(video, R.id.list_item_btn);
        android.view.ViewGroup player = video.findViewById(R.id.list_item_container);
        assertTrue(player.getChildAt(0) instanceof com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer);
    }

    @Test
    public void sortsCommentsOldestFirstOnRequest() {
        login("10002");
        // A copy of comment 21001 with order number 2, so it counts as the later comment and shows
        // above the original in the default order.
        JsonObject later = server.find("comments", "commentId", "21001").deepCopy();
        later.addProperty("commentId", "21002");
        later.addProperty("orderNumber", "2");
        later.addProperty("comment", "再来一个");
        server.array("comments").add(later);
        CommunityDetailsActivity d = openFromCircle(CARVING);
        List<String> texts = texts(d);
        assertTrue(texts.toString(), texts.indexOf("再来一个") < texts.indexOf("刻得真稳！求教程"));
        // Tapping the newest-first toggle switches to oldest first and relabels it, which reverses
        // the two comments.
        click(clickable(byText(d, "最新")));
        texts = texts(d);
        assertTrue(texts.toString(), texts.contains("最早") && texts.indexOf("刻得真稳！求教程") < texts.indexOf("再来一个"));
    }

    @Test
    public void repliesToAComment() {
        login("10001");
        CommunityDetailsActivity d = openFromCircle(CARVING);
        // Tapping a comment makes the next send a reply to its author, shown in the box's hint.
        click(clickable(byText(d, "刻得真稳！求教程")));
        EditText box = d.findViewById(R.id.ev_community_details_comment);
        assertEquals("回复:小雪团", box.getHint().toString());
        type(d, R.id.ev_community_details_comment, "周末带你刻");
        click(d, R.id.tv_community_details_send);

        // The comment just sent is the last record of the server's comments.
        JsonObject c = server.array("comments").get(server.array("comments").size() - 1).getAsJsonObject();
        assertEquals("周末带你刻", c.get("comment").getAsString());
        assertEquals("10001", c.get("sendUserId").getAsString());
        assertEquals("10002", c.get("receiveUserId").getAsString());
        List<String> texts = texts(d);
        // The reply shows with the replied-to name before it, and the comment count reads 2.
        assertTrue(texts.toString(), texts.contains("回复小雪团:周末带你刻") && texts.contains("2"));
        assertEquals("", box.getText().toString());
    }

    @Test
    public void refusesAnEmptyCommentAndSendsGuestsToLogin() {
        login("10002");
        CommunityDetailsActivity d = openFromCircle(CARVING);
        // Blank input counts as empty: a toast appears and the server still holds only its one
        // seeded comment.
        type(d, R.id.ev_community_details_comment, "   ");
        click(d, R.id.tv_community_details_send);
        assertEquals("亲！忘记了填写评论内容", toast());
        assertEquals(1, server.array("comments").size());

        // Marking the user logged out locally makes a non-blank send open LoginActivity without
        // posting.
        com.solvevio.XueTuoBang.utils.PrefUtils.getInstance(app).setIsLogin(false);
        type(d, R.id.ev_community_details_comment, "路过");
        click(d, R.id.tv_community_details_send);
        started(LoginActivity.class);
        assertEquals(1, server.array("comments").size());
    }

    @Test
    public void unlikesAndLikesAgain() {
        login("10002");
        CommunityDetailsActivity d = openFromCircle(CARVING);
        TextView count = d.findViewById(R.id.iv_common_thumbs_up_count);
        // User 10002 has a seeded like on post 20001, so the first tap unlikes to 0 and the second
        // likes again to 1.
        click(d, R.id.iv_common_good);
        assertEquals("0", count.getText().toString());
        assertNull(mark("likes", "20001", "10002"));
        click(d, R.id.iv_common_good);
        assertEquals("1", count.getText().toString());
        assertNotNull(mark("likes", "20001", "10002"));
    }

    @Test
    public void showsTheServersRefusalOfALike() {
        login("10002");
        CommunityDetailsActivity d = openFromCircle(CARVING);
        // The like is removed on the server while the screen still shows it, so the unlike is
        // refused and the server's message is shown as a toast.
        server.array("likes").remove(mark("likes", "20001", "10002"));
        click(d, R.id.iv_common_good);
        assertEquals("还没有点赞", toast());
    }

    @Test
    public void collectsAndUncollects() {
        login("10002");
        CommunityDetailsActivity d = openFromCircle(CARVING);
        // The sheet offers collect first and, once collected, uncollect; each is checked against
        // the collections array.
        click(byText(sheet(d), "收藏"));
        assertEquals("成功", toast());
        assertNotNull(mark("collections", "20001", "10002"));
        click(byText(sheet(d), "取消收藏"));
        assertNull(mark("collections", "20001", "10002"));
    }

    @Test
    public void unfollowsAndFollowsTheAuthor() {
        login("10002");
        CommunityDetailsActivity d = openFromCircle(CARVING);
        // User 10002 follows author 10001 at the start, so the first tap unfollows and the second
        // follows again, checked in the serialized follows array.
        TextView gz = d.findViewById(R.id.iv_community_detail_is_gz_tv);
        assertEquals("已关注", gz.getText().toString());
        click(d, R.id.iv_community_detail_is_gz_layout);
        assertEquals("关注", gz.getText().toString());
        assertFalse(server.array("follows").toString().contains("\"followUserId\":\"10001\""));
        click(d, R.id.iv_community_detail_is_gz_layout);
        assertEquals("已关注", gz.getText().toString());
        assertTrue(server.array("follows").toString().contains("\"followUserId\":\"10001\""));
    }

    @Test
    public void sharesToWeChat() {
        login("10002");
        CommunityDetailsActivity d = openFromCircle(CARVING);
        click(sheet(d).findViewById(R.id.ll_wx_share));
        assertEquals("分享成功", toast());
    }

    @Test
    public void anOrdinaryCommentAfterAReplyRepliesToNoOne() {
        login("10001");
        CommunityDetailsActivity d = openFromCircle(CARVING);
        // After one reply is sent, a plain send carries an empty receiveUserId, so the reply
        // target does not outlive the send.
        click(clickable(byText(d, "刻得真稳！求教程")));
        type(d, R.id.ev_community_details_comment, "周末带你刻");
        click(d, R.id.tv_community_details_send);
        type(d, R.id.ev_community_details_comment, "雪很好");
        click(d, R.id.tv_community_details_send);
        JsonObject c = server.array("comments").get(server.array("comments").size() - 1).getAsJsonObject();
        assertEquals("雪很好", c.get("comment").getAsString());
        assertEquals("", c.get("receiveUserId").getAsString());
    }

    @Test
    public void loadsMoreCommentsInTheChosenOrder() {
        login("10002");
        // Fifteen more comments with order numbers 2 to 16, for 16 in all, so oldest first puts
        // the one numbered 16 last.
        for (int i = 2; i <= 16; i++) {
            JsonObject c = server.find("comments", "commentId", "21001").deepCopy();
            c.addProperty("commentId", String.valueOf(21000 + i));
            c.addProperty("orderNumber", String.valueOf(i));
            c.addProperty("comment", "第" + i + "条");
            server.array("comments").add(c);
        }
        CommunityDetailsActivity d = openFromCircle(CARVING);
        click(clickable(byText(d, "最新")));
        RecyclerView list = d.findViewById(R.id.xrecycler_community_details);
        // The first scroll to the end is expected to yield 1 and the next 0, after which the last
        // comment in oldest-first order is on screen.
        assertEquals(1, scrollToEnd(list));
        assertEquals(0, scrollToEnd(list));
        assertTrue(texts(d).toString(), texts(d).contains("第16条"));
    }
}
