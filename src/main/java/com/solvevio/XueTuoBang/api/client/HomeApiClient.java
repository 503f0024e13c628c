/*
 * Static HTTP wrappers for the home, ski-area, article, payment, sign-up, photo and clock-in
 * endpoints. Each method wraps the caller's CallBack in an AsyncCallBack along with the result
 * class it expects. It then resolves a relative ".do" path through the inherited getAbsoluteUrl or
 * getAbsoluteThreeUrl and hands the URL, an optional request DTO and the AsyncCallBack to the
 * inherited post. Every method returns void, so results reach the caller only through the
 * CallBack. A few methods build their DTO from simple arguments or the current date instead of
 * taking one from the caller.
 */
package com.solvevio.XueTuoBang.api.client;

import android.content.Context;
import android.util.Log;

import com.solvevio.XueTuoBang.api.base.BaseApiClient;
import com.solvevio.XueTuoBang.api.callBack.AsyncCallBack;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.community.dto.CommunityNewestDTO;
import com.solvevio.XueTuoBang.community.entity.CommunityArticleListResult;
import com.solvevio.XueTuoBang.home.dto.AppHomePageDTO;
import com.solvevio.XueTuoBang.home.dto.BannerDTO;
import com.solvevio.XueTuoBang.home.dto.HomeNewsTagListDTO;
import com.solvevio.XueTuoBang.home.dto.NewsTagListDTO;
import com.solvevio.XueTuoBang.home.dto.SnowFieldImgOrVideoListDTO;
import com.solvevio.XueTuoBang.home.dto.SnowFieldSearchDTO;
import com.solvevio.XueTuoBang.home.dto.SnowFiledDetailDTO;
import com.solvevio.XueTuoBang.home.dto.SnowTracksDTO;
import com.solvevio.XueTuoBang.home.dto.TagsListDTO;
import com.solvevio.XueTuoBang.home.dto.WeatherAttentionDTO;
import com.solvevio.XueTuoBang.home.dto.ZFBOrderIdDTO;
import com.solvevio.XueTuoBang.home.dto.ZFBPayStrDTO;
import com.solvevio.XueTuoBang.home.entity.HomeBannerResult;
import com.solvevio.XueTuoBang.home.entity.HomeGetBrandListResult;
import com.solvevio.XueTuoBang.home.entity.HomeGetQualityLifeResult;
import com.solvevio.XueTuoBang.home.entity.HomeMenuListResult;
import com.solvevio.XueTuoBang.home.entity.HomeNewsTagListResult;
import com.solvevio.XueTuoBang.home.entity.HomePageResult;
import com.solvevio.XueTuoBang.home.entity.HomePromotionLinkResult;
import com.solvevio.XueTuoBang.home.entity.HomeShopListResult;
import com.solvevio.XueTuoBang.home.entity.HomeTagsListResult;
import com.solvevio.XueTuoBang.home.entity.NewsTagListResult;
import com.solvevio.XueTuoBang.home.entity.ShareAddressResult;
import com.solvevio.XueTuoBang.home.entity.SnowFieldDetailResult;
import com.solvevio.XueTuoBang.home.entity.SnowFieldDetailResultResult;
import com.solvevio.XueTuoBang.home.entity.SnowFieldListResult;
import com.solvevio.XueTuoBang.home.entity.SnowPackWeatherEntityResult;
import com.solvevio.XueTuoBang.home.entity.SnowTracksResult;
import com.solvevio.XueTuoBang.home.entity.WeatherListResult;
import com.solvevio.XueTuoBang.home.entity.ZFBGetOrderIdResult;
import com.solvevio.XueTuoBang.home.entity.ZFBPayStrResult;
import com.solvevio.XueTuoBang.mine.dto.AddSituationPicDTO;
import com.solvevio.XueTuoBang.mine.dto.AddSituationVideoDTO;
import com.solvevio.XueTuoBang.mine.dto.AppUpdateDTO;
import com.solvevio.XueTuoBang.mine.dto.ApplyDesDTO;
import com.solvevio.XueTuoBang.mine.dto.ArticleTopDTO;
import com.solvevio.XueTuoBang.mine.dto.DeleteSituationPicDTO;
import com.solvevio.XueTuoBang.mine.dto.DeleteSituationVideoDTO;
import com.solvevio.XueTuoBang.mine.dto.GetApplyPayDTO;
import com.solvevio.XueTuoBang.mine.dto.MyClockInGiftDetailDTO;
import com.solvevio.XueTuoBang.mine.dto.MyClockInGiftListDTO;
import com.solvevio.XueTuoBang.mine.dto.MyClockInTimeListDTO;
import com.solvevio.XueTuoBang.mine.dto.PhotosActivityVoDTO;
import com.solvevio.XueTuoBang.mine.dto.PhotosInfoDTO;
import com.solvevio.XueTuoBang.mine.dto.ReceiveGiftDTO;
import com.solvevio.XueTuoBang.mine.dto.SnowFieldArrayDTO;
import com.solvevio.XueTuoBang.mine.dto.SnowFieldDTO;
import com.solvevio.XueTuoBang.mine.dto.SnowFieldIntroduceDTO;
import com.solvevio.XueTuoBang.mine.entity.AppUpdateResult;
import com.solvevio.XueTuoBang.mine.entity.ApplyDesResult;
import com.solvevio.XueTuoBang.mine.entity.ApplyFillResult;
import com.solvevio.XueTuoBang.mine.entity.ApplyListResult;
import com.solvevio.XueTuoBang.mine.entity.ClockInListListResult;
import com.solvevio.XueTuoBang.mine.entity.ClockInSkiAreasListResult;
import com.solvevio.XueTuoBang.mine.entity.MyClockInTimeListResult;
import com.solvevio.XueTuoBang.mine.entity.PhotosActivityResult;
import com.solvevio.XueTuoBang.mine.entity.PhotosClassifyResult;
import com.solvevio.XueTuoBang.mine.entity.PhotosInfoListResult;
import com.solvevio.XueTuoBang.mine.event.MyClockInGiftDetailResult;
import com.solvevio.XueTuoBang.mine.event.MyClockInGiftListResult;
import com.solvevio.XueTuoBang.shopping.entity.GoPayOrderResult;

import java.util.Calendar;

/**
 * Adds only static endpoint wrappers and two path constants to BaseApiClient, so callers never
 * need an instance.
 */
public class HomeApiClient extends BaseApiClient {
    /**
     * Relative paths meant for the url argument of setWeatherAttentions, which selects between
     * following and unfollowing a ski area. Both paths go through getAbsoluteUrl there, so they
     * must stay relative.
     */
    public static final String FOLLOW_WEATHER_URL = "skiAreas/followWeatherForecastSkiAreas.do",
                                FOLLOW_WEATHER_URL_CANCEL = "skiAreas/canelFollowWeatherForecastSkiAreas.do";

    public static void getMenuData(Context context, CallBack<HomeMenuListResult> callBack) {
        AsyncCallBack<HomeMenuListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, HomeMenuListResult.class);
        // Passes null as the body rather than using the two-argument post overload. BaseApiClient
        // decides how a null body is sent.
        post(context, getAbsoluteUrl("appHomePage/getMenuList.do"), null, asyncCallBack);
    }

    public static void getTagsData(Context context, CallBack<HomeTagsListResult> callBack) {
        AsyncCallBack<HomeTagsListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, HomeTagsListResult.class);
        // Uses the same explicit null-body pattern as getMenuData, here for the head page tag
        // list.
        post(context, getAbsoluteUrl("tag/getHeadPageTagList.do"), null, asyncCallBack);
    }

    public static void getPromotionLinkData(Context context, CallBack<HomePromotionLinkResult> callBack) {
        AsyncCallBack<HomePromotionLinkResult> asyncCallBack = new AsyncCallBack<>(context, callBack, HomePromotionLinkResult.class);
        post(context, getAbsoluteUrl("promotion/getPromotionLink.do"), null, asyncCallBack);
    }

    public static void getHomePageData(Context context, AppHomePageDTO dto, CallBack<HomePageResult> callBack) {
        AsyncCallBack<HomePageResult> asyncCallBack = new AsyncCallBack<>(context, callBack, HomePageResult.class);
        // Forwards the caller's AppHomePageDTO unchanged. The response is parsed as HomePageResult
        // even though the path names advertisements.
        post(context, getAbsoluteUrl("appHomePage/getAdvertisement.do"), dto, asyncCallBack);
    }

    /**
     * Unlike most methods here, resolves its path with getAbsoluteThreeUrl, so the request goes to
     * whatever base that helper builds rather than getAbsoluteUrl's.
     */
    public static void getBannerData(Context context, BannerDTO dto, CallBack<HomeBannerResult> callBack) {
        AsyncCallBack<HomeBannerResult> asyncCallBack = new AsyncCallBack<>(context, callBack, HomeBannerResult.class);
        // Logs the fully resolved URL under the "skiapp" tag. The URL is built a second time for
        // the request itself, so the two path strings must be kept identical or the log will show
        // a different address than the one posted.
        Log.i("skiapp", "getBannerData: "+getAbsoluteThreeUrl("appMallHomePage/getBannerList.do"));
        post(context, getAbsoluteThreeUrl("appMallHomePage/getBannerList.do"), dto, asyncCallBack);
    }

    public static void getHomeDatas(Context context, CommunityNewestDTO dto, CallBack<CommunityArticleListResult> callBack) {
        // Posts to the same recommend-article path as getHomeActicleList. This one sends a
        // CommunityNewestDTO and parses into CommunityArticleListResult, so the two differ only in
        // request and response classes.
        AsyncCallBack<CommunityArticleListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, CommunityArticleListResult.class);
        post(context, getAbsoluteUrl("article/getRecommendArticle.do"), dto, asyncCallBack);
    }

    public static void getShopList(Context context, CallBack<HomeShopListResult> callBack) {
        AsyncCallBack<HomeShopListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, HomeShopListResult.class);
        // Calls the post overload with no body argument at all, unlike getMenuData, which passes
        // null explicitly.
        post(context, getAbsoluteUrl("appInfo/getMallInterface.do"), asyncCallBack);
    }

    public static void getAppUpdate(Context context, AppUpdateDTO dto, CallBack<AppUpdateResult> callBack) {
        AsyncCallBack<AppUpdateResult> asyncCallBack = new AsyncCallBack<>(context, callBack, AppUpdateResult.class);
        // Sends the caller's AppUpdateDTO and hands back whatever AppUpdateResult the server
        // returns. No version comparison happens here.
        post(context, getAbsoluteUrl("appInfo/getAppEditionManage.do"), dto, asyncCallBack);
    }

    public static void getQualityLife(Context context, CallBack<HomeGetQualityLifeResult> callBack) {
        AsyncCallBack<HomeGetQualityLifeResult> asyncCallBack = new AsyncCallBack<>(context, callBack, HomeGetQualityLifeResult.class);
        // Like getBrandList below, targets the getAbsoluteThreeUrl base and uses the overload
        // without a body.
        post(context, getAbsoluteThreeUrl("appMallHomePage/getQualityLifeList.do"), asyncCallBack);
    }

    public static void getBrandList(Context context, CallBack<HomeGetBrandListResult> callBack) {
        AsyncCallBack<HomeGetBrandListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, HomeGetBrandListResult.class);
        post(context, getAbsoluteThreeUrl("appMallHomePage/getBrandList.do"), asyncCallBack);
    }

    public static void getNewsTagList(Context context, NewsTagListDTO dto, CallBack<NewsTagListResult> callBack) {
        AsyncCallBack<NewsTagListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, NewsTagListResult.class);
        // Loads the topic article list. getTagsList parses into the same NewsTagListResult, so one
        // result handler can serve both calls.
        post(context, getAbsoluteUrl("article/getTopic1ArticleList.do"), dto, asyncCallBack);
    }

    public static void getHomeActicleList(Context context, HomeNewsTagListDTO dto, CallBack<HomeNewsTagListResult> callBack) {
        AsyncCallBack<HomeNewsTagListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, HomeNewsTagListResult.class);
        // Shares its path with getHomeDatas but sends a HomeNewsTagListDTO and parses into
        // HomeNewsTagListResult.
        post(context, getAbsoluteUrl("article/getRecommendArticle.do"), dto, asyncCallBack);
    }

    public static void getTagsList(Context context, TagsListDTO dto, CallBack<NewsTagListResult> callBack) {
        AsyncCallBack<NewsTagListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, NewsTagListResult.class);
        // Differs from getNewsTagList only in the path and in taking a TagsListDTO, so
        // tag-filtered and unfiltered lists come back in the same shape.
        post(context, getAbsoluteUrl("article/getTopic1TagArticleList.do"), dto, asyncCallBack);
    }

    public static void getSnowFieldList(Context context, SnowFieldDTO dto, CallBack<SnowFieldListResult> callBack) {
        AsyncCallBack<SnowFieldListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, SnowFieldListResult.class);
        // Posts to the same ski-area list path as getSnowFieldSeaList. The server sees only the
        // fields the given DTO carries, so plain listing and search share one response class.
        post(context, getAbsoluteUrl("skiAreas/getSkiAreasList.do"), dto, asyncCallBack);
    }

    public static void getSnowFieldSeaList(Context context, SnowFieldSearchDTO dto, CallBack<SnowFieldListResult> callBack) {
        AsyncCallBack<SnowFieldListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, SnowFieldListResult.class);
        // Sends a SnowFieldSearchDTO to the list path used by getSnowFieldList and reuses
        // SnowFieldListResult.
        post(context, getAbsoluteUrl("skiAreas/getSkiAreasList.do"), dto, asyncCallBack);
    }

    public static void getSnowFieldDetail(Context context, SnowFiledDetailDTO dto, CallBack<SnowFieldDetailResult> callBack) {
        AsyncCallBack<SnowFieldDetailResult> asyncCallBack = new AsyncCallBack<>(context, callBack, SnowFieldDetailResult.class);
        // Fetches one ski area's details using the caller's SnowFiledDetailDTO.
        post(context, getAbsoluteUrl("skiAreas/getSkiAreasInfo.do"), dto, asyncCallBack);
    }

    public static void getSnowFieldImgOrVideoList(Context context, SnowFieldImgOrVideoListDTO dto, CallBack<SnowFieldDetailResultResult> callBack) {
        AsyncCallBack<SnowFieldDetailResultResult> asyncCallBack = new AsyncCallBack<>(context, callBack, SnowFieldDetailResultResult.class);
        // Loads the skiing-situation media for a ski area and parses it into
        // SnowFieldDetailResultResult, not SnowFieldDetailResult.
        post(context, getAbsoluteUrl("skiAreas/getSkiingSituation.do"), dto, asyncCallBack);
    }

    public static void setSnowFieldArray(Context context, SnowFieldArrayDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        // A write call that delivers only the base Result type, so no updated ski-area data comes
        // back with it.
        post(context, getAbsoluteUrl("skiAreas/updateSkiAreasNotice.do"), dto, asyncCallBack);
    }

    public static void setSnowFieldIntroduce(Context context, SnowFieldIntroduceDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        // Posts the introduction DTO to the keeper update path. Like setSnowFieldArray, it reports
        // only through a plain Result.
        post(context, getAbsoluteUrl("skiAreas/keeperUpdateSkiAreasInfo.do"), dto, asyncCallBack);
    }

    public static void getZFBOrderID(Context context, ZFBOrderIdDTO dto, CallBack<ZFBGetOrderIdResult> callBack) {
        AsyncCallBack<ZFBGetOrderIdResult> asyncCallBack = new AsyncCallBack<>(context, callBack, ZFBGetOrderIdResult.class);
        // Posts the caller's ZFBOrderIdDTO to the order-making path and delivers a
        // ZFBGetOrderIdResult.
        post(context, getAbsoluteUrl("appOrders/makeOrders.do"), dto, asyncCallBack);
    }

    public static void getZFBPaymentStr(Context context, ZFBPayStrDTO dto, CallBack<ZFBPayStrResult> callBack) {
        AsyncCallBack<ZFBPayStrResult> asyncCallBack = new AsyncCallBack<>(context, callBack, ZFBPayStrResult.class);
        // Posts a ZFBPayStrDTO to the pay-sign path and delivers a ZFBPayStrResult.
        post(context, getAbsoluteUrl("appPayment/getSnowTickPaySign.do"), dto, asyncCallBack);
    }

    public static void getSnowTracks(Context context, SnowTracksDTO dto, CallBack<SnowTracksResult> callBack) {
        AsyncCallBack<SnowTracksResult> asyncCallBack = new AsyncCallBack<>(context, callBack, SnowTracksResult.class);
        // getSnowTracks and setSnowTracks post the same DTO type to the same add-distance path
        // with the same result class. Calling either one has the same effect.
        post(context, getAbsoluteUrl("skiAreas/addSkiingDistance.do"), dto, asyncCallBack);
    }

    public static void setSnowTracks(Context context, SnowTracksDTO dto, CallBack<SnowTracksResult> callBack) {
        AsyncCallBack<SnowTracksResult> asyncCallBack = new AsyncCallBack<>(context, callBack, SnowTracksResult.class);
        post(context, getAbsoluteUrl("skiAreas/addSkiingDistance.do"), dto, asyncCallBack);
    }
    //获取关注的雪场，天气预报列表
    public static void getHomeWeatherAttentionList(Context context, CallBack<WeatherListResult> callBack) {
        // Uses the overload without a body, so this method sends no parameters of its own for the
        // followed list.
        AsyncCallBack<WeatherListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, WeatherListResult.class);
        post(context, getAbsoluteUrl("skiAreas/getFollowWeatherForecastSkiAreasList.do"), asyncCallBack);
    }
    //添加关注的雪场    取消关注的雪场
    public static void setWeatherAttentions(Context context, String url, WeatherAttentionDTO dto, CallBack<WeatherListResult> callBack) {
        // The url is a relative path passed through getAbsoluteUrl, so it should be
        // FOLLOW_WEATHER_URL or FOLLOW_WEATHER_URL_CANCEL rather than a full address. Nothing here
        // checks it, so any other relative path is posted as given. Both directions parse into
        // WeatherListResult.
        AsyncCallBack<WeatherListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, WeatherListResult.class);
        post(context, getAbsoluteUrl(url), dto, asyncCallBack);
    }
    //获取全部的雪场，以及天气预报列表
    public static void getHomeWeatherAllList(Context context, CallBack<SnowPackWeatherEntityResult> callBack) {
        // Parses into SnowPackWeatherEntityResult rather than the WeatherListResult used for the
        // followed list, so the two lists need separate handlers.
        AsyncCallBack<SnowPackWeatherEntityResult> asyncCallBack = new AsyncCallBack<>(context, callBack, SnowPackWeatherEntityResult.class);
        post(context, getAbsoluteUrl("skiAreas/getAllWeatherForecastSkiAreasList.do"), asyncCallBack);
    }
    public static void getShareArticleAddress(Context context, CallBack<ShareAddressResult> callBack) {
        AsyncCallBack<ShareAddressResult> asyncCallBack = new AsyncCallBack<>(context, callBack, ShareAddressResult.class);
        // Requests the article share address with no body.
        post(context, getAbsoluteUrl("article/getShareArticleAddress.do"), asyncCallBack);
    }

    public static void getApplyList(Context context, CallBack<ApplyListResult> callBack) {
        AsyncCallBack<ApplyListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, ApplyListResult.class);
        // Lists sign-up activities with no body. getApplyDes then takes an ApplyDesDTO for a
        // single activity's detail.
        post(context, getAbsoluteUrl("signUp/getSignUpActivityList.do"), asyncCallBack);
    }

    public static void getApplyDes(Context context, ApplyDesDTO dto, CallBack<ApplyDesResult> callBack) {
        AsyncCallBack<ApplyDesResult> asyncCallBack = new AsyncCallBack<>(context, callBack, ApplyDesResult.class);
        post(context, getAbsoluteUrl("signUp/getSignUpActivityDetail.do"), dto, asyncCallBack);
    }

    public static void getApplyFillIn(Context context, ApplyFillDTO dto, CallBack<ApplyFillResult> callBack) {
        AsyncCallBack<ApplyFillResult> asyncCallBack = new AsyncCallBack<>(context, callBack, ApplyFillResult.class);
        // Posts an ApplyFillDTO to the sign-up classification path and parses into
        // ApplyFillResult.
        post(context, getAbsoluteUrl("signUp/getSignUpActivityClassification.do"), dto, asyncCallBack);
    }

    public static void getApplyItemSpec(Context context, GetApplyPayDTO dto, CallBack<GoPayOrderResult> callBack) {
        AsyncCallBack<GoPayOrderResult> asyncCallBack = new AsyncCallBack<>(context, callBack, GoPayOrderResult.class);
        // Despite its name, posts to the sign-up order-creation path and parses into the shopping
        // package's GoPayOrderResult.
        post(context, getAbsoluteUrl("signUp/addSignUpOrder.do"), dto, asyncCallBack);
    }

    public static void setArticleTop(Context context, ArticleTopDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        // setArticleTop and delArticleTop take the same ArticleTopDTO and return Result. Only the
        // path decides whether an article is pinned or unpinned.
        post(context, getAbsoluteUrl("article/setArticleTop.do"), dto, asyncCallBack);
    }

    public static void delArticleTop(Context context, ArticleTopDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, getAbsoluteUrl("article/delArticleTop.do"), dto, asyncCallBack);
    }

    public static void deleteSituationPic(Context context, DeleteSituationPicDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        // The four situation-media calls (picture and video, add and delete) each use their own
        // DTO and path and report only through a plain Result.
        post(context, getAbsoluteUrl("skiAreas/deleteSituationPic.do"), dto, asyncCallBack);
    }

    public static void addSituationPic(Context context, AddSituationPicDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, getAbsoluteUrl("skiAreas/addSituationPic.do"), dto, asyncCallBack);
    }

    public static void addSituationVideo(Context context, AddSituationVideoDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, getAbsoluteUrl("skiAreas/addSituationVideo.do"), dto, asyncCallBack);
    }

    public static void deleteSituationVideo(Context context, DeleteSituationVideoDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, getAbsoluteUrl("skiAreas/deleteSituationVideo.do"), dto, asyncCallBack);
    }

    public static void getPhotosClassifyList(Context context, CallBack<PhotosClassifyResult> callBack) {
        AsyncCallBack<PhotosClassifyResult> asyncCallBack = new AsyncCallBack<>(context, callBack, PhotosClassifyResult.class);
        // Loads photo categories with no body. The activity and info lists below take DTOs
        // supplied by the caller.
        post(context, getAbsoluteUrl("photosInfo/getPhotosClassifyList.do"), asyncCallBack);
    }

    public static void getPhotosActivityList(Context context, PhotosActivityVoDTO dto, CallBack<PhotosActivityResult> callBack) {
        AsyncCallBack<PhotosActivityResult> asyncCallBack = new AsyncCallBack<>(context, callBack, PhotosActivityResult.class);
        post(context, getAbsoluteUrl("photosInfo/getPhotosActivityList.do"), dto, asyncCallBack);
    }

    public static void getPhotosInfoList(Context context, PhotosInfoDTO dto, CallBack<PhotosInfoListResult> callBack) {
        AsyncCallBack<PhotosInfoListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, PhotosInfoListResult.class);
        post(context, getAbsoluteUrl("photosInfo/getPhotosInfoList.do"), dto, asyncCallBack);
    }

    public static void getClockInList(Context context, CallBack<ClockInListListResult> callBack) {
        AsyncCallBack<ClockInListListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, ClockInListListResult.class);
        // The clock-in list, ski areas and addClockIn all use the overload without a body, so
        // these methods send no parameters for the user or area.
        post(context, getAbsoluteUrl("clockIn/getClockInList.do"), asyncCallBack);
    }

    public static void getClockInSkiAreas(Context context, CallBack<ClockInSkiAreasListResult> callBack) {
        AsyncCallBack<ClockInSkiAreasListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, ClockInSkiAreasListResult.class);
        post(context, getAbsoluteUrl("clockIn/getClockInSkiAreas.do"), asyncCallBack);
    }

    public static void addClockIn(Context context, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, getAbsoluteUrl("clockIn/addClockIn.do"), asyncCallBack);
    }

    public static void getMyClockInTimeList(Context context, CallBack<MyClockInTimeListResult> callBack) {
        AsyncCallBack<MyClockInTimeListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, MyClockInTimeListResult.class);
        // Builds its own DTO from the current date instead of accepting one, so callers cannot
        // request another month.
        MyClockInTimeListDTO dto = new MyClockInTimeListDTO();
        // Calendar.getInstance uses the device's default time zone, so the month near a boundary
        // follows local time.
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. In March get(MONTH) returns 2, so the string
        // becomes the year followed by "-3", with no zero padding.
        dto.setSelectDate(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1));
        post(context, getAbsoluteUrl("clockIn/getMyClockInTimeList.do"), dto, asyncCallBack);
    }

    public static void receiveGift(Context context, String giftId, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        ReceiveGiftDTO dto = new ReceiveGiftDTO();
        // The caller's giftId is stored through setGitId. It is not checked, so null or empty
        // values are sent as given.
        dto.setGitId(giftId);
        post(context, getAbsoluteUrl("clockIn/receiveGift.do"), dto, asyncCallBack);
    }

    public static void getMyClockInGiftList(Context context, int page, CallBack<MyClockInGiftListResult> callBack) {
        AsyncCallBack<MyClockInGiftListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, MyClockInGiftListResult.class);
        MyClockInGiftListDTO dto = new MyClockInGiftListDTO();
        // The int page is converted to a string by concatenation. Zero or negative pages are
        // passed through unchanged.
        dto.setPage(page + "");
        post(context,  getAbsoluteUrl("clockIn/getMyClockInGiftList.do"), dto, asyncCallBack);
    }

    public static void getMyClockInGiftDetail(Context context, String clockUserGiftId, CallBack<MyClockInGiftDetailResult> callBack) {
        AsyncCallBack<MyClockInGiftDetailResult> asyncCallBack = new AsyncCallBack<>(context, callBack, MyClockInGiftDetailResult.class);
        MyClockInGiftDetailDTO dto = new MyClockInGiftDetailDTO();
        // Wraps the caller's clockUserGiftId in a new MyClockInGiftDetailDTO, following the same
        // pattern as receiveGift.
        dto.setClockUserGiftId(clockUserGiftId);
        post(context, getAbsoluteUrl("clockIn/getMyClockInGiftDetail.do"), dto, asyncCallBack);
    }
}
