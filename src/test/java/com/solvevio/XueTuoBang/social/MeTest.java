/*
 * Checks the 我的 tab against the server: the signed-in summary with its follow, fan and post
 * counts, the snow-condition entry shown to a ski-area keeper, the logged-out layout, sharing the
 * app from the popup, sending feedback with its empty-input check, and leaving the main screen
 * while the profile loads. Counts are computed from the server's rows, so they follow whatever
 * data is seeded.
 */
package com.solvevio.XueTuoBang.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.AboutContactActivity;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;
import com.solvevio.XueTuoBang.tabbar.fragment.MeFragment;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The 我的 tab: profile summary, share the app, feedback. */
public class MeTest extends SocialTest {

    @Test
    public void profileSummaryShowsMyNameAndCounts() {
        login("10001");
        View me = page(mainOn("我的"), MeFragment.class);
        assertEquals("雪友阿拓", text(me, R.id.mine_head_name_tv));
        // Follows are rows whose userBaseId is 10001; fans are rows whose followUserId is 10001.
        assertEquals(String.valueOf(rows("follows", "userBaseId", "10001").size()), text(me, R.id.mine_follow_tv));
        assertEquals(String.valueOf(rows("follows", "followUserId", "10001").size()), text(me, R.id.mine_fans_tv));
        assertEquals(String.valueOf(rows("articles", "authorUserId", "10001").size()), text(me, R.id.mine_fb_count_tv));
        // The loaded profile is also cached in PrefUtils' user info.
        assertEquals("雪友阿拓", PrefUtils.getInstance(app).getUserInfoData().getNickName());
        assertEquals(View.GONE, me.findViewById(R.id.ll_mine_snow_layout).getVisibility());
    }

    @Test
    public void aSkiAreaKeeperSeesTheSnowConditionEntry() {
        login("10001");
        // This is set after login but before the tab opens, so the entry can only come from the
        // profile that the tab fetches.
        server.find("users", "userBaseId", "10001").addProperty("skiAreasKeeper", "40001");
        View me = page(mainOn("我的"), MeFragment.class);
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_mine_snow_layout).getVisibility());
    }

    @Test
    public void loggedOutTheTabOffersLoginAndFeedbackAsksForIt() {
        // There is no login in this test, so the tab shows its login prompt instead of the
        // profile.
        MainHomeActivity main = mainOn("我的");
        View me = page(main, MeFragment.class);
        assertEquals(View.VISIBLE, me.findViewById(R.id.go_to_login_layout).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.mine_info_layout).getVisibility());
        // Feedback needs a signed-in user, so tapping it while logged out opens LoginActivity.
        click(me.findViewById(R.id.mine_feedback_layout));
        next(LoginActivity.class);
    }

    @Test
    public void shareTheAppFromThePopup() {
        View me = page(mainOn("我的"), MeFragment.class);
        click(me.findViewById(R.id.mine_friends_layout));
        click(popup().findViewById(R.id.ll_wx_share));
        // Picking the share option closes the popup, and the success toast follows.
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
        assertEquals("分享成功", toast());
    }

    @Test
    public void sendFeedback() {
        login("10001");
        click(page(mainOn("我的"), MeFragment.class).findViewById(R.id.mine_feedback_layout));
        AboutContactActivity contact = next(AboutContactActivity.class);
        type(contact, R.id.about_contact_conetent_edt, "雪道指示牌太少了");
        click(contact, R.id.about_contact_save_btn);
        assertEquals("反馈成功", toast());
        assertFinishing(contact);
        // The feedback just posted is expected as the first row of feedbacks, with the text typed
        // and the signed-in user's id.
        JsonObject f = server.array("feedbacks").get(0).getAsJsonObject();
        assertEquals("雪道指示牌太少了", f.get("description").getAsString());
        assertEquals("10001", f.get("userBaseId").getAsString());
    }

    @Test
    public void emptyOrBlankFeedbackIsNotTaken() {
        login("10001");
        AboutContactActivity contact = start(AboutContactActivity.class);
        click(contact, R.id.about_contact_save_btn);
        assertEquals("反馈内容不能为空", toast());
        // Content that is only whitespace is refused as well: the activity stays open and neither
        // attempt reaches the server.
        type(contact, R.id.about_contact_conetent_edt, "   ");
        click(contact, R.id.about_contact_save_btn);
        assertFalse(contact.isFinishing());
        assertEquals(0, server.array("feedbacks").size());
    }

    @Test
    public void leavingTheMainScreenWhileMyProfileLoadsDoesNotCrash() {
        login("10001");
        // Built directly instead of through mainOn so the controller is kept for driving the
        // lifecycle below.
        ActivityController<MainHomeActivity> main = Robolectric.buildActivity(MainHomeActivity.class).setup();
        settle();
        tab(main.get(), "我的").performClick();
        // The activity is destroyed right after the tab is tapped, while the profile request may
        // still be pending; the last settle lets its reply arrive after destruction, and the test
        // passes when nothing throws.
        main.pause().stop().destroy();
        settle();
    }
}
