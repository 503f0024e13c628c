/*
 * Robolectric tests of the return form for the gloves in completed order 60004, checked against
 * the `returnGoods` data the server stores on that goods entry. The photo test picks two images,
 * waits for the uploads and the server status, and then checks the request fields and that each
 * image URL points to an uploaded object. The other test checks that a missing reason stops the
 * form before anything is sent.
 */
package com.solvevio.XueTuoBang.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.MineOrderActivity;
import com.solvevio.XueTuoBang.mine.activity.ReturnGoodsActivity;

import java.net.URI;

import org.junit.Test;

/** Apply for a return, with photos uploaded to OSS. */
public class ReturnGoodsTest extends OrdersBase {

    /**
     * Reads the gloves entry from the server on every call, so waits and asserts see the current
     * state.
     */
    JsonObject gloves() {
        return son("6000401").getAsJsonArray("appMallOrderSonColorNormsVoList").get(1).getAsJsonObject();
    }

    @Test
    public void applyForReturnWithPhotos() throws Exception {
        login("10001");
        // Puts two images in place for the picker to return.
        picture("gloves_seam.jpg");
        picture("gloves_box.jpg");
        MineOrderActivity orders = start(MineOrderActivity.class);
        click(orders, R.id.order_completed_layout);
        click(row(orders.findViewById(R.id.container), "保暖滑雪手套").findViewById(R.id.item_order_completed_return_goods_tv));
        ReturnGoodsActivity form = next(ReturnGoodsActivity.class);
        assertTrue(texts(form).toString(), texts(form).contains("保暖滑雪手套") && texts(form).contains("x1"));
        RecyclerView pictures = form.findViewById(R.id.base_picture_recycler);
        // Child 0 of the picture list is the add cell that opens the picker.
        click(pictures.getChildAt(0));
        forResult(form, PictureSelectorActivity.class);
        // After two photos are picked, the picture list holds 3 cells.
        assertEquals(3, pictures.getAdapter().getItemCount());
        type(form, R.id.item_return_goods_reason_edt, "手套开线");
        type(form, R.id.item_return_goods_dec_edt, "左手拇指处开线");
        click(form, R.id.item_return_goods_commit_tv);
        // The submit runs off the main thread, so the test polls until the server marks the return
        // status "0".
        waitUntil(() -> "0".equals(gloves().get("returnGoodsStatusStr").getAsString()));
        // Delivers the response to the main thread so the toast and the finish happen.
        settle();
        assertEquals("退货提交成功", toast());
        assertTrue(form.isFinishing());

        JsonObject asked = gloves().getAsJsonObject("returnGoods");
        assertEquals("手套开线", asked.get("returnReason").getAsString());
        assertEquals("1", asked.get("returnCount").getAsString());
        // One glove is returned, at 169.00.
        assertEquals("169.00", asked.get("returnAmount").getAsString());
        for (String img : new String[]{"imgUrlA", "imgUrlB"}) {
            String key = URI.create(asked.get(img).getAsString()).getPath().substring(1);
            assertTrue(key, server.objects.containsKey(key));
        }
        // With only two photos, the third image field is sent as an empty string.
        assertEquals("", asked.get("imgUrlC").getAsString());
        assertTrue(texts(row(orders.findViewById(R.id.container), "保暖滑雪手套")).contains("退货待确认"));
    }

    @Test
    public void reasonIsRequired() {
        login("10001");
        // The form is started directly with the orderId extra.
        ReturnGoodsActivity form = start(ReturnGoodsActivity.class, new Intent(app, ReturnGoodsActivity.class).putExtra("orderId", "600040102"));
        type(form, R.id.item_return_goods_dec_edt, "左手拇指处开线");
        click(form, R.id.item_return_goods_commit_tv);
        assertEquals("请填写退款原因", toast());
        assertFalse(form.isFinishing());
        // The status stays at its seeded "-1", so nothing was submitted.
        assertEquals("-1", gloves().get("returnGoodsStatusStr").getAsString());
    }
}
