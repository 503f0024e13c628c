/*
 * Immutable message carrying one int flag, fixed at construction.
 */
package com.solvevio.XueTuoBang.mine.event;

public class UploadToOSSHeadEvent {
    private int flag;

    public UploadToOSSHeadEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
