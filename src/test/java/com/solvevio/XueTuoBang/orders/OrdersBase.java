package com.solvevio.XueTuoBang.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.AbsListView;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.AppTest;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the order, address and sign-up tests. */
abstract class OrdersBase extends AppTest {
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The outermost list row (ListView or RecyclerView child) under {@code root} that shows {@code text}. */
    static View row(View root, String text) {
        View row = null;
        for (View v = byText(root, text); v != root && v.getParent() instanceof View; v = (View) v.getParent())
            if (v.getParent() instanceof AbsListView || v.getParent() instanceof RecyclerView) row = v;
        if (row == null) throw new AssertionError("\"" + text + "\" is in no list row");
        return row;
    }

    /** A small JPEG in the device's Pictures folder, where the picker looks. */
    static void picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Runs the screen {@code from} started for a result and hands its result back. */
    void forResult(Activity from, Class<? extends Activity> screen) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        Activity done = Robolectric.buildActivity(screen, started.intent).setup().get();
        shadowOf(from).receiveResult(started.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    /** The seed order's son (orderSonId = mallOrderId + "01"). */
    JsonObject son(String orderSonId) {
        for (JsonElement o : server.array("orders"))
            for (JsonElement s : o.getAsJsonObject().getAsJsonArray("sons"))
                if (s.getAsJsonObject().get("orderSonId").getAsString().equals(orderSonId)) return s.getAsJsonObject();
        return null;
    }
}
