/*
 * Shared Result response extended with a single order number string.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

public class ZFBGetOrderIdResult extends Result {
    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
