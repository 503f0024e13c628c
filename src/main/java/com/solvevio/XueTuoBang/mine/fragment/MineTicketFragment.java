/*
 * Shows a paged list of snow tickets from UserApiClient.getSnowTicket, filtered by a type string
 * read from the fragment arguments under "mineTicketListID". initData creates the request DTO,
 * reads the type and loads the first page; load-more passes the last ticket's order number as the
 * cursor, and refresh resets the cursor and both lists before fetching again. Each non-empty page
 * is appended to mineTicketEntitiesAll, which the base list shows.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.os.Bundle;
import android.view.View;

import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseAdapter;
import com.solvevio.XueTuoBang.base.fragment.BaseListFragment;
import com.solvevio.XueTuoBang.mine.adapter.MineTicketListAdapter;
import com.solvevio.XueTuoBang.mine.dto.MineTicketDTO;
import com.solvevio.XueTuoBang.mine.entity.MineTicketResult;
import com.solvevio.XueTuoBang.mine.event.MineTicketEntity;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;

import java.util.ArrayList;
import java.util.List;

public class MineTicketFragment extends BaseListFragment {
    private static final String TYPE = "type";

    private String type;
    private String lastOrderNo = "";
    private MineTicketDTO mineTicketDTO;

    private List<MineTicketEntity> mineTicketEntities = new ArrayList<>();
    private List<MineTicketEntity> mineTicketEntitiesAll = new ArrayList<>();

    @Override
    protected void onRecyclerItemClick(View view, Object data) {
        MineTicketEntity mineTicketEntity = (MineTicketEntity) data;
        UserUiGoto.gotoMineTicketDetail(getActivity(),mineTicketEntity.getSnowTicketId());

    }

    //获取滑雪券列表
    private void getMineTicketList(String type) {
        mineTicketDTO.setLastOrderNumber(lastOrderNo);
        mineTicketDTO.setType(type);
        UserApiClient.getSnowTicket(getActivity(), mineTicketDTO, new CallBack<MineTicketResult>() {
            @Override
            public void onSuccess(MineTicketResult result) {
                // Nothing is cleared here; only onRefreshDate empties the lists, so every page
                // since the last refresh accumulates.
                if (result.getRetcode() == 0 && result.getTicketList() != null && result.getTicketList().size() != 0) {
                    mineTicketEntities = result.getTicketList();
                    mineTicketEntitiesAll.addAll(mineTicketEntities);
                    setDataResultIsEmpty(mineTicketEntitiesAll,false);
                }
                // Runs after the success branch too: an empty or nonzero-retcode reply shows the
                // empty state only if no ticket has been loaded yet.
                if (mineTicketEntitiesAll.size() == 0) {
                    mineTicketEntities = new ArrayList<>();
                    mineTicketEntitiesAll = new ArrayList<>();
                    setDataResultIsEmpty(mineTicketEntitiesAll,true);
                }
            }
        });
    }

    @Override
    public BaseAdapter createAdapter() {
        return new MineTicketListAdapter();
    }
    @Override
    public void  initView(View view){
        super.initView(view);
    }

    //    加载更多
    @Override
    protected boolean isLoadMore() {
        return true;
    }

    //    刷新
    @Override
    protected boolean isRefresh() {
        return true;
    }

    //    加载更多
    @Override
    protected void onLoadMoreDate() {
        // Only a last page with more than one ticket leads to another request, using that page's
        // last order number as the cursor.
        if (mineTicketEntities.size() > 1) {
            lastOrderNo = mineTicketEntities.get(mineTicketEntities.size() - 1).getOrderNumber();
            getMineTicketList(type);
        }
    }

    //    刷新
    @Override
    protected void onRefreshDate() {
        lastOrderNo = "";
        mineTicketEntities.clear();
        mineTicketEntitiesAll.clear();
        // Any type other than "0", including null, is sent as "1" on refresh, while initData and
        // load-more send type unchanged.
        if ("0".equals(type)){
            getMineTicketList("0");
        }else {
            getMineTicketList("1");
        }
    }

    @Override
    public void initData() {
        // Created before the first fetch, which writes cursor and type into it.
        mineTicketDTO = new MineTicketDTO();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Left null when there are no arguments; the first request then passes null to
            // setType.
            type = bundle.getString("mineTicketListID");
        }
        getMineTicketList(type);
    }

    @Override
    protected void onErrorMsg(int code, String message) {
    }

    @Override
    protected View getEmptyView() {
        return super.getEmptyView();
    }
}
