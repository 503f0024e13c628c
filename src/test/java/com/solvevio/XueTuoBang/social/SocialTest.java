package com.solvevio.XueTuoBang.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.solvevio.XueTuoBang.AppTest;

/** The profile and messages jobs' hands: follows in the stand-in, images shown, screens closing. */
abstract class SocialTest extends AppTest {

    boolean follows(String userBaseId, String followUserId) {
        for (JsonElement e : server.array("follows"))
            if (userBaseId.equals(e.getAsJsonObject().get("userBaseId").getAsString())
                    && followUserId.equals(e.getAsJsonObject().get("followUserId").getAsString())) return true;
        return false;
    }

    /** The drawable resource an ImageView was last given. */
    static int image(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    static void assertFinishing(Activity a) {
        assertEquals(true, a.isFinishing());
    }
}
