/*
 * Shows the fill-in-information layout through BaseActivity with no views wired and no data
 * loaded, since both setup hooks are empty.
 */
package com.solvevio.XueTuoBang.mine.activity;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;

public class RegisteFillInInformationActivity extends BaseActivity {


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mine_fill_information;
    }
}
