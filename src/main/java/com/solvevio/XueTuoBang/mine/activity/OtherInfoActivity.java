/*
 * Hosts an OtherInfoFragment built from the serialized LoginEntity passed under
 * "LoginEntityOtherHomePage".
 */
package com.solvevio.XueTuoBang.mine.activity;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.entity.LoginEntity;
import com.solvevio.XueTuoBang.mine.fragment.OtherInfoFragment;

/**
 * 他人主页: 放入 OtherInfoFragment, 用户信息取自 "LoginEntityOtherHomePage"
 */
public class OtherInfoActivity extends BaseActivity {

    private OtherInfoFragment otherInfoFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_info;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // After recreation, the fragment manager already holds the restored fragment, so it is
        // kept and no second copy is added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof OtherInfoFragment) {
            otherInfoFragment = (OtherInfoFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            return;
        }
        if (otherInfoFragment == null) {
            // A missing extra yields null, which is handed to newInstance as it is.
            LoginEntity loginEntity = (LoginEntity) getIntent().getSerializableExtra("LoginEntityOtherHomePage");
            otherInfoFragment = OtherInfoFragment.newInstance(loginEntity);
        }
        // add, not replace, relies on the check above to keep the container to one fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.container, otherInfoFragment).commit();
    }
}
