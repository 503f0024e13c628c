/*
 * Hosts a thumbs-up list fragment in R.id.container below a title bar whose back image closes the
 * screen. initData sets the title. If the field is empty, it first adopts a matching fragment
 * already in the container; otherwise it creates one. It adds the fragment only when it is not yet
 * added, so a repeated initData call cannot add the same fragment twice.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.fragment.MineThumbsListFragment;

/**
 * 赞我的人
 */

public class MineThumbsActivity extends BaseActivity implements View.OnClickListener {


    private MineThumbsListFragment mineThumbsListFragment;
    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;

    @Override
    public void initView() {
        mTitleBackImg.setVisibility(View.VISIBLE);
        mTitleBackImg.setOnClickListener(this);
    }

    public MineThumbsListFragment createFragment() {
        return MineThumbsListFragment.newInstance();
    }

    @Override
    public void initData() {
        mTitleNameTv.setText("赞我的人");
        // The field check skips the container lookup once a fragment is already held.
        if (mineThumbsListFragment == null && getSupportFragmentManager().findFragmentById(R.id.container) instanceof MineThumbsListFragment) {
            mineThumbsListFragment = (MineThumbsListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        if (mineThumbsListFragment == null) {
            mineThumbsListFragment = createFragment();
        }
        if (!mineThumbsListFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, mineThumbsListFragment).commit();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.acitivity_news_new_friend;
    }

    @Override
    public void onClick(View view) {
        // Only the back image is handled; other ids fall through.
        switch (view.getId()){
            case R.id.title_back_img:
                finish();
                break;
        }
    }
}
