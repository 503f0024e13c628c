/*
 * Walks the shop's browsing screens on the tall screen ShopBase sets. It covers the shop tab's hot
 * goods, featured groups and brand strip, the two-level category page and its brand tab, goods
 * lists reached from categories and brands with their sort buttons and paging, a goods page with
 * its cart badge, and the seller's goods list. Goods names are checked through goods, which keeps
 * only the listed names in screen order, so each list assertion also pins the order.
 */
package com.solvevio.XueTuoBang.shop;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.shopping.activity.ShopClassificationActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopCommodityDPListActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopCommodityDetailActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopCommodityListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Browsing the shop: the 商城 tab, categories, brands and goods lists, a goods page and its seller's goods. */
public class ShopBrowseTest extends ShopBase {

    @Test
    public void theShopTabShowsHotGoodsFeaturedGroupsAndBrandsAndOpensThem() {
        View shop = shopTab();
        // Before anything is tapped, the tab must show category labels, a group title, both brand
        // names and two goods with their prices.
        assertTrue(texts(shop).containsAll(asList("单板装备", "护具", "新品", "雪拓", "全能单板 154cm", "￥2399.00", "北境", "防雾滑雪镜", "￥399.00")));
        click(row(shop, "防雾滑雪镜").findViewById(R.id.item_home_hot_shop_layout));
        assertEquals("防雾滑雪镜", text(next(ShopCommodityDetailActivity.class).getWindow().getDecorView(), R.id.commodity_detail_title_tv));
        click(shop.findViewById(R.id.shop_ts2_two_img)); // 护具 group, second goods
        assertEquals("保暖滑雪手套", text(next(ShopCommodityDetailActivity.class).getWindow().getDecorView(), R.id.commodity_detail_title_tv));

        RecyclerView brands = shop.findViewById(R.id.shop_grid_scroll);
        // Exactly two brands are in the adapter. Child 1 is the second, 北境, whose list holds the
        // glasses and gloves but not the board.
        assertEquals(2, brands.getAdapter().getItemCount());
        click(brands.getChildAt(1).findViewById(R.id.home_pp_scoll_img)); // 北境
        ShopCommodityListActivity list = next(ShopCommodityListActivity.class);
        assertEquals(asList("防雾滑雪镜", "保暖滑雪手套"), goods(list.getWindow().getDecorView(), "全能单板 154cm", "防雾滑雪镜", "保暖滑雪手套"));
        // The hot-goods more link is expected to open the category page.
        click(shop.findViewById(R.id.shop_hot_more_layout));
        next(ShopClassificationActivity.class);
    }

    @Test
    public void categoriesLeadToTheirGoodsAndTheGoodsToTheirPage() {
        View page = start(ShopClassificationActivity.class).getWindow().getDecorView();
        View left = page.findViewById(R.id.management_classification_one_lv), right = page.findViewById(R.id.management_classification_two_lv);
        assertEquals(asList("滑雪装备", "护具配件"), texts(left));
        // Before any tap, the right list shows the first category's subgroup 雪板 with its leaf 单板.
        // Tapping 护具配件 replaces that with its group 眼镜手套 and two leaves.
        assertEquals(asList("雪板", "单板"), texts(right));
        tapRow(left, "护具配件");
        assertEquals(asList("眼镜手套", "雪镜", "手套"), texts(right));
        // The tap goes to the leaf's image, reached through the parent of the text view holding
        // 手套.
        click(((View) byText(right, "手套").getParent()).findViewById(R.id.item_three_right_name_img));
        View list = next(ShopCommodityListActivity.class).getWindow().getDecorView();
        assertEquals(asList("保暖滑雪手套"), goods(list, "全能单板 154cm", "防雾滑雪镜", "保暖滑雪手套"));
        click(row(list, "保暖滑雪手套"));
        View detail = next(ShopCommodityDetailActivity.class).getWindow().getDecorView();
        // The page shows the current price with two decimals and the old price after 原价.
        assertTrue(texts(detail).containsAll(asList("保暖滑雪手套", "￥169.00", "原价199.00", "防水透气，内衬加绒")));
    }

    @Test
    @Config(qualifiers = "w360dp-h6000dp") // all 14 rows on the screen
    public void aLongCategoryAddsItsNextPageInTheSortShown() {
        // names holds the expected default order: the seed glove, then 手套款1 to 13. byPrice inserts
        // each new glove at index 1, so after the loop it reads the seed at 169.00, then 手套款13 at
        // 113.00 down to 手套款1 at 101.00, which is dearest first.
        List<String> names = new ArrayList<>(asList("保暖滑雪手套")), byPrice = new ArrayList<>(names);
        for (int i = 1; i <= 13; i++) { // 14 gloves: the seed's at 169.00, then 手套款i at 100 + i
            // Each copy starts from glove 50003 and keeps all its other fields, so the copies land
            // in the same leaf. deepCopy leaves the seed record itself unchanged.
            JsonObject c = server.find("commodities", "id", "50003").deepCopy();
            c.addProperty("id", String.valueOf(50100 + i));
            // sortNo 3+i gives the copies rising order values: i=1 gives 4, and i=13 gives 16.
            c.addProperty("sortNo", String.valueOf(3 + i));
            c.addProperty("commodityName", "手套款" + i);
            c.addProperty("currentPrice", (100 + i) + ".00");
            server.array("commodities").add(c);
            names.add("手套款" + i);
            byPrice.add(1, "手套款" + i);
        }
        String[] all = names.toArray(new String[0]);
        View page = start(ShopClassificationActivity.class).getWindow().getDecorView();
        tapRow(page.findViewById(R.id.management_classification_one_lv), "护具配件");
        click(((View) byText(page.findViewById(R.id.management_classification_two_lv), "手套").getParent()).findViewById(R.id.item_three_right_name_img));
        ShopCommodityListActivity list = next(ShopCommodityListActivity.class);
        View top = list.getWindow().getDecorView();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Before scrolling, only the first ten names are shown. Scrolling to the end must fetch
        // the other four and append them in the same order.
        assertEquals(names.subList(0, 10), goods(top, all));
        scrollToEnd(rows);
        assertEquals(names, goods(top, all));

        // After the switch to price, the first ten must follow the price order, and the page
        // fetched on scrolling must keep that sort rather than fall back to the default one.
        click(list, R.id.shop_commodity_price_layout); // dearest first
        assertEquals(byPrice.subList(0, 10), goods(top, all));
        scrollToEnd(rows);
        assertEquals(byPrice, goods(top, all));
    }

    @Test
    public void aBrandLeafListsThatBrandsGoodsInTheSortAsked() {
        View page = start(ShopClassificationActivity.class).getWindow().getDecorView();
        click(byText(page, "商城品牌"));
        View letters = page.findViewById(R.id.brand_classification_one_lv);
        GridView brands = page.findViewById(R.id.brand_classification_two_gv);
        // Brands are grouped under their initials B and X.
        assertEquals(asList("B", "X"), texts(letters));
        tapRow(letters, "X");
        // Child 0 of the grid is the brand under X, whose list holds only the board.
        click(brands.getChildAt(0).findViewById(R.id.item_brand_classify_right_img));
        assertEquals(asList("全能单板 154cm"), goods(next(ShopCommodityListActivity.class).getWindow().getDecorView(), "全能单板 154cm", "防雾滑雪镜", "保暖滑雪手套"));

        tapRow(letters, "B");
        click(brands.getChildAt(0).findViewById(R.id.item_brand_classify_right_img));
        ShopCommodityListActivity list = next(ShopCommodityListActivity.class);
        View top = list.getWindow().getDecorView();
        assertEquals(asList("防雾滑雪镜", "保暖滑雪手套"), goods(top, "防雾滑雪镜", "保暖滑雪手套"));
        click(list, R.id.shop_commodity_price_layout); // dearest first
        click(list, R.id.shop_commodity_price_layout); // then cheapest first
        assertEquals(asList("保暖滑雪手套", "防雾滑雪镜"), goods(top, "防雾滑雪镜", "保暖滑雪手套"));
        click(list, R.id.shop_commodity_time_layout); // newest first
        assertEquals(asList("防雾滑雪镜", "保暖滑雪手套"), goods(top, "防雾滑雪镜", "保暖滑雪手套"));
    }

    @Test
    public void aGoodsPageShowsTheGoodsAndTheCartBadgeAndLeadsToTheSellersGoods() {
        login("10001");
        // One cart row belongs to 10001 and one to 10002, so the badge reading 1 shows that only
        // the logged-in user's rows are counted.
        inCart("10001", "50001", "57001", 1);
        inCart("10002", "50002", "57004", 1);
        ShopCommodityDetailActivity detail = detail("50002");
        View top = detail.getWindow().getDecorView();
        assertTrue(texts(top).containsAll(asList("防雾滑雪镜", "￥399.00", "原价459.00", "双层防雾镜片，可戴近视镜")));
        assertEquals("1", text(top, R.id.commodity_detail_buy_car_number_tv));
        // The description container is expected to hold exactly one child view for this goods.
        assertEquals(1, ((android.view.ViewGroup) top.findViewById(R.id.iv_community_details_fwb_ll)).getChildCount());
        click(detail, R.id.commodity_detail_dp_layout);
        View seller = next(ShopCommodityDPListActivity.class).getWindow().getDecorView();
        // The seller's list holds the glasses and gloves but not the board.
        assertEquals(asList("防雾滑雪镜", "保暖滑雪手套"), goods(seller, "全能单板 154cm", "防雾滑雪镜", "保暖滑雪手套"));
    }

    @Test
    public void anUnknownGoodsShowsTheServersMessage() {
        // No goods has id 59999, so the page shows the server's refusal as a toast.
        detail("59999");
        assertEquals("商品不存在", toast());
    }
}
