/*
 * Management menu for ski-area snow conditions: one handler sends taps on four entries to the
 * introduction, notice, video list and image list screens. The lifecycle hooks are empty; only the
 * title and layout are set.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.view.View;

import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseCommonActivity;

public class SnowConditionActivity extends BaseCommonActivity {
	@Override
	protected void initExtras() {

	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initEvent() {

	}

	@Override
	protected boolean isNoShowTitleBar(SuperTextView mTitleBar) {
		mTitleBar.setCenterString("雪况管理");
		return false;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_snow_condition;
	}

	@OnClick({R.id.snow_condition_introduce,
			R.id.snow_condition_notice,
			R.id.snow_condition_video,
			R.id.snow_condition_img,
	})
	public void onViewClicked(View view) {
		// Each id in the @OnClick list has one case here; a listed id without a case would do
		// nothing.
		switch (view.getId()) {
			case R.id.snow_condition_introduce:
				startActivity(SnowFieldIntroduceManageActivity.class);
				break;
			case R.id.snow_condition_notice:
				startActivity(SnowBulletinManageActivity.class);
				break;
			case R.id.snow_condition_video:
				startActivity(SnowConditionVideoListActivity.class);
				break;
			case R.id.snow_condition_img:
				startActivity(SnowConditionImgListActivity.class);
				break;
		}
	}
}
