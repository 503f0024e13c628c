package com.solvevio.XueTuoBang.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.solvevio.XueTuoBang.AppTest;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;

import org.robolectric.shadows.ShadowToast;

/** The profile and messages jobs' hands: the main screen on one of its tabs, popups, toasts. */
abstract class SocialTest extends AppTest {

    /** The main screen as the launcher leaves it, switched to the tab titled {@code title}. */
    MainHomeActivity mainOn(String title) {
        MainHomeActivity main = start(MainHomeActivity.class);
        ViewGroup bar = main.findViewById(R.id.navigitionBar);
        click((View) byText(bar.getChildAt(bar.getChildCount() - 1), title).getParent().getParent());
        return main;
    }

    /** The view of the main screen's page that {@code page} shows. */
    static View page(MainHomeActivity main, Class<? extends Fragment> page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (page.isInstance(f)) return f.getView();
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** The list row (a child of a RecyclerView) that holds {@code v}. */
    static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows of a table of the stand-in whose {@code key} is {@code value}. */
    int count(String table, String key, String value) {
        int n = 0;
        for (JsonElement e : server.array(table)) if (value.equals(e.getAsJsonObject().get(key).getAsString())) n++;
        return n;
    }

    boolean follows(String userBaseId, String followUserId) {
        for (JsonElement e : server.array("follows"))
            if (userBaseId.equals(e.getAsJsonObject().get("userBaseId").getAsString())
                    && followUserId.equals(e.getAsJsonObject().get("followUserId").getAsString())) return true;
        return false;
    }

    /** The content of the popup window shown last. */
    View popup() {
        PopupWindow w = shadowOf(app).getLatestPopupWindow();
        assertEquals(true, w.isShowing());
        return w.getContentView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The drawable resource an ImageView was last given. */
    static int image(View v) {
        return shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    static void assertFinishing(Activity a) {
        assertEquals(true, a.isFinishing());
    }
}
