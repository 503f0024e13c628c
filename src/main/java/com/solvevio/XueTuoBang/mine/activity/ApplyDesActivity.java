/*
 * Shows the details of a sign-up activity. It reads the ApplyEntity that startApplyDesActivity
 * puts into a static field before it launches the screen. initView closes the screen when no
 * entity is set. Otherwise it adds a header built from the entity's fields, with a two-column grid
 * of sign-up options. One getApplyDes request fills both the detail list and that grid. Tapping an
 * option opens ApplyFillInActivity for a logged-in user, or the login screen otherwise.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.solvevio.XueTuoBang.community.utils.CustomRoundAngleImageView;
import com.solvevio.XueTuoBang.mine.adapter.ApplyDesAdapter;
import com.solvevio.XueTuoBang.mine.adapter.ApplyItemDesAdapter;
import com.solvevio.XueTuoBang.mine.dto.ApplyDesDTO;
import com.solvevio.XueTuoBang.mine.entity.ApplyDesResult;
import com.solvevio.XueTuoBang.mine.entity.ApplyEntity;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.GlideUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;

public class ApplyDesActivity extends BaseActivity {

    /**
     * This adapter holds the detail rows below the header, and applyItemDesAdapter holds the
     * option grid inside the header.
     */
    private ApplyDesAdapter applyDesAdapter = new ApplyDesAdapter();
    private ApplyItemDesAdapter applyItemDesAdapter = new ApplyItemDesAdapter();
    @BindView(R.id.app_back_img)
    ImageView appBackImg;
    @BindView(R.id.app_title_name)
    TextView appTitleName;
    @BindView(R.id.app_right_icon)
    TextView appRightIcon;
    @BindView(R.id.rv_apply_des_list)
    RecyclerView rvApplyDesList;
    private RecyclerView rvItemApplyDesList;

    /**
     * A static handoff shared by all instances, so each call to startApplyDesActivity replaces the
     * entity that any later screen will show.
     */
    public static ApplyEntity applyEntity;
    /**
     * Extra keys on the Intent to ApplyFillInActivity: one carries the chosen option's id and the
     * other the activity id.
     */
    public static String SIGNUPNORMS_ID = "signUpNormsId";
    public static String SIGNUPACTIVITY_ID = "signUpActivityId";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply;
    }


    public static void startApplyDesActivity(Context mContext, ApplyEntity entity) {
        applyEntity = entity;
        mContext.startActivity(new Intent(mContext, ApplyDesActivity.class));
    }

    @Override
    public void initView() {
        // If the screen is opened without going through startApplyDesActivity, the entity is null
        // and the screen closes before any field is read.
        if (applyEntity == null) {
            finish();
            return;
        }
        appTitleName.setText("活动详情");
        //返回
        appBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rvApplyDesList.setLayoutManager(new LinearLayoutManager(this));
        rvApplyDesList.setAdapter(applyDesAdapter);
        // The header is inflated without a parent and set as the adapter's header, so it scrolls
        // as the first item of the list.
        View view = View.inflate(this, R.layout.layout_apply_header, null);
        setHeaderOnClick(view);
        applyDesAdapter.setHeaderView(view);

    }

    private void setHeaderOnClick(View view) {
        rvItemApplyDesList = (RecyclerView) view.findViewById(R.id.rv_apply_item_list);
        // Nested scrolling is turned off, so the two-column grid scrolls with the outer list and
        // not on its own.
        rvItemApplyDesList.setLayoutManager(new GridLayoutManager(this, 2));
        rvItemApplyDesList.setNestedScrollingEnabled(false);
        rvItemApplyDesList.setAdapter(applyItemDesAdapter);
        // The request is keyed by the entity's activityId. Only onSuccess is overridden here, so
        // both lists stay empty until a success reply arrives.
        HomeApiClient.getApplyDes(mContext, new ApplyDesDTO(applyEntity.getActivityId()), new CallBack<ApplyDesResult>() {
            @Override
            public void onSuccess(ApplyDesResult result) {
                applyDesAdapter.setNewData(result.getSignUpActivityDetailVoList());
                applyItemDesAdapter.setNewData(result.getSignUpNormsVoList());
            }
        });


        applyItemDesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen position is read from the grid adapter's data. For example, tapping
                // position 1 sends item 1's signUpNormsId together with the entity's activityId.
                if (PrefUtils.getInstance(mContext).isLogin()) {
                    startActivity(new Intent(mContext, ApplyFillInActivity.class)
                            .putExtra(SIGNUPNORMS_ID, applyItemDesAdapter.getData().get(position).getSignUpNormsId())
                            .putExtra(SIGNUPACTIVITY_ID, applyEntity.getActivityId()));
                } else {
                    UserUiGoto.gotoLogin(mContext);
                }
            }
        });

        CustomRoundAngleImageView applyImg = (CustomRoundAngleImageView) view.findViewById(R.id.iv_apply_img);
        GlideUtils.loadImageView(mContext, applyEntity.getImgDetailUrl(), applyImg);
        ((TextView) view.findViewById(R.id.tv_apply_title)).setText(applyEntity.getActivityName());
        ((TextView) view.findViewById(R.id.tv_apply_addr)).setText(applyEntity.getActivityAddress());
        ((TextView) view.findViewById(R.id.tv_apply_time)).setText(applyEntity.getActivityStartTime());
        ((TextView) view.findViewById(R.id.tv_apply_money)).setText("￥" + applyEntity.getMinPrice() + "起");
        ((TextView) view.findViewById(R.id.tv_apply_header_start_time)).setText("开始时间：" + applyEntity.getActivityStartTime());
        ((TextView) view.findViewById(R.id.tv_apply_header_open_time)).setText("报名开始：" + applyEntity.getSignUpStartTime());
        ((TextView) view.findViewById(R.id.tv_apply_header_end_time)).setText("报名截止：" + applyEntity.getSignUpEndTime());
        ((TextView) view.findViewById(R.id.tv_apply_header_phone)).setText("联系电话：" + applyEntity.getActivityTel());
        ((TextView) view.findViewById(R.id.tv_apply_header_tel)).setText("联系电话：" + applyEntity.getActivityTelTwo());
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ApplyDesActivity_ViewBinding, using the activity's
        // content view.
        ButterKnife.bind(this);
    }
}
