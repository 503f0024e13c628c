/*
 * Opens screens of the mine section and checks each one against the test server: the message
 * centre's unread count, the four per-status order screens, the address editor and the alternate
 * sign-up form. Each test logs in where it needs to, starts the screen and compares what it shows
 * with the server's arrays. The expectations therefore follow the fixture data instead of fixed
 * counts.
 */
package com.solvevio.XueTuoBang.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.ApplyDesActivity;
import com.solvevio.XueTuoBang.mine.activity.ApplyNewActivity;
import com.solvevio.XueTuoBang.mine.activity.CompleteActivity;
import com.solvevio.XueTuoBang.mine.activity.MineDataActivity;
import com.solvevio.XueTuoBang.mine.activity.MineNewsActivity;
import com.solvevio.XueTuoBang.mine.activity.MineOfficeNewsActivity;
import com.solvevio.XueTuoBang.mine.activity.PastPeriodActivity;
import com.solvevio.XueTuoBang.mine.activity.PendingPaymentActivity;
import com.solvevio.XueTuoBang.mine.activity.UpdateAddressActivity;
import com.solvevio.XueTuoBang.mine.activity.WaitReceiveActivity;
import com.solvevio.XueTuoBang.mine.activity.WaitSendGoodsActivity;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.tabbar.fragment.MeFragment;

import java.util.List;

import org.junit.Test;

/** The message centre, the per-status order screens, the address editor, the alternate sign-up form, past periods. */
public class MineScreensTest extends ScreensTest {

    @Test
    public void messageCentreCountsUnreadNoticesUntilTheyAreSeen() {
        login("10001");
        MineNewsActivity news = start(MineNewsActivity.class);
        TextView official = news.findViewById(R.id.mine_news_new_official_no_read_tv);
        // The official badge starts at the full number of official notices, so none counts as read
        // yet.
        assertEquals(String.valueOf(server.array("officialNews").size()), official.getText().toString());

        click(news, R.id.mine_news_new_official_layout);
        next(MineOfficeNewsActivity.class);
        // Opening the official list records one read per notice, after which the badge is hidden.
        assertEquals(server.array("officialNews").size(), server.array("officialNewsReads").size());
        assertFalse(official.isShown());
    }

    @Test
    public void eachStatusScreenListsTheOrdersInThatStatus() {
        login("10001");
        // Each entry pairs a screen with the orderState it lists and the title it shows, for the
        // pending-payment, wait-send, wait-receive and completed screens.
        Object[][] screens = {{PendingPaymentActivity.class, "1", "待付款订单"}, {WaitSendGoodsActivity.class, "2", "待发货订单"},
                {WaitReceiveActivity.class, "3", "待收货订单"}, {CompleteActivity.class, "4", "已完成订单"}};
        for (Object[] screen : screens) {
            // The cast is unchecked because the array holds the Class as an Object.
            @SuppressWarnings("unchecked")
            List<String> texts = texts(start((Class<? extends Activity>) screen[0]));
            assertTrue(texts.toString(), texts.contains(screen[2]));
            for (JsonElement e : server.array("orders")) {
                JsonObject o = e.getAsJsonObject();
                // An order is named by the commodityName of the first goods in its first
                // sub-order; an empty sons or goods array would throw here.
                String goods = o.getAsJsonArray("sons").get(0).getAsJsonObject().getAsJsonArray("appMallOrderSonColorNormsVoList")
                        .get(0).getAsJsonObject().get("commodityName").getAsString();
                // Only orders in this screen's state are checked; orders in other states are not
                // asserted absent.
                if (screen[1].equals(o.get("orderState").getAsString())) assertTrue(screen[2] + " " + texts, texts.contains(goods));
            }
        }
        assertTrue(texts(start(PastPeriodActivity.class)).contains("往期活动"));
    }

    @Test
    public void addressEditorSendsTheNewAddressAndRefusesAnEmptyOne() {
        login("10001");
        click(page(mainOn("我的"), MeFragment.class).findViewById(R.id.mine_info_data_tv));
        MineDataActivity data = next(MineDataActivity.class);
        // The editor is opened through UserUiGoto with the address the profile shows, so it starts
        // prefilled with 哈尔滨.
        UserUiGoto.gotoUpdateAddress(data, text(data.getWindow().getDecorView(), R.id.mine_data_address_tv));
        UpdateAddressActivity editor = next(UpdateAddressActivity.class);
        assertEquals("哈尔滨", ((TextView) editor.findViewById(R.id.mine_updateinfo_address_edt)).getText().toString());

        // A value of only spaces counts as empty: the save is refused and the editor stays open.
        type(editor, R.id.mine_updateinfo_address_edt, "  ");
        click(editor, R.id.mine_update_address_save_tv);
        assertEquals("地址不能为空", toast());
        assertFalse(editor.isFinishing());

        // Surrounding spaces are trimmed, since the profile afterwards shows 黑龙江 哈尔滨 without them.
        type(editor, R.id.mine_updateinfo_address_edt, " 黑龙江 哈尔滨 ");
        click(editor, R.id.mine_update_address_save_tv);
        assertTrue(editor.isFinishing());
        assertEquals("黑龙江 哈尔滨", text(data.getWindow().getDecorView(), R.id.mine_data_address_tv));
    }

    @Test
    public void signUpFormAddsARowPerParticipant() {
        // The form is started directly, with no login, from the activity and norm ids in its
        // intent.
        ApplyNewActivity form = start(ApplyNewActivity.class, new Intent(app, ApplyNewActivity.class)
                .putExtra(ApplyDesActivity.SIGNUPACTIVITY_ID, "90001").putExtra(ApplyDesActivity.SIGNUPNORMS_ID, "91001"));
        LinearLayout rows = form.findViewById(R.id.ll_apply_new);
        assertEquals(1, rows.getChildCount());
        click(form, R.id.tv_apply_add);
        // One tap of tv_apply_add appends one visible row to ll_apply_new.
        assertEquals(2, rows.getChildCount());
        assertEquals(View.VISIBLE, rows.getChildAt(1).getVisibility());
    }
}
