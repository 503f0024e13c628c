/*
 * Screen whose content comes only from the fragment_mine_data layout; initView and initData do
 * nothing, so no view is looked up or filled here.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.view.View;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;

public class MineDataActivity extends BaseActivity implements View.OnClickListener {


    @Override
    public void initView() {


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine_data;
    }

    @Override
    public void initData() {
    }


}
