package com.solvevio.XueTuoBang.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.home.activity.HomeActivity;
import com.solvevio.XueTuoBang.mine.activity.PictureWallGridActivity;
import com.solvevio.XueTuoBang.mine.activity.PictureWallListActivity;
import com.solvevio.XueTuoBang.mine.fragment.ItemPictureWallFragment;
import com.solvevio.XueTuoBang.mine.widge.CustomImageViewerPopup;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The photo wall: the older home screen's menu → a class's photo activities → an activity's photos. */
public class PhotoWallTest extends ScreensTest {

    @Test
    public void menuOpensTheWallByClassThenAnActivitysPhotos() {
        login("10001");
        HomeActivity home = start(HomeActivity.class);
        GridView menu = home.findViewById(R.id.home_menu_grid);
        byText(menu, "图片墙");
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        settle();

        PictureWallListActivity wall = next(PictureWallListActivity.class);
        List<String> texts = texts(wall);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("赛事", "雪场风光", "1张", "3张")));
        assertFalse(texts.contains("2张"));
        click(byText(wall, "雪场风光"));
        click(row(byText(wall, "2张")));

        PictureWallGridActivity photos = next(PictureWallGridActivity.class);
        assertTrue(texts(photos).toString(), texts(photos).contains("北大壶雾凇"));
        assertEquals(2, rows(photos.getWindow().getDecorView()));
        // a tap on a photo opens the image viewer over the grid
        click(photos, R.id.iv_picture_grid_img);
        ViewGroup content = photos.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof CustomImageViewerPopup);
    }

    @Test
    public void scrollingOnLoadsEveryPageOfAnActivitysPhotos() {
        login("10001");
        for (int i = 0; i < 25; i++) {
            JsonObject photo = server.find("photosInfos", "photosInfoId", "72005").deepCopy();
            photo.addProperty("photosInfoId", String.valueOf(72100 + i));
            server.array("photosInfos").add(photo);
        }
        PictureWallGridActivity photos = start(PictureWallGridActivity.class, new Intent(app, PictureWallGridActivity.class)
                .putExtra(ItemPictureWallFragment.PICTURE_TITLE, "北大壶雾凇").putExtra(ItemPictureWallFragment.PICTURE_ID, "71003"));
        RecyclerView grid = photos.findViewById(R.id.base_recycler);
        for (int i = 0; i < 3; i++) scrollToEnd(grid);
        assertEquals(27, rows(grid));
    }
}
