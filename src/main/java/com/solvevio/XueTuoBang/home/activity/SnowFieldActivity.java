/*
 * Hosts the ski field list fragment under a search box and passes searches to it over EventBus.
 * Pressing the keyboard's search action posts the trimmed query with code 0, and the box becoming
 * empty posts code 1 with an empty string. The delete image clears the box, which in turn fires
 * that empty-text event. Both back images close the screen, as does a SnowPaySuccessEvent carrying
 * 200. initView wires the views, then initData places the fragment.
 */
package com.solvevio.XueTuoBang.home.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.home.event.SeachSnowfieldEvent;
import com.solvevio.XueTuoBang.home.event.SnowPaySuccessEvent;
import com.solvevio.XueTuoBang.home.fragment.SnowFieldListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SnowFieldActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private ImageView mSnowFieldBackImg;

    private EditText mSnowFieldSearchEdt;

    private ImageView mSnowFieldDelImg;

    private String searchStr;

    private SnowFieldListFragment snowFieldListFragment;

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;

    @Override
    public void initView() {
        titleNameTv.setText("雪场列表");
        // Overwrites the ButterKnife-bound field with the same view looked up directly by id.
        titleBackImg = findViewById(R.id.title_back_img);
        mSnowFieldBackImg = findViewById(R.id.snow_field_back_img);
        mSnowFieldSearchEdt = findViewById(R.id.snow_field_search_edt);
        mSnowFieldDelImg = findViewById(R.id.snow_field_del_img);
        titleBackImg.setOnClickListener(this);
        mSnowFieldBackImg.setOnClickListener(this);
        mSnowFieldDelImg.setOnClickListener(this);
        mSnowFieldSearchEdt.addTextChangedListener(this);
        mSnowFieldSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true only for the search action consumes it; other actions return
                // false so the editor handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    EventBus.getDefault().post(new SeachSnowfieldEvent(0, mSnowFieldSearchEdt.getText().toString().trim()));
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // A fragment already held by this instance is reused, otherwise a new one is made; replace
        // then swaps out anything already in the container.
        if (snowFieldListFragment == null) {
            snowFieldListFragment = createFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, snowFieldListFragment).commit();
        searchStr = mSnowFieldSearchEdt.getText().toString();
    }

    public SnowFieldListFragment createFragment() {
        return SnowFieldListFragment.newInstance();
    }

    @Subscribe
    public void onEventMainThread(SnowPaySuccessEvent event) {
        // Only flag 200 finishes the screen; any other value is ignored.
        switch (event.getSnowSuccessBackFlag()) {
            //支付成功后返回上一层
            case 200:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_snow_field;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.snow_field_back_img:
                finish();
                break;
            case R.id.snow_field_del_img:
                // Setting empty text triggers onTextChanged with length 0, which posts the clear
                // event, so no separate post is needed here.
                mSnowFieldSearchEdt.setText("");
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Fires on every edit that leaves the box empty, whether by deleting characters or by the
        // delete image. Non-empty edits post nothing, so the list changes only when a search is
        // submitted.
        if (charSequence.length() == 0) {
            EventBus.getDefault().post(new SeachSnowfieldEvent(1, ""));

        }
    }

    public void afterTextChanged(Editable editable) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(SnowFieldActivity.this);


    }
}
