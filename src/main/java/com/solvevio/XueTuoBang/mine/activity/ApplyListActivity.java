/*
 * Shows the list of sign-up activities and opens the detail screen for a tapped entry. The adapter
 * is created in the constructor, so it already exists when initView attaches it to the
 * RecyclerView and starts the fetch, and when initData registers the item click listener. The
 * fetch result replaces the adapter's data. A tap reads the entity at that position and hands it
 * to ApplyDesActivity.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.adapter.ApplyAdapter;
import com.solvevio.XueTuoBang.mine.entity.ApplyEntity;
import com.solvevio.XueTuoBang.mine.entity.ApplyListResult;

public class ApplyListActivity extends BaseActivity {
    @BindView(R.id.rv_apply_list)
    RecyclerView rvApplyList;
    Context context = this;
    private ApplyAdapter applyAdapter;
    public static String ACTIVITY_ID = "activityId";
    @BindView(R.id.app_back_img)
    ImageView appBackImg;
    @BindView(R.id.app_title_name)
    TextView appTitleName;
    @BindView(R.id.app_right_icon)
    TextView appRightIcon;


    /**
     * Building the adapter here lets initView and initData each use it without depending on which
     * runs first.
     */
    public ApplyListActivity() {
        applyAdapter = new ApplyAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        appTitleName.setText("报名列表");
        appBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rvApplyList.setLayoutManager(new LinearLayoutManager(this));
        rvApplyList.setAdapter(applyAdapter);
        // The reply's list replaces whatever the adapter held; until it arrives, the list shows
        // nothing.
        HomeApiClient.getApplyList(mContext, new CallBack<ApplyListResult>() {
            @Override
            public void onSuccess(ApplyListResult result) {
                applyAdapter.setNewData(result.getSignUpActivityVoList());
            }
        });
    }

    @Override
    public void initData() {
        applyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list set by the
                // fetch.
                final ApplyEntity appleEntity = applyAdapter.getData().get(position);
                ApplyDesActivity.startApplyDesActivity(mContext,appleEntity);
            }
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_list_apply;
    }
}
