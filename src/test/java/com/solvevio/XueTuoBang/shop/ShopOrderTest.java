/*
 * Tests buying now from the glasses' goods page, 50002. Before opening the order page through the
 * spec dialog, buyNow notes in known how many orders the server already holds, and newOrders
 * returns the orders that come after that index. The tests check the chosen address and the saved
 * order's fields, that pressing pay twice keeps one saved order, and how WeChat and Alipay answers
 * either leave the order unpaid or lead to the pay-success page.
 */
package com.solvevio.XueTuoBang.shop;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.MineAddressActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopCommodityDetailActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopPaySuccessActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopSureOrderActivity;
import com.solvevio.XueTuoBang.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Buying goods now: the order page, its address, saving the order and paying it. */
public class ShopOrderTest extends ShopBase {

    /** The order page as 立即购买 in the spec dialog of the glasses' page opens it. */
    private ShopSureOrderActivity buyNow() {
        // known must be read before anything in the test adds an order, so that newOrders sees
        // only this test's orders.
        known = server.array("orders").size();
        login("10001");
        ShopCommodityDetailActivity detail = detail("50002");
        click(detail, R.id.commodity_detail_now_buy_btn);
        click(dialog().findViewById(R.id.commodity_detail_pop_now_buy_btn));
        return next(ShopSureOrderActivity.class);
    }

    /**
     * Set by buyNow, so newOrders gives a meaningful result only after buyNow has run.
     */
    private int known;

    /** The orders made in this test (the stand-in adds each new order at the end). */
    private List<JsonObject> newOrders() {
        List<JsonObject> orders = new ArrayList<>();
        for (int i = known; i < server.array("orders").size(); i++) orders.add(server.array("orders").get(i).getAsJsonObject());
        return orders;
    }

    @Test
    public void buyingNowSavesTheOrderToTheChosenAddressAndACancelledWeChatPaymentLeavesItUnpaid() {
        // The second address is a copy of 58001 with a new id, receiver and street and isDefault
        // 0. The order page therefore still opens on the default address, and the test switches to
        // the new one.
        JsonObject home = server.find("addresses", "mallHarvestAddressId", "58001").deepCopy();
        home.addProperty("mallHarvestAddressId", "58002");
        home.addProperty("receiverName", "阿拓妈妈");
        home.addProperty("addressInfo", "中山路8号");
        home.addProperty("isDefault", "0");
        server.array("addresses").add(home);
        ShopSureOrderActivity sure = buyNow();
        View top = sure.getWindow().getDecorView();
        assertTrue(texts(top).containsAll(asList("阿拓", "13800000001", "[默认]学府路52号", "防雾滑雪镜", "共1件", "￥399.00")));
        click(sure, R.id.address_all_layout);
        MineAddressActivity addresses = next(MineAddressActivity.class);
        // Tapping the row in the address list picks it for the order, and the order page then
        // shows its street.
        tapRow(addresses.getWindow().getDecorView(), "阿拓妈妈");
        assertEquals("中山路8号", text(top, R.id.sure_order_address_detail_tv));

        click(sure, R.id.sure_order_pay_btn);
        JsonObject order = newOrders().get(0);
        // The saved order must carry the total for one pair of glasses, the pay way chosen on the
        // page and the receiver of the picked address.
        assertEquals(asList("1", "399.00", "1", "阿拓妈妈"), asList(order.get("orderState").getAsString(), order.get("allAmount").getAsString(),
                order.get("payWay").getAsString(), order.get("receiverName").getAsString()));
        assertTrue(rows("cart", "userBaseId", "10001").isEmpty());
        next(WXPayEntryActivity.class); // WeChat answers: the user cancelled
        assertEquals("第三方支付微信支付：您取消了支付", toast());
        assertFalse(sure.isFinishing());
        // After the cancelled payment, the order's state must still read 1.
        assertEquals("1", order.get("orderState").getAsString());
    }

    @Test
    public void payingAgainPaysTheSavedOrderAndAPaymentWeChatReportsDoneShowsThePaySuccessPage() {
        ShopSureOrderActivity sure = buyNow();
        click(sure, R.id.sure_order_pay_btn);
        next(WXPayEntryActivity.class);
        // Pressing pay again must pay the order already saved rather than save another, so only
        // one new order exists.
        click(sure, R.id.sure_order_pay_btn);
        assertEquals(1, newOrders().size());
        shadowOf(app).getNextStartedActivity(); // WeChat's page for the second payment: this time it reports done
        // The order page learns of the finished payment through the app's com.youzhiapp.resp
        // broadcast with errCode 0. settle lets it handle the broadcast before the checks.
        app.sendBroadcast(new Intent("com.youzhiapp.resp").setPackage(app.getPackageName()).putExtra("errCode", 0));
        settle();
        assertTrue(sure.isFinishing());
        View done = next(ShopPaySuccessActivity.class).getWindow().getDecorView();
        assertTrue(texts(done).containsAll(asList("支付成功", "微信支付", "￥399.00")));
    }

    @Test
    public void anAlipayPaymentThatIsNotDoneLeavesTheOrderUnpaid() {
        ShopSureOrderActivity sure = buyNow();
        // Choosing the Alipay text makes the saved order's payWay 2 instead of 1.
        click(sure, R.id.sure_order_pay_zfb_tv);
        click(sure, R.id.sure_order_pay_btn);
        JsonObject order = newOrders().get(0);
        assertEquals("2", order.get("payWay").getAsString());
        waitUntil(() -> "支付失败".equals(toast())); // the Alipay stand-in answers unpaid
        assertEquals("1", order.get("orderState").getAsString());
        assertFalse(sure.isFinishing());
    }
}
