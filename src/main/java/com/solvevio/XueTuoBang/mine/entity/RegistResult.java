/*
 * Extends Result with a single RegisteEntity under the name response. The value is null until the
 * setter assigns it.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/**
 * 注册Result
 */
public class RegistResult extends Result {

    private RegisteEntity response;

    public RegisteEntity getResponse() {
        return response;
    }

    public void setResponse(RegisteEntity response) {
        this.response = response;
    }
}
