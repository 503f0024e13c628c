/*
 * Checks pinning in a ski area's feed: user 10003 sees a pin button on each post, pinning sets
 * is_top to 1 on the server and moves the post up, and tapping the pinned label clears it back to
 * 0. openArea reaches the area page by tapping its name in the ski-area list.
 */
package com.solvevio.XueTuoBang.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solvevio.XueTuoBang.home.activity.SnowFieldActivity;
import com.solvevio.XueTuoBang.mine.activity.SnowFieldIntroductionActivity;

import java.util.List;

import org.junit.Test;

/** A ski-area keeper pins and unpins a post in the area's feed. */
public class PinTest extends CommunityBase {
    private SnowFieldIntroductionActivity openArea() {
        SnowFieldActivity areas = start(SnowFieldActivity.class);
        click(clickable(byText(areas, "亚布力滑雪场")));
        return next(SnowFieldIntroductionActivity.class);
    }

    @Test
    public void keeperPinsAndUnpinsAPost() {
        login("10003");
        SnowFieldIntroductionActivity area = openArea();
        // The post's row is searched in the whole window, and its pin button is tapped.
        click(byText(row(area.getWindow().getDecorView(), DetailsTest.CARVING), "置顶"));
        assertEquals("成功", toast());
        assertEquals("1", server.find("articles", "articleId", "20001").get("is_top").getAsString());
        List<String> texts = texts(area);
        assertTrue(texts.toString(), texts.indexOf(DetailsTest.CARVING) < texts.indexOf("二龙山夜场人不多，雪很好"));

        // Once pinned the button reads as pinned, and tapping it unpins and restores the earlier
        // order.
        click(byText(row(area.getWindow().getDecorView(), DetailsTest.CARVING), "已置顶"));
        assertEquals("0", server.find("articles", "articleId", "20001").get("is_top").getAsString());
        texts = texts(area);
        assertTrue(texts.toString(), texts.indexOf("二龙山夜场人不多，雪很好") < texts.indexOf(DetailsTest.CARVING));
    }

    @Test
    public void othersSeeNoPinButton() {
        login("10002");
        List<String> texts = texts(openArea());
        assertTrue(texts.toString(), texts.contains(DetailsTest.CARVING));
        // For an ordinary user no pin text appears anywhere on the area page.
        assertFalse(texts.toString(), texts.contains("置顶"));
    }
}
