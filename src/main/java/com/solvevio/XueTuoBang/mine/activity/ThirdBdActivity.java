/*
 * Binds a phone number to an account, or registers by phone, using a code requested for that
 * phone. initData reads openId, loginType and isThird from the launching intent. The register
 * button validates the form, then takes the third-party path when isThird is "yes" and plain phone
 * registration otherwise. The code button sends the code request and starts a TimeCountDown on the
 * code view, and onTextChanged passes phone validity to that countdown. Successful responses store
 * the token and user base id in PrefUtils before opening another screen.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Intent;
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
import com.solvevio.XueTuoBang.community.eventbus.CommunityDetailsEventBus;
import com.solvevio.XueTuoBang.home.utils.AndroidWorkaround;
import com.solvevio.XueTuoBang.home.utils.UiGoto;
import com.solvevio.XueTuoBang.mine.dto.GetPhoneCodeDTO;
import com.solvevio.XueTuoBang.mine.dto.RegisterDTO;
import com.solvevio.XueTuoBang.mine.dto.ThirdRegisteDTO;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.mine.entity.RegistResult;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.ValidateUtils;
import com.solvevio.XueTuoBang.widget.TimeCountDown;

import org.greenrobot.eventbus.EventBus;

/**
 * 第三方登录
 */

public class ThirdBdActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private ImageView mRegistBackImg;
    private EditText mRegistPhoneEdt;
    private EditText mRegistPhoneCodeEdt;
    private TextView mRegistGetCodeTv;
    private Button mRegistBtn;

    /**
     * The three request objects are created once in initData and reused; each request overwrites
     * their fields from the current input before sending.
     */
    private GetPhoneCodeDTO getPhoneCodeDTO;
    private RegisterDTO registerDTO;
    private ThirdRegisteDTO thirdRegisteDTO;
    /**
     * Built in initData around the code view; its isFinish state decides in onTextChanged whether
     * that view may be enabled again.
     */
    private TimeCountDown mTimeCountDown;
    /**
     * openId, loginType and isThird stay null when the extras are absent; only isThird equal to
     * "yes" selects the third-party request.
     */
    private String openId;
    private String loginType;
    private String isThird;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_third_bd;
    }

    @Override
    public void initView() {
        PrefUtils.getInstance(this).setIsOpenAPP(true);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        mRegistBackImg = (ImageView) findViewById(R.id.regist_back_img);
        mRegistPhoneEdt = (EditText) findViewById(R.id.registe_phone_edt);
        mRegistPhoneCodeEdt = (EditText) findViewById(R.id.registe_phone_code_edt);
        mRegistGetCodeTv = (TextView) findViewById(R.id.registe_get_code_tv);
        mRegistBtn = (Button) findViewById(R.id.registe_btn);

        mRegistBackImg.setOnClickListener(this);
        // Only the phone field is watched, so edits to the code field never change the code view's
        // state.
        mRegistPhoneEdt.addTextChangedListener(this);
        mRegistGetCodeTv.setOnClickListener(this);
        mRegistBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        registerDTO = new RegisterDTO();
        getPhoneCodeDTO = new GetPhoneCodeDTO();
        thirdRegisteDTO = new ThirdRegisteDTO();
        // Needs mRegistGetCodeTv, so initView must have run before initData.
        mTimeCountDown = new TimeCountDown(mRegistGetCodeTv);
        Intent intent = getIntent();
        // Without an intent all three extras stay null, and the register button then takes the
        // plain registration path.
        if (intent != null) {
            openId = intent.getStringExtra("openId");
            loginType = intent.getStringExtra("loginType");
            isThird = intent.getStringExtra("isThird");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.regist_back_img:
                finish();
                break;
            case R.id.registe_get_code_tv:
                // An empty or non-mobile trimmed phone only shows a message, with no request and
                // no countdown. For a valid number the countdown starts right after the request is
                // sent, without waiting for the response.
                if(!TextUtils.isEmpty(mRegistPhoneEdt.getText().toString().trim())&&
                        ValidateUtils.isMobile(mRegistPhoneEdt.getText().toString().trim())) {
                    getRegistCode();
                    mTimeCountDown.start();
                } else {
                    showMsg("请输入正确的手机号");
                }

                break;
            case R.id.registe_btn:
                // isValidateForm shows its own message on failure, so nothing more is done here.
                if (isValidateForm()) {
                    if ("yes".equals(isThird)) {
                        getThirdRegiste();
                    } else {
                        registe();
                    }
                }
                break;
        }
    }

    /**
     * Returns true only when the trimmed phone passes ValidateUtils.isMobile and the trimmed code
     * is non-empty. The phone is checked first: with phone "123" and an empty code, only the
     * phone-format message is shown. The code's content is not checked beyond being non-empty.
     */
    private boolean isValidateForm() {
        if (!TextUtils.isEmpty(mRegistPhoneEdt.getText().toString().trim()) &&
                ValidateUtils.isMobile(mRegistPhoneEdt.getText().toString().trim())) {
            if (TextUtils.isEmpty(mRegistPhoneCodeEdt.getText().toString().trim())) {
                showMsg("验证码不能为空");
                return false;
            }
        }else {
            showMsg("手机号格式不正确");
            return false;
        }
        return true;
    }

    private void getRegistCode() {
        getPhoneCodeDTO.setPhone(mRegistPhoneEdt.getText().toString().trim());
        // The countdown was already started in onClick; a refusal only shows the server's message.
        // Errors go to the CallBack default.
        UserApiClient.getCode(this, getPhoneCodeDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // A zero retcode needs no feedback because the countdown is already running.
                if (result.getRetcode() != 0) {
                    showMsg(result.getMsg());
                }
            }

            @Override
            public void onError(int retCode, String msg) {
                super.onError(retCode, msg);
            }
        });

    }

    /**
     * Sends loginType, openId, phone and code together. No loading dialog is shown, and only
     * onSuccess is overridden, so errors go to the CallBack default handling.
     */
    private void getThirdRegiste() {
        thirdRegisteDTO.setLoginType(loginType);
        thirdRegisteDTO.setOpenId(openId);
        thirdRegisteDTO.setPhone(mRegistPhoneEdt.getText().toString().trim());
        thirdRegisteDTO.setIdentifyingCode(mRegistPhoneCodeEdt.getText().toString().trim());
        UserApiClient.getThirdRegist(this, thirdRegisteDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // On retcode 0 with a response, this saves the token, the login flag and the user
                // base id. It then posts a CommunityDetailsEventBus with refresh set to the
                // default EventBus, opens main and closes this screen.
                if (result.getRetcode() == 0 && result.getResponse() != null) {
                    PrefUtils.getInstance(ThirdBdActivity.this).setToken(result.getResponse().getToken());
                    PrefUtils.getInstance(ThirdBdActivity.this).setIsLogin(true);
                    PrefUtils.getInstance(ThirdBdActivity.this).setUserBaseId(result.getResponse().getUserBaseId());
                    CommunityDetailsEventBus communityDetailsEventBus = new CommunityDetailsEventBus();
                    communityDetailsEventBus.setRefresh(true);
                    EventBus.getDefault().post(communityDetailsEventBus);
                    UiGoto.gotoMain(ThirdBdActivity.this);
                    ThirdBdActivity.this.finish();
                } else if (result.getRetcode() == 10220) {
                    PrefUtils.getInstance(ThirdBdActivity.this).setToken(result.getResponse().getToken());
                    PrefUtils.getInstance(ThirdBdActivity.this).setUserBaseId(result.getResponse().getUserBaseId());
                    UserUiGoto.gotoRegisterInformation(ThirdBdActivity.this);
                } else {
                    ThirdBdActivity.this.showMsg(result.getMsg());
                }
            }
        });
    }

    /**
     * 注册
     */
    private void registe() {
        registerDTO.setPhone(mRegistPhoneEdt.getText().toString().trim());
        registerDTO.setIdentifyingCode(mRegistPhoneCodeEdt.getText().toString().trim());
        // The loading dialog is hidden in both callbacks, whether the server accepts, refuses or
        // fails.
        showDialogLoading();
        UserApiClient.registe(this, registerDTO, new CallBack<RegistResult>() {
            @Override
            public void onSuccess(RegistResult result) {
                // Success stores the token and user base id without setting the login flag, then
                // goes to the registration-information screen and finishes.
                if (result.getRetcode() == 0 && result.getResponse() != null) {

                    PrefUtils.getInstance(ThirdBdActivity.this).setToken(result.getResponse().getToken());
                    PrefUtils.getInstance(ThirdBdActivity.this).setUserBaseId(result.getResponse().getUserBaseId());
                    UserUiGoto.gotoRegisterInformation(ThirdBdActivity.this);
                    ThirdBdActivity.this.finish();

                } else {
                    ThirdBdActivity.this.showMsg(result.getMsg());
                }
                ThirdBdActivity.this.hideDialogLoading();
            }

            @Override
            public void onError(int retCode, String msg) {
                super.onError(retCode, msg);
                ThirdBdActivity.this.hideDialogLoading();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The code button is enabled only after the countdown has finished and the phone is valid.
        // The else branch does not disable the button; it only tells the countdown whether the
        // phone is valid.
        if (mTimeCountDown.isFinish() && !TextUtils.isEmpty(mRegistPhoneEdt.getText().toString().trim()) &&
                ValidateUtils.isMobile(mRegistPhoneEdt.getText().toString().trim())) {
            mRegistGetCodeTv.setEnabled(true);
            mTimeCountDown.setIsMobile(true);
        } else {
            // Example: during a countdown, typing a number that isMobile accepts makes isFinish
            // false, so this branch sets isMobile true while the code view keeps its current
            // state.
            mTimeCountDown.setIsMobile(ValidateUtils.isMobile(mRegistPhoneEdt.getText().toString().trim()));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
