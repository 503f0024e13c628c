/*
 * Exercises the ski-area list and a single area's page against three seeded areas. It covers both
 * search fields, the blank and no-match toasts, clearing and cancelling a search, scrolling a
 * longer list, the page's details, its dial intent and condition images, and the login gate.
 * Searches go through SkiTest.search, which sets the text, fires the keyboard's search action and
 * settles. Results are read back as on-screen texts, and names narrows those texts to the three
 * known area names so that order and duplicates can be compared exactly.
 */
package com.solvevio.XueTuoBang.ski;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.activity.SnowFieldActivity;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;
import com.solvevio.XueTuoBang.mine.activity.SnowConditionDetailsActivity;
import com.solvevio.XueTuoBang.mine.activity.SnowFieldIntroductionActivity;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Browse and search the ski areas, a ski area's page. */
public class SkiAreaTest extends SkiTest {
    /**
     * The three seeded names in the order the list shows them. names is compared to this with
     * equals, so both order and count matter.
     */
    private static final List<String> ALL = Arrays.asList("亚布力滑雪场", "二龙山滑雪场", "北大壶滑雪场");

    /**
     * Counts how often a text is shown, which catches an area rendered twice.
     */
    private static int count(List<String> texts, String text) {
        return Collections.frequency(texts, text);
    }

    @Test
    public void browseSearchAndOpenASkiArea() {
        login("10001");
        MainHomeActivity main = start(MainHomeActivity.class);
        // Reaches the list through the home screen's button rather than starting it directly.
        click(main, R.id.iv_home_xk);
        SnowFieldActivity list = next(SnowFieldActivity.class);
        assertTrue(texts(list).containsAll(ALL));

        // 二龙 matches only 二龙山滑雪场, which must appear exactly once, and 亚布力滑雪场 must drop out.
        search(list.findViewById(R.id.et_snow_search), "二龙");
        List<String> shown = texts(list);
        assertEquals(1, count(shown, "二龙山滑雪场"));
        assertFalse(shown.contains("亚布力滑雪场"));

        // Opening the result carries its name, blurb, address and hours onto the area page.
        clickRow(list.getWindow().getDecorView(), "二龙山滑雪场");
        SnowFieldIntroductionActivity page = next(SnowFieldIntroductionActivity.class);
        assertTrue(texts(page).containsAll(Arrays.asList("二龙山滑雪场", "离市区近，夜场热闹", "黑龙江省宾县二龙山", "日间 9:00-16:30")));
    }

    @Test
    public void theScreenSearchBarSearchesAndClearingItShowsEveryAreaOnce() {
        login("10001");
        SnowFieldActivity list = start(SnowFieldActivity.class);
        // The second field, snow_field_search_edt, filters the same list. Its clear icon restores
        // all three areas, each once and in order.
        search(list.findViewById(R.id.snow_field_search_edt), "北大壶");
        assertEquals(Collections.singletonList("北大壶滑雪场"), names(list));

        click(list, R.id.snow_field_del_img);
        assertEquals(ALL, names(list));
    }

    @Test
    public void anEmptyOrFruitlessSearchKeepsTheListAndCancelReloadsIt() {
        login("10001");
        SnowFieldActivity list = start(SnowFieldActivity.class);
        // A query of only spaces is refused with a toast. A query that matches nothing toasts too
        // and leaves the full list of three names in order.
        search(list.findViewById(R.id.et_snow_search), "  ");
        assertToast("没有输入搜索内容！");
        search(list.findViewById(R.id.et_snow_search), "长白山");
        assertToast("换个雪况试试吧！");
        assertEquals(ALL, names(list));

        // Cancelling after a successful filter empties the search text and brings back every area.
        search(list.findViewById(R.id.et_snow_search), "亚布力");
        click(list, R.id.tv_snow_cancel);
        assertEquals("", ((TextView) list.findViewById(R.id.et_snow_search)).getText().toString());
        assertEquals(ALL, names(list));
    }

    @Test
    public void aSearchAfterScrollingToTheEndFindsAnAreaOfTheFirstPage() {
        login("10001");
        // deepCopy leaves the seeded 60001 untouched, while each copy gets id 60101 to 60112,
        // orderNumber 4 to 15 and a name 新雪场1 to 新雪场12.
        for (int i = 1; i <= 12; i++) { // 15 areas, 新雪场12 first
            JsonObject a = server.find("skiAreas", "skiAreasId", "60001").deepCopy();
            a.addProperty("skiAreasId", String.valueOf(60100 + i));
            a.addProperty("orderNumber", String.valueOf(3 + i));
            a.addProperty("skiAreasName", "新雪场" + i);
            server.array("skiAreas").add(a);
        }
        SnowFieldActivity list = start(SnowFieldActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The list is scrolled to its end before the search. The search must still show 新雪场12, and
        // must not show 新雪场11.
        assertEquals(5, scrollToEnd(rows));
        search(list.findViewById(R.id.et_snow_search), "新雪场12");
        assertTrue(texts(rows).contains("新雪场12"));
        assertFalse(texts(rows).contains("新雪场11"));
    }

    /** The area names the list shows, in order. */
    private static List<String> names(SnowFieldActivity list) {
        // Reads the texts of the RecyclerView only and copies them into a fresh ArrayList that
        // this method owns. retainAll then keeps the entries equal to one of ALL. retainAll keeps
        // duplicates, so an area shown twice makes the equals checks fail.
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        List<String> out = new java.util.ArrayList<>(texts(rv));
        out.retainAll(ALL);
        return out;
    }

    @Test
    public void aSkiAreaPageShowsTheAreaAndItsConditionsAndDialsItsPhone() {
        // No login is made. Area 60001 shows its blurb, address, phone, hours and the 共3张 label,
        // and its conditions grid holds three cells.
        Intent intent = new Intent(app, SnowFieldIntroductionActivity.class)
                .putExtra("skiAreasId", "60001").putExtra("skiAreasName", "亚布力滑雪场").putExtra("articleId", "30001");
        SnowFieldIntroductionActivity page = start(SnowFieldIntroductionActivity.class, intent);
        assertTrue(texts(page).containsAll(Arrays.asList("亚布力滑雪场", "雪道长、雪质好，适合进阶", "黑龙江省尚志市亚布力镇",
                "0451-53455000", "日间 8:30-16:00", "共3张\n点击查看更多")));
        RecyclerView grid = page.findViewById(R.id.rv_snow_img_list);
        assertEquals(3, grid.getAdapter().getItemCount());

        // The phone button starts an ACTION_DIAL intent with tel: followed by the shown number.
        // Robolectric records this intent as the next started activity and dials nothing.
        click(page, R.id.tv_snow_tel);
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0451-53455000", dial.getDataString());

        // The grid has three cells, and the detail screen opened from the last one lists two
        // items.
        click(grid.getChildAt(2).findViewById(R.id.iv_snow_pic)); // the last cell opens all the conditions
        SnowConditionDetailsActivity more = next(SnowConditionDetailsActivity.class);
        assertEquals(2, ((RecyclerView) more.findViewById(R.id.rv_snow_img_list)).getAdapter().getItemCount());
    }

    @Test
    public void signingInOrPostingFromAnAreaPageNeedsALogin() {
        // Area 60002 has no conditions, so its details block is not shown.
        Intent intent = new Intent(app, SnowFieldIntroductionActivity.class)
                .putExtra("skiAreasId", "60002").putExtra("skiAreasName", "二龙山滑雪场").putExtra("articleId", "30001");
        SnowFieldIntroductionActivity page = start(SnowFieldIntroductionActivity.class, intent);
        assertFalse("no conditions, no grid", page.findViewById(R.id.ll_snow_details).isShown());
        // With no one logged in, both the check-in entry and the post button lead to
        // LoginActivity.
        click(page, R.id.tv_snow_sign);
        next(LoginActivity.class);
        click(page, R.id.ll_snow_field_push);
        next(LoginActivity.class);
    }
}
