/*
 * Lets the user bind a new phone number with an SMS code. initView finds the views and routes
 * clicks to onClick, and initData builds the request DTOs and the countdown on the get-code text,
 * then starts watching the phone field. Tapping get-code checks the number, requests a code and
 * starts the countdown. Each phone edit tells the countdown whether the number is valid. The
 * submit button checks both fields, sends the number and code, and closes the screen on success.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.dto.GetPhoneCodeDTO;
import com.solvevio.XueTuoBang.mine.dto.UpdatePhoneDTO;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.solvevio.XueTuoBang.utils.ValidateUtils;
import com.solvevio.XueTuoBang.widget.TimeCountDown;

/**
 * 绑定手机号
 */

public class BinDingPhoneActivity extends BaseActivity implements View.OnClickListener, TextWatcher{

    private ImageView mBinDingBackImg;
    private Button mBinDingBtn;
    private EditText mBinDingPhoneEdt;  //手机号
    private EditText mBinDingPhoneCodeEdt; //验证码
    private TextView mBinDingGetCodeTv;
    /**
     * Wraps mBinDingGetCodeTv; onTextChanged reads its isFinish() and sets its isMobile state.
     */
    private TimeCountDown mTimeCountDown;

    /**
     * Both DTOs are created once in initData and reused; their fields are overwritten before each
     * request.
     */
    private UpdatePhoneDTO updatePhoneDTO;
    private GetPhoneCodeDTO getPhoneCodeDTO;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_binding_phone;
    }


    @Override
    public void initView() {
        mBinDingBackImg = (ImageView) findViewById(R.id.binding_back_img);
        mBinDingPhoneEdt = (EditText) findViewById(R.id.binding_phone_edt);
        mBinDingPhoneCodeEdt = (EditText) findViewById(R.id.binding_phone_code_edt);
        mBinDingGetCodeTv = (TextView) findViewById(R.id.binding_get_code_tv);
        mBinDingBtn = (Button) findViewById(R.id.binding_btn);

        mBinDingBackImg.setOnClickListener(this);
        mBinDingGetCodeTv.setOnClickListener(this);
        mBinDingBtn.setOnClickListener(this);

    }

    @Override
    public void initData() {
        getPhoneCodeDTO = new GetPhoneCodeDTO();
        updatePhoneDTO = new UpdatePhoneDTO();
        // Needs mBinDingGetCodeTv from initView. The countdown is created before the text listener
        // is added on the next line, because onTextChanged calls it.
        mTimeCountDown = new TimeCountDown(mBinDingGetCodeTv);
        mBinDingPhoneEdt.addTextChangedListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.binding_back_img:
                finish();
                break;
            case R.id.binding_btn:
                if (isValidateForm()){
                    getUpdateUserPhone();
                }
                break;
            case R.id.binding_get_code_tv:
                // The trimmed number is checked before any request. The countdown starts as soon
                // as the request is sent, not when it succeeds, so it still runs if the server
                // rejects the number.
                if (!TextUtils.isEmpty(mBinDingPhoneEdt.getText().toString().trim())
                        && ValidateUtils.isMobile(mBinDingPhoneEdt.getText().toString().trim())){
                    getRegistCode();
                    mTimeCountDown.start();
                }else {
                    showMsg("请输入正确的手机号");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getRegistCode(){
        getPhoneCodeDTO.setPhone(mBinDingPhoneEdt.getText().toString().trim());
        UserApiClient.getCode(this, getPhoneCodeDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // A zero retcode counts as success and shows nothing; any other code shows the
                // server's message.
                if (result.getRetcode() != 0) {
                    showMsg(result.getMsg());
                }
            }
            @Override
            public void onError(int code, String msg) {
                // Errors go to the CallBack's default handling.
                super.onError(code, msg);
            }
        });
    }

    private void getUpdateUserPhone(){
        updatePhoneDTO.setNewPhone(mBinDingPhoneEdt.getText().toString().trim());
        // The trimmed code text is sent through setLastOrderNumber, and the new phone goes through
        // setNewPhone.
        updatePhoneDTO.setLastOrderNumber(mBinDingPhoneCodeEdt.getText().toString().trim());
        UserApiClient.getUpdatePhone(this, updatePhoneDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // With retcode 0 the server message is shown and the screen closes. Otherwise the
                // message appears as a short toast and the user stays on the screen to retry.
                if (result.getRetcode()==0){
                    showMsg(result.getMsg());
                    finish();
                }else {
                    ToastUtil.showShort(BinDingPhoneActivity.this, result.getMsg());
                }
            }
        });
    }

    /**
     * 是否填写规范
     */
    private boolean isValidateForm() {
        // The empty check runs first, so isMobile only sees non-blank text. The phone rule is
        // checked before the code, so only the first problem is reported.
        if (TextUtils.isEmpty(mBinDingPhoneEdt.getText().toString().trim()) ||
                !ValidateUtils.isMobile(mBinDingPhoneEdt.getText().toString().trim())) {
            showMsg("手机号格式不正确");
            return false;
        }
        if (TextUtils.isEmpty(mBinDingPhoneCodeEdt.getText().toString().trim())) {
            showMsg("验证码不能为空");
            return false;
        }
        return true;
    }

    /**
     * Left empty; TextWatcher requires it, as it does afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // If the countdown reports finished and the trimmed text is a valid mobile number, the
        // get-code view is enabled again. Otherwise its enabled state is left alone and the
        // countdown only learns whether the number is valid; for example, a partial number typed
        // mid-countdown passes false.
        if (mTimeCountDown.isFinish() && !TextUtils.isEmpty(mBinDingPhoneEdt.getText().toString().trim())
                && ValidateUtils.isMobile(mBinDingPhoneEdt.getText().toString().trim())) {
            mBinDingGetCodeTv.setEnabled(true);
            mTimeCountDown.setIsMobile(true);
        } else {
            mTimeCountDown.setIsMobile(ValidateUtils.isMobile(mBinDingPhoneEdt.getText().toString().trim()));
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
