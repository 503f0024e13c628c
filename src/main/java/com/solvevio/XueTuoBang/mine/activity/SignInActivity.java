/*
 * Shows the check-in page: a six-column grid of check-in days, a count of check-in days, and a
 * list of ski areas tied to check-ins. onRefreshPage sends two independent requests. Their
 * callbacks fill the two adapters and set the check-in button's label, background and click
 * handler. It runs from initView, again after a successful check-in, and when a day's popup
 * reports a refresh.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.api.entity.ResultUtils;
import com.solvevio.XueTuoBang.base.activity.BaseCommonActivity;
import com.solvevio.XueTuoBang.home.utils.HomeUiGoto;
import com.solvevio.XueTuoBang.mine.adapter.SignDayNumAdapter;
import com.solvevio.XueTuoBang.mine.adapter.SignSnowAdapter;
import com.solvevio.XueTuoBang.mine.entity.ClockInListListResult;
import com.solvevio.XueTuoBang.mine.entity.ClockInSkiAreasListResult;
import com.solvevio.XueTuoBang.mine.pop.ShowCalendarPop;
import com.solvevio.XueTuoBang.mine.pop.ShowSignPop;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class SignInActivity extends BaseCommonActivity {

	@BindView(R.id.tv_sign_sign)
	TextView tvSignSign;
	@BindView(R.id.tv_sign_days)
	TextView tvSignDays;
	@BindView(R.id.tv_sign_calendar)
	TextView tvSignCalendar;
	@BindView(R.id.rv_sign_day_num_list)
	RecyclerView rvSignDayNumList;
	@BindView(R.id.rv_sign_snow_list)
	RecyclerView rvSignSnowList;
	/**
	 * The adapters exist from construction, so initEvent can attach the grid's click listener
	 * before any data arrives; setNewData later replaces their contents.
	 */
	private SignDayNumAdapter signDayNumAdapter = new SignDayNumAdapter();
	private SignSnowAdapter signSnowAdapter = new SignSnowAdapter();

	@Override
	protected void initExtras() {

	}

	@Override
	protected void initView() {
		// The grid has six columns per row, and nested scrolling is turned off on both lists.
		rvSignDayNumList.setLayoutManager(new GridLayoutManager(mContext, 6));
		rvSignDayNumList.setNestedScrollingEnabled(false);
		rvSignDayNumList.setAdapter(signDayNumAdapter);
		rvSignSnowList.setLayoutManager(new LinearLayoutManager(mContext));
		rvSignSnowList.setNestedScrollingEnabled(false);
		rvSignSnowList.setAdapter(signSnowAdapter);
		// The first load of both lists happens here, after both adapters are attached.
		onRefreshPage();
	}

	private void onRefreshPage() {
		HomeApiClient.getClockInList(mContext, new CallBack<ClockInListListResult>() {
			@Override
			@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
			public void onSuccess(ClockInListListResult result) {
				// Success is detected by comparing the message to a literal string, while the
				// other two callbacks use ResultUtils.isSucceed; on any other message the page is
				// left unchanged.
				if ("成功".equals(result.getMsg())) {
					// Any todayClockIn other than 1, for example 0, counts as not yet checked in,
					// so the button becomes active and calls onViewSignClicked. A value of 1 shows
					// the done state and removes the listener, so the button cannot send a second
					// check-in.
					if (result.getTodayClockIn() != 1) {
						tvSignSign.setText("签到");
						// Context.getDrawable(int) needs API 21, which is why onSuccess carries
						// @RequiresApi(LOLLIPOP).
						tvSignSign.setBackground(getDrawable(R.drawable.bg_sign_sel));
						tvSignSign.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								onViewSignClicked();
							}
						});
					} else {
						tvSignSign.setText("已签到");
						tvSignSign.setBackground(getDrawable(R.drawable.bg_sign_nor));
						tvSignSign.setOnClickListener(null);
					}
					// Concatenating with "" turns the count into text; passing the int alone would
					// make setText treat it as a string resource id.
					tvSignDays.setText(result.getClockInDateCount()+"");
					List<ClockInListListResult.ClockInVoListBean> clockInVoList = result.getClockInVoList();
					// This replaces the grid's data; the click handler in initEvent indexes into
					// this list by position.
					signDayNumAdapter.setNewData(clockInVoList);
				}
			}
		});
		HomeApiClient.getClockInSkiAreas(mContext, new CallBack<ClockInSkiAreasListResult>() {
			@Override
			public void onSuccess(ClockInSkiAreasListResult result) {
				if (ResultUtils.isSucceed(result.getMsg())) {
					List<ClockInSkiAreasListResult.ClockInDateListBean> clockInDateList = result.getClockInDateList();
					signSnowAdapter.setNewData(clockInDateList);
					// The item listener is set again on every successful refresh, and each call
					// replaces the previous one.
					signSnowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
						@Override
						public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
							// The bean is read from the adapter's data at click time, so it
							// matches what is shown after later refreshes.
							ClockInSkiAreasListResult.ClockInDateListBean bean = signSnowAdapter.getData().get(position);
							HomeUiGoto.gotoSnowFieldIntroductionActivity(mContext,bean.getSkiAreasId(),bean.getSkiAreasName(), bean.getTopicId());
						}
					});
				}
			}
		});
	}

	@Override
	protected void initEvent() {
		// Tapping a day opens a ShowSignPop for that day's entry; when the popup calls onRefresh,
		// the whole page reloads through onRefreshPage.
		signDayNumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				ClockInListListResult.ClockInVoListBean bean = signDayNumAdapter.getData().get(position);
				new XPopup.Builder(mContext).asCustom(new ShowSignPop(mContext,bean).setOnRefreshOnListener(new ShowSignPop.OnRefreshOnListener() {
					@Override
					public void onRefresh() {
						onRefreshPage();
					}
				})).show();
			}
		});
	}

	@Override
	protected boolean isNoShowTitleBar(SuperTextView mTitleBar) {
		// Sets the title text; the returned false is handed back to BaseCommonActivity.
		mTitleBar.setCenterString("签到");
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fields annotated with @BindView stay null until this bind call returns.
		ButterKnife.bind(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.sign_in_activity;
	}

	@OnClick(R.id.tv_sign_calendar)
	public void onViewCalendarClicked() {
		// A new calendar popup is built on every tap and gets only the context.
		new XPopup.Builder(mContext).asCustom(new ShowCalendarPop(mContext)).show();
	}

	/**
	 * 签到
	 */
	public void onViewSignClicked() {
		// The server message is toasted whether or not it succeeded; only on success does the page
		// reload, so the button switches to its checked-in state.
		HomeApiClient.addClockIn(mContext, new CallBack<Result>() {
			@Override
			public void onSuccess(Result result) {
				ToastUtil.showShort(mContext, result.getMsg());
				if (ResultUtils.isSucceed(result.getMsg())) {
					onRefreshPage();
				}
			}
		});
	}
}
