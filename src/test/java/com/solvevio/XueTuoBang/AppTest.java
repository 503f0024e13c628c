package com.solvevio.XueTuoBang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.api.base.BaseApiClient;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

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

    /** The screen started last (it must be {@code expected}), left unopened. */
    protected Intent started(Class<? extends Activity> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen {@code from} started for a result, lets {@code act} work on it, and hands its result back to {@code from}. */
    protected <T extends Activity> void forResult(Activity from, Class<T> screen, Consumer<T> act) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result", started);
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        T s = start(screen, started.intent);
        act.accept(s);
        settle();
        shadowOf(from).receiveResult(started.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        settle();
    }

    protected <T extends Activity> void forResult(Activity from, Class<T> screen) {
        forResult(from, screen, s -> { });
    }

    /** The main screen as the launcher leaves it, switched to the tab titled {@code title}. */
    protected MainHomeActivity mainOn(String title) {
        MainHomeActivity main = start(MainHomeActivity.class);
        click(tab(main, title));
        return main;
    }

    /** The main screen's tab titled {@code title} (icon and title sit in the clickable tab). */
    protected static View tab(Activity main, String title) {
        ViewGroup bar = main.findViewById(R.id.navigitionBar);
        return (View) byText(bar.getChildAt(bar.getChildCount() - 1), title).getParent().getParent();
    }

    /** The view of the main screen's page that {@code page} shows. */
    protected static View page(MainHomeActivity main, Class<? extends Fragment> page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (page.isInstance(f)) return f.getView();
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** Scrolls {@code list} to its end, where it loads its next page, and returns how many rows that added. */
    protected int scrollToEnd(RecyclerView list) {
        int rows = list.getAdapter().getItemCount();
        list.scrollToPosition(rows - 1);
        settle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        settle();
        return list.getAdapter().getItemCount() - rows;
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

    /** The view a tap on {@code v} reaches: it or its nearest ancestor with a click listener. */
    protected static View clickable(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** The list row (a child of a RecyclerView, ListView or GridView) that holds {@code v}. */
    protected static View row(View v) {
        while (!(v.getParent() instanceof AdapterView || v.getParent() instanceof RecyclerView)) {
            assertTrue("not in a list", v.getParent() instanceof View);
            v = (View) v.getParent();
        }
        return v;
    }

    /** The row of a list or grid under {@code root} that shows {@code text}. */
    protected static View row(View root, String text) {
        return row(byText(root, text));
    }

    /** Taps the row of a ListView that shows {@code text}, as a finger on the row does. */
    protected void tapRow(View root, String text) {
        View row = row(root, text);
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        settle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The content of the popup window shown last. */
    protected View popup() {
        PopupWindow w = shadowOf(app).getLatestPopupWindow();
        assertTrue("no popup showing", w != null && w.isShowing());
        return w.getContentView();
    }

    /** The rows of the stand-in's table {@code table} whose {@code key} is {@code value}. */
    protected List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.array(table))
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) out.add(e.getAsJsonObject());
        return out;
    }

    /** The like, collection or vote of {@code userBaseId} on {@code articleId} in the stand-in's table {@code table}, or null. */
    protected JsonObject mark(String table, String articleId, String userBaseId) {
        for (JsonObject o : rows(table, "articleId", articleId)) if (o.get("userBaseId").getAsString().equals(userBaseId)) return o;
        return null;
    }

    /** A small JPEG in the device's Pictures folder, where the pickers look. */
    protected static File picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** A file in the device's Movies folder, where the video picker looks. */
    protected static void movie(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), "a short run".getBytes());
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
