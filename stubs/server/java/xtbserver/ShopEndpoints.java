package xtbserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static xtbserver.HomeEndpoints.pick;
import static xtbserver.HomeEndpoints.sorted;
import static xtbserver.HomeEndpoints.with;
import static xtbserver.UserEndpoints.str;

/** The mall-base calls of the home and shop tabs: banners, brands, hot goods and the featured groups. */
class ShopEndpoints {
    static void install(final XtbServer s) {
        // pageType "0" = home tab, "1" = shop tab.
        s.on(XtbServer.MALL + "appMallHomePage/getBannerList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : sorted(s, "banners", "sortNo"))
                if (str(b, "pageType").equals(str(req, "pageType"))) list.add(pick(b, "imgUrl", "type", "title", "resourcesUrl"));
            return with(XtbServer.ok(), "bannerList", list);
        });
        s.on(XtbServer.MALL + "appMallHomePage/getBrandList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : sorted(s, "brands", "sortNo")) list.add(pick(b, "id", "brandName", "imgUrl"));
            return with(XtbServer.ok(), "brandList", list);
        });
        s.on(XtbServer.MALL + "appMallShop/getHotCommodityList.do", (req, user) -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : sorted(s, "commodities", "sortNo")) if ("1".equals(str(c, "isHot"))) list.add(listItem(s, c));
            return with(XtbServer.ok(), "hostCommodityList", list);
        });
        s.on(XtbServer.MALL + "appMallShop/getCharacteristicProductList.do", (req, user) -> {
            JsonArray groups = new JsonArray();
            for (JsonObject g : sorted(s, "characteristicProducts", "sortNo")) {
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
    }

    /** A commodity as the goods lists read it (CommodityListEntity), its brand name from the brands table. */
    static JsonObject listItem(XtbServer s, JsonObject c) {
        JsonObject item = pick(c, "id", "commodityName", "currentPrice", "listImgUrl");
        JsonObject brand = s.find("brands", "id", str(c, "brandId"));
        item.addProperty("brandName", brand == null ? "" : str(brand, "brandName"));
        return item;
    }
}
