package com.solvevio.XueTuoBang.shop;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.AppTest;
import com.solvevio.XueTuoBang.shopping.activity.ShopCommodityDetailActivity;
import com.solvevio.XueTuoBang.tabbar.fragment.ShopFragmentOne;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The shop tests' hands (on a tall screen, so that long pages show whole): the 商城 tab, goods pages, the stand-in's cart. */
@Config(qualifiers = "w360dp-h2400dp")
abstract class ShopBase extends AppTest {

    /** The main screen with the 商城 tab tapped, and that tab's page. */
    View shopTab() {
        return page(mainOn("商城"), ShopFragmentOne.class);
    }

    /** A goods page opened as HomeUiGoto.gotoCommodityDetailActivity opens it. */
    ShopCommodityDetailActivity detail(String commodityId) {
        return start(ShopCommodityDetailActivity.class, new Intent(app, ShopCommodityDetailActivity.class).putExtra("commodityId", commodityId));
    }

    /** The spec dialog the goods page opened last. */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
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
}
