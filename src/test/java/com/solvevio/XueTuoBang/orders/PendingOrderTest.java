package com.solvevio.XueTuoBang.orders;

import static com.solvevio.XueTuoBang.orders.MyOrdersTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.MineOrderActivity;
import com.solvevio.XueTuoBang.mine.activity.MineOrderDetailActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopPaySuccessActivity;
import com.solvevio.XueTuoBang.wxapi.WXPayEntryActivity;

import org.junit.Test;

/** Pay or cancel a pending order. */
public class PendingOrderTest extends OrdersBase {

    /** WeChat answers unpaid; only the test's own errCode 0 makes the detail move on to the pay-success page. */
    @Test
    public void payPendingOrder() {
        login("10001");
        MineOrderDetailActivity detail = start(MineOrderDetailActivity.class, detail(app, "60001", "dzf"));
        assertTrue(texts(detail).contains("等待付款中......"));
        click(detail, R.id.order_detail_two_tv);
        next(WXPayEntryActivity.class);
        assertEquals("第三方支付微信支付：您取消了支付", toast());
        assertFalse(detail.isFinishing());
        assertEquals("1", server.find("orders", "mallOrderId", "60001").get("orderState").getAsString());

        app.sendBroadcast(new Intent("com.youzhiapp.resp").setPackage(app.getPackageName()).putExtra("errCode", 0));
        settle();
        assertTrue(detail.isFinishing());
        ShopPaySuccessActivity done = next(ShopPaySuccessActivity.class);
        assertTrue(texts(done).toString(), texts(done).contains("￥737.00") && texts(done).contains("微信支付"));
    }

    /** Cancelling from the pending tab closes the order and its sub-orders; the 待付款 tab is left empty and the closed tab has it. */
    @Test
    public void cancelPendingOrder() {
        login("10001");
        MineOrderActivity orders = start(MineOrderActivity.class);
        click(row(orders.findViewById(R.id.container), "防雾滑雪镜").findViewById(R.id.item_pending_payment_cancel_order_tv));
        assertEquals("取消成功", toast());
        assertEquals("5", server.find("orders", "mallOrderId", "60001").get("orderState").getAsString());
        assertEquals("5", son("6000101").get("orderState").getAsString());
        assertFalse(texts(orders.findViewById(R.id.container)).contains("防雾滑雪镜"));
        byText(orders.findViewById(R.id.container), "暂无数据");
        click(orders, R.id.order_closed_layout);
        assertTrue(texts(orders).contains("防雾滑雪镜"));

        MineOrderDetailActivity detail = start(MineOrderDetailActivity.class, detail(app, "60001", "dzf"));
        assertTrue(texts(detail).contains("超时关闭"));
        assertFalse(detail.findViewById(R.id.order_detail_two_tv).isShown());
    }

    /** The order is gone when its detail loads: a tap on 去付款 asks nothing and leaves the screen open. */
    @Test
    public void payOnADetailThatFailedToLoadDoesNothing() {
        login("10001");
        server.array("orders").remove(server.find("orders", "mallOrderId", "60001"));
        MineOrderDetailActivity detail = start(MineOrderDetailActivity.class, detail(app, "60001", "dzf"));
        click(detail, R.id.order_detail_two_tv);
        assertFalse(detail.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
