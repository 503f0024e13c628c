/*
 * Robolectric tests of the address book, reached from settings or from the order confirmation
 * screen, checked against the server's `addresses` records. The seed holds address 58001 as the
 * default address of user 10001, and user 10002 starts with no address. Rows are found with
 * `row`/`tapRow`, which walk up from a shown text to the list row that holds it. Saves are checked
 * by the form finishing, by the server record, and by the list that reopens with fresh data.
 */
package com.solvevio.XueTuoBang.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.MineAddressActivity;
import com.solvevio.XueTuoBang.mine.activity.MineAddressAddActivity;
import com.solvevio.XueTuoBang.mine.activity.MineAddressEditActivity;
import com.solvevio.XueTuoBang.mine.activity.SettingActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopCommodityDetailActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopSureOrderActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs each address flow against the seeded server state that `OrdersBase` and `AppTest` provide.
 */
public class AddressTest extends OrdersBase {

    /** List, add (as the new default), edit, delete. */
    @Test
    public void manageAddresses() {
        login("10001");
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.mine_address_layout);
        MineAddressActivity list = next(MineAddressActivity.class);
        // The list shows the seeded address before anything is added.
        assertTrue(texts(list).contains("学府路52号"));

        click(list, R.id.mine_address_add_btn);
        MineAddressAddActivity add = next(MineAddressAddActivity.class);
        type(add, R.id.address_add_name_edt, "雪友小周");
        type(add, R.id.address_add_phone_edt, "13912345678");
        type(add, R.id.address_add_ssq_edt, "吉林省长春市朝阳区");
        type(add, R.id.address_add_detail_edt, "人民大街100号");
        // Ticking the default option here makes the new address the default.
        click(add, R.id.add_address_default_layout);
        click(add, R.id.address_add_save_btn);
        // The add form finishes only after a successful save.
        assertTrue(add.isFinishing());
        JsonObject added = server.find("addresses", "receiverName", "雪友小周");
        assertEquals("吉林省长春市朝阳区", added.get("area").getAsString());
        assertEquals("1", added.get("isDefault").getAsString());
        // Adding a new default flips the seeded default 58001 to "0", so only one address is the
        // default.
        assertEquals("0", server.find("addresses", "mallHarvestAddressId", "58001").get("isDefault").getAsString());
        // Back on the list, the new address is shown without reopening the screen.
        assertTrue(texts(list).contains("人民大街100号"));

        // `row` returns the outermost list row that holds the name; the edit button is looked up
        // inside that row.
        click(row(list.findViewById(R.id.mine_address_lv), "雪友小周").findViewById(R.id.item_address_edit_layout));
        MineAddressEditActivity edit = next(MineAddressEditActivity.class);
        // The edit form opens filled in with the address being edited.
        assertEquals("人民大街100号", ((android.widget.EditText) edit.findViewById(R.id.edit_address_detail_edt)).getText().toString());
        type(edit, R.id.edit_phone_edt, "13688889999");
        click(edit, R.id.edit_save_btn);
        assertTrue(edit.isFinishing());
        // `added` is the same object `find` returned before the edit, so the server updates the
        // record in place rather than replacing it.
        assertEquals("13688889999", added.get("receiverPhone").getAsString());
        // Editing the phone keeps the default flag at "1".
        assertEquals("1", added.get("isDefault").getAsString());
        assertTrue(texts(list).contains("13688889999"));

        click(row(list.findViewById(R.id.mine_address_lv), "雪友小周").findViewById(R.id.item_address_delete_layout));
        assertEquals("删除成功", toast());
        // Deleting removes the record from the server and the row from the list.
        assertNull(server.find("addresses", "receiverName", "雪友小周"));
        assertFalse(texts(list).contains("雪友小周"));
    }

    /** Both forms check the phone with isMobile before anything is sent. */
    @Test
    public void badPhoneIsRefusedOnAddAndEdit() {
        login("10001");
        MineAddressAddActivity add = start(MineAddressAddActivity.class);
        type(add, R.id.address_add_name_edt, "雪友小周");
        type(add, R.id.address_add_phone_edt, "12912345678");
        type(add, R.id.address_add_ssq_edt, "吉林省长春市朝阳区");
        type(add, R.id.address_add_detail_edt, "人民大街100号");
        click(add, R.id.address_add_save_btn);
        assertEquals("手机号格式不正确", toast());
        // Only the seeded address remains, so the add form sent nothing.
        assertEquals(1, server.array("addresses").size());

        // The edit form is started directly with extras. Its phone "1380000000" has ten digits,
        // one fewer than the stored 13800000001.
        MineAddressEditActivity edit = start(MineAddressEditActivity.class, new Intent(app, MineAddressEditActivity.class)
                .putExtra("addressId", "58001").putExtra("receiverName", "阿拓").putExtra("receiverPhone", "1380000000")
                .putExtra("receiverArea", "黑龙江省哈尔滨市南岗区").putExtra("address", "学府路52号").putExtra("isDefault", "1"));
        click(edit, R.id.edit_save_btn);
        // The edit form uses a different toast text from the add form.
        assertEquals("请正确填写收货人电话", toast());
        assertFalse(edit.isFinishing());
        // The stored phone is unchanged.
        assertEquals("13800000001", server.find("addresses", "mallHarvestAddressId", "58001").get("receiverPhone").getAsString());
    }

    /** A user with no address adds one from the order confirmation's address list and taps it: the order shows it. */
    @Test
    public void tapPicksTheAddressForTheOrder() {
        login("10002");
        ShopCommodityDetailActivity detail = start(ShopCommodityDetailActivity.class,
                new Intent(app, ShopCommodityDetailActivity.class).putExtra("commodityId", "50002"));
        click(detail, R.id.commodity_detail_now_buy_btn);
        // The buy-now popup is a dialog; its own buy button opens the order confirmation screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.commodity_detail_pop_now_buy_btn));
        ShopSureOrderActivity sure = next(ShopSureOrderActivity.class);
        // `byText` fails if the prompt is missing, so this line asserts the order starts with no
        // address.
        byText(sure, "请选择收货地址");
        click(sure, R.id.address_all_layout);
        MineAddressActivity list = next(MineAddressActivity.class);
        click(list, R.id.mine_address_add_btn);
        MineAddressAddActivity add = next(MineAddressAddActivity.class);
        type(add, R.id.address_add_name_edt, "小雪团");
        type(add, R.id.address_add_phone_edt, "13912345678");
        type(add, R.id.address_add_ssq_edt, "吉林省长春市朝阳区");
        type(add, R.id.address_add_detail_edt, "人民大街100号");
        click(add, R.id.address_add_save_btn);
        // Reached through the order, the list is in pick mode: a tap on a row closes it and hands
        // that address back.
        tapRow(list.findViewById(R.id.mine_address_lv), "小雪团");
        assertTrue(list.isFinishing());
        List<String> texts = texts(sure);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("小雪团", "13912345678", "人民大街100号")));
        // The confirmation screen shows the chosen address and no longer the prompt.
        assertFalse(texts.contains("请选择收货地址"));
    }
}
