/*
 * Lists the articles for one tag, paged by order number and accumulated into a growing list shown
 * by the adapter. `initData` reads the tag id and type from the fragment arguments and requests
 * the first page with an empty cursor. Every request goes through `getTagsList`, which writes the
 * cursor, the fixed topic id, the tag and the type into one shared request object. Pull-to-refresh
 * and a `CommunityRefreshEventBus` with its refresh flag set both clear the pages and start again.
 */
package com.solvevio.XueTuoBang.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseListFragment;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.home.adapter.NewsTopicListAdapter;
import com.solvevio.XueTuoBang.home.dto.TagsListDTO;
import com.solvevio.XueTuoBang.home.entity.HomeNewsTagListEntity;
import com.solvevio.XueTuoBang.home.entity.NewsTagListResult;
import com.solvevio.XueTuoBang.mine.event.CommunityRefreshEventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TagsListFragment extends BaseListFragment {
    /**
     * Fixed topic sent with every tag request.
     */
    private String topicId = "1";
    private String tagId;
    private String type;
    private TagsListDTO tagsListDTO;
    /**
     * `articleList` is the latest page, used by `onLoadMoreDate` for the cursor. `articleListAll`
     * is every page since the last refresh and feeds the adapter.
     */
    private List<HomeNewsTagListEntity> articleList = new ArrayList<>();
    private List<HomeNewsTagListEntity> articleListAll = new ArrayList<>();
    private String lastOrderNo = "";

    @Override
    protected boolean isRefresh() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected void onRecyclerItemClick(View view, Object o) {
        HomeNewsTagListEntity entity = (HomeNewsTagListEntity) o;
        CommunityDetailsActivity.startCommunityDetailsActivity(getActivity(), entity.getArticleId(), "tags");
    }

    @Override
    protected void onErrorMsg(int code, String msg) {

    }

    @Subscribe
    public void onEventMainThread(CommunityRefreshEventBus refreshEventBus) {
        if (refreshEventBus.isRefresh()) {
            onRefreshDate();
        }
    }

    /**
     * 标签列表
     */
    private void getTagsList(String lastOrderNo, String topicId, String tagId, String type) {
        // All four values are set on each call because the same request object is reused for
        // first-page, load-more and refresh requests.
        tagsListDTO.setLastOrderNumber(lastOrderNo);
        tagsListDTO.setTopicId(topicId);
        tagsListDTO.setType(type);
        tagsListDTO.setTagId(tagId);
        HomeApiClient.getTagsList(getActivity(), tagsListDTO, new CallBack<NewsTagListResult>() {
            @Override
            public void onSuccess(NewsTagListResult result) {
                // A non-empty page is appended. The empty state is shown only while nothing has
                // arrived at all, so an empty later page leaves the loaded articles in place.
                if (result.getRetcode() == 0 && result.getArticleList() != null && result.getArticleList().size() != 0) {
                    articleList = result.getArticleList();
                    articleListAll.addAll(articleList);
                    setDataResultIsEmpty(articleListAll, false);
                }
                if (articleListAll.size() == 0) {
                    articleList = new ArrayList<>();
                    articleListAll = new ArrayList<>();
                    setDataResultIsEmpty(articleListAll, true);
                }
            }
        });
    }

    @Override
    public BaseAdapter createAdapter() {
        return new NewsTopicListAdapter();
    }

    @Override
    public void initView(View view) {
        super.initView(view);

    }

    @Override
    protected void onLoadMoreDate() {
        // Needs at least two entries in the latest page. A 10-entry page makes the cursor the
        // order number of entry 9 (zero-based).
        if (articleList.size() > 1) {
            lastOrderNo = articleList.get(articleList.size() - 1).getOrderNumber();
            getTagsList(lastOrderNo, topicId, tagId, type);
        }
    }

    @Override
    protected void onRefreshDate() {
        lastOrderNo = "";
        articleList.clear();
        articleListAll.clear();
        // Only "0" is passed through. Any other type, including null when no argument was given,
        // refreshes with "1", while the first load sends the type as read.
        if ("0".equals(type)) {
            getTagsList("", topicId, tagId, "0");
        } else {
            getTagsList("", topicId, tagId, "1");
        }

    }

    @Override
    public void initData() {
        // The request object must exist before the first `getTagsList` call, which writes into it.
        tagsListDTO = new TagsListDTO();
        Bundle bundle = getArguments();
        if (bundle != null) {
            tagId = bundle.getString("tagId");
            type = bundle.getString("tagsType");
        }
        getTagsList("", topicId, tagId, type);

    }


    @Override
    protected View getEmptyView() {
        return super.getEmptyView();
    }
}
