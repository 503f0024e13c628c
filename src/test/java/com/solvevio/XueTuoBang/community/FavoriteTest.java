/*
 * Checks the favourites list: collected posts are ordered by the collection record's order number,
 * higher first, and tapping one opens its detail screen.
 */
package com.solvevio.XueTuoBang.community;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.community.activity.MyFavoriteActivity;

import java.util.List;

import org.junit.Test;

/** My favourites, latest collected first, each opening its post. */
public class FavoriteTest extends CommunityBase {
    /**
     * Adds a collection record for user 10002 straight to the server, with the given order number
     * deciding its place in the list.
     */
    private void collected(String articleId, String orderNumber) {
        JsonObject c = new JsonObject();
        c.addProperty("articleId", articleId);
        c.addProperty("userBaseId", "10002");
        c.addProperty("orderNumber", orderNumber);
        server.array("collections").add(c);
    }

    @Test
    public void listsMyCollectedPostsAndOpensOne() {
        login("10002");
        collected("20002", "1");
        // Post 20001 gets the higher order number 2, so it is listed above 20002.
        collected("20001", "2");
        MyFavoriteActivity favorites = start(MyFavoriteActivity.class);
        List<String> texts = texts(favorites);
        assertTrue(texts.toString(), texts.contains("我的收藏") && texts.indexOf(DetailsTest.CARVING) < texts.indexOf("二龙山夜场人不多，雪很好"));
        click(byText(favorites, "二龙山夜场人不多，雪很好"));
        assertTrue(texts(next(CommunityDetailsActivity.class)).contains("二龙山夜场人不多，雪很好"));
    }
}
