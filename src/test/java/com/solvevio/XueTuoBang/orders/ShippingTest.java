/*
 * Drives the order detail and order list screens for user 10001 through a refund on an order not
 * yet shipped, receipt of a shipped order, and its logistics. Each test starts a screen and clicks
 * buttons by id. It then checks the toast, whether the activity finishes, and the fields the
 * stored order ends up with. The refund tests share refundDialog, which acts on the latest dialog
 * Robolectric has shown, so it must run right after the click that opens the refund dialog.
 */
package com.solvevio.XueTuoBang.orders;

import static com.solvevio.XueTuoBang.orders.MyOrdersTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.MineLogisticsListActivity;
import com.solvevio.XueTuoBang.mine.activity.MineOrderActivity;
import com.solvevio.XueTuoBang.mine.activity.MineOrderDetailActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Refund before shipping, confirm receipt and track delivery. */
public class ShippingTest extends OrdersBase {

    /**
     * Answers the most recent dialog by clicking the reason view with id reason, then the confirm
     * button. A reason of 0 picks nothing and confirms anyway, which is how the tests reach the
     * missing-reason refusal.
     */
    void refundDialog(int reason) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (reason != 0) click(d.findViewById(reason));
        click(d.findViewById(R.id.order_refund_sure_btn));
    }

    @Test
    public void refundBeforeShipping() {
        login("10001");
        MineOrderDetailActivity detail = start(MineOrderDetailActivity.class, detail(app, "6000201", "dfh"));
        assertTrue(texts(detail).contains("等待卖家发货"));
        // On an order waiting to ship, the first action button opens the refund dialog.
        click(detail, R.id.order_detail_one_tv);
        refundDialog(R.id.order_refund_two);
        assertEquals("退款提交成功", toast());
        assertTrue(detail.isFinishing());
        // Submitting sets refundStatus to "0", and the stored reason is the text of the option
        // picked, order_refund_two.
        assertEquals("0", son("6000201").get("refundStatus").getAsString());
        assertEquals("收货地址选错了", son("6000201").get("refundReason").getAsString());
    }

    /** The detail sends whatever reason was picked, so the server refuses none; the dialog stays. */
    @Test
    public void refundWithoutReasonIsRefused() {
        login("10001");
        MineOrderDetailActivity detail = start(MineOrderDetailActivity.class, detail(app, "6000201", "dfh"));
        click(detail, R.id.order_detail_one_tv);
        refundDialog(0);
        assertEquals("请选择退款原因", toast());
        // The dialog is still up and refundStatus keeps its untouched "-1", so the order was not
        // changed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("-1", son("6000201").get("refundStatus").getAsString());
    }

    /** From the wait-send tab: a reason is asked for first, then the row shows the refund awaiting the seller. */
    @Test
    public void refundFromListShowsPendingRefund() {
        login("10001");
        MineOrderActivity orders = start(MineOrderActivity.class);
        click(orders, R.id.order_wait_send_goods_layout);
        // Each row in the wait-send tab has its own refund link that opens the same dialog; the
        // row is found by its goods name.
        click(row(orders.findViewById(R.id.container), "全能单板 154cm").findViewById(R.id.item_wait_goods_refund_tv));
        // The first confirm has no reason and is refused; the same dialog is still the latest one,
        // so the second call picks order_refund_four on it.
        refundDialog(0);
        assertEquals("请选择退款原因", toast());
        refundDialog(R.id.order_refund_four);
        assertEquals("退款提交成功", toast());
        // The row is looked up again so the checks read it as shown after the refund.
        View row = row(orders.findViewById(R.id.container), "全能单板 154cm");
        assertTrue(texts(row).contains("退款待确认"));
        assertFalse(row.findViewById(R.id.item_wait_goods_refund_tv).isShown());
    }

    @Test
    public void trackAndConfirmReceipt() {
        login("10001");
        MineOrderDetailActivity detail = start(MineOrderDetailActivity.class, detail(app, "6000301", "dsh"));
        assertTrue(texts(detail).contains("卖家已发货"));
        // On a shipped order the first button opens logistics and the second confirms receipt; the
        // detail stays underneath, so both clicks go to it.
        click(detail, R.id.order_detail_one_tv);
        MineLogisticsListActivity logistics = next(MineLogisticsListActivity.class);
        List<String> shown = texts(logistics);
        // The shown texts are the failure message, so a mismatch prints what the screen displayed.
        assertTrue(shown.toString(), shown.contains("运输中") && shown.contains("顺丰速运") && shown.contains("SF1300000000301")
                && shown.contains("【哈尔滨市】快件已到达南岗营业点"));

        click(detail, R.id.order_detail_two_tv);
        assertEquals("收货成功", toast());
        assertTrue(detail.isFinishing());
        // orderState "4" is the state that MineScreensTest pairs with the completed-orders screen.
        assertEquals("4", son("6000301").get("orderState").getAsString());
    }

    /** The completed tab's 物流信息 shows the delivery of that goods' sub-order. */
    @Test
    public void completedGoodsShowTheirDelivery() {
        login("10001");
        MineOrderActivity orders = start(MineOrderActivity.class);
        click(orders, R.id.order_completed_layout);
        // The logistics link is taken from the 防雾滑雪镜 row, so the tracking number checked belongs
        // to that goods' sub-order.
        click(row(orders.findViewById(R.id.container), "防雾滑雪镜").findViewById(R.id.item_order_completed_logistics_tv));
        MineLogisticsListActivity logistics = next(MineLogisticsListActivity.class);
        assertTrue(texts(logistics).toString(), texts(logistics).contains("已签收") && texts(logistics).contains("SF1300000000401"));
    }
}
