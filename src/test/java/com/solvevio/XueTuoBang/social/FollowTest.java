/*
 * Tests following and unfollowing from the fans and follows lists, the user's own home page and
 * another user's page. Each time it checks both the icon or button and the server's follow records
 * through follows. The lists open from tiles on MeFragment in the 我的 tab, and that tab's follow
 * count is read again after each change to confirm it was refreshed. The class's Config sets a
 * 2400dp screen height. Later tests load more fans by scrolling, and check that a logged-out
 * follow is refused and that a page with no posts scrolls to its end.
 */
package com.solvevio.XueTuoBang.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.MineFollowFansListActivity;
import com.solvevio.XueTuoBang.mine.activity.MineInfoActivity;
import com.solvevio.XueTuoBang.mine.activity.OtherInfoActivity;
import com.solvevio.XueTuoBang.mine.entity.LoginEntity;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;
import com.solvevio.XueTuoBang.tabbar.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** My follows and fans and another user's page. */
@Config(qualifiers = "h2400dp")
public class FollowTest extends SocialTest {

    /**
     * Taps one of MeFragment's tiles, fans or follows, and returns the list it opens.
     */
    private MineFollowFansListActivity list(MainHomeActivity main, int tile) {
        click(page(main, MeFragment.class).findViewById(tile));
        return next(MineFollowFansListActivity.class);
    }

    @Test
    public void followBackAFanThenUnfollow() {
        login("10001");
        MainHomeActivity main = mainOn("我的");
        // 10001's fan 小雪团, user 10002, is not followed back, so the icon shows mine_fllow_no.
        // Tapping it writes a 10001-to-10002 follow, shows the mutual icon and raises the 我的
        // follow count to 1. A second tap undoes all three.
        MineFollowFansListActivity fans = list(main, R.id.mine_fs_layout);
        assertEquals("我的粉丝", text(fans.getWindow().getDecorView(), R.id.mine_follow_fans_tv));
        byText(fans, "小雪团");
        byText(fans, "双板新手");
        // findViewById on the activity returns the first matching icon, which belongs to 小雪团's
        // row.
        View icon = fans.findViewById(R.id.mine_follow_yes_or_no_img);
        assertEquals(R.mipmap.mine_fllow_no, image(icon));
        click(icon);
        assertTrue(follows("10001", "10002"));
        assertEquals(R.mipmap.mine_mutual_follow, image(icon));
        assertEquals("1", text(page(main, MeFragment.class), R.id.mine_follow_tv));
        click(icon);
        assertFalse(follows("10001", "10002"));
        assertEquals(R.mipmap.mine_fllow_no, image(icon));
        assertEquals("0", text(page(main, MeFragment.class), R.id.mine_follow_tv));
    }

    @Test
    public void unfollowAMutualFanAboveAnother() {
        login("10001");
        // Seeds a mutual pair with 10003, who follows 10001 and is followed back.
        server.array("follows").add(new Gson().fromJson("{userBaseId:'10003',followUserId:'10001',orderNumber:'2'}", JsonObject.class));
        server.array("follows").add(new Gson().fromJson("{userBaseId:'10001',followUserId:'10003',orderNumber:'3'}", JsonObject.class));
        MineFollowFansListActivity fans = list(mainOn("我的"), R.id.mine_fs_layout);
        // row takes the view around the 亚布力管家 text, so that fan's own icon is found rather than
        // the first row's.
        View icon = row(byText(fans, "亚布力管家")).findViewById(R.id.mine_follow_yes_or_no_img);
        assertEquals(R.mipmap.mine_mutual_follow, image(icon));
        click(icon);
        assertFalse(follows("10001", "10003"));
        assertEquals(R.mipmap.mine_fllow_no, image(icon));
    }

    @Test
    public void followingBackFromMyHomePageUpdatesItsFollowCount() {
        login("10001");
        // Following back from the list opened via the home page updates that open home page's
        // follow count to 1.
        click(page(mainOn("我的"), MeFragment.class).findViewById(R.id.mine_persion_info_layout));
        MineInfoActivity home = next(MineInfoActivity.class);
        click(home, R.id.mine_home_page_fans_layout);
        click(next(MineFollowFansListActivity.class), R.id.mine_follow_yes_or_no_img);
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.mine_info_follow_num_tv));
    }

    @Test
    public void unfollowFromMyFollowsAndFollowAgain() {
        login("10002");
        // 10002 follows 10001, so the icon starts at mine_fllow_yes. Unfollowing and then
        // following again toggles both the record and the icon.
        MineFollowFansListActivity follows = list(mainOn("我的"), R.id.mine_gz_layout);
        assertEquals("我的关注", text(follows.getWindow().getDecorView(), R.id.mine_follow_fans_tv));
        byText(follows, "雪友阿拓");
        View icon = follows.findViewById(R.id.mine_follow_yes_or_no_img);
        assertEquals(R.mipmap.mine_fllow_yes, image(icon));
        click(icon);
        assertFalse(follows("10002", "10001"));
        assertEquals(R.mipmap.mine_fllow_no, image(icon));
        click(icon);
        assertTrue(follows("10002", "10001"));
        assertEquals(R.mipmap.mine_fllow_yes, image(icon));
    }

    @Test
    public void openAFansPageAndFollowThenUnfollow() {
        login("10001");
        MineFollowFansListActivity fans = list(mainOn("我的"), R.id.mine_fs_layout);
        // Tapping the fan's avatar opens 小雪团's page, showing 1 follow and 0 fans. On that user's
        // post the delete and follow controls are GONE.
        click(fans, R.id.mine_follow_head_img);
        OtherInfoActivity other = next(OtherInfoActivity.class);
        View top = other.getWindow().getDecorView();
        assertEquals("小雪团", text(top, R.id.mine_info_name_tv));
        assertEquals("双板新手", text(top, R.id.mine_info_autograph_img));
        assertEquals("1", text(top, R.id.mine_info_follow_num_tv));
        assertEquals("0", text(top, R.id.mine_info_fans_num_tv));
        View post = row(byText(other, "二龙山夜场人不多，雪很好"));
        assertEquals(View.GONE, post.findViewById(R.id.iv_common_delete_tv).getVisibility());
        assertEquals(View.GONE, post.findViewById(R.id.iv_common_is_gz_tv).getVisibility());
        // The button switches between 关注 and 已关注 as the follow record is written and removed, and
        // it ends back on 关注.
        click(byText(other, "关注"));
        assertTrue(follows("10001", "10002"));
        click(byText(other, "已关注"));
        assertFalse(follows("10001", "10002"));
        byText(other, "关注");
    }

    @Test
    public void myFansComeInPagesOfTen() {
        login("10001");
        // Adds eleven users who follow 10001, with ids "3000" plus i, so 30000 to 30009 and then
        // 300010, and orderNumbers 100 to 110.
        for (int i = 0; i < 11; i++) {
            JsonObject fan = new JsonObject(), f = new JsonObject();
            fan.addProperty("userBaseId", "3000" + i);
            fan.addProperty("nickName", "雪友" + i);
            server.array("users").add(fan);
            f.addProperty("userBaseId", "3000" + i);
            f.addProperty("followUserId", "10001");
            f.addProperty("orderNumber", String.valueOf(100 + i));
            server.array("follows").add(f);
        }
        RecyclerView list = list(mainOn("我的"), R.id.mine_fs_layout).findViewById(R.id.recyclerview);
        // Scrolls to the last row and reports the list idle. The adapter's count must then grow by
        // exactly 2, and 小雪团 must still be in the list.
        int rows = list.getAdapter().getItemCount();
        list.scrollToPosition(rows - 1);
        settle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        settle();
        assertEquals(rows + 2, list.getAdapter().getItemCount());
        byText(list, "小雪团");
    }

    @Test
    public void aLoggedOutFollowIsRefusedAndTheButtonStays() {
        // With no login, tapping 关注 on 10002's page leaves the server's follows at a single
        // record, and the button keeps reading 关注.
        LoginEntity who = new Gson().fromJson("{userBaseId:'10002',nickName:'小雪团',attentionCount:'1',fansCount:'0',"
                + "myPublishArticleListCount:'0',isFans:'0'}", LoginEntity.class);
        OtherInfoActivity other = start(OtherInfoActivity.class,
                new Intent(app, OtherInfoActivity.class).putExtra("LoginEntityOtherHomePage", who));
        click(byText(other, "关注"));
        assertEquals(1, server.array("follows").size());
        byText(other, "关注");
    }

    @Test
    public void anotherUsersPageWithNoPostsScrollsToItsEnd() {
        // Removes every article by 10002 one at a time, finding the next one again after each
        // removal. scrollToEnd must then return 0, and the page must stay open.
        for (JsonObject a; (a = server.find("articles", "authorUserId", "10002")) != null; ) server.array("articles").remove(a);
        LoginEntity who = new Gson().fromJson("{userBaseId:'10002',nickName:'小雪团',attentionCount:'1',fansCount:'0',"
                + "myPublishArticleListCount:'0',isFans:'0'}", LoginEntity.class);
        OtherInfoActivity other = start(OtherInfoActivity.class,
                new Intent(app, OtherInfoActivity.class).putExtra("LoginEntityOtherHomePage", who));
        assertEquals(0, scrollToEnd(other.findViewById(R.id.mine_info_xrecycler)));
        assertFalse(other.isFinishing());
    }
}
