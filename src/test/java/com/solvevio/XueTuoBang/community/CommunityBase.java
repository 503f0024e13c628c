package com.solvevio.XueTuoBang.community;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;

import com.solvevio.XueTuoBang.AppTest;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The community tests' extra hands: pictures on the device and screens started for a result; a tall screen shows whole lists. */
@Config(qualifiers = "h2000dp")
abstract class CommunityBase extends AppTest {
    /** A small JPEG in the device's Pictures folder, where the picker looks. */
    protected File picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** The view a tap on {@code v} reaches: it or its nearest ancestor with a click listener. */
    protected static android.view.View clickable(android.view.View v) {
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        return v;
    }

    /** Opens the screen {@code from} started for a result, lets {@code act} work on it, and hands its result back to {@code from}. */
    protected <T extends Activity> void forResult(Activity from, Class<T> screen, java.util.function.Consumer<T> act) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result", started);
        ActivityController<T> c = Robolectric.buildActivity(screen, started.intent).setup();
        settle();
        act.accept(c.get());
        settle();
        shadowOf(from).receiveResult(started.intent, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
        settle();
    }
}
