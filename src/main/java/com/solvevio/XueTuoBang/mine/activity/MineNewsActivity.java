package com.solvevio.XueTuoBang.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.home.utils.UiGoto;
import com.solvevio.XueTuoBang.mine.entity.MineNewsCountResult;
import com.solvevio.XueTuoBang.mine.event.SeeSuccessNoticeEvent;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * Message screen with four entries, each with an unread badge filled from the server counts. Back
 * handling depends on the flag that MineInfoActivity sets.
 */
public class MineNewsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView tmTitleNameTv;
    @BindView(R.id.mine_news_new_friend_layout)
    LinearLayout mNewsNewFriendLayout;
    @BindView(R.id.mine_news_new_official_layout)
    LinearLayout mNewsNewOfficialLayout;
    @BindView(R.id.mine_news_new_thumbs_layout)
    LinearLayout mNewsNewThumbsLayout;
    @BindView(R.id.mine_news_newest_layout)
    LinearLayout mNewsNewestLayout;
    @BindView(R.id.mine_news_new_friend_no_read_tv)
    TextView mNewsNewFriendNoReadTv;
    @BindView(R.id.mine_news_new_official_no_read_tv)
    TextView mNewsNewOfficialNoReadTv;
    @BindView(R.id.mine_news_new_thumbs_no_read_tv)
    TextView mNewsNewThumbsNoReadTv;
    @BindView(R.id.mine_news_hf_no_read_tv)
    TextView mNewsHfNoReadTv;
    /**
     * Counts arrive as strings. A null or empty value hides the matching badge.
     */
    private String noReadMyFansCount;
    private String noReadThumbsUpUserCount;
    private String noReadOfficialInfoCount;
    private String noReadInteractiveMessageCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_news;
    }

    @Override
    public void initView() {
        mTitleBackImg.setOnClickListener(this);
        mNewsNewFriendLayout.setOnClickListener(this);
        mNewsNewOfficialLayout.setOnClickListener(this);
        mNewsNewThumbsLayout.setOnClickListener(this);
        mNewsNewestLayout.setOnClickListener(this);
        // initView starts initData itself, so the title and the count request come right after the
        // click wiring.
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled here. Repeats from a held key fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // With the flag on, back just closes. Otherwise the launch intent of the named package
            // is started before closing. An exception from that is swallowed, so finish() is
            // skipped and the screen stays open.
            if (PrefUtils.getInstance(this).getIsOpenAPP()) {
                finish();
            } else {
                try {
                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.hongding.xtb");
                    startActivity(intent);
                    finish();
                } catch (Exception e) {

                }
            }
            // The back key is consumed in both branches, so default back handling never runs for
            // the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        tmTitleNameTv.setText("最新消息");
        getNewsCount();
    }

    private void setNoReadCount() {
        // A non-empty count gets the badge background. An empty or null count sets the view to
        // GONE.
        if (!TextUtils.isEmpty(noReadMyFansCount)) {
            mNewsNewFriendNoReadTv.setBackgroundResource(R.mipmap.news_no_read_count);
        } else {
            mNewsNewFriendNoReadTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(noReadOfficialInfoCount)) {
            mNewsNewOfficialNoReadTv.setBackgroundResource(R.mipmap.news_no_read_count);
        } else {
            mNewsNewOfficialNoReadTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(noReadThumbsUpUserCount)) {
            mNewsNewThumbsNoReadTv.setBackgroundResource(R.mipmap.news_no_read_count);
        } else {
            mNewsNewThumbsNoReadTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(noReadInteractiveMessageCount)) {
            mNewsHfNoReadTv.setBackgroundResource(R.mipmap.news_no_read_count);
        } else {
            mNewsHfNoReadTv.setVisibility(View.GONE);
        }

        // Text is set on all four badges, including hidden ones.
        mNewsNewFriendNoReadTv.setText(noReadMyFansCount);
        mNewsNewOfficialNoReadTv.setText(noReadOfficialInfoCount);
        mNewsNewThumbsNoReadTv.setText(noReadThumbsUpUserCount);
        mNewsHfNoReadTv.setText(noReadInteractiveMessageCount);
    }

    private void getNewsCount() {
        UserApiClient.getMineNewsCount(this, new CallBack<MineNewsCountResult>() {
            @Override
            public void onSuccess(MineNewsCountResult mineNewsCountResult) {
                // Only retcode 0 replaces the counts. On other codes the previous values and
                // badges stay.
                if (mineNewsCountResult.getRetcode() == 0) {
                    noReadMyFansCount = mineNewsCountResult.getNoReadMyFansCount();
                    noReadThumbsUpUserCount = mineNewsCountResult.getNoReadThumbsUpUserCount();
                    noReadOfficialInfoCount = mineNewsCountResult.getNoReadOfficialInfoCount();
                    noReadInteractiveMessageCount = mineNewsCountResult.getNoReadInteractiveMessageCount();
                    setNoReadCount();
                }
            }
        });
    }

    /**
     * Fetches the counts again when a SeeSuccessNoticeEvent reports success, so the badges follow
     * the notices just seen.
     */
    @Subscribe
    public void onEventMainThread(SeeSuccessNoticeEvent event) {
        if (event.isSuccess()) {
            getNewsCount();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_img:
                // Same split as the back key: with the flag on, just finish. Otherwise open the
                // main screen before finishing.
                if (PrefUtils.getInstance(this).getIsOpenAPP()) {
                    finish();
                } else {
                    UiGoto.gotoMain(this);
                    finish();
                }
                break;
            case R.id.mine_news_new_friend_layout:
                UserUiGoto.gotoMineNewsNewFriendList(this);
                break;
            case R.id.mine_news_new_official_layout:
                UserUiGoto.gotoNewsofficialList(this);
                break;
            case R.id.mine_news_new_thumbs_layout:
                UserUiGoto.gotoThumbsList(this);
                break;
            case R.id.mine_news_newest_layout:
                UserUiGoto.gotoNewestList(this);
                break;
        }
    }
}
