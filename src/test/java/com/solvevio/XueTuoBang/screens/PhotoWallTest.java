/*
 * Tests the photo wall reached from the older home screen's menu. The wall lists a class's photo
 * activities with their photo counts, an activity opens its photo grid, a photo opens the image
 * viewer, and the grid loads more pages on scroll. wallFromMenu only captures the intent the menu
 * started; each test then builds the wall from that intent, either with start or through an
 * ActivityController it can recreate. The download check replaces OkGo's client with one whose
 * interceptor records each URL and fails the call, so nothing is fetched.
 */
package com.solvevio.XueTuoBang.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.activity.HomeActivity;
import com.solvevio.XueTuoBang.mine.activity.PictureWallGridActivity;
import com.solvevio.XueTuoBang.mine.activity.PictureWallListActivity;
import com.solvevio.XueTuoBang.mine.fragment.ItemPictureWallFragment;
import com.solvevio.XueTuoBang.mine.widge.CustomImageViewerPopup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The photo wall: the older home screen's menu → a class's photo activities → an activity's photos. */
public class PhotoWallTest extends ScreensTest {

    /** Taps 图片墙 in the older home screen's menu and returns the wall's intent, unopened. */
    private Intent wallFromMenu() {
        login("10001");
        HomeActivity home = start(HomeActivity.class);
        GridView menu = home.findViewById(R.id.home_menu_grid);
        // The byText call checks that the menu shows 图片墙; the tap itself goes by position 2.
        byText(menu, "图片墙");
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        settle();
        return started(PictureWallListActivity.class);
    }

    @Test
    public void menuOpensTheWallByClassThenAnActivitysPhotos() {
        PictureWallListActivity wall = start(PictureWallListActivity.class, wallFromMenu());
        List<String> texts = texts(wall);
        // The default class shows the 1张 and 3张 activities; 2张 belongs to the 雪场风光 class.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("赛事", "雪场风光", "1张", "3张")));
        assertFalse(texts.contains("2张"));
        click(byText(wall, "雪场风光"));
        click(row(byText(wall, "2张")));

        PictureWallGridActivity photos = next(PictureWallGridActivity.class);
        assertTrue(texts(photos).toString(), texts(photos).contains("北大壶雾凇"));
        // Two photos, which matches the 2张 label of the activity opened.
        assertEquals(2, rows(photos.getWindow().getDecorView()));
        // a tap on a photo opens the image viewer over the grid, whose buttons save the photo in each quality
        click(photos, R.id.iv_picture_grid_img);
        ViewGroup content = photos.findViewById(android.R.id.content);
        // The viewer is added as the last child of the content view, not started as an activity.
        View viewer = content.getChildAt(content.getChildCount() - 1);
        assertTrue(viewer instanceof CustomImageViewerPopup);
        // The storage permissions are granted before the download taps.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> asked = new ArrayList<>();
        // Each request is recorded and then fails with an IOException, so the downloads end at
        // once without any network.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            asked.add(chain.request().url().toString());
            throw new IOException("not fetched");
        }).build());
        JsonObject photo = server.find("photosInfos", "photosInfoId", "72006");
        // The low, middle and high buttons must ask for urlLow, urlMiddle and urlHeight of photo
        // 72006, in that order.
        for (int button : new int[]{R.id.ll_down_low, R.id.ll_down_middle, R.id.ll_down_height}) click(viewer.findViewById(button));
        assertEquals(Arrays.asList(photo.get("urlLow").getAsString(), photo.get("urlMiddle").getAsString(), photo.get("urlHeight").getAsString()), asked);
    }

    /** A wall the system rebuilds lists the same class of photo activities. */
    @Test
    public void aRebuiltWallKeepsItsClass() {
        // Built through an ActivityController so that the same wall can be recreated below.
        ActivityController<PictureWallListActivity> wall = Robolectric.buildActivity(PictureWallListActivity.class, wallFromMenu()).setup();
        settle();
        click(byText(wall.get(), "雪场风光"));
        // recreate destroys the wall and builds a new instance, so the check after it shows
        // whether the class picked outlives the rebuild.
        wall.recreate();
        settle();
        assertTrue(texts(wall.get()).toString(), texts(wall.get()).contains("2张"));
    }

    @Test
    public void scrollingOnLoadsEveryPageOfAnActivitysPhotos() {
        login("10001");
        // Adds 25 copies of photo 72005 with new ids 72100 to 72124; each copy keeps every other
        // field of 72005.
        for (int i = 0; i < 25; i++) {
            JsonObject photo = server.find("photosInfos", "photosInfoId", "72005").deepCopy();
            photo.addProperty("photosInfoId", String.valueOf(72100 + i));
            server.array("photosInfos").add(photo);
        }
        PictureWallGridActivity photos = start(PictureWallGridActivity.class, new Intent(app, PictureWallGridActivity.class)
                .putExtra(ItemPictureWallFragment.PICTURE_TITLE, "北大壶雾凇").putExtra(ItemPictureWallFragment.PICTURE_ID, "71003"));
        RecyclerView grid = photos.findViewById(R.id.base_recycler);
        // Three scrolls to the end load the later pages; the 27 counts the 25 copies plus the
        // photos the fixture already held for that activity.
        for (int i = 0; i < 3; i++) scrollToEnd(grid);
        assertEquals(27, rows(grid));
    }
}
