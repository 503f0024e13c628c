/*
 * Pairs an openId with a login type string; setters only.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class ThirdLoginDTO {
    private String openId;
    private String loginType;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
