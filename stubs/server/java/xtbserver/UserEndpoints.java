/* Part of the stand-in for the app's backend (see XtbServer). */
package xtbserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import static xtbserver.XtbServer.str;

/** The user-center endpoints (SMS code, login, register, third-party login and binding, phone, profile) and the own/other user centre on the front base. */
class UserEndpoints {
    static void install(final XtbServer s) {
        s.on(XtbServer.USER + "appUser/getIdentifyingCode.do", (req, user) -> {
            String phone = str(req, "phone");
            if (!phone.matches("1\\d{10}")) return XtbServer.fail(10201, "请输入正确的手机号");
            // The code is only stored in codes and printed to this process's console; nothing is
            // sent to the phone, as a real SMS service would do, so a caller has to read the code
            // from the log or from codes before login, register or a phone change can pass
            // takeCode.
            String code = String.format("%06d", XtbServer.RANDOM.nextInt(1000000));
            s.codes.put(phone, code);
            System.out.println("[xtb-server] 短信验证码 " + phone + ": " + code);
            return XtbServer.ok();
        });
        s.on(XtbServer.USER + "appUser/login.do", (req, user) -> {
            String phone = str(req, "phone");
            if (!takeCode(s, phone, str(req, "identifyingCode"))) return XtbServer.fail(10202, "验证码错误");
            JsonObject u = s.find("users", "phone", phone);
            if (u == null) u = newUser(s, phone); // first login with this phone opens the account; the profile comes next
            return signedIn(s, u, str(u, "nickName").isEmpty() ? XtbServer.fail(10220, "请完善个人资料") : XtbServer.ok());
        });
        s.on(XtbServer.USER + "appUser/register.do", (req, user) -> {
            String phone = str(req, "phone");
            if (!takeCode(s, phone, str(req, "identifyingCode"))) return XtbServer.fail(10202, "验证码错误");
            JsonObject u = s.find("users", "phone", phone);
            if (u != null && !str(u, "nickName").isEmpty()) return XtbServer.fail(10203, "该手机号已注册，请直接登录");
            return signedIn(s, u == null ? newUser(s, phone) : u, XtbServer.ok());
        });
        // Third-party identities live in db.thirdBindings {userBaseId, loginType "1" WX/"2" QQ/"3" Weibo, openId}.
        s.on(XtbServer.USER + "appUser/loginByThirdParty.do", (req, user) -> {
            JsonObject b = binding(s, str(req, "openId"), str(req, "loginType"));
            if (b == null) return XtbServer.fail(10221, "请先绑定手机号");
            return signedIn(s, s.find("users", "userBaseId", str(b, "userBaseId")), XtbServer.ok());
        });
        s.on(XtbServer.USER + "appUser/registerByThirdParty.do", (req, user) -> {
            String phone = str(req, "phone"), openId = str(req, "openId"), type = str(req, "loginType");
            if (openId.isEmpty() || type.isEmpty()) return XtbServer.fail(10222, "授权信息有误");
            if (!takeCode(s, phone, str(req, "identifyingCode"))) return XtbServer.fail(10202, "验证码错误");
            if (binding(s, openId, type) != null) return XtbServer.fail(10223, "该账号已绑定手机号，请直接登录");
            JsonObject u = s.find("users", "phone", phone);
            if (u == null) u = newUser(s, phone);
            if (bound(s, str(u, "userBaseId"), type) != null) return XtbServer.fail(10224, "该手机号已绑定其他同类账号");
            bind(s, str(u, "userBaseId"), type, openId);
            return signedIn(s, u, str(u, "nickName").isEmpty() ? XtbServer.fail(10220, "请完善个人资料") : XtbServer.ok());
        });
        s.on(XtbServer.USER + "appUser/bindingThirdParty.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            String type = str(req, "loginType");
            if (bound(s, str(user, "userBaseId"), type) != null) return XtbServer.fail(10224, "已绑定该类账号");
            if (binding(s, str(req, "openId"), type) != null) return XtbServer.fail(10223, "该账号已被其他用户绑定");
            bind(s, str(user, "userBaseId"), type, str(req, "openId"));
            return XtbServer.ok();
        });
        s.on(XtbServer.USER + "appUser/cancelBindingThirdParty.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject b = bound(s, str(user, "userBaseId"), str(req, "loginType"));
            if (b == null) return XtbServer.fail(10225, "未绑定该账号");
            s.array("thirdBindings").remove(b);
            return XtbServer.ok();
        });
        s.on(XtbServer.USER + "appUser/updateUserPhone.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            String phone = str(req, "newPhone");
            if (!takeCode(s, phone, str(req, "lastOrderNumber"))) return XtbServer.fail(10202, "验证码错误");
            JsonObject other = s.find("users", "phone", phone);
            if (other != null && other != user) return XtbServer.fail(10226, "该手机号已被其他账号绑定");
            user.addProperty("phone", phone);
            return XtbServer.fail(0, "手机号更换成功");
        });
        // The profile: the fields sent replace the stored ones (sex, city, province, birthday under userBase).
        s.on(XtbServer.USER + "appUser/updateMyDatum.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            if (req.has("nickName") && str(req, "nickName").trim().isEmpty()) return XtbServer.fail(10227, "昵称不能为空");
            if (!user.has("userBase")) user.add("userBase", new JsonObject());
            for (String key : req.keySet()) {
                boolean base = key.equals("sex") || key.equals("city") || key.equals("province") || key.equals("birthday");
                (base ? user.getAsJsonObject("userBase") : user).add(key, req.get(key));
            }
            return XtbServer.ok();
        });
        // Own centre without a body (needs the token); another user's with {"userId":...}.
        s.on(XtbServer.FRONT + "appUser/getUserCenter.do", (req, user) -> {
            String userId = str(req, "userId");
            JsonObject u = userId.isEmpty() ? user : s.find("users", "userBaseId", userId);
            if (u == null) return userId.isEmpty() ? XtbServer.notLoggedIn() : XtbServer.fail(10216, "用户不存在");
            JsonObject answer = XtbServer.ok();
            answer.add("response", center(s, u));
            // another user's centre says whether the caller follows them (关注 / 已关注)
            if (!userId.isEmpty()) answer.getAsJsonObject("response").addProperty("isFans",
                    user != null && HomeEndpoints.follows(s, str(user, "userBaseId"), userId) ? "1" : "0");
            return answer;
        });
    }

    /** The user as LoginEntity reads it: profile fields without the phone, counts from the state. */
    static JsonObject center(XtbServer s, JsonObject u) {
        JsonObject c = u.deepCopy();
        c.remove("phone");
        JsonArray bindings = new JsonArray();
        for (JsonElement e : s.array("thirdBindings"))
            if (str(u, "userBaseId").equals(str(e.getAsJsonObject(), "userBaseId"))) bindings.add(e.getAsJsonObject().get("loginType"));
        c.add("isBindingList", bindings);
        String id = str(u, "userBaseId");
        c.addProperty("attentionCount", String.valueOf(s.count("follows", "userBaseId", id)));
        c.addProperty("fansCount", String.valueOf(s.count("follows", "followUserId", id)));
        c.addProperty("myPublishArticleListCount", String.valueOf(s.count("articles", "authorUserId", id)));
        return c;
    }

    /** Whether code is the last one sent to phone; a right one is used up. */
    private static boolean takeCode(XtbServer s, String phone, String code) {
        return !code.isEmpty() && s.codes.remove(phone, code);
    }

    private static JsonObject newUser(XtbServer s, String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("userBaseId", s.nextId("users", "userBaseId"));
        u.addProperty("phone", phone);
        s.array("users").add(u);
        return u;
    }

    /** answer with a new token for u under "response" (LoginEntity / RegisteEntity). */
    private static JsonObject signedIn(XtbServer s, JsonObject u, JsonObject answer) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, str(u, "userBaseId"));
        JsonObject response = new JsonObject();
        response.addProperty("userBaseId", str(u, "userBaseId"));
        response.addProperty("token", token);
        answer.add("response", response);
        return answer;
    }

    private static JsonObject binding(XtbServer s, String openId, String type) {
        return s.first("thirdBindings", b -> openId.equals(str(b, "openId")) && type.equals(str(b, "loginType")));
    }

    private static JsonObject bound(XtbServer s, String userBaseId, String type) {
        return s.first("thirdBindings", b -> userBaseId.equals(str(b, "userBaseId")) && type.equals(str(b, "loginType")));
    }

    private static void bind(XtbServer s, String userBaseId, String type, String openId) {
        JsonObject b = new JsonObject();
        b.addProperty("userBaseId", userBaseId);
        b.addProperty("loginType", type);
        b.addProperty("openId", openId);
        s.array("thirdBindings").add(b);
    }
}
