/*
 * Pages the user's check-in gifts, with the page counter starting at 1 and a returned page shorter
 * than 20 treated as the last one. A refresh reloads page 1 and replaces the data, while load-more
 * fetches the next page and appends it. Tapping a gift opens ShowGiftPop for its clockUserGiftId,
 * and closing that popup always reloads the list from page 1.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.api.entity.ResultUtils;
import com.solvevio.XueTuoBang.base.refresh.activity.BaseCommonRefreshActivity;
import com.solvevio.XueTuoBang.mine.adapter.GiftAdapter;
import com.solvevio.XueTuoBang.mine.event.MyClockInGiftListResult;
import com.solvevio.XueTuoBang.mine.pop.ShowGiftPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.List;

/**
 * 签到礼品列表
 */
public class GiftActivity extends BaseCommonRefreshActivity {

    private GiftAdapter mAdapter = new GiftAdapter();
    /**
     * 1-based page number of the last requested page; each refresh resets it to 1.
     */
    private int page = 1;

    @Override
    protected BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void onRefreshListener() {
        page = 1;
        HomeApiClient.getMyClockInGiftList(mContext, page, new CallBack<MyClockInGiftListResult>() {
            @Override
            public void onSuccess(MyClockInGiftListResult myClockInGiftListResult) {
                // A non-success refresh leaves the current items and load-more state unchanged.
                if (ResultUtils.isSucceed(myClockInGiftListResult.getMsg())) {
                    List<MyClockInGiftListResult.MyGiftVoListBean> myClockInList = myClockInGiftListResult.getMyGiftVoList();
                    mAdapter.setNewData(myClockInList);
                    // A short first page ends paging at once. For example, 7 items means no
                    // load-more request follows.
                    if (myClockInList.size() < 20) {
                        mAdapter.loadMoreEnd();
                    }
                    // The empty view is set only from a refresh, after the data was replaced with
                    // the empty list.
                    if (myClockInList.size() == 0) {
                        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.activity_gift_empty_view, null);
                        mAdapter.setEmptyView(emptyView);
                    }
                }
            }
        });
    }

    @Override
    protected void onLoadMoreListener() {

        // The page counter moves forward before the request and moves back if the server returns
        // a non-success message.
        HomeApiClient.getMyClockInGiftList(mContext, ++page, new CallBack<MyClockInGiftListResult>() {
            @Override
            public void onSuccess(MyClockInGiftListResult myClockInGiftListResult) {
                if (ResultUtils.isSucceed(myClockInGiftListResult.getMsg())) {
                    List<MyClockInGiftListResult.MyGiftVoListBean> myClockInList = myClockInGiftListResult.getMyGiftVoList();

                    mAdapter.addData(myClockInList);
                    // Exactly 20 items keeps paging open. For example, page 2 returning 20 means
                    // the next request asks for page 3.
                    if (myClockInList.size() < 20) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    page--;
                    // Marks load-more as failed after the counter is rolled back, so a retry asks
                    // for the same page again.
                    mAdapter.loadMoreFail();
                }
            }
        });

    }

    @Override
    protected void onItemListener(BaseQuickAdapter adapter, View view, int position) {
        // The gift's clockUserGiftId is the only data handed to the popup.
        MyClockInGiftListResult.MyGiftVoListBean giftVoListBean = mAdapter.getData().get(position);
        String clockUserGiftId = giftVoListBean.getClockUserGiftId();
        new XPopup.Builder(mContext)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {}
                    @Override
                    public void onDismiss() {
                        // Reloads page 1 on every dismissal, whatever was done inside the popup.
                        onRefreshListener();
                    }
                })
                .asCustom(new ShowGiftPop(mContext,clockUserGiftId))
                .show();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected boolean isNoShowTitleBar(SuperTextView stvTitle) {
        stvTitle.setCenterString("签到礼品");
        return false;
    }
}
