/*
 * Keeps the braced values of the resultStatus and result items. Other items, such as memo, are
 * ignored, and empty input leaves both fields null.
 */
package com.solvevio.XueTuoBang.shopping.utils;

import android.text.TextUtils;

/**
 * 支付宝支付结果, parsed from the string PayTask.pay returns, e.g.
 * "resultStatus={9000};memo={...};result={...}".
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String item : rawResult.split(";")) {
            // Checked first: a status item also starts with "result" and would otherwise overwrite
            // result with an empty string.
            if (item.startsWith("resultStatus")) {
                resultStatus = value(item, "resultStatus");
            } else if (item.startsWith("result")) {
                result = value(item, "result");
            }
        }
    }

    private static String value(String item, String key) {
        String prefix = key + "={";
        // For "result={a}" with key result, the prefix "result={" has length 8 and the last } is
        // at 9, giving "a". A missing prefix or brace gives "".
        int end = item.lastIndexOf("}");
        return item.startsWith(prefix) && end >= prefix.length() ? item.substring(prefix.length(), end) : "";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
