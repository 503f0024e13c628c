/*
 * Complaint and feedback screen. A non-empty text is sent as a UserFeedBackDTO through
 * UserApiClient.getSendFeedBack, and the screen closes once the server confirms. The title view is
 * bound by ButterKnife in onCreate, while the other views are looked up by id in initView. The DTO
 * is created in initData and reused for each send attempt.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.mine.dto.UserFeedBackDTO;

/**
 * 投诉和反馈界面
 */
public class AboutContactActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Filled by ButterKnife.bind in onCreate; it stays null until that runs.
     */
    @BindView(R.id.app_title_name)
    TextView appTitleName;
    private ImageView mContactBackImg;
    private EditText mContactConetentEdt;
    private Button mContactSaveBtn;
    private UserFeedBackDTO userFeedBackDTO;//反馈内容
    @Override
    public void initView() {
        appTitleName.setText("投诉反馈");
        mContactBackImg = (ImageView) findViewById(R.id.app_back_img);
        mContactConetentEdt = (EditText) findViewById(R.id.about_contact_conetent_edt);
        mContactSaveBtn = (Button) findViewById(R.id.about_contact_save_btn);
        mContactBackImg.setOnClickListener(this);
        mContactSaveBtn.setOnClickListener(this);
    }
    @Override
    public void initData() {
        // Created once, so repeated taps on save overwrite the same object rather than building a
        // new one.
        userFeedBackDTO = new UserFeedBackDTO();
    }
    //保存内容
    private void setFeedBackData() {
        userFeedBackDTO.setDescription(mContactConetentEdt.getText().toString());//投诉反馈内容
        // The contact way is always a single space rather than empty or null.
        userFeedBackDTO.setContactWay(" ");
        UserApiClient.getSendFeedBack(this, userFeedBackDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Only retcode 0 shows the toast and closes the screen. Any other code leaves the
                // screen open with the text intact and no message.
                if (result.getRetcode() == 0) {
                    ToastUtils.showShort(AboutContactActivity.this, "反馈成功");
                    finish();
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_back_img:
                finish();
                break;
            case R.id.about_contact_save_btn:
                // Validation runs first, so an empty text never reaches the network call.
                if (isValidateForm()) {
                    setFeedBackData();
                }
                break;
            default:
                break;
        }
    }
    /**
     * 表单验证
     *
     * @return
     */
    private boolean isValidateForm() {
        // TextUtils.isEmpty does not trim, so input made only of spaces passes and is sent.
        if (TextUtils.isEmpty(mContactConetentEdt.getText().toString())) {
            showMsg("反馈内容不能为空");
            return false;
        }
        return true;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about_contact;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, which is presumed to have set the layout from
        // getLayoutResId, because ButterKnife looks views up in the current content view.
        ButterKnife.bind(this);
    }
}
