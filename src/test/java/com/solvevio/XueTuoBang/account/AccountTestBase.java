package com.solvevio.XueTuoBang.account;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvevio.XueTuoBang.AppTest;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import org.robolectric.shadows.ShadowToast;

/** The account tests' hands: the SMS code step and what the app keeps after a login. */
abstract class AccountTestBase extends AppTest {

    /** Types the phone, taps "get code" and types the code the stand-in "sent" to that phone. */
    void smsCode(Activity a, int phoneEdt, int getCodeTv, int codeEdt, String phone) {
        type(a, phoneEdt, phone);
        click(a, getCodeTv);
        type(a, codeEdt, server.codes.get(phone));
    }

    /** The main screen's tab titled {@code title} (icon and title sit in the clickable tab). */
    static View tab(View root, String title) {
        if (root instanceof TextView && title.contentEquals(((TextView) root).getText())
                && ((View) root.getParent().getParent()).hasOnClickListeners()) return (View) root.getParent().getParent();
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = tab(((ViewGroup) root).getChildAt(i), title);
                if (found != null) return found;
            }
        return null;
    }

    PrefUtils prefs() {
        return PrefUtils.getInstance(app);
    }

    /** The user the stand-in knows by the token the app saved. */
    String tokenUser() {
        return server.tokens.get(prefs().getToken());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
