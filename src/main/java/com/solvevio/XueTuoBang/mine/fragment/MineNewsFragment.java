/*
 * Shows the message tab: four rows that open the new-friend, official, likes and newest lists,
 * each with an unread badge. initView wires the clicks and finds the badge views. getMsg then
 * fetches the counts and sets each badge through setNoReadCount. A SeeSuccessNoticeEvent with
 * success true runs getMsg again, so the badges refresh after the newest list has loaded.
 */
package com.solvevio.XueTuoBang.mine.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.fragment.BaseFragment;
import com.solvevio.XueTuoBang.mine.entity.MineNewsCountResult;
import com.solvevio.XueTuoBang.mine.event.SeeSuccessNoticeEvent;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * 消息 tab: 与 MineNewsActivity 同一页面(新的朋友/官方通知/点赞/最新通知及未读数), 没有返回键
 */
public class MineNewsFragment extends BaseFragment {
    /**
     * Badge views set in initView; getMsg uses mHfNoReadTv being non-null as the sign that they
     * exist.
     */
    private TextView mNewFriendNoReadTv, mOfficialNoReadTv, mThumbsNoReadTv, mHfNoReadTv;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_news;
    }

    @Override
    public void initView(View view) {
        // The layout is shared with MineNewsActivity, so its back button is hidden here and the
        // title is set in code.
        view.findViewById(R.id.title_back_img).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.title_name_tv)).setText("最新消息");
        // The fragment itself is the click listener; onClick maps each of these four ids to a
        // screen.
        view.findViewById(R.id.mine_news_new_friend_layout).setOnClickListener(this);
        view.findViewById(R.id.mine_news_new_official_layout).setOnClickListener(this);
        view.findViewById(R.id.mine_news_new_thumbs_layout).setOnClickListener(this);
        view.findViewById(R.id.mine_news_newest_layout).setOnClickListener(this);
        mNewFriendNoReadTv = (TextView) view.findViewById(R.id.mine_news_new_friend_no_read_tv);
        mOfficialNoReadTv = (TextView) view.findViewById(R.id.mine_news_new_official_no_read_tv);
        mThumbsNoReadTv = (TextView) view.findViewById(R.id.mine_news_new_thumbs_no_read_tv);
        mHfNoReadTv = (TextView) view.findViewById(R.id.mine_news_hf_no_read_tv);
    }

    @Override
    public void initData() {
        // Runs once at setup; later refreshes come only from SeeSuccessNoticeEvent.
        getMsg();
    }

    /**
     * 刷新未读消息数; 页面还没建立或未登录时不请求
     */
    public void getMsg() {
        // Three guards: badge views not yet bound, no host activity, or no login. Any one of them
        // skips the request.
        if (mHfNoReadTv == null || getActivity() == null || !PrefUtils.getInstance(getActivity()).isLogin()) {
            return;
        }
        UserApiClient.getMineNewsCount(getActivity(), new CallBack<MineNewsCountResult>() {
            @Override
            public void onSuccess(MineNewsCountResult result) {
                // The view check is repeated because the response arrives later than the request.
                if (result.getRetcode() == 0 && mHfNoReadTv != null) {
                    // Each count maps to one badge: fans to new friends, official info to
                    // official, thumbs-up users to likes, interactive messages to the newest row.
                    setNoReadCount(mNewFriendNoReadTv, result.getNoReadMyFansCount());
                    setNoReadCount(mOfficialNoReadTv, result.getNoReadOfficialInfoCount());
                    setNoReadCount(mThumbsNoReadTv, result.getNoReadThumbsUpUserCount());
                    setNoReadCount(mHfNoReadTv, result.getNoReadInteractiveMessageCount());
                }
            }
        });
    }

    private void setNoReadCount(TextView noReadTv, String count) {
        // Example: "3" shows the badge with text 3; "0", "" or null hides it.
        boolean hasCount = !TextUtils.isEmpty(count) && !"0".equals(count);
        noReadTv.setVisibility(hasCount ? View.VISIBLE : View.GONE);
        if (hasCount) {
            // The badge background is set only when a count is shown.
            noReadTv.setBackgroundResource(R.mipmap.news_no_read_count);
        }
        // Text is set even when hidden, so a hidden badge keeps "0" or empty text.
        noReadTv.setText(count);
    }

    @Subscribe
    public void onEventMainThread(SeeSuccessNoticeEvent event) {
        if (event.isSuccess()) {
            getMsg();
        }
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.mine_news_new_friend_layout:
                UserUiGoto.gotoMineNewsNewFriendList(getActivity());
                break;
            case R.id.mine_news_new_official_layout:
                UserUiGoto.gotoNewsofficialList(getActivity());
                break;
            case R.id.mine_news_new_thumbs_layout:
                UserUiGoto.gotoThumbsList(getActivity());
                break;
            case R.id.mine_news_newest_layout:
                UserUiGoto.gotoNewestList(getActivity());
                break;
        }
    }
}
