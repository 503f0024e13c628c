/*
 * Walks the event sign-up path from the event list through an event's norms to the fill-in form,
 * then fills participants, picks a classification for each and commits. The helpers find views by
 * position. fields collects the shown EditTexts of a participant's row in layout order, person
 * scrolls the list so that row is bound before reading it, and commit clicks the commit button and
 * checks the toast. Each test then checks the sign-up order the test server recorded, or that none
 * was recorded while validation kept refusing.
 */
package com.solvevio.XueTuoBang.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.ApplyDesActivity;
import com.solvevio.XueTuoBang.mine.activity.ApplyFillInActivity;
import com.solvevio.XueTuoBang.mine.activity.ApplyListActivity;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;
import com.solvevio.XueTuoBang.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Sign up (and pay) for an event. */
public class SignUpTest extends OrdersBase {
    /**
     * An ID number the form accepts; paidEventChecksEachParticipant changes only its last
     * character to get one the form rejects.
     */
    static final String ID_CARD = "11010519491231002X";

    /**
     * Depth-first walk that adds each shown EditText to out, so the list follows layout order; the
     * fill helper depends on that order being name, phone, ID card. Hidden fields are skipped, so
     * they do not shift those indexes.
     */
    static List<EditText> fields(View v, List<EditText> out) {
        if (v instanceof EditText && v.isShown()) out.add((EditText) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) fields(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Participant {@code n}'s row (0-based), scrolled into view. */
    View person(Activity form, int n) {
        RecyclerView list = form.findViewById(R.id.rv_apply_fill_in_list);
        // A row's view exists only after the RecyclerView has laid it out, so the list is scrolled
        // and settled first; findViewHolderForAdapterPosition returns null for a position that is
        // not laid out.
        list.scrollToPosition(n);
        settle();
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    /** Fills participant {@code n}: name, phone, ID card. */
    void person(Activity form, int n, String name, String phone, String id) {
        // Needs at least three shown fields in the row; fewer throws IndexOutOfBoundsException.
        List<EditText> f = fields(person(form, n), new ArrayList<>());
        f.get(0).setText(name);
        f.get(1).setText(phone);
        f.get(2).setText(id);
        settle();
    }

    /** Picks classification {@code pos} in the 规格 pop-up opened from {@code select}. */
    void classification(Activity form, View select, int pos) {
        click(select);
        View pop = popup();
        // The spec list is tapped by child index, so pos counts laid-out children, not adapter
        // positions.
        RecyclerView list = pop.findViewById(R.id.rv_apply_pop_spec);
        click(list.getChildAt(pos));
        click(pop.findViewById(R.id.tv_pop_commit));
    }

    /**
     * Clicks commit and expects exactly the toast expected; the toast text is how each validation
     * failure is told apart.
     */
    void commit(Activity form, String expected) {
        click(form, R.id.tv_order_commit);
        assertEquals(expected, toast());
    }

    ApplyFillInActivity openForm(String activity, String norm) {
        ApplyListActivity events = start(ApplyListActivity.class);
        // Both price labels, the free event's and the paid one's, must be listed before the event
        // named activity is opened.
        assertTrue(texts(events).toString(), texts(events).contains("￥0起") && texts(events).contains("￥980.00起"));
        click(row(events.findViewById(R.id.rv_apply_list), activity));
        ApplyDesActivity des = next(ApplyDesActivity.class);
        click(row(des.findViewById(R.id.rv_apply_item_list), norm));
        return next(ApplyFillInActivity.class);
    }

    /** Picking a norm needs a login. */
    @Test
    public void signedOutUserIsSentToLogin() {
        ApplyListActivity events = start(ApplyListActivity.class);
        click(row(events.findViewById(R.id.rv_apply_list), "亚布力单板训练营"));
        ApplyDesActivity des = next(ApplyDesActivity.class);
        assertTrue(texts(des).contains("尚志市亚布力滑雪旅游度假区"));
        click(row(des.findViewById(R.id.rv_apply_item_list), "三日营"));
        // Without a login the norm tap leads to LoginActivity, not to the form.
        started(LoginActivity.class);
    }

    @Test
    public void signUpForFreeEvent() {
        login("10001");
        ApplyFillInActivity form = openForm("新雪季公益滑雪体验日", "体验场");
        person(form, 0, "阿拓", "13800000001", ID_CARD);
        // The participant's 规格 selector is found by its placeholder text; index 0 picks the first
        // classification, stored as 92001.
        classification(form, byText(form, "请选择规格 >"), 0);
        // Ticks the agreement box; without it the commit is refused, as the paid-event test shows.
        form.findViewById(R.id.cb_apply).performClick();
        commit(form, "报名成功！");
        assertTrue(form.isFinishing());
        // The free event's order is stored with payState "1", while the paid order handed to
        // WeChat below stays at "0".
        JsonObject order = server.array("signUpOrders").get(0).getAsJsonObject();
        assertEquals("10001", order.get("userBaseId").getAsString());
        assertEquals("1", order.get("payState").getAsString());
        JsonObject p = order.getAsJsonArray("participants").get(0).getAsJsonObject();
        assertEquals("阿拓", p.get("93001").getAsString());
        assertEquals(ID_CARD, p.get("93003").getAsString());
        assertEquals("92001", p.get("classificationId").getAsString());
    }

    /** Two participants: each check is reported with the participant's number; the paid order goes to WeChat, unpaid. */
    @Test
    public void paidEventChecksEachParticipant() {
        login("10001");
        ApplyFillInActivity form = openForm("亚布力单板训练营", "三日营");
        // A second participant row is added before any row is filled, and each refusal names the
        // participant by a 1-based number.
        click(form, R.id.tv_apply_add);
        // Participant 1 is checked in this order: name, phone (the 10-digit number fails), ID
        // card, then classification; only when all of these pass does participant 2's empty name
        // get reported.
        commit(form, "第1个人姓名不能为空！");
        person(form, 0, "阿拓", "1380000000", ID_CARD);
        commit(form, "第1个人手机号格式不对！");
        person(form, 0, "阿拓", "13800000001", "110105194912310021");
        commit(form, "第1个人证件号格式不对！");
        person(form, 0, "阿拓", "13800000001", ID_CARD);
        commit(form, "没有选择规格");
        classification(form, byText(form, "请选择规格 >"), 0);
        commit(form, "第2个人姓名不能为空！");
        person(form, 1, "小雪团", "13800000002", "110101200801010019");
        // Participant 2's selector is searched inside its own row because both rows show the same
        // placeholder; index 1 picks the classification stored as 92003.
        classification(form, byText(person(form, 1), "请选择规格 >"), 1);
        // The screen shows the total with one decimal (2260.0元), while the stored order below
        // holds 2260.00.
        assertTrue(texts(form).toString(), texts(form).contains("2260.0元") && texts(form).contains("2"));
        commit(form, "您没有同意支付协议！");
        // Every refused commit stopped before any order reached the server.
        assertEquals(0, server.array("signUpOrders").size());

        form.findViewById(R.id.cb_apply).performClick();
        // With the agreement ticked the commit hands off to WXPayEntryActivity; the form stays
        // open and the order is stored unpaid.
        click(form, R.id.tv_order_commit);
        next(WXPayEntryActivity.class);
        assertFalse(form.isFinishing());
        JsonObject order = server.array("signUpOrders").get(0).getAsJsonObject();
        assertEquals("2260.00", order.get("amount").getAsString());
        assertEquals("0", order.get("payState").getAsString());
        assertEquals("92003", order.getAsJsonArray("participants").get(1).getAsJsonObject().get("classificationId").getAsString());
    }
}
