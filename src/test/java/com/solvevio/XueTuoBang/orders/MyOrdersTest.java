/*
 * Robolectric tests of the order list tabs and the order detail screen, checked against the
 * server's `orders` records. The seed holds orders 60001 to 60004 for user 10001, one per status
 * tab, plus a closed order 60005. Several tests edit an order or its `sons` goods before the
 * screen loads, for example its createMillis to move the 30-minute pay window. `detail` builds the
 * intent for the detail screen, and `PendingOrderTest` uses it too.
 */
package com.solvevio.XueTuoBang.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.MineOrderActivity;
import com.solvevio.XueTuoBang.mine.activity.MineOrderDetailActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Runs against the seeded orders inherited through `OrdersBase`.
 */
public class MyOrdersTest extends OrdersBase {

    /**
     * "dzf" is the orderType these tests pass for a pending order.
     */
    static Intent detail(android.content.Context c, String orderId, String orderType) {
        return new Intent(c, MineOrderDetailActivity.class).putExtra("orderId", orderId).putExtra("orderType", orderType);
    }

    /** Each tab lists the orders of its status; a tap opens the order's detail. */
    @Test
    public void ordersByStatus() {
        login("10001");
        // Picks the second goods entry, the gloves, of order 60004's first son.
        JsonObject gloves = server.find("orders", "mallOrderId", "60004").getAsJsonArray("sons").get(0).getAsJsonObject()
                .getAsJsonArray("appMallOrderSonColorNormsVoList").get(1).getAsJsonObject();
        gloves.addProperty("buyCount", "2");
        // Two gloves at 338.00 make 169.00 each.
        gloves.addProperty("allAmount", "338.00");
        MineOrderActivity orders = start(MineOrderActivity.class);
        List<String> pending = texts(orders);
        // The pending tab lists both goods of 60001 and its total of ￥737.00.
        assertTrue(pending.toString(), pending.contains("防雾滑雪镜") && pending.contains("保暖滑雪手套") && pending.contains("￥737.00"));
        // The countdown shows what is left of the 30-minute window, so 29 or 30 minutes depending
        // on the time since the seeded createMillis.
        assertTrue(pending.toString(), pending.stream().anyMatch(t -> t.matches("(29|30)分\\d+秒后  关闭")));

        click(orders, R.id.order_wait_send_goods_layout);
        assertTrue(texts(orders).contains("等待卖家发货"));
        assertTrue(texts(orders).contains("全能单板 154cm"));
        click(orders, R.id.order_wait_receive_layout);
        assertTrue(texts(orders).contains("卖家已发货"));
        click(orders, R.id.order_completed_layout);
        assertTrue(texts(orders).toString(), texts(orders).contains("已完成") && texts(orders).contains("防雾滑雪镜"));
        // `row` climbs to the outermost list row, so the gloves' count and amount come from their
        // own goods row within the completed order.
        assertTrue(texts(row(orders.findViewById(R.id.container), "保暖滑雪手套")).containsAll(Arrays.asList("x2", "￥338.00")));
        click(orders, R.id.order_closed_layout);
        assertTrue(texts(orders).contains("已关闭"));

        // Tapping the closed order opens its detail screen.
        click(row(orders.findViewById(R.id.container), "全能单板 154cm"));
        MineOrderDetailActivity detail = next(MineOrderDetailActivity.class);
        List<String> shown = texts(detail);
        assertTrue(shown.toString(), shown.contains("已关闭") && shown.contains("订单自动关闭") && shown.contains("XTB2026120110000060005")
                && shown.contains("黑龙江省哈尔滨市南岗区学府路52号") && shown.contains("￥2399.00"));
    }

    /** With twelve orders in each tab, scrolling to the end adds the next page under the first. */
    @Test
    public void eachTabAddsItsNextPageUnderTheFirst() {
        login("10001");
        // Each seeded order 6000n is cloned 11 times, so every tab holds 12 orders.
        for (int state = 1; state <= 4; state++) {
            // `replace` swaps every occurrence of the id, son ids included. For state 2 and i = 3,
            // 60002 becomes 70203 and son 6000201 becomes 7020301.
            String id = "6000" + state, order = server.find("orders", "mallOrderId", id).toString();
            for (int i = 1; i <= 11; i++)
                server.array("orders").add(new Gson().fromJson(order.replace(id, String.valueOf(70000 + state * 100 + i)), JsonObject.class));
        }
        MineOrderActivity orders = start(MineOrderActivity.class);
        int[] tabs = {R.id.order_pending_payment_layout, R.id.order_wait_send_goods_layout, R.id.order_wait_receive_layout, R.id.order_completed_layout};
        // The number of items `scrollToEnd` reports the next page adds, per tab.
        int[] added = {2, 2, 2, 10}; // 已完成 lists the 24 goods of its 12 orders
        for (int t = 0; t < tabs.length; t++) {
            click(orders, tabs[t]);
            assertEquals(added[t], scrollToEnd(orders.findViewById(R.id.recyclerview)));
        }
    }

    /** The pending detail counts down the rest of the 30-minute pay window and ends in 超时关闭 without buttons. */
    @Test
    public void payCountdownEndsInTimeoutClose() {
        login("10001");
        // Created 28.5 minutes ago, the order has 90 s of its window left, so the countdown starts
        // at 1分29秒 or 1分30秒.
        server.find("orders", "mallOrderId", "60001").addProperty("createMillis", System.currentTimeMillis() - (28 * 60 + 30) * 1000L);
        MineOrderDetailActivity detail = start(MineOrderDetailActivity.class, detail(app, "60001", "dzf"));
        assertTrue(texts(detail).toString(), texts(detail).stream().anyMatch(t -> t.matches("[01]分\\d+秒后  关闭")));
        assertTrue(detail.findViewById(R.id.order_detail_two_tv).isShown());

        // 91 s takes the countdown one second past the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        assertTrue(texts(detail).contains("超时关闭"));
        assertFalse(detail.findViewById(R.id.order_detail_one_tv).isShown());
        assertFalse(detail.findViewById(R.id.order_detail_two_tv).isShown());
    }

    /** A pending order past its pay window is closed by the server: it leaves the pending tab for the closed one. */
    @Test
    public void expiredOrderMovesToClosed() {
        login("10001");
        // Created 31 minutes ago, past the 30-minute window.
        server.find("orders", "mallOrderId", "60001").addProperty("createMillis", System.currentTimeMillis() - 31 * 60 * 1000L);
        MineOrderActivity orders = start(MineOrderActivity.class);
        assertFalse(texts(orders).contains("防雾滑雪镜"));
        // Loading the list makes the server close the order's son, with state "5".
        assertEquals("5", son("6000101").get("orderState").getAsString());
        click(orders, R.id.order_closed_layout);
        assertTrue(texts(row(orders.findViewById(R.id.container), "防雾滑雪镜")).contains("已关闭"));
    }
}
