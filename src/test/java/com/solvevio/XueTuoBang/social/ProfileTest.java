package com.solvevio.XueTuoBang.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.MineDataActivity;
import com.solvevio.XueTuoBang.mine.activity.MinePersonalityActivity;
import com.solvevio.XueTuoBang.mine.activity.UpdataSignatureActivity;
import com.solvevio.XueTuoBang.mine.activity.UpdateNikeNameActivity;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;
import com.solvevio.XueTuoBang.tabbar.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Edit profile (B5). */
public class ProfileTest extends SocialTest {

    private MineDataActivity openEditor(MainHomeActivity main) {
        click(page(main, MeFragment.class).findViewById(R.id.mine_info_data_tv));
        return next(MineDataActivity.class);
    }

    @Test
    public void editProfileAndSave() {
        login("10001");
        MainHomeActivity main = mainOn("我的");
        MineDataActivity data = openEditor(main);
        View d = data.getWindow().getDecorView();
        assertEquals("哈尔滨", text(d, R.id.mine_data_address_tv));
        assertEquals("双板", text(d, R.id.mine_data_equipment_tv));
        click(data, R.id.mine_data_nike_name_layout);
        UpdateNikeNameActivity nick = next(UpdateNikeNameActivity.class);
        assertEquals("雪友阿拓", text(nick.getWindow().getDecorView(), R.id.mine_updateinfo_nikename_edt));
        type(nick, R.id.mine_updateinfo_nikename_edt, " 刻滑阿拓 ");
        click(nick, R.id.mine_update_nikename_save_tv);
        assertFinishing(nick);
        click(data, R.id.mine_data_autograph_layout);
        UpdataSignatureActivity signature = next(UpdataSignatureActivity.class);
        type(signature, R.id.mine_update_signature_edt, "今冬目标：黑道");
        click(signature, R.id.mine_update_signature_save_tv);
        click(data, R.id.mine_data_equipment_layout);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.equipment_single_tv));
        click(data, R.id.mine_data_gender_girl_img);
        click(data, R.id.mine_data_personality_layout);
        ShadowActivity.IntentForResult asked = shadowOf(data).getNextStartedActivityForResult();
        MinePersonalityActivity tags = start(MinePersonalityActivity.class, asked.intent);
        click((View) byText(tags, "公园").getParent());
        click(tags, R.id.mine_personality_sure_tv);
        shadowOf(data).receiveResult(asked.intent, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        settle();
        byText(data, "公园");
        assertEquals("刻滑阿拓", text(d, R.id.mine_data_nike_name_tv));
        assertEquals("今冬目标：黑道", text(d, R.id.mine_data_autograph_tv));
        assertEquals("单板", text(d, R.id.mine_data_equipment_tv));

        click(data, R.id.mine_data_save_tv);
        assertEquals("保存成功", toast());
        assertFinishing(data);
        JsonObject u = server.find("users", "userBaseId", "10001");
        assertEquals("刻滑阿拓", u.get("nickName").getAsString());
        assertEquals("今冬目标：黑道", u.get("personalSignature").getAsString());
        assertEquals("1", u.get("equipment").getAsString());
        assertEquals("1", u.getAsJsonObject("userBase").get("sex").getAsString());
        assertEquals("[\"单板\",\"刻滑\",\"公园\"]", u.get("tagList").toString());
        assertEquals("刻滑阿拓", text(page(main, MeFragment.class), R.id.mine_head_name_tv));
    }

    @Test
    public void aBlankNicknameIsRefused() {
        login("10001");
        MineDataActivity data = openEditor(mainOn("我的"));
        click(data, R.id.mine_data_nike_name_layout);
        UpdateNikeNameActivity nick = next(UpdateNikeNameActivity.class);
        type(nick, R.id.mine_updateinfo_nikename_edt, "  ");
        click(nick, R.id.mine_update_nikename_save_tv);
        assertEquals("昵称不能为空", toast());
        assertFalse(nick.isFinishing());
        assertEquals("雪友阿拓", text(data.getWindow().getDecorView(), R.id.mine_data_nike_name_tv));
    }

    @Test
    public void aSaveTheServerRefusesShowsItsMessageAndStays() {
        login("10001");
        MineDataActivity data = openEditor(mainOn("我的"));
        server.tokens.clear();
        click(data, R.id.mine_data_save_tv);
        assertEquals("请先登录", toast());
        assertFalse(data.isFinishing());
    }
}
