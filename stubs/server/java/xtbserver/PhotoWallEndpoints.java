/* Part of the stand-in for the app's backend (see XtbServer). */
package xtbserver;

import static xtbserver.XtbServer.pick;
import static xtbserver.XtbServer.str;
import static xtbserver.XtbServer.with;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

/**
 * The photo wall endpoints (photo classes, photo activities, photos) and the other calls that only the older home
 * screen and its forum make: the menu, the head-page tags, the recommended articles and the forum's topics.
 */
class PhotoWallEndpoints {
    static void install(final XtbServer s) {
        s.on(XtbServer.FRONT + "photosInfo/getPhotosClassifyList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : s.sorted("photosClassifies", "sortNo")) list.add(pick(c, "photosClassifyId", "photosClassifyName"));
            return with(XtbServer.ok(), "photosClassifyVoList", list);
        });
        // A class's photo activities, newest first, by page ("1" the first), each with its count of photos.
        s.on(XtbServer.FRONT + "photosInfo/getPhotosActivityList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : page(s, "photosActivities", "photosActivityId", req, a -> str(req, "photosClassifyId").equals(str(a, "photosClassifyId")))) {
                JsonObject o = pick(a, "photosActivityId", "title", "listPicUrl");
                o.addProperty("picCount", String.valueOf(s.count("photosInfos", "photosActivityId", str(a, "photosActivityId"))));
                list.add(o);
            }
            return with(XtbServer.ok(), "photosActivityVoList", list);
        });
        s.on(XtbServer.FRONT + "photosInfo/getPhotosInfoList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : page(s, "photosInfos", "photosInfoId", req, p -> str(req, "photosActivityId").equals(str(p, "photosActivityId"))))
                list.add(pick(p, "photosInfoId", "urlLow", "urlMiddle", "urlHeight"));
            return with(XtbServer.ok(), "photosInfoVoList", list);
        });

        s.on(XtbServer.FRONT + "appHomePage/getMenuList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : s.sorted("homeMenus", "sortNo")) list.add(pick(m, "title", "url"));
            return with(XtbServer.ok(), "menuList", list);
        });
        // The tags of the news topics, shown on the head page.
        s.on(XtbServer.FRONT + "tag/getHeadPageTagList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.array("tags")) {
                JsonObject topic = s.find("topics", "topicId", str(e.getAsJsonObject(), "topicId"));
                if (topic != null && "1".equals(str(topic, "topicType"))) list.add(pick(e.getAsJsonObject(), "tagId", "tagName"));
            }
            return with(XtbServer.ok(), "headTagVoList", list);
        });
        // Every post, newest first, after lastOrderNumber.
        s.on(XtbServer.FRONT + "article/getRecommendArticle.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : s.page("articles", "orderNumber", str(req, "lastOrderNumber"), XtbServer.PAGE, a -> true)) {
                JsonObject o = CommunityEndpoints.article(s, a, user);
                o.add("topicName", o.getAsJsonObject("topicVo").get("topicName"));
                list.add(o);
            }
            return with(XtbServer.ok(), "articleList", list);
        });
        s.on(XtbServer.FRONT + "topic/getCommunityTopicList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : s.sorted("topics", "sortNo"))
                list.add(pick(t, "topicId", "topicName", "topicType", "topicBannerImg", "resourceType", "resourceUrl"));
            return with(XtbServer.ok(), "topicVoList", list);
        });
    }

    /** Page {@code page} (from "1") of the rows of {@code table} that pass {@code keep}, newest (highest id) first. */
    private static List<JsonObject> page(XtbServer s, String table, String id, JsonObject req, Predicate<JsonObject> keep) {
        return XtbServer.pageNo(s.page(table, id, "", Integer.MAX_VALUE, keep), str(req, "page"), 1, XtbServer.PAGE);
    }
}
