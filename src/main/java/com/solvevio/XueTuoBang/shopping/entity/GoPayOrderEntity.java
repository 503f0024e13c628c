/*
 * Read-only holder of the fields for a payment order: app id, partner id, prepay id, package,
 * nonce, time stamp, a pay-info string and the amount, all as strings.
 */
package com.solvevio.XueTuoBang.shopping.entity;

public class GoPayOrderEntity {
    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * Named packages because package is a reserved word in Java and cannot name a field.
     */
    private String packages;
    private String nonceStr;
    private String timeStamp;
    private String payinfo;
    private String amount;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackages() {
        return packages;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPayinfo() {
        return payinfo;
    }

    public String getAmount() {
        return amount;
    }
}
