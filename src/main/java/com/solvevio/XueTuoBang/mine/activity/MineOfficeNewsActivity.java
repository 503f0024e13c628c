/*
 * Titled screen with a back button whose body is a single official-news list fragment placed in
 * R.id.container. Clicks on the back image reach onClick, which closes the activity. initData
 * writes the title. It then reuses a list fragment already sitting in the container, such as one
 * restored by the fragment manager, or builds a new one and adds it.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.fragment.MineOfficeNewsListFragment;

/**
 * 官方消息
 */

public class MineOfficeNewsActivity extends BaseActivity implements View.OnClickListener {


    private MineOfficeNewsListFragment mineOfficeNewsListFragment;
    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;

    @Override
    public void initView() {
        mTitleBackImg.setVisibility(View.VISIBLE);
        mTitleBackImg.setOnClickListener(this);
    }

    public MineOfficeNewsListFragment createFragment() {
        return MineOfficeNewsListFragment.newInstance();
    }

    @Override
    public void initData() {
        mTitleNameTv.setText("官方消息");
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof MineOfficeNewsListFragment) {
            mineOfficeNewsListFragment = (MineOfficeNewsListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            return;
        }
        if (mineOfficeNewsListFragment == null) {
            mineOfficeNewsListFragment = createFragment();
        }
        getSupportFragmentManager().beginTransaction().add(R.id.container, mineOfficeNewsListFragment).commit();
    }

    @Override
    protected int getLayoutResId() {
        // Shares its layout with the new-friend screen; any layout used here must contain
        // title_back_img, title_name_tv and container.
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
