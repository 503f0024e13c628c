/*
 * Shows the circle tab. It sets a fixed title, places a list fragment into this fragment's content
 * container, and wires a write button. The button checks the stored login state: logged-out users
 * go to the login page and logged-in users go to the publish page. The title view and the button
 * are bound in onCreateView and released in onDestroyView.
 */
package com.solvevio.XueTuoBang.tabbar.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.fragment.BaseFragment;
import com.solvevio.XueTuoBang.community.fragment.IceCityCircleListFragment;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;

/**
 * 冰城圈
 */

public class IceCityCircleFragmentOne extends BaseFragment {
    @BindView(R.id.iv_title_tv)
    TextView ivTitleTv;
    @BindView(R.id.news_tag_write_layout)
    LinearLayout ivCommunityReleaseLayout;
    Unbinder unbinder;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ice_city_circle;
    }

    @Override
    public void initView(View view) {
        // The title text is fixed here, not read from arguments.
        ivTitleTv.setText("雪友圈");

        // Each call creates a new list fragment. Because controlFragment uses replace, it swaps
        // out any fragment already in the container instead of stacking on top of it.
        controlFragment(new IceCityCircleListFragment());

        ivCommunityReleaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The login state is read again on every tap, so a login made elsewhere takes
                // effect without recreating this fragment.
                if (!PrefUtils.getInstance(getActivity()).isLogin()) {
                    UserUiGoto.gotoLogin(getActivity());
                } else {
                    // Passes a fixed type string, a value stored in preferences and a fixed label
                    // to the publish page.
                    HomeUiGoto.gotoFbActivity(getActivity(), "0", PrefUtils.getInstance(getActivity()).getBCCircleStr(), "冰城圈");
                }

            }
        });

    }

    private void controlFragment(Fragment fragment) {

        // The child manager ties the embedded list's lifecycle to this fragment instead of the
        // hosting activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, fragment);
        // commit only schedules the transaction, so the list fragment is attached later, not
        // during this call.
        transaction.commit();

    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears ivTitleTv and ivCommunityReleaseLayout, which are null from then on.
        unbinder.unbind();
    }
}
