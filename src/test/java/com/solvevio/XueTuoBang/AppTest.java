package com.solvevio.XueTuoBang;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solvevio.XueTuoBang.api.base.BaseApiClient;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import xtbserver.XtbServer;

/** Base of the job tests: the backend stand-in on 127.0.0.1, xtb.server pointing at it, and a user's hands. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected XtbServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        reset(PrefUtils.class, "sInstance");
        server = new XtbServer(0);
        System.setProperty("xtb.server", server.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("xtb.server");
        reset(EventBus.class, "defaultInstance");
    }

    private static void reset(Class<?> c, String field) throws Exception {
        Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Logs in as the seed user {@code userBaseId}, as LoginActivity leaves the prefs after a login. */
    protected void login(String userBaseId) {
        String token = "token-" + userBaseId;
        server.tokens.put(token, userBaseId);
        PrefUtils prefs = PrefUtils.getInstance(app);
        prefs.setToken(token);
        prefs.setUserBaseId(userBaseId);
        prefs.setIsLogin(true);
    }

    /** Runs the main looper until no request is in flight and nothing is left to run. */
    protected void settle() {
        waitUntil(() -> {
            ShadowLooper.idleMainLooper();
            return BaseApiClient.client.dispatcher().runningCallsCount() == 0
                    && BaseApiClient.client.dispatcher().queuedCallsCount() == 0 && shadowOf(android.os.Looper.getMainLooper()).isIdle();
        });
        ShadowLooper.idleMainLooper();
    }

    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    protected <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent(app, activity));
    }

    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        T a = Robolectric.buildActivity(activity, intent).setup().get();
        settle();
        return a;
    }

    /** Opens the screen that {@code from} (or anything) started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(expected.getName()));
        return start(expected, intent);
    }

    protected void click(View v) {
        assertTrue(v.performClick());
        settle();
    }

    protected void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The first shown view under {@code root} whose text is {@code text}. */
    protected static TextView byText(View root, String text) {
        for (TextView v : textViews(root, new ArrayList<>()))
            if (v.isShown() && text.contentEquals(v.getText())) return v;
        throw new AssertionError("no \"" + text + "\" in " + texts(root));
    }

    protected static TextView byText(Activity a, String text) {
        return byText(a.getWindow().getDecorView(), text);
    }

    /** Every text shown under {@code root}, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView v : textViews(root, new ArrayList<>()))
            if (v.isShown() && v.getText().length() > 0) out.add(v.getText().toString());
        return out;
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static List<TextView> textViews(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) textViews(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
