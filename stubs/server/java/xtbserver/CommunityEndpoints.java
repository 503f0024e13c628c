/* Part of the stand-in for the app's backend (see XtbServer). */
package xtbserver;

import static xtbserver.HomeEndpoints.follows;
import static xtbserver.XtbServer.pick;
import static xtbserver.XtbServer.str;
import static xtbserver.XtbServer.with;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/** The community endpoints: the circle feed, article details, comments, likes, collections, follows from posts, publishing, pinning. */
class CommunityEndpoints {
    /**
     * Page size for the topic feed, comments and collections; on a topic's first page the pinned
     * posts come on top of these 15, so that page can hold more.
     */
    static final int PAGE = 15;

    /**
     * Registers each handler on s under FRONT plus its path; a handler gets the request body and
     * the caller's user row, which the handlers treat as not logged in when null, and returns a
     * reply built with ok or fail.
     */
    static void install(final XtbServer s) {
        // A topic's feed: on the first page the pinned posts first, then the rest newest first by orderNumber.
        s.on(XtbServer.FRONT + "article/getTopic0ArticleList.do", (req, user) -> {
            // An empty topicId lets inTopic pass every article, so the feed then spans all topics.
            String topic = str(req, "topicId"), cursor = cursor(req);
            JsonArray list = new JsonArray();
            // Pinned posts are added only when there is no cursor and are left out of every paged
            // query, so they never repeat on a later page.
            if (cursor.isEmpty())
                for (JsonObject a : s.page("articles", "orderNumber", "", Integer.MAX_VALUE, a -> inTopic(a, topic) && "1".equals(str(a, "is_top"))))
                    list.add(article(s, a, user));
            for (JsonObject a : s.page("articles", "orderNumber", cursor, PAGE, a -> inTopic(a, topic) && !"1".equals(str(a, "is_top"))))
                list.add(article(s, a, user));
            return with(XtbServer.ok(), "articleList", list);
        });
        s.on(XtbServer.FRONT + "article/getArticleInfo.do", (req, user) -> {
            JsonObject a = s.find("articles", "articleId", str(req, "articleId"));
            return a == null ? XtbServer.fail(10301, "文章不存在或已删除") : with(XtbServer.ok(), "article", article(s, a, user));
        });
        // The post's likers, latest first.
        s.on(XtbServer.FRONT + "article/getThumbUpUserList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            // All likes of the post come in one list, not paged; each liker goes through appUser,
            // so its isFans tells whether the viewer follows that liker.
            for (JsonObject l : s.page("likes", "orderNumber", "", Integer.MAX_VALUE, l -> str(req, "articleId").equals(str(l, "articleId"))))
                list.add(appUser(s, str(l, "userBaseId"), user));
            return with(XtbServer.ok(), "thumbUpUserList", list);
        });
        // Comments of a post: newOldType "1" oldest first, else newest first; paged after lastOrderNumber.
        s.on(XtbServer.FRONT + "article/getCommentArticleList.do", (req, user) -> {
            boolean oldest = "1".equals(str(req, "newOldType"));
            String cursor = cursor(req);
            // Rows come in the order page yields for orderNumber with no cursor; in oldest-first
            // mode they are sorted ascending, and the cursor is applied in the loop below rather
            // than by page.
            List<JsonObject> rows = s.page("comments", "orderNumber", "", Integer.MAX_VALUE, c -> str(req, "articleId").equals(str(c, "articleId")));
            if (oldest) rows.sort(Comparator.comparingLong(c -> XtbServer.number(c, "orderNumber")));
            JsonArray list = new JsonArray();
            for (JsonObject c : rows) {
                long n = XtbServer.number(c, "orderNumber");
                // The cursor keeps rows past it in the chosen direction, and the size check stops
                // at PAGE. Example: orderNumbers 1 to 40 and lastOrderNumber 25 give 24 down to 10
                // newest first, or 26 to 40 oldest first.
                if (list.size() < PAGE && (cursor.isEmpty() || (oldest ? n > Long.parseLong(cursor) : n < Long.parseLong(cursor))))
                    list.add(comment(s, c));
            }
            return with(XtbServer.ok(), "commentList", list);
        });
        // A comment (Base64 on the wire, kept as text), addressed to receiveUserId when it replies to someone.
        s.on(XtbServer.FRONT + "article/sendArticleComment.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            // The text is decoded and trimmed before the empty check, so a comment of only spaces
            // fails with 10302; the article is checked first, so a missing article is reported
            // ahead of empty text.
            String text = decode(str(req, "comment")).trim();
            if (s.find("articles", "articleId", str(req, "articleId")) == null) return XtbServer.fail(10301, "文章不存在或已删除");
            if (text.isEmpty()) return XtbServer.fail(10302, "评论内容不能为空");
            JsonObject c = row(s, "comments");
            c.addProperty("commentId", s.nextId("comments", "commentId"));
            c.addProperty("articleId", str(req, "articleId"));
            c.addProperty("sendUserId", str(user, "userBaseId"));
            // An empty receiveUserId makes a plain comment, and comment() then leaves receiveUser
            // out.
            c.addProperty("receiveUserId", str(req, "receiveUserId"));
            c.addProperty("initialUserIdLisk", str(req, "initialUserIdLisk"));
            c.addProperty("comment", text);
            s.array("comments").add(c);
            return XtbServer.ok();
        });
        // Both toggles share code 10312 for a repeat and 10313 for removing a mark that is not
        // there; only the messages differ.
        toggle(s, "article/articleThumbsUp.do", "article/cancelArticleThumbsUp.do", "likes", "已经点过赞了", "还没有点赞");
        toggle(s, "article/collectionArticle.do", "article/cancelCollectionArticle.do", "collections", "已经收藏过了", "还没有收藏");
        // My collected posts, latest collected first; each carries its collection's orderNumber as the paging cursor.
        s.on(XtbServer.FRONT + "article/getCollectionArticleList.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonArray list = new JsonArray();
            // Paging follows the collection rows' orderNumber, not the articles', and rows whose
            // article is gone are skipped, which can leave a page shorter than PAGE.
            for (JsonObject c : s.page("collections", "orderNumber", cursor(req), PAGE, c -> str(user, "userBaseId").equals(str(c, "userBaseId")))) {
                JsonObject a = s.find("articles", "articleId", str(c, "articleId"));
                if (a == null) continue;
                JsonObject item = article(s, a, user);
                item.add("orderNumber", c.get("orderNumber"));
                list.add(item);
            }
            return with(XtbServer.ok(), "articleList", list);
        });
        s.on(XtbServer.FRONT + "appUser/goFollow.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            String me = str(user, "userBaseId"), other = str(req, "userId");
            // Checks run in this order: login, target exists, not oneself, not already followed;
            // the new follow row also gets createTime and orderNumber from row().
            if (s.find("users", "userBaseId", other) == null) return XtbServer.fail(10216, "用户不存在");
            if (me.equals(other)) return XtbServer.fail(10303, "不能关注自己");
            if (follows(s, me, other)) return XtbServer.fail(10304, "已经关注过了");
            JsonObject f = row(s, "follows");
            f.addProperty("userBaseId", me);
            f.addProperty("followUserId", other);
            s.array("follows").add(f);
            return XtbServer.ok();
        });
        s.on(XtbServer.FRONT + "appUser/cancelFollow.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            String me = str(user, "userBaseId"), other = str(req, "userId");
            // Succeeds when at least one matching follow row is removed; the target user is not
            // looked up, so an unknown userId gives 10305.
            boolean removed = s.removeIf("follows", f -> me.equals(str(f, "userBaseId")) && other.equals(str(f, "followUserId")));
            return removed ? XtbServer.ok() : XtbServer.fail(10305, "还没有关注");
        });
        // The topic with its tags and how many tags a post may carry.
        s.on(XtbServer.FRONT + "topic/getTopicInfo.do", (req, user) -> {
            JsonObject t = s.find("topics", "topicId", str(req, "topicId"));
            return t == null ? XtbServer.fail(10306, "话题不存在") : with(XtbServer.ok(), "topicVo", topic(s, t));
        });
        // Publishing: title and text nodes arrive Base64 and are kept as text; a tag-only post joins its tag's topic.
        s.on(XtbServer.FRONT + "article/appUserPublishArticle.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            // A missing or non-array tagIdList counts as no tags.
            JsonArray tagIds = req.has("tagIdList") && req.get("tagIdList").isJsonArray() ? req.getAsJsonArray("tagIdList") : new JsonArray();
            String topic = str(req, "topicId");
            for (JsonElement t : tagIds) {
                JsonObject tag = t.isJsonNull() ? null : s.find("tags", "tagId", t.getAsString());
                if (tag == null) return XtbServer.fail(10307, "标签不存在");
                // When topicId is empty, the first tag's topic is used; later tags leave it
                // unchanged.
                if (topic.isEmpty()) topic = str(tag, "topicId");
            }
            JsonObject t = s.find("topics", "topicId", topic);
            if (t == null) return XtbServer.fail(10306, "话题不存在");
            // A biggestTagNum of zero or below sets no limit. Example: with 3 allowed, four tags
            // fail with 10308 and a message naming 3.
            if (tagIds.size() > XtbServer.number(t, "biggestTagNum") && XtbServer.number(t, "biggestTagNum") > 0)
                return XtbServer.fail(10308, "最多可选" + str(t, "biggestTagNum") + "个标签");
            JsonArray nodes = new JsonArray();
            boolean empty = true;
            if (req.has("contentNodes") && req.get("contentNodes").isJsonArray())
                for (JsonElement e : req.getAsJsonArray("contentNodes")) {
                    // Each node is deep-copied before its content is replaced by the decoded text,
                    // so the request body itself keeps the Base64.
                    JsonObject n = e.getAsJsonObject().deepCopy();
                    if (n.has("content")) n.addProperty("content", decode(str(n, "content")).trim());
                    // empty stays true only while every node has neither content nor url; with no
                    // nodes at all it stays true and the post is refused with 10309.
                    empty &= str(n, "content").isEmpty() && str(n, "url").isEmpty();
                    nodes.add(n);
                }
            if (empty || str(req, "articleType").isEmpty()) return XtbServer.fail(10309, "发布内容不能为空");
            JsonObject a = row(s, "articles");
            a.addProperty("articleId", s.nextId("articles", "articleId"));
            a.addProperty("authorUserId", str(user, "userBaseId"));
            a.addProperty("title", decode(str(req, "title")).trim());
            a.addProperty("topicId", topic);
            a.add("tagIdList", tagIds);
            for (String k : new String[]{"articleType", "sendAddress", "longitude", "latitude"}) a.addProperty(k, str(req, k));
            // New posts start unpinned; only the pinning endpoints change is_top.
            a.addProperty("is_top", "0");
            a.add("contentNodes", nodes);
            s.array("articles").add(a);
            return XtbServer.ok();
        });
        top(s, "article/setArticleTop.do", "1");
        top(s, "article/delArticleTop.do", "0");
    }

    /** Pinning and unpinning, for the keeper of a ski area whose feed (topic) holds the post. */
    private static void top(XtbServer s, String path, String isTop) {
        s.on(XtbServer.FRONT + path, (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject a = s.find("articles", "articleId", str(req, "articleId"));
            if (a == null) return XtbServer.fail(10301, "文章不存在或已删除");
            // The caller's skiAreasKeeper names the ski area they keep, and that area's topicId
            // must equal the post's, so a user who keeps no matching area, or another area, gets
            // 10310.
            JsonObject area = s.find("skiAreas", "skiAreasId", str(user, "skiAreasKeeper"));
            if (area == null || !str(area, "topicId").equals(str(a, "topicId"))) return XtbServer.fail(10310, "只有本雪场管理员可以置顶");
            // Pinning a pinned post or unpinning an unpinned one is refused with 10311 rather than
            // ignored.
            if (isTop.equals(str(a, "is_top"))) return XtbServer.fail(10311, "1".equals(isTop) ? "已经置顶了" : "没有置顶");
            a.addProperty("is_top", isTop);
            return XtbServer.ok();
        });
    }

    /** A like or a collection (a row {articleId, userBaseId}) made by {@code on} and removed by {@code off}. */
    private static void toggle(XtbServer s, String on, String off, String table, String already, String notYet) {
        s.on(XtbServer.FRONT + on, (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            if (s.find("articles", "articleId", str(req, "articleId")) == null) return XtbServer.fail(10301, "文章不存在或已删除");
            // mark finds an existing row for this user and article, so through these endpoints a
            // user holds at most one like and one collection per article.
            if (mark(s, table, str(req, "articleId"), user) != null) return XtbServer.fail(10312, already);
            JsonObject r = row(s, table);
            // The user's userBaseId element is copied as it is, while mark compares both sides
            // through str.
            r.add("userBaseId", user.get("userBaseId"));
            r.addProperty("articleId", str(req, "articleId"));
            s.array(table).add(r);
            return XtbServer.ok();
        });
        s.on(XtbServer.FRONT + off, (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            // Unmarking does not check that the article still exists, so a mark on a deleted
            // article can still be removed.
            JsonObject r = mark(s, table, str(req, "articleId"), user);
            if (r == null) return XtbServer.fail(10313, notYet);
            s.array(table).remove(r);
            return XtbServer.ok();
        });
    }

    private static JsonObject mark(XtbServer s, String table, String articleId, JsonObject user) {
        // A null viewer has no marks, so logged-out readers see isThumbsUp and isCollection as 0.
        return user == null ? null
                : s.first(table, r -> articleId.equals(str(r, "articleId")) && str(user, "userBaseId").equals(str(r, "userBaseId")));
    }

    /** A topic with its tags (tagVoList). */
    static JsonObject topic(XtbServer s, JsonObject t) {
        // Works on a deep copy, so adding tagVoList leaves the stored topic row unchanged.
        JsonObject topic = t.deepCopy();
        JsonArray tags = new JsonArray();
        for (JsonObject g : s.rows("tags", g -> str(t, "topicId").equals(str(g, "topicId")))) tags.add(pick(g, "tagId", "tagName"));
        topic.add("tagVoList", tags);
        return topic;
    }

    /** How many people posted the articles that pass {@code keep}. */
    static String participants(XtbServer s, Predicate<JsonObject> keep) {
        Set<String> authors = new HashSet<>();
        // A set keeps each author once. Example: three articles by two authors give "2".
        for (JsonObject a : s.rows("articles", keep)) authors.add(str(a, "authorUserId"));
        return String.valueOf(authors.size());
    }

    /** A new row of {@code table}, stamped now and numbered after the others. */
    private static JsonObject row(XtbServer s, String table) {
        JsonObject r = new JsonObject();
        r.addProperty("createTime", XtbServer.now(XtbServer.MINUTES));
        r.addProperty("orderNumber", s.nextId(table, "orderNumber"));
        return r;
    }

    private static boolean inTopic(JsonObject a, String topic) {
        return topic.isEmpty() || topic.equals(str(a, "topicId"));
    }

    /** The paging cursor; "" and "-1" ask for the first page. */
    private static String cursor(JsonObject req) {
        String c = str(req, "lastOrderNumber");
        return "-1".equals(c) ? "" : c;
    }

    private static String decode(String b64) {
        // The MIME decoder skips line breaks and other characters outside the Base64 alphabet, so
        // wrapped input still decodes; the bytes are read as UTF-8.
        return new String(Base64.getMimeDecoder().decode(b64), StandardCharsets.UTF_8);
    }

    /** An article as the feeds and the detail read it, with the viewer's like/collect/follow marks and the counts. */
    static JsonObject article(XtbServer s, JsonObject a, JsonObject user) {
        String id = str(a, "articleId");
        JsonObject o = pick(a, "articleId", "articleType", "authorUserId", "title", "createTime", "sendAddress", "orderNumber", "is_top", "contentNodes");
        // All of the post's comments in page order; the full list gives commentCount, and its
        // first three become commentArticleVoList.
        List<JsonObject> comments = s.page("comments", "orderNumber", "", Integer.MAX_VALUE, c -> id.equals(str(c, "articleId")));
        o.addProperty("thumbsUpCount", String.valueOf(s.count("likes", "articleId", id)));
        o.addProperty("commentCount", String.valueOf(comments.size()));
        o.addProperty("isThumbsUp", mark(s, "likes", id, user) == null ? "0" : "1");
        o.addProperty("isCollection", mark(s, "collections", id, user) == null ? "0" : "1");
        JsonObject author = appUser(s, str(a, "authorUserId"), user);
        o.add("snowAppUser", author);
        // The author's isFans is also copied to the top level of the article.
        o.add("isFans", author.get("isFans"));
        String description = "", listImage = "";
        for (JsonElement n : a.has("contentNodes") ? a.getAsJsonArray("contentNodes") : new JsonArray()) {
            JsonObject node = n.getAsJsonObject();
            // description is the first type 1 node's content; listImage is the first non-empty
            // picture, taking headImg from a type 3 node and url from the others. Example: a text
            // node without url, then an image with url u, then a type 3 node give listImage u.
            if (description.isEmpty() && "1".equals(str(node, "contentNodeType"))) description = str(node, "content");
            if (listImage.isEmpty()) listImage = str(node, "3".equals(str(node, "contentNodeType")) ? "headImg" : "url");
        }
        o.addProperty("description", description);
        o.addProperty("listImage", listImage);
        JsonArray tags = new JsonArray();
        for (JsonElement t : a.has("tagIdList") ? a.getAsJsonArray("tagIdList") : new JsonArray()) {
            // Tag ids whose tag no longer exists are dropped rather than failing the whole
            // article.
            JsonObject tag = s.find("tags", "tagId", t.getAsString());
            if (tag != null) tags.add(pick(tag, "tagId", "tagName"));
        }
        o.add("tagList", tags);
        JsonObject topic = s.find("topics", "topicId", str(a, "topicId"));
        // A missing topic yields an empty topicVo object rather than null.
        o.add("topicVo", topic == null ? new JsonObject() : pick(topic, "topicId", "topicName"));
        JsonArray latest = new JsonArray();
        for (JsonObject c : comments.subList(0, Math.min(3, comments.size()))) latest.add(comment(s, c));
        o.add("commentArticleVoList", latest);
        return o;
    }

    /** A user as SnowAppUserEntity reads it; isFans = the viewer follows them. */
    static JsonObject appUser(XtbServer s, String userBaseId, JsonObject viewer) {
        JsonObject u = s.find("users", "userBaseId", userBaseId);
        // An unknown user yields an object holding only userBaseId and isFans.
        JsonObject o = u == null ? new JsonObject() : pick(u, "userBaseId", "nickName", "headImg", "personalSignature");
        // userBaseId is always set to the requested id as text, over whatever pick copied.
        o.addProperty("userBaseId", userBaseId);
        o.addProperty("isFans", viewer != null && follows(s, str(viewer, "userBaseId"), userBaseId) ? "1" : "0");
        return o;
    }

    /** A comment as CommunityCommentListEntity reads it (sendUser / receiveUser with nikeName). */
    static JsonObject comment(XtbServer s, JsonObject c) {
        JsonObject o = pick(c, "comment", "createTime", "orderNumber");
        o.add("sendUser", commentUser(s, str(c, "sendUserId")));
        if (!str(c, "receiveUserId").isEmpty()) o.add("receiveUser", commentUser(s, str(c, "receiveUserId")));
        o.add("initialUserLisk", new JsonArray());
        return o;
    }

    static JsonObject commentUser(XtbServer s, String id) {
        JsonObject u = s.find("users", "userBaseId", id), o = new JsonObject();
        // Here userBaseId goes out as a number, unlike appUser's text, so an id that is not a
        // valid long makes parseLong throw.
        o.addProperty("userBaseId", Long.parseLong(id));
        o.addProperty("nikeName", u == null ? "" : str(u, "nickName"));
        o.addProperty("headImg", u == null ? "" : str(u, "headImg"));
        return o;
    }
}
