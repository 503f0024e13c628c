/*
 * Covers WeChat login, binding a phone to a new WeChat identity, and binding or unbinding
 * third-party accounts from the account-security screen. An identity counts as known when the
 * server's thirdBindings table has a row with its openId. The tests edit or read that table
 * directly, and they check the prefs, the token owner and which screen opens next.
 * wechatLoginOfNewIdentity brings a test up to the binding screen with an identity that is not yet
 * bound, and the phone-binding tests go on from there.
 */
package com.solvevio.XueTuoBang.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.AccountSecurityActivity;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;
import com.solvevio.XueTuoBang.mine.activity.RegisteFillInInformationActivity;
import com.solvevio.XueTuoBang.mine.activity.SettingActivity;
import com.solvevio.XueTuoBang.mine.activity.ThirdBdActivity;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;

import org.junit.Test;

/** Log in with WeChat, bind a phone to a new WeChat account, bind / unbind WeChat, QQ, Weibo. */
public class ThirdPartyTest extends AccountTestBase {

    /** Up to the binding screen: an identity the server doesn't know yet (10221). */
    private ThirdBdActivity wechatLoginOfNewIdentity() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_third_wx_img);
        ThirdBdActivity bind = next(ThirdBdActivity.class);
        Intent intent = bind.getIntent();
        // These are the extras the WeChat login path passes to the binding screen. The openId must
        // not be empty, because the binding later stores it.
        assertEquals("1", intent.getStringExtra("loginType"));
        assertEquals("yes", intent.getStringExtra("isThird"));
        assertFalse(intent.getStringExtra("openId").isEmpty());
        assertFalse(prefs().isLogin());
        return bind;
    }

    @Test
    public void wechatLoginOfBoundIdentityLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.login_third_wx_img);
        Intent bind = shadowOf(app).getNextStartedActivity(); // not bound yet: the binding screen (user goes back)
        assertEquals(ThirdBdActivity.class.getName(), bind.getComponent().getClassName());
        // Giving the seeded binding of 10002 this openId makes the identity known, so the second
        // tap logs in as 10002 instead of opening the binding screen.
        server.find("thirdBindings", "userBaseId", "10002").addProperty("openId", bind.getStringExtra("openId"));

        click(login, R.id.login_third_wx_img);
        // A known identity goes straight to the main screen and closes the login screen.
        next(MainHomeActivity.class);
        assertTrue(login.isFinishing());
        assertTrue(prefs().isLogin());
        assertEquals("10002", prefs().getUserBaseId());
        assertEquals("10002", tokenUser());
    }

    @Test
    public void bindPhoneToNewWechatAccount() {
        ThirdBdActivity bind = wechatLoginOfNewIdentity();
        smsCode(bind, R.id.registe_phone_edt, R.id.registe_get_code_tv, R.id.registe_phone_code_edt, "13800000001");
        click(bind, R.id.registe_btn);

        next(MainHomeActivity.class);
        assertTrue(bind.isFinishing());
        assertTrue(prefs().isLogin());
        assertEquals("10001", tokenUser());
        // The WeChat openId is now bound to the account that already owned the phone, so that
        // account's user gets the token.
        assertEquals(bind.getIntent().getStringExtra("openId"), server.find("thirdBindings", "userBaseId", "10001").get("openId").getAsString());
    }

    @Test
    public void wechatWithNewPhoneGoesToFillProfile() {
        ThirdBdActivity bind = wechatLoginOfNewIdentity();
        smsCode(bind, R.id.registe_phone_edt, R.id.registe_get_code_tv, R.id.registe_phone_code_edt, "13900000003");
        click(bind, R.id.registe_btn);

        next(RegisteFillInInformationActivity.class);
        // A phone new to the server leads to the profile screen. The user holds a token but is not
        // logged in until the profile is filled in.
        assertFalse(prefs().isLogin());
        String id = server.find("users", "phone", "13900000003").get("userBaseId").getAsString();
        assertEquals(id, tokenUser());
        // The binding row exists for the newly created user even before the profile is filled in.
        assertNotNull(server.find("thirdBindings", "userBaseId", id));
    }

    @Test
    public void bindAndUnbindThirdPartyAccounts() {
        login("10002"); // WeChat bound in the seed
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.setting_account_security_layout);
        AccountSecurityActivity security = next(AccountSecurityActivity.class);
        TextView wx = security.findViewById(R.id.account_security_wx_tv), qq = security.findViewById(R.id.account_security_qq_tv);
        // The labels show the current state: "解绑" for a bound account and "绑定" for one that is
        // not.
        assertEquals("解绑", wx.getText().toString());
        assertEquals("绑定", qq.getText().toString());

        click(security, R.id.account_security_wx_layout);
        // Tapping a bound WeChat unbinds it, and the server drops the row.
        assertEquals("绑定", wx.getText().toString());
        assertNull(server.find("thirdBindings", "userBaseId", "10002"));

        click(security, R.id.account_security_qq_layout);
        assertEquals("解绑", qq.getText().toString());
        // Binding QQ writes a new row for the user with loginType "2".
        assertEquals("2", server.find("thirdBindings", "userBaseId", "10002").get("loginType").getAsString());
    }

    @Test
    public void bindingQqDoesNotLogInFromALoginScreenLeftOpen() {
        wechatLoginOfNewIdentity(); // its LoginActivity stays behind the binding screen
        login("10002");
        AccountSecurityActivity security = start(AccountSecurityActivity.class);
        click(security, R.id.account_security_qq_layout);
        assertEquals("解绑", ((TextView) security.findViewById(R.id.account_security_qq_tv)).getText().toString());
        // The QQ answer updates only the security screen. The login screen still open behind it
        // must not react by starting another screen.
        assertNull("no login answer opened a screen", shadowOf(app).getNextStartedActivity());
    }
}
