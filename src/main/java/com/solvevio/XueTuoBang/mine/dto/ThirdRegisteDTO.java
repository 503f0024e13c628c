/*
 * Holds the openId and login type of ThirdLoginDTO, plus a phone number and an identifying code,
 * each set separately.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class ThirdRegisteDTO {
    private String openId;
    private String loginType;
    private String phone;
    private String identifyingCode;

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdentifyingCode(String identifyingCode) {
        this.identifyingCode = identifyingCode;
    }
}
