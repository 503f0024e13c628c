/*
 * Screen with a title bar and back button that hosts one list fragment in R.id.container. initView
 * makes the back image visible and routes its clicks to onClick, which finishes the activity.
 * initData sets the title. It then either adopts a list fragment the fragment manager already
 * holds in the container, as after the activity is recreated, or creates one and adds it.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.fragment.MineNewsNewFriendListFragment;

/**
 * 新的朋友
 */

public class MineNewsNewFriendActivity extends BaseActivity implements View.OnClickListener {


    private MineNewsNewFriendListFragment mineNewsNewFriendFragment;
    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;

    @Override
    public void initView() {
        mTitleBackImg.setVisibility(View.VISIBLE);
        mTitleBackImg.setOnClickListener(this);
    }

    public MineNewsNewFriendListFragment createFragment() {
        return MineNewsNewFriendListFragment.newInstance();
    }

    @Override
    public void initData() {
        mTitleNameTv.setText("新的朋友");
        // Returning early here keeps a restored fragment from getting a duplicate stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof MineNewsNewFriendListFragment) {
            mineNewsNewFriendFragment = (MineNewsNewFriendListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            return;
        }
        if (mineNewsNewFriendFragment == null) {
            mineNewsNewFriendFragment = createFragment();
        }
        // commit schedules the add; the fragment is not yet attached when initData returns.
        getSupportFragmentManager().beginTransaction().add(R.id.container, mineNewsNewFriendFragment).commit();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.acitivity_news_new_friend;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_back_img:
                finish();
                break;
        }
    }
}
