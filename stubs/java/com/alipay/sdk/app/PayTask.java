/* Stand-in for the Alipay SDK's PayTask (a payment service is not rebuilt here): there is no Alipay, so every
 * payment comes back unpaid, as when the user cancels it (resultStatus 6001), in the SDK's result format. */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Blocks like the SDK's call (callers run it off the main thread) and answers with the payment's outcome. */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
