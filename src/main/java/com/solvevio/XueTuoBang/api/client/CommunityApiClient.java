/*
 * Wraps the community article endpoints as one static method each, all returning nothing. Each
 * method pairs the caller's CallBack and its reply class in a new AsyncCallBack. It turns a
 * relative path into a full URL on the main API base with getAbsoluteUrl and posts the DTO through
 * BaseApiClient.post. Connectivity checks, headers, tagging and cancellation therefore all come
 * from there. A path is one of the constants below, a literal inside a method, or a url argument
 * from the caller.
 */
package com.solvevio.XueTuoBang.api.client;

import android.content.Context;

import com.solvevio.XueTuoBang.api.base.BaseApiClient;
import com.solvevio.XueTuoBang.api.callBack.AsyncCallBack;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.community.dto.CommunityArticleCommentDTO;
import com.solvevio.XueTuoBang.community.dto.CommunityAttentionDTO;
import com.solvevio.XueTuoBang.community.dto.CommunityDzListDTO;
import com.solvevio.XueTuoBang.community.dto.CommunityHotDTO;
import com.solvevio.XueTuoBang.community.dto.CommunityIsFollowDTO;
import com.solvevio.XueTuoBang.community.dto.CommunityMySCDTO;
import com.solvevio.XueTuoBang.community.dto.DailyVideoDTO;
import com.solvevio.XueTuoBang.community.dto.DeleteArticleDTO;
import com.solvevio.XueTuoBang.community.dto.GetCommunityDetailsDTO;
import com.solvevio.XueTuoBang.community.dto.IceCityCircleDTO;
import com.solvevio.XueTuoBang.community.dto.SearchVideoDTO;
import com.solvevio.XueTuoBang.community.dto.TagsListAllDTO;
import com.solvevio.XueTuoBang.community.entity.CommunityArticleListResult;
import com.solvevio.XueTuoBang.community.entity.CommunityArticleResult;
import com.solvevio.XueTuoBang.community.entity.CommunityDzListResult;
import com.solvevio.XueTuoBang.community.entity.DailyVideoResult;
import com.solvevio.XueTuoBang.community.entity.IceCityArticleListResult;
import com.solvevio.XueTuoBang.community.entity.SearchVideoResult;
import com.solvevio.XueTuoBang.community.entity.TagsListResult;
import com.solvevio.XueTuoBang.community.entity.TopicListResult;
import com.solvevio.XueTuoBang.home.dto.TopicDTO;
import com.solvevio.XueTuoBang.mine.dto.VoteDTO;

/**
 * @Description :冰城圈数据请求类
 */
public class CommunityApiClient extends BaseApiClient {

    /**
     * Relative paths, joined onto the main API base by getAbsoluteUrl, so none may begin with '/'.
     */
    public static final String NEWEST_URL = "article/getArticleList.do";            //最新

    public static final String ICE_CITY_URL = "article/getTopic0ArticleList.do";  //冰城圈

    public static final String MY_TOPIC_URL = "article/getTopicArticleList.do";  //冰城圈话题

    public static final String ARTICLEDETAILS_URL = "article/getArticleInfo.do";  //文章详情

    /**
     * When passed to setFollow these are joined with getAbsoluteUrl, so they go to the main API
     * base, not getHostUserUrl, despite the appUser/ prefix.
     */
    public static final String FOLLOW_URL = "appUser/goFollow.do";   //关注接口

    public static final String FOLLOW_URL_CANCEL = "appUser/cancelFollow.do";   //取消关注接口

    /**
     * Add/cancel pairs: the caller passes one of THUMBS_UP or THUMBS_UP_CANCEL as the url of
     * setThumbs_Up, and one of COLLECT_URL or COLLECT_URL_CANCEL to setCollectDatas.
     */
    public static final String THUMBS_UP = "article/articleThumbsUp.do";   //点赞

    public static final String THUMBS_UP_CANCEL = "article/cancelArticleThumbsUp.do";   //取消点赞

    public static final String COLLECT_URL = "article/collectionArticle.do";   //收藏

    public static final String COLLECT_URL_CANCEL = "article/cancelCollectionArticle.do";   //取消收藏


    public static final String ATTENTION_URL = "article/getMyFollowArticleList.do";   //关注列表

    public static final String HOT_URL = "article/getRecommendArticle.do";   //热门列表

    public static final String MY_ARTICLE_URL = "article/getMyArticleList.do";         //我的文章

    public static final String MY_FAVORITE_URL = "article/getCollectionArticleList.do";//我的收藏

    public static final String VIDEO_ARTICLE_URL ="article/getVideoArticleList.do";//每日视频列表

    public static final String ARTICLE_COMMENT = "article/sendArticleComment.do"; //评论接口


    //冰城圈最新
    public static void getNewestData(Context context, String url,CommunityMySCDTO communityMySCDTO, CallBack<IceCityArticleListResult> callBack) {
        // The endpoint comes from the url argument, so one method serves several lists. The body
        // is the same CommunityMySCDTO whichever path is chosen, and the reply is parsed as
        // IceCityArticleListResult.
        final AsyncCallBack<IceCityArticleListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, IceCityArticleListResult.class);
        post(context, getAbsoluteUrl(url), communityMySCDTO, asyncCallBack);
    }

    //冰城圈列表
    public static void getIceCityData(Context context, IceCityCircleDTO iceCityCircleDTO, CallBack<IceCityArticleListResult> callBack) {
        // Fixed path; it shares the IceCityArticleListResult reply class with getNewestData and
        // getArticleDatas.
        final AsyncCallBack<IceCityArticleListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, IceCityArticleListResult.class);
        post(context, getAbsoluteUrl(ICE_CITY_URL), iceCityCircleDTO, asyncCallBack);
    }

    //冰城圈话题列表
    public static void getTopicData(Context context, TopicDTO topicDTO, CallBack<TopicListResult> callBack) {
        // The body is TopicDTO from the home package, and the reply is a TopicListResult rather
        // than an article-list class.
        final AsyncCallBack<TopicListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, TopicListResult.class);
        post(context, getAbsoluteUrl(MY_TOPIC_URL), topicDTO, asyncCallBack);
    }

    //文章详情
    public static void getArticleDetails(Context context, GetCommunityDetailsDTO getCommunityDetailsDTO, CallBack<CommunityArticleResult> callBack) {
        // The same GetCommunityDetailsDTO type is also the body of setCollectDatas.
        final AsyncCallBack<CommunityArticleResult> asyncCallBack = new AsyncCallBack<>(context, callBack, CommunityArticleResult.class);
        post(context, getAbsoluteUrl(ARTICLEDETAILS_URL), getCommunityDetailsDTO, asyncCallBack);
    }

    //点赞列表
    public static void getArticleDzList(Context context, CommunityDzListDTO communityDzListDTO, CallBack<CommunityDzListResult> callBack) {
        final AsyncCallBack<CommunityDzListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, CommunityDzListResult.class);
        // The path is a literal here rather than a constant, so changing this endpoint means
        // editing this line.
        post(context, getAbsoluteUrl("article/getThumbUpUserList.do"), communityDzListDTO, asyncCallBack);
    }

    /**
     * 关注列表
     */
    public static void getAttentionData(Context context, CommunityAttentionDTO communityAttentionDTO, CallBack<CommunityArticleListResult> callBack) {
        // Unlike getNewestData and getIceCityData, this and getHotData parse into
        // CommunityArticleListResult.
        final AsyncCallBack<CommunityArticleListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, CommunityArticleListResult.class);
        post(context, getAbsoluteUrl(ATTENTION_URL), communityAttentionDTO, asyncCallBack);
    }

    /**
     * 热门列表
     */
    public static void getHotData(Context context, CommunityHotDTO communityHotDTO, CallBack<CommunityArticleListResult> callBack) {
        final AsyncCallBack<CommunityArticleListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, CommunityArticleListResult.class);
        post(context, getAbsoluteUrl(HOT_URL), communityHotDTO, asyncCallBack);
    }


    /**
     * 评论接口
     */
    public static void setArticleComment(Context context, CommunityArticleCommentDTO communityArticleCommentDTO, CallBack<Result> callBack) {
        // Plain Result is the reply class for comment, thumbs-up, follow, collect, delete and
        // vote.
        final AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, getAbsoluteUrl(ARTICLE_COMMENT), communityArticleCommentDTO, asyncCallBack);
    }


    /**
     * 点赞，取消点赞接口
     * @param url String
     */
    public static void setThumbs_Up(Context context, String url, CommunityArticleCommentDTO communityArticleCommentDTO, CallBack<Result> callBack) {
        // url must be relative, such as THUMBS_UP or THUMBS_UP_CANCEL. The body type is the same
        // one setArticleComment posts.
        final AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, getAbsoluteUrl(url), communityArticleCommentDTO, asyncCallBack);
    }

    /**
     * 关注，取消关注接口
     * @param url String
     */
    public static void setFollow(Context context,String url,CommunityIsFollowDTO communityIsFollowDTO, CallBack<Result> callBack) {
        // Takes FOLLOW_URL or FOLLOW_URL_CANCEL as url; either way the body is a
        // CommunityIsFollowDTO.
        final AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        post(context, getAbsoluteUrl(url), communityIsFollowDTO, asyncCallBack);
    }


    /**
     * 收藏，取消收藏接口
     * @param url String
     */
    public static void setCollectDatas(Context context,String url, GetCommunityDetailsDTO getCommunityDetailsDTO, CallBack<Result> callBack) {
        final AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        // Takes COLLECT_URL or COLLECT_URL_CANCEL as url; the reply is parsed as Result for both.
        post(context,getAbsoluteUrl(url),getCommunityDetailsDTO, asyncCallBack);
    }

    //我的文章
    public static void getArticleDatas(Context context,CommunityIsFollowDTO communityIsFollowDTO, CallBack<IceCityArticleListResult> callBack) {
        // Posts the same CommunityIsFollowDTO type that setFollow uses, but to the fixed
        // MY_ARTICLE_URL path.
        final AsyncCallBack<IceCityArticleListResult> asyncCallBack = new AsyncCallBack<>(context,callBack, IceCityArticleListResult.class);
        post(context,getAbsoluteUrl(MY_ARTICLE_URL), communityIsFollowDTO, asyncCallBack);
    }

    //我的文章--->删除
    public static void getDeleteArticles(Context context, DeleteArticleDTO deleteArticleDTO, CallBack<Result> callBack){
        final AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context, callBack, Result.class);
        // Literal path; the reply is a plain Result.
        post(context, getAbsoluteUrl("article/delMyArticle.do"), deleteArticleDTO, asyncCallBack);
    }

    //获取标签列表
    public static void getTagList(Context context, TagsListAllDTO tagsListAllDTO, CallBack<TagsListResult> callBack){
        final AsyncCallBack<TagsListResult> asyncCallBack = new AsyncCallBack<>(context, callBack, TagsListResult.class);
        // The reply arrives as TagsListResult through the given callback.
        post(context, getAbsoluteUrl("tag/getTagListByTopicId.do"), tagsListAllDTO, asyncCallBack);
    }


//    每日视频列表
    public static void getVideoList(Context context,DailyVideoDTO dailyVideoDTO, CallBack<DailyVideoResult> callBack) {
        final AsyncCallBack<DailyVideoResult> asyncCallBack = new AsyncCallBack<>(context,callBack, DailyVideoResult.class);
        // This and getSelectionVideoList share DTO and reply class and differ only in the path,
        // getTopic2Tag... here against getTopic3Tag... there.
        post(context,getAbsoluteUrl("article/getTopic2TagArticleList.do"), dailyVideoDTO, asyncCallBack);
    }

//    精选视频列表
    public static void getSelectionVideoList(Context context, DailyVideoDTO dailyVideoDTO, CallBack<DailyVideoResult> callBack) {
        final AsyncCallBack<DailyVideoResult> asyncCallBack = new AsyncCallBack<>(context,callBack,DailyVideoResult.class);
        post(context,getAbsoluteUrl("article/getTopic3TagArticleList.do"),dailyVideoDTO, asyncCallBack);
    }

//    高校专区:投票
    public static void goVote(Context context, VoteDTO voteDTO, CallBack<Result> callBack) {
        final AsyncCallBack<Result> asyncCallBack = new AsyncCallBack<>(context,callBack,Result.class);
        // Posts a VoteDTO from the mine package; the reply is parsed as Result.
        post(context,getAbsoluteUrl("videoVote/addVideoVote.do"),voteDTO,asyncCallBack);
    }

    //    高校专区:搜索视频
    public static void getSearchVideo(Context context, SearchVideoDTO searchVideoDTO, CallBack<SearchVideoResult> callBack) {
        final AsyncCallBack<SearchVideoResult> asyncCallBack = new AsyncCallBack<>(context,callBack,SearchVideoResult.class);
        // The reply is parsed as SearchVideoResult, not as the DailyVideoResult used by the other
        // video lists.
        post(context,getAbsoluteUrl("videoVote/getVideoVoteArticleById.do"),searchVideoDTO, asyncCallBack);
    }
}
