/*
 * Extends Result with a single logistics entity, appLogisticsVo, which is one object rather than a
 * list and is null until set.
 */
package com.solvevio.XueTuoBang.mine.entity;

import com.solvevio.XueTuoBang.api.entity.Result;

/**
 * 获取物流信息
 */
public class LogisticsListResult extends Result {

    private LogisticsListEntity appLogisticsVo;

    public LogisticsListEntity getAppLogisticsVo() {
        return appLogisticsVo;
    }

    public void setAppLogisticsVo(LogisticsListEntity appLogisticsVo) {
        this.appLogisticsVo = appLogisticsVo;
    }
}
