/*
 * Carries one boolean saying whether a payment succeeded. It is set in the constructor and can be
 * changed through the setter.
 */
package com.solvevio.XueTuoBang.shopping.event;

public class PaySuccessNoticeEvent {
    private boolean paySuccessFlag;

    public PaySuccessNoticeEvent(boolean paySuccessFlag) {
        this.paySuccessFlag = paySuccessFlag;
    }

    public boolean isPaySuccessFlag() {
        return paySuccessFlag;
    }

    public void setPaySuccessFlag(boolean paySuccessFlag) {
        this.paySuccessFlag = paySuccessFlag;
    }

}
