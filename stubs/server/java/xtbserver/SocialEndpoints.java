/* Part of the stand-in for the app's backend (see XtbServer). */
package xtbserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static xtbserver.HomeEndpoints.follows;
import static xtbserver.XtbServer.pick;
import static xtbserver.XtbServer.str;
import static xtbserver.XtbServer.with;

/** The profile and social endpoints: own and other home pages, follows, fans, feedback, messages. */
class SocialEndpoints {
    static void install(final XtbServer s) {
        // 我的关注 / 我的粉丝, newest follow first, paged by the follow's orderNumber.
        s.on(XtbServer.FRONT + "appUser/getMyFollowWhoList.do", (req, user) -> people(s, req, user, true, false));
        s.on(XtbServer.FRONT + "appUser/getMyFans.do", (req, user) -> people(s, req, user, false, false));
        // A user's posts (own when userId is empty), newest first, paged by orderNumber.
        s.on(XtbServer.FRONT + "article/getMyArticleList.do", (req, user) -> {
            String id = str(req, "userId").isEmpty() && user != null ? str(user, "userBaseId") : str(req, "userId");
            if (id.isEmpty()) return XtbServer.notLoggedIn();
            JsonArray list = new JsonArray();
            for (JsonObject a : s.page("articles", "orderNumber", str(req, "lastOrderNumber"), CommunityEndpoints.PAGE, a -> id.equals(str(a, "authorUserId"))))
                list.add(CommunityEndpoints.article(s, a, user));
            return with(XtbServer.ok(), "articleList", list);
        });
        // Only the author deletes a post; its likes, comments and collections go with it.
        s.on(XtbServer.FRONT + "article/delMyArticle.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            String id = str(req, "articleId");
            JsonObject a = s.find("articles", "articleId", id);
            if (a == null) return XtbServer.fail(10301, "文章不存在或已删除");
            if (!str(a, "authorUserId").equals(str(user, "userBaseId"))) return XtbServer.fail(10314, "只能删除自己的文章");
            s.array("articles").remove(a);
            for (String table : new String[]{"likes", "comments", "collections"}) s.removeIf(table, r -> id.equals(str(r, "articleId")));
            return XtbServer.ok();
        });
        s.on(XtbServer.FRONT + "appUser/userFeedback.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            if (str(req, "description").trim().isEmpty()) return XtbServer.fail(10201, "反馈内容不能为空");
            JsonObject f = pick(req, "description", "contactWay");
            f.addProperty("feedbackId", s.nextId("feedbacks", "feedbackId"));
            f.add("userBaseId", user.get("userBaseId"));
            f.addProperty("createTime", XtbServer.now(XtbServer.MINUTES));
            s.array("feedbacks").add(f);
            return XtbServer.ok();
        });
        s.on(XtbServer.FRONT + "appUser/getDefaultTagList.do", (req, user) -> with(XtbServer.ok(), "response", s.array("defaultTags").deepCopy()));
        s.on(XtbServer.FRONT + "appUser/updateBackgroundImg.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            if (str(req, "backgroundImg").isEmpty()) return XtbServer.fail(10201, "请选择背景图片");
            user.add("backgroundImg", req.get("backgroundImg"));
            return XtbServer.ok();
        });
    }

    /**
     * Who the user follows (follow) or who follows the user, the rows shown marked read when {@code read} (the messages'
     * new fans); isFollowHe = whether the user follows that person.
     */
    static JsonObject people(XtbServer s, JsonObject req, JsonObject user, boolean follow, boolean read) {
        if (user == null) return XtbServer.notLoggedIn();
        String me = str(user, "userBaseId");
        JsonArray list = new JsonArray();
        for (JsonObject f : s.page("follows", "orderNumber", str(req, "lastOrderNumber"), XtbServer.PAGE,
                f -> me.equals(str(f, follow ? "userBaseId" : "followUserId")))) {
            JsonObject other = s.find("users", "userBaseId", str(f, follow ? "followUserId" : "userBaseId"));
            if (other == null) continue;
            JsonObject row = pick(other, "userBaseId", "nickName", "headImg", "personalSignature");
            row.add("createTime", f.get("createTime"));
            row.add("orderNumber", f.get("orderNumber"));
            row.addProperty("isFollowHe", follows(s, me, str(other, "userBaseId")) ? "1" : "0");
            list.add(row);
            if (read) f.addProperty("isRead", "1");
        }
        return with(XtbServer.ok(), "userList", list);
    }
}
