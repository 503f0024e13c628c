/*
 * Edits a nickname string. The "nikeName" intent extra fills the text field. Save posts an
 * UpdateNikenameEvent with the trimmed text on the default EventBus and closes the screen. The
 * value goes back only through that event, not through setResult, so the screen that receives it
 * must be registered on EventBus.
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
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.UpdateNikenameEvent;

import org.greenrobot.eventbus.EventBus;

public class UpdateNikeNameActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mUpdateNikenameBackImg;
    private TextView mUpdateNikenameSaveTv;
    private EditText mUpdateinfoNikenameEdt;
    /**
     * Holds the incoming extra; it is not read again after initData.
     */
    private String nikeName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_nikename_info;
    }

    @Override
    public void initView() {
        mUpdateNikenameBackImg = (ImageView) findViewById(R.id.mine_update_nikename_back_img);
        mUpdateNikenameSaveTv = (TextView) findViewById(R.id.mine_update_nikename_save_tv);
        mUpdateinfoNikenameEdt = (EditText) findViewById(R.id.mine_updateinfo_nikename_edt);
        mUpdateNikenameBackImg.setOnClickListener(this);
        mUpdateNikenameSaveTv.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent){
            nikeName = intent.getStringExtra("nikeName");
            // A missing extra gives null, which setText shows as an empty field.
            mUpdateinfoNikenameEdt.setText(nikeName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mine_update_nikename_back_img:
                finish();
                break;
            case R.id.mine_update_nikename_save_tv:
                // Whitespace-only input counts as empty: the screen stays open with a message and
                // nothing is posted.
                if (!TextUtils.isEmpty(mUpdateinfoNikenameEdt.getText().toString().trim())) {
                    EventBus.getDefault().post(new UpdateNikenameEvent(mUpdateinfoNikenameEdt.getText().toString().trim()));
                    finish();
                } else {
                    showMsg("昵称不能为空");
                }
                break;
        }
    }
}
