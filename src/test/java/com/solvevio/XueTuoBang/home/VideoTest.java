/*
 * Robolectric tests that drive the video-challenge and vote-contest screens, starting from the
 * home grid, and check both what the screens show and what the in-memory `server` records. Each
 * test logs in or stays logged out and may edit the seeded server JSON before a screen loads. It
 * then follows the screens with `next`/`started`, asserting on visible texts, toasts and server
 * records. `fromHome` and `row` are shared by most tests. `row` only works for rows that are laid
 * out, so the class-wide screen height matters to the positions the tests read.
 */
package com.solvevio.XueTuoBang.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.AppTest;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.web.WebViewCommonActivity;
import com.solvevio.XueTuoBang.community.activity.ActivityListViewRecyclerViewAdapter;
import com.solvevio.XueTuoBang.community.activity.VideoVoteListActivity;
import com.solvevio.XueTuoBang.community.activity.VideoVoteOneListActivity;
import com.solvevio.XueTuoBang.mine.activity.ExploreWorldActivity;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;
import com.solvevio.XueTuoBang.mine.activity.OtherInfoActivity;
import com.solvevio.XueTuoBang.mine.activity.PreviousRecordsActivity;
import com.solvevio.XueTuoBang.mine.activity.ReleaseVideoActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.solvevio.XueTuoBang.mine.activity.SelectionActivity;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** Section F of the jobs: video challenges, uploads to them and vote contests (on a tall phone). */
@Config(qualifiers = "h1280dp")
public class VideoTest extends AppTest {

    /** The screen the home grid's tile {@code topic} opens. */
    <T extends Activity> T fromHome(String topic, Class<T> screen) {
        // The home activity is started fresh on every call, so any changes a test made to the
        // server beforehand are what it loads.
        MainHomeActivity main = start(MainHomeActivity.class);
        // Empties the queue of started intents so that `next(screen)` returns the activity opened
        // by this tap, not one queued while the home screen started.
        shadowOf(app).clearNextStartedActivities();
        // `byText` finds the tile's label, its parent is the tile, and the icon image inside that
        // tile is the view that takes the tap.
        click(((View) byText(main, topic).getParent()).findViewById(R.id.item_home_snow_city_icon_img));
        return next(screen);
    }

    /** The row of {@code list} at adapter position {@code position}. */
    static View row(Activity a, int list, int position) {
        // `findViewHolderForAdapterPosition` returns null for a position that is not bound, so an
        // off-screen row fails here with a NullPointerException rather than returning a view.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Sends a full key press, down then up, so an editor listener reacting to either action sees
     * the Enter.
     */
    void pressEnter(EditText edit) {
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Runs the posted work and the search request before the caller asserts on toasts or
        // started screens.
        settle();
    }

    @Test
    public void watchAChallengeLikeAndCommentAVideo() {
        login("10002");
        ExploreWorldActivity explore = fromHome("探索视界", ExploreWorldActivity.class);
        assertTrue(texts(explore).contains("探索视界"));
        click(row(explore, R.id.base_recycler, 1)); // the newest video, after the banner
        // `next` takes this class as the activity that the row tap starts.
        ActivityListViewRecyclerViewAdapter pager = next(ActivityListViewRecyclerViewAdapter.class);
        assertTrue(texts(pager).toString(), texts(pager).contains("@雪友阿拓"));
        click(pager, R.id.tv_video_like);
        // The like count is read from the like button itself and goes from 0 to 1. `mark` then
        // checks that the like also reached the server.
        assertEquals("1", text(pager.getWindow().getDecorView(), R.id.tv_video_like));
        assertNotNull(mark("likes", "20202", "10002"));

        click(pager, R.id.tv_video_comment);
        // The comment panel opens showing a count of zero.
        assertTrue(texts(pager).contains("0  条评论"));
        // `tv_temp` is tapped before `et_comment` is typed into, so the input is reached through
        // it.
        click(pager, R.id.tv_temp);
        type(pager, R.id.et_comment, "公园道好帅");
        click(pager, R.id.tv_send);
        // After sending, the comment count on the button becomes 1.
        assertEquals("1", text(pager.getWindow().getDecorView(), R.id.tv_video_comment));
        // `find` returns the first comments record whose articleId is 20202; its text must be
        // exactly what was typed.
        assertEquals("公园道好帅", server.find("comments", "articleId", "20202").get("comment").getAsString());

        click(pager, R.id.cv_video_pic); // the author's home page
        started(OtherInfoActivity.class);
    }

    @Test
    public void likingNeedsALoginAndTheBannerOpensItsLink() {
        JsonObject tag = server.find("tags", "tagId", "40003");
        // With resourceType "2" and a resourcesUrl, the banner tap opens `WebViewCommonActivity`
        // on that URL.
        tag.addProperty("resourceType", "2");
        tag.addProperty("resourcesUrl", "http://127.0.0.1/front/activity/park.html");
        ExploreWorldActivity explore = fromHome("探索视界", ExploreWorldActivity.class);
        click(explore, R.id.iv_daily_topic);
        assertTrue(texts(next(WebViewCommonActivity.class)).contains("雪场打卡挑战"));
        click(row(explore, R.id.base_recycler, 1));
        ActivityListViewRecyclerViewAdapter pager = next(ActivityListViewRecyclerViewAdapter.class);
        click(pager, R.id.tv_video_like);
        // Liking while logged out sends the user to the login screen.
        started(LoginActivity.class);
        // No like record is written for article 20202.
        assertNull(server.find("likes", "articleId", "20202"));
    }

    @Test
    public void uploadAVideoToTheChallenge() throws Exception {
        login("10001");
        movie("park.mp4");
        ExploreWorldActivity explore = fromHome("探索视界", ExploreWorldActivity.class);
        click(explore, R.id.iv_video_input);
        ReleaseVideoActivity release = next(ReleaseVideoActivity.class);
        click(row(release, R.id.base_picture_recycler, 0)); // the add cell opens the picker
        // `forResult` finishes the picker and delivers its result back to the release screen.
        forResult(release, PictureSelectorActivity.class);
        // the stand-in ffmpeg copies the pick to the app's output file; the decoder shows this as its first frame
        ShadowMediaMetadataRetriever.addFrame(Environment.getExternalStorageDirectory() + "/DCIM/Camera/video.mp4", 1,
                Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        click(release, R.id.release_save_tv);
        waitUntil(() -> { settle(); return release.isFinishing(); }); // the uploads run on the OSS SDK's threads
        assertEquals("发布成功", toast());
        // The post is the last entry of `articles`, since it was appended after the seeded ones.
        JsonObject posted = server.array("articles").get(server.array("articles").size() - 1).getAsJsonObject();
        // The post is tied only to tag 40003 and has articleType "6".
        assertEquals("[\"40003\"]", posted.get("tagIdList").toString());
        assertEquals("6", posted.get("articleType").getAsString());
        // contentNodes index 1 is the node that carries the video url and its cover in headImg.
        JsonObject node = posted.getAsJsonArray("contentNodes").get(1).getAsJsonObject();
        String video = node.get("url").getAsString(), cover = node.get("headImg").getAsString();
        // The object key is the URL from "app/" on, e.g. ".../app/v.mp4" gives "app/v.mp4". The
        // stored bytes must equal the picked file's contents, "a short run".
        assertEquals("a short run", new String(server.objects.get(video.substring(video.indexOf("app/")))));
        assertTrue(server.objects.containsKey(cover.substring(cover.indexOf("app/"))));
        // When the release screen closes, the explore list reloads and its adapter holds 3 items.
        assertEquals(3, ((BaseQuickAdapter<?, ?>) ((RecyclerView) explore.findViewById(R.id.base_recycler)).getAdapter()).getData().size());
    }

    @Test
    public void uploadingToAnEndedChallengeIsRefused() {
        login("10001");
        // endTime becomes yesterday's date in ISO yyyy-MM-dd form, so the challenge has already
        // ended today.
        server.find("tags", "tagId", "40003").addProperty("endTime", LocalDate.now().minusDays(1).toString());
        ExploreWorldActivity explore = fromHome("探索视界", ExploreWorldActivity.class);
        click(explore, R.id.iv_video_input);
        assertEquals("本期活动已结束！", toast());
        // No activity was started, so the refusal happens on the explore screen itself.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void voteForAWorkOncePerDay() {
        login("10001");
        SelectionActivity selection = fromHome("滑雪评选", SelectionActivity.class);
        assertTrue(texts(selection).containsAll(Arrays.asList("评选", "第二期评选", "2人参与")));
        // Position 0 is the list's header, so position 1 is the first work.
        View first = row(selection, R.id.rv_select_list, 1);
        assertEquals("20302", text(first, R.id.tv_daily_num));
        assertEquals("1", text(row(selection, R.id.rv_select_list, 2), R.id.tv_daily_name)); // 20301's seed vote
        click(first);
        VideoVoteListActivity vote = next(VideoVoteListActivity.class);
        assertTrue(texts(vote).contains("编号：20302"));
        click(vote, R.id.tv_vote_vote);
        assertEquals("投票成功", toast());
        // The vote is recorded on the server for work 20302 and user 10001.
        assertNotNull(mark("votes", "20302", "10001"));
        click(vote, R.id.tv_vote_vote);
        assertEquals("今天已经为TA投过票了，明天再来吧", toast());
        // There are two votes: the seeded vote for 20301 and this one. The refused second tap
        // added nothing.
        assertEquals(2, server.array("votes").size());
    }

    @Test
    public void searchAWorkByItsNumber() {
        SelectionActivity selection = fromHome("滑雪评选", SelectionActivity.class);
        EditText search = selection.findViewById(R.id.et_select_search);
        search.setText("20303"); // a work of the last period
        pressEnter(search);
        // Number 20303 gets the no-data toast and opens no screen.
        assertEquals("没有搜索到数据！", toast());
        search.setText("20301");
        pressEnter(search);
        // A match opens the single-work screen, not the full vote list.
        VideoVoteOneListActivity one = next(VideoVoteOneListActivity.class);
        assertTrue(texts(one).containsAll(Arrays.asList("编号：20301", "雪友阿拓")));
        click(one, R.id.tv_vote_vote);
        started(LoginActivity.class);
    }

    @Test
    public void pastPeriodsOpenTheirOwnContestWhereVotingHasEnded() {
        login("10001");
        SelectionActivity selection = fromHome("滑雪评选", SelectionActivity.class);
        // `ll_layout_tag` opens the list of past periods.
        click(selection, R.id.ll_layout_tag);
        PreviousRecordsActivity past = next(PreviousRecordsActivity.class);
        assertTrue(texts(past).containsAll(Arrays.asList("往期活动", "第二期评选", "第一期评选", "2024-12-01-2025-01-31")));
        // The tap goes to the clickable view that holds the period title, not to the text view.
        click(clickable(byText(past, "第一期评选")));
        SelectionActivity first = next(SelectionActivity.class);
        // The first period shows 1 participant and its only work, 20303.
        assertTrue(texts(first).containsAll(Arrays.asList("第一期评选", "1人参与", "20303")));
        click(row(first, R.id.rv_select_list, 1));
        click(next(VideoVoteListActivity.class), R.id.tv_vote_vote);
        assertEquals("本期评选已结束", toast());
        // No vote was stored for 20303.
        assertNull(mark("votes", "20303", "10001"));
    }

    @Test
    public void postingToAChallengeWithdrawnMeanwhileDoesNothing() {
        login("10001");
        MainHomeActivity main = start(MainHomeActivity.class);
        shadowOf(app).clearNextStartedActivities();
        click(((View) byText(main, "探索视界").getParent()).findViewById(R.id.item_home_snow_city_icon_img));
        // This has to happen before `next`, because `next` runs the new activity's lifecycle,
        // which is when the tag is requested.
        server.array("tags").remove(server.find("tags", "tagId", "40003")); // gone before the challenge screen asks for it
        ExploreWorldActivity explore = next(ExploreWorldActivity.class);
        click(explore, R.id.iv_video_input);
        // Tapping upload starts nothing when the tag is missing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
