/*
 * Holds a phone number and an identifying code, the same two fields as LoginDTO.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class RegisterDTO {
    private String phone;
    private String identifyingCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdentifyingCode(String identifyingCode) {
        this.identifyingCode = identifyingCode;
    }
}
