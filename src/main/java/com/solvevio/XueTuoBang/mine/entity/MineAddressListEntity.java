/*
 * Address book entry keyed by mallHarvestAddressId, with receiver name and phone, area and
 * detailed address. PendingPaymentReceiveAddressEntity reuses all of these fields by extending
 * this class.
 */
package com.solvevio.XueTuoBang.mine.entity;

public class MineAddressListEntity {
    private String mallHarvestAddressId;
    private String receiverName;
    private String receiverPhone;
    private String area;
    private String addressInfo;
    /**
     * Default marker kept as a String, so callers compare its text instead of reading a boolean.
     */
    private String isDefault;

    public String getMallHarvestAddressId() {
        return mallHarvestAddressId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getArea() {
        return area;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public String getIsDefault() {
        return isDefault;
    }
}
