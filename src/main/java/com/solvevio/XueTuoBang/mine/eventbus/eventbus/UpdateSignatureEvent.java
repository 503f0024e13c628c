/*
 * Immutable message carrying one signature string, which is fixed in the constructor.
 */
package com.solvevio.XueTuoBang.mine.eventbus.eventbus;

public class UpdateSignatureEvent {
    private String signature;

    public UpdateSignatureEvent(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }
}
