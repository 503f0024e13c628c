/*
 * Signs a user in either with a phone number plus an SMS verification code, or through a WeChat
 * authorization handed off to UmengShare. initView binds the widgets and click handling, initData
 * creates the request DTOs and the countdown, and onClick sends each tap to a code request, form
 * validation and login, or the WeChat flow. A successful login by either path stores the user base
 * id, token and logged-in flag in PrefUtils, posts EventBus events so other screens refresh, and
 * finishes the activity. The WeChat result arrives later as a ThirdLoginEvent, which triggers the
 * server-side third-party login. Each edit of the phone field decides whether the get-code control
 * may be enabled again.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.ReleaseApiClient;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.eventbus.CommunityDetailsEventBus;
import com.solvevio.XueTuoBang.home.utils.AndroidWorkaround;
import com.solvevio.XueTuoBang.home.utils.UiGoto;
import com.solvevio.XueTuoBang.mine.dto.GetPhoneCodeDTO;
import com.solvevio.XueTuoBang.mine.dto.LoginDTO;
import com.solvevio.XueTuoBang.mine.dto.ThirdLoginDTO;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.mine.entity.TopicEntity;
import com.solvevio.XueTuoBang.mine.entity.TopicListResult;
import com.solvevio.XueTuoBang.mine.event.OutLoginEvent;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.FinishActivityEvent;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.ThirdLoginEvent;
import com.solvevio.XueTuoBang.mine.utils.UmengShare;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.PrefUtils;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.solvevio.XueTuoBang.utils.ValidateUtils;
import com.solvevio.XueTuoBang.utils.statusbar.StatusBarUtils;
import com.solvevio.XueTuoBang.widget.TimeCountDown;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private ImageView mLoginThirdWxImg;
    private EditText mLoginPhoneEdt;
    private EditText mLoginPhoneCodeEdt;
    private TextView mGoginGetCodeTv;
    private Button mLoginBtn;
    private TextView registTv;

    /**
     * The request bodies are created once in initData and reused, so login and getRegistCode
     * overwrite their fields on every call with the current contents of the input fields.
     */
    private LoginDTO loginDTO;
    private GetPhoneCodeDTO getPhoneCodeDTO;
    private ThirdLoginDTO thirdLoginDTO;
    /**
     * openId and loginType are copied from the latest successful ThirdLoginEvent. getThirdLogin
     * reads them again, and so does the binding redirect taken when the server answers 10221.
     */
    private String openId;
    private String loginType;
    /**
     * Replaced, not merged, when getTopicData receives a non-empty list. An empty or missing list
     * leaves both the previous contents and the stored topic id untouched.
     */
    private List<TopicEntity> topicList = new ArrayList<>();
    private String bingChengQuanTopicId;

    /**
     * Wraps the get-code TextView and is created in initData. Its isFinish state gates re-enabling
     * that view in onTextChanged.
     */
    private TimeCountDown mTimeCountDown;

    //Jpush 推送使用=====================================
    private String TAG = "MainActivity";

    private static final int GET_MEG_SUG = 0;
    private static final int MSG_SET_ALIAS = 1001;
    @SuppressLint("HandlerLeak")
    private android.os.Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PrefUtils.getInstance(LoginActivity.this).getUserBaseId();
            switch (msg.what) {

                case GET_MEG_SUG:

                    //服务器返回的数据
                    Log.i(TAG, "接收广播，获取数据");
                    break;
            }
        }
    };


    @SuppressLint("HandlerLeak")
    private final Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            Log.d(TAG, "设置激光推送的别名-mHandler1");

        }
    };
    //Jpush 推送使用结束=====================================


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // The content view is passed to AndroidWorkaround.assistActivity only on devices that
        // report a navigation bar.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }

        mLoginThirdWxImg = (ImageView) findViewById(R.id.login_third_wx_img);
        mLoginPhoneEdt = (EditText) findViewById(R.id.login_phone_edt);
        mLoginPhoneCodeEdt = (EditText) findViewById(R.id.login_phone_code_edt);
        mGoginGetCodeTv = (TextView) findViewById(R.id.login_get_code_tv);
        registTv = (TextView) findViewById(R.id.register_tv);
        mLoginBtn = (Button) findViewById(R.id.login_btn);

        mLoginThirdWxImg.setOnClickListener(this);
        mGoginGetCodeTv.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        registTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Depends on initView having run first, because it wraps mGoginGetCodeTv and registers
        // this activity as the text watcher on mLoginPhoneEdt. In the other order those fields
        // would still be null.
        loginDTO = new LoginDTO();
        getPhoneCodeDTO = new GetPhoneCodeDTO();
        mTimeCountDown = new TimeCountDown(mGoginGetCodeTv);
        mLoginPhoneEdt.addTextChangedListener(this);
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarUtils.with(this).setNavigationBarColor(getResources().getColor(R.color.black)).setBlackTextMode(true).init();
    }

    /**
     * 获取话题列表
     */
    private void getTopicData() {
        // Started from a successful phone login just before finish, so its callback can arrive
        // after the activity has finished. It writes only through PrefUtils and touches no views.
        ReleaseApiClient.getSubjectList(this, new CallBack<TopicListResult>() {
            @Override
            public void onSuccess(TopicListResult response) {
                if (response.getRetcode() == 0) {
                    // Needs both retcode 0 and a non-empty list. Only then is the topic id from
                    // the same response saved with setBCCircleStr.
                    if (response.getTopicVoList() != null && response.getTopicVoList().size() != 0) {
                        topicList.clear();
                        topicList = response.getTopicVoList();
                        //将秉诚圈话题id记录
                        bingChengQuanTopicId = response.getBingChengQuanTopicId();
                        PrefUtils.getInstance(LoginActivity.this).setBCCircleStr(bingChengQuanTopicId);
                    }
                }
            }


            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                // The login request is sent only when isValidateForm passes; that method shows its
                // own toast for the first check that fails.
                if (isValidateForm()) {
                    login();
                }

                break;
            case R.id.login_get_code_tv:
                // The countdown starts as soon as the code request is sent, without waiting for
                // the reply, so it runs even when the server then reports an error.
                if (!TextUtils.isEmpty(mLoginPhoneEdt.getText().toString().trim()) && ValidateUtils.isMobile(mLoginPhoneEdt.getText().toString().trim())) {
                    getRegistCode();
                    mTimeCountDown.start();
                } else {
                    ToastUtil.showShort(LoginActivity.this, "请输入正确的手机号");
                }
                break;
            case R.id.login_third_wx_img:
                //微信登录
                UmengShare.UmengLogin(LoginActivity.this, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.register_tv:
                // Opens registration with empty strings for the first two arguments and "no" as
                // the last.
                UserUiGoto.gotoRegister(LoginActivity.this, "", "", "no");
                break;
        }
    }

    /**
     * Called by EventBus for each posted ThirdLoginEvent. A non-zero isSuccess, or an empty openId
     * or loginType, is dropped with no message to the user.
     */
    @Subscribe
    public void onEventMainThread(ThirdLoginEvent event) {
        //  0代表是成功的
        if (event.getIsSuccess() == 0) {
            openId = event.getOpenId();
            loginType = event.getLoginType();
            if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(loginType)) {
                getThirdLogin();
            }
        }
    }

    /**
     * 第三方登录
     */
    private void getThirdLogin() {
        // A fresh DTO is built for each attempt from the fields that the event handler just set.
        thirdLoginDTO = new ThirdLoginDTO();
        thirdLoginDTO.setOpenId(openId);
        thirdLoginDTO.setLoginType(loginType);
        UserApiClient.getThirdLogin(this, thirdLoginDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult response) {
                // There are three outcomes. Retcode 0 with a body stores the credentials and opens
                // the main screen. 10221 opens gotoThirdBd with the same openId and loginType and
                // "yes". Any other code shows the server message and stays on this screen.
                if (response.getRetcode() == 0 && response.getResponse() != null) {
                    PrefUtils.getInstance(LoginActivity.this).setUserBaseId(response.getResponse().getUserBaseId());
                    PrefUtils.getInstance(LoginActivity.this).setToken(response.getResponse().getToken());
                    PrefUtils.getInstance(LoginActivity.this).setIsLogin(true);
                    // Unlike the phone path, this path navigates to the main screen itself; it
                    // posts no FinishActivityEvent, requests no topic data and calls no setAlias.
                    UiGoto.gotoMain(LoginActivity.this);

                    CommunityDetailsEventBus communityDetailsEventBus = new CommunityDetailsEventBus();
                    communityDetailsEventBus.setRefresh(true);
                    EventBus.getDefault().post(communityDetailsEventBus);
                    //发送token改变通知我的fragment更改登录状态
                    EventBus.getDefault().post(new OutLoginEvent(true));
                    finish();
                } else if (response.getRetcode() == 10221) {
                    UserUiGoto.gotoThirdBd(LoginActivity.this, openId, loginType, "yes");
                } else {
                    showMsg(response.getMsg());
                }
            }
        });
    }

    //极光推送，设置别名====================================
    private void setAlias(String alias) {

        // The alias travels as the message obj, with what set to MSG_SET_ALIAS, to mHandler1,
        // which handles it on the main thread.
        mHandler1.sendMessage(mHandler1.obtainMessage(MSG_SET_ALIAS, alias));
        Log.d(TAG, "设置Jpush推送的别名alias=" + alias);
    }


    /**
     * 获取注册验证码
     */
    private void getRegistCode() {
        // Reads the phone field again instead of receiving it from onClick. The caller has already
        // checked that it is non-empty and passes isMobile.
        getPhoneCodeDTO.setPhone(mLoginPhoneEdt.getText().toString().trim());
        UserApiClient.getCode(this, getPhoneCodeDTO, new CallBack<Result>() {
            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
            }

            @Override
            public void onSuccess(Result response) {
                // A successful request shows nothing; only a non-zero retcode shows the server's
                // text.
                if (response.getRetcode() != 0) {
                    showMsg(response.getMsg());
                }
            }
        });
    }


    /**
     * 登录
     */
    private void login() {
        loginDTO.setPhone(mLoginPhoneEdt.getText().toString().trim());
        // The phone is trimmed, but the code is sent exactly as typed. This matches the untrimmed
        // emptiness check in isValidateForm.
        loginDTO.setIdentifyingCode(mLoginPhoneCodeEdt.getText().toString());
        UserApiClient.login(this, loginDTO, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult response) {
                if (response.getRetcode() == 0 && response.getResponse() != null) {
                    // Requested before the credentials are saved. The request runs on its own, and
                    // the activity finishes without waiting for it.
                    getTopicData();  //请求圈子数据
                    PrefUtils.getInstance(LoginActivity.this).setUserBaseId(response.getResponse().getUserBaseId());
                    PrefUtils.getInstance(LoginActivity.this).setToken(response.getResponse().getToken());


                    PrefUtils.getInstance(LoginActivity.this).setIsLogin(true);
                    //记录登录状态，同时记录finish的状态
                    EventBus.getDefault().post(new FinishActivityEvent(true));

                    //发送一个通知让详情评论刷新
                    CommunityDetailsEventBus communityDetailsEventBus = new CommunityDetailsEventBus();
                    communityDetailsEventBus.setRefresh(true);
                    EventBus.getDefault().post(communityDetailsEventBus);
                    //发送token改变通知我的fragment更改登录状态
                    EventBus.getDefault().post(new OutLoginEvent(true));
                    setAlias(response.getResponse().getUserBaseId());//设置Jpush推送的别名
                    finish();
                } else if (response.getRetcode() == 10220) {
                    PrefUtils.getInstance(LoginActivity.this).setUserBaseId(response.getResponse().getUserBaseId());
                    PrefUtils.getInstance(LoginActivity.this).setToken(response.getResponse().getToken());
                    UserUiGoto.gotoRegisterInformation(LoginActivity.this);
                } else {
                    showMsg(response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);


            }
        });
    }

    /**
     * 检查手机号
     */
    private boolean isValidateForm() {
        // The checks run in order (empty phone, phone format, empty code) and stop at the first
        // failure, so at most one toast appears. For example, a blank phone field reports only the
        // missing number even when the code is also empty.
        if (TextUtils.isEmpty(mLoginPhoneEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "请输入手机号");
            return false;
        }
        if (!ValidateUtils.isMobile(mLoginPhoneEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "手机号格式不正确");
            return false;
        }
        if (TextUtils.isEmpty(mLoginPhoneCodeEdt.getText().toString())) {
            ToastUtil.showShort(this, "验证码不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //1.倒计时已经结束  2.手机号不为空3.输入的手机号格式正确
        if (mTimeCountDown.isFinish() && !TextUtils.isEmpty(mLoginPhoneEdt.getText().toString().trim()) && ValidateUtils.isMobile(mLoginPhoneEdt.getText().toString().trim())) {
            mGoginGetCodeTv.setEnabled(true);
            mTimeCountDown.setIsMobile(true);
        } else {  //倒计时未结束或手机号格式不正确: 倒计时结束时手机号格式不正确则为灰色
            mTimeCountDown.setIsMobile(ValidateUtils.isMobile(mLoginPhoneEdt.getText().toString().trim()));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
