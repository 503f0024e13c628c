/*
 * Carries one login type string, which can be set but not read.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class CancelBindingThirdDTO {
    private String loginType;

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
