/*
 * Drives the weather screen for user 10001, who starts out following one area. The test adds a
 * second area through the all-areas list, then removes the first through a long press and its
 * confirm dialog. After each step it checks both the server's weatherFollows array, read through
 * followed, and the texts the weather screen shows, so a change that updates only one of them
 * fails.
 */
package com.solvevio.XueTuoBang.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.activity.HomeWeatherActivity;
import com.solvevio.XueTuoBang.home.activity.HomeWeatherAllListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The followed ski areas' weather: follow one from the list of all, unfollow one by a long press. */
public class WeatherTest extends ScreensTest {

    /**
     * Collects the skiAreasId of each weatherFollows record owned by the given user, in the server
     * array's order, so the assertions also pin the order in which follows were stored. A user
     * with no records yields an empty list.
     */
    private List<String> followed(String userBaseId) {
        List<String> ids = new ArrayList<>();
        for (JsonElement f : server.array("weatherFollows"))
            if (userBaseId.equals(f.getAsJsonObject().get("userBaseId").getAsString())) ids.add(f.getAsJsonObject().get("skiAreasId").getAsString());
        return ids;
    }

    @Test
    public void followAnAreaThenUnfollowAnother() {
        login("10001");
        HomeWeatherActivity weather = start(HomeWeatherActivity.class);
        // The texts list is passed as the message, so a failing check prints what the screen did
        // show.
        assertTrue(texts(weather).toString(), texts(weather).containsAll(Arrays.asList("亚布力滑雪场", "-18℃", "小雪", "西北风", "3级")));

        click(weather, R.id.home_weather_add);
        HomeWeatherAllListActivity all = next(HomeWeatherAllListActivity.class);
        ListView list = all.findViewById(R.id.listView);
        // sorted by the pinyin initial of the name: 北大壶 (B), 二龙山 (E), 亚布力 (Y)
        assertEquals(Arrays.asList("B", "北大壶滑雪场", "E", "二龙山滑雪场", "Y", "亚布力滑雪场"), texts(list));
        // The checks below expect 二龙山 (60002) to be followed, so position 1 is 二龙山's row and each
        // letter in texts(list) sits inside its row rather than forming a row of its own.
        list.performItemClick(list.getChildAt(1), 1, 1);
        // settle is called so the follow request's result is handled before the finishing list
        // page and the server array are checked.
        settle();
        assertTrue(all.isFinishing());
        // The new follow comes after the existing 60001, giving the order 60001 then 60002.
        assertEquals(Arrays.asList("60001", "60002"), followed("10001"));
        assertTrue(texts(weather).toString(), texts(weather).containsAll(Arrays.asList("二龙山滑雪场", "-12℃", "晴", "亚布力滑雪场")));

        // The long press goes to the row's ll_weather_item layout, not to the name text.
        // performLongClick returns true only if a handler took it.
        assertTrue(row(byText(weather, "亚布力滑雪场")).findViewById(R.id.ll_weather_item).performLongClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming must close the dialog, delete the 60001 follow on the server and drop 亚布力
        // from the screen, as the three checks below require.
        click(dialog.findViewById(R.id.dialog_weather_sure));
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("60002"), followed("10001"));
        assertFalse(texts(weather).toString(), texts(weather).contains("亚布力滑雪场"));
    }
}
