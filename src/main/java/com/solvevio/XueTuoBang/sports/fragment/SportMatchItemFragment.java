/*
 * Fragment with a fixed match layout and no setup in initView or initData. Tapping iv_sport_match
 * opens SportMatchDetailsActivity.
 */
package com.solvevio.XueTuoBang.sports.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.fragment.BaseFragment;
import com.solvevio.XueTuoBang.sports.activity.SportMatchDetailsActivity;

/**
 * @Desction 体育活动-见证奇迹--赛事预告
 **/
public class SportMatchItemFragment extends BaseFragment {
    public SportMatchItemFragment() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sport_item_match;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    /**
     * Called from the debounced listener that SportMatchItemFragment_ViewBinding installs. The
     * Intent carries no extras.
     */
    @OnClick(R.id.iv_sport_match)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), SportMatchDetailsActivity.class));
    }
}
