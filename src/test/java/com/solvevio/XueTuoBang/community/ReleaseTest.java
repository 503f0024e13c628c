/*
 * Publishes posts from the circle through the release screen and checks what reaches the server. A
 * full post picks a tag, text, a picture and a place, and after publishing the server holds one
 * uploaded object and a new article whose second content node points at it. A post with nothing is
 * refused; text alone publishes with article type 1 and uploads nothing. Guests tapping publish
 * are sent to login.
 */
package com.solvevio.XueTuoBang.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.community.activity.SnowFriendCircleActivity;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;
import com.solvevio.XueTuoBang.mine.activity.MyMapActivity;
import com.solvevio.XueTuoBang.mine.activity.ReleaseActivity;

import java.util.Map;

import org.junit.Test;

/** Publishing a post with text, a picture, a tag and a place. */
public class ReleaseTest extends CommunityBase {
    @Test
    public void publishesPostWithPictureTagAndPlace() throws Exception {
        // Location and phone-state permissions are granted up front so the place step runs without
        // a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        login("10002");
        // A picture is made available for the picker to hand back.
        picture("slope.jpg");
        SnowFriendCircleActivity circle = start(SnowFriendCircleActivity.class);
        click(circle, R.id.tv_push_img);
        ReleaseActivity release = next(ReleaseActivity.class);
        assertEquals("冰城圈", ((TextView) release.findViewById(R.id.tv_title)).getText().toString());
        click(byText(release, "刻滑"));
        type(release, R.id.release_say_conetent_edt, "亚布力的粉雪");
        RecyclerView pictures = release.findViewById(R.id.base_picture_recycler);
        // The first cell of the picture grid opens the picker.
        click(pictures.getChildAt(0));
        // The picker returns without any action in it, giving back the prepared picture.
        forResult(release, PictureSelectorActivity.class, picker -> { });
        click(release, R.id.release_add_address_layout);
        // The map screen returns the typed address when confirmed, which the release screen shows.
        forResult(release, MyMapActivity.class, map -> {
            type(map, R.id.my_map_address_et, "亚布力滑雪场");
            click(map, R.id.my_map_sure_tv);
        });
        assertEquals("亚布力滑雪场", ((TextView) release.findViewById(R.id.release_add_address_tv)).getText().toString());

        click(release, R.id.release_save_tv);
        // Publishing uploads then posts asynchronously, so this settles the looper until the
        // screen is finishing.
        waitUntil(() -> { settle(); return release.isFinishing(); });

        assertEquals(1, server.objects.size());
        Map.Entry<String, byte[]> upload = server.objects.entrySet().iterator().next();
        assertTrue(upload.getKey(), upload.getKey().startsWith("app/demo/"));
        assertTrue(upload.getValue().length > 0);
        JsonArray articles = server.array("articles");
        JsonObject post = articles.get(articles.size() - 1).getAsJsonObject();
        assertEquals("10002", post.get("authorUserId").getAsString());
        assertEquals("30001", post.get("topicId").getAsString());
        // With a picture the article type is 2; the text-only post below gets 1.
        assertEquals("2", post.get("articleType").getAsString());
        assertEquals("[\"40001\"]", post.get("tagIdList").toString());
        assertEquals("亚布力滑雪场", post.get("sendAddress").getAsString());
        JsonArray nodes = post.getAsJsonArray("contentNodes");
        assertEquals("亚布力的粉雪", nodes.get(0).getAsJsonObject().get("content").getAsString());
        String url = nodes.get(1).getAsJsonObject().get("url").getAsString();
        // The image node's URL ends with the uploaded object's file name, tying the node to the
        // upload.
        assertTrue(url, url.endsWith(upload.getKey().substring(upload.getKey().lastIndexOf('/'))));
        assertTrue(texts(circle).contains("亚布力的粉雪"));
    }

    @Test
    public void refusesAnEmptyPostThenPublishesTextOnly() {
        login("10001");
        SnowFriendCircleActivity circle = start(SnowFriendCircleActivity.class);
        click(circle, R.id.tv_push_img);
        ReleaseActivity release = next(ReleaseActivity.class);
        // The count before publishing is the index of the new article.
        int before = server.array("articles").size();
        click(release, R.id.release_save_tv);
        // Publishing with no text and no picture is refused with a toast and leaves the screen
        // open.
        assertEquals("发布内容不能为空", toast());
        type(release, R.id.release_say_conetent_edt, "今晚夜场见");
        click(release, R.id.release_save_tv);
        assertTrue(release.isFinishing());
        JsonObject post = server.array("articles").get(before).getAsJsonObject();
        assertEquals("1", post.get("articleType").getAsString());
        assertEquals("今晚夜场见", post.getAsJsonArray("contentNodes").get(0).getAsJsonObject().get("content").getAsString());
        assertTrue(server.objects.isEmpty());
        assertTrue(texts(circle).contains("今晚夜场见"));
    }

    @Test
    public void sendsGuestsToLogin() {
        click(start(SnowFriendCircleActivity.class), R.id.tv_push_img);
        started(LoginActivity.class);
    }
}
