/*
 * Shows the follow list or the fans list in one screen. initData reads the "followOrFansFlag" and
 * "fromCommunity" intent extras and sets the header text from the flag. It then finds a
 * MineFollowFansListFragment in R.id.container, or creates one from both extras and adds it.
 * initView must run before initData, because initData writes to mFollowFansTv. The back image is
 * the only click handled, and it closes the screen.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.fragment.MineFollowFansListFragment;

public class MineFollowFansListActivity extends BaseActivity implements View.OnClickListener {


    private MineFollowFansListFragment mffFragment;
    /**
     * Holds the flag exactly as the intent carried it; it is null when the extra is absent or
     * there is no intent.
     */
    private String isFollowOrFlag;
    private ImageView mFollowBackImg;
    private TextView mFollowFansTv;
    private String fromCommunity;//区分关注社区个人

    @Override
    public void initView() {
        mFollowBackImg = (ImageView) findViewById(R.id.mine_follow_back_img);
        mFollowFansTv = (TextView) findViewById(R.id.mine_follow_fans_tv);
        mFollowBackImg.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_follow;
    }

    /**
     * Builds the fragment from the two extra fields, so it gives the intended list only after
     * initData has read them; before that, both arguments are null.
     */
    public MineFollowFansListFragment createFragment() {
        return MineFollowFansListFragment.newInstance(isFollowOrFlag, fromCommunity);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            isFollowOrFlag = intent.getStringExtra("followOrFansFlag");
            fromCommunity = intent.getStringExtra("fromCommunity");
        }
        // The literal is on the left, so a null flag is safe here. Any value other than "follow"
        // or "fans" leaves the header text as the layout set it.
        if ("follow".equals(isFollowOrFlag)) {
            mFollowFansTv.setText("我的关注");
        } else if ("fans".equals(isFollowOrFlag)) {
            mFollowFansTv.setText("我的粉丝");
        }
        // The fragment is created once with both extras read above and reused when restored. It is
        // added to R.id.container, not replaced.
        if (mffFragment == null) {
            mffFragment = (MineFollowFansListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        if (mffFragment == null) {
            mffFragment = createFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, mffFragment).commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_follow_back_img:
                finish();
                break;
        }
    }
}
