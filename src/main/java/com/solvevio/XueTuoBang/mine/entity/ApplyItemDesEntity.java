/*
 * Mutable holder for one activity's sign-up details: its name, unit price, total price,
 * classification id and the ApplyFillEntity form entries. Every value, prices included, is a
 * String, so any arithmetic needs parsing by the caller. The list setter stores the reference it
 * is given and the getter returns that same reference, so it is null until set.
 */
package com.solvevio.XueTuoBang.mine.entity;

import java.util.List;

public class ApplyItemDesEntity {
    private String activityName;
    private String activityPrice;
    private String activityAllPrice;
    private String classificationId;
    private List<ApplyFillEntity> signUpConfigureVoList;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getActivityAllPrice() {
        return activityAllPrice;
    }

    public void setActivityAllPrice(String activityAllPrice) {
        this.activityAllPrice = activityAllPrice;
    }

    public String getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(String classificationId) {
        this.classificationId = classificationId;
    }

    public List<ApplyFillEntity> getSignUpConfigureVoList() {
        return signUpConfigureVoList;
    }

    public void setSignUpConfigureVoList(List<ApplyFillEntity> signUpConfigureVoList) {
        this.signUpConfigureVoList = signUpConfigureVoList;
    }
}
