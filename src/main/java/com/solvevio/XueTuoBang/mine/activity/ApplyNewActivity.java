/*
 * Builds a sign-up form by stacking inflated row layouts in a LinearLayout. onCreate sets its own
 * content view, binds the views, reads the activity and norms ids from the intent and fetches the
 * form configuration. The reply stores the field template and adds one row, and each press of the
 * add button adds another. The class extends AppCompatActivity directly, so it does all of its own
 * setup in onCreate.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.ApplyFillDTO;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.mine.entity.ApplyFillEntity;
import com.solvevio.XueTuoBang.mine.entity.ApplyFillResult;

import java.util.ArrayList;
import java.util.List;

public class ApplyNewActivity extends AppCompatActivity {

    private String signUpActivityId="";

      private String signUpNormsId="";
        @BindView(R.id.tv_apply_sum)
        TextView tvApplySum;
        @BindView(R.id.ll_apply_new)
        LinearLayout llApplyNewGroup;
        @BindView(R.id.tv_apply_add)
        TextView tvApplyAdd;
        private LayoutInflater mInflater;


        private Context mContext = this;


         /**
          * Starts as an empty list and is replaced by the server's template when the fetch
          * succeeds.
          */
         private List<ApplyFillEntity> signUpConfigureVoList = new ArrayList<>();


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The content view must be set before ButterKnife.bind, which looks up the views
            // inside it.
            setContentView(R.layout.apply_new_activity);
            ButterKnife.bind(this);
            // The inflater is stored before any row can be added, because addItemView needs it.
            mInflater = getLayoutInflater();
            if (getIntent() != null) {
                signUpActivityId = getIntent().getStringExtra(ApplyDesActivity.SIGNUPACTIVITY_ID);
                signUpNormsId = getIntent().getStringExtra(ApplyDesActivity.SIGNUPNORMS_ID);
            }
            HomeApiClient.getApplyFillIn(mContext, new ApplyFillDTO(signUpActivityId, signUpNormsId), new CallBack<ApplyFillResult>() {
                @Override
                public void onSuccess(ApplyFillResult result) {
                    signUpConfigureVoList = result.getSignUpConfigureVoList();
                    //添加 信息列表
                    addItemView(signUpConfigureVoList);
                }
            });
            // The add button also works before the fetch returns; each press inflates one more
            // row.
            tvApplyAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addItemView(signUpConfigureVoList);
                }
            });
        }

    public void initView() {

    }

    public void initData() {

    }

    /**
     * Inflates one row with the group as parent but not attached, so the row takes the group's
     * layout params, then attaches it with addView. Rows are only added here, never removed.
     */
    private void addItemView(List<ApplyFillEntity> signUpConfigureVoList) {
        View view = mInflater.inflate(R.layout.apply_new_son_ll_activity, llApplyNewGroup, false);
        llApplyNewGroup.addView(view);

    }
}
