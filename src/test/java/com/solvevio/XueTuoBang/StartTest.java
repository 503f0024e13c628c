package com.solvevio.XueTuoBang;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.solvevio.XueTuoBang.home.activity.StartActivity;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The start: the launcher's splash leads to the main screen, whose tabs show what the stand-in holds. Run alone it prints each screen. */
public class StartTest extends AppTest {

    static void print(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName() + ": " + texts(a));
    }

    @Test
    public void splashLeadsToMainHomeWithItsTabs() {
        StartActivity splash = start(StartActivity.class);
        print(splash);
        // the splash measures the wall clock: let it pass for real, then let its next tick run
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return splash.isFinishing();
        });

        MainHomeActivity main = next(MainHomeActivity.class);
        print(main);
        List<String> texts = texts(main);
        for (String tab : new String[]{"首页", "商城", "体育圈", "消息", "我的"}) assertTrue(tab, texts.contains(tab));
        // the home tab shows the topics the stand-in serves
        assertTrue(texts.toString(), texts.contains("冰城圈"));
    }

    @Test
    public void leavingTheSplashBeforeItEndsOpensNothing() {
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        long end = System.currentTimeMillis() + 4000;
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return System.currentTimeMillis() > end;
        });
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
