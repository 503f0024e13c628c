/*
 * Loads the ski area that the logged-in user keeps, fills three edit boxes with its recommendation
 * text, address and phone, and lets the user submit edited values. initExtras reads the area id
 * from stored user info, and initView sends that id in the detail request, then fills the boxes in
 * the callback. The commit click checks the three boxes before posting their text. The screen
 * closes only when the server's reply message equals the success literal.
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
import com.solvevio.XueTuoBang.mine.dto.SnowFieldIntroduceDTO;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.StringUtil;
import com.solvevio.XueTuoBang.utils.ToastUtil;

public class SnowFieldIntroduceManageActivity extends BaseCommonActivity {

    @BindView(R.id.et_bulletin_one)
    EditText         etBulletinOne;
    @BindView(R.id.et_bulletin_tow)
    EditText         etBulletinTow;
    @BindView(R.id.et_bulletin_three)
    EditText         etBulletinThree;

    private String mBriefcondition;
    private String mAddress;
    private String mPhone;
    /**
     * Ski area id from the stored user info, read by initView when it builds the detail request,
     * so it must be set before initView runs.
     */
    private String mSkiAreasId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_snow_field_manage;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initExtras() {
        mSkiAreasId = PrefUtils.getInstance(mContext).getUserInfoData().getSkiAreasKeeper();
    }

    @Override
    protected void initView() {
        SnowFiledDetailDTO snowFiledDetailDTO = new SnowFiledDetailDTO();
        snowFiledDetailDTO.setSkiAreasId(mSkiAreasId);
        // The boxes are filled asynchronously in onSuccess; a value that comes back empty leaves
        // its box as it was instead of clearing it.
        HomeApiClient.getSnowFieldDetail(mContext, snowFiledDetailDTO, new CallBack<SnowFieldDetailResult>() {
            @Override
            public void onSuccess(SnowFieldDetailResult snowFieldDetailResults) {
                SnowFieldListEntity snowFieldListEntity = snowFieldDetailResults.getSkiAreadInfo();
                //雪场介绍
                mBriefcondition = snowFieldListEntity.getSkiAreasRecommend();
                if (!TextUtils.isEmpty(mBriefcondition)) {
                    etBulletinOne.setText(mBriefcondition);
                }
                //地址
                mAddress = snowFieldListEntity.getAddress();
                if (!TextUtils.isEmpty(mAddress)) {
                    etBulletinTow.setText(mAddress);
                }

                //联系电话
                mPhone = snowFieldListEntity.getPhone();
                if (!TextUtils.isEmpty(mPhone)) {
                    etBulletinThree.setText(mPhone);
                }
            }
        });
    }


    @Override
    protected boolean isNoShowTitleBar(SuperTextView titleView) {
        titleView.setCenterString("雪场介绍");
        return false;
    }

    /**
     * Invoked through the generated binding, which debounces the button, so rapid taps do not each
     * start a submit.
     */
    @OnClick(R.id.btn_bulletin_commit)
    public void onCommitViewClicked() {
        String briefcondition = StringUtil.getEditText(etBulletinOne);
        String address = StringUtil.getEditText(etBulletinTow);
        String phone = StringUtil.getEditText(etBulletinThree);

        // The checks run in order and return on the first failure, so only one toast shows; for
        // example, with address and phone both empty, only the address message appears.
        if (TextUtils.isEmpty(briefcondition)) {
            ToastUtils.showShort(mContext, "雪场介绍不能为空！");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort(mContext, "雪场地址不能为空！");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(mContext, "联系电话不能为空！");
            return;
        }

        // Only the three text values are set on the request; nothing else from the loaded detail
        // is added here.
        SnowFieldIntroduceDTO snowFieldIntroduceDTO = new SnowFieldIntroduceDTO();
        snowFieldIntroduceDTO.setSkiAreasRecommend(briefcondition);
        snowFieldIntroduceDTO.setAddress(address);
        snowFieldIntroduceDTO.setPhone(phone);
        HomeApiClient.setSnowFieldIntroduce(mContext, snowFieldIntroduceDTO, new CallBack<Result>(){
            @Override
            public void onSuccess(Result result) {
                // The server message is always shown, and finish() runs only on an exact match
                // with "成功", so any other reply keeps the screen open for another try.
                ToastUtil.showShort(mContext,result.getMsg());

                if ("成功".equals(result.getMsg())){
                    finish();
                }
            }
        });
    }
}
