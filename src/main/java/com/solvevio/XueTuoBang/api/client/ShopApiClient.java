/*
 * Wraps the mall's HTTP endpoints in static methods for catalogue and brand lookups, product lists
 * and details, cart changes, placing and paying orders, and return requests. Every method follows
 * one pattern: it wraps the caller's CallBack in an AsyncCallBack tied to the expected result
 * class, turns a relative endpoint path into a full address with the inherited
 * getAbsoluteThreeUrl, and passes both to an inherited post overload. Methods that take a DTO use
 * the overload that also receives that object, while the rest use the overload with no parameter
 * argument. The class declares no fields, and every method returns void, so results reach callers
 * only through the callback they pass in.
 */
package com.solvevio.XueTuoBang.api.client;

import android.content.Context;

import com.solvevio.XueTuoBang.api.base.BaseApiClient;
import com.solvevio.XueTuoBang.api.callBack.AsyncCallBack;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.shopping.dto.AddShopCarDTO;
import com.solvevio.XueTuoBang.shopping.dto.BrandTwoClassificationListDTO;
import com.solvevio.XueTuoBang.shopping.dto.CommodityDetailDTO;
import com.solvevio.XueTuoBang.shopping.dto.CommodityListDTO;
import com.solvevio.XueTuoBang.shopping.dto.GetAddShopCarGgDTO;
import com.solvevio.XueTuoBang.shopping.dto.GoPayOrderDTO;
import com.solvevio.XueTuoBang.shopping.dto.ManagementTwoClassificationListDTO;
import com.solvevio.XueTuoBang.shopping.dto.ReturnGoodsAppDTO;
import com.solvevio.XueTuoBang.shopping.dto.ReturnGoodsDTO;
import com.solvevio.XueTuoBang.shopping.dto.SaveOrderResultDTO;
import com.solvevio.XueTuoBang.shopping.dto.ShopCarBuyCountDTO;
import com.solvevio.XueTuoBang.shopping.dto.ShopCarGotoResultDTO;
import com.solvevio.XueTuoBang.shopping.entity.AddShopCarResult;
import com.solvevio.XueTuoBang.shopping.entity.BrandOneClassificationResult;
import com.solvevio.XueTuoBang.shopping.entity.BrandTwoClassificationResult;
import com.solvevio.XueTuoBang.shopping.entity.CommodityDetailResult;
import com.solvevio.XueTuoBang.shopping.entity.CommodityListResult;
import com.solvevio.XueTuoBang.shopping.entity.GetAddShopCarGgResult;
import com.solvevio.XueTuoBang.shopping.entity.GoPayOrderResult;
import com.solvevio.XueTuoBang.shopping.entity.HomeHotShopResult;
import com.solvevio.XueTuoBang.shopping.entity.HomeShopTSResult;
import com.solvevio.XueTuoBang.shopping.entity.ManagementOneClassificationResult;
import com.solvevio.XueTuoBang.shopping.entity.ManagementTwoClassificationResult;
import com.solvevio.XueTuoBang.shopping.entity.ReturnGoodsResult;
import com.solvevio.XueTuoBang.shopping.entity.SaveOrderResult;
import com.solvevio.XueTuoBang.shopping.entity.ShopCarCountResult;
import com.solvevio.XueTuoBang.shopping.entity.ShopGotoResultResult;

/**
 * 商城接口类
 */
public class ShopApiClient extends BaseApiClient
{
    /**
     * 获取热门商品
     *
     * @param context
     * @param callBack
     */
    public static void getHomeHotShopDatas(Context context, CallBack<HomeHotShopResult> callBack)
    {
        // The result class is passed as a value because Java erases the generic type argument at
        // runtime; it has to name the same type the callback is declared with.
        AsyncCallBack<HomeHotShopResult> back = new AsyncCallBack<>(context, callBack,
                HomeHotShopResult.class);

        // The path is relative to the service, and getAbsoluteThreeUrl supplies the rest of the
        // address, so none of the strings in this class carry a host.
        String url = getAbsoluteThreeUrl("appMallShop/getHotCommodityList.do");

        // This is the overload without a parameter object, so the caller supplies nothing beyond
        // the context and callback.
        post(context, url, back);
    }

    /**
     * 获取主营品
     *
     * @param context
     * @param callBack
     */
    public static void getCharacteristicProductList(Context context, CallBack<HomeShopTSResult> callBack)
    {
        AsyncCallBack<HomeShopTSResult> back = new AsyncCallBack<>(context, callBack,
                HomeShopTSResult.class);

        // Like the hot-goods request, this endpoint lives under appMallShop and takes no
        // parameters.
        String url = getAbsoluteThreeUrl("appMallShop/getCharacteristicProductList.do");

        post(context, url, back);
    }

    /**
     * 获取一级分类
     *
     * @param context
     * @param callBack
     */
    public static void getManagementOneClassification(Context context, CallBack<ManagementOneClassificationResult> callBack)
    {
        AsyncCallBack<ManagementOneClassificationResult> back = new AsyncCallBack<>(context, callBack,
                ManagementOneClassificationResult.class);

        // Only the top level needs no input; the method below fetches the second and third levels
        // and needs a DTO for that.
        String url = getAbsoluteThreeUrl("appMallClassify/getOneLevelClassify.do");

        post(context, url, back);
    }

    /**
     * 获取二、三级管理
     *
     * @param context
     * @param params
     * @param callBack
     */
    public static void getManagementTwoClassification(Context context,
                                                      ManagementTwoClassificationListDTO params,
                                                      CallBack<ManagementTwoClassificationResult> callBack)
    {
        AsyncCallBack<ManagementTwoClassificationResult> back = new AsyncCallBack<>(context, callBack,
                ManagementTwoClassificationResult.class);

        String url = getAbsoluteThreeUrl("appMallClassify/getTwoAndThreeClassify.do");

        // params is handed to post as given, with no null check here, so the caller is responsible
        // for filling it.
        post(context, url, params, back);
    }

    /**
     * 获取品牌一级列表
     *
     * @param context
     * @param callBack
     */
    public static void getBrandOneList(Context context, CallBack<BrandOneClassificationResult> callBack)
    {
        AsyncCallBack<BrandOneClassificationResult> back = new AsyncCallBack<>(context, callBack,
                BrandOneClassificationResult.class);

        // This first-level brand request posts to getBrandOneLetter with no parameters, while the
        // second-level request below posts a DTO to getBrandByOneLetter.
        String url = getAbsoluteThreeUrl("appMallClassify/getBrandOneLetter.do");

        post(context, url, back);
    }

    /**
     * 获取品牌二级列表
     * @param context
     * @param params
     * @param callBack
     */
    public static void getBrandTwoList(Context context,
                                       BrandTwoClassificationListDTO params,
                                       CallBack<BrandTwoClassificationResult> callBack)
    {
        AsyncCallBack<BrandTwoClassificationResult> back = new AsyncCallBack<>(context, callBack,
                BrandTwoClassificationResult.class);

        String url = getAbsoluteThreeUrl("appMallClassify/getBrandByOneLetter.do");

        // The DTO goes to the overload that also receives it, in the same way as the second and
        // third category levels.
        post(context, url, params, back);
    }

    /**
     * 获取分类使用商品列表
     *
     * @param context
     * @param params
     * @param callBack
     */
    public static void getCommodityList(Context context, CommodityListDTO params, CallBack<CommodityListResult> callBack)
    {
        AsyncCallBack<CommodityListResult> back = new AsyncCallBack<>(context, callBack,
                CommodityListResult.class);

        // This product list comes from appMallCommodity rather than the appMallShop paths used for
        // the home-page lists above.
        String url = getAbsoluteThreeUrl("appMallCommodity/getCommodityList.do");

        post(context, url, params, back);
    }

    /**
     * 获取商品详情
     *
     * @param context
     * @param params
     * @param callBack
     */
    public static void getCommodityDetail(Context context, CommodityDetailDTO params,
            CallBack<CommodityDetailResult> callBack)
    {
        AsyncCallBack<CommodityDetailResult> back = new AsyncCallBack<>(context, callBack,
                CommodityDetailResult.class);

        // The detail endpoint shares the appMallCommodity prefix with the product list, but it is
        // sent a separate DTO type.
        String url = getAbsoluteThreeUrl("appMallCommodity/getCommodityInfo.do");

        post(context, url, params, back);
    }

    /**
     * 修改购物车购买数量
     *
     * @param context
     * @param params
     * @param callBack
     */
    public static void getShopCarBuyCount(Context context, ShopCarBuyCountDTO params, CallBack<Result> callBack)
    {
        // The reply is read as the base Result with no endpoint-specific class, so callers get
        // only what Result itself carries.
        AsyncCallBack<Result> back = new AsyncCallBack<>(context, callBack,
                Result.class);

        // Although the method name starts with get, this path updates an existing cart entry's
        // quantity.
        String url = getAbsoluteThreeUrl("appMallShoppingCart/appUpdateMallShoppingCart.do");

        post(context, url, params, back);
    }

    /**
     * 获取购物车购买dialog的数据
     * @param context
     * @param params
     * @param callBack
     */
    public static void getAddShopCarGg(Context context,GetAddShopCarGgDTO params, CallBack<GetAddShopCarGgResult> callBack)
    {
        AsyncCallBack<GetAddShopCarGgResult> back = new AsyncCallBack<>(context, callBack,
                GetAddShopCarGgResult.class);

        // This dialog data is fetched from the commodity service's getQuantity path, not from the
        // shopping-cart service.
        String url = getAbsoluteThreeUrl("appMallCommodity/getQuantity.do");

        post(context, url, params, back);
    }

    /**
     * 添加购物车
     * @param context
     * @param params
     * @param callBack
     */
    public static void getAddShopCar(Context context,AddShopCarDTO params, CallBack<AddShopCarResult> callBack)
    {
        AsyncCallBack<AddShopCarResult> back = new AsyncCallBack<>(context, callBack,
                AddShopCarResult.class);

        // Adding to the cart posts to appAddMallShoppingCart, and the reply is typed as
        // AddShopCarResult rather than the plain Result used for quantity updates.
        String url = getAbsoluteThreeUrl("appMallShoppingCart/appAddMallShoppingCart.do");

        post(context, url, params, back);
    }

    /**
     * 获取购物车list
     * @param context
     * @param params
     * @param callBack
     */
    public static void getShopGotoResult(Context context, ShopCarGotoResultDTO params, CallBack<ShopGotoResultResult> callBack)
    {

        AsyncCallBack<ShopGotoResultResult> back = new AsyncCallBack<>(context, callBack,
                ShopGotoResultResult.class);

        // The cart list is read from the path ending in ToOrderNew, with the caller's
        // ShopCarGotoResultDTO sent along.
        String url = getAbsoluteThreeUrl("appMallShoppingCart/appGetMallShoppingCartToOrderNew.do");

        post(context, url, params, back);

    }

    /**
     * 获取购物车个数
     * @param context
     * @param callBack
     */
    public static void getShopCarCount(Context context,CallBack<ShopCarCountResult> callBack)
    {

        AsyncCallBack<ShopCarCountResult> back = new AsyncCallBack<>(context, callBack,
                ShopCarCountResult.class);

        // The cart count needs no parameters, so it uses the shorter post overload, like the
        // home-page requests.
        String url = getAbsoluteThreeUrl("appMallShoppingCart/getAppShoppingCartCount.do");

        post(context, url, back);


    }

    /**
     * 删除购物车
     * @param context
     * @param params
     * @param callBack
     */
    public static void getShopCarDelete(Context context,ShopCarGotoResultDTO params,CallBack<Result> callBack)
    {

        // Deletion uses the same ShopCarGotoResultDTO type as the cart-list request, so changing
        // that DTO's fields affects both requests.
        AsyncCallBack<Result> back = new AsyncCallBack<>(context, callBack,
                Result.class);

        // The delete reply is read as the base Result, the same as quantity updates.
        String url = getAbsoluteThreeUrl("appMallShoppingCart/appDeleteMallShoppingCart.do");

        post(context, url, params, back);


    }

    /**
     * 购物车save数据
     * @param context
     * @param params
     * @param callBack
     */
    public static void getSaveShopOrder(Context context, SaveOrderResultDTO params, CallBack<SaveOrderResult> callBack)
    {
        AsyncCallBack<SaveOrderResult> back = new AsyncCallBack<>(context, callBack,
                SaveOrderResult.class);

        // The order is created through the shopping-cart service's appAddMallOrder path, not
        // through the appMallOrder prefix used for returns.
        String url = getAbsoluteThreeUrl("appMallShoppingCart/appAddMallOrder.do");

        post(context, url, params, back);
    }

    /**
     * 订单支付
     * @param context
     * @param params
     * @param callBack
     */
    public static void getGoPayOrder(Context context, GoPayOrderDTO params,CallBack<GoPayOrderResult> callBack)
    {
        AsyncCallBack<GoPayOrderResult> back = new AsyncCallBack<>(context, callBack,
                GoPayOrderResult.class);

        // Payment also goes through the shopping-cart service, and its reply is typed as
        // GoPayOrderResult.
        String url = getAbsoluteThreeUrl("appMallShoppingCart/appGoPayOrder.do");

        post(context, url, params, back);
    }

    /**
     * 查询退货信息
     *
     * @param context
     * @param params
     * @param callBack
     */
    public static void getReturnGoods(Context context, ReturnGoodsDTO params,
            CallBack<ReturnGoodsResult> callBack)
    {
        AsyncCallBack<ReturnGoodsResult> back = new AsyncCallBack<>(context, callBack,
                ReturnGoodsResult.class);

        // This return-information query is the first request here under appMallOrder, and its
        // reply is typed as ReturnGoodsResult.
        String url = getAbsoluteThreeUrl("appMallOrder/appGetMallOrderSonColorNormsInfo.do");

        post(context, url, params, back);
    }

    /**
     * APP退货、退款申请
     *
     * @param context
     * @param params
     * @param callBack
     */
    public static void getReturnGoodsApp(Context context, ReturnGoodsAppDTO params, CallBack<Result> callBack)
    {
        // Like the other write requests here, the return or refund application is read as the base
        // Result.
        AsyncCallBack<Result> back = new AsyncCallBack<>(context, callBack,
                Result.class);

        // This shares the appMallOrder prefix with the query above but takes its own
        // ReturnGoodsAppDTO.
        String url = getAbsoluteThreeUrl("appMallOrder/appReturnGoodsOrder.do");

        post(context, url, params, back);
    }


}
