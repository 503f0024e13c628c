/*
 * Shows the latest-notifications list under a title bar. initView shows the back image and sends
 * its clicks to onClick, which closes the screen. initData sets the title text and places a
 * MineNewestListFragment in R.id.container. Both @BindView fields must be bound before initView
 * runs, because both methods use them without a null check.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.fragment.MineNewestListFragment;

public class MineNewestActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    private MineNewestListFragment mineNewestListFragment;

    @Override
    public void initView() {
        // Shown explicitly here, so the back image appears whatever visibility the layout gives
        // it.
        mTitleBackImg.setVisibility(View.VISIBLE);
        mTitleBackImg.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.acitivity_news_new_friend;
    }

    /**
     * Creates a fresh fragment with no arguments; it is called only when the container holds none.
     */
    public MineNewestListFragment createFragment() {
        return MineNewestListFragment.newInstance();
    }

    @Override
    public void initData() {
        mTitleNameTv.setText("最新通知");
        // Reused if already restored into R.id.container; otherwise created and added, not replaced.
        if (mineNewestListFragment == null) {
            mineNewestListFragment = (MineNewestListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        if (mineNewestListFragment == null) {
            mineNewestListFragment = createFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, mineNewestListFragment).commit();
        }
    }


    @Override
    public void onClick(View v) {
        // Only the back image is handled; clicks from any other id fall through and do nothing.
        switch (v.getId()) {
            case R.id.title_back_img:
                finish();
                break;
        }
    }
}
