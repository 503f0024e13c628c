/*
 * Wraps the XUpdate library for app update checks: init configures it once at startup with request
 * parameters, a failure toast and the OKHttpUpdateHttpService HTTP service, then updateApp checks
 * the server's edition endpoint and hands the reply to CustomUpdateParser. init must run before
 * updateApp so these shared settings are in place.
 */
package com.solvevio.XueTuoBang.utils.update;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.solvevio.XueTuoBang.api.client.HomeApiClient;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

public class AppUpdateUtils {

    public static void init(final Application application){
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)
                .isGet(false)
                .isAutoMode(false)
                .param("currentEditionNum", UpdateUtils.getVersionCode(application))
                .param("type", "1")
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void onFailure(UpdateError error) {
                        int code = error.getCode();
                        // Having the newest version is also reported as an error code, so skipping
                        // it keeps an ordinary no-update check silent.
                        if (code != UpdateError.CHECK_NO_NEW_VERSION) {
                            Toast.makeText(application, error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }).setIUpdateHttpService(new OKHttpUpdateHttpService()).init(application);
    }

    public static void updateApp(Context context){
        XUpdate.newBuild(context)
                .updateUrl( HomeApiClient.getAbsoluteUrl("appInfo/getAppEditionManage.do"))
                .updateParser(new CustomUpdateParser())
                .update();
    }
}
