/*
 * Read-only holder for an activity: id, name, address, start time, detail image URL, minimum
 * price, sign-up window and two contact phone numbers. Times and price are strings returned
 * exactly as stored, with no parsing or formatting here.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class ApplyEntity {
    private String activityId;
    private String activityName;
    private String activityAddress;
    private String activityStartTime;
    private String imgDetailUrl;
    private String minPrice;
    private String signUpStartTime;
    private String signUpEndTime;
    /**
     * Two separate phone fields; nothing in this class sets either one.
     */
    private String activityTel;
    private String activityTelTwo;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public String getImgDetailUrl() {
        return imgDetailUrl;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getSignUpStartTime() {
        return signUpStartTime;
    }

    public String getSignUpEndTime() {
        return signUpEndTime;
    }

    public String getActivityTel() {
        return activityTel;
    }

    public String getActivityTelTwo() {
        return activityTelTwo;
    }
}
