/* Part of the stand-in for the app's backend (see XtbServer). */
package xtbserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

import static xtbserver.HomeEndpoints.hasTag;
import static xtbserver.XtbServer.str;
import static xtbserver.XtbServer.with;

/** The video challenge and vote endpoints: a topic's tags (its periods), the videos of a tag, votes and the search by number. */
class VideoEndpoints {
    static void install(final XtbServer s) {
        // A topic's tags, the latest period first; participants = distinct authors posting under the tag.
        s.on(XtbServer.FRONT + "tag/getTagListByTopicId.do", (req, user) -> {
            List<JsonObject> tags = s.rows("tags", t -> str(req, "topicId").equals(str(t, "topicId")));
            tags.sort(Comparator.comparing((JsonObject t) -> str(t, "startTime")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject t : tags) {
                JsonObject tag = t.deepCopy();
                tag.addProperty("numberOfParticipants", CommunityEndpoints.participants(s, a -> hasTag(a, str(t, "tagId"))));
                list.add(tag);
            }
            return with(XtbServer.ok(), "tagVoList", list);
        });
        // The videos of a challenge tag, newest first.
        s.on(XtbServer.FRONT + "article/getTopic2TagArticleList.do", (req, user) -> with(XtbServer.ok(), "articleList", videos(s, req, user, a -> true)));
        // The works of a vote period with their votes; a key matches the work's number or its title.
        s.on(XtbServer.FRONT + "article/getTopic3TagArticleList.do", (req, user) -> {
            String key = str(req, "key");
            return with(XtbServer.ok(), "articleList", videos(s, req, user,
                    a -> key.isEmpty() || key.equals(str(a, "articleId")) || str(a, "title").contains(key)));
        });
        // One vote a day per user and work, while the work's period runs.
        s.on(XtbServer.FRONT + "videoVote/addVideoVote.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject a = s.find("articles", "articleId", str(req, "articleId"));
            JsonObject period = a == null ? null : period(s, a);
            if (period == null) return XtbServer.fail(10601, "作品不存在");
            if (!LocalDateTime.now().isBefore(time(str(period, "endTime")))) return XtbServer.fail(10602, "本期评选已结束");
            if (votedToday(s, a, user)) return XtbServer.fail(10603, "今天已经为TA投过票了，明天再来吧");
            JsonObject vote = new JsonObject();
            vote.add("articleId", a.get("articleId"));
            vote.add("userBaseId", user.get("userBaseId"));
            vote.add("tagId", period.get("tagId"));
            vote.addProperty("voteDate", LocalDate.now().toString());
            s.array("votes").add(vote);
            return XtbServer.fail(0, "投票成功");
        });
        // A work of the period by its number (articleId).
        s.on(XtbServer.FRONT + "videoVote/getVideoVoteArticleById.do", (req, user) -> {
            JsonObject a = s.find("articles", "articleId", str(req, "articleId"));
            if (a == null || !hasTag(a, str(req, "tagId"))) return XtbServer.fail(10604, "没有该编号的作品");
            return with(XtbServer.ok(), "article", work(s, a, user));
        });
        // The days (yyyy-M-d, oldest first) on which the caller posted a video to the tag: the check-in calendar's marks.
        s.on(XtbServer.FRONT + "videoClock/getMyVideoClockList.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            Set<LocalDate> days = new TreeSet<>();
            for (JsonElement e : s.array("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "authorUserId").equals(str(user, "userBaseId")) && hasTag(a, str(req, "tagId")) && hasVideo(a))
                    days.add(LocalDate.parse(str(a, "createTime").substring(0, 10)));
            }
            JsonArray list = new JsonArray();
            for (LocalDate d : days) list.add(d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth());
            return with(XtbServer.ok(), "videoClockTimeList", list);
        });
    }

    private static JsonArray videos(XtbServer s, JsonObject req, JsonObject user, Predicate<JsonObject> keep) {
        JsonArray list = new JsonArray();
        for (JsonObject a : s.page("articles", "orderNumber", str(req, "lastOrderNumber"), XtbServer.PAGE,
                a -> hasTag(a, str(req, "tagId")) && hasVideo(a) && keep.test(a))) list.add(work(s, a, user));
        return list;
    }

    private static boolean hasVideo(JsonObject a) {
        if (a.has("contentNodes")) for (JsonElement n : a.getAsJsonArray("contentNodes"))
            if ("3".equals(str(n.getAsJsonObject(), "contentNodeType"))) return true;
        return false;
    }

    /** The article as the video lists read it, with its vote count and whether the caller voted for it today. */
    private static JsonObject work(XtbServer s, JsonObject a, JsonObject user) {
        JsonObject item = CommunityEndpoints.article(s, a, user);
        item.addProperty("voteCount", String.valueOf(s.count("votes", "articleId", str(a, "articleId"))));
        item.addProperty("isVote", user != null && votedToday(s, a, user) ? "1" : "0");
        return item;
    }

    private static boolean votedToday(XtbServer s, JsonObject a, JsonObject user) {
        return s.first("votes", v -> str(v, "articleId").equals(str(a, "articleId")) && str(v, "userBaseId").equals(str(user, "userBaseId"))
                && LocalDate.now().toString().equals(str(v, "voteDate"))) != null;
    }

    /** The vote period (a tag of a topicType "3" topic) the work was posted to. */
    private static JsonObject period(XtbServer s, JsonObject a) {
        return s.first("tags", t -> hasTag(a, str(t, "tagId"))
                && s.first("topics", topic -> "3".equals(str(topic, "topicType")) && str(t, "topicId").equals(str(topic, "topicId"))) != null);
    }

    /** "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" (midnight), as the app reads tag times. */
    private static LocalDateTime time(String t) {
        return t.length() <= 10 ? LocalDate.parse(t).atStartOfDay() : LocalDateTime.parse(t, XtbServer.SECONDS);
    }
}
