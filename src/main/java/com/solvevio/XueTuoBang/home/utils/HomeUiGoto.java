/*
 * Static navigation helpers for the home, shop, community and ski-resort screens. Each helper
 * builds an explicit Intent for one Activity, packs its arguments as extras under fixed string
 * keys and starts it from the given Context. Two helpers instead delegate to
 * WebViewCommonActivity.startWebViewActivity to show a web page. The key strings written here are
 * the contract with each target screen, so renaming one here or in the receiver silently delivers
 * null.
 */
package com.solvevio.XueTuoBang.home.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solvevio.XueTuoBang.api.Config;
import com.solvevio.XueTuoBang.base.web.WebViewCommonActivity;
import com.solvevio.XueTuoBang.community.activity.ImgViewPagerActivityNew;
import com.solvevio.XueTuoBang.home.activity.HomeWeatherActivity;
import com.solvevio.XueTuoBang.home.activity.NewsTagActivity;
import com.solvevio.XueTuoBang.home.activity.SnowFieldActivity;
import com.solvevio.XueTuoBang.home.activity.SnowFieldDetailActivity;
import com.solvevio.XueTuoBang.home.activity.SnowTicketOrderActivity;
import com.solvevio.XueTuoBang.home.activity.SnowTicketOrderPayActivity;
import com.solvevio.XueTuoBang.home.activity.SnowTicketOrderPaySuccess;
import com.solvevio.XueTuoBang.home.activity.TagsActivity;
import com.solvevio.XueTuoBang.home.entity.SnowFieldListEntity;
import com.solvevio.XueTuoBang.home.entity.SnowFiledEntity;
import com.solvevio.XueTuoBang.mine.activity.PictureWallListActivity;
import com.solvevio.XueTuoBang.mine.activity.ReleaseActivity;
import com.solvevio.XueTuoBang.mine.activity.ReleaseVideoActivity;
import com.solvevio.XueTuoBang.mine.activity.SignInActivity;
import com.solvevio.XueTuoBang.mine.activity.SnowFieldIntroductionActivity;
import com.solvevio.XueTuoBang.mine.entity.TopicTagEntity;
import com.solvevio.XueTuoBang.shopping.activity.ShopClassificationActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopCommodityDetailActivity;
import com.solvevio.XueTuoBang.shopping.activity.ShopCommodityListActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转存放位置
 **/

public class HomeUiGoto {
    // 看大图界面--跳转
    public static void gotoBannerActivity(Context mContext, int currentItem, ArrayList<String> bannerImageUrl) {
        // The position is the index into the image list, so the viewer opens on that image; it
        // should lie within 0..size-1 of bannerImageUrl.
        Intent intent = new Intent(mContext, ImgViewPagerActivityNew.class);
        intent.putExtra("position", currentItem);
        intent.putStringArrayListExtra("imgList", bannerImageUrl);
        // NEW_TASK lets this be called with a non-Activity Context such as the application
        // context, which startActivity would otherwise reject.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    //活动通知--跳转
    public static void gotoBannerActivity(Context mContext, String title, String url) {
        // Same name as the image-viewer overload but a different signature; this one opens the url
        // in the shared web view under the given title.
        WebViewCommonActivity.startWebViewActivity(mContext, title, url);
    }


    //商品列表--跳转
    public static void gotoCommodityActivity(Context context,String brandID,String lxStr, String classifyId) {
        // All three filters go into one Bundle; any of them may be null, and the list screen
        // receives whichever were given.
        Intent intent = new Intent(context, ShopCommodityListActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("brandID", brandID);
        bundle.putString("lxStr", lxStr);
        bundle.putString("classifyId", classifyId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //商品详情界面--跳转
    public static void gotoCommodityDetailActivity(Context context, String productId) {
        Intent intent = new Intent(context, ShopCommodityDetailActivity.class);
        Bundle bundle = new Bundle();
        // The caller's productId is stored under the key "commodityId", which is the name the
        // detail screen must read.
        bundle.putString("commodityId", productId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //商品分类界面--跳转
    public static void gotoShopClassification(Context context) {
        Intent intent = new Intent(context, ShopClassificationActivity.class);
        context.startActivity(intent);
    }

    //新闻专题列表--跳转
    public static void gotoNewsTagList(Context context, String topicId, String topicName,
                                       String topicBannerImg, List<TopicTagEntity> tagVoList,String resourceType,String resourceUrl,int position) {
        Intent intent = new Intent(context, NewsTagActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicName", topicName);
        intent.putExtra("topicBannerImg", topicBannerImg);
        // The cast lets the list travel as a Serializable extra, so the runtime List and its
        // TopicTagEntity items must be serializable or the send fails.
        intent.putExtra("tagVoList", (Serializable) tagVoList);
        intent.putExtra("resourceType",resourceType);//第三方资源类型
        intent.putExtra("resourceUrl",resourceUrl);//第三方资源地址
        intent.putExtra("position",position);
        // As with the banner viewer, NEW_TASK allows starting from a non-Activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //标签列表--跳转
    public static void gotoTagsList(Context context, String topicId, String topicName) {
        Intent intent = new Intent(context, TagsActivity.class);
        Bundle bundle = new Bundle();
        // The topic arguments are stored under "tagId" and "tagName", not the topic key names used
        // by the other helpers.
        bundle.putString("tagId", topicId);
        bundle.putString("tagName", topicName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //发帖--跳转
    public static void gotoFbActivity(Context context, String type, String topicId, String topicName) {
        // Posting without a tag; gotoTagsFbActivity is the same launch plus a "tagsId" extra.
        Intent fb = new Intent(context, ReleaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("topicId", topicId);
        bundle.putString("topicName", topicName);
        fb.putExtras(bundle);
        context.startActivity(fb);
    }

    //发帖--跳转
    public static void gotoTagsFbActivity(Context context, String type, String topicId, String topicName, String tagsId) {
        Intent fb = new Intent(context, ReleaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("topicId", topicId);
        bundle.putString("topicName", topicName);
        bundle.putString("tagsId", tagsId);
        fb.putExtras(bundle);
        context.startActivity(fb);
    }
    // 发布视频页面
    public static void voteRelease(Context context, String type, String topicId, String topicName, String tagsId) {
        // Despite the method name, this opens the video-posting screen with the same four extras
        // that gotoTagsFbActivity sends to ReleaseActivity.
        Intent fb = new Intent(context, ReleaseVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("topicId", topicId);
        bundle.putString("topicName", topicName);
        bundle.putString("tagsId", tagsId);
        fb.putExtras(bundle);
        context.startActivity(fb);
    }

    //滑雪信息--跳转
    public static void gotoSnowField(Context context) {
        Intent intent = new Intent(context, SnowFieldActivity.class);
        context.startActivity(intent);
    }

    //雪场信息详情--跳转
    public static void gotoSnowFieldDetail(Context context, SnowFieldListEntity snowFieldEntity) {
        Intent intent = new Intent(context, SnowFieldDetailActivity.class);
        Bundle bundle = new Bundle();
        // Only the resort id is passed, so the detail screen fetches the rest itself; a null
        // snowFieldEntity throws here before any launch.
        bundle.putString("snowFiledID", snowFieldEntity.getSkiAreasId());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //订票--跳转
    public static void gotoSnowTicket(Context context, SnowFiledEntity snowFiledEntity) {
        Intent intent = new Intent(context, SnowTicketOrderActivity.class);
        Bundle bundle = new Bundle();
        // The whole resort entity is serialized into the extras under "snowFiledEndtity", exactly
        // as spelled, which the order screen must match.
        bundle.putSerializable("snowFiledEndtity",snowFiledEntity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //订票支付--跳转
    public static void gotoTicketOrderPay(Context context, SnowFiledEntity snowFiledEntity, String price, String count) {
        Intent intent = new Intent(context, SnowTicketOrderPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("snowFiledEndtity",snowFiledEntity);
        // The receiving pay screen must read these two values under the keys "number" and "total"
        // given here.
        bundle.putString("number", price);
        bundle.putString("total", count);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //支付成功--跳转
    public static void gotoPaySuccess(Context context, String orderNo, String ticketName, String ticketCount, String sum) {
        Intent intent = new Intent(context, SnowTicketOrderPaySuccess.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        bundle.putString("ticketName", ticketName);
        // The ticket count and sum are renamed to "buyCount" and "price" for the success screen.
        bundle.putString("buyCount", ticketCount);
        bundle.putString("price", sum);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //活动--跳转
    public static void gotoSnowActivity(Context context) {
        // The page address comes from Config.Home_Activity, and the title is fixed as 活动.
        WebViewCommonActivity.startWebViewActivity(context, "活动", Config.Home_Activity);
    }

    // 签到
    public static void gotoSignInActivity(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        context.startActivity(intent);
    }

    //天气
    public static void gotoWeather(Context context) {
        Intent intent = new Intent(context, HomeWeatherActivity.class);
        context.startActivity(intent);
    }

    //图片墙
    public static void gotoPictureWallActivity(Context context) {
        Intent intent = new Intent(context, PictureWallListActivity.class);
        context.startActivity(intent);
    }
    //文章列表页面
    public static void gotoSnowFieldIntroductionActivity(Context context, String mSkiAreasId, String mSkiAreasName, String mArticleId) {
        Intent intent = new Intent(context, SnowFieldIntroductionActivity.class);
        // Extras are put on the Intent directly rather than through a Bundle; the receiver reads
        // them the same way.
        intent.putExtra("skiAreasId",mSkiAreasId);
        intent.putExtra("skiAreasName",mSkiAreasName);
        intent.putExtra("articleId",mArticleId);
        context.startActivity(intent);
    }
}
