/*
 * Extends Result with one ZFBPayEntity in a private response field, which stays null until
 * setResponse stores it.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/**
 *    支付结果
 */
public class ZFBPayStrResult extends Result {

    private ZFBPayEntity response;

    public ZFBPayEntity getResponse() {
        return response;
    }

    public void setResponse(ZFBPayEntity response) {
        this.response = response;
    }
}
