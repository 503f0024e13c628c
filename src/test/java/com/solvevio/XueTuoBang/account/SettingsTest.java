/*
 * Exercises the settings screens against the server the tests start: log out, rebind the phone
 * with an SMS code, the update check, cache clearing and the privacy page. The update checks
 * compare the installed edition with the server's appEditions list. Tests that need a newer
 * edition add one through newerEdition before the check runs, and the check is made either by
 * starting the main screen or by tapping the version row on the about screen. Other tests read the
 * result from toasts, dialogs, view text and the server's users table.
 */
package com.solvevio.XueTuoBang.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.web.WebViewCommonActivity;
import com.solvevio.XueTuoBang.mine.activity.AboutActivity;
import com.solvevio.XueTuoBang.mine.activity.AccountSecurityActivity;
import com.solvevio.XueTuoBang.mine.activity.BinDingPhoneActivity;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;
import com.solvevio.XueTuoBang.mine.activity.SettingActivity;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Log out, change the bound phone, check for an app update, clear the cache and the privacy policy. */
public class SettingsTest extends AccountTestBase {

    /**
     * Adds a newer edition to the server's list, so that the next update check offers it, with the
     * given updateType.
     */
    private void newerEdition(String updateType) {
        // deepCopy keeps the seed row unchanged. Without it the new values would overwrite the
        // edition the installed app matches, and no newer edition would exist.
        JsonObject edition = server.array("appEditions").get(0).getAsJsonObject().deepCopy();
        edition.addProperty("editionNum", "2");
        edition.addProperty("editionName", "1.1");
        edition.addProperty("updateType", updateType);
        edition.addProperty("editionDes", "新增雪场签到");
        server.array("appEditions").add(edition);
    }

    @Test
    public void logOut() {
        login("10001");
        MainHomeActivity main = mainOn("我的");
        // byText fails if the nickname is missing, so this confirms the mine tab shows the
        // logged-in profile before logging out.
        byText(main, "雪友阿拓");
        click(main, R.id.mine_setting_img);
        SettingActivity setting = next(SettingActivity.class);
        click(setting, R.id.setting_out_login_btn);

        assertFalse(prefs().isLogin());
        assertTrue(setting.isFinishing());
        next(LoginActivity.class);
        // The main screen still behind the settings switches its mine tab to the logged-out layout
        // without being restarted.
        assertTrue(main.findViewById(R.id.go_to_login_layout).isShown());
        assertFalse(main.findViewById(R.id.mine_info_layout).isShown());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        SettingActivity setting = start(SettingActivity.class);
        // Logged out, the settings screen hides the log-out button, and the account-security row
        // leads to login instead.
        assertFalse(setting.findViewById(R.id.setting_out_login_btn).isShown());
        click(setting, R.id.setting_account_security_layout);
        next(LoginActivity.class);
    }

    @Test
    public void changeBoundPhone() {
        login("10001");
        AccountSecurityActivity security = start(AccountSecurityActivity.class);
        click(security, R.id.account_security_phone_number_layout);
        BinDingPhoneActivity bind = next(BinDingPhoneActivity.class);
        smsCode(bind, R.id.binding_phone_edt, R.id.binding_get_code_tv, R.id.binding_phone_code_edt, "13900000004");
        click(bind, R.id.binding_btn);

        assertEquals("手机号更换成功", toast());
        assertTrue(bind.isFinishing());
        // The change is checked in the server's users table, not only in the toast.
        assertEquals("13900000004", server.find("users", "userBaseId", "10001").get("phone").getAsString());
    }

    @Test
    public void phoneOfAnotherAccountIsRefused() {
        login("10001");
        BinDingPhoneActivity bind = start(BinDingPhoneActivity.class);
        smsCode(bind, R.id.binding_phone_edt, R.id.binding_get_code_tv, R.id.binding_phone_code_edt, "13800000002");
        click(bind, R.id.binding_btn);

        assertEquals("该手机号已被其他账号绑定", toast());
        assertFalse(bind.isFinishing());
        // The user's phone in the server's table is still the seeded one.
        assertEquals("13800000001", server.find("users", "userBaseId", "10001").get("phone").getAsString());
    }

    @Test
    public void mainScreenChecksForUpdate() {
        start(MainHomeActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog()); // seed edition = installed one

        newerEdition("1");
        // A second main screen runs its own check at start, this time finding the edition just
        // added.
        start(MainHomeActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog title is built from the new edition's editionName.
        assertEquals("是否升级到1.1版本？", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("新增雪场签到"));
    }

    @Test
    public void aboutChecksForUpdate() {
        prefs().setAppVersion("1.0"); // as StartActivity stores the versionName
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.setting_about_xtb_layout);
        AboutActivity about = next(AboutActivity.class);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.app_version_tv)).getText().toString());
        click(about, R.id.setting_about_version_layout);
        // With only the seed edition, the about screen answers with a toast and shows no dialog.
        assertEquals("已经是最新版本！", toast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        newerEdition("1");
        // The same about screen checks again on each tap, so the added edition is found without
        // restarting it.
        click(about, R.id.setting_about_version_layout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("更新内容:\n新增雪场签到", shadowOf(dialog).getMessage().toString());
        assertEquals("下次再说", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void clearCacheAndOpenPrivacyPolicy() throws IOException {
        // A 2048-byte file in the cache dir, which the settings screen shows as 2.00KB.
        File cached = new File(app.getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingActivity setting = start(SettingActivity.class);
        TextView size = setting.findViewById(R.id.setting_clean_count_tv);
        assertEquals("2.00KB", size.getText().toString());
        click(setting, R.id.setting_clean_cache_layout);
        // The test polls for the completion toast, because settle tracks only the looper and HTTP
        // calls.
        waitUntil(() -> "清理完成".equals(toast()));
        // Once the cache is cleared, the size shows in MB with one decimal, unlike the KB form
        // above.
        assertEquals("0.0MB", size.getText().toString());
        assertFalse(cached.exists());

        click(setting, R.id.setting_auth_layout);
        WebViewCommonActivity web = next(WebViewCommonActivity.class);
        assertTrue(texts(web).toString(), texts(web).contains("用户隐私政策"));
    }
}
