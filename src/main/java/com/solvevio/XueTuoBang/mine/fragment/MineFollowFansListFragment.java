/*
 * Shows a paged list of either followed users or fans, choosing the request from the flag in the
 * fragment arguments. initData creates the request object and loads the first page.
 * getFollowFansData sends the current cursor; on success it appends the page to userListAll and
 * hands the whole accumulated list to the base list. Pull-to-refresh resets the cursor and both
 * lists, while load-more uses the last orderNumber of the latest page as the next cursor.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.os.Bundle;
import android.view.View;

import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseListFragment;
import com.solvevio.XueTuoBang.mine.adapter.MineFollowAdapter;
import com.solvevio.XueTuoBang.mine.dto.MineFollowDTO;
import com.solvevio.XueTuoBang.mine.entity.MineFollowEntity;
import com.solvevio.XueTuoBang.mine.entity.MineFollowResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注("follow")或我的粉丝(其他)分页列表; 游标为上一页最后一条的 orderNumber, 空串取第一页
 */
public class MineFollowFansListFragment extends BaseListFragment {
    /**
     * "follow" selects the follow list; any other value, including null when no arguments were
     * set, selects the fans list.
     */
    private String isFollowOrFlag;
    private String lastOrderNo = "";
    private MineFollowDTO mineFollowDTO;
    /**
     * Latest page only. Load-more reads its last item for the cursor, and an empty page means no
     * further request is made.
     */
    private List<MineFollowEntity> userList = new ArrayList<>();
    /**
     * Every page, appended in arrival order; this is the list the base list shows and the one that
     * decides the empty view.
     */
    private List<MineFollowEntity> userListAll = new ArrayList<>();

    /**
     * @param fromCommunity 是否从社区进入; 两个入口显示同一列表
     */
    public static MineFollowFansListFragment newInstance(String isFollowOrFlag, String fromCommunity) {
        MineFollowFansListFragment fragment = new MineFollowFansListFragment();
        Bundle args = new Bundle();
        args.putString("followOrFansFlag", isFollowOrFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isFollowOrFlag = getArguments().getString("followOrFansFlag");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Must exist before onRefreshDate or onLoadMoreDate run, because both reach mineFollowDTO
        // through getFollowFansData.
        mineFollowDTO = new MineFollowDTO();
        getFollowFansData();
    }

    private void getFollowFansData() {
        mineFollowDTO.setLastOrderNumber(lastOrderNo);
        CallBack<MineFollowResult> callBack = new CallBack<MineFollowResult>() {
            @Override
            public void onSuccess(MineFollowResult result) {
                // A non-zero retcode or a null list leaves userList as it was, which is empty
                // after a refresh or load-more reset.
                if (result.getRetcode() == 0 && result.getUserList() != null) {
                    userList = result.getUserList();
                    userListAll.addAll(userList);
                }
                //没有数据时显示空页面
                setDataResultIsEmpty(userListAll, userListAll.size() == 0);
            }
        };
        if ("follow".equals(isFollowOrFlag)) {
            UserApiClient.getFllowList(getActivity(), mineFollowDTO, callBack);
        } else {
            UserApiClient.getFansList(getActivity(), mineFollowDTO, callBack);
        }
    }

    @Override
    public BaseAdapter createAdapter() {
        return new MineFollowAdapter(isFollowOrFlag);
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected void onRefreshDate() {
        // Empty cursor plus both lists cleared, so the reloaded first page does not land after
        // stale pages.
        lastOrderNo = "";
        userList.clear();
        userListAll.clear();
        getFollowFansData();
    }

    @Override
    protected void onLoadMoreDate() {
        if (userList.size() > 0) {
            // Example: if the latest page ends with orderNumber "40", lastOrderNo becomes "40" and
            // is sent as the cursor for the next request.
            lastOrderNo = userList.get(userList.size() - 1).getOrderNumber();
            // Emptied before the request, so a failed response leaves it empty and the next
            // load-more stops instead of repeating the same cursor.
            userList = new ArrayList<>();
            getFollowFansData();
        } else {
            // No request: the accumulated list and its empty flag are reported again unchanged.
            setDataResultIsEmpty(userListAll, userListAll.size() == 0);
        }
    }

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        // 点头像进入其主页, 由 MineFollowAdapter 处理
    }
}
