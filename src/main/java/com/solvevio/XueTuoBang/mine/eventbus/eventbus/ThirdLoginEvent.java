/*
 * Event with the same three fields as ThirdEvent: an int isSuccess, an openId and a loginType, all
 * set by the constructor. The two classes share no supertype besides Object, so neither instance
 * can be cast to the other.
 */
package com.solvevio.XueTuoBang.mine.eventbus.eventbus;

public class ThirdLoginEvent {

    private int isSuccess ;
    private String openId;
    private String loginType;

    public ThirdLoginEvent(int isSuccess, String openId, String loginType) {
        this.isSuccess = isSuccess;
        this.openId = openId;
        this.loginType = loginType;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
