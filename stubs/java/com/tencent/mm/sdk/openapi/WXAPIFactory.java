/* Stand-in for the WeChat SDK's (old com.tencent.mm.sdk package) WXAPIFactory. There is no WeChat here: a PayReq is
 * answered unpaid (errCode -2, the user cancelled) by starting the app's own <package>.wxapi.WXPayEntryActivity, as
 * WeChat does; that activity's handleIntent then hands a PayResp to its IWXAPIEventHandler. */
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String EXTRA_TYPE = "wx_type", EXTRA_ERR = "wx_err";

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            /** "Installed" when the app declares the entry activity the answers are delivered to. */
            @Override
            public boolean isWXAppInstalled() {
                return context.getPackageManager().resolveActivity(payEntry(), 0) != null;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq) || !isWXAppInstalled()) return false;
                Intent intent = payEntry().putExtra(EXTRA_TYPE, ConstantsAPI.COMMAND_PAY_BY_WX).putExtra(EXTRA_ERR, -2);
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) return false;
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR, -2);
                handler.onResp(resp);
                return true;
            }

            private Intent payEntry() {
                String pkg = context.getPackageName();
                return new Intent().setComponent(new ComponentName(pkg, pkg + ".wxapi.WXPayEntryActivity"));
            }
        };
    }
}
