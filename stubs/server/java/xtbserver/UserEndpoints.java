package xtbserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

/** The user-center endpoints (SMS code, login) and the own/other user centre on the front base. */
class UserEndpoints {
    private static final Random RANDOM = new Random();

    static void install(final XtbServer s) {
        s.on(XtbServer.USER + "appUser/getIdentifyingCode.do", (req, user) -> {
            String phone = str(req, "phone");
            if (!phone.matches("1\\d{10}")) return XtbServer.fail(10201, "请输入正确的手机号");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.codes.put(phone, code);
            System.out.println("[xtb-server] 短信验证码 " + phone + ": " + code);
            return XtbServer.ok();
        });
        s.on(XtbServer.USER + "appUser/login.do", (req, user) -> {
            String phone = str(req, "phone");
            String code = s.codes.get(phone);
            if (code == null || !code.equals(str(req, "identifyingCode")))
                return XtbServer.fail(10202, "验证码错误");
            s.codes.remove(phone);
            JsonObject u = s.find("users", "phone", phone);
            if (u == null) { // first login with this phone opens the account; the profile comes next
                u = new JsonObject();
                u.addProperty("userBaseId", s.nextId("users", "userBaseId"));
                u.addProperty("phone", phone);
                s.array("users").add(u);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put(token, str(u, "userBaseId"));
            JsonObject response = new JsonObject();
            response.addProperty("userBaseId", str(u, "userBaseId"));
            response.addProperty("token", token);
            JsonObject answer = str(u, "nickName").isEmpty() ? XtbServer.fail(10220, "请完善个人资料") : XtbServer.ok();
            answer.add("response", response);
            return answer;
        });
        // Own centre without a body (needs the token); another user's with {"userId":...}.
        s.on(XtbServer.FRONT + "appUser/getUserCenter.do", (req, user) -> {
            String userId = str(req, "userId");
            JsonObject u = userId.isEmpty() ? user : s.find("users", "userBaseId", userId);
            if (u == null) return userId.isEmpty() ? XtbServer.notLoggedIn() : XtbServer.fail(10216, "用户不存在");
            JsonObject answer = XtbServer.ok();
            answer.add("response", center(s, u));
            return answer;
        });
    }

    /** The user as LoginEntity reads it: profile fields without the phone, counts from the state. */
    static JsonObject center(XtbServer s, JsonObject u) {
        JsonObject c = u.deepCopy();
        c.remove("phone");
        String id = str(u, "userBaseId");
        int follows = 0, fans = 0, articles = 0;
        for (JsonElement e : s.array("follows")) {
            if (id.equals(str(e.getAsJsonObject(), "userBaseId"))) follows++;
            if (id.equals(str(e.getAsJsonObject(), "followUserId"))) fans++;
        }
        for (JsonElement e : s.array("articles")) if (id.equals(str(e.getAsJsonObject(), "authorUserId"))) articles++;
        c.addProperty("attentionCount", String.valueOf(follows));
        c.addProperty("fansCount", String.valueOf(fans));
        c.addProperty("myPublishArticleListCount", String.valueOf(articles));
        return c;
    }

    static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
