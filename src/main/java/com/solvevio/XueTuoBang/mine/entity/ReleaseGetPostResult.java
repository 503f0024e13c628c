/*
 * Extends Result with one ReleasePostEntity under the name response, using plain accessors. It is
 * null until assigned.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

public class ReleaseGetPostResult extends Result {

    private ReleasePostEntity response;

    public ReleasePostEntity getResponse() {
        return response;
    }

    public void setResponse(ReleasePostEntity response) {
        this.response = response;
    }
}
