/*
 * Drives the daily check-in screen, which is reached from 亚布力滑雪场's page, after seeding past
 * check-ins into the server's clockIns records. Each test then asserts both what the screen shows
 * and what the server stored after each tap. Every test logs a user in first. The gift checks read
 * userGifts and clockInGifts to confirm that a claim is stored and that the stock count drops. The
 * last two tests open the gift list: one decodes a voucher's QR image, the other shows the empty
 * state.
 */
package com.solvevio.XueTuoBang.ski;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.GiftActivity;
import com.solvevio.XueTuoBang.mine.activity.SignInActivity;
import com.solvevio.XueTuoBang.mine.activity.SnowFieldIntroductionActivity;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;

/** Daily check-in and claiming its gifts, my check-in gifts. */
public class SignInTest extends SkiTest {

    /** {@code user} checked in on each of the given days before today. */
    private void checkedInDaysAgo(String user, int... days) {
        // Adds one clockIns record per offset, dated that many days before today in LocalDate's
        // yyyy-MM-dd text. An offset of 0 is today, so passing 0 marks today as already checked
        // in, as the 15-day test does.
        for (int d : days) {
            JsonObject c = new JsonObject();
            c.addProperty("userBaseId", user);
            c.addProperty("date", LocalDate.now().minusDays(d).toString());
            server.array("clockIns").add(c);
        }
    }

    private SignInActivity signIn() {
        // Opens area 60001's page with its name and article extras, then taps the check-in entry
        // and returns the screen it starts.
        SnowFieldIntroductionActivity page = start(SnowFieldIntroductionActivity.class, new Intent(app, SnowFieldIntroductionActivity.class)
                .putExtra("skiAreasId", "60001").putExtra("skiAreasName", "亚布力滑雪场").putExtra("articleId", "30001"));
        click(page, R.id.tv_snow_sign);
        return next(SignInActivity.class);
    }

    @Test
    public void checkingInOnTheThirdDayEarnsAGiftThatCanBeClaimed() {
        // With check-ins one and two days ago, the streak reads 2, today's button still offers 签到,
        // and the 3天, 7天 and 15天 milestones are listed.
        login("10002");
        checkedInDaysAgo("10002", 1, 2);
        SignInActivity sign = signIn();
        assertEquals("签到", ((android.widget.TextView) sign.findViewById(R.id.tv_sign_sign)).getText().toString());
        assertEquals("2", ((android.widget.TextView) sign.findViewById(R.id.tv_sign_days)).getText().toString());
        assertTrue(texts(sign).containsAll(Arrays.asList("3天", "7天", "15天")));

        // Checking in turns the button to 已签到 and moves the streak from 2 to 3. It leaves three
        // clockIns rows for 10002: the two seeded ones plus today's.
        click(sign, R.id.tv_sign_sign);
        assertToast("成功");
        assertEquals("已签到", ((android.widget.TextView) sign.findViewById(R.id.tv_sign_sign)).getText().toString());
        assertEquals("3", ((android.widget.TextView) sign.findViewById(R.id.tv_sign_days)).getText().toString());
        assertEquals(3, rows("clockIns", "userBaseId", "10002").size());

        // Day 3 is now reached, so its row opens a gift prompt showing a stock of 10. Claiming it
        // stores a userGifts row for gift 64001 and lowers that gift's countNum on the server from
        // 10 to 9. Reopening the row shows 已领取.
        clickRow(sign.findViewById(R.id.rv_sign_day_num_list), "3天");
        assertTrue(texts(sign).contains("剩余礼品数量：10"));
        click(byText(sign, "领取"));
        assertToast("成功");
        assertFalse(texts(sign).contains("剩余礼品数量：10"));
        assertEquals("64001", rows("userGifts", "userBaseId", "10002").get(0).get("giftId").getAsString());
        assertEquals("9", server.find("clockInGifts", "giftId", "64001").get("countNum").getAsString());
        clickRow(sign.findViewById(R.id.rv_sign_day_num_list), "3天");
        assertTrue(texts(sign).contains("已领取"));

        // Closes the 已领取 prompt before opening the calendar, where today's cell carries 签 under
        // its day number.
        click(byText(sign, "已领取"));
        click(sign, R.id.tv_sign_calendar);
        // The expected text follows the run date: on the 5th of a month the cell reads 5, a line
        // break, then 签.
        int today = LocalDate.now().getDayOfMonth();
        assertTrue(texts(sign).contains(today + "\n签"));

        // The second child of the area list below opens that area's page, which carries skiAreasId
        // 60002.
        click(((RecyclerView) sign.findViewById(R.id.rv_sign_snow_list)).getChildAt(1));
        assertEquals("60002", next(SnowFieldIntroductionActivity.class).getIntent().getStringExtra("skiAreasId"));
    }

    @Test
    public void aCheckedInDayCannotBeCheckedInAgain() {
        login("10002");
        SignInActivity sign = signIn();
        // The first tap checks in. Afterwards performClick returns false, which means no click
        // listener ran, and the server still holds a single clockIns row.
        click(sign, R.id.tv_sign_sign);
        assertFalse(sign.findViewById(R.id.tv_sign_sign).performClick());
        assertEquals(1, rows("clockIns", "userBaseId", "10002").size());
    }

    @Test
    public void aGiftWithNoneLeftOnlyCloses() {
        login("10002");
        // Offsets 0 through 14 make fifteen days ending today, so the streak reads 15 and today is
        // already checked in.
        checkedInDaysAgo("10002", 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14);
        SignInActivity sign = signIn();
        assertEquals("15", ((android.widget.TextView) sign.findViewById(R.id.tv_sign_days)).getText().toString());
        // The 15天 gift shows a stock of 0, so its prompt only offers 好的. Tapping that closes the
        // prompt and writes no userGifts row.
        clickRow(sign.findViewById(R.id.rv_sign_day_num_list), "15天");
        assertTrue(texts(sign).contains("剩余礼品数量：0"));
        click(byText(sign, "好的"));
        assertFalse(texts(sign).contains("剩余礼品数量：0"));
        assertTrue(rows("userGifts", "userBaseId", "10002").isEmpty());
    }

    @Test
    public void myGiftsShowTheVoucherQrCode() throws Exception {
        login("10001");
        // 10001 already holds a gift, and the list shows its name, the 连续签到3天 rule and its
        // deadline.
        click(mainOn("我的"), R.id.mine_gift_layout);
        GiftActivity gifts = next(GiftActivity.class);
        assertTrue(texts(gifts).containsAll(Arrays.asList("护脸面罩", "连续签到3天", "截止日期:2025-01-19")));

        // Opening the gift shows the redemption note and an image that qr decodes to the voucher
        // code.
        clickRow(gifts.getWindow().getDecorView(), "连续签到3天");
        assertTrue(texts(gifts).contains("凭二维码到雪具大厅领取"));
        assertEquals("XTB-GIFT-65001-7Q2M", qr(gifts.findViewById(R.id.iv_gift_pic)));
    }

    @Test
    public void someoneWithoutGiftsSeesNone() {
        login("10002");
        // 10002 holds no gifts, so the list, started directly, shows 暂无礼品 and not the 护脸面罩 that
        // 10001 sees.
        GiftActivity gifts = start(GiftActivity.class);
        assertTrue(texts(gifts).contains("暂无礼品"));
        assertFalse(texts(gifts).contains("护脸面罩"));
    }
}
