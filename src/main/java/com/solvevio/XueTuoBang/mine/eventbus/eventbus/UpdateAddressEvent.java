/*
 * Immutable message carrying one address string, which is fixed in the constructor.
 */
package com.solvevio.XueTuoBang.mine.eventbus.eventbus;

public class UpdateAddressEvent {
    private String address;

    public UpdateAddressEvent(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
