/*
 * Static helpers for the community detail screens. Each one wraps the caller's CallBack in an
 * AsyncCallBack tied to the expected result class, then posts the DTO to the base URL joined with
 * its path constant. The three calls fetch a post's comment list, the article list for a topic tag
 * and the forum topic list. None of them keeps state, so they can be called in any order.
 */
package com.solvevio.XueTuoBang.community.api;

import android.content.Context;

import com.solvevio.XueTuoBang.api.base.BaseApiClient;
import com.solvevio.XueTuoBang.api.callBack.AsyncCallBack;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.community.dto.CommunityDetailsDTO;
import com.solvevio.XueTuoBang.community.entity.CommunityCommentListResult;
import com.solvevio.XueTuoBang.community.entity.ForUMListResult;
import com.solvevio.XueTuoBang.community.entity.VideoDetailsListResult;
import com.solvevio.XueTuoBang.mine.dto.VideoDetailsDTO;

/**
 * 社群详情的里面的客户端
 **/

public class CommunityDetailsApiClient extends BaseApiClient {

    /**
     * 详情界面帖子，回复帖子里面的数据接口
     */
    public static final String DETAILS_URL = "article/getCommentArticleList.do";

    /**
     * The DTO chooses the post, the paging cursor and the comment order.
     */
    public static void getCommonDetailsData(final Context context, final CommunityDetailsDTO communityDetailsDTO, final CallBack<CommunityCommentListResult> callBack) {
        AsyncCallBack<CommunityCommentListResult> asyncCallBack = new AsyncCallBack<CommunityCommentListResult>(context, callBack, CommunityCommentListResult.class);
        post(context, getAbsoluteUrl(DETAILS_URL), communityDetailsDTO, asyncCallBack);
    }

    /**
     * 视频详情列表接口
     */
    public static final String VIDEO_DETAILS_URL = "article/getTopic2TagArticleList.do";

    public static void getVideoDetailsList(final Context context, final VideoDetailsDTO videoDetailsDTO, final CallBack<VideoDetailsListResult> callBack) {
        AsyncCallBack<VideoDetailsListResult> asyncCallBack = new AsyncCallBack<VideoDetailsListResult>(context, callBack, VideoDetailsListResult.class);
        post(context, getAbsoluteUrl(VIDEO_DETAILS_URL), videoDetailsDTO, asyncCallBack);
    }

    /**
     * 查找全部的论坛列表接口
     */
    public static final String FORUM_LIST_URL = "topic/getCommunityTopicList.do";

    /**
     * Reuses VideoDetailsDTO as the request body, so the forum list request carries the same
     * fields as the video detail list.
     */
    public static void getForumList(final Context context, final VideoDetailsDTO forUMListDTO, final CallBack<ForUMListResult> callBack) {
        AsyncCallBack<ForUMListResult> asyncCallBack = new AsyncCallBack<ForUMListResult>(context, callBack, ForUMListResult.class);
        post(context, getAbsoluteUrl(FORUM_LIST_URL), forUMListDTO, asyncCallBack);
    }
}
