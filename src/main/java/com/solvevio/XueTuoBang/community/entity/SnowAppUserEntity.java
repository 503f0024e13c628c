/*
 * Holds a user's id, nickname, avatar address, follow flag and signature as strings. Only isFans
 * has a setter, so the follow flag is the one field that can change after the object is filled;
 * the rest can only be set reflectively.
 */
package com.solvevio.XueTuoBang.community.entity;

public class SnowAppUserEntity {
    private String userBaseId;
    private String nickName;
    private String headImg;
    private String isFans;
    private String personalSignature;

    public String getUserBaseId() {
        return userBaseId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIsFans() {
        return isFans;
    }

    public void setIsFans(String isFans) {
        this.isFans = isFans;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }
}
