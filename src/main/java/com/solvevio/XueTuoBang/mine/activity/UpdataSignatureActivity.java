/*
 * Edits a signature string. The current value arrives as the "signature" intent extra and fills
 * the text field. Save posts an UpdateSignatureEvent with the trimmed text on the default EventBus
 * and closes the screen. The value goes back only through that event, not through setResult, so
 * the screen that receives it must be registered on EventBus.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.UpdateSignatureEvent;

import org.greenrobot.eventbus.EventBus;

public class UpdataSignatureActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mUpdateSignatureBackImg;
    private TextView mUpdateSignatureSaveTv;
    private EditText mUpdateSignatureEdt;
    /**
     * Holds the incoming extra; it is not read again after initData.
     */
    private String signature;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_signature_info;
    }

    @Override
    public void initView() {
        mUpdateSignatureBackImg = (ImageView) findViewById(R.id.mine_update_signature_back_img);
        mUpdateSignatureSaveTv = (TextView) findViewById(R.id.mine_update_signature_save_tv);
        mUpdateSignatureEdt = (EditText) findViewById(R.id.mine_update_signature_edt);
        mUpdateSignatureBackImg.setOnClickListener(this);
        mUpdateSignatureSaveTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            signature = intent.getStringExtra("signature");
            // A missing extra gives null, which setText shows as an empty field.
            mUpdateSignatureEdt.setText(signature);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_update_signature_back_img:
                finish();
                break;
            case R.id.mine_update_signature_save_tv:
                // Whitespace-only input counts as empty: the screen stays open with a message and
                // nothing is posted.
                if (!TextUtils.isEmpty(mUpdateSignatureEdt.getText().toString().trim())) {
                    EventBus.getDefault().post(new UpdateSignatureEvent(mUpdateSignatureEdt.getText().toString().trim()));
                    finish();
                } else {
                    showMsg("昵称不能为空");
                }
                break;
        }
    }
}
