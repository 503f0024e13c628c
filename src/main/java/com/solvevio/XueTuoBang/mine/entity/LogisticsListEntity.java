/*
 * Shipment tracking summary: carrier name, tracking number, a status string and the
 * LogisticsEntity steps. The list getter returns the stored reference, which is null when no steps
 * were filled.
 */
package com.solvevio.XueTuoBang.mine.entity;

import java.util.List;

public class LogisticsListEntity {
    private String companyName;
    private String num;
    private String status;
    private List<LogisticsEntity> appLogisticsVoList;

    public String getCompanyName() {
        return companyName;
    }

    public String getNum() {
        return num;
    }

    public String getStatus() {
        return status;
    }

    public List<LogisticsEntity> getAppLogisticsVoList() {
        return appLogisticsVoList;
    }
}
