/*
 * Shows a refreshable, pageable list of official news fetched through
 * UserApiClient.getOfficeNewsList, using the same cursor scheme as the new-friend list. The last
 * row's order number on the latest page is sent to fetch the next page, and an empty cursor asks
 * for the first page. officialNewsList holds the latest page, and officialNewsListAll holds the
 * total handed to setDataResultIsEmpty.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.view.View;

import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseListFragment;
import com.solvevio.XueTuoBang.mine.adapter.OfficeNewsListAdapter;
import com.solvevio.XueTuoBang.mine.dto.SnowFieldDTO;
import com.solvevio.XueTuoBang.mine.entity.OfficeNewsEntity;
import com.solvevio.XueTuoBang.mine.entity.OfficeNewsResult;
import com.solvevio.XueTuoBang.mine.event.SeeSuccessNoticeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineOfficeNewsListFragment extends BaseListFragment{
    /**
     * Starts empty and is reset to empty by onRefreshDate; the empty value is what marks a
     * first-page request.
     */
    private String lastOrderNo = "";
    private List<OfficeNewsEntity> officialNewsList = new ArrayList<>();
    private List<OfficeNewsEntity> officialNewsListAll = new ArrayList<>();

    private SnowFieldDTO snowFieldDTO;

    public static MineOfficeNewsListFragment newInstance(){
        return new MineOfficeNewsListFragment();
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
     * 获取官方消息数据
     */
    private void getOfficeNewsData(){
        // snowFieldDTO is created in initData, so calling this before then throws
        // NullPointerException.
        snowFieldDTO.setLastOrderNumber(lastOrderNo);

        UserApiClient.getOfficeNewsList(getActivity(), snowFieldDTO, new CallBack<OfficeNewsResult>() {
            @Override
            public void onSuccess(OfficeNewsResult ret) {
                // Only a successful, non-empty page updates the list and posts
                // SeeSuccessNoticeEvent. The full list is cleared only for the first page; later
                // pages are added to it.
                if(ret.getRetcode() == 0  ){
                    if(ret.getOfficialNewsList() != null && ret.getOfficialNewsList().size() != 0) {
                        officialNewsList.clear();
                        if ("".equals(lastOrderNo)) {
                            officialNewsListAll.clear();
                        }
                        // From here on, onLoadMoreDate reads its cursor from this reply's list.
                        officialNewsList = ret.getOfficialNewsList();
                        officialNewsListAll.addAll(officialNewsList);
                        setDataResultIsEmpty(officialNewsListAll, false);
                        EventBus.getDefault().post(new SeeSuccessNoticeEvent(true));
                    }
                }

                //显示没有数据
                if(officialNewsListAll.size() == 0){
                    officialNewsList = new ArrayList<>();
                    officialNewsListAll = new ArrayList<>();
                    setDataResultIsEmpty(officialNewsListAll, true);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Created before the first fetch, which reads it.
        snowFieldDTO = new SnowFieldDTO();

        getOfficeNewsData();
    }

    @Override
    public BaseAdapter createAdapter() {
        return new OfficeNewsListAdapter();
    }


    /**
     * Taps on rows do nothing.
     */
    @Override
    protected void onRecyclerItemClick(View view, Object item) {

    }

    @Override
    protected void onLoadMoreDate() {
        // With fewer than two rows on the latest page, no request is made. For example, a 20-row
        // page sends the 20th row's order number.
        if(officialNewsList.size() > 1) {
            lastOrderNo = officialNewsList.get(officialNewsList.size() - 1).getOrderNumber();
            getOfficeNewsData();
        }
    }

    @Override
    protected void onRefreshDate() {
        // Resetting the cursor makes the callback clear the total list when the reply arrives.
        lastOrderNo = "";
        officialNewsList.clear();
        officialNewsListAll.clear();

        getOfficeNewsData();
    }
}
