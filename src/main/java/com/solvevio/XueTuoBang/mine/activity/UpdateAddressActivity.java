/*
 * Edits an address string. The "addressStr" intent extra fills the field, and Save posts an
 * UpdateAddressEvent with the trimmed text on the default EventBus, then finishes. The three views
 * are @BindView fields that ButterKnife.bind fills through UpdateAddressActivity_ViewBinding, so
 * they stay null until bind runs in onCreate.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.UpdateAddressEvent;

import org.greenrobot.eventbus.EventBus;

public class UpdateAddressActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mine_update_address_back_img)
    ImageView mineUpdateAddressBackImg;
    @BindView(R.id.mine_update_address_save_tv)
    TextView mineUpdateAddressSaveTv;
    @BindView(R.id.mine_updateinfo_address_edt)
    EditText mineUpdateInfoAddressEdt;
    /**
     * Holds the incoming extra; it is not read again after initData.
     */
    private String addressStr;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_address_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks the views up in the activity's current content view, so the layout must
        // already be set; a missing id makes the lookup throw.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        mineUpdateAddressBackImg.setOnClickListener(this);
        mineUpdateAddressSaveTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            addressStr = intent.getStringExtra("addressStr");
            // A null extra leaves the field empty.
            mineUpdateInfoAddressEdt.setText(addressStr);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_update_address_back_img:
                finish();
                break;
            case R.id.mine_update_address_save_tv:
                // The trimmed text must be non-empty; otherwise a message is shown, nothing is
                // posted and the screen stays open.
                if (!TextUtils.isEmpty(mineUpdateInfoAddressEdt.getText().toString().trim())) {
                    EventBus.getDefault().post(new UpdateAddressEvent(mineUpdateInfoAddressEdt.getText().toString().trim()));
                    finish();
                } else {
                    showMsg("地址不能为空");
                }
                break;
        }
    }
}
