/*
 * Holds the receiver name, phone, area, street address and a default flag, all as strings set
 * through setters. isDefault is a string, not a boolean, and no field has a getter.
 */
package com.solvevio.XueTuoBang.mine.dto;

public class MineAddressAddDTO {
    private String receiverName;
    private String receiverPhone;
    private String receiverArea;
    private String address;
    private String isDefault;

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setReceiverArea(String receiverArea) {
        this.receiverArea = receiverArea;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
