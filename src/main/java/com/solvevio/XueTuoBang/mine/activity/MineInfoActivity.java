/*
 * Hosts MineInfoFragment in R.id.container and styles the system bars. initView records in
 * PrefUtils that the app is open. On devices that report a navigation bar, it applies the
 * AndroidWorkaround adjustment to the content view. It then reuses a fragment already in the
 * container or adds a new one. setStatusBarColor sets a black navigation bar with dark status bar
 * text.
 */
package com.solvevio.XueTuoBang.mine.activity;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.home.utils.AndroidWorkaround;
import com.solvevio.XueTuoBang.mine.fragment.MineInfoFragment;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.statusbar.StatusBarUtils;

public class MineInfoActivity extends BaseActivity {


    private MineInfoFragment mineInfoFragment;

    @Override
    public void initView() {
        PrefUtils.getInstance(this).setIsOpenAPP(true);
        boolean navigation = AndroidWorkaround.checkDeviceHasNavigationBar(this);
        if (navigation) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // Checking the container first keeps a fragment the fragment manager has restored, instead
        // of adding a second one on top of it.
        if (mineInfoFragment == null) {
            mineInfoFragment = (MineInfoFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        if (mineInfoFragment == null) {
            mineInfoFragment = createFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, mineInfoFragment).commit();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarUtils.with(this).setNavigationBarColor(getResources().getColor(R.color.black)).setBlackTextMode(true).init();
    }

    public MineInfoFragment createFragment() {
        return MineInfoFragment.newInstance();
    }

    @Override
    public void initData() {

    }
}
