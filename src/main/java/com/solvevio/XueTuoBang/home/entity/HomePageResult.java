/*
 * Extends Result with a single AppPageEntity under the name advertisementVo; it stays null until
 * setAdvertisementVo stores one.
 */
package com.solvevio.XueTuoBang.home.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/**
 *   首页广告图
 */
public class HomePageResult extends Result {

    private AppPageEntity advertisementVo;

    public AppPageEntity getAdvertisementVo() {
        return advertisementVo;
    }

    public void setAdvertisementVo(AppPageEntity advertisementVo) {
        this.advertisementVo = advertisementVo;
    }
}
