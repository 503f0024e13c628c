/* Part of the stand-in for the app's backend (see XtbServer). */
package xtbserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static xtbserver.XtbServer.pick;
import static xtbserver.XtbServer.str;
import static xtbserver.XtbServer.with;

/** The front-base calls of the start and the home tab (launch ad, promotion, topics, update check) and the messages. */
class HomeEndpoints {
    static void install(final XtbServer s) {
        // The launch ad after the one the app showed last (by sortNo), from the first again after the last.
        s.on(XtbServer.FRONT + "appHomePage/getAdvertisement.do", (req, user) -> {
            List<JsonObject> ads = s.sorted("advertisements", "sortNo");
            if (ads.isEmpty()) return XtbServer.fail(10404, "暂无广告");
            JsonObject next = ads.get(0);
            String last = str(req, "sortNo");
            for (JsonObject ad : ads) {
                if (last.matches("\\d+") && XtbServer.number(ad, "sortNo") > Long.parseLong(last)) { next = ad; break; }
            }
            return with(XtbServer.ok(), "advertisementVo", next.deepCopy());
        });
        s.on(XtbServer.FRONT + "promotion/getPromotionLink.do", (req, user) -> {
            List<JsonObject> links = s.sorted("promotionLinks", "sortNo");
            return links.isEmpty() ? XtbServer.fail(10404, "暂无推广") : with(XtbServer.ok(), "promotionLink", links.get(0).deepCopy());
        });
        s.on(XtbServer.FRONT + "article/getShareArticleAddress.do", (req, user) -> {
            JsonObject answer = XtbServer.ok();
            answer.addProperty("address", s.getBaseUrl() + str(s.db, "shareArticlePath"));
            return answer;
        });
        // Topics in sortNo order with their tags; participants = distinct authors posting in the topic.
        s.on(XtbServer.FRONT + "topic/getTopicList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            String circle = "";
            for (JsonObject t : s.sorted("topics", "sortNo")) {
                String id = str(t, "topicId");
                if ("0".equals(str(t, "topicType")) && circle.isEmpty()) circle = id;
                JsonObject topic = CommunityEndpoints.topic(s, t);
                topic.addProperty("numberOfParticipants", CommunityEndpoints.participants(s, a -> id.equals(str(a, "topicId"))));
                list.add(topic);
            }
            JsonObject answer = with(XtbServer.ok(), "topicVoList", list);
            answer.addProperty("bingChengQuanTopicId", circle);
            return answer;
        });
        // A news topic's articles and one tag's articles (the app always sends topicId "1" there): type "0"
        // newest first, "1" hottest first; lastOrderNumber is the orderNumber of the last article shown.
        s.on(XtbServer.FRONT + "article/getTopic1ArticleList.do", (req, user) -> with(XtbServer.ok(), "articleList",
                articlePage(s, a -> str(req, "topicId").equals(str(a, "topicId")), str(req, "type"), str(req, "lastOrderNumber"), user)));
        s.on(XtbServer.FRONT + "article/getTopic1TagArticleList.do", (req, user) -> with(XtbServer.ok(), "articleList",
                articlePage(s, a -> hasTag(a, str(req, "tagId")), str(req, "type"), str(req, "lastOrderNumber"), user)));
        // The update check: the newest edition of the platform against the caller's version (versionCode in the body
        // as XUpdate's currentEditionNum or the DTO's app_version, else the appHeader's versionName).
        s.on(XtbServer.FRONT + "appInfo/getAppEditionManage.do", (req, user) -> {
            String type = str(req, "type").isEmpty() ? "1" : str(req, "type");
            List<JsonObject> editions = new ArrayList<>();
            for (JsonObject e : s.sorted("appEditions", "editionNum")) if (type.equals(str(e, "type"))) editions.add(e);
            if (editions.isEmpty()) return XtbServer.fail(10404, "暂无版本信息");
            JsonObject newest = editions.get(editions.size() - 1);
            String code = str(req, "currentEditionNum").isEmpty() ? str(req, "app_version") : str(req, "currentEditionNum");
            boolean newer = code.isEmpty() ? compareVersions(str(newest, "editionName"), str(s.header, "app_version")) > 0
                    : XtbServer.number(newest, "editionNum") > Long.parseLong(code);
            JsonObject response = pick(newest, "downUrl", "editionDes", "editionName", "editionNum");
            response.addProperty("updateType", newer ? str(newest, "updateType") : "0");
            return with(XtbServer.ok(), "response", response);
        });

        // Messages: unread counts (an empty string when none, as the badges read them) and the four lists; a list
        // page marks what it shows as read.
        s.on(XtbServer.FRONT + "news/getNoReadNewsCount.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            String id = str(user, "userBaseId");
            JsonObject answer = XtbServer.ok();
            answer.addProperty("noReadMyFansCount", count(unreadFans(s, id).size()));
            answer.addProperty("noReadThumbsUpUserCount", count(unreadLikes(s, id).size()));
            answer.addProperty("noReadOfficialInfoCount", count(unreadOfficial(s, id).size()));
            answer.addProperty("noReadInteractiveMessageCount", count(unreadComments(s, id).size()));
            return answer;
        });
        s.on(XtbServer.FRONT + "news/getSumNoReadNewsCount.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            String id = str(user, "userBaseId");
            int sum = unreadFans(s, id).size() + unreadLikes(s, id).size() + unreadOfficial(s, id).size() + unreadComments(s, id).size();
            JsonObject answer = XtbServer.ok();
            answer.addProperty("noReadCount", String.valueOf(sum));
            return answer;
        });
        s.on(XtbServer.FRONT + "news/getMyFansList.do", (req, user) -> SocialEndpoints.people(s, req, user, false, true));
        s.on(XtbServer.FRONT + "news/getThumbsUpUserList.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            String id = str(user, "userBaseId");
            JsonArray list = new JsonArray();
            for (JsonObject l : s.page("likes", "orderNumber", str(req, "lastOrderNumber"), XtbServer.PAGE, l -> isMine(s, l, id))) {
                JsonObject liker = s.find("users", "userBaseId", str(l, "userBaseId"));
                JsonObject row = liker == null ? new JsonObject() : pick(liker, "nickName", "headImg");
                row.add("articleId", l.get("articleId"));
                row.addProperty("createTime", str(l, "createTime"));
                row.addProperty("orderNumber", str(l, "orderNumber"));
                list.add(row);
                l.addProperty("isRead", "1");
            }
            return with(XtbServer.ok(), "userList", list);
        });
        s.on(XtbServer.FRONT + "news/getOfficialNewsPage.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            String id = str(user, "userBaseId");
            JsonArray list = new JsonArray();
            for (JsonObject n : s.page("officialNews", "orderNumber", str(req, "lastOrderNumber"), XtbServer.PAGE, n -> true)) {
                list.add(n.deepCopy());
                if (unreadOfficial(s, id).contains(n)) {
                    JsonObject read = new JsonObject();
                    read.addProperty("userBaseId", id);
                    read.add("officialNewsId", n.get("officialNewsId"));
                    s.array("officialNewsReads").add(read);
                }
            }
            return with(XtbServer.ok(), "officialNewsList", list);
        });
        // 最新: comments left on the user's posts ("0") and replies to the user ("1").
        s.on(XtbServer.FRONT + "news/getSpotNewsList.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            String id = str(user, "userBaseId");
            JsonArray list = new JsonArray();
            for (JsonObject c : s.page("comments", "orderNumber", str(req, "lastOrderNumber"), XtbServer.PAGE, c -> toMe(s, c, id))) {
                JsonObject row = pick(c, "articleId", "comment", "createTime", "orderNumber");
                row.add("sendUser", CommunityEndpoints.commentUser(s, str(c, "sendUserId")));
                row.addProperty("sendType", id.equals(str(c, "receiveUserId")) ? "1" : "0");
                list.add(row);
                c.addProperty("isRead", "1");
            }
            return with(XtbServer.ok(), "spotNewsList", list);
        });
    }

    /** One page of the articles that pass {@code keep}: by orderNumber, or by likes + comments for type "1". */
    static JsonArray articlePage(XtbServer s, Predicate<JsonObject> keep, String type, String cursor, JsonObject user) {
        List<JsonObject> rows = s.page("articles", "orderNumber", "", Integer.MAX_VALUE, keep);
        if ("1".equals(type)) rows.sort(Comparator.comparingInt((JsonObject a) -> heat(s, a)).reversed()
                .thenComparing(Comparator.comparingLong((JsonObject a) -> XtbServer.number(a, "orderNumber")).reversed()));
        int from = 0;
        for (int i = 0; i < rows.size(); i++) if (cursor.equals(str(rows.get(i), "orderNumber"))) from = i + 1;
        JsonArray list = new JsonArray();
        for (JsonObject a : rows.subList(from, Math.min(rows.size(), from + XtbServer.PAGE))) list.add(CommunityEndpoints.article(s, a, user));
        return list;
    }

    static boolean hasTag(JsonObject article, String tagId) {
        if (article.has("tagIdList")) for (JsonElement t : article.getAsJsonArray("tagIdList")) if (tagId.equals(t.getAsString())) return true;
        return false;
    }

    static int heat(XtbServer s, JsonObject a) {
        return s.count("likes", "articleId", str(a, "articleId")) + s.count("comments", "articleId", str(a, "articleId"));
    }

    static List<JsonObject> unreadFans(XtbServer s, String id) {
        return s.rows("follows", f -> id.equals(str(f, "followUserId")) && !"1".equals(str(f, "isRead")));
    }

    static List<JsonObject> unreadLikes(XtbServer s, String id) {
        return s.rows("likes", l -> isMine(s, l, id) && !"1".equals(str(l, "isRead")));
    }

    static List<JsonObject> unreadComments(XtbServer s, String id) {
        return s.rows("comments", c -> toMe(s, c, id) && !"1".equals(str(c, "isRead")));
    }

    static List<JsonObject> unreadOfficial(XtbServer s, String id) {
        return s.rows("officialNews", n -> s.first("officialNewsReads",
                r -> id.equals(str(r, "userBaseId")) && str(n, "officialNewsId").equals(str(r, "officialNewsId"))) == null);
    }

    /** A like by someone else on one of the user's posts. */
    static boolean isMine(XtbServer s, JsonObject like, String id) {
        JsonObject article = s.find("articles", "articleId", str(like, "articleId"));
        return article != null && id.equals(str(article, "authorUserId")) && !id.equals(str(like, "userBaseId"));
    }

    /** A comment by someone else that replies to the user or, addressed to nobody, sits on the user's post. */
    static boolean toMe(XtbServer s, JsonObject c, String id) {
        if (id.equals(str(c, "sendUserId"))) return false;
        if (!str(c, "receiveUserId").isEmpty()) return id.equals(str(c, "receiveUserId"));
        JsonObject article = s.find("articles", "articleId", str(c, "articleId"));
        return article != null && id.equals(str(article, "authorUserId"));
    }

    static boolean follows(XtbServer s, String userId, String followUserId) {
        return s.first("follows", f -> userId.equals(str(f, "userBaseId")) && followUserId.equals(str(f, "followUserId"))) != null;
    }

    static String count(int n) {
        return n == 0 ? "" : String.valueOf(n);
    }

    /** Dotted version names compared part by part as numbers ("1.10" > "1.9"); a missing part counts 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    private static long parse(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
