/*
 * Shows a paged list of thumbs-up records from UserApiClient.getThumbsList, using the order number
 * of the last item of the previous page as the cursor. initData builds the request DTO and loads
 * the first page; load-more, pull refresh and a DeleteArticlesEvent with its refresh flag set all
 * adjust lastOrderNo and call the same fetch. Each non-empty page is appended to
 * thumbsUpNewsVoAll, which the base list displays.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.view.View;

import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseListFragment;
import com.solvevio.XueTuoBang.community.activity.CommunityDetailsActivity;
import com.solvevio.XueTuoBang.community.eventbus.DeleteArticlesEvent;
import com.solvevio.XueTuoBang.mine.adapter.NewsThumbsListAdapter;
import com.solvevio.XueTuoBang.mine.dto.SnowFieldDTO;
import com.solvevio.XueTuoBang.mine.entity.NewsThumbsEntity;
import com.solvevio.XueTuoBang.mine.entity.NewsThumbsResult;
import com.solvevio.XueTuoBang.mine.event.SeeSuccessNoticeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineThumbsListFragment extends BaseListFragment {

    /**
     * Empty string marks a request for the first page.
     */
    private String lastOrderNo = "";
    private SnowFieldDTO snowFieldDTO;
    private List<NewsThumbsEntity> thumbsUpNewsVo = new ArrayList<>();
    private List<NewsThumbsEntity> thumbsUpNewsVoAll = new ArrayList<>();

    public static MineThumbsListFragment newInstance() {
        return new MineThumbsListFragment();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    //最新点赞
    private void getNewFriendsData() {
        // The cursor is written into the shared DTO right before each request, so the request uses
        // whatever lastOrderNo holds at call time.
        snowFieldDTO.setLastOrderNumber(lastOrderNo);
        UserApiClient.getThumbsList(getActivity(), snowFieldDTO, new CallBack<NewsThumbsResult>() {
            @Override
            public void onSuccess(NewsThumbsResult result) {
                if (result.getRetcode() == 0 && result.getUserList() != null && result.getUserList().size() != 0) {
                    // Each successful non-empty page replaces the page list; the full list is
                    // cleared only for the first page, so the adapter gets every page loaded.
                    thumbsUpNewsVo.clear();
                    if ("".equals(lastOrderNo)) {
                        thumbsUpNewsVoAll.clear();
                    }
                    thumbsUpNewsVo = result.getUserList();
                    thumbsUpNewsVoAll.addAll(thumbsUpNewsVo);
                    setDataResultIsEmpty(thumbsUpNewsVoAll,false);
                    // Posted only after a non-empty page was added.
                    EventBus.getDefault().post(new SeeSuccessNoticeEvent(true));
                }
                // Also reached after the success branch, so an empty or nonzero-retcode reply on
                // the first page shows the empty state, while the same reply on a later page keeps
                // the items already shown.
                if (thumbsUpNewsVoAll.size() == 0) {
                    thumbsUpNewsVo = new ArrayList<>();
                    thumbsUpNewsVoAll = new ArrayList<>();
                    setDataResultIsEmpty(thumbsUpNewsVoAll,true);
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(DeleteArticlesEvent event) {
            if(event.isRefresh()){
                // Reloads from the first page, as a pull-down refresh does.
                onRefreshDate();
            }
    }

    @Override
    public void initData() {
        super.initData();
        // Must exist before the fetch, which writes the cursor into it.
        snowFieldDTO = new SnowFieldDTO();
        getNewFriendsData();
    }

    @Override
    public BaseAdapter createAdapter() {
        return new NewsThumbsListAdapter();
    }

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        NewsThumbsEntity newsThumbsEntity = (NewsThumbsEntity) data;
        CommunityDetailsActivity.startCommunityDetailsActivity(getActivity(), newsThumbsEntity.getArticleId(), "jctj");
    }

    //    上拉加载
    @Override
    protected boolean isLoadMore() {
        return true;
    }

    //    下拉刷新
    @Override
    protected boolean isRefresh() {
        return true;
    }

    //    加载更多
    @Override
    protected void onLoadMoreDate() {
        // A last page of 0 or 1 items requests nothing more; with a page of 10, the tenth item's
        // order number becomes the cursor.
        if (thumbsUpNewsVo.size() > 1) {
            lastOrderNo = thumbsUpNewsVo.get(thumbsUpNewsVo.size() - 1).getOrderNumber();
            getNewFriendsData();
        }
    }

    //    刷新
    @Override
    protected void onRefreshDate() {
        // The empty cursor also makes the callback clear thumbsUpNewsVoAll before adding the new
        // first page.
        lastOrderNo = "";
        thumbsUpNewsVo.clear();
        thumbsUpNewsVoAll.clear();
        getNewFriendsData();
    }
}
