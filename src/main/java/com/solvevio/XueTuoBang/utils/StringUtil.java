/*
 * Checks strings for blankness and reads the trimmed text of an EditText.
 */
package com.solvevio.XueTuoBang.utils;

import android.widget.EditText;

public class StringUtil {

    /**
     * null, "" and whitespace-only strings are blank.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 输入框内容，去掉首尾空格
     */
    public static String getEditText(EditText editText) {
        // A field holding only spaces gives an empty string here.
        return editText.getText().toString().trim();
    }
}
