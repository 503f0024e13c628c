/*
 * Extends Result with one response field holding an AppUpdateEntity; the field stays null until
 * setResponse is called.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/**
 * 更新接口返回结果
 */
public class AppUpdateResult extends Result {

    private AppUpdateEntity response;

    public AppUpdateEntity getResponse() {
        return response;
    }

    public void setResponse(AppUpdateEntity response) {
        this.response = response;
    }
}
