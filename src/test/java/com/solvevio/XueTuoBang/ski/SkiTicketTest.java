/*
 * Walks a ticket purchase from 亚布力's page through the ticket list, the order screen and the pay
 * screen. It then checks what each payment answer leaves in the server's snowOrders and
 * snowTickets records. The fields tickets and order keep the list and order screens that
 * ticketList and payScreen open, so later asserts can check that those screens were finished. The
 * paid case sends the WeChat answer broadcast itself after marking the order paid on the server.
 * The last tests open the user's ticket tabs, a ticket's detail and its QR dialog.
 */
package com.solvevio.XueTuoBang.ski;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.activity.SnowFieldDetailActivity;
import com.solvevio.XueTuoBang.home.activity.SnowTicketOrderActivity;
import com.solvevio.XueTuoBang.home.activity.SnowTicketOrderPayActivity;
import com.solvevio.XueTuoBang.home.activity.SnowTicketOrderPaySuccess;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;
import com.solvevio.XueTuoBang.mine.activity.MinTicketDetailActivity;
import com.solvevio.XueTuoBang.mine.activity.MineTicketActivity;
import com.solvevio.XueTuoBang.mine.activity.SnowFieldIntroductionActivity;
import com.solvevio.XueTuoBang.wxapi.WXPayEntryActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Buying ski tickets, my tickets and a ticket's QR. */
public class SkiTicketTest extends SkiTest {
    /**
     * Filled in by ticketList and payScreen. The paid-order test checks that both screens are
     * finishing once the flow ends.
     */
    private SnowFieldDetailActivity tickets;
    private SnowTicketOrderActivity order;

    /** From 亚布力's page to its ticket list, as the user goes. */
    private SnowFieldDetailActivity ticketList() {
        // Opens area 60001's page with its extras and taps its buy button.
        SnowFieldIntroductionActivity page = start(SnowFieldIntroductionActivity.class, new Intent(app, SnowFieldIntroductionActivity.class)
                .putExtra("skiAreasId", "60001").putExtra("skiAreasName", "亚布力滑雪场").putExtra("articleId", "30001"));
        click(page, R.id.iv_snow_field_pay);
        return tickets = next(SnowFieldDetailActivity.class);
    }

    /** Two 成人全天票 up to the pay screen. */
    private SnowTicketOrderPayActivity payScreen() {
        // One tap on + makes two 成人全天票 with a total of 560.00, which is 280.00 each, the price the
        // ticket detail shows. The pay screen repeats the same name, count and total.
        click(byText(ticketList(), "在线购买"));
        order = next(SnowTicketOrderActivity.class);
        click(byText(order, "+"));
        assertTrue(texts(order).containsAll(Arrays.asList("成人全天票", "2", "560.00")));
        click(order, R.id.snow_ticket_order_commit_btn);
        SnowTicketOrderPayActivity pay = next(SnowTicketOrderPayActivity.class);
        assertTrue(texts(pay).containsAll(Arrays.asList("成人全天票", "2", "560.00")));
        return pay;
    }

    private JsonObject lastOrder() {
        // The last snowOrders row for commodity 61001. get throws if no such order was written.
        List<JsonObject> orders = rows("snowOrders", "skiCommodityId", "61001");
        return orders.get(orders.size() - 1);
    }

    @Test
    public void buyingTicketsWithWeChatThatAnswersUnpaidLeavesTheOrderUnpaid() {
        login("10001");
        SnowTicketOrderPayActivity pay = payScreen();
        // WeChat is the default method. The pay button starts WXPayEntryActivity, and after
        // settling the toast reports a cancelled payment while the pay screen stays open.
        click(pay, R.id.snow_ticket_order_pay_commit_btn);
        next(WXPayEntryActivity.class);
        settle();
        assertToast("第三方支付微信支付：您取消了支付");
        assertFalse(pay.isFinishing());

        // The order is stored anyway: user 10001, amount 560.00, onlinePayType 0, payState 0.
        // There is one snowTickets row per ticket bought, so two.
        JsonObject o = lastOrder();
        assertEquals("10001", o.get("userBaseId").getAsString());
        assertEquals("560.00", o.get("amount").getAsString());
        assertEquals("0", o.get("onlinePayType").getAsString());
        assertEquals("0", o.get("payState").getAsString());
        assertEquals(2, rows("snowTickets", "orderNo", o.get("orderNo").getAsString()).size());
    }

    @Test
    public void alipayAnsweringOtherThan9000LeavesTheOrderUnpaid() {
        login("10001");
        SnowTicketOrderPayActivity pay = payScreen();
        // Tapping the zfb image switches the method, so the stored order gets onlinePayType 1
        // instead of 0.
        click(pay, R.id.snow_ticket_order_pay_zfb_img);
        click(pay, R.id.snow_ticket_order_pay_commit_btn);
        // Settles repeatedly until the last toast reads 支付失败. After that the order's payState is
        // still 0.
        waitUntil(() -> {
            settle();
            return "支付失败".equals(toast());
        });
        assertEquals("1", lastOrder().get("onlinePayType").getAsString());
        assertEquals("0", lastOrder().get("payState").getAsString());
    }

    @Test
    public void aPaidOrderShowsTheSuccessPageAndItsTicketsAndClosesTheBuyingScreens() {
        login("10001");
        SnowTicketOrderPayActivity pay = payScreen();
        click(pay, R.id.snow_ticket_order_pay_commit_btn);
        started(WXPayEntryActivity.class);
        // the test plays WeChat answering paid and the payment provider telling the backend
        lastOrder().addProperty("payState", "1");
        // The server row is marked paid before the broadcast, so any order lookup the broadcast
        // leads to sees payState 1. The com.youzhiapp.resp broadcast carries errCode 0, and
        // setPackage confines it to this app.
        app.sendBroadcast(new Intent("com.youzhiapp.resp").setPackage(app.getPackageName()).putExtra("errCode", 0));
        settle();
        // Payment finishes both the pay and order screens and opens the success page, which shows
        // the order number, the ticket, x 2 and the total.
        assertTrue(pay.isFinishing() && order.isFinishing());
        SnowTicketOrderPaySuccess success = next(SnowTicketOrderPaySuccess.class);
        assertTrue(texts(success).containsAll(Arrays.asList(lastOrder().get("orderNo").getAsString(), "成人全天票", "x 2", "560.00")));

        // The order-detail button opens my tickets. Its 0 tab now counts 3 rows once the header
        // and footer are subtracted: the two tickets just bought plus 10001's seeded unused
        // ticket.
        click(success, R.id.order_pay_success_order_detail_btn);
        MineTicketActivity mine = next(MineTicketActivity.class);
        assertEquals(3, ticketRows(mine, "0").getAdapter().getItemCount() - 2 /* the refresh header and the footer */);
        // Backing out of my tickets also finishes the ticket list kept in tickets.
        click(mine, R.id.mine_ticket_list_back_img);
        assertTrue(tickets.isFinishing());
    }

    @Test
    public void aTicketNotOnSaleCannotBeBoughtAndBuyingNeedsALogin() {
        // No one is logged in. The 敬请期待 card is disabled, and 在线购买 leads to LoginActivity.
        SnowFieldDetailActivity list = ticketList();
        View seasonCard = byText(list, "敬请期待");
        assertFalse(seasonCard.isEnabled());
        click(byText(list, "在线购买"));
        next(LoginActivity.class);
    }

    /** The list of the 我的雪票 tab {@code type} ("0" 待使用, "1" 已使用). */
    private static android.support.v7.widget.RecyclerView ticketRows(MineTicketActivity mine, String type) {
        // Returns the list of the tab fragment whose mineTicketListID argument equals type. If no
        // fragment carries that type, it fails with an AssertionError.
        for (android.support.v4.app.Fragment f : mine.getSupportFragmentManager().getFragments())
            if (type.equals(f.getArguments().getString("mineTicketListID"))) return f.getView().findViewById(R.id.recyclerview);
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void myTicketsShowTheTicketAndItsQrCode() throws Exception {
        login("10001");
        // 10001's seeded tickets: an unused 亚布力 成人全天票 in tab 0 and a used 夜场票 in tab 1.
        click(mainOn("我的"), R.id.mine_ticket_layout);
        MineTicketActivity mine = next(MineTicketActivity.class);
        assertTrue(texts(ticketRows(mine, "0")).containsAll(Arrays.asList("亚布力滑雪场", "成人全天票")));
        assertTrue(texts(ticketRows(mine, "1")).contains("夜场票"));

        // The detail shows the validity range, 280.00元 and id 66001. Its QR button opens a dialog
        // whose image decodes to the ticket code.
        clickRow(ticketRows(mine, "0"), "成人全天票");
        MinTicketDetailActivity detail = next(MinTicketDetailActivity.class);
        assertTrue(texts(detail).containsAll(Arrays.asList("亚布力滑雪场", "2024-11-20 - 2025-03-31", "280.00元", "66001", "当日有效，凭二维码入场")));
        click(detail, R.id.mine_ticket_detail_get_tcod_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("XT6700148213", qr(dialog.findViewById(R.id.dialog_mine_home_show_qrcode_img)));
    }

    @Test
    public void aUsedTicketSaysSoAndOffersNoQrCode() {
        login("10001");
        // Ticket 67002 is the used 夜场票, so its detail says 已使用 and hides the QR button.
        MinTicketDetailActivity detail = start(MinTicketDetailActivity.class,
                new Intent(app, MinTicketDetailActivity.class).putExtra("snowTicketId", "67002"));
        assertTrue(texts(detail).containsAll(Arrays.asList("夜场票", "已使用")));
        assertFalse(detail.findViewById(R.id.mine_ticket_detail_get_tcod_layout).isShown());
    }
}
