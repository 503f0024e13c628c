/*
 * Covers registering a phone, the refusal of a phone that already has an account, and completing
 * the profile. The tests follow screens the way a user moves through them: next opens whatever
 * activity was started last. Each test then checks the server's users table, the saved prefs and
 * the token owner. In every path here, the isLogin pref turns true only once the profile screen
 * has been submitted successfully. Until then the user holds a token but counts as logged out.
 */
package com.solvevio.XueTuoBang.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;
import com.solvevio.XueTuoBang.mine.activity.RegisteActivity;
import com.solvevio.XueTuoBang.mine.activity.RegisteFillInInformationActivity;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;

import org.junit.Test;

/** Register with phone + SMS code; complete the profile (reached by the 10220 login). */
public class RegisterTest extends AccountTestBase {

    @Test
    public void registerWithPhoneAndSmsCode() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.register_tv);
        RegisteActivity register = next(RegisteActivity.class);
        smsCode(register, R.id.registe_phone_edt, R.id.registe_get_code_tv, R.id.registe_phone_code_edt, "13900000001");
        click(register, R.id.registe_btn);

        // A successful registration opens the profile screen and closes the register screen.
        next(RegisteFillInInformationActivity.class);
        assertTrue(register.isFinishing());
        JsonObject user = server.find("users", "phone", "13900000001");
        // The new user's id comes from the row the server created for the phone, not from a fixed
        // value.
        assertEquals(user.get("userBaseId").getAsString(), prefs().getUserBaseId());
        assertEquals(prefs().getUserBaseId(), tokenUser());
        assertFalse(prefs().isLogin()); // not before the profile is filled in
    }

    @Test
    public void registeringAnExistingPhoneShowsServerMessage() {
        RegisteActivity register = start(RegisteActivity.class);
        smsCode(register, R.id.registe_phone_edt, R.id.registe_get_code_tv, R.id.registe_phone_code_edt, "13800000001");
        click(register, R.id.registe_btn);

        assertEquals("该手机号已注册，请直接登录", toast());
        assertFalse(register.isFinishing());
        // No token was issued, so the refused registration created no session.
        assertTrue(server.tokens.isEmpty());
    }

    @Test
    public void firstLoginOfNewPhoneCompletesProfile() throws Exception {
        picture("me.jpg");
        prefs().setUserBaseId("10001"); // the phone's previous user, logged out
        LoginActivity login = start(LoginActivity.class);
        smsCode(login, R.id.login_phone_edt, R.id.login_get_code_tv, R.id.login_phone_code_edt, "13900000002");
        click(login, R.id.login_btn);
        // A phone the server has never seen makes the login lead to the profile screen instead of
        // finishing with a login.
        RegisteFillInInformationActivity fill = next(RegisteFillInInformationActivity.class);
        assertFalse(prefs().isLogin());

        click(fill, R.id.regist_information_head_img);
        // The head image opens a popup, and choosing a picture picks up the JPEG that picture
        // placed in the Pictures folder.
        click(popup().findViewById(R.id.btn_choose_picture));
        type(fill, R.id.regist_information_nickname_edt, "新雪友");
        click(fill, R.id.regist_information_gender_girl_img);
        click(fill, R.id.regist_information_hobyy_double_tv);
        click(fill, R.id.registe_information_btn);

        assertEquals("注册成功", toast());
        assertTrue(prefs().isLogin());
        next(MainHomeActivity.class);
        JsonObject user = server.find("users", "phone", "13900000002");
        assertEquals("新雪友", user.get("nickName").getAsString());
        assertEquals(user.get("userBaseId").getAsString(), prefs().getUserBaseId());
        // Tapping the girl image is stored as sex "1", and the double option as equipment "2".
        assertEquals("1", user.getAsJsonObject("userBase").get("sex").getAsString());
        assertEquals("2", user.get("equipment").getAsString());
        String head = user.get("headImg").getAsString();
        // The key is the part of the head URL from the app/NRuYiLife/ path on. It must match the
        // end of an object the server received, which proves the image was uploaded and not just
        // named.
        String key = head.substring(head.indexOf("app/NRuYiLife/"));
        assertTrue(head + " not uploaded: " + server.objects.keySet(), server.objects.keySet().stream().anyMatch(k -> k.endsWith(key)));
    }

    @Test
    public void profileNeedsNicknameAndEquipment() {
        login("10001");
        // The db snapshot shows that neither refused submit reached the server with a change.
        String before = server.db.toString();
        RegisteFillInInformationActivity fill = start(RegisteFillInInformationActivity.class);
        click(fill, R.id.registe_information_btn);
        assertEquals("请填写昵称", toast());
        type(fill, R.id.regist_information_nickname_edt, "雪友");
        click(fill, R.id.registe_information_btn);
        assertEquals("请选择装备", toast());
        assertFalse(fill.isFinishing());
        assertEquals(before, server.db.toString());
    }
}
