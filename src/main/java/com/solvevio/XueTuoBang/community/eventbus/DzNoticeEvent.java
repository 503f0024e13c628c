/*
 * Event whose single flag is given at construction; the setter can still change it after the event
 * is built.
 */
package com.solvevio.XueTuoBang.community.eventbus;

public class DzNoticeEvent {
    //监听点赞事件
    private boolean dZFlag;

    public DzNoticeEvent(boolean dZFlag) {
        this.dZFlag = dZFlag;
    }


    public boolean isdZFlag() {
        return dZFlag;
    }

    public void setdZFlag(boolean dZFlag) {
        this.dZFlag = dZFlag;
    }
}
