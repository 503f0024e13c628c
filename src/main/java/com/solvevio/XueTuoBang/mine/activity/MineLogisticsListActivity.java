/*
 * Shows the shipping status and tracking steps for one sub-order. initData takes the "orderSonId"
 * extra and sends it in a LogisticsListDTO through UserApiClient.getLogisticsList. When the
 * success callback carries retcode 0, it fills three header labels and a ListView adapter from the
 * response's logistics object. Views are bound with ButterKnife in onCreate. initView sets the
 * title and gives the back image a click that closes the screen.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.adapter.MineLogisticsListAdapter;
import com.solvevio.XueTuoBang.mine.dto.LogisticsListDTO;
import com.solvevio.XueTuoBang.mine.entity.LogisticsEntity;
import com.solvevio.XueTuoBang.mine.entity.LogisticsListResult;

import java.util.ArrayList;
import java.util.List;

public class MineLogisticsListActivity extends BaseActivity {


    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    @BindView(R.id.logistics_status_tv)
    TextView mLogisticsStatusTv;
    @BindView(R.id.logistics_name_tv)
    TextView mLogisticsNameTv;
    @BindView(R.id.logistics_order_no_tv)
    TextView mLogisticsOrderNoTv;
    @BindView(R.id.logistics_list)
    ListView mLogisticsList;


    /**
     * Replaced by the response's list rather than filled in place, and the adapter is then built
     * on that new list.
     */
    private List<LogisticsEntity> appLogisticsVoList = new ArrayList<>();
    private MineLogisticsListAdapter mineLogisticsListAdapter;
    /**
     * Null when the activity starts without the extra; the request is still sent with it.
     */
    private String orderSonId;
    private LogisticsListDTO logisticsListDTO;

    @Override
    public void initView() {

        mTitleNameTv.setText("物流信息");

        mTitleBackImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_logistics_list;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            orderSonId = intent.getStringExtra("orderSonId");
        }
        // A new DTO is made on each initData call. getLogisticsData writes the id into it before
        // the request, so it must exist before that call.
        logisticsListDTO = new LogisticsListDTO();
        getLogisticsData(orderSonId);
    }

    private void getLogisticsData(String orderSonId) {
        logisticsListDTO.setOrderSonId(orderSonId);
        UserApiClient.getLogisticsList(this, logisticsListDTO, new CallBack<LogisticsListResult>() {
            @Override
            public void onSuccess(LogisticsListResult logisticsListResult) {
                // Only retcode 0 updates the screen. A success callback with any other code leaves
                // the labels and list as they were.
                if (logisticsListResult.getRetcode() == 0) {
                    appLogisticsVoList = logisticsListResult.getAppLogisticsVo().getAppLogisticsVoList();
                    setLogisticsData(logisticsListResult.getAppLogisticsVo().getStatus(), logisticsListResult.getAppLogisticsVo().getCompanyName(), logisticsListResult.getAppLogisticsVo().getNum(), appLogisticsVoList);
                }
            }
        });
    }

    /**
     * Builds a new adapter on each call and replaces the old one, so the list shows exactly the
     * entries passed in.
     */
    private void setLogisticsData(String status, String companyName, String num, List<LogisticsEntity> appLogisticsVoList) {
        mLogisticsStatusTv.setText(status);
        mLogisticsNameTv.setText(companyName);
        mLogisticsOrderNoTv.setText(num);
        mineLogisticsListAdapter = new MineLogisticsListAdapter(appLogisticsVoList, this);
        mLogisticsList.setAdapter(mineLogisticsListAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against this activity. Until this returns, those fields are
        // null.
        ButterKnife.bind(this);

    }
}
