/*
 * Checks the forum topic list in both of its hosts, then follows the 探索视界 topic into its daily
 * check-in calendar and on into the two video pagers. Before any screen loads, a video article
 * tagged 40003 and dated today is added to the test server, so the calendar marks today and every
 * list counts it. The expected item count is worked out from the server's articles, not fixed. The
 * data list read from the calendar's adapter is passed to both pagers.
 */
package com.solvevio.XueTuoBang.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.activity.ForumActivity;
import com.solvevio.XueTuoBang.community.activity.VideoDailyListActivity;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListEntity;
import com.solvevio.XueTuoBang.mine.activity.DailyPunchCardActivity;
import com.solvevio.XueTuoBang.mine.activity.ExploreWorldVideoDesActivity;
import com.solvevio.XueTuoBang.mine.activity.ReleaseVideoActivity;
import com.solvevio.XueTuoBang.tabbar.fragment.ForumFragment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The forum's topics (ForumFragment, ForumActivity), a topic's daily video check-in calendar, and the video pagers it feeds. */
public class ForumCheckInTest extends ScreensTest {

    @Test
    public void forumTopicOpensTheCheckInCalendarMarkingTheDaysIPostedAVideo() {
        login("10001");
        // Gson's parseString reads leniently, so single quotes are accepted; the article is a
        // video by user 10001 carrying tag 40003, the tag the calendar later passes on to the
        // recorder.
        JsonObject video = JsonParser.parseString("{'articleId':'20999','authorUserId':'10001','topicId':'30003','tagIdList':['40003'],"
                + "'articleType':'3','orderNumber':'999','contentNodes':[{'contentNodeType':'3','url':'http://127.0.0.1/v/today.mp4','headImg':''}]}").getAsJsonObject();
        // createTime uses today's date, so the post falls on today's cell.
        video.addProperty("createTime", LocalDate.now() + " 08:00");
        server.array("articles").add(video);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists before settle lets its
        // loading finish.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ForumFragment()).commitNow();
        settle();
        List<String> topics = Arrays.asList("论坛", "冰城圈", "雪场资讯", "探索视界", "滑雪评选");
        assertTrue(texts(host).toString(), texts(host).containsAll(topics));
        // ForumActivity must list the same five topics as the fragment.
        assertTrue(texts(start(ForumActivity.class)).containsAll(topics));

        click(row(byText(host, "探索视界")));
        DailyPunchCardActivity daily = next(DailyPunchCardActivity.class);
        RecyclerView list = daily.findViewById(R.id.recyclerView);
        // Counts the server's articles whose tagIdList holds the quoted string "40003"; the quotes
        // keep a longer id such as 400031 from matching.
        int videos = 0;
        for (JsonElement a : server.array("articles")) {
            JsonArray tags = a.getAsJsonObject().getAsJsonArray("tagIdList");
            if (tags != null && tags.toString().contains("\"40003\"")) videos++;
        }
        assertEquals(videos, rows(list));
        // Today's cell text is expected to be the day number, a newline, then 假.
        assertTrue(texts(daily).toString(), texts(daily).contains(LocalDate.now().getDayOfMonth() + "\n假"));
        click(daily, R.id.iv_video_input);
        // The record button starts ReleaseVideoActivity with the topic's tag in the tagsId extra.
        assertEquals("40003", next(ReleaseVideoActivity.class).getIntent().getStringExtra("tagsId"));

        // the two older video pagers, started with the check-in list as their starters pass it
        @SuppressWarnings("unchecked")
        List<IceCityArticleListEntity> data = ((BaseQuickAdapter<IceCityArticleListEntity, ?>) list.getAdapter()).getData();
        // Both pagers are started through their static starters at position 0 with the calendar's
        // list, so each shows the same count.
        ExploreWorldVideoDesActivity.show(daily, "40003", "探索视界", 0, data);
        assertEquals(videos, rows(next(ExploreWorldVideoDesActivity.class).findViewById(R.id.recyclerview)));
        VideoDailyListActivity.startVideoDetailsActivity(daily, "40003", "探索视界", 0, data);
        VideoDailyListActivity pager = next(VideoDailyListActivity.class);
        TextView like = pager.findViewById(R.id.tv_video_like);
        // The label is read as an integer before the tap; a non-numeric label would throw
        // NumberFormatException.
        int likes = Integer.parseInt(like.getText().toString());
        click(like);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame lays out the rebound page
        assertEquals(String.valueOf(likes + 1), ((TextView) pager.findViewById(R.id.tv_video_like)).getText().toString());
        // The like stored for the list's first article carries user 10001.
        assertTrue(server.find("likes", "articleId", data.get(0).getArticleId()).get("userBaseId").getAsString().equals("10001"));
    }
}
