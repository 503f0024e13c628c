/*
 * Extends Result with one response field of type LoginEntity, null until setResponse is called.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/**
 *
 *登录接口返回结果
 */
public class LoginResult extends Result {

    private LoginEntity response;

    public LoginEntity getResponse() {
        return response;
    }

    public void setResponse(LoginEntity response) {
        this.response = response;
    }
}
