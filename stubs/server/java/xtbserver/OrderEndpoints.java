/* Part of the stand-in for the app's backend (see XtbServer). */
package xtbserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static xtbserver.ShopEndpoints.row;
import static xtbserver.XtbServer.pick;
import static xtbserver.XtbServer.str;
import static xtbserver.XtbServer.with;

/**
 * The order, address and event sign-up endpoints. Orders (table orders, shape in ShopEndpoints' appAddMallOrder.do)
 * hold sons (one per seller) holding goods items; orderState "1" pending payment, "2" wait send, "3" wait receive,
 * "4" completed, "5" closed. A pending order closes itself PAY_SECONDS after createMillis.
 */
class OrderEndpoints {
    static final long PAY_SECONDS = 30 * 60;
    private static final String[] ITEM = {"orderSonId", "orderSonColorNormsId", "commodityId", "commodityName", "brandName", "imgUrl",
            "colorName", "normsName", "currentPrice", "buyCount", "allAmount", "payStatus", "canReturn"};

    static void install(final XtbServer s) {
        for (JsonElement e : s.array("orders")) { // seed orders are placed when the server starts
            JsonObject o = e.getAsJsonObject();
            if (!o.has("createMillis")) {
                o.addProperty("createMillis", System.currentTimeMillis());
                o.addProperty("createTime", XtbServer.now(XtbServer.SECONDS));
            }
        }
        // ---- delivery addresses ----
        s.on(XtbServer.MALL + "appMallHarvestAddress/appGetMallHarvestAddressList.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            List<JsonObject> mine = addresses(s, user);
            mine.sort(Comparator.comparing((JsonObject a) -> !"1".equals(str(a, "isDefault")))
                    .thenComparing(Comparator.comparingLong((JsonObject a) -> XtbServer.number(a, "mallHarvestAddressId")).reversed()));
            JsonArray list = new JsonArray();
            for (JsonObject a : mine) list.add(pick(a, "mallHarvestAddressId", "receiverName", "receiverPhone", "area", "addressInfo", "isDefault"));
            return with(XtbServer.ok(), "addressList", list);
        });
        s.on(XtbServer.MALL + "appMallHarvestAddress/appAddMallHarvestAddress.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject a = new JsonObject();
            a.addProperty("mallHarvestAddressId", s.nextId("addresses", "mallHarvestAddressId"));
            a.addProperty("userBaseId", str(user, "userBaseId"));
            JsonObject refused = fillAddress(s, user, a, req);
            if (refused != null) return refused;
            s.array("addresses").add(a);
            return XtbServer.ok();
        });
        s.on(XtbServer.MALL + "appMallHarvestAddress/appUpdateMallHarvestAddress.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject a = address(s, user, str(req, "addressId"));
            if (a == null) return XtbServer.fail(10301, "地址不存在");
            JsonObject refused = fillAddress(s, user, a, req);
            return refused != null ? refused : XtbServer.ok();
        });
        s.on(XtbServer.MALL + "appMallHarvestAddress/appDeleteMallHarvestAddress.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject a = address(s, user, str(req, "addressId"));
            if (a == null) return XtbServer.fail(10301, "地址不存在");
            s.array("addresses").remove(a);
            return XtbServer.ok();
        });

        // ---- my orders ----
        s.on(XtbServer.MALL + "appMallOrder/appGetPendingPaymentOrderList.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonArray list = new JsonArray();
            for (JsonObject o : XtbServer.page(orders(s, user, o -> "1".equals(str(o, "orderState"))), "mallOrderId", str(req, "lastOrderId"), XtbServer.PAGE)) {
                JsonObject v = pick(o, "mallOrderId", "orderNumber", "allAmount", "payWay");
                v.addProperty("time", String.valueOf(secondsLeft(o)));
                list.add(with(v, "appMallOrderSonColorNormsVoList", items(o)));
            }
            return with(XtbServer.ok(), "appMallOrderVoList", list);
        });
        s.on(XtbServer.MALL + "appMallOrder/appGetPendingDeliveryOrderList.do", (req, user) -> sonList(s, user, req, "2"));
        s.on(XtbServer.MALL + "appMallOrder/appGetPendingReceivedOrderList.do", (req, user) -> sonList(s, user, req, "3"));
        s.on(XtbServer.MALL + "appMallOrder/appGetClosedOrderList.do", (req, user) -> sonList(s, user, req, "5"));
        s.on(XtbServer.MALL + "appMallOrder/appGetFinishedOrderList.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject son : sons(s, user, "4"))
                for (JsonElement i : son.getAsJsonArray("appMallOrderSonColorNormsVoList")) all.add(i.getAsJsonObject());
            JsonArray list = new JsonArray();
            for (JsonObject i : XtbServer.page(all, "orderSonColorNormsId", str(req, "lastOrderId"), XtbServer.PAGE)) list.add(item(i));
            return with(XtbServer.ok(), "appMallOrderSonColorNormsVoList", list);
        });
        s.on(XtbServer.MALL + "appMallOrder/appGetMallOrderInfo.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject o = order(s, user, str(req, "orderId"));
            if (o == null) return XtbServer.fail(10302, "订单不存在");
            JsonObject v = pick(o, "mallOrderId", "orderNumber", "orderNo", "allAmount", "payWay", "createTime");
            v.addProperty("time", String.valueOf(secondsLeft(o)));
            JsonObject answer = with(XtbServer.ok(), "appMallOrderVo", v);
            answer.add("appMallHarvestAddressVo", receiver(o));
            return with(answer, "appMallOrderSonColorNormsVoList", items(o));
        });
        s.on(XtbServer.MALL + "appMallOrder/appGetMallOrderSonInfo.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject son = son(s, user, str(req, "orderId"));
            if (son == null) return XtbServer.fail(10302, "订单不存在");
            JsonObject o = s.find("orders", "mallOrderId", str(son, "mallOrderId"));
            JsonObject v = pick(son, "orderSonId", "orderNo", "allAmount");
            v.addProperty("payWay", str(o, "payWay"));
            v.addProperty("createTime", str(o, "createTime"));
            v.addProperty("refundStatus", orNone(str(son, "refundStatus")));
            JsonObject answer = with(XtbServer.ok(), "appMallOrderVo", v);
            answer.add("appMallHarvestAddressVo", receiver(o));
            JsonArray list = new JsonArray();
            for (JsonElement i : son.getAsJsonArray("appMallOrderSonColorNormsVoList")) list.add(item(i.getAsJsonObject()));
            return with(answer, "appMallOrderSonColorNormsVoList", list);
        });

        // ---- pay window / cancel, refund, receipt and logistics, return ----
        s.on(XtbServer.MALL + "appMallOrder/appCancelOrder.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject o = order(s, user, str(req, "orderId"));
            if (o == null) return XtbServer.fail(10302, "订单不存在");
            if (!"1".equals(str(o, "orderState"))) return XtbServer.fail(10303, "订单已不是待付款状态");
            setState(o, "5");
            return XtbServer.ok();
        });
        s.on(XtbServer.MALL + "appMallOrder/appRefundOrder.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject son = son(s, user, str(req, "orderSonId"));
            if (son == null) return XtbServer.fail(10302, "订单不存在");
            if (str(req, "refundReason").isEmpty()) return XtbServer.fail(10304, "请选择退款原因");
            if (!"2".equals(str(son, "orderState")) || !"-1".equals(orNone(str(son, "refundStatus"))))
                return XtbServer.fail(10303, "该订单不能申请退款");
            son.addProperty("refundStatus", "0");
            son.addProperty("refundReason", str(req, "refundReason"));
            return XtbServer.ok();
        });
        s.on(XtbServer.MALL + "appMallOrder/appConfirmReceipt.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject son = son(s, user, str(req, "orderSonId"));
            if (son == null) return XtbServer.fail(10302, "订单不存在");
            if (!"3".equals(str(son, "orderState"))) return XtbServer.fail(10303, "订单不是待收货状态");
            son.addProperty("orderState", "4");
            for (JsonElement i : son.getAsJsonArray("appMallOrderSonColorNormsVoList")) {
                i.getAsJsonObject().addProperty("canReturn", "1");
                i.getAsJsonObject().addProperty("returnGoodsStatusStr", "-1");
            }
            return XtbServer.ok();
        });
        s.on(XtbServer.MALL + "appMallOrder/appGetLogisticsInfo.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject son = son(s, user, str(req, "orderSonId"));
            if (son == null) return XtbServer.fail(10302, "订单不存在");
            JsonObject l = son.getAsJsonObject("logistics");
            if (l == null) return XtbServer.fail(10305, "暂无物流信息");
            JsonObject v = pick(l, "companyName", "num");
            v.addProperty("status", "4".equals(str(son, "orderState")) ? "已签收" : "运输中");
            return with(XtbServer.ok(), "appLogisticsVo", with(v, "appLogisticsVoList", l.get("appLogisticsVoList").deepCopy()));
        });
        s.on(XtbServer.MALL + "appMallOrder/appGetMallOrderSonColorNormsInfo.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject i = goods(s, user, str(req, "orderSonColorNormsId"));
            if (i == null) return XtbServer.fail(10302, "订单不存在");
            JsonObject v = item(i);
            v.addProperty("returnGoodsStatus", str(v, "returnGoodsStatusStr"));
            return with(XtbServer.ok(), "appMallOrderSonColorNormsVo", v);
        });
        s.on(XtbServer.MALL + "appMallOrder/appReturnGoodsOrder.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject i = goods(s, user, str(req, "orderSonColorNormsId"));
            if (i == null) return XtbServer.fail(10302, "订单不存在");
            JsonObject son = son(s, user, str(i, "orderSonId"));
            if (!"4".equals(str(son, "orderState")) || !"-1".equals(orNone(str(i, "returnGoodsStatusStr"))))
                return XtbServer.fail(10303, "该商品不能申请退货");
            if (str(req, "returnReason").isEmpty()) return XtbServer.fail(10304, "请填写退货原因");
            long count = XtbServer.number(req, "returnCount");
            if (count < 1 || count > XtbServer.number(i, "buyCount")) return XtbServer.fail(10306, "退货数量有误");
            i.addProperty("returnGoodsStatusStr", "0");
            i.add("returnGoods", pick(req, "returnReason", "returnCount", "returnAmount", "refundDescription", "imgUrlA", "imgUrlB", "imgUrlC"));
            return XtbServer.ok();
        });

        // ---- event sign-up, front base ----
        s.on(XtbServer.FRONT + "signUp/getSignUpActivityList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.array("signUpActivities")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject v = pick(a, "activityId", "activityName", "activityAddress", "activityStartTime", "imgDetailUrl",
                        "signUpStartTime", "signUpEndTime", "activityTel", "activityTelTwo");
                BigDecimal min = null;
                for (JsonElement n : a.getAsJsonArray("norms")) min = minOf(min, minPrice(n.getAsJsonObject()));
                v.addProperty("minPrice", min == null ? "" : min.toPlainString());
                list.add(v);
            }
            return with(XtbServer.ok(), "signUpActivityVoList", list);
        });
        s.on(XtbServer.FRONT + "signUp/getSignUpActivityDetail.do", (req, user) -> {
            JsonObject a = s.find("signUpActivities", "activityId", str(req, "signUpActivityId"));
            if (a == null) return XtbServer.fail(10401, "活动不存在");
            JsonArray imgs = new JsonArray(), norms = new JsonArray();
            for (JsonElement i : a.getAsJsonArray("detailImgs")) {
                JsonObject img = new JsonObject();
                img.add("imgUrl", i);
                imgs.add(img);
            }
            for (JsonElement e : a.getAsJsonArray("norms")) {
                JsonObject v = pick(e.getAsJsonObject(), "signUpNormsId", "normsName");
                v.addProperty("minPrice", minPrice(e.getAsJsonObject()).toPlainString());
                norms.add(v);
            }
            return with(with(XtbServer.ok(), "signUpActivityDetailVoList", imgs), "signUpNormsVoList", norms);
        });
        s.on(XtbServer.FRONT + "signUp/getSignUpActivityClassification.do", (req, user) -> {
            JsonObject a = s.find("signUpActivities", "activityId", str(req, "signUpActivityId"));
            JsonObject norm = a == null ? null : row(a, "norms", "signUpNormsId", str(req, "signUpNormsId"));
            if (norm == null) return XtbServer.fail(10401, "活动不存在");
            JsonObject answer = with(XtbServer.ok(), "signUpActivityClassificationVoList", norm.get("classifications").deepCopy());
            return with(answer, "signUpConfigureVoList", a.get("configures").deepCopy());
        });
        // orderContentList is JSON text: one object per participant, {"<signUpConfigureId>":"<value>",...,"classificationId":"..."}.
        s.on(XtbServer.FRONT + "signUp/addSignUpOrder.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject a = null, norm = null;
            for (JsonElement e : s.array("signUpActivities")) {
                JsonObject n = row(e.getAsJsonObject(), "norms", "signUpNormsId", str(req, "signUpNormsId"));
                if (n != null) {
                    a = e.getAsJsonObject();
                    norm = n;
                }
            }
            if (norm == null) return XtbServer.fail(10401, "活动不存在");
            JsonArray people = JsonParser.parseString(str(req, "orderContentList")).getAsJsonArray();
            BigDecimal sum = BigDecimal.ZERO;
            for (int p = 0; p < people.size(); p++) {
                JsonObject person = people.get(p).getAsJsonObject();
                for (JsonElement c : a.getAsJsonArray("configures")) {
                    JsonObject f = c.getAsJsonObject();
                    String v = str(person, str(f, "signUpConfigureId"));
                    boolean bad = "0".equals(str(f, "isRequired")) && v.isEmpty()
                            || "1".equals(str(f, "signUpVerifyId")) && !v.matches("1[3-9]\\d{9}")
                            || "2".equals(str(f, "signUpVerifyId")) && !v.matches("\\d{15}|\\d{17}[\\dXx]");
                    if (bad) return XtbServer.fail(10402, "第" + (p + 1) + "个人" + str(f, "configureName") + "填写有误");
                }
                JsonObject cls = null;
                for (JsonElement c : norm.getAsJsonArray("classifications"))
                    if (str(c.getAsJsonObject(), "classificationId").equals(str(person, "classificationId"))) cls = c.getAsJsonObject();
                if (cls == null) return XtbServer.fail(10403, "第" + (p + 1) + "个人没有选择规格");
                sum = sum.add(new BigDecimal(str(cls, "price")));
            }
            if (people.size() == 0 || sum.compareTo(new BigDecimal(str(req, "amount").isEmpty() ? "-1" : str(req, "amount"))) != 0)
                return XtbServer.fail(10404, "报名金额有误");
            JsonObject order = new JsonObject();
            order.addProperty("signUpOrderId", s.nextId("signUpOrders", "signUpOrderId"));
            order.addProperty("userBaseId", str(user, "userBaseId"));
            order.addProperty("activityId", str(a, "activityId"));
            order.addProperty("signUpNormsId", str(norm, "signUpNormsId"));
            order.addProperty("amount", sum.setScale(2).toPlainString());
            order.add("participants", people);
            order.addProperty("payState", sum.signum() == 0 ? "1" : "0");
            order.addProperty("createTime", XtbServer.now(XtbServer.SECONDS));
            s.array("signUpOrders").add(order);
            JsonObject answer = XtbServer.ok();
            answer.addProperty("type", sum.signum() == 0 ? "0" : "1");
            if (sum.signum() != 0) answer.add("paymentVo", ShopEndpoints.payment(str(order, "signUpOrderId"), str(order, "amount"), null));
            return answer;
        });
    }

    /** Seconds left to pay; a pending order whose time is up is closed first. */
    static long secondsLeft(JsonObject o) {
        long left = PAY_SECONDS - (System.currentTimeMillis() - XtbServer.number(o, "createMillis")) / 1000;
        if (left <= 0 && "1".equals(str(o, "orderState"))) setState(o, "5");
        return "1".equals(str(o, "orderState")) ? left : 0;
    }

    static void setState(JsonObject o, String state) {
        o.addProperty("orderState", state);
        for (JsonElement son : o.getAsJsonArray("sons")) son.getAsJsonObject().addProperty("orderState", state);
    }

    /** The user's orders that pass keep, after closing those whose pay time is up. */
    static List<JsonObject> orders(XtbServer s, JsonObject user, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.array("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "userBaseId").equals(str(user, "userBaseId"))) continue;
            secondsLeft(o);
            if (keep.test(o)) rows.add(o);
        }
        return rows;
    }

    static JsonObject order(XtbServer s, JsonObject user, String id) {
        List<JsonObject> found = orders(s, user, o -> str(o, "mallOrderId").equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The sons of the user's orders in orderState state (null = any), each knowing its mallOrderId. */
    static List<JsonObject> sons(XtbServer s, JsonObject user, String state) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders(s, user, o -> true))
            for (JsonElement e : o.getAsJsonArray("sons")) {
                JsonObject son = e.getAsJsonObject();
                son.addProperty("mallOrderId", str(o, "mallOrderId"));
                if (state == null || state.equals(str(son, "orderState"))) rows.add(son);
            }
        return rows;
    }

    static JsonObject son(XtbServer s, JsonObject user, String orderSonId) {
        for (JsonObject son : sons(s, user, null)) if (str(son, "orderSonId").equals(orderSonId)) return son;
        return null;
    }

    static JsonObject goods(XtbServer s, JsonObject user, String orderSonColorNormsId) {
        for (JsonObject son : sons(s, user, null))
            for (JsonElement i : son.getAsJsonArray("appMallOrderSonColorNormsVoList"))
                if (str(i.getAsJsonObject(), "orderSonColorNormsId").equals(orderSonColorNormsId)) return i.getAsJsonObject();
        return null;
    }

    static JsonObject sonList(XtbServer s, JsonObject user, JsonObject req, String state) {
        if (user == null) return XtbServer.notLoggedIn();
        JsonArray list = new JsonArray();
        for (JsonObject son : XtbServer.page(sons(s, user, state), "orderSonId", str(req, "lastOrderId"), XtbServer.PAGE)) {
            JsonObject v = pick(son, "orderSonId", "allAmount");
            v.addProperty("refundStatus", orNone(str(son, "refundStatus")));
            JsonArray items = new JsonArray();
            for (JsonElement i : son.getAsJsonArray("appMallOrderSonColorNormsVoList")) items.add(item(i.getAsJsonObject()));
            list.add(with(v, "appMallOrderSonColorNormsVoList", items));
        }
        return with(XtbServer.ok(), "appMallOrderSonVoList", list);
    }

    static JsonArray items(JsonObject o) {
        JsonArray list = new JsonArray();
        for (JsonElement son : o.getAsJsonArray("sons"))
            for (JsonElement i : son.getAsJsonObject().getAsJsonArray("appMallOrderSonColorNormsVoList")) list.add(item(i.getAsJsonObject()));
        return list;
    }

    static JsonObject item(JsonObject i) {
        JsonObject v = pick(i, ITEM);
        v.addProperty("returnGoodsStatusStr", orNone(str(i, "returnGoodsStatusStr")));
        return v;
    }

    /** "" (never asked) reads as "-1", the app's "no refund / no return". */
    static String orNone(String status) {
        return status.isEmpty() ? "-1" : status;
    }

    static JsonObject receiver(JsonObject o) {
        JsonObject a = pick(o, "receiverName", "receiverPhone");
        a.addProperty("addressInfo", str(o, "area") + str(o, "addressInfo"));
        return a;
    }

    static List<JsonObject> addresses(XtbServer s, JsonObject user) {
        return s.rows("addresses", a -> str(a, "userBaseId").equals(str(user, "userBaseId")));
    }

    static JsonObject address(XtbServer s, JsonObject user, String id) {
        for (JsonObject a : addresses(s, user)) if (str(a, "mallHarvestAddressId").equals(id)) return a;
        return null;
    }

    /** Writes the request's fields into a (refusing bad ones); a new default address takes the mark from the others. */
    static JsonObject fillAddress(XtbServer s, JsonObject user, JsonObject a, JsonObject req) {
        if (str(req, "receiverName").trim().isEmpty()) return XtbServer.fail(10300, "收货人姓名不能为空");
        if (!str(req, "receiverPhone").matches("1[3-9]\\d{9}")) return XtbServer.fail(10300, "手机号格式不正确");
        if (str(req, "receiverArea").trim().isEmpty() || str(req, "address").trim().isEmpty()) return XtbServer.fail(10300, "收货地址不能为空");
        boolean isDefault = "1".equals(str(req, "isDefault"));
        if (isDefault) for (JsonObject other : addresses(s, user)) other.addProperty("isDefault", "0");
        a.addProperty("receiverName", str(req, "receiverName"));
        a.addProperty("receiverPhone", str(req, "receiverPhone"));
        a.addProperty("area", str(req, "receiverArea"));
        a.addProperty("addressInfo", str(req, "address"));
        a.addProperty("isDefault", isDefault ? "1" : "0");
        return null;
    }

    static BigDecimal minPrice(JsonObject norm) {
        BigDecimal min = null;
        for (JsonElement c : norm.getAsJsonArray("classifications")) min = minOf(min, new BigDecimal(str(c.getAsJsonObject(), "price")));
        return min == null ? BigDecimal.ZERO : min;
    }

    static BigDecimal minOf(BigDecimal a, BigDecimal b) {
        return a == null || b.compareTo(a) < 0 ? b : a;
    }
}
