/*
 * Drives the profile editor (MineDataActivity) opened from the 我的 tab. It edits the nickname,
 * signature, equipment, gender and tags in their own screens, then saves and checks the user row
 * on the server and the tab's header. Other tests change the avatar through the gallery and crop,
 * refuse a blank nickname, and stay on the screen when the server refuses the save. Screens that
 * return a result are started by hand from the recorded intent, and their result is fed back,
 * because Robolectric only records activities that are started for a result.
 */
package com.solvevio.XueTuoBang.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.MineDataActivity;
import com.solvevio.XueTuoBang.mine.activity.MinePersonalityActivity;
import com.solvevio.XueTuoBang.mine.activity.UpdataSignatureActivity;
import com.solvevio.XueTuoBang.mine.activity.UpdateNikeNameActivity;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;
import com.solvevio.XueTuoBang.tabbar.fragment.MeFragment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Edit profile. */
public class ProfileTest extends SocialTest {

    /**
     * The editor entry sits on the signed-in profile summary, so a login must come first.
     */
    private MineDataActivity openEditor(MainHomeActivity main) {
        click(page(main, MeFragment.class).findViewById(R.id.mine_info_data_tv));
        return next(MineDataActivity.class);
    }

    @Test
    @Config(qualifiers = "h240dp") // the tag list is longer than the screen
    public void editProfileAndSave() {
        login("10001");
        MainHomeActivity main = mainOn("我的");
        MineDataActivity data = openEditor(main);
        View d = data.getWindow().getDecorView();
        // These are the values seeded for user 10001, shown before any edit.
        assertEquals("哈尔滨", text(d, R.id.mine_data_address_tv));
        assertEquals("双板", text(d, R.id.mine_data_equipment_tv));
        click(data, R.id.mine_data_nike_name_layout);
        UpdateNikeNameActivity nick = next(UpdateNikeNameActivity.class);
        assertEquals("雪友阿拓", text(nick.getWindow().getDecorView(), R.id.mine_updateinfo_nikename_edt));
        // The padded nickname is saved trimmed, as the later checks for 刻滑阿拓 show.
        type(nick, R.id.mine_updateinfo_nikename_edt, " 刻滑阿拓 ");
        click(nick, R.id.mine_update_nikename_save_tv);
        assertFinishing(nick);
        click(data, R.id.mine_data_autograph_layout);
        UpdataSignatureActivity signature = next(UpdataSignatureActivity.class);
        type(signature, R.id.mine_update_signature_edt, "今冬目标：黑道");
        click(signature, R.id.mine_update_signature_save_tv);
        click(data, R.id.mine_data_equipment_layout);
        // Picks 单板 in the equipment dialog; it is saved as equipment "1".
        click(ShadowDialog.getLatestDialog().findViewById(R.id.equipment_single_tv));
        // The girl icon is saved as sex "1" inside the nested userBase object.
        click(data, R.id.mine_data_gender_girl_img);
        click(data, R.id.mine_data_personality_layout);
        // Robolectric only records this intent, so the tag screen is started from it here, and its
        // result is handed back below.
        ShadowActivity.IntentForResult asked = shadowOf(data).getNextStartedActivityForResult();
        MinePersonalityActivity tags = start(MinePersonalityActivity.class, asked.intent);
        // Tapping the label's parent row toggles the tag: 刻滑 is dropped and 公园 is added.
        click((View) byText(tags, "刻滑").getParent());
        click((View) byText(tags, "公园").getParent());
        ListView list = tags.findViewById(R.id.mine_personality_list);
        list.scrollListBy(list.getHeight()); // down to the end and back: the rows are drawn again
        list.scrollListBy(-list.getHeight());
        settle();
        click(tags, R.id.mine_personality_sure_tv);
        // Passes the tag screen's result code and Intent to the editor as if the screen had
        // returned.
        shadowOf(data).receiveResult(asked.intent, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        settle();
        byText(data, "公园");
        assertFalse(texts(data).contains("刻滑"));
        // All the edits show in the editor before saving, and nothing is on the server yet.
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
        // tagList is compared as JSON text, so both its contents and their order must match.
        assertEquals("[\"单板\",\"公园\"]", u.get("tagList").toString());
        // The tab's header shows the new name once the save succeeds.
        assertEquals("刻滑阿拓", text(page(main, MeFragment.class), R.id.mine_head_name_tv));
    }

    @Test
    public void changeTheAvatarFromTheGalleryAndSave() throws Exception {
        File picture = picture("face.jpg");
        login("10001");
        MineDataActivity data = openEditor(mainOn("我的"));
        click(data, R.id.mine_data_head_img);
        click(popup().findViewById(R.id.btn_choose_picture));
        ShadowActivity.IntentForResult pick = shadowOf(data).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // -1 is RESULT_OK, with the picture's file Uri as the chosen item.
        shadowOf(data).receiveResult(pick.intent, -1, new Intent().setData(Uri.fromFile(picture)));
        settle();
        // Choosing a picture leads to a crop request; its EXTRA_OUTPUT Uri is where the cropped
        // image is expected.
        ShadowActivity.IntentForResult crop = shadowOf(data).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        File cropped = new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // No cropper runs, so the test writes the picture to that output path itself and creates
        // the folder first.
        cropped.getParentFile().mkdirs();
        Files.copy(picture.toPath(), cropped.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(data).receiveResult(crop.intent, -1, new Intent());
        // The upload finishes after the crop result, so the test waits for its success toast
        // before saving.
        waitUntil(() -> "上传成功了".equals(toast()));

        click(data, R.id.mine_data_save_tv);
        assertEquals("保存成功", toast());
        String url = server.find("users", "userBaseId", "10001").get("headImg").getAsString();
        // This is the same check as for the background: the URL's path from app/NRuYiLife/ onward
        // must end some stored object key.
        String key = url.substring(url.indexOf("app/NRuYiLife/"));
        assertTrue(url, server.objects.keySet().stream().anyMatch(k -> k.endsWith(key)));
    }

    @Test
    public void aBlankNicknameIsRefused() {
        login("10001");
        MineDataActivity data = openEditor(mainOn("我的"));
        click(data, R.id.mine_data_nike_name_layout);
        UpdateNikeNameActivity nick = next(UpdateNikeNameActivity.class);
        // A nickname of only spaces counts as blank: the screen stays open, and the editor keeps
        // the old name.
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
        // Clearing the server's tokens makes the current session unknown to it, so the save is
        // rejected with the server's login message and the editor stays open.
        server.tokens.clear();
        click(data, R.id.mine_data_save_tv);
        assertEquals("请先登录", toast());
        assertFalse(data.isFinishing());
    }
}
