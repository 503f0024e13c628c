package com.solvevio.XueTuoBang.ski;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.AppTest;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowToast;

/** The ski-area tests' hands: list rows, the keyboard's search key, toasts and the stand-in's rows. */
public abstract class SkiTest extends AppTest {

    /** Taps the row (or tab) that shows {@code text}: the nearest clickable view around a shown text. */
    protected void clickRow(View root, String text) {
        byText(root, text);
        View row = clickable(root, text);
        assertTrue("no clickable \"" + text + "\"", row != null);
        click(row);
    }

    private static View clickable(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            for (Object p = v; p instanceof View; p = ((View) p).getParent()) if (((View) p).hasOnClickListeners()) return (View) p;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    protected void search(TextView field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    protected static void assertToast(String text) {
        assertTrue("no toast \"" + text + "\", last: " + ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast(text));
    }

    /** The rows of the stand-in's table {@code table} whose {@code key} is {@code value}. */
    protected List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.array(table))
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) out.add(e.getAsJsonObject());
        return out;
    }
}
