/* Part of the stand-in for the app's backend (see XtbServer). */
package xtbserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static xtbserver.XtbServer.md5;
import static xtbserver.XtbServer.pick;
import static xtbserver.XtbServer.str;
import static xtbserver.XtbServer.with;

/**
 * The mall-base calls of the home and shop tabs (banners, brands, hot goods, featured groups), the categories and goods,
 * the cart (table cart) and the saving and paying of orders (table orders: an order with a copy of its address, orderState
 * "1" pending payment .. "5" closed, and sons, one sub-order per seller with its own orderState and the goods lines).
 */
class ShopEndpoints {
    static void install(final XtbServer s) {
        // pageType "0" = home tab, "1" = shop tab.
        s.on(XtbServer.MALL + "appMallHomePage/getBannerList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : s.sorted("banners", "sortNo"))
                if (str(b, "pageType").equals(str(req, "pageType"))) list.add(pick(b, "imgUrl", "type", "title", "resourcesUrl"));
            return with(XtbServer.ok(), "bannerList", list);
        });
        s.on(XtbServer.MALL + "appMallHomePage/getBrandList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : s.sorted("brands", "sortNo")) list.add(pick(b, "id", "brandName", "imgUrl"));
            return with(XtbServer.ok(), "brandList", list);
        });
        s.on(XtbServer.MALL + "appMallShop/getHotCommodityList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : s.sorted("commodities", "sortNo")) if ("1".equals(str(c, "isHot"))) list.add(listItem(s, c));
            return with(XtbServer.ok(), "hostCommodityList", list);
        });
        s.on(XtbServer.MALL + "appMallShop/getCharacteristicProductList.do", (req, user) -> {
            JsonArray groups = new JsonArray();
            for (JsonObject g : s.sorted("characteristicProducts", "sortNo")) {
                JsonArray goods = new JsonArray();
                for (JsonElement id : g.getAsJsonArray("commodityIds")) {
                    JsonObject c = s.find("commodities", "id", id.getAsString());
                    if (c == null) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("commodityId", str(c, "id"));
                    item.addProperty("imgUrl", str(c, "listImgUrl"));
                    goods.add(item);
                }
                JsonObject group = new JsonObject();
                group.addProperty("name", str(g, "name"));
                group.add("appCharacteristicProductCommodityList", goods);
                groups.add(group);
            }
            return with(XtbServer.ok(), "characteristicProductList", groups);
        });

        s.on(XtbServer.MALL + "appMallClassify/getOneLevelClassify.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : children(s, "")) list.add(pick(c, "id", "classifyName"));
            return with(XtbServer.ok(), "oneLevelClassifyList", list);
        });
        s.on(XtbServer.MALL + "appMallClassify/getTwoAndThreeClassify.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject two : children(s, str(req, "parentId"))) {
                JsonArray three = new JsonArray();
                for (JsonObject c : children(s, str(two, "id"))) three.add(pick(c, "id", "classifyName", "imgUrl"));
                JsonObject row = pick(two, "classifyName", "level");
                row.add("level3List", three);
                list.add(row);
            }
            return with(XtbServer.ok(), "twoLevelClassifyList", list);
        });
        s.on(XtbServer.MALL + "appMallClassify/getBrandOneLetter.do", (req, user) -> {
            Set<String> letters = new TreeSet<>();
            for (JsonElement b : s.array("brands")) letters.add(str(b.getAsJsonObject(), "oneLetter"));
            JsonArray list = new JsonArray();
            for (String l : letters) list.add(l);
            return with(XtbServer.ok(), "oneLetterList", list);
        });
        s.on(XtbServer.MALL + "appMallClassify/getBrandByOneLetter.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : s.sorted("brands", "sortNo"))
                if (str(b, "oneLetter").equals(str(req, "oneLetter"))) list.add(pick(b, "id", "brandName", "imgUrl"));
            return with(XtbServer.ok(), "oneLevelClassifyList", list);
        });
        // One seller's goods (sellerId), a brand's (operate "brand") or a category's ("classify"), sorted by seek
        // (field name, "DESC" appended for descending), pageNo from 0.
        s.on(XtbServer.MALL + "appMallCommodity/getCommodityList.do", (req, user) -> {
            String seller = str(req, "sellerId"), op = str(req, "operate"), seek = str(req, "seek");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.sorted("commodities", "sortNo"))
                if (!seller.isEmpty() ? seller.equals(str(c, "sellerId")) : "brand".equals(op) ? str(req, "brandId").equals(str(c, "brandId"))
                        : !"classify".equals(op) || str(req, "classifyId").equals(str(c, "classifyId"))) rows.add(c);
            Comparator<JsonObject> by = order(s, seek.replace("DESC", ""));
            if (by != null) rows.sort(seek.endsWith("DESC") ? by.reversed() : by);
            JsonArray list = new JsonArray();
            for (JsonObject c : XtbServer.pageNo(rows, str(req, "pageNo"), 0, XtbServer.PAGE)) list.add(listItem(s, c));
            return with(XtbServer.ok(), "commodityList", list);
        });
        s.on(XtbServer.MALL + "appMallCommodity/getCommodityInfo.do", (req, user) -> {
            JsonObject c = s.find("commodities", "id", str(req, "commodityId"));
            if (c == null) return XtbServer.fail(10404, "商品不存在");
            JsonObject info = pick(c, "commodityName", "currentPrice", "oldPrice", "remarks", "bannerList", "detailImgList", "sellerId");
            info.addProperty("commodityId", str(c, "id"));
            info.addProperty("countPay", String.valueOf(buyers(s, str(c, "id"))));
            info.add("tagList", new JsonArray());
            JsonObject first = c.getAsJsonArray("colorNorms").get(0).getAsJsonObject();
            info.addProperty("firstColorImg", str(row(c, "colors", "colorId", str(first, "colorId")), "imgUrl"));
            info.addProperty("firstColorId", str(first, "colorId"));
            info.addProperty("firstNormsId", str(first, "normsId"));
            info.addProperty("firstColorNormsId", str(first, "colorNormsId"));
            info.addProperty("firstQuantity", str(first, "quantity"));
            JsonArray colors = new JsonArray(), norms = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("colors")) colors.add(pick(e.getAsJsonObject(), "colorId", "colorName"));
            for (JsonElement e : c.getAsJsonArray("norms")) norms.add(pick(e.getAsJsonObject(), "normsId", "normsName"));
            info.add("mallCommodityColorVoList", colors);
            info.add("mallCommodityNormsVoList", norms);
            return with(XtbServer.ok(), "info", info);
        });
        s.on(XtbServer.MALL + "appMallCommodity/getQuantity.do", (req, user) -> {
            JsonObject c = s.find("commodities", "id", str(req, "commodityId"));
            JsonObject spec = null;
            if (c != null) for (JsonElement e : c.getAsJsonArray("colorNorms"))
                if (str(e.getAsJsonObject(), "colorId").equals(str(req, "colorId")) && str(e.getAsJsonObject(), "normsId").equals(str(req, "normsId"))) spec = e.getAsJsonObject();
            if (spec == null || XtbServer.number(spec, "quantity") == 0) return XtbServer.fail(10404, "该规格暂时缺货");
            JsonObject answer = XtbServer.ok();
            answer.addProperty("colorNormsId", str(spec, "colorNormsId"));
            return answer;
        });

        // The cart: a row per user and colour/spec; adding the same one again adds to its count, up to the stock.
        s.on(XtbServer.MALL + "appMallShoppingCart/appAddMallShoppingCart.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject c = s.find("commodities", "id", str(req, "commodityId"));
            JsonObject spec = c == null ? null : row(c, "colorNorms", "colorNormsId", str(req, "colorNormsId"));
            if (spec == null) return XtbServer.fail(10404, "商品规格不存在");
            long count = XtbServer.number(req, "buyCount");
            JsonObject cart = null;
            for (JsonObject r : cart(s, user)) if (str(r, "colorNormsId").equals(str(spec, "colorNormsId"))) cart = r;
            long total = count + (cart == null ? 0 : XtbServer.number(cart, "buyCount"));
            if (count < 1) return XtbServer.fail(10001, "购买数量有误");
            if (total > XtbServer.number(spec, "quantity")) return XtbServer.fail(10001, "库存不足");
            if (cart == null) {
                cart = new JsonObject();
                cart.addProperty("mallShoppingCartId", s.nextId("cart", "mallShoppingCartId"));
                cart.addProperty("userBaseId", str(user, "userBaseId"));
                cart.addProperty("commodityId", str(c, "id"));
                cart.addProperty("colorNormsId", str(spec, "colorNormsId"));
                s.array("cart").add(cart);
            }
            cart.addProperty("buyCount", String.valueOf(total));
            JsonObject answer = XtbServer.ok();
            answer.addProperty("cartId", str(cart, "mallShoppingCartId"));
            return answer;
        });
        s.on(XtbServer.MALL + "appMallShoppingCart/getAppShoppingCartCount.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject answer = XtbServer.ok();
            answer.addProperty("count", String.valueOf(cart(s, user).size()));
            return answer;
        });
        s.on(XtbServer.MALL + "appMallShoppingCart/appGetMallShoppingCartList.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            List<JsonObject> rows = cart(s, user);
            rows.sort(Comparator.comparingLong((JsonObject r) -> XtbServer.number(r, "mallShoppingCartId")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject r : rows) {
                JsonObject item = item(s, r), row = new JsonObject();
                row.addProperty("mallShoppingCartId", str(r, "mallShoppingCartId"));
                row.addProperty("commodityName", str(item, "commodityName"));
                row.addProperty("commodityImg", str(item, "imgUrl"));
                row.addProperty("commodityColor", str(item, "colorName"));
                row.addProperty("commodityNorms", str(item, "normsName"));
                row.addProperty("commodityNumber", str(item, "quantity"));
                row.addProperty("commodityPrice", str(item, "currentPrice"));
                row.addProperty("commodityCount", str(r, "buyCount"));
                list.add(row);
            }
            return with(XtbServer.ok(), "mallShoppingCartVoList", list);
        });
        s.on(XtbServer.MALL + "appMallShoppingCart/appUpdateMallShoppingCart.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            Map<JsonObject, String> counts = new LinkedHashMap<>();
            for (JsonElement e : req.getAsJsonArray("mallShoppingCartList")) {
                JsonObject r = s.find("cart", "mallShoppingCartId", str(e.getAsJsonObject(), "cartId"));
                if (r == null || !str(r, "userBaseId").equals(str(user, "userBaseId"))) return XtbServer.fail(10404, "购物车商品不存在");
                long count = XtbServer.number(e.getAsJsonObject(), "buyCount");
                if (count < 1 || count > XtbServer.number(item(s, r), "quantity")) return XtbServer.fail(10001, "库存不足");
                counts.put(r, String.valueOf(count));
            }
            for (Map.Entry<JsonObject, String> e : counts.entrySet()) e.getKey().addProperty("buyCount", e.getValue());
            return XtbServer.ok();
        });
        s.on(XtbServer.MALL + "appMallShoppingCart/appDeleteMallShoppingCart.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            List<JsonObject> rows = cartRows(s, user, req);
            if (rows == null || rows.isEmpty()) return XtbServer.fail(10404, "购物车商品不存在");
            for (JsonObject r : rows) s.array("cart").remove(r);
            return XtbServer.ok();
        });
        // What an order of these cart rows would be: the address (the one asked for, else the default one, else the
        // first, else an empty one), the goods, their cost and count.
        s.on(XtbServer.MALL + "appMallShoppingCart/appGetMallShoppingCartToOrderNew.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            List<JsonObject> rows = cartRows(s, user, req);
            if (rows == null || rows.isEmpty()) return XtbServer.fail(10404, "购物车商品不存在");
            JsonObject address = null;
            for (JsonElement e : s.array("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (!str(a, "userBaseId").equals(str(user, "userBaseId"))) continue;
                if (str(a, "mallHarvestAddressId").equals(str(req, "addressId")) || address == null
                        || str(req, "addressId").isEmpty() && "1".equals(str(a, "isDefault"))) address = a;
            }
            JsonArray goods = new JsonArray();
            BigDecimal cost = BigDecimal.ZERO;
            long count = 0;
            for (JsonObject r : rows) {
                JsonObject item = item(s, r);
                item.remove("quantity");
                goods.add(item);
                cost = cost.add(new BigDecimal(str(item, "allAmount")));
                count += XtbServer.number(r, "buyCount");
            }
            JsonObject answer = with(XtbServer.ok(), "appMallHarvestAddressVo", address == null ? new JsonObject()
                    : pick(address, "mallHarvestAddressId", "receiverName", "receiverPhone", "area", "addressInfo", "isDefault"));
            answer.add("appMallOrderSonColorNormsVoMap", goods);
            answer.addProperty("cost", cost.setScale(2).toPlainString());
            answer.addProperty("count", String.valueOf(count));
            return answer;
        });
        // Saves the order of these cart rows to this address (one sub-order per seller) and empties them from the cart.
        s.on(XtbServer.MALL + "appMallShoppingCart/appAddMallOrder.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject address = s.find("addresses", "mallHarvestAddressId", str(req, "receiverId"));
            if (address == null || !str(address, "userBaseId").equals(str(user, "userBaseId"))) return XtbServer.fail(10001, "请选择收货地址");
            List<JsonObject> rows = cartRows(s, user, req);
            if (rows == null || rows.isEmpty()) return XtbServer.fail(10404, "购物车商品不存在");
            String id = s.nextId("orders", "mallOrderId");
            Date now = new Date();
            String orderNo = "XTB" + new SimpleDateFormat("yyyyMMddHHmmss").format(now) + id;
            JsonObject order = pick(address, "mallHarvestAddressId", "receiverName", "receiverPhone", "area", "addressInfo");
            order.addProperty("mallOrderId", id);
            order.addProperty("orderNumber", orderNo);
            order.addProperty("orderNo", orderNo);
            order.addProperty("userBaseId", str(user, "userBaseId"));
            order.addProperty("payWay", str(req, "payWay"));
            order.addProperty("createTime", XtbServer.now(XtbServer.SECONDS));
            order.addProperty("createMillis", now.getTime());
            order.addProperty("orderState", "1");
            Map<String, JsonObject> sons = new LinkedHashMap<>();
            BigDecimal all = BigDecimal.ZERO;
            for (JsonObject r : rows) {
                JsonObject item = item(s, r);
                String seller = str(s.find("commodities", "id", str(r, "commodityId")), "sellerId");
                JsonObject son = sons.get(seller);
                if (son == null) {
                    son = new JsonObject();
                    son.addProperty("orderSonId", id + String.format("%02d", sons.size() + 1));
                    son.addProperty("orderNo", orderNo);
                    son.addProperty("sellerId", seller);
                    son.addProperty("orderState", "1");
                    son.addProperty("refundStatus", "-1");
                    son.addProperty("allAmount", "0.00");
                    son.add("appMallOrderSonColorNormsVoList", new JsonArray());
                    sons.put(seller, son);
                }
                JsonArray items = son.getAsJsonArray("appMallOrderSonColorNormsVoList");
                item.remove("quantity");
                item.addProperty("orderSonId", str(son, "orderSonId"));
                item.addProperty("orderSonColorNormsId", str(son, "orderSonId") + String.format("%02d", items.size() + 1));
                item.addProperty("payStatus", "0");
                item.addProperty("canReturn", "0");
                item.addProperty("returnGoodsStatusStr", "");
                items.add(item);
                son.addProperty("allAmount", new BigDecimal(str(son, "allAmount")).add(new BigDecimal(str(item, "allAmount"))).toPlainString());
                all = all.add(new BigDecimal(str(item, "allAmount")));
                s.array("cart").remove(r);
            }
            JsonArray sonList = new JsonArray();
            for (JsonObject son : sons.values()) sonList.add(son);
            order.add("sons", sonList);
            order.addProperty("allAmount", all.setScale(2).toPlainString());
            s.array("orders").add(order);
            JsonObject answer = XtbServer.ok();
            answer.addProperty("orderId", id);
            answer.addProperty("orderNumber", orderNo);
            answer.addProperty("allAmount", str(order, "allAmount"));
            return answer;
        });
        // The payment order for an unpaid order of the caller (within its pay time): WeChat's PayReq fields signed, or Alipay's order string.
        s.on(XtbServer.MALL + "appMallShoppingCart/appGoPayOrder.do", (req, user) -> {
            if (user == null) return XtbServer.notLoggedIn();
            JsonObject o = s.find("orders", "mallOrderId", str(req, "orderId"));
            if (o == null || !str(o, "userBaseId").equals(str(user, "userBaseId"))) return XtbServer.fail(10404, "订单不存在");
            if (OrderEndpoints.secondsLeft(o) <= 0) return XtbServer.fail(10001, "订单已支付或已关闭");
            if (!str(req, "payWay").isEmpty()) o.addProperty("payWay", str(req, "payWay"));
            return with(XtbServer.ok(), "paymentVo", payment(str(o, "orderNo"), str(o, "allAmount"), "2".equals(str(o, "payWay")) ? "商城订单" : null));
        });
    }

    static final String APP_ID = "xtb-pay-standin", PARTNER_ID = "1000000001";

    /**
     * The payment order for orderNo as the pay calls read it: WeChat's PayReq fields, and as payinfo Alipay's signed
     * order string (when an Alipay {@code subject} is given) or WeChat's sign over those fields.
     */
    static JsonObject payment(String orderNo, String amount, String subject) {
        JsonObject pay = new JsonObject();
        pay.addProperty("amount", amount);
        pay.addProperty("appId", APP_ID);
        pay.addProperty("partnerId", PARTNER_ID);
        // The prepayId here is made from the order number, whereas real WeChat Pay returns the
        // prepay id from its unified-order API.
        pay.addProperty("prepayId", "wx" + orderNo);
        pay.addProperty("packages", "Sign=WXPay");
        pay.addProperty("nonceStr", md5(orderNo + System.nanoTime()).substring(0, 16));
        pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        if (subject != null) {
            // Alipay's real app-pay order string also carries charset, format, sign_type,
            // timestamp and version, and is signed with the merchant's RSA private key. Here the
            // string has only app_id, biz_content and method, and sign is an md5 of those three.
            String biz = "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"" + subject + "\"}";
            String content = "app_id=" + APP_ID + "&biz_content=" + biz + "&method=alipay.trade.app.pay";
            pay.addProperty("payinfo", "app_id=" + APP_ID + "&biz_content=" + encode(biz) + "&method=alipay.trade.app.pay&sign=" + md5(content));
        } else {
            // WeChat Pay's real sign appends the merchant's API key (&key=...) to these sorted
            // fields before hashing. This md5 covers the fields alone, with no key.
            pay.addProperty("payinfo", md5("appid=" + APP_ID + "&noncestr=" + str(pay, "nonceStr") + "&package=Sign=WXPay&partnerid=" + PARTNER_ID
                    + "&prepayid=" + str(pay, "prepayId") + "&timestamp=" + str(pay, "timeStamp")));
        }
        return pay;
    }

    static List<JsonObject> children(XtbServer s, String parentId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.sorted("classifies", "sortNo")) if (str(c, "parentId").equals(parentId)) rows.add(c);
        return rows;
    }

    static Comparator<JsonObject> order(XtbServer s, String field) {
        if ("currentPrice".equals(field)) return Comparator.comparing((JsonObject c) -> new BigDecimal(str(c, "currentPrice")));
        if ("payUserCount".equals(field)) return Comparator.comparingInt((JsonObject c) -> buyers(s, str(c, "id")));
        if ("createTime".equals(field)) return Comparator.comparing((JsonObject c) -> str(c, "createTime"));
        return null;
    }

    /** How many users paid for the commodity (orders past "1" pending and not "5" closed). */
    static int buyers(XtbServer s, String commodityId) {
        Set<String> users = new HashSet<>();
        for (JsonElement e : s.array("orders")) {
            JsonObject o = e.getAsJsonObject();
            for (JsonElement son : o.getAsJsonArray("sons")) {
                String state = str(son.getAsJsonObject(), "orderState");
                if (!state.equals("1") && !state.equals("5"))
                    for (JsonElement i : son.getAsJsonObject().getAsJsonArray("appMallOrderSonColorNormsVoList"))
                        if (commodityId.equals(str(i.getAsJsonObject(), "commodityId"))) users.add(str(o, "userBaseId"));
            }
        }
        return users.size();
    }

    /** The element of the array {@code list} of {@code o} whose key equals value, or null. */
    static JsonObject row(JsonObject o, String list, String key, String value) {
        for (JsonElement e : o.getAsJsonArray(list)) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static List<JsonObject> cart(XtbServer s, JsonObject user) {
        return s.rows("cart", r -> str(r, "userBaseId").equals(str(user, "userBaseId")));
    }

    /** The caller's cart rows named by mallShoppingCartIds [{cartId}], or null if one is not theirs. */
    static List<JsonObject> cartRows(XtbServer s, JsonObject user, JsonObject req) {
        List<JsonObject> rows = new ArrayList<>();
        if (!req.has("mallShoppingCartIds")) return rows;
        for (JsonElement e : req.getAsJsonArray("mallShoppingCartIds")) {
            JsonObject r = s.find("cart", "mallShoppingCartId", str(e.getAsJsonObject(), "cartId"));
            if (r == null || !str(r, "userBaseId").equals(str(user, "userBaseId"))) return null;
            if (!rows.contains(r)) rows.add(r);
        }
        return rows;
    }

    /** A cart row as an order line (ShopGotoInfoEntity / MineOrderListInfoEntity fields) plus the stock as quantity. */
    static JsonObject item(XtbServer s, JsonObject cart) {
        JsonObject c = s.find("commodities", "id", str(cart, "commodityId"));
        JsonObject spec = row(c, "colorNorms", "colorNormsId", str(cart, "colorNormsId"));
        JsonObject color = row(c, "colors", "colorId", str(spec, "colorId"));
        JsonObject item = listItem(s, c);
        item.remove("id");
        item.remove("listImgUrl");
        item.addProperty("commodityId", str(c, "id"));
        item.addProperty("imgUrl", str(color, "imgUrl"));
        item.addProperty("colorName", str(color, "colorName"));
        item.addProperty("normsName", str(row(c, "norms", "normsId", str(spec, "normsId")), "normsName"));
        item.addProperty("buyCount", str(cart, "buyCount"));
        item.addProperty("allAmount", new BigDecimal(str(c, "currentPrice")).multiply(new BigDecimal(str(cart, "buyCount"))).setScale(2).toPlainString());
        item.addProperty("quantity", str(spec, "quantity"));
        return item;
    }

    static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A commodity as the goods lists read it (CommodityListEntity), its brand name from the brands table. */
    static JsonObject listItem(XtbServer s, JsonObject c) {
        JsonObject item = pick(c, "id", "commodityName", "currentPrice", "listImgUrl");
        JsonObject brand = s.find("brands", "id", str(c, "brandId"));
        item.addProperty("brandName", brand == null ? "" : str(brand, "brandName"));
        return item;
    }
}
