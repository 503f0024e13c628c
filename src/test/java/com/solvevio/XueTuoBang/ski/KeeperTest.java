/*
 * Tests the keeper's pages reached from 我的 → 雪况管理. The keeper edits the introduction and notices
 * of area 60001, and uploads and deletes its condition photos and videos. mine logs in and taps
 * the entry, and open continues as 10003 through the menu to one page. Each test checks the server
 * record or rows for 60001 and the toasts, including refusals for empty fields, no choice and
 * non-mp4 files. FirstFrame replaces the video decoder so an uploaded video can get a cover.
 */
package com.solvevio.XueTuoBang.ski;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.mine.activity.SnowBulletinManageActivity;
import com.solvevio.XueTuoBang.mine.activity.SnowConditionActivity;
import com.solvevio.XueTuoBang.mine.activity.SnowConditionImgListActivity;
import com.solvevio.XueTuoBang.mine.activity.SnowConditionVideoListActivity;
import com.solvevio.XueTuoBang.mine.activity.SnowFieldIntroduceManageActivity;
import com.solvevio.XueTuoBang.tabbar.activty.MainHomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** The ski-area keeper's pages (10003 keeps 亚布力 60001). */
public class KeeperTest extends SkiTest {

    /** 我的 → 雪况管理, as the user {@code userBaseId}. */
    private MainHomeActivity mine(String userBaseId) {
        login(userBaseId);
        MainHomeActivity main = mainOn("我的");
        // For a user who keeps no area, this tap shows a refusal toast and starts nothing.
        click(main, R.id.mine_snow_condition_layout);
        return main;
    }

    private <T extends Activity> T open(String entry, Class<T> screen) {
        // open always logs in as 10003, the keeper of 60001.
        mine("10003");
        SnowConditionActivity menu = next(SnowConditionActivity.class);
        click(byText(menu, entry));
        return next(screen);
    }

    /**
     * Reads the field's current text, so the tests can check what the page loaded from the server.
     */
    private static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theKeeperRewritesTheIntroduction() {
        SnowFieldIntroduceManageActivity intro = open("雪场介绍管理", SnowFieldIntroduceManageActivity.class);
        assertEquals("雪道长、雪质好，适合进阶", text(intro, R.id.et_bulletin_one));
        assertEquals("0451-53455000", text(intro, R.id.et_bulletin_three));
        type(intro, R.id.et_bulletin_one, "新雪道开放，粉雪厚度40cm");
        type(intro, R.id.et_bulletin_three, "0451-53455111");
        click(intro, R.id.btn_bulletin_commit);
        assertToast("成功");
        assertTrue(intro.isFinishing());
        JsonObject area = server.find("skiAreas", "skiAreasId", "60001");
        assertEquals("新雪道开放，粉雪厚度40cm", area.get("skiAreasRecommend").getAsString());
        assertEquals("0451-53455111", area.get("phone").getAsString());
        // The address was not edited and must keep its stored value.
        assertEquals("黑龙江省尚志市亚布力镇", area.get("address").getAsString());
    }

    @Test
    public void anEmptyIntroductionFieldIsNotSent() {
        SnowFieldIntroduceManageActivity intro = open("雪场介绍管理", SnowFieldIntroduceManageActivity.class);
        // et_bulletin_tow holds the address here, as the refusal toast shows.
        type(intro, R.id.et_bulletin_tow, "");
        click(intro, R.id.btn_bulletin_commit);
        assertToast("雪场地址不能为空！");
        // The refused save leaves the stored address unchanged.
        assertEquals("黑龙江省尚志市亚布力镇", server.find("skiAreas", "skiAreasId", "60001").get("address").getAsString());
    }

    @Test
    public void someoneWhoKeepsNoAreaIsTurnedAway() {
        mine("10001");
        assertToast("对不起，您不是管理员！");
        // No screen is started after the refusal.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theKeeperRewritesTheNoticesSkippingEmptyOnes() {
        SnowBulletinManageActivity notices = open("雪场公告管理", SnowBulletinManageActivity.class);
        assertEquals("夜场 18:00-21:30", text(notices, R.id.et_bulletin_tow));
        // With the second notice blanked and the third filled, only the non-empty ones are sent,
        // in field order.
        type(notices, R.id.et_bulletin_tow, "");
        type(notices, R.id.et_bulletin_three, "1月1日闭园检修");
        click(notices, R.id.btn_bulletin_commit);
        assertToast("成功");
        assertTrue(notices.isFinishing());
        // The first notice stays, the new third follows it, and the emptied second is dropped.
        assertEquals("[\"日间 8:30-16:00\",\"1月1日闭园检修\"]", server.find("skiAreas", "skiAreasId", "60001").get("noticeList").toString());
    }

    @Test
    public void noNoticesAtAllAreNotSent() {
        SnowBulletinManageActivity notices = open("雪场公告管理", SnowBulletinManageActivity.class);
        for (int id : new int[]{R.id.et_bulletin_one, R.id.et_bulletin_tow, R.id.et_bulletin_three}) type(notices, id, "");
        click(notices, R.id.btn_bulletin_commit);
        assertToast("最少添加一个公告！");
        // The stored list keeps its two notices.
        assertEquals(2, server.find("skiAreas", "skiAreasId", "60001").getAsJsonArray("noticeList").size());
    }

    @Test
    public void theKeeperUploadsAConditionPhotoThenDeletesThemAll() throws Exception {
        picture("slope.jpg");
        SnowConditionImgListActivity photos = open("雪况图片管理", SnowConditionImgListActivity.class);
        assertEquals(2, rows("situationPics", "skiAreasId", "60001").size());
        clickRow(photos.getWindow().getDecorView(), "上传图片");
        forResult(photos, PictureSelectorActivity.class);
        // The upload finishes in the background, so the test settles and polls until a third photo
        // row exists.
        waitUntil(() -> { settle(); return rows("situationPics", "skiAreasId", "60001").size() == 3; });
        settle();
        assertToast("成功");
        // The first stored object key is taken as the uploaded photo. It must sit under app/demo/
        // and end in .jpg, and the new row's url must end with it.
        String key = server.objects.keySet().iterator().next();
        assertTrue(key, key.startsWith("app/demo/") && key.endsWith(".jpg"));
        assertTrue(rows("situationPics", "skiAreasId", "60001").get(2).get("url").getAsString().endsWith(key));

        // Select all turns its label into 取消全选. Deleting then removes every photo row, and the
        // page shows 暂无内容.
        click(photos, R.id.tv_snow_se_all);
        assertEquals("取消全选", ((android.widget.TextView) photos.findViewById(R.id.tv_snow_se_all)).getText().toString());
        click(photos, R.id.tv_snow_se_del);
        assertTrue(rows("situationPics", "skiAreasId", "60001").isEmpty());
        assertTrue(texts(photos).contains("暂无内容"));
    }

    @Test
    public void deletingWithNoPhotoChosenSendsNothing() {
        SnowConditionImgListActivity photos = open("雪况图片管理", SnowConditionImgListActivity.class);
        // Nothing is chosen, so the delete is refused and both rows stay.
        click(photos, R.id.tv_snow_se_del);
        assertToast("至少选择一张图片！");
        assertEquals(2, rows("situationPics", "skiAreasId", "60001").size());
    }

    /** The decoder of the device: the uploaded video's first frame, read from its address, becomes the cover. */
    @Implements(MediaMetadataRetriever.class)
    public static class FirstFrame extends ShadowMediaMetadataRetriever {
        /**
         * Returns a blank 64×48 bitmap for any time and option, so a cover can always be made and
         * uploaded.
         */
        @Implementation
        protected Bitmap getFrameAtTime(long timeUs, int option) {
            return Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        }
    }

    @Test
    @Config(shadows = FirstFrame.class)
    public void theKeeperUploadsAConditionVideoWithItsCoverThenDeletesThem() throws Exception {
        SnowConditionVideoListActivity videos = upload("run.mp4");
        // Index 1 is the added video, after the one 60001 already had.
        JsonObject added = rows("situationVideos", "skiAreasId", "60001").get(1);
        assertTrue(added.get("videoUrl").getAsString().endsWith(mp4()));
        // With the bucket host removed, the cover's address must be a key of a stored object.
        assertTrue(server.objects.containsKey(added.get("headImg").getAsString().replace("http://example-bucket.oss.example/", "")));

        click(videos, R.id.tv_snow_se_all);
        click(videos, R.id.tv_snow_se_del);
        assertTrue(rows("situationVideos", "skiAreasId", "60001").isEmpty());
        assertTrue(texts(videos).contains("暂无内容"));
    }

    /** Picks the movies in the keeper's condition videos and waits until one of them is uploaded. */
    private SnowConditionVideoListActivity upload(String... movies) throws Exception {
        for (String name : movies) movie(name);
        SnowConditionVideoListActivity videos = open("雪况视频管理", SnowConditionVideoListActivity.class);
        clickRow(videos.getWindow().getDecorView(), "上传视频");
        forResult(videos, PictureSelectorActivity.class);
        // Polls until 60001 has two video rows, the existing one plus one upload.
        waitUntil(() -> { settle(); return rows("situationVideos", "skiAreasId", "60001").size() == 2; });
        settle();
        assertToast("成功");
        return videos;
    }

    private String mp4() {
        // Returns the first stored key ending in .mp4, or null if none was stored.
        for (String key : server.objects.keySet()) if (key.endsWith(".mp4")) return key;
        return null;
    }

    @Test
    public void onlyMp4VideosAreTaken() throws Exception {
        // A .mov pick is refused with a toast, and nothing reaches storage.
        movie("run.mov");
        SnowConditionVideoListActivity videos = open("雪况视频管理", SnowConditionVideoListActivity.class);
        clickRow(videos.getWindow().getDecorView(), "上传视频");
        forResult(videos, PictureSelectorActivity.class);
        settle();
        assertToast("请选择mp4文件！");
        assertTrue(server.objects.isEmpty());
    }

    @Test
    @Config(shadows = FirstFrame.class)
    public void theKeeperPicksTwoVideosAndTheFirstIsUploaded() throws Exception {
        upload("run.mp4", "jump.mp4");
        // With two picks, the new row's videoUrl must end with the first mp4 key that mp4() finds
        // among the stored objects.
        assertTrue(rows("situationVideos", "skiAreasId", "60001").get(1).get("videoUrl").getAsString().endsWith(mp4()));
    }

    @Test
    @Config(shadows = FirstFrame.class)
    public void aVideoWhoseNameHasASpaceIsUploaded() throws Exception {
        // A space in the file name must not stop the upload. The wait and the toast check inside
        // upload are the assertions.
        upload("night run.mp4");
    }
}
