package com.solvevio.XueTuoBang.shop;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.AppTest;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.shopping.activity.ShopCommodityDetailActivity;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop tests' hands (on a tall screen, so that long pages show whole): the 商城 tab, goods pages, rows, the stand-in's cart. */
@Config(qualifiers = "w360dp-h2400dp")
abstract class ShopBase extends AppTest {

    /** The main screen with the 商城 tab tapped, and that tab's page. */
    View shopTab() {
        MainHomeActivity main = start(MainHomeActivity.class);
        ViewGroup bar = main.findViewById(R.id.navigitionBar);
        click((View) byText(bar.getChildAt(bar.getChildCount() - 1), "商城").getParent().getParent());
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.getClass().getSimpleName().equals("ShopFragmentOne")) return f.getView();
        throw new AssertionError("no shop tab");
    }

    /** A goods page opened as HomeUiGoto.gotoCommodityDetailActivity opens it. */
    ShopCommodityDetailActivity detail(String commodityId) {
        return start(ShopCommodityDetailActivity.class, new Intent(app, ShopCommodityDetailActivity.class).putExtra("commodityId", commodityId));
    }

    /** The spec dialog the goods page opened last. */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The row of a list or grid that shows {@code text}. */
    static View row(View root, String text) {
        View v = byText(root, text);
        while (!(v.getParent() instanceof AdapterView || v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the row of a ListView that shows {@code text}, as a finger on the row does. */
    void tapRow(View root, String text) {
        View row = row(root, text);
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        settle();
    }

    /** The goods names a goods list shows, in order. */
    static List<String> goods(View root, String... names) {
        List<String> shown = new ArrayList<>(texts(root)), wanted = new ArrayList<>(java.util.Arrays.asList(names));
        shown.retainAll(wanted);
        return shown;
    }

    /** Puts goods in a user's cart in the stand-in, as an earlier add did. */
    String inCart(String userBaseId, String commodityId, String colorNormsId, int count) {
        JsonObject r = new JsonObject();
        String id = server.nextId("cart", "mallShoppingCartId");
        r.addProperty("mallShoppingCartId", id);
        r.addProperty("userBaseId", userBaseId);
        r.addProperty("commodityId", commodityId);
        r.addProperty("colorNormsId", colorNormsId);
        r.addProperty("buyCount", String.valueOf(count));
        server.array("cart").add(r);
        return id;
    }

    List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.array(table)) if (value.equals(e.getAsJsonObject().get(key).getAsString())) out.add(e.getAsJsonObject());
        return out;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
