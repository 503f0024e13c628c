/*
 * Edits an existing delivery address that arrives through intent extras, then saves it with
 * UserApiClient. initData copies the extras into fields, fills the form, and decides whether to
 * offer the default option. The save button validates the form and only then calls getAddressEdit.
 * On retcode 0 it posts EditSuccessNoticeEvent(true), which makes the address list reload, and
 * closes. On any other retcode it shows the server's message.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Intent;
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
import com.solvevio.XueTuoBang.mine.dto.MineAddressEditDTO;
import com.solvevio.XueTuoBang.mine.event.EditSuccessNoticeEvent;
import com.solvevio.XueTuoBang.utils.ToastUtil;
import com.solvevio.XueTuoBang.utils.ValidateUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：修改地址
 */
public class MineAddressEditActivity extends BaseActivity {

    @BindView(R.id.title_back_img)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    TextView mTitleNameTv;
    @BindView(R.id.edit_name_edt)
    EditText mEditNameEdt;
    @BindView(R.id.edit_phone_edt)
    EditText mEditPhoneEdt;
    @BindView(R.id.edit_address_ssq_edt)
    EditText mEditAddressSsqEdt;
    @BindView(R.id.edit_address_detail_edt)
    EditText mEditAddressDetailEdt;
    @BindView(R.id.edit_save_btn)
    Button mEditSaveBtn;
    @BindView(R.id.edit_address_default_select_img)
    ImageView mEditAddressDefaultSelectImg;
    @BindView(R.id.edit_address_default_layout)
    LinearLayout mEditAddressDefaultLayout;

    /**
     * Values read from the intent extras, each null when its extra is absent. addressId is sent
     * back unchanged, and the rest only seed the form.
     */
    private String addressId;
    private String receiverName;
    private String receiverPhone;
    private String receiverArea;
    private String address;
    /**
     * The string flag received, where "1" means default. isDfault holds the boolean that is
     * actually saved.
     */
    private String isDefault;
    private boolean isDfault;

    private MineAddressEditDTO mineAddressEditDTO;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mine_address_edit;
    }

    @Override
    public void initView() {
        mTitleNameTv.setText("编辑地址");
        // isDfault is set here and set again in initData from the isDefault extra.
        mEditAddressDefaultSelectImg.setBackgroundResource(R.mipmap.icon_registe_nor);
        isDfault = false;
        mTitleBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mEditSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isValidateForm()){
                    getAddressEdit();
                }
            }
        });

        // The toggle listens on the icon itself, not on the surrounding layout, so only taps on
        // the icon flip the flag.
        mEditAddressDefaultSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDfault) {
                    mEditAddressDefaultSelectImg.setBackgroundResource(R.mipmap.icon_registe_nor);
                    isDfault = false;
                } else {
                    mEditAddressDefaultSelectImg.setBackgroundResource(R.mipmap.icon_registe_press);
                    isDfault = true;
                }
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null){
            addressId = intent.getStringExtra("addressId");
            receiverName = intent.getStringExtra("receiverName");
            receiverPhone = intent.getStringExtra("receiverPhone");
            receiverArea = intent.getStringExtra("receiverArea");
            address = intent.getStringExtra("address");
            isDefault = intent.getStringExtra("isDefault");
        }

        // An address that is already the default hides the option and keeps isDfault true, so
        // saving sends "1" and it stays the default. Any other address shows the option unchecked.
        if ("1".equals(isDefault)){
            mEditAddressDefaultLayout.setVisibility(View.GONE);
            isDfault = true;
        }else {
            mEditAddressDefaultLayout.setVisibility(View.VISIBLE);
            isDfault = false;
        }
        // setText with a null extra leaves that field empty, and validation then rejects it.
        mEditNameEdt.setText(receiverName);
        mEditPhoneEdt.setText(receiverPhone);
        mEditAddressSsqEdt.setText(receiverArea);
        mEditAddressDetailEdt.setText(address);

        // Created once and reused by every save attempt, and each attempt overwrites all six of
        // its values.
        mineAddressEditDTO = new MineAddressEditDTO();
    }

    /**
     * 功能：修改地址
     */
    private void getAddressEdit() {
        mineAddressEditDTO.setAddressId(addressId);
        mineAddressEditDTO.setReceiverName(mEditNameEdt.getText().toString().trim());
        mineAddressEditDTO.setReceiverPhone(mEditPhoneEdt.getText().toString().trim());
        mineAddressEditDTO.setReceiverArea(mEditAddressSsqEdt.getText().toString().trim());
        mineAddressEditDTO.setAddress(mEditAddressDetailEdt.getText().toString().trim());
        // The flag is sent as "1" or "0", the same encoding the add screen uses.
        if (isDfault){
            mineAddressEditDTO.setIsDefault("1");
        } else {
            mineAddressEditDTO.setIsDefault("0");
        }
        UserApiClient.getMineAddressEdit(this, mineAddressEditDTO, new CallBack<Result>() {
            @Override
            public void onSuccess(Result result) {
                // On failure the screen stays open and keeps the user's edits.
                if (result.getRetcode() == 0){
                    EventBus.getDefault().post(new EditSuccessNoticeEvent(true));
                    finish();
                } else {
                    ToastUtil.showShort(MineAddressEditActivity.this, result.getMsg());
                }
            }
        });
    }


    /**
     * 功能：验证非空
     */
    private boolean isValidateForm() {
        // Stops at the first failing check. Unlike the add screen, an empty phone and a malformed
        // phone get separate messages, and the detail field is checked before the area.
        if (TextUtils.isEmpty(mEditNameEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "收货人姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(mEditPhoneEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "收货人电话不能为空");
            return false;
        }
        if (!ValidateUtils.isMobile(mEditPhoneEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "请正确填写收货人电话");
            return false;
        }
        if (TextUtils.isEmpty(mEditAddressDetailEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "收货人详细地址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(mEditAddressSsqEdt.getText().toString().trim())) {
            ToastUtil.showShort(this, "收货人省市区不能为空");
            return false;
        }
        return true;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
