/*
 * Phone-number registration with an SMS code, covering both plain sign-up and completing a
 * third-party login. initView wires the views, and initData creates the request objects and the
 * countdown and reads the openId, loginType and isThird extras. The get-code view checks the phone
 * number, requests a code and starts the countdown. The register button checks the form and then
 * takes the third-party path when isThird is "yes", or the plain path otherwise. On success the
 * token and user id go into PrefUtils before the next screen opens, and the phone field's text
 * watcher decides when the get-code view is enabled again.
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
import com.solvevio.XueTuoBang.utils.statusbar.StatusBarUtils;
import com.solvevio.XueTuoBang.widget.TimeCountDown;

public class RegisteActivity extends BaseActivity implements View.OnClickListener,
        TextWatcher {

    private ImageView mRegistBackImg;
    private EditText mRegistPhoneEdt;
    private EditText mRegistPhoneCodeEdt;
    private TextView mRegistGetCodeTv;
    private Button mRegistBtn;

    /**
     * These request objects are created once in initData and refilled from the input fields before
     * each request.
     */
    private RegisterDTO registerDTO;
    private GetPhoneCodeDTO getPhoneCodeDTO;
    private TimeCountDown mTimeCountDown;
    private ThirdRegisteDTO thirdRegisteDTO;
    /**
     * Read from the launching Intent and used only on the third-party path; they stay null when
     * the extras are absent.
     */
    private String openId;
    private String loginType;
    /**
     * Only the exact string "yes" selects third-party registration; null or any other value uses
     * the plain path.
     */
    private String isThird;// 是否第三方注册

    @Override
    public void initView() {
        PrefUtils.getInstance(this).setIsOpenAPP(true);

        // The content view goes to the workaround helper only on devices where a navigation bar is
        // detected.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }

        mRegistBackImg = (ImageView) findViewById(R.id.regist_back_img);
        mRegistPhoneEdt = (EditText) findViewById(R.id.registe_phone_edt);
        mRegistPhoneCodeEdt = (EditText) findViewById(R.id.registe_phone_code_edt);
        mRegistGetCodeTv = (TextView) findViewById(R.id.registe_get_code_tv);
        mRegistBtn = (Button) findViewById(R.id.registe_btn);

        mRegistBackImg.setOnClickListener(this);
        // Only the phone field is watched, so typing in the code field never changes the get-code
        // view.
        mRegistPhoneEdt.addTextChangedListener(this);
        mRegistGetCodeTv.setOnClickListener(this);
        mRegistBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        registerDTO = new RegisterDTO();
        getPhoneCodeDTO = new GetPhoneCodeDTO();
        thirdRegisteDTO = new ThirdRegisteDTO();
        // The countdown needs mRegistGetCodeTv, so initView must have run before this line.
        mTimeCountDown = new TimeCountDown(mRegistGetCodeTv);

        Intent intent = getIntent();
        // Without an Intent the three values stay null, so the register button takes the plain
        // path.
        if (intent != null) {
            openId = intent.getStringExtra("openId");
            loginType = intent.getStringExtra("loginType");
            isThird = intent.getStringExtra("isThird");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_registe;
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarUtils
                .with(this)
                .setNavigationBarColor(getResources().getColor(R.color.black))
                .setBlackTextMode(true)
                .init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.regist_back_img:
                finish();
                break;
            case R.id.registe_get_code_tv:
                if (!TextUtils.isEmpty(mRegistPhoneEdt.getText().toString().trim()) &&
                        ValidateUtils.isMobile(mRegistPhoneEdt.getText().toString().trim())) {
                    getRegistCode();
                    // The countdown starts as soon as the request is sent, not when it succeeds.
                    mTimeCountDown.start();
                } else {
                    showMsg("请输入正确的手机号");
                }
                break;
            case R.id.registe_btn:
                // isValidateForm shows its own message on failure, so nothing else happens here in
                // that case.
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
     * Stops at the first failing check, so only one message is shown. The code field is checked
     * only for being non-empty, not for length or format.
     */
    private boolean isValidateForm() {
        if (TextUtils.isEmpty(mRegistPhoneEdt.getText().toString().trim()) ||
                !ValidateUtils.isMobile(mRegistPhoneEdt.getText().toString().trim())) {
            showMsg("手机号格式不正确");
            return false;
        }
        if (TextUtils.isEmpty(mRegistPhoneCodeEdt.getText().toString().trim())) {
            showMsg("验证码不能为空");
            return false;
        }
        return true;
    }

    private void getRegistCode() {
        getPhoneCodeDTO.setPhone(mRegistPhoneEdt.getText().toString().trim());
        UserApiClient.getCode(this, getPhoneCodeDTO, new CallBack<Result>() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }

            @Override
            public void onSuccess(Result data) {
                // A retcode of 0 counts as success and shows nothing; any other value shows the
                // server's message.
                if (data.getRetcode() != 0) {
                    showMsg(data.getMsg());
                }
            }
        });
    }

    /**
     * Sends the third-party loginType and openId together with the phone and code. Unlike registe,
     * no loading dialog is shown.
     */
    private void getThirdRegiste(){
        thirdRegisteDTO.setLoginType(loginType);
        thirdRegisteDTO.setOpenId(openId);
        thirdRegisteDTO.setPhone(mRegistPhoneEdt.getText().toString().trim());
        thirdRegisteDTO.setIdentifyingCode(mRegistPhoneCodeEdt.getText().toString().trim());
        UserApiClient.getThirdRegist(this, thirdRegisteDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                // Full success: the token, the logged-in flag and the user id are stored, the main
                // screen opens and this screen finishes.
                if (result.getRetcode() == 0 && result.getResponse() != null){
                    PrefUtils.getInstance(RegisteActivity.this).setToken(result.getResponse().getToken());
                    PrefUtils.getInstance(RegisteActivity.this).setIsLogin(true);
                    PrefUtils.getInstance(RegisteActivity.this).setUserBaseId(result.getResponse().getUserBaseId());// 返回用户ID
                    UiGoto.gotoMain(RegisteActivity.this);// 跳到主页
                    finish();
                } else if (result.getRetcode() == 10220){
                    PrefUtils.getInstance(RegisteActivity.this).setToken(result.getResponse().getToken());
                    PrefUtils.getInstance(RegisteActivity.this).setUserBaseId(result.getResponse().getUserBaseId());// 返回用户ID
                    UserUiGoto.gotoRegisterInformation(RegisteActivity.this);
                } else {
                    showMsg(result.getMsg());
                }
            }
        });
    }

    private void registe() {
        registerDTO.setPhone(mRegistPhoneEdt.getText().toString().trim());
        registerDTO.setIdentifyingCode(mRegistPhoneCodeEdt.getText().toString().trim());
        // The dialog is hidden in both the success and error callbacks below, so each outcome ends
        // with it dismissed.
        showDialogLoading();
        UserApiClient.registe(this, registerDTO, new CallBack<RegistResult>() {
            @Override
            public void onSuccess(RegistResult result) {
                // Plain registration never sets the logged-in flag here; it stores the token and
                // user id, then moves on to the information screen and finishes.
                if (result.getRetcode() == 0 && result.getResponse() != null){
                    PrefUtils.getInstance(RegisteActivity.this).setToken(result.getResponse().getToken());
                    PrefUtils.getInstance(RegisteActivity.this).setUserBaseId(result.getResponse().getUserBaseId());// 返回用户ID
                    UserUiGoto.gotoRegisterInformation(RegisteActivity.this);
                    finish();
                } else {
                    showMsg(result.getMsg());
                }
                // Runs after either branch, so a rejected registration also dismisses the dialog.
                hideDialogLoading();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideDialogLoading();
            }
        });
    }


    /**
     * Required by TextWatcher; only onTextChanged does any work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
       // The get-code view is re-enabled only when the countdown has finished and the phone number
       // is valid. Otherwise the countdown is told whether the number is valid, and the enabled
       // state is left as it was.
       if (mTimeCountDown.isFinish() && !TextUtils.isEmpty(mRegistPhoneEdt.getText().toString().trim()) &&
                ValidateUtils.isMobile(mRegistPhoneEdt.getText().toString().trim())){
            mRegistGetCodeTv.setEnabled(true);
            mTimeCountDown.setIsMobile(true);
        } else {
            mTimeCountDown.setIsMobile(ValidateUtils.isMobile(mRegistPhoneEdt.getText().toString().trim()));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
