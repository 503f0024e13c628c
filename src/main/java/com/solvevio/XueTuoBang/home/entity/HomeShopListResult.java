/*
 * Extends Result with one HomeShopListEntity; the response field is public, so it can be read or
 * replaced without the accessors.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/**
 *   首页商城列表
 */
public class HomeShopListResult extends Result {

    public HomeShopListEntity response;

    public HomeShopListEntity getResponse() {
        return response;
    }

    public void setResponse(HomeShopListEntity response) {
        this.response = response;
    }
}
