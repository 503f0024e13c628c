/*
 * Carries one address id through a setter.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class MineAddressDeleteDTO {
    private String addressId;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
