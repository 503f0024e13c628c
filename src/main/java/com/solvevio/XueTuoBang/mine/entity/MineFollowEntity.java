/*
 * Describes one followed user (nickname, avatar, signature, id, an order number, a creation time
 * and a follow flag), all as Strings. The class implements Serializable with no declared
 * serialVersionUID, so the runtime derives one from the class shape, and adding, removing or
 * retyping a field changes it.
 */
package com.solvevio.XueTuoBang.mine.entity;

import java.io.Serializable;

public class MineFollowEntity implements Serializable {

    private String createTime;
    /**
     * A flag held as text; no allowed values are defined here, so comparisons must match the exact
     * string.
     */
    private String isFollowHe;
    private String orderNumber;
    private String userBaseId;
    private String nickName;
    private String headImg;
    private String personalSignature;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsFollowHe() {
        return isFollowHe;
    }

    public void setIsFollowHe(String isFollowHe) {
        this.isFollowHe = isFollowHe;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getUserBaseId() {
        return userBaseId;
    }

    public void setUserBaseId(String userBaseId) {
        this.userBaseId = userBaseId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }
}
