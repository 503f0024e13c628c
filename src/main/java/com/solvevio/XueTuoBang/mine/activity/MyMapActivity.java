/*
 * Lets the user confirm a place name prefilled from a location lookup. initData starts the lookup,
 * and its callback stores the coordinates, shows the province and city, and fills the input only
 * if it is still empty. Tapping confirm posts an UpdateAddressEvent and returns the name and the
 * coordinates with result code 30.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.mine.eventbus.eventbus.UpdateAddressEvent;
import com.solvevio.XueTuoBang.utils.BaiduMapLocateUtil;
import com.solvevio.XueTuoBang.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择位置: 先定位到当前省市, 可改写地点名称; 确定后以结果码 30 带回 addressName/longitude/latitude,
 * 并发出 UpdateAddressEvent (个人资料页的所在地)
 */
public class MyMapActivity extends BaseActivity implements View.OnClickListener {
    private TextView mLocationTv;
    private EditText mAddressEt;
    /**
     * Stays empty until the location callback runs, so confirming before then returns empty
     * coordinates.
     */
    private String longitude = "";
    private String latitude = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_map;
    }

    @Override
    public void initView() {
        mLocationTv = (TextView) findViewById(R.id.my_map_location_tv);
        mAddressEt = (EditText) findViewById(R.id.my_map_address_et);
        findViewById(R.id.my_map_back_img).setOnClickListener(this);
        findViewById(R.id.my_map_sure_tv).setOnClickListener(this);
    }

    @Override
    public void initData() {
        mLocationTv.setText("正在定位...");
        BaiduMapLocateUtil.locate(this, new BaiduMapLocateUtil.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double lat, double lng, BDLocation baiduLocation) {
                latitude = String.valueOf(lat);
                longitude = String.valueOf(lng);
                // Province "Hebei" and city "Zhangjiakou" give "Hebei Zhangjiakou". With no
                // province, the leading space is removed by the trim below, and with neither the
                // text is empty.
                String place = (TextUtils.isEmpty(baiduLocation.getProvince()) ? "" : baiduLocation.getProvince())
                        + (TextUtils.isEmpty(baiduLocation.getCity()) ? "" : " " + baiduLocation.getCity());
                mLocationTv.setText("当前位置：" + place.trim());
                // Does not overwrite text the user has already typed.
                if (TextUtils.isEmpty(mAddressEt.getText())) {
                    mAddressEt.setText(place.trim());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_map_back_img:
                finish();
                break;
            case R.id.my_map_sure_tv:
                // Whitespace-only input counts as empty and stops with a toast.
                String addressName = mAddressEt.getText().toString().trim();
                if (TextUtils.isEmpty(addressName)) {
                    ToastUtil.showShort(this, "请输入位置");
                    return;
                }
                // The event is posted before the result is set and the screen finishes, so
                // subscribers get the name even if the caller ignores the result.
                EventBus.getDefault().post(new UpdateAddressEvent(addressName));
                Intent intent = new Intent();
                intent.putExtra("addressName", addressName);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                setResult(30, intent);
                finish();
                break;
        }
    }
}
