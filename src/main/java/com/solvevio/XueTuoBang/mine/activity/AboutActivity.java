/*
 * Settings About screen that shows the installed version name and runs a two-step update check
 * when the version row is tapped. First HomeApiClient.getAppUpdate asks the server whether an
 * update exists. Only if it does, NewUpdateVersionUtil.checkVersion runs, and its result code
 * picks between an update dialog and an error toast.
 */
package com.solvevio.XueTuoBang.mine.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvevio.XueTuoBang.R;
import com.solvevio.XueTuoBang.api.callBack.CallBack;
import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.solvevio.XueTuoBang.base.activity.BaseActivity;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.mine.dto.AppUpdateDTO;
import com.solvevio.XueTuoBang.mine.entity.AppUpdateEntity;
import com.solvevio.XueTuoBang.mine.entity.AppUpdateResult;
import com.solvevio.XueTuoBang.mine.utils.UpdateVersionUtil;
import com.solvevio.XueTuoBang.utils.NewUpdateVersionUtil;
import com.solvevio.XueTuoBang.utils.ToastUtil;

/**
 * 我的关于界面
 */

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mAboutBackImg;
    private TextView mAppVersionTv;
    private LinearLayout mAboutVersionLayout;//版本
    /**
     * Both fields are static, so they are shared by every instance of this screen and overwritten
     * by each new check.
     */
    private static String updateType;//是否更新
    private static AppUpdateDTO appUpdateDTO;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_about;
    }
    @Override
    public void initView() {
        mAboutBackImg = (ImageView) findViewById(R.id.setting_about_back_img);
        mAppVersionTv = (TextView) findViewById(R.id.app_version_tv);
        mAboutVersionLayout = (LinearLayout) findViewById(R.id.setting_about_version_layout);
        mAboutBackImg.setOnClickListener(this);
        mAboutVersionLayout.setOnClickListener(this);
    }
    @Override
    public void initData() {
        // The label shows the local version name only; nothing is fetched until the version row is
        // tapped.
        mAppVersionTv.setText(UpdateVersionUtil.getVersionName(AboutActivity.this));
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.setting_about_back_img) {
            //点击左上角返回
            finish();
        } else if (id == R.id.setting_about_version_layout) {
            getIsUpdateVersion();
        }
    }
    // (1)检查是否更新
    private void getIsUpdateVersion() {
        appUpdateDTO = new AppUpdateDTO();
        // The request type is always "1" for this check.
        appUpdateDTO.setType("1");
        HomeApiClient.getAppUpdate(AboutActivity.this, appUpdateDTO, new CallBack<AppUpdateResult>() {
            @Override
            public void onSuccess(AppUpdateResult result) {
                // Success is judged by the message text equalling 成功, not by a status code; any
                // other message is treated as up to date.
                if ("成功".equals(result.getMsg())) {
                    updateType = result.getResponse().getUpdateType();
                    // Only "0" means no update. Any other value, including null, goes on to the
                    // second-step check.
                    if ("0".equals(updateType)) {
                        ToastUtil.showShort(mContext, "已经是最新版本！");
                    } else {
                        // mContext is used here rather than the outer this, because code inside
                        // the callback cannot refer to the Activity as this.
                        checkIsUpdate(mContext);
                    }
                } else {
                    ToastUtil.showShort(mContext, "已经是最新版本！");
                }

            }
        });
    }
    //（2）请求版本更新接口
    private void checkIsUpdate(final Context context) {
        // Only codes 2, -1, 3 and 4 are handled; any other code returns with no dialog and no
        // toast.
        NewUpdateVersionUtil.checkVersion(this, new NewUpdateVersionUtil.UpdateListener() {
            @Override
            public void onUpdateReturned(int updateCode, AppUpdateEntity updateData) {
                switch (updateCode) {
                    case 2://可选
                        UpdateVersionUtil.showDialog(context, updateData);
                        break;
                    case -1://检测失败
                        ToastUtils.showShort(context, "检测失败，请稍后重试！");
                        break;
                    case 3:
                        ToastUtils.showShort(context, "链接超时，请检查网络设置!");
                        break;
                    case 4:
                        ToastUtils.showShort(context, "只有在wifi下更新！");
                        break;
                }
            }
        });
    }
}
