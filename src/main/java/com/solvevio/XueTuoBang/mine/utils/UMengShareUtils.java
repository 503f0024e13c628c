/*
 * Sends share and login requests to the Umeng social SDK. The three UMShareLink overloads all
 * funnel into share, which builds a UMWeb card with title, description and thumbnail and reports
 * the outcome as a toast. UmengLogin requests the user's platform info and turns the result into
 * an EventBus event carrying an id and a login type; errors and cancels produce a toast instead.
 */
package com.solvevio.XueTuoBang.mine.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.solvevio.XueTuoBang.api.Config;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.mine.activity.LoginActivity;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.ThirdEvent;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.ThirdLoginEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 友盟分享与三方登录
 */
public class UMengShareUtils {

    /**
     * 分享应用: the app's share page, titled with the app name.
     */
    public static void UMShareLink(Activity activity, SHARE_MEDIA media) {
        // The title is the app label as reported by the package manager.
        UMShareLink(activity, Config.SHARE_LINK_URL, activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString(), media);
    }

    public static void UMShareLink(Activity activity, String url, String title, SHARE_MEDIA media) {
        share(activity, media, url, title, null, null);
    }

    /**
     * 分享文章: the article's preview page. Without a title the author's name is used; image is the
     * article's first picture or video cover, if any.
     */
    public static void UMShareLink(Activity activity, SHARE_MEDIA media, String articleId, String nickName,
                                   String title, String text, String image) {
        // The id is appended directly after the configured base URL, with no separator added here.
        // A null or empty title gives nickName followed by 的动态.
        share(activity, media, Config.SHARE_WZ_LINK_URL + "articleId=" + articleId,
                TextUtils.isEmpty(title) ? nickName + "的动态" : title, text, image);
    }

    private static void share(final Activity activity, SHARE_MEDIA media, String url, String title, String description, String image) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        // A null or empty description falls back to the title, as in the app share, where none is
        // passed.
        web.setDescription(TextUtils.isEmpty(description) ? title : description);
        // Without an image URL, the thumbnail is the app's icon resource.
        web.setThumb(TextUtils.isEmpty(image) ? new UMImage(activity, activity.getApplicationInfo().icon) : new UMImage(activity, image));
        // The callback shows a toast for success, error and cancel; onStart does nothing.
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                ToastUtils.showShort(activity, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtils.showShort(activity, "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtils.showShort(activity, "分享已取消");
            }
        }).share();
    }

    /**
     * 三方登录 with WeChat (loginType "1"), QQ ("2") or Sina ("3"). The identity goes to the screen
     * that asked: ThirdLoginEvent (login screen) or ThirdEvent (account binding), success code 0.
     */
    public static void UmengLogin(final Activity activity, SHARE_MEDIA media) {
        // Fetches the user's platform info rather than only authorising, so onComplete receives
        // the profile map.
        UMShareAPI.get(activity).getPlatformInfo(activity, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // openid is used when present and non-empty; otherwise uid is used.
                String openId = TextUtils.isEmpty(data.get("openid")) ? data.get("uid") : data.get("openid");
                // Any platform other than QQ or SINA, WeChat included, maps to "1".
                String loginType = platform == SHARE_MEDIA.QQ ? "2" : platform == SHARE_MEDIA.SINA ? "3" : "1";
                // The event class depends only on whether the calling activity is a LoginActivity;
                // every other caller gets a ThirdEvent.
                EventBus.getDefault().post(activity instanceof LoginActivity ? new ThirdLoginEvent(0, openId, loginType) : new ThirdEvent(0, openId, loginType));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Errors and cancels post no event, only a toast.
                ToastUtils.showShort(activity, "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils.showShort(activity, "授权已取消");
            }
        });
    }
}
