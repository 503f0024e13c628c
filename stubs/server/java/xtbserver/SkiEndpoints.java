/* Part of the stand-in for the app's backend (see XtbServer). */
package xtbserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static xtbserver.XtbServer.RANDOM;
import static xtbserver.XtbServer.pick;
import static xtbserver.XtbServer.str;
import static xtbserver.XtbServer.with;

/**
 * The ski-area endpoints: ski areas, tickets (an order makes one ticket per person; a ticket shows once its order is
 * paid, which only the payment provider's notice, i.e. test code, does), check-in and gifts, the keeper's pages.
 */
class SkiEndpoints {
    static void install(final XtbServer s) {
        // List and search share the path; a search carries a title (name contains it).
        s.on(XtbServer.FRONT + "skiAreas/getSkiAreasList.do", (req, user) -> {
            String title = str(req, "title").trim();
            JsonArray list = new JsonArray();
            for (JsonObject a : s.page("skiAreas", "orderNumber", str(req, "lastOrderNumber"), XtbServer.PAGE,
                    a -> str(a, "skiAreasName").contains(title)))
                list.add(pick(a, "skiAreasId", "skiAreasName", "skiAreasCoverImg", "topicId", "orderNumber", "address", "saleState"));
            return with(XtbServer.ok(), "skiAreadList", list);
        });
        s.on(XtbServer.FRONT + "skiAreas/getSkiAreasInfo.do", (req, user) -> {
            JsonObject a = s.find("skiAreas", "skiAreasId", str(req, "skiAreasId"));
            if (a == null) return XtbServer.fail(10404, "雪场不存在");
            JsonObject info = a.deepCopy();
            String id = str(a, "skiAreasId");
            JsonArray goods = new JsonArray(), situations = new JsonArray();
            for (JsonObject c : s.rows("skiCommodities", c -> id.equals(str(c, "skiAreasId")))) goods.add(c.deepCopy());
            info.add("skiCommodityList", goods);
            for (JsonObject o : s.rows("situationVideos", o -> id.equals(str(o, "skiAreasId")))) {
                JsonObject e = new JsonObject();
                e.addProperty("type", "1");
                e.addProperty("picUrl", str(o, "headImg"));
                e.addProperty("videoUrl", str(o, "videoUrl"));
                situations.add(e);
            }
            for (JsonObject p : s.rows("situationPics", o -> id.equals(str(o, "skiAreasId")))) {
                JsonObject e = new JsonObject();
                e.addProperty("type", "0");
                e.addProperty("picUrl", str(p, "url"));
                situations.add(e);
            }
            info.addProperty("situationCount", String.valueOf(situations.size()));
            JsonArray shown = new JsonArray();
            for (int i = 0; i < Math.min(6, situations.size()); i++) shown.add(situations.get(i));
            info.add("situationList", shown);
            info.addProperty("isSkiAreasKeeper", String.valueOf(user != null && id.equals(str(user, "skiAreasKeeper"))));
            return with(XtbServer.ok(), "skiAreadInfo", info);
        });
        s.on(XtbServer.FRONT + "skiAreas/getSkiingSituation.do", (req, user) -> {
            String id = str(req, "skiAreasId");
            if (s.find("skiAreas", "skiAreasId", id) == null) return XtbServer.fail(10404, "雪场不存在");
            JsonArray pics = new JsonArray(), videos = new JsonArray();
            for (JsonObject p : s.rows("situationPics", o -> id.equals(str(o, "skiAreasId")))) pics.add(pick(p, "id", "url"));
            for (JsonObject v : s.rows("situationVideos", o -> id.equals(str(o, "skiAreasId")))) videos.add(pick(v, "id", "videoUrl", "headImg"));
            return with(with(XtbServer.ok(), "picVoList", pics), "videoVoList", videos);
        });

        // The keeper's pages: the area is the one the token's user keeps.
        s.on(XtbServer.FRONT + "skiAreas/keeperUpdateSkiAreasInfo.do", (req, user) -> {
            JsonObject a = kept(s, user, null);
            if (a == null) return user == null ? XtbServer.notLoggedIn() : notKeeper();
            for (String key : new String[]{"skiAreasRecommend", "address", "phone"})
                if (str(req, key).trim().isEmpty()) return XtbServer.fail(10301, "雪场信息不能为空");
            for (String key : new String[]{"skiAreasRecommend", "address", "phone"}) a.addProperty(key, str(req, key).trim());
            return XtbServer.ok();
        });
        s.on(XtbServer.FRONT + "skiAreas/updateSkiAreasNotice.do", (req, user) -> {
            JsonObject a = kept(s, user, null);
            if (a == null) return user == null ? XtbServer.notLoggedIn() : notKeeper();
            JsonArray notices = new JsonArray();
            if (req.has("noticeList")) for (JsonElement n : req.getAsJsonArray("noticeList"))
                if (!n.getAsString().trim().isEmpty()) notices.add(n.getAsString().trim());
            if (notices.size() == 0 || notices.size() > 3) return XtbServer.fail(10302, "公告为1到3条");
            a.add("noticeList", notices);
            return XtbServer.ok();
        });
        s.on(XtbServer.FRONT + "skiAreas/addSituationPic.do", (req, user) -> {
            JsonObject a = kept(s, user, str(req, "skiAreasId"));
            if (a == null) return user == null ? XtbServer.notLoggedIn() : notKeeper();
            if (!req.has("picUrlList") || req.getAsJsonArray("picUrlList").size() == 0) return XtbServer.fail(10303, "请选择图片");
            for (JsonElement url : req.getAsJsonArray("picUrlList")) {
                JsonObject p = new JsonObject();
                p.addProperty("id", s.nextId("situationPics", "id"));
                p.addProperty("skiAreasId", str(a, "skiAreasId"));
                p.addProperty("url", url.getAsString());
                s.array("situationPics").add(p);
            }
            return XtbServer.ok();
        });
        s.on(XtbServer.FRONT + "skiAreas/addSituationVideo.do", (req, user) -> {
            JsonObject a = kept(s, user, str(req, "skiAreasId"));
            if (a == null) return user == null ? XtbServer.notLoggedIn() : notKeeper();
            if (!req.has("videoUrlList") || req.getAsJsonArray("videoUrlList").size() == 0) return XtbServer.fail(10303, "请选择视频");
            for (JsonElement e : req.getAsJsonArray("videoUrlList")) {
                JsonObject v = new JsonObject();
                v.addProperty("id", s.nextId("situationVideos", "id"));
                v.addProperty("skiAreasId", str(a, "skiAreasId"));
                v.addProperty("videoUrl", str(e.getAsJsonObject(), "url"));
                v.addProperty("headImg", str(e.getAsJsonObject(), "headImg"));
                s.array("situationVideos").add(v);
            }
            return XtbServer.ok();
        });
        s.on(XtbServer.FRONT + "skiAreas/deleteSituationPic.do", (req, user) -> delete(s, user, req, "situationPics", "picIdList"));
        s.on(XtbServer.FRONT + "skiAreas/deleteSituationVideo.do", (req, user) -> delete(s, user, req, "situationVideos", "videoIdList"));

        // Tickets: an order for sum persons of one on-sale ticket, its pay sign, then the user's paid tickets.
        s.on(XtbServer.FRONT + "appOrders/makeOrders.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject c = s.find("skiCommodities", "id", str(req, "skiCommodityId"));
            if (c == null || "0".equals(str(c, "commSaleState"))) return XtbServer.fail(10401, "该雪票暂未开售");
            if (!str(req, "sum").matches("[1-9]\\d{0,2}")) return XtbServer.fail(10402, "购买数量有误");
            JsonObject o = new JsonObject();
            String orderNo = s.nextId("snowOrders", "orderNo");
            o.addProperty("orderNo", orderNo);
            o.addProperty("userBaseId", str(user, "userBaseId"));
            o.addProperty("skiCommodityId", str(c, "id"));
            o.addProperty("sum", str(req, "sum"));
            o.addProperty("amount", new BigDecimal(str(c, "commodityAmount")).multiply(new BigDecimal(str(req, "sum"))).setScale(2).toPlainString());
            o.addProperty("payState", "0");
            o.addProperty("onlinePayType", "");
            o.addProperty("createTime", XtbServer.now(XtbServer.MINUTES));
            o.addProperty("payTime", "");
            s.array("snowOrders").add(o);
            for (int i = 0; i < Integer.parseInt(str(req, "sum")); i++) {
                JsonObject t = new JsonObject();
                String id = s.nextId("snowTickets", "snowTicketId");
                t.addProperty("snowTicketId", id);
                t.addProperty("orderNo", orderNo);
                t.addProperty("snowTicketNumber", "XT" + id + String.format("%05d", RANDOM.nextInt(100000)));
                t.addProperty("snowTicketStatus", "0");
                t.addProperty("orderNumber", id);
                s.array("snowTickets").add(t);
            }
            JsonObject answer = XtbServer.ok();
            answer.addProperty("orderNo", orderNo);
            return answer;
        });
        s.on(XtbServer.FRONT + "appPayment/getSnowTickPaySign.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject o = s.find("snowOrders", "orderNo", str(req, "orderNo"));
            if (o == null || !str(o, "userBaseId").equals(str(user, "userBaseId"))) return XtbServer.fail(10403, "订单不存在");
            if ("1".equals(str(o, "payState"))) return XtbServer.fail(10404, "订单已支付");
            String type = str(req, "onlinePayType");
            if (!type.equals("0") && !type.equals("1")) return XtbServer.fail(10405, "请选择支付方式");
            o.addProperty("onlinePayType", type);
            return with(XtbServer.ok(), "response", ShopEndpoints.payment(str(o, "orderNo"), str(o, "amount"), type.equals("1") ? "雪票订单" : null));
        });
        s.on(XtbServer.FRONT + "skiAreas/getTicketList.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            String type = "1".equals(str(req, "type")) ? "1" : "0";
            JsonArray list = new JsonArray();
            for (JsonObject t : s.page("snowTickets", "orderNumber", str(req, "lastOrderNumber"), XtbServer.PAGE,
                    t -> type.equals(str(t, "snowTicketStatus")) && paidBy(s, t, user)))
                list.add(pick(ticket(s, t), "snowTicketId", "skiAreasName", "skiCommodityName", "skiCommodityStarttime",
                        "skiCommodityEndtime", "commodityAmount", "listImg", "orderNumber"));
            return with(XtbServer.ok(), "ticketList", list);
        });
        s.on(XtbServer.FRONT + "skiAreas/getTicketInfo.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject t = s.find("snowTickets", "snowTicketId", str(req, "snowTicketId"));
            if (t == null || !paidBy(s, t, user)) return XtbServer.fail(10403, "雪票不存在");
            return with(XtbServer.ok(), "ticketInfo", ticket(s, t));
        });

        // Check-in: once a day; the streak counts back from today (or yesterday when today is not checked in yet).
        s.on(XtbServer.FRONT + "clockIn/getClockInList.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            int streak = streak(s, user);
            JsonArray list = new JsonArray();
            for (JsonObject g : s.sorted("clockInGifts", "giftDays")) {
                JsonObject e = pick(g, "giftId", "giftName", "giftPicUrl", "giftDays", "countNum", "description", "giftCardPackagePicUrl");
                e.addProperty("isReceiveGift", claimed(s, user, str(g, "giftId")) ? "2" : streak >= XtbServer.number(g, "giftDays") ? "1" : "0");
                list.add(e);
            }
            JsonObject answer = with(XtbServer.ok(), "clockInVoList", list);
            answer.addProperty("todayClockIn", checkedIn(s, user, LocalDate.now()) ? 1 : 0);
            answer.addProperty("clockInDateCount", streak);
            return answer;
        });
        s.on(XtbServer.FRONT + "clockIn/getClockInSkiAreas.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : s.page("skiAreas", "orderNumber", "", 100, x -> true)) {
                JsonObject e = pick(a, "skiAreasId", "skiAreasName", "topicId");
                e.addProperty("picUrl", str(a, "skiAreasCoverImg"));
                list.add(e);
            }
            return with(XtbServer.ok(), "clockInDateList", list);
        });
        s.on(XtbServer.FRONT + "clockIn/addClockIn.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            if (checkedIn(s, user, LocalDate.now())) return XtbServer.fail(10501, "今天已经签到过了");
            JsonObject c = new JsonObject();
            c.addProperty("userBaseId", str(user, "userBaseId"));
            c.addProperty("date", LocalDate.now().toString());
            s.array("clockIns").add(c);
            return XtbServer.ok();
        });
        s.on(XtbServer.FRONT + "clockIn/getMyClockInTimeList.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonArray dates = new JsonArray();
            for (JsonElement e : s.array("clockIns")) {
                JsonObject c = e.getAsJsonObject();
                LocalDate d = LocalDate.parse(str(c, "date"));
                if (str(c, "userBaseId").equals(str(user, "userBaseId")) && str(req, "selectDate").equals(d.getYear() + "-" + d.getMonthValue()))
                    dates.add(str(c, "date"));
            }
            return with(XtbServer.ok(), "clockInDateList", dates);
        });
        s.on(XtbServer.FRONT + "clockIn/receiveGift.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject g = s.find("clockInGifts", "giftId", str(req, "gitId"));
            if (g == null) return XtbServer.fail(10502, "礼品不存在");
            if (claimed(s, user, str(g, "giftId"))) return XtbServer.fail(10503, "您已领取过该礼品");
            if (streak(s, user) < XtbServer.number(g, "giftDays")) return XtbServer.fail(10504, "连续签到天数不足");
            if (XtbServer.number(g, "countNum") <= 0) return XtbServer.fail(10505, "礼品已领完");
            g.addProperty("countNum", String.valueOf(XtbServer.number(g, "countNum") - 1));
            JsonObject u = new JsonObject();
            String id = s.nextId("userGifts", "clockUserGiftId");
            u.addProperty("clockUserGiftId", id);
            u.addProperty("userBaseId", str(user, "userBaseId"));
            u.addProperty("giftId", str(g, "giftId"));
            u.addProperty("myGiftToken", "XTB-GIFT-" + id + "-" + Long.toString(RANDOM.nextInt(1 << 20) + (1 << 20), 36).toUpperCase());
            u.addProperty("isUsed", "0");
            u.addProperty("createTime", XtbServer.now(XtbServer.MINUTES));
            u.addProperty("timeOutTime", LocalDate.now().plusDays(XtbServer.number(g, "validDays")).toString());
            s.array("userGifts").add(u);
            return XtbServer.ok();
        });
        // The user's gifts, newest first, 20 a page (page 1-based).
        s.on(XtbServer.FRONT + "clockIn/getMyClockInGiftList.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            List<JsonObject> mine = s.page("userGifts", "clockUserGiftId", "", Integer.MAX_VALUE, u -> str(u, "userBaseId").equals(str(user, "userBaseId")));
            JsonArray list = new JsonArray();
            for (JsonObject u : XtbServer.pageNo(mine, str(req, "page"), 1, 20)) {
                JsonObject g = s.find("clockInGifts", "giftId", str(u, "giftId"));
                JsonObject e = pick(u, "clockUserGiftId", "isUsed", "timeOutTime");
                for (String key : new String[]{"giftName", "giftPicUrl", "giftCardPackagePicUrl", "intro"}) e.addProperty(key, str(g, key));
                e.addProperty("isTimeOut", LocalDate.parse(str(u, "timeOutTime")).isBefore(LocalDate.now()) ? "1" : "0");
                list.add(e);
            }
            return with(XtbServer.ok(), "myGiftVoList", list);
        });
        s.on(XtbServer.FRONT + "clockIn/getMyClockInGiftDetail.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject u = s.find("userGifts", "clockUserGiftId", str(req, "clockUserGiftId"));
            if (u == null || !str(u, "userBaseId").equals(str(user, "userBaseId"))) return XtbServer.fail(10502, "礼品不存在");
            JsonObject answer = XtbServer.ok();
            answer.addProperty("myGiftToken", str(u, "myGiftToken"));
            answer.addProperty("description", str(s.find("clockInGifts", "giftId", str(u, "giftId")), "description"));
            return answer;
        });
    }

    /** The area {@code user} keeps (and that is {@code id} when given), or null. */
    private static JsonObject kept(XtbServer s, JsonObject user, String id) {
        if (user == null || str(user, "skiAreasKeeper").isEmpty() || id != null && !id.equals(str(user, "skiAreasKeeper"))) return null;
        return s.find("skiAreas", "skiAreasId", str(user, "skiAreasKeeper"));
    }

    private static JsonObject notKeeper() {
        return XtbServer.fail(10300, "对不起，您不是该雪场的管理员");
    }

    private static JsonObject delete(XtbServer s, JsonObject user, JsonObject req, String table, String idList) {
        JsonObject a = kept(s, user, str(req, "skiAreasId"));
        if (a == null) return user == null ? XtbServer.notLoggedIn() : notKeeper();
        if (!req.has(idList) || req.getAsJsonArray(idList).size() == 0) return XtbServer.fail(10304, "请选择要删除的内容");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : req.getAsJsonArray(idList)) ids.add(e.getAsString());
        s.removeIf(table, row -> ids.contains(str(row, "id")) && str(a, "skiAreasId").equals(str(row, "skiAreasId")));
        return XtbServer.ok();
    }

    private static boolean paidBy(XtbServer s, JsonObject ticket, JsonObject user) {
        JsonObject o = s.find("snowOrders", "orderNo", str(ticket, "orderNo"));
        return o != null && "1".equals(str(o, "payState")) && str(o, "userBaseId").equals(str(user, "userBaseId"));
    }

    /** A ticket with its order's, ticket kind's and area's fields, as MineTicketDetailEntity reads them. */
    private static JsonObject ticket(XtbServer s, JsonObject t) {
        JsonObject o = s.find("snowOrders", "orderNo", str(t, "orderNo"));
        JsonObject c = s.find("skiCommodities", "id", str(o, "skiCommodityId"));
        JsonObject a = s.find("skiAreas", "skiAreasId", str(c, "skiAreasId"));
        JsonObject e = pick(t, "snowTicketId", "snowTicketNumber", "snowTicketStatus", "orderNumber", "orderNo");
        for (String key : new String[]{"skiCommodityName", "skiCommodityStarttime", "skiCommodityEndtime", "commodityAmount", "payMustKnow"})
            e.addProperty(key, str(c, key));
        e.addProperty("snowTicketAmount", str(c, "commodityAmount"));
        e.addProperty("payTime", str(o, "payTime"));
        e.addProperty("skiAreasName", str(a, "skiAreasName"));
        e.addProperty("skiAreasAddress", str(a, "address"));
        e.addProperty("skiAreasPhone", str(a, "phone"));
        e.addProperty("listImg", str(a, "skiAreasCoverImg"));
        return e;
    }

    private static boolean checkedIn(XtbServer s, JsonObject user, LocalDate day) {
        return s.first("clockIns", c -> str(c, "userBaseId").equals(str(user, "userBaseId")) && day.toString().equals(str(c, "date"))) != null;
    }

    private static int streak(XtbServer s, JsonObject user) {
        LocalDate day = checkedIn(s, user, LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (checkedIn(s, user, day.minusDays(n))) n++;
        return n;
    }

    private static boolean claimed(XtbServer s, JsonObject user, String giftId) {
        return s.first("userGifts", u -> str(u, "userBaseId").equals(str(user, "userBaseId")) && giftId.equals(str(u, "giftId"))) != null;
    }
}
