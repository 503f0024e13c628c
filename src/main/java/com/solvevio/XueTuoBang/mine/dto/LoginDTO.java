/*
 * Holds a phone number and an identifying code, each set separately, with no getters.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 手机号 + 验证码登录
 */
public class LoginDTO {

    private String phone;
    private String identifyingCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdentifyingCode(String identifyingCode) {
        this.identifyingCode = identifyingCode;
    }
}
