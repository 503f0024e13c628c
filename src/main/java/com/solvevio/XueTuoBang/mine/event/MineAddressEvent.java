/*
 * Immutable message carrying one address id, which is fixed in the constructor.
 */
package com.solvevio.XueTuoBang.mine.event;

public class MineAddressEvent {
    private String addressId;

    public MineAddressEvent(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressId() {
        return addressId;
    }
}
