/*
 * Tests whether a result string is exactly "成功"; null gives false because equals runs on the
 * literal.
 */
package com.solvevio.XueTuoBang.api.entity;

public class ResultUtils {

    public static boolean isSucceed(String retVal) {
        return "成功".equals(retVal);
    }

}
