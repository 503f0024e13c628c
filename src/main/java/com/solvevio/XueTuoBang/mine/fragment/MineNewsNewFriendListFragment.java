/*
 * Shows a refreshable, pageable list of new friends fetched through
 * UserApiClient.getNewFriendList, and opens a user's home page when a row is tapped. initData
 * creates the two request DTOs and loads the first page. onRefreshDate resets the cursor and both
 * lists, and onLoadMoreDate sends the last row's order number as the cursor. The callback keeps
 * the latest page in mineFollowEntities and the growing total in mineFollowEntitiesAll, which is
 * the list handed to setDataResultIsEmpty.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.view.View;

import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseListFragment;
import com.solvevio.XueTuoBang.mine.adapter.NewsNewFriendListAdapter;
import com.solvevio.XueTuoBang.mine.dto.OtherHomePageDTO;
import com.solvevio.XueTuoBang.mine.dto.SnowFieldDTO;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.mine.entity.MineFollowEntity;
import com.solvevio.XueTuoBang.mine.entity.NewsNewFriendResult;
import com.solvevio.XueTuoBang.mine.event.SeeSuccessNoticeEvent;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineNewsNewFriendListFragment extends BaseListFragment{
    /**
     * Paging cursor sent as the last order number. The empty string marks a request for the first
     * page.
     */
    private String lastOrderNo = "";
    /**
     * Latest page only; its last row supplies the next cursor.
     */
    private List<MineFollowEntity> mineFollowEntities = new ArrayList<>();
    /**
     * Every row loaded since the last first-page reply; this is the list passed to
     * setDataResultIsEmpty.
     */
    private List<MineFollowEntity> mineFollowEntitiesAll = new ArrayList<>();

    private SnowFieldDTO snowFieldDTO;
    private OtherHomePageDTO otherHomePageDTO;

    public static MineNewsNewFriendListFragment newInstance(){
        return new MineNewsNewFriendListFragment();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    protected boolean isRefresh() {
        return true;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    /**
     * 获取新增好友列表
     */
    private void getNewFriendsData(){
        // The DTO is reused, so the cursor must be set before each request. snowFieldDTO is
        // created in initData, so calling this earlier throws NullPointerException.
        snowFieldDTO.setLastOrderNumber(lastOrderNo);

        UserApiClient.getNewFriendList(getActivity(), snowFieldDTO, new CallBack<NewsNewFriendResult>() {
            @Override
            public void onSuccess(NewsNewFriendResult ret) {
                // Only a successful, non-empty page updates the shown data and posts
                // SeeSuccessNoticeEvent. The first page clears the full list first; later pages
                // are added to it.
                if(ret.getRetcode() == 0  ){
                    if(ret.getUserList() != null && ret.getUserList().size() != 0) {
                        mineFollowEntities.clear();
                        if ("".equals(lastOrderNo)) {
                            mineFollowEntitiesAll.clear();
                        }
                        // The field now refers to the reply's list, so onLoadMoreDate reads its
                        // cursor from this page.
                        mineFollowEntities = ret.getUserList();
                        mineFollowEntitiesAll.addAll(mineFollowEntities);
                        setDataResultIsEmpty(mineFollowEntitiesAll, false);
                        EventBus.getDefault().post(new SeeSuccessNoticeEvent(true));
                    }
                }

                //显示没有数据
                if(mineFollowEntitiesAll.size() == 0){
                    mineFollowEntities = new ArrayList<>();
                    mineFollowEntitiesAll = new ArrayList<>();
                    setDataResultIsEmpty(mineFollowEntitiesAll, true);
                }
            }
        });
    }

    /**
     * 获他人主页信息
     */

    private void getOtherHomePageData(String userBaseId){
        // The same DTO is reused for every tap, so only the user id changes between requests.
        otherHomePageDTO.setUserId(userBaseId);
        UserApiClient.getOtherUserInfo(getActivity(), otherHomePageDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult ret) {
                // Only a retcode of 0 with a non-null response opens the page; any other reply is
                // dropped without feedback.
                if(ret.getRetcode() == 0){
                    if(ret.getResponse() != null) {
                        UserUiGoto.gotoOtherHomePage(getActivity(), ret.getResponse());
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Both DTOs must exist before the first fetch, which is why they are created ahead of
        // getNewFriendsData.
        snowFieldDTO = new SnowFieldDTO();
        otherHomePageDTO = new OtherHomePageDTO();

        getNewFriendsData();
    }

    @Override
    public BaseAdapter createAdapter() {
        return new NewsNewFriendListAdapter();
    }

    @Override
    protected void onRecyclerItemClick(View view, Object item) {
        // Rows are cast to MineFollowEntity, and the tapped row's user base id selects whose home
        // page is fetched.
        getOtherHomePageData(((MineFollowEntity) item).getUserBaseId());
    }

    @Override
    protected View getEmptyView() {
        return super.getEmptyView();
    }

    @Override
    protected void onLoadMoreDate() {
        // Needs at least two rows on the latest page; with one or none, no request is made. For
        // example, a page of 10 rows sends the 10th row's order number.
        if(mineFollowEntities.size() > 1) {
            lastOrderNo = mineFollowEntities.get(mineFollowEntities.size() - 1).getOrderNumber();
            getNewFriendsData();
        }
    }

    @Override
    protected void onRefreshDate() {
        // Clearing the cursor makes the callback treat the reply as a first page and clear the
        // total list again.
        lastOrderNo = "";
        mineFollowEntities.clear();
        mineFollowEntitiesAll.clear();

        getNewFriendsData();
    }
}
