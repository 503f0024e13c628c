/*
 * Lets a ski-area keeper edit up to three notices for their ski area. initExtras reads the
 * ski-area id from the stored user info, and initView uses it to fetch the ski area's detail and
 * fill the three fields from its notice list. The commit button sends the non-empty fields and
 * closes the screen on success. The m-fields mirror the loaded notices, but the commit reads the
 * EditTexts directly.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.activity.BaseCommonActivity;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.home.dto.SnowFiledDetailDTO;
import com.solvevio.XueTuoBang.home.entity.SnowFieldDetailResult;
import com.solvevio.XueTuoBang.home.entity.SnowFieldListEntity;
import com.solvevio.XueTuoBang.mine.dto.SnowFieldArrayDTO;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SnowBulletinManageActivity extends BaseCommonActivity {

	@BindView(R.id.et_bulletin_one)
	EditText etBulletinOne;
	@BindView(R.id.et_bulletin_tow)
	EditText etBulletinTow;
	@BindView(R.id.et_bulletin_three)
	EditText etBulletinThree;
	/**
	 * Taken from getSkiAreasKeeper of the stored user info; it selects which ski area's detail is
	 * loaded.
	 */
	private String mSkiAreasId;
	private String mBulletinOne;
	private String mBulletinTow;
	private String mBulletinThree;

	@Override
	protected void initExtras() {
		mSkiAreasId = PrefUtils.getInstance(mContext).getUserInfoData().getSkiAreasKeeper();
	}

	@Override
	protected void initView() {
		SnowFiledDetailDTO dto = new SnowFiledDetailDTO();
		dto.setSkiAreasId(mSkiAreasId);
		HomeApiClient.getSnowFieldDetail(mContext, dto, new CallBack<SnowFieldDetailResult>() {
			@Override
			public void onSuccess(SnowFieldDetailResult result) {
				SnowFieldListEntity skiAreadInfo = result.getSkiAreadInfo();
				// Each field is filled only if the list has that many entries. With two notices,
				// the first two fields are filled and the third keeps its current text.
				if (skiAreadInfo.getNoticeList().size() > 2) {
					mBulletinThree = skiAreadInfo.getNoticeList().get(2);
					etBulletinThree.setText(mBulletinThree);
				}
				if (skiAreadInfo.getNoticeList().size() > 1) {
					mBulletinTow = skiAreadInfo.getNoticeList().get(1);
					etBulletinTow.setText(mBulletinTow);
				}
				if (skiAreadInfo.getNoticeList().size() > 0) {
					mBulletinOne = skiAreadInfo.getNoticeList().get(0);
					etBulletinOne.setText(mBulletinOne);
				}
			}
		});
	}

	@Override
	protected boolean isNoShowTitleBar(SuperTextView mTitleBar) {
		mTitleBar.setCenterString("雪场公告管理");
		return false;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_snow_bulletin_manage;
	}

	@Override
	protected void initEvent() {

	}

	@OnClick(R.id.btn_bulletin_commit)
	public void onCommitViewClicked() {
		String bulletinOne = StringUtil.getEditText(etBulletinOne);
		String bulletinTow = StringUtil.getEditText(etBulletinTow);
		String bulletinThree = StringUtil.getEditText(etBulletinThree);
		// The commit is rejected only when all three fields are empty; one non-empty field is
		// enough.
		if (TextUtils.isEmpty(bulletinOne)
				&& TextUtils.isEmpty(bulletinTow)
				&& TextUtils.isEmpty(bulletinThree)) {
			ToastUtils.showShort(mContext, "最少添加一个公告！");
			return;
		}
		SnowFieldArrayDTO dto = new SnowFieldArrayDTO();
		// Empty fields are skipped, so the entries close up. If only the third field is filled,
		// the list sent has one element and that notice becomes the first.
		List<String> list = new ArrayList<>();
		if (!TextUtils.isEmpty(bulletinOne)) {
			list.add(bulletinOne);
		}
		if (!TextUtils.isEmpty(bulletinTow)) {
			list.add(bulletinTow);
		}
		if (!TextUtils.isEmpty(bulletinThree)) {
			list.add(bulletinThree);
		}
		dto.setNoticeList(list);
		// The server message is toasted either way; the screen closes only when the message equals
		// the literal success text.
		HomeApiClient.setSnowFieldArray(mContext, dto, new CallBack<Result>() {
			@Override
			public void onSuccess(Result result) {
				ToastUtils.showShort(mContext, result.getMsg());
				if ("成功".equals(result.getMsg())) {
					finish();
				}
			}
		});
	}
}
