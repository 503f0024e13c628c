/*
 * Fragment with a fixed layout and no setup work in initView or initData. Its only behaviour is
 * opening SportGovernmentNewsDetailsActivity when the iv_sport_news view is tapped.
 */
package com.solvevio.XueTuoBang.sports.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.fragment.BaseFragment;
import com.solvevio.XueTuoBang.sports.activity.SportGovernmentNewsDetailsActivity;

/**
 * @Desction 体育活动-见证奇迹--思想通告
 **/
public class SportGovernmentNewsItemFragment extends BaseFragment {
    public SportGovernmentNewsItemFragment() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sport_item_news;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    /**
     * Runs from the debounced click listener that SportGovernmentNewsItemFragment_ViewBinding sets
     * on iv_sport_news. The Intent carries no extras, so the details screen gets no item data from
     * here.
     */
    @OnClick(R.id.iv_sport_news)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), SportGovernmentNewsDetailsActivity.class));
    }
}
