/*
 * Shows whether the user's account is linked to WeChat, QQ and SINA logins and lets each link be
 * added or removed. initData creates the two request DTOs and loads the user info; getMineData
 * reads the bound-type codes "1", "2" and "3" into three flags and refreshes the row labels. A tap
 * on a linked row calls getCancelBinding. A tap on an unlinked row starts a Umeng login, and
 * onEventMainThread turns a successful ThirdEvent into a getThirdBinding request. Each successful
 * bind or unbind flips its flag and label at once and then reloads the user info from the server.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.dto.CancelBindingThirdDTO;
import com.solvevio.XueTuoBang.mine.dto.ThirdLoginDTO;
import com.solvevio.XueTuoBang.mine.entity.LoginEntity;
import com.solvevio.XueTuoBang.mine.entity.LoginResult;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.ThirdEvent;
import com.solvevio.XueTuoBang.mine.utils.UmengShare;
import com.solvevio.XueTuoBang.mine.utils.UserUiGoto;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.Subscribe;

public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout mAswxLayout;
    private LinearLayout mAsqqLayout;
    private LinearLayout mAsSnLayout;
    private LinearLayout mAsphoneNumberLayout;
    private ImageView mAsbackImg;
    /**
     * These flags decide in onClick whether a tap unlinks or starts a login; getMineData sets
     * them, and the bind and unbind callbacks change them.
     */
    private boolean isBindingWx = false;
    private boolean isBindingQQ = false;
    private boolean isBindingSN = false;
    private TextView mAswxTv;
    private TextView mAsqqTv;
    private TextView mAsSnTv;
    private LoginEntity loginEntity;
    /**
     * The openId and loginType of the last successful ThirdEvent, kept so they can be passed to
     * getThirdBinding.
     */
    private String openId;
    private String loginType;
    /**
     * Both DTOs are created once in initData and reused for every request, so they must exist
     * before any click or event can reach getCancelBinding or getThirdBinding.
     */
    private CancelBindingThirdDTO cancelBindingThirdDTO;
    private ThirdLoginDTO thirdLoginDTO;

    @Override
    public void initView() {
        //初始化控件
        mAsbackImg = (ImageView) findViewById(R.id.account_security_back_img);
        mAswxLayout = (LinearLayout) findViewById(R.id.account_security_wx_layout);
        mAsqqLayout = (LinearLayout) findViewById(R.id.account_security_qq_layout);
        mAsSnLayout = (LinearLayout) findViewById(R.id.account_security_sn_layout);
        mAsphoneNumberLayout = (LinearLayout) findViewById(R.id.account_security_phone_number_layout);
        mAswxTv = (TextView) findViewById(R.id.account_security_wx_tv);
        mAsqqTv = (TextView) findViewById(R.id.account_security_qq_tv);
        mAsSnTv = (TextView) findViewById(R.id.account_security_sn_tv);
        mAsbackImg.setOnClickListener(this);
        mAswxLayout.setOnClickListener(this);
        mAsqqLayout.setOnClickListener(this);
        mAsSnLayout.setOnClickListener(this);
        mAsphoneNumberLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        cancelBindingThirdDTO = new CancelBindingThirdDTO();
        thirdLoginDTO = new ThirdLoginDTO();
        getMineData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the Umeng SDK so that a third-party authorization started by
        // UmengLogin can finish after returning to this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each flag picks one label: true shows "解绑" (unlink) and false shows "绑定" (link).
     */
    private void setIsBindingThird(boolean isBindingWx, boolean isBindingQQ, boolean isBindingSN) {
        if (isBindingWx) {
            mAswxTv.setText("解绑");
        } else {
            mAswxTv.setText("绑定");
        }
        if (isBindingQQ) {
            mAsqqTv.setText("解绑");
        } else {
            mAsqqTv.setText("绑定");
        }
        if (isBindingSN) {
            mAsSnTv.setText("解绑");
        } else {
            mAsSnTv.setText("绑定");
        }
    }

    /**
     * 用户信息（Mine）
     */
    private void getMineData() {
        UserApiClient.getUserInfo(this, new CallBack<LoginResult>() {
            @Override
            public void onSuccess(LoginResult mineResult) {
                // Only a retcode of 0 with a non-null response is used; any other result leaves
                // the flags and labels as they were.
                if (mineResult.getRetcode() == 0 && mineResult.getResponse() != null) {
                    loginEntity = mineResult.getResponse();
                    if (loginEntity != null) {
                        // Each code in the list sets its matching flag and unknown codes are
                        // ignored. For example, ["1","3"] sets the WeChat and SINA flags and
                        // leaves QQ as it was.
                        for (int i = 0; i < loginEntity.getIsBindingList().size(); i++) {
                            if ("1".equals(loginEntity.getIsBindingList().get(i))) {
                                isBindingWx = true;
                            } else if ("2".equals(loginEntity.getIsBindingList().get(i))) {
                                isBindingQQ = true;
                            } else if ("3".equals(loginEntity.getIsBindingList().get(i))) {
                                isBindingSN = true;
                            }
                        }
                        setIsBindingThird(isBindingWx, isBindingQQ, isBindingSN);
                    }
                }
            }
        });
    }

    /**
     * 取消绑定第三方
     */
    private void getCancelBinding(String thirdType) {
        // thirdType is the same code used in the binding list: "1" for WeChat, "2" for QQ, "3" for
        // SINA.
        cancelBindingThirdDTO.setLoginType(thirdType);
        showDialogLoading();
        UserApiClient.getCancelThirdBinding(this, cancelBindingThirdDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // On success the matching flag and label change at once, before the reload
                // confirms them. A non-zero retcode only closes the loading dialog.
                if (result.getRetcode() == 0) {
                    if ("1".equals(thirdType)) {
                        isBindingWx = false;
                        mAswxTv.setText("绑定");
                    } else if ("2".equals(thirdType)) {
                        isBindingQQ = false;
                        mAsqqTv.setText("绑定");
                    } else if ("3".equals(thirdType)) {
                        isBindingSN = false;
                        mAsSnTv.setText("绑定");
                    }
                    // Reloads the user info so that the flags follow the server's binding list.
                    getMineData();
                }
                // The dialog is closed on success, on a non-zero retcode and in onError, so a
                // loading dialog never stays open after a reply.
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
     * 绑定第三方
     */
    private void getThirdBinding(String openId, String loginType) {
        thirdLoginDTO.setOpenId(openId);
        thirdLoginDTO.setLoginType(loginType);
        showDialogLoading();
        // The bind request uses the openId from the third-party login together with the code of
        // the platform being linked.
        UserApiClient.getThirdBinding(this, thirdLoginDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.getRetcode() == 0) {
                    if ("1".equals(loginType)) {
                        isBindingWx = true;
                        mAswxTv.setText("解绑");
                    } else if ("2".equals(loginType)) {
                        isBindingQQ = true;
                        mAsqqTv.setText("解绑");
                    } else if ("3".equals(loginType)) {
                        isBindingSN = true;
                        mAsSnTv.setText("解绑");
                    }
                    getMineData();
                }
                hideDialogLoading();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // A failed bind shows the server message as a toast. A failed unbind only closes
                // the dialog.
                ToastUtil.showShort(AccountSecurityActivity.this, msg);
                hideDialogLoading();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(ThirdEvent event) {
        // An isSuccess of 0 means the login worked. A request is sent only if both openId and
        // loginType are non-empty; otherwise the event is dropped.
        if (event.getIsSuccess() == 0) {
            openId = event.getOpenId();
            loginType = event.getLoginType();
            if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(loginType)) {
                getThirdBinding(openId, loginType);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each platform row acts as a toggle on its flag: unlink when it is set, and otherwise
        // start that platform's login. The link itself is made later in onEventMainThread.
        switch (view.getId()) {
            case R.id.account_security_back_img:
                this.finish();
                break;
            case R.id.account_security_wx_layout:
                if (isBindingWx) {
                    getCancelBinding("1");
                } else {
                    UmengShare.UmengLogin(this, SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.account_security_qq_layout:
                if (isBindingQQ) {
                    getCancelBinding("2");
                } else {
                    UmengShare.UmengLogin(this, SHARE_MEDIA.QQ);
                }
                break;
            case R.id.account_security_sn_layout:
                if (isBindingSN) {
                    getCancelBinding("3");
                } else {
                    UmengShare.UmengLogin(this, SHARE_MEDIA.SINA);
                }
                break;
            case R.id.account_security_phone_number_layout:
                // The phone row opens the phone-binding screen whatever the flags are.
                UserUiGoto.gotoUpdateBindingPhone(AccountSecurityActivity.this);
                break;
        }
    }
}
