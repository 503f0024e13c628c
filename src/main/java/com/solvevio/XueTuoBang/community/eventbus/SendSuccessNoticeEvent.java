/*
 * Event with one flag named gzFlag, required at construction since the only constructor takes it;
 * the setter can overwrite it later.
 */
package com.solvevio.XueTuoBang.community.eventbus;

public class SendSuccessNoticeEvent {

    private boolean gzFlag;

    public SendSuccessNoticeEvent(boolean gzFlag) {
        this.gzFlag = gzFlag;
    }


    public boolean isGzFlag() {
        return gzFlag;
    }

    public void setGzFlag(boolean gzFlag) {
        this.gzFlag = gzFlag;
    }

}
