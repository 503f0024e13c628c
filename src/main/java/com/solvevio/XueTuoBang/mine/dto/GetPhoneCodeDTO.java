/*
 * Carries a phone number through a single setter.
 */
package com.solvevio.XueTuoBang.mine.dto;

/**
 * 获取验证码
 */
public class GetPhoneCodeDTO {

    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
