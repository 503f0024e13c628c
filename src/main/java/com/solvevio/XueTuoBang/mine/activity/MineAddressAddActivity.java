/*
 * Collects a new delivery address (receiver name, phone, area, detail and a default flag), checks
 * it, and sends it through UserApiClient. The save button runs isValidateForm first and calls
 * getAddressAdd only when every field passes. On retcode 0 it posts EditSuccessNoticeEvent(true),
 * which makes the address list screen reload, and closes. On any other retcode it shows the
 * server's message.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.UserApiClient;
import com.solvevio.XueTuoBang.api.entity.Result;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.dto.MineAddressAddDTO;
import com.solvevio.XueTuoBang.mine.event.EditSuccessNoticeEvent;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.solvevio.XueTuoBang.utils.ValidateUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：添加收货地址
 */
public class MineAddressAddActivity extends BaseActivity {

    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    @BindView(R.id.address_add_name_edt)
    EditText mAddressAddNameEdt;
    @BindView(R.id.address_add_phone_edt)
    EditText mAddressAddPhoneEdt;
    @BindView(R.id.address_add_ssq_edt)
    EditText mAddressAddSsqEdt;
    @BindView(R.id.address_add_detail_edt)
    EditText mAddressAddDetailEdt;
    @BindView(R.id.address_add_save_btn)
    Button mAddressAddSaveBtn;
    @BindView(R.id.add_address_default_select_img)
    ImageView mAddAddressDefaultSelectImg;
    @BindView(R.id.add_address_default_layout)
    LinearLayout mAddAddressDefaultLayout;

    private MineAddressAddDTO mineAddressAddDTO;
    /**
     * Whether the new address should become the default. It is false until the default row is
     * tapped, and the checkbox icon mirrors it.
     */
    private boolean isDfault;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_address_add;
    }

    @Override
    public void initView() {
        mTitleNameTv.setText("新增地址");
        mTitleBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAddAddressDefaultLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the icon to match, keeping the icon and the
                // flag in step.
                if (isDfault) {
                    mAddAddressDefaultSelectImg.setBackgroundResource(R.mipmap.icon_registe_nor);
                    isDfault = false;
                } else {
                    mAddAddressDefaultSelectImg.setBackgroundResource(R.mipmap.icon_registe_press);
                    isDfault = true;
                }
            }
        });

        mAddressAddSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidateForm()){
                    getAddressAdd();
                }

            }
        });
    }

    /**
     * 功能：获取新增收货地址数据
     */
    private void getAddressAdd() {
        // Builds a fresh DTO on every save and fills it from trimmed field text, so leading and
        // trailing spaces are not sent.
        mineAddressAddDTO = new MineAddressAddDTO();
        mineAddressAddDTO.setReceiverName(mAddressAddNameEdt.getText().toString().trim());
        mineAddressAddDTO.setReceiverPhone(mAddressAddPhoneEdt.getText().toString().trim());
        mineAddressAddDTO.setReceiverArea(mAddressAddSsqEdt.getText().toString().trim());
        mineAddressAddDTO.setAddress(mAddressAddDetailEdt.getText().toString().trim());
        // The default flag is sent as the string "1" or "0", not as a boolean.
        if (isDfault){
            mineAddressAddDTO.setIsDefault("1");
        } else {
            mineAddressAddDTO.setIsDefault("0");
        }
        UserApiClient.getMineAddressAdd(this, mineAddressAddDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // On failure the screen stays open, so the user can correct the form and save
                // again.
                if (result.getRetcode() ==0){
                    EventBus.getDefault().post(new EditSuccessNoticeEvent(true));
                    finish();
                }else {
                    ToastUtil.showShort(MineAddressAddActivity.this, result.getMsg());
                }
            }
        });
    }

    /**
     * 功能：验证非空
     */
    private boolean isValidateForm() {
        // The checks run in field order and stop at the first failure, so only one toast is shown.
        // Because of trim, input made only of spaces counts as empty.
        if (TextUtils.isEmpty(mAddressAddNameEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "收货人姓名不能为空");
            return false;
        }
        // An empty phone and a phone that ValidateUtils.isMobile rejects get the same message.
        if (TextUtils.isEmpty(mAddressAddPhoneEdt.getText().toString().trim()) || !ValidateUtils.isMobile(mAddressAddPhoneEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "手机号格式不正确");
            return false;
        }
        if (TextUtils.isEmpty(mAddressAddSsqEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "收货人省市区不能为空");
            return false;
        }
        if (TextUtils.isEmpty(mAddressAddDetailEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "收货人详细地址不能为空");
            return false;
        }
        return true;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Nothing to load, so the form starts empty.
     */
    @Override
    public void initData() {

    }
}
