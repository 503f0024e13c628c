package com.solvevio.XueTuoBang.account;

import android.app.Activity;

import com.solvevio.XueTuoBang.AppTest;
import com.solvevio.XueTuoBang.utils.PrefUtils;

/** The account tests' hands: the SMS code step and what the app keeps after a login. */
abstract class AccountTestBase extends AppTest {

    /** Types the phone, taps "get code" and types the code the stand-in "sent" to that phone. */
    void smsCode(Activity a, int phoneEdt, int getCodeTv, int codeEdt, String phone) {
        type(a, phoneEdt, phone);
        click(a, getCodeTv);
        type(a, codeEdt, server.codes.get(phone));
    }

    PrefUtils prefs() {
        return PrefUtils.getInstance(app);
    }

    /** The user the stand-in knows by the token the app saved. */
    String tokenUser() {
        return server.tokens.get(prefs().getToken());
    }
}
