/*
 * Covers the cart from both ends. On goods page 50001, the spec dialog adds rows to the server's
 * cart array. The cart screen is reached through the goods page's cart icon, with rows seeded by
 * inCart. The tests check the user's server rows, the toasts, the badge, and totals that count
 * only checked goods. A 编辑/完成 toggle switches the bottom button between settling and deleting, and
 * the cart helper logs in 10001 and seeds two rows as the shared starting cart.
 */
package com.solvevio.XueTuoBang.shop;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopCarActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopCommodityDetailActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopGoResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Adding goods to the cart from the spec dialog; checking, counting, deleting and settling the cart. */
public class ShopCartTest extends ShopBase {

    @Test
    public void addingGoodsKeepsTheChosenSpecAndCountInTheUsersCartAndRaisesTheBadge() {
        login("10001");
        ShopCommodityDetailActivity detail = detail("50001");
        // The add-to-cart button only opens the spec dialog. No row is written until the dialog's
        // own button is pressed.
        click(detail, R.id.commodity_detail_go_buy_car_btn);
        View pop = dialog();
        assertTrue(texts(pop).containsAll(asList("￥2399.00", "（库存20件）", "黑色", "白色", "154cm", "158cm")));
        // Choosing 白色 with the default size gives spec 57003, which the server row checks below.
        click(byText(pop, "白色"));
        click(pop.findViewById(R.id.btnIncrease));
        click(pop.findViewById(R.id.btnIncrease));
        // Two presses from the starting count 1 give 3.
        assertEquals("3", text(pop, R.id.etAmount));
        click(pop.findViewById(R.id.commodity_detail_pop_go_car_btn));
        assertEquals("加入购物车成功", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        JsonObject row = rows("cart", "userBaseId", "10001").get(0);
        assertEquals("57003", row.get("colorNormsId").getAsString());
        assertEquals("3", row.get("buyCount").getAsString());
        // The badge counts rows, not pieces: one row of 3 shows 1.
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.commodity_detail_buy_car_number_tv));

        click(detail, R.id.commodity_detail_go_buy_car_btn); // a new dialog: 黑色, count 1
        click(byText(dialog(), "158cm"));
        click(dialog().findViewById(R.id.commodity_detail_pop_go_car_btn));
        // A different size makes a second row rather than adding to the first, and the new 57002
        // row keeps count 1.
        assertEquals(2, rows("cart", "userBaseId", "10001").size());
        assertEquals("1", server.find("cart", "colorNormsId", "57002").get("buyCount").getAsString());
    }

    @Test
    public void theSameSpecAgainAddsToItsRowAndASpecOutOfStockAddsNothing() {
        login("10001");
        ShopCommodityDetailActivity detail = detail("50001");
        for (int i = 0; i < 2; i++) {
            click(detail, R.id.commodity_detail_go_buy_car_btn);
            click(dialog().findViewById(R.id.commodity_detail_pop_go_car_btn)); // 黑色 154cm, the first spec
        }
        // Adding the same spec twice raises the single row's buyCount to 2 instead of adding a
        // row.
        assertEquals("2", rows("cart", "userBaseId", "10001").get(0).get("buyCount").getAsString());
        click(detail, R.id.commodity_detail_go_buy_car_btn);
        View pop = dialog();
        click(byText(pop, "白色"));
        click(byText(pop, "158cm")); // no such goods
        click(pop.findViewById(R.id.commodity_detail_pop_go_car_btn));
        // No goods exists for this spec, so the dialog stays open, nothing is written and the
        // badge still counts one row.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, rows("cart", "userBaseId", "10001").size());
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.commodity_detail_buy_car_number_tv));
    }

    @Test
    public void theCountStopsAt50AndTheServerRefusesMoreThanTheStock() {
        login("10001");
        ShopCommodityDetailActivity detail = detail("50001");
        click(detail, R.id.commodity_detail_go_buy_car_btn);
        View pop = dialog();
        // 55 presses from 1 would reach 56, but the field must hold at 50.
        for (int i = 0; i < 55; i++) pop.findViewById(R.id.btnIncrease).performClick();
        assertEquals("50", text(pop, R.id.etAmount));
        click(pop.findViewById(R.id.commodity_detail_pop_go_car_btn));
        // 50 is above the 20 in stock that the dialog shows, so the server refuses the add and no
        // row is made.
        assertEquals("库存不足", toast());
        assertTrue(rows("cart", "userBaseId", "10001").isEmpty());
    }

    @Test
    public void aLoggedOutUserIsSentToLoginForTheCartAndItsDialog() {
        ShopCommodityDetailActivity detail = detail("50001");
        // A logged-out user's badge reads 0.
        assertEquals("0", text(detail.getWindow().getDecorView(), R.id.commodity_detail_buy_car_number_tv));
        click(detail, R.id.commodity_detail_buy_car_layout);
        next(LoginActivity.class);
        // Both the cart icon and the dialog's add button must send a logged-out user to login,
        // leaving the cart array empty.
        click(detail, R.id.commodity_detail_go_buy_car_btn);
        click(dialog().findViewById(R.id.commodity_detail_pop_go_car_btn));
        next(LoginActivity.class);
        assertTrue(server.array("cart").size() == 0);
    }

    /** The cart screen as the goods page's cart icon opens it, with glasses x1 and gloves x2 in the cart. */
    private ShopCarActivity cart() {
        login("10001");
        inCart("10001", "50003", "57005", 2);
        inCart("10001", "50002", "57004", 1);
        ShopCommodityDetailActivity detail = detail("50002");
        // The goods page's cart icon opens the cart screen with both seeded rows unchecked.
        click(detail, R.id.commodity_detail_buy_car_layout);
        return next(ShopCarActivity.class);
    }

    @Test
    public void theCartTotalsTheCheckedGoodsFollowsACountChangeAndSettlesThem() {
        ShopCarActivity car = cart();
        View top = car.getWindow().getDecorView();
        assertTrue(texts(top).containsAll(asList("防雾滑雪镜", "灰色", "均码", "x1", "保暖滑雪手套", "x2")));
        // Only the glasses are checked, so the total is 399 × 1 = 399.0 and the gloves stay out.
        click(row(top, "防雾滑雪镜").findViewById(R.id.item_shop_car_select_img));
        assertEquals("合计￥399.0", text(top, R.id.shop_all_price_tv));
        click(car, R.id.title_name_right); // 编辑
        // In edit mode the plus button writes the new count to the server at once, as the toast
        // and the 57004 row show.
        click(row(top, "防雾滑雪镜").findViewById(R.id.btnIncrease));
        assertEquals("修改数量成功", toast());
        assertEquals("2", server.find("cart", "colorNormsId", "57004").get("buyCount").getAsString());
        click(car, R.id.title_name_right); // 完成
        // After 完成 the glasses count 2, so the total is 399 × 2 = 798.0 over 2 pieces.
        assertEquals("合计￥798.0", text(top, R.id.shop_all_price_tv));
        assertEquals("共：2件", text(top, R.id.shop_all_count_tv));

        click(car, R.id.shop_delete_and_settlement_btn); // 去结算
        ShopGoResultActivity order = next(ShopGoResultActivity.class);
        assertTrue(texts(order).containsAll(asList("防雾滑雪镜", "共2件", "￥798.00")));
        // The order page lists only the checked goods.
        assertFalse(texts(order).contains("保暖滑雪手套"));
        int orders = server.array("orders").size();
        click(order, R.id.sure_order_pay_btn);
        // Paying saves exactly one order. The cart keeps only the unchecked gloves row 57005, and
        // the settled glasses row is gone.
        assertEquals(orders + 1, server.array("orders").size());
        assertEquals(asList("57005"), asList(rows("cart", "userBaseId", "10001").get(0).get("colorNormsId").getAsString()));
    }

    @Test
    public void uncheckingGoodsTakesThemOutOfTheTotalAndTheSettlement() {
        ShopCarActivity car = cart();
        View top = car.getWindow().getDecorView();
        click(car, R.id.shop_select_all_img);
        // Select all checks both rows: 399 × 1 + 169 × 2 = 737.0 over 3 pieces.
        assertEquals("合计￥737.0", text(top, R.id.shop_all_price_tv));
        assertEquals("共：3件", text(top, R.id.shop_all_count_tv));
        click(row(top, "保暖滑雪手套").findViewById(R.id.item_shop_car_select_img));
        // Unchecking the gloves drops 338 and leaves 399.0.
        assertEquals("合计￥399.0", text(top, R.id.shop_all_price_tv));
        click(car, R.id.shop_delete_and_settlement_btn);
        View order = next(ShopGoResultActivity.class).getWindow().getDecorView();
        assertTrue(texts(order).containsAll(asList("防雾滑雪镜", "共1件", "￥399.00")));
        assertFalse(texts(order).contains("保暖滑雪手套"));
    }

    @Test
    public void theBottomButtonWantsAChoiceAndDeletesTheCheckedGoodsInEditMode() {
        ShopCarActivity car = cart();
        View top = car.getWindow().getDecorView();
        // Nothing is checked at the start, so settling is refused with a toast.
        click(car, R.id.shop_delete_and_settlement_btn);
        assertEquals("请选择要购买的商品", toast());
        click(car, R.id.title_name_right); // 编辑
        // In edit mode the bottom button reads 删除 and deletes instead of settling. With nothing
        // checked it refuses with a toast.
        assertEquals("删除", text(top, R.id.shop_delete_and_settlement_btn));
        click(car, R.id.shop_delete_and_settlement_btn);
        assertEquals("没有要删除的商品", toast());
        // Only the gloves are checked, so a single row stays, both on the server and on screen.
        click(row(top, "保暖滑雪手套").findViewById(R.id.item_shop_car_select_img));
        click(car, R.id.shop_delete_and_settlement_btn);
        assertEquals("删除成功", toast());
        assertEquals(1, rows("cart", "userBaseId", "10001").size());
        assertEquals(asList("防雾滑雪镜"), goods(top, "防雾滑雪镜", "保暖滑雪手套"));
        click(car, R.id.title_name_right); // 完成
        // The glasses row left after the delete is unchecked, so the total and count both read
        // zero.
        assertEquals("合计￥0.0", text(top, R.id.shop_all_price_tv));
        assertEquals("共：0件", text(top, R.id.shop_all_count_tv));
        click(car, R.id.title_name_right); // 编辑
        // Select all, then delete, removes the last row, and the empty-cart message must appear.
        click(car, R.id.shop_select_all_img);
        click(car, R.id.shop_delete_and_settlement_btn);
        assertTrue(rows("cart", "userBaseId", "10001").isEmpty());
        byText(top, "购物车空空如也");
    }

    @Test
    public void theCartOpensWithALoginTheServerNoLongerKnows() {
        login("10001");
        ShopCommodityDetailActivity detail = detail("50002");
        // Clearing the server's tokens makes the login unknown to it. The cart screen must still
        // open and stay open, showing zero goods.
        server.tokens.clear();
        click(detail, R.id.commodity_detail_buy_car_layout);
        ShopCarActivity car = next(ShopCarActivity.class);
        assertFalse(car.isFinishing());
        assertEquals("共：0件", text(car.getWindow().getDecorView(), R.id.shop_all_count_tv));
    }

    @Test
    public void deletingEveryGoodsLeavesNoRowOfThemShown() {
        ShopCarActivity car = cart();
        View top = car.getWindow().getDecorView();
        click(car, R.id.title_name_right); // 编辑
        click(car, R.id.shop_select_all_img);
        click(car, R.id.shop_delete_and_settlement_btn);
        assertEquals("删除成功", toast());
        byText(top, "购物车空空如也");
        // Beyond the empty message, no goods row may remain on screen.
        assertTrue(goods(top, "防雾滑雪镜", "保暖滑雪手套").isEmpty());
    }
}
