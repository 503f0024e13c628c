/*
 * Event carrying an int isSuccess, an openId string and a loginType string, all set by the
 * constructor. isSuccess is an int rather than a boolean, so its values mean whatever the sender
 * and the subscriber agree on.
 */
package com.solvevio.XueTuoBang.mine.eventbus.eventbus;

public class ThirdEvent {
    private int isSuccess ;
    private String openId;
    private String loginType;

    public ThirdEvent(int isSuccess, String openId, String loginType) {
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
