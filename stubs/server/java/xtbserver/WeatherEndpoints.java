/* Part of the stand-in for the app's backend (see XtbServer). */
package xtbserver;

import static xtbserver.XtbServer.pick;
import static xtbserver.XtbServer.str;
import static xtbserver.XtbServer.with;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The weather endpoints: followed ski areas' weather, follow and unfollow (table weatherFollows, weather in skiAreaWeather). */
class WeatherEndpoints {
    static void install(final XtbServer s) {
        s.on(XtbServer.FRONT + "skiAreas/getAllWeatherForecastSkiAreasList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : s.sorted("skiAreas", "orderNumber")) list.add(area(a));
            return with(XtbServer.ok(), "skiAreadList", list);
        });
        // The user's followed areas, the latest followed first, each with its current weather.
        s.on(XtbServer.FRONT + "skiAreas/getFollowWeatherForecastSkiAreasList.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonArray list = new JsonArray();
            for (JsonObject f : s.page("weatherFollows", "orderNumber", "", Integer.MAX_VALUE, f -> mine(f, user))) {
                JsonObject a = s.find("skiAreas", "skiAreasId", str(f, "skiAreasId")), w = s.find("skiAreaWeather", "skiAreasId", str(f, "skiAreasId"));
                if (a == null) continue;
                JsonObject o = area(a), condition = w == null ? new JsonObject() : pick(w, "temp", "condition", "windDir", "windLevel", "icon");
                o.add("briefcondition", with(new JsonObject(), "data", with(new JsonObject(), "condition", condition)));
                list.add(o);
            }
            return with(XtbServer.ok(), "skiAreadList", list);
        });
        s.on(XtbServer.FRONT + "skiAreas/followWeatherForecastSkiAreas.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            if (s.find("skiAreas", "skiAreasId", str(req, "skiAreadId")) == null) return XtbServer.fail(10401, "雪场不存在");
            if (follow(s, req, user) != null) return XtbServer.fail(10402, "已关注该雪场");
            JsonObject f = new JsonObject();
            f.addProperty("userBaseId", str(user, "userBaseId"));
            f.addProperty("skiAreasId", str(req, "skiAreadId"));
            f.addProperty("orderNumber", s.nextId("weatherFollows", "orderNumber"));
            s.array("weatherFollows").add(f);
            return XtbServer.ok();
        });
        s.on(XtbServer.FRONT + "skiAreas/canelFollowWeatherForecastSkiAreas.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject f = follow(s, req, user);
            if (f == null) return XtbServer.fail(10403, "未关注该雪场");
            s.array("weatherFollows").remove(f);
            return XtbServer.ok();
        });
    }

    private static JsonObject follow(XtbServer s, JsonObject req, JsonObject user) {
        return s.first("weatherFollows", f -> mine(f, user) && str(req, "skiAreadId").equals(str(f, "skiAreasId")));
    }

    private static boolean mine(JsonObject follow, JsonObject user) {
        return str(user, "userBaseId").equals(str(follow, "userBaseId"));
    }

    /** The area's id (a number, as the app's entities hold it) and name. */
    private static JsonObject area(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("skiAreasId", XtbServer.number(a, "skiAreasId"));
        o.addProperty("skiAreasName", str(a, "skiAreasName"));
        return o;
    }
}
