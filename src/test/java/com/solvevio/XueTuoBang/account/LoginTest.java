/*
 * Drives LoginActivity through phone and SMS-code login against the server the tests start. Each
 * test types into the fields, clicks, and lets the AppTest helpers settle the looper and pending
 * HTTP calls. It then checks the toast, whether the screen finished, what PrefUtils now holds, and
 * the server's codes, tokens and db. The refused cases show that bad input is answered on the
 * device and leaves the server's data as it was.
 */
package com.solvevio.XueTuoBang.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;

import org.junit.Test;

/** Log in with phone + SMS code; the phone-number rule of login. */
public class LoginTest extends AccountTestBase {

    @Test
    public void logInWithPhoneAndSmsCode() {
        LoginActivity login = start(LoginActivity.class);
        smsCode(login, R.id.login_phone_edt, R.id.login_get_code_tv, R.id.login_phone_code_edt, "13800000001");
        assertFalse(login.findViewById(R.id.login_get_code_tv).isEnabled()); // the countdown runs
        click(login, R.id.login_btn);

        assertTrue(login.isFinishing());
        assertTrue(prefs().isLogin());
        assertEquals("10001", prefs().getUserBaseId());
        assertEquals("10001", tokenUser());
        // The expected value is the id of the seeded topic whose topicType is "0", read from the
        // server's data rather than written out.
        assertEquals(server.find("topics", "topicType", "0").get("topicId").getAsString(), prefs().getBCCircleStr());
        assertTrue(server.codes.isEmpty()); // the code is used up
    }

    @Test
    public void wrongCodeShowsServerMessageAndStaysLoggedOut() {
        LoginActivity login = start(LoginActivity.class);
        smsCode(login, R.id.login_phone_edt, R.id.login_get_code_tv, R.id.login_phone_code_edt, "13800000001");
        // Appending a digit makes the typed code differ from the one issued, so the server refuses
        // it and the app shows the server's own message.
        type(login, R.id.login_phone_code_edt, server.codes.get("13800000001") + "0");
        click(login, R.id.login_btn);

        assertEquals("验证码错误", toast());
        assertFalse(login.isFinishing());
        assertFalse(prefs().isLogin());
        // No token was handed out, so the failed attempt left no session on the server.
        assertTrue(server.tokens.isEmpty());
    }

    @Test
    public void refusedPhoneShowsMessageAndSendsNothing() {
        // The whole db as text, compared at the end to show that none of the refused attempts
        // changed anything on the server.
        String before = server.db.toString();
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_phone_edt, "12800000001"); // 11 digits, but no mobile prefix
        click(login, R.id.login_get_code_tv);
        assertEquals("请输入正确的手机号", toast());
        assertTrue(server.codes.isEmpty());
        // The button stays enabled, so no countdown started for the refused phone.
        assertTrue(login.findViewById(R.id.login_get_code_tv).isEnabled());

        type(login, R.id.login_phone_code_edt, "123456");
        click(login, R.id.login_btn);
        assertEquals("手机号格式不正确", toast());
        type(login, R.id.login_phone_edt, "");
        click(login, R.id.login_btn);
        assertEquals("请输入手机号", toast());
        type(login, R.id.login_phone_edt, "13800000001");
        type(login, R.id.login_phone_code_edt, "");
        click(login, R.id.login_btn);
        assertEquals("验证码不能为空", toast());
        // No login happened, so the saved token is still the empty string.
        assertEquals("", prefs().getToken());
        assertFalse(login.isFinishing());
        assertEquals(before, server.db.toString());
    }

    @Test
    public void phoneTypedWithATrailingSpaceLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        // The code is later looked up under the bare number, so login works only if the trailing
        // space is dropped before the phone is sent.
        type(login, R.id.login_phone_edt, "13800000001 ");
        click(login, R.id.login_get_code_tv);
        type(login, R.id.login_phone_code_edt, server.codes.get("13800000001"));
        click(login, R.id.login_btn);

        assertTrue(login.isFinishing());
        assertEquals("10001", prefs().getUserBaseId());
    }
}
