/*
 * Same shape as DzNoticeEvent: one flag passed to the only constructor, so no no-argument
 * constructor exists.
 */
package com.solvevio.XueTuoBang.community.eventbus;

public class GzNoticeEvent {
    //监听关注事件
    private boolean gzFlag;

    public GzNoticeEvent(boolean gzFlag) {
        this.gzFlag = gzFlag;
    }


    public boolean isGzFlag() {
        return gzFlag;
    }

    public void setGzFlag(boolean gzFlag) {
        this.gzFlag = gzFlag;
    }
}
