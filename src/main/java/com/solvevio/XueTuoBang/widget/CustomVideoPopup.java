/*
 * Bottom sheet that shares one video link to WeChat, WeChat Moments, QQ, Qzone or Weibo through
 * UMengShareUtils. The constructor builds the link and title once. onCreate wires the buttons of
 * layout_share_pop to this popup, and onClick maps the tapped id to a SHARE_MEDIA and shares.
 */
package com.solvevio.XueTuoBang.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.Config;
import com.solvevio.XueTuoBang.mine.utils.UMengShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 视频分享弹框 (layout_share_pop). A vote video (isVote) shares its vote page, any other video
 * its article page; the title names the author and the activity.
 */
public class CustomVideoPopup extends BottomPopupView implements View.OnClickListener {
    private final Activity activity;
    private final String url;
    private final String title;

    public CustomVideoPopup(Context context, Activity activity, boolean isVote, String nickName, String actName,
                            String articleId, String userBaseId, String tagId) {
        super(context);
        this.activity = activity;
        // Example: articleId 12, userBaseId 34 and tagId 5 give the host URL, then
        // SHARE_VIDEO_URL, then "articleId=12&userBaseId=34&tagId=5"; only the vote link is
        // prefixed with the host URL.
        url = isVote
                ? Config.getInstance().getHostUrl() + Config.SHARE_VIDEO_URL + "articleId=" + articleId
                + "&userBaseId=" + userBaseId + "&tagId=" + tagId
                : Config.SHARE_WZ_LINK_URL + "articleId=" + articleId;
        // Example: nickName "A" and actName "B" give A正在参加「B」 for a vote video and A的视频「B」
        // otherwise.
        title = nickName + (isVote ? "正在参加「" : "的视频「") + actName + "」";
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_share_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The null check lets the layout omit any of these buttons without a crash.
        for (int id : new int[]{R.id.ll_wx_share, R.id.ll_friend_circle_share, R.id.ll_qq_share,
                R.id.ll_zone_share, R.id.ll_sina_share, R.id.tv_community_cancel}) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The popup closes on any tap, including the cancel button.
        dismiss();
        int id = v.getId();
        // The cancel button maps to null, so it only dismisses and shares nothing.
        SHARE_MEDIA media = id == R.id.ll_wx_share ? SHARE_MEDIA.WEIXIN
                : id == R.id.ll_friend_circle_share ? SHARE_MEDIA.WEIXIN_CIRCLE
                : id == R.id.ll_qq_share ? SHARE_MEDIA.QQ
                : id == R.id.ll_zone_share ? SHARE_MEDIA.QZONE
                : id == R.id.ll_sina_share ? SHARE_MEDIA.SINA : null;
        if (media != null) {
            UMengShareUtils.UMShareLink(activity, url, title, media);
        }
    }
}
