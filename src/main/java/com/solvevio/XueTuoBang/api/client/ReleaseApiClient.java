/*
 * Static wrappers for the publish-article flow, each pairing a result class with a relative path
 * under getAbsoluteUrl and posting through BaseApiClient. getReleasePost fetches from the OSS
 * token endpoint, getSubjectList and getReleaseTags load topics and one topic's info, and
 * releasePost sends the finished ReleaseDTO. Nothing here enforces a call order; callers decide
 * when each runs.
 */
package com.solvevio.XueTuoBang.api.client;

import android.content.Context;

import com.solvevio.XueTuoBang.api.base.BaseApiClient;
import com.solvevio.XueTuoBang.api.callBack.AsyncCallBack;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.mine.dto.GetReleaseTagsDTO;
import com.solvevio.XueTuoBang.mine.dto.ReleaseDTO;
import com.solvevio.XueTuoBang.mine.entity.ReleaseGetPostResult;
import com.solvevio.XueTuoBang.mine.entity.ReleaseTagsResult;
import com.solvevio.XueTuoBang.mine.entity.TopicListResult;

public class ReleaseApiClient extends BaseApiClient {

    public static void getReleasePost(Context context, CallBack<ReleaseGetPostResult> callBack) {
        AsyncCallBack<ReleaseGetPostResult> asyncCallBack = new AsyncCallBack<>(context, callBack, ReleaseGetPostResult.class);
        // Despite its name, posts to the OSS token path with a null body and delivers a
        // ReleaseGetPostResult.
        post(context, getAbsoluteUrl("oss/getOssToken.do"), null, asyncCallBack);
    }

    public static void getSubjectList(Context context, CallBack<TopicListResult> callBack) {
        AsyncCallBack<TopicListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, TopicListResult.class);
        post(context, getAbsoluteUrl("topic/getTopicList.do"), null, asyncCallBack);
    }

    public static void releasePost(Context context, ReleaseDTO dto, CallBack<Result> callBack) {
        AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        // Reports only the generic Result, so the published article's data does not come back
        // here.
        post(context, getAbsoluteUrl("article/appUserPublishArticle.do"), dto, asyncCallBack);
    }

    public static void getReleaseTags(Context context, GetReleaseTagsDTO dto, CallBack<ReleaseTagsResult> callBack) {
        AsyncCallBack<ReleaseTagsResult> asyncCallBack = new AsyncCallBack<>(context, callBack, ReleaseTagsResult.class);
        post(context, getAbsoluteUrl("topic/getTopicInfo.do"), dto, asyncCallBack);
    }
}
