/*
 * Drives the signed-in user's own home page (MineInfoActivity), reached from the 我的 tab, and
 * checks it against the server's rows: the header name, signature and post count, the user's feed
 * with its delete button, deleting a post through the confirm dialog, a new background picked from
 * the gallery, and a page with no posts. openHome sets the home field that top, row and
 * askToDelete read, so those helpers must not run before it. The class runs on a 2400dp-tall
 * screen, so more of the feed is laid out at once.
 */
package com.solvevio.XueTuoBang.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.MineFollowFansListActivity;
import com.solvevio.XueTuoBang.mine.activity.MineInfoActivity;
import com.solvevio.XueTuoBang.tabbar.fragment.MeFragment;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** My home page and posts, its background, deleting a post. */
@Config(qualifiers = "h2400dp")
public class HomePageTest extends SocialTest {

    private MineInfoActivity home;

    private View top() {
        return home.getWindow().getDecorView();
    }

    /**
     * Logs in as user 10001, taps the profile row on the 我的 tab and keeps the MineInfoActivity
     * that tap starts.
     */
    private void openHome() {
        login("10001");
        click(page(mainOn("我的"), MeFragment.class).findViewById(R.id.mine_persion_info_layout));
        home = next(MineInfoActivity.class);
    }

    /** The feed row that shows {@code text}. */
    private View row(String text) {
        return row(byText(home, text));
    }

    /**
     * Taps the delete icon in the row showing text and returns the latest dialog, which is
     * expected to be the delete confirmation.
     */
    private Dialog askToDelete(String text) {
        click(row(text).findViewById(R.id.iv_common_delete_tv));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void openMyHomePageWithMyPosts() {
        openHome();
        assertEquals("雪友阿拓", text(top(), R.id.mine_info_name_tv));
        assertEquals("粉雪季，哈尔滨见", text(top(), R.id.mine_info_autograph_img));
        // The post count must equal the server's articles whose authorUserId is 10001, so the
        // expected number follows the seeded data instead of being fixed.
        assertEquals(String.valueOf(rows("articles", "authorUserId", "10001").size()), text(top(), R.id.mine_info_release_num_tv));
        assertEquals(View.VISIBLE, row("今天在亚布力第一次刻滑，立刃终于稳了").findViewById(R.id.iv_common_delete_tv).getVisibility());
        byText(home, "粉雪里的刻滑");
        // The text of a post that must not appear in this user's feed.
        assertFalse(texts(home).contains("二龙山夜场人不多，雪很好"));
        click(home, R.id.mine_home_page_fans_layout);
        byText(next(MineFollowFansListActivity.class), "小雪团");
    }

    @Test
    public void deleteMyPost() {
        openHome();
        Dialog confirm = askToDelete("今天在亚布力第一次刻滑，立刃终于稳了");
        click(confirm.findViewById(R.id.dialog_delete_sure_btn));
        assertEquals("删除成功", toast());
        assertFalse(confirm.isShowing());
        // Confirming removes the article on the server and also every like row that pointed at it.
        assertNull(server.find("articles", "articleId", "20001"));
        assertTrue(rows("likes", "articleId", "20001").isEmpty());
        assertFalse(texts(home).contains("今天在亚布力第一次刻滑，立刃终于稳了"));
        // The header count is checked again after the delete, so it must drop along with the
        // server's rows.
        assertEquals(String.valueOf(rows("articles", "authorUserId", "10001").size()), text(top(), R.id.mine_info_release_num_tv));
    }

    @Test
    public void deletingAPostAlreadyGoneShowsWhyAndKeepsTheDialog() {
        openHome();
        Dialog confirm = askToDelete("今天在亚布力第一次刻滑，立刃终于稳了");
        // The post is removed from the server after the dialog opens but before confirming, so the
        // delete request finds nothing and the server's refusal message is shown.
        server.array("articles").remove(server.find("articles", "articleId", "20001"));
        click(confirm.findViewById(R.id.dialog_delete_sure_btn));
        assertEquals("文章不存在或已删除", toast());
        // After a refused delete the dialog stays open, and only the cancel button closes it.
        assertTrue(confirm.isShowing());
        click(confirm.findViewById(R.id.dialog_delete_cancel_btn));
        assertFalse(confirm.isShowing());
    }

    @Test
    public void changeTheBackgroundFromTheGallery() throws Exception {
        File picture = picture("snow.jpg");
        openHome();
        click(home, R.id.mine_info_bc_img);
        click(popup().findViewById(R.id.btn_choose_picture));
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // -1 is Activity.RESULT_OK; the returned Intent carries the picture's file Uri in the way
        // a gallery would.
        shadowOf(home).receiveResult(pick.intent, -1, new Intent().setData(Uri.fromFile(picture)));
        // The upload and profile update do not finish within the click, so this polls until the
        // user's backgroundImg holds a URL.
        waitUntil(() -> server.find("users", "userBaseId", "10001").get("backgroundImg").getAsString().length() > 0);
        String url = server.find("users", "userBaseId", "10001").get("backgroundImg").getAsString();
        // The key is the part of the URL from app/NRuYiLife/ onward; if that prefix were missing,
        // indexOf gives -1 and substring throws, which fails the test.
        String key = url.substring(url.indexOf("app/NRuYiLife/"));
        // Some stored object's key must end with that path, so the file itself was uploaded and
        // not only named in the profile.
        assertTrue(url, server.objects.keySet().stream().anyMatch(k -> k.endsWith(key)));
        assertNotNull(((ImageView) top().findViewById(R.id.mine_info_bc_img)).getDrawable());
    }

    @Test
    public void aHomePageWithNoPostsYetScrollsToItsEnd() {
        // find returns a match until none is left, so this loop removes every article by 10001 one
        // at a time before the page opens.
        for (JsonObject a; (a = server.find("articles", "authorUserId", "10001")) != null; ) server.array("articles").remove(a);
        openHome();
        // With no posts, scrolling to the end must bring no further rows, and the header must
        // still be filled in.
        assertEquals(0, scrollToEnd(home.findViewById(R.id.mine_info_xrecycler)));
        assertEquals("雪友阿拓", text(top(), R.id.mine_info_name_tv));
    }
}
