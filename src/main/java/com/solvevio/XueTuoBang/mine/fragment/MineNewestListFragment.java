/*
 * Shows the newest notices in one page with pull-to-refresh and no load-more. Each fetch sends an
 * empty cursor and passes the result, or an empty list, to the base list. After a non-empty load
 * it posts SeeSuccessNoticeEvent, which MineNewsFragment uses to refresh its unread counts.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.view.View;

import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseListFragment;
import com.solvevio.XueTuoBang.mine.adapter.MineNewestListAdapter;
import com.solvevio.XueTuoBang.mine.dto.SnowFieldDTO;
import com.solvevio.XueTuoBang.mine.entity.MineNewestEntity;
import com.solvevio.XueTuoBang.mine.entity.MineNewestResult;
import com.solvevio.XueTuoBang.mine.event.SeeSuccessNoticeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 最新通知列表(留言/回复/@/投票); 下拉刷新重新取第一页
 */
public class MineNewestListFragment extends BaseListFragment {
    private SnowFieldDTO snowFieldDTO;

    public static MineNewestListFragment newInstance() {
        return new MineNewestListFragment();
    }

    @Override
    public void initData() {
        super.initData();
        snowFieldDTO = new SnowFieldDTO();
        // The cursor is never changed afterwards, so every fetch, including refresh, asks for the
        // first page.
        snowFieldDTO.setLastOrderNumber("");
        getNewestData();
    }

    private void getNewestData() {
        UserApiClient.getNewestList(getActivity(), snowFieldDTO, new CallBack<MineNewestResult>() {
            @Override
            public void onSuccess(MineNewestResult result) {
                List<MineNewestEntity> list = result.getSpotNewsList();
                // Empty covers three cases: a non-zero retcode, a null list or a list with no
                // items.
                boolean isEmpty = result.getRetcode() != 0 || list == null || list.size() == 0;
                // A fresh empty list is passed in the empty cases, so the base list never receives
                // null.
                setDataResultIsEmpty(isEmpty ? new ArrayList<MineNewestEntity>() : list, isEmpty);
                if (!isEmpty) {
                    // Only sent for a non-empty list; an empty or failed load leaves the unread
                    // counts alone.
                    EventBus.getDefault().post(new SeeSuccessNoticeEvent(true));
                }
            }
        });
    }

    @Override
    public BaseAdapter createAdapter() {
        return new MineNewestListAdapter();
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        // Load-more is off, which is why onLoadMoreDate does nothing.
        return false;
    }

    @Override
    protected void onRefreshDate() {
        getNewestData();
    }

    @Override
    protected void onLoadMoreDate() {
    }

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
    }
}
