package com.solvevio.XueTuoBang.orders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.AppTest;

/** Helpers of the order, address and sign-up tests. */
abstract class OrdersBase extends AppTest {
    /** The outermost list row (ListView or RecyclerView child) under {@code root} that shows {@code text}: an order's row, not its goods' row. */
    protected static View row(View root, String text) {
        View row = null;
        for (View v = byText(root, text); v != root && v.getParent() instanceof View; v = (View) v.getParent())
            if (v.getParent() instanceof AbsListView || v.getParent() instanceof RecyclerView) row = v;
        if (row == null) throw new AssertionError("\"" + text + "\" is in no list row");
        return row;
    }

    /** The seed order's son (orderSonId = mallOrderId + "01"). */
    JsonObject son(String orderSonId) {
        for (JsonElement o : server.array("orders"))
            for (JsonElement s : o.getAsJsonObject().getAsJsonArray("sons"))
                if (s.getAsJsonObject().get("orderSonId").getAsString().equals(orderSonId)) return s.getAsJsonObject();
        return null;
    }
}
